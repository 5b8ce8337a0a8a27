package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import br.com.caldador.R;
import br.com.caldador.application.GrowApplication;
import br.com.caldador.service.UserSession;
import br.com.caldador.ui.activities.SplashLoginActivity;
import br.com.caldador.ui.activities.SplashScreenActivity;
import com.selrabex.home.MainActivity;
import com.selrabex.register.CodeValidationFragment;
import com.selrabex.register.PhoneFragment;
import com.selrabex.register.RegisterActivity;
import hosts.FirebaseInstanceIdService;
import hosts.GoogleMapsService;
import hosts.GoogleSignInService;

/** Sign-in from the login screen the launcher opens, and phone registration, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Rule
    public final AppLauncher.Server server = new AppLauncher.Server();
    private SplashLoginActivity login;

    @Test
    public void signedUpUserReachesHome() throws Exception {
        Intent next = signIn("google-ana", "ana@example.com", "Ana Souza");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ana@example.com", login.eventTracker.getUser().getEmail());
    }

    @Test
    public void blockedAccountSeesTheServersMessage() throws Exception {
        assertNull(signIn("google-caio", "caio@example.com", "Caio Reis"));
        boolean shown = false;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            shown |= dialog instanceof AlertDialog && dialog.isShowing() && "Account blocked".contentEquals(shadowOf((AlertDialog) dialog).getMessage());
        }
        assertTrue(shown);
    }

    @Test
    public void newUserVerifiesThePhoneAndReachesHome() throws Exception {
        assertEquals(RegisterActivity.class.getName(), signIn("google-dora", "dora@example.com", "Dora Nunes").getComponent().getClassName());
        ShadowActivity.IntentForResult registration = startedForResult(RegisterActivity.class.getName());
        assertEquals(700, registration.requestCode);
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, registration.intent).setup().get();
        // The country code comes from the country list: none for the device's region (US), so its first, Brazil.
        assertTrue(shownFragment(register) instanceof PhoneFragment);
        FormBinding phone = DataBindingUtil.findBinding(shownFragment(register).getView());
        AppLauncher.await(() -> "+55".contentEquals(phone.nameLabel.getText()), 8000);

        // An empty phone field marks the field and sends nothing.
        phone.saveButton.performClick();
        assertEquals(" ", String.valueOf(phone.inputLayout.getError()));
        assertTrue(shownFragment(register) instanceof PhoneFragment);

        // By SMS: the server sends the code, and the code screen opens.
        phone.inputField.setText("11988887777");
        phone.cancelButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppLauncher.await(() -> shownFragment(register) instanceof CodeValidationFragment, 8000);
        FragmentCodeValidationBinding code = DataBindingUtil.findBinding(shownFragment(register).getView());

        code.pinEntry.setText("000000");
        AppLauncher.await(() -> code.codeErrorTextView.getVisibility() == View.VISIBLE, 8000);
        assertEquals("Invalid code", code.codeErrorTextView.getText().toString());
        // Typing the code stopped the countdown: after a wrong one the ways to ask again show at once.
        assertEquals(View.VISIBLE, code.sendCodeBySmsButton.getVisibility());

        code.pinEntry.setText("123456");
        AppLauncher.await(register::isFinishing, 8000);
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());

        // Back on the login screen, the start is taken again from the splash, which now finds the user ready.
        shadowOf(login).receiveResult(registration.intent, Activity.RESULT_OK, null);
        Intent splash = AppLauncher.awaitNext(login, 3000);
        assertEquals(SplashScreenActivity.class.getName(), splash.getComponent().getClassName());
        Activity started = Robolectric.buildActivity(SplashScreenActivity.class, splash).setup().get();
        assertEquals(MainActivity.class.getName(), AppLauncher.awaitNext(started, 8000).getComponent().getClassName());
    }

    @Test
    public void aSessionTheServerForgetsEndsOnceAtTheLoginScreen() throws Exception {
        AppLauncher.signIn("google-ana");
        LocationHost.standAt(-23.5614, -46.6559);
        Activity home = AppLauncher.launch(MainActivity.class::isInstance, 60_000);
        AppLauncher.await(() -> !GoogleMapsService.maps().isEmpty() && !GoogleMapsService.maps().get(0).markers().isEmpty(), 8000);
        // What the screens on the way home started is passed over.
        while (shadowOf(home.getApplication()).getNextStartedActivity() != null) {
            Thread.yield();
        }

        // The server starts again from its seed: the tokens it gave out, the refresh token too, are unknown.
        server.with("tokenTtlSeconds", 3600);
        home.findViewById(R.id.myLocationButton).performClick();
        Intent launcher = AppLauncher.awaitNext(home, 8000);
        assertEquals(SplashScreenActivity.class.getName(), launcher.getComponent().getClassName());
        UserSession session = ((GrowApplication) home.getApplication()).getUserService();
        assertNull(session.getApiToken());
        assertNull(session.getProfile());
        Intent next = AppLauncher.awaitNext(AppLauncher.open(launcher), 8000);
        assertEquals(SplashLoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(shadowOf(home.getApplication()).getNextStartedActivity());
    }

    /**
     * From the login screen: the device holds a position and location permission, the terms are
     * accepted, and Google's sign-in answers with the account; returns the screen started next, if any.
     */
    private Intent signIn(String idToken, String email, String name) throws Exception {
        login = (SplashLoginActivity) AppLauncher.launch(2000);
        FirebaseInstanceIdService.register(login, "fcm-" + idToken);
        LocationHost.standAt(-23.5614, -46.6559);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

        ((CheckBox) login.findViewById(R.id.termsCheckBox)).setChecked(true);
        login.findViewById(R.id.signInButton).performClick();
        ShadowActivity.IntentForResult signIn = startedForResult("com.google.android.gms.auth.api.signin.internal.SignInHubActivity");
        shadowOf(login).getNextStartedActivity();
        assertEquals(9001, signIn.requestCode);
        Intent result = GoogleSignInService.signIn(signIn.intent, idToken, email, name);
        shadowOf(login).receiveResult(signIn.intent, GoogleSignInService.resultCode(result), result);
        return AppLauncher.awaitNext(login, 5000);
    }

    /** The screen the login screen started for a result, by class (the others it started are passed over). */
    private ShadowActivity.IntentForResult startedForResult(String className) {
        for (ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult(); started != null;
                started = shadowOf(login).getNextStartedActivityForResult()) {
            if (className.equals(started.intent.getComponent().getClassName())) {
                return started;
            }
        }
        throw new AssertionError(className + " was not started");
    }

    private static Fragment shownFragment(FragmentActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.register_nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
