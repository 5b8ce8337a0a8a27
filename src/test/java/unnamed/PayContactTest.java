package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selrabex.home.MainActivity;
import com.selrabex.pay.p2p.ContactChooserFragment;
import com.selrabex.pay.p2p.NoAccountFragment;
import com.selrabex.pay.p2p.ReadContactsPermissionFragment;

import java.util.Map;
import java.util.TreeMap;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import br.com.caldador.ui.activities.SplashScreenActivity;
import br.com.caldador.ui.activities.WebViewActivity;

/**
 * Paying a contact: the wallet's pay-a-contact link asks for the contacts, sends their numbers to the server
 * (POST /users/contacts), and a contact with an account opens the transfer page, one without an invitation.
 */
@RunWith(RobolectricTestRunner.class)
public class PayContactTest {

    @Rule
    public final AppLauncher.Server server = new AppLauncher.Server();

    @Before
    public void setUp() throws Exception {
        DeviceContacts contacts = Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
        contacts.rows.put("Bruno Lima", "+5511999990002");
        contacts.rows.put("Dora Alves", "+5511988887777");
    }


    @Test
    public void contactWithAnAccountOpensTheTransferPage() throws Exception {
        MainActivity home = openWalletLink("wallet-p2p");
        // Asked first: the user allows reading the contacts.
        ReadContactsPermissionFragment ask = await(() -> shown(home, ReadContactsPermissionFragment.class));
        ask.requireView().findViewById(R.id.buttonActionOk).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals("android.permission.READ_CONTACTS", request.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CONTACTS");
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});

        tapContact(home, "Bruno Lima");
        String url = transferPage();
        assertTrue(url, url.contains("receiverId=+5511999990002&"));
    }

    @Test
    public void contactWithoutAnAccountIsInvited() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CONTACTS");
        MainActivity home = openWalletLink("wallet-p2p");
        tapContact(home, "Dora Alves");
        NoAccountFragment invite = await(() -> shown(home, NoAccountFragment.class));
        assertEquals("Invite Dora", ((TextView) invite.requireView().findViewById(R.id.buttonActionOk)).getText().toString());
    }

    /** Opens the app from a link to a wallet page (its last path segment), as a tap on the link does; home shows it on the wallet tab. */
    private static MainActivity openWalletLink(String page) throws Exception {
        AppLauncher.signIn("google-ana");
        Activity shown = AppLauncher.launch(MainActivity.class::isInstance, 60_000);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/" + page))
                .setClass(shown, SplashScreenActivity.class);
        shown = Robolectric.buildActivity(SplashScreenActivity.class, link).setup().get();
        while (!(shown instanceof MainActivity)) {
            Intent next = AppLauncher.awaitNext(shown, 10_000);
            assertNotNull("no screen after " + shown, next);
            shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
        }
        return (MainActivity) shown;
    }

    /** The address of the transfer page that opens next. */
    static String transferPage() throws Exception {
        Intent page = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        String url = ((URLRequest) page.getParcelableExtra("KEY_PAGE_URL_REQUEST")).getUrl();
        assertTrue(url, url.startsWith("https://wallet.example/transfer/composer?"));
        return url;
    }

    /** Taps the contact's row once the chooser lists the contacts. */
    private static void tapContact(MainActivity home, String name) throws Exception {
        ContactChooserFragment chooser = await(() -> shown(home, ContactChooserFragment.class));
        tap(await(() -> WalletTest.shownText(chooser.requireView(), name)));
    }

    /** Taps the view, as a finger on it does: the nearest view from it upwards that takes taps gets the tap. */
    static void tap(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The fragment of the given kind with its view, anywhere under the activity, or null. */
    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> kind) {
        return find(activity.getSupportFragmentManager().getFragments(), kind);
    }

    private static <T extends Fragment> T find(java.util.List<Fragment> fragments, Class<T> kind) {
        for (Fragment fragment : fragments) {
            if (kind.isInstance(fragment) && fragment.getView() != null) {
                return kind.cast(fragment);
            }
            T found = find(fragment.getChildFragmentManager().getFragments(), kind);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static <T> T await(WalletTest.Probe<T> probe) throws Exception {
        return WalletTest.await(probe);
    }

    /**
     * The device's contacts, as the contacts provider of Android answers the app's query of
     * ContactsContract's phone table (absent under Robolectric): one row per name and normalized number.
     */
    public static final class DeviceContacts extends ContentProvider {
        final Map<String, String> rows = new TreeMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            int id = 0;
            for (Map.Entry<String, String> row : rows.entrySet()) {
                Map<String, Object> values = Map.of("contact_id", ++id, "display_name", row.getKey(),
                        "data4", row.getValue(), "has_phone_number", 1);
                MatrixCursor.RowBuilder builder = cursor.newRow();
                for (String column : projection) {
                    builder.add(values.get(column));
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
