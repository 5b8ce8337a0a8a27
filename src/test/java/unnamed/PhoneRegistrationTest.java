package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import br.com.caldador.R;
import br.com.caldador.ui.activities.SplashLoginActivity;
import br.com.caldador.ui.activities.SplashScreenActivity;
import com.selrabex.home.MainActivity;
import com.selrabex.register.CodeValidationFragment;
import com.selrabex.register.CountryCodeListActivity;
import com.selrabex.register.MessageSentValidationFragment;
import com.selrabex.register.PhoneFragment;
import com.selrabex.register.RegisterActivity;
import com.selrabex.register.SendCodeFragment;

/**
 * Phone registration beyond the SMS code (SignInTest): the WhatsApp message and the pending sign-up the
 * server then validates, the country list, and the splash of an account whose registration is pending.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneRegistrationTest {

    @Rule
    public final AppLauncher.Server server = new AppLauncher.Server();
    private Activity splash;
    private RegisterActivity register;

    @Before
    public void setUp() throws Exception {
        // A new Google account, signed in with no phone yet: the launcher takes the session up and stops at the splash.
        AppLauncher.signIn("google-dora");
        splash = AppLauncher.launch(2000);
    }


    @Test
    public void pendingAccountIsSentBackToSignIn() throws Exception {
        assertTrue(splash instanceof SplashScreenActivity);
        assertEquals(splash.getString(R.string.splash_message_pending_registration),
                ((TextView) splash.findViewById(R.id.messageTextView)).getText().toString());
        TextView button = splash.findViewById(R.id.tryAgainButton);
        assertEquals(splash.getString(R.string.splash_button_register), button.getText().toString());
        button.performClick();
        assertEquals(SplashLoginActivity.class.getName(), AppLauncher.awaitNext(splash, 2000).getComponent().getClassName());
    }

    @Test
    public void whatsAppMessageConfirmsThePhone() throws Exception {
        FormBinding phone = openPhoneScreen();
        phone.inputField.setText("11988887777");
        phone.saveButton.performClick();
        waitFor(() -> shownFragment() instanceof SendCodeFragment);

        // The pending sign-up goes to the server, then WhatsApp opens with the message that carries its hash.
        FragmentSendCodeBinding send = DataBindingUtil.findBinding(shownFragment().getView());
        send.sendMessageButton.performClick();
        ShadowActivity.IntentForResult chat = awaitStartedForResult();
        assertEquals(Intent.ACTION_VIEW, chat.intent.getAction());
        Uri url = chat.intent.getData();
        assertEquals("wa.me", url.getHost());
        assertTrue(url.getQueryParameter("text"), url.getQueryParameter("text").matches("My verification code is [0-9a-f]{64}"));

        // Back from the chat: the waiting screen polls the server (not yet, then validated) and registration ends.
        shadowOf(register).receiveResult(chat.intent, Activity.RESULT_CANCELED, null);
        waitFor(() -> shownFragment() instanceof MessageSentValidationFragment);
        FragmentMessageSentValidationBinding waiting = DataBindingUtil.findBinding(shownFragment().getView());
        assertTrue(waiting.waitingValidationTextView.getText().toString().contains("+55 11988887777"));
        waitFor(register::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        assertEquals(MainActivity.class.getName(), AppLauncher.launch(2000).getClass().getName());
    }

    @Test
    public void anotherAccountsPhoneIsRefusedAfterTheChat() throws Exception {
        FormBinding phone = openPhoneScreen();
        phone.inputField.setText("11999990001");
        phone.saveButton.performClick();
        waitFor(() -> shownFragment() instanceof SendCodeFragment);
        ((FragmentSendCodeBinding) DataBindingUtil.findBinding(shownFragment().getView())).sendMessageButton.performClick();
        awaitStartedForResult();

        // The app is opened again instead of returning from the chat: the stored phone leads to the waiting screen.
        register.finish();
        register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        waitFor(() -> shownFragment() instanceof MessageSentValidationFragment);
        FragmentMessageSentValidationBinding waiting = DataBindingUtil.findBinding(shownFragment().getView());
        // The server answers 409: the poll's own branch stops the waiting, and the screen stays.
        waitFor(() -> waiting.validationProgressBar.getVisibility() == View.INVISIBLE);
        assertFalse(register.isFinishing());

        // After a minute the other ways show; by SMS the server refuses the phone too.
        assertEquals(View.GONE, waiting.receiveCodeBySmsButton.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(View.VISIBLE, waiting.receiveCodeBySmsButton.getVisibility());
        waiting.receiveCodeBySmsButton.performClick();
        waitFor(() -> "This phone number belongs to another account".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shownFragment() instanceof MessageSentValidationFragment);
    }

    @Test
    public void pickedCountryCodeIsUsed() throws Exception {
        FormBinding phone = openPhoneScreen();
        phone.addressContainer.performClick();
        ShadowActivity.IntentForResult list = awaitStartedForResult();
        assertEquals(CountryCodeListActivity.class.getName(), list.intent.getComponent().getClassName());
        CountryCodeListActivity countries = Robolectric.buildActivity(CountryCodeListActivity.class, list.intent).setup().get();
        RecyclerView rows = countries.findViewById(R.id.recycler_view);
        // Mexico, second in the list, scrolled into view.
        waitFor(() -> rows.getAdapter().getItemCount() > 1);
        rows.scrollToPosition(1);
        waitFor(() -> rows.findViewHolderForAdapterPosition(1) != null);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(countries.isFinishing());
        shadowOf(register).receiveResult(list.intent, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        assertEquals("+52", phone.nameLabel.getText().toString());

        // The code screen the SMS leads to names the number with the picked country's code.
        phone.inputField.setText("5512345678");
        phone.cancelButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shownFragment() instanceof CodeValidationFragment);
        FragmentCodeValidationBinding code = DataBindingUtil.findBinding(shownFragment().getView());
        assertEquals("Enter the code we sent to +52 5512345678", code.hintText.getText().toString());
        // The ways to ask again show only when the countdown ends.
        assertEquals(View.GONE, code.sendCodeBySmsButton.getVisibility());
    }

    /** RegisterActivity as the login screen opens it, at its phone screen once the country code is known. */
    private FormBinding openPhoneScreen() throws InterruptedException {
        register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        assertTrue(shownFragment() instanceof PhoneFragment);
        FormBinding phone = DataBindingUtil.findBinding(shownFragment().getView());
        waitFor(() -> "+55".contentEquals(phone.nameLabel.getText()));
        return phone;
    }

    private ShadowActivity.IntentForResult awaitStartedForResult() throws InterruptedException {
        ShadowActivity.IntentForResult[] started = {null};
        waitFor(() -> (started[0] = shadowOf(register).getNextStartedActivityForResult()) != null);
        return started[0];
    }

    private Fragment shownFragment() {
        Fragment host = register.getSupportFragmentManager().findFragmentById(R.id.register_nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        AppLauncher.await(condition, 20_000);
    }
}
