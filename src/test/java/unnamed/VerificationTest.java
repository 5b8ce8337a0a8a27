package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selrabex.home.MainActivity;
import com.selrabex.pay.verification.VerificationInProgressFragment;
import com.selrabex.pay.verification.VerificationStartFragment;
import com.selrabex.pay.home.WalletHomeFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import mobi.evraren.veriff.data.VeriffConstants;
import mobi.evraren.veriff.service.SendAuthenticationFlowDataToServerService;
import mobi.evraren.veriff.views.camera.FlowActivity;
import mobi.evraren.veriff.views.country.CountryActivity;
import mobi.evraren.veriff.views.document.DocumentActivity;
import mobi.evraren.veriff.views.intro.IntroActivity;
import mobi.evraren.veriff.views.sessionstart.SessionStartActivity;
import mobi.evraren.veriff.views.upload.UploadActivity;

/** Identity verification from the wallet tab: the verification screens, and their result back on home (request 103). */
@RunWith(RobolectricTestRunner.class)
public class VerificationTest {

    @Rule
    public final AppLauncher.Server server = new AppLauncher.Server();



    @Test
    public void verificationFromTheWalletEndsInProgressOnHome() throws Exception {
        MainActivity home = openWallet();
        ShadowActivity.IntentForResult launched = verifyNow(home);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        IntroActivity intro = next(open(launched.intent));
        intro.findViewById(R.id.start_verification_from_intro).findViewById(R.id.button_frame).performClick();
        CountryActivity country = next(intro);
        // The service's default country (Brasil) is selected; proceed.
        await(() -> button(country.getWindow().getDecorView(), "Brasil")).performClick();
        DocumentActivity document = next(country);
        ListView documents = (ListView) await(() -> views(document.getWindow().getDecorView()).stream()
                .filter(ListView.class::isInstance).findFirst().orElse(null));
        shadowOf(documents).performItemClick(0);
        FlowActivity flow = next(document);
        // An identity card: its front and its back, each taken with the camera and accepted.
        for (int side = 0; side < 2; side++) {
            button(flow.getWindow().getDecorView(), flow.getString(R.string.vrff_flow_capture)).performClick();
            await(() -> button(flow.getWindow().getDecorView(), flow.getString(R.string.vrff_flow_next))).performClick();
        }
        UploadActivity upload = next(flow);
        // The upload runs in the SDK's service, which Android starts for the screen.
        ComponentName uploadService = new ComponentName(upload, SendAuthenticationFlowDataToServerService.class);
        Intent service;
        do {
            service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!uploadService.equals(service.getComponent()));
        Robolectric.buildService(SendAuthenticationFlowDataToServerService.class, service).create().startCommand(0, 1);
        await(() -> button(upload.getWindow().getDecorView(), upload.getString(android.R.string.ok))).performClick();

        // The flow's screens hand their result on to home, which started them with request 103.
        ShadowActivity finished = shadowOf(upload);
        assertEquals(Activity.RESULT_OK, finished.getResultCode());
        assertEquals(100, finished.getResultIntent().getIntExtra(VeriffConstants.INTENT_EXTRA_STATUS, 0));
        shadowOf(home).receiveResult(launched.intent, finished.getResultCode(), finished.getResultIntent());
        View inProgress = await(() -> shown(home, VerificationInProgressFragment.class));
        assertEquals(home.getString(R.string.prompt_verification_in_progress_title),
                ((TextView) inProgress.findViewById(R.id.textViewTitle)).getText().toString());
    }

    @Test
    public void leavingTheVerificationKeepsTheWallet() throws Exception {
        MainActivity home = openWallet();
        ShadowActivity.IntentForResult launched = verifyNow(home);
        IntroActivity intro = next(open(launched.intent));
        intro.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(intro.isFinishing());
        // Left (status 101): home takes no result from it and the wallet stays as it was.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(intro).getResultCode());
        assertEquals(101, shadowOf(intro).getResultIntent().getIntExtra(VeriffConstants.INTENT_EXTRA_STATUS, 0));
        shadowOf(home).receiveResult(launched.intent, shadowOf(intro).getResultCode(), shadowOf(intro).getResultIntent());
        assertNotNull(shown(home, WalletHomeFragment.class));
        assertNull(shown(home, VerificationInProgressFragment.class));
    }

    /** Signs in, opens home from the launcher and its wallet tab. */
    private static MainActivity openWallet() throws Exception {
        AppLauncher.signIn("google-ana");
        MainActivity home = (MainActivity) AppLauncher.launch(MainActivity.class::isInstance, 60_000);
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.wallet);
        return home;
    }

    /** "Verify now" on the wallet and on the start screen; returns the verification's first screen, started for its result. */
    private static ShadowActivity.IntentForResult verifyNow(MainActivity home) throws Exception {
        // The wallet (PAY /wallet/current) tells that the user is not verified yet.
        String verifyNow = home.getString(R.string.prompt_action_verify_now);
        await(() -> button(shown(home, WalletHomeFragment.class), verifyNow)).performClick();
        await(() -> button(shown(home, VerificationStartFragment.class), verifyNow)).performClick();
        // Back on the wallet, PAY /document/session gives the session token the verification screens start with.
        ShadowActivity.IntentForResult launched = await(() -> {
            ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
            return started == null || started.requestCode == 103 ? started : null;
        });
        assertEquals(SessionStartActivity.class.getName(), launched.intent.getComponent().getClassName());
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the started screens, this one among them, are followed from here on
        }
        return launched;
    }

    private static Activity open(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                intent).setup().get();
    }

    /** The screen that the shown one starts, opened. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity shown) throws Exception {
        return (T) open(await(() -> WalletTest.nextPastPin(shown)));
    }

    /** The view of the shown fragment of the given kind, or null. */
    private static View shown(FragmentActivity activity, Class<? extends Fragment> kind) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            View found = shown(fragment, kind);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View shown(Fragment fragment, Class<? extends Fragment> kind) {
        if (kind.isInstance(fragment) && fragment.getView() != null && fragment.isResumed()) {
            return fragment.getView();
        }
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            View found = shown(child, kind);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown, enabled button under root with the given text, or null. */
    private static Button button(View root, String text) {
        for (View view : views(root)) {
            if (view instanceof Button && view.isShown() && view.isEnabled() && text.contentEquals(((Button) view).getText())) {
                return (Button) view;
            }
        }
        return null;
    }

    private static List<View> views(View root) {
        List<View> all = new ArrayList<>();
        all.add(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            all.addAll(views(((ViewGroup) root).getChildAt(i)));
        }
        return all;
    }

    private static <T> T await(WalletTest.Probe<T> probe) throws Exception {
        return WalletTest.await(probe);
    }
}
