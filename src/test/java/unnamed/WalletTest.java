package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import br.com.caldador.ui.activities.WebViewActivity;
import com.selrabex.home.MainActivity;
import com.selrabex.pay.home.WalletHomeFragment;
import com.selrabex.pay.pin.WalletPinActivity;
import com.selrabex.pay.pin.WalletPinForgotFragment;
import com.selrabex.pay.pin.WalletPinFragmentStepOne;
import com.selrabex.pay.pin.WalletPinFragmentStepTwo;
import com.selrabex.pay.pin.WalletPinLockedFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** The wallet tab of the home screen and the wallet PIN, with a user signed in, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Rule
    public final AppLauncher.Server server = new AppLauncher.Server();

    @Test
    public void walletTabShowsTheServersBalance() throws Exception {
        MainActivity home = signInAndOpenHome("google-ana");
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.wallet);
        WalletHomeFragment wallet = await(() -> walletHome(home));
        // The balance line reads "<currency symbol> <amount>" as the server formats it.
        assertNotNull(await(() -> shownText(wallet.requireView(), "R$ 25,00")));
        // Remote Config offers no paying of contacts (pay_show_new_p2p_option defaults to false): no "Send money".
        assertNotNull(shownText(wallet.requireView(), "My QR code"));
        assertNull(shownText(wallet.requireView(), "Send money"));
    }

    @Test
    public void theWalletAsksANewUserToCreateThePinAndItsPagesThenCarryTheToken() throws Exception {
        // /wallet/current: Bruno has no PIN yet (isNewUser).
        WalletPinActivity create = pinAskedBy(signInAndOpenHome("google-bruno"));
        assertFalse(create.getIntent().getBooleanExtra("wallet_pin_should_pin_created", true));
        tapPin(create, WalletPinFragmentStepOne.class, "135790");
        tapPin(create, WalletPinFragmentStepTwo.class, "135790");
        MainActivity home = (MainActivity) AppLauncher.open(await(() -> shadowOf(create).getNextStartedActivity()));
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.wallet);
        // Asked no more: "add balance" opens the top-up page with the token.
        await(() -> {
            View addBalance = home.findViewById(R.id.firstItemImage);
            return addBalance != null && addBalance.isShown() ? addBalance : null;
        }).findViewById(R.id.rootCardView).performClick();
        Intent page = AppLauncher.awaitNext(home, 5000);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        String url = ((URLRequest) page.getParcelableExtra("KEY_PAGE_URL_REQUEST")).getUrl();
        assertTrue(url, url.startsWith("https://wallet.example/topup") && url.contains("jwtPay=pin-"));
    }

    @Test
    public void theWalletAsksAUserWithAPinToEnterIt() throws Exception {
        JsonArray users = AppLauncher.seed().getAsJsonArray("users");
        users.get(1).getAsJsonObject().addProperty("pin", "135790");
        server.with("users", users);
        WalletPinActivity enter = pinAskedBy(signInAndOpenHome("google-bruno"));
        assertTrue(enter.getIntent().getBooleanExtra("wallet_pin_should_pin_created", false));
    }

    @Test
    public void pinIsSetThenEnteredAndOpensHome() throws Exception {
        AppLauncher.signIn("google-bruno");
        setPin("135790");
        WalletPinActivity enter = openPin(true);
        tapPin(enter, WalletPinFragmentStepOne.class, "135790");
        assertEquals(MainActivity.class.getName(), await(() -> shadowOf(enter).getNextStartedActivity()).getComponent().getClassName());
        assertTrue(SessionInfo.INSTANCE.getAdvertisingId().startsWith("pin-"));
    }

    @Test
    public void wrongPinShowsTheAttemptsLeftAndLocksAtTheServersCount() throws Exception {
        AppLauncher.signIn("google-bruno");
        setPin("135790");
        WalletPinActivity enter = openPin(true);
        tapPin(enter, WalletPinFragmentStepOne.class, "111111");
        assertNotNull(await(() -> shownText(enter.getWindow().getDecorView(), "2 attempts remaining")));
        tapPin(enter, WalletPinFragmentStepOne.class, "222222");
        assertNotNull(await(() -> shownText(enter.getWindow().getDecorView(), "1 attempts remaining")));
        tapPin(enter, WalletPinFragmentStepOne.class, "333333");
        await(() -> current(enter) instanceof WalletPinLockedFragment ? true : null);
        // Locked on the server too: the right PIN no longer opens the wallet.
        WalletPinActivity again = openPin(true);
        tapPin(again, WalletPinFragmentStepOne.class, "135790");
        await(() -> current(again) instanceof WalletPinLockedFragment ? true : null);
    }

    @Test
    public void aSeventhTapOnAFullPinIsNoAttempt() throws Exception {
        AppLauncher.signIn("google-bruno");
        setPin("135790");
        WalletPinActivity enter = openPin(true);
        tapPin(enter, WalletPinFragmentStepOne.class, "1111111");
        assertNotNull(await(() -> shownText(enter.getWindow().getDecorView(), "2 attempts remaining")));
        tapPin(enter, WalletPinFragmentStepOne.class, "222222");
        assertNotNull(await(() -> shownText(enter.getWindow().getDecorView(), "1 attempts remaining")));
    }

    @Test
    public void forgottenPinLeadsToTheHelpCenter() throws Exception {
        AppLauncher.signIn("google-bruno");
        WalletPinActivity enter = openPin(true);
        View screen = enter.getWindow().getDecorView();
        PayContactTest.tap(await(() -> shownText(screen, "Forgot your PIN?")));
        await(() -> current(enter) instanceof WalletPinForgotFragment ? true : null);
        PayContactTest.tap(await(() -> shownText(screen, "Contact us")));
        Intent page = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        String url = ((URLRequest) page.getParcelableExtra("KEY_PAGE_URL_REQUEST")).getUrl();
        assertTrue(url, url.startsWith("https://help.example") && url.contains("action=pay:home"));
    }

    /** Creates the PIN: entered once, confirmed, saved; the PIN-set screen then opens the wallet with it. */
    private static void setPin(String pin) throws Exception {
        WalletPinActivity create = openPin(false);
        tapPin(create, WalletPinFragmentStepOne.class, pin);
        tapPin(create, WalletPinFragmentStepTwo.class, pin);
        assertEquals(MainActivity.class.getName(), await(() -> shadowOf(create).getNextStartedActivity()).getComponent().getClassName());
    }

    /** Opens home's wallet tab; returns the PIN screen that the wallet starts, opened. */
    private static WalletPinActivity pinAskedBy(MainActivity home) throws Exception {
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.wallet);
        Intent pin = await(() -> {
            Intent next = shadowOf(home).getNextStartedActivity();
            return next != null && WalletPinActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
        return (WalletPinActivity) AppLauncher.open(pin);
    }

    private static WalletPinActivity openPin(boolean pinCreated) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalletPinActivity.class);
        intent.putExtra("wallet_pin_should_pin_created", pinCreated);
        return Robolectric.buildActivity(WalletPinActivity.class, intent).setup().get();
    }

    private static Fragment current(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.wallet_nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps the digits on the keypad of the PIN screen of the given kind, once it shows. */
    private static void tapPin(FragmentActivity activity, Class<? extends Fragment> screen, String pin) throws Exception {
        View keypad = await(() -> {
            Fragment shown = current(activity);
            return screen.isInstance(shown) && shown.getView() != null ? shown.getView() : null;
        });
        int[] keys = {R.id.button0, R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5,
                R.id.button6, R.id.button7, R.id.button8, R.id.button9};
        for (char digit : pin.toCharArray()) {
            keypad.findViewById(keys[digit - '0']).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in; the launcher then takes the stored session to home once the server answers READY. */
    static MainActivity signInAndOpenHome(String idToken) throws Exception {
        AppLauncher.signIn(idToken);
        Activity home = AppLauncher.launch(MainActivity.class::isInstance, 60_000);
        assertEquals(MainActivity.class, home.getClass());
        return (MainActivity) home;
    }

    /** The text view under root that shows text, or null. */
    static TextView shownText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = shownText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static WalletHomeFragment walletHome(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            WalletHomeFragment found = find(f);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static WalletHomeFragment find(Fragment fragment) {
        if (fragment instanceof WalletHomeFragment && fragment.getView() != null) {
            return (WalletHomeFragment) fragment;
        }
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            WalletHomeFragment found = find(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The screen that shown starts next, past the PIN screen that home's wallet asks for each time it shows; null while none. */
    static Intent nextPastPin(Activity shown) throws InterruptedException {
        Intent next = AppLauncher.awaitNext(shown, 100);
        return next == null || WalletPinActivity.class.getName().equals(next.getComponent().getClassName()) ? null : next;
    }

    interface Probe<T> {
        T get() throws Exception;
    }

    /** Runs the main looper while network work (on Rx's threads) posts back, until the probe answers. */
    static <T> T await(Probe<T> probe) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        T value;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            value = probe.get();
            if (value == null) {
                Thread.sleep(20);
            }
        } while (value == null && System.currentTimeMillis() < end);
        assertNotNull("nothing came", value);
        return value;
    }
}
