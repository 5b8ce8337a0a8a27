package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README "Start"), not a test (its name is outside surefire's test patterns, so a
 * plain `mvn test` leaves it out): starts the stand-in server, opens the app from its launcher under
 * Robolectric, follows the screens it starts, and writes the screen shown last as
 * target/start/screen.png with its visible texts in target/start/screen.txt.
 * Run: mvn test -Dtest=StartScreen -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.user=google-ana]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

    @Rule
    public final AppLauncher.Server server = new AppLauncher.Server();

    @Test
    public void start() throws Exception {
        // A signed-in user (a Google id token the server knows, seed.json), or a new install.
        String user = System.getProperty("start.user", "");
        if (!user.isEmpty()) {
            AppLauncher.signIn(user);
            // The device's position, which the splash waits for before the session starts.
            LocationHost.standAtCenter();
        }
        Activity shown = AppLauncher.launch(Long.getLong("start.wait", 3000L));
        // Surefire runs in app/; the files go to the top's target/start.
        File dir = new File(System.getProperty("start.dir", "../target/start"));
        dir.mkdirs();
        View root = shown.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(new File(dir, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (PrintWriter texts = new PrintWriter(new File(dir, "screen.txt"), "UTF-8")) {
            texts.println(shown.getClass().getName());
            writeTexts(root, texts);
        }
        System.out.println("Start: " + shown.getClass().getName() + " -> " + dir.getCanonicalPath());
    }

    private static void writeTexts(View view, PrintWriter texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                writeTexts(group.getChildAt(i), texts);
            }
        }
    }
}
