package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import br.com.caldador.R;
import br.com.caldador.ui.activities.CouponsActivity;
import br.com.caldador.ui.activities.fragments.CouponResponseFragment;
import br.com.caldador.ui.activities.fragments.RedeemCouponFragment;

/** Coupons for a signed-in rider, opened from the start as the profile menu and promo links open them. */
@RunWith(RobolectricTestRunner.class)
public class CouponsTest {

    @Rule
    public final AppLauncher.Server server = new AppLauncher.Server();
    private CouponsActivity coupons;

    @Test
    public void listsTheServersCoupons() throws Exception {
        openCoupons(null);
        assertEquals(List.of("1", "R$3,00", "Discount for Scooter, Bike", "Valid until 31 Dec 2099", "See details"), listedTexts());
    }

    @Test
    public void validCodeIsRedeemedAndThenListed() throws Exception {
        openCoupons(null);
        ButtonPanelBinding result = redeem(" pc-free10 ");
        assertEquals("Your coupon was added", result.titleText.getText().toString());
        assertEquals(View.VISIBLE, result.primaryButton.getVisibility());
        assertEquals(View.GONE, result.secondaryButton.getVisibility());

        // Back from the result: the list, loaded again, holds the new coupon.
        coupons.onBackPressed();
        AppLauncher.await(() -> listedTexts().contains("R$10,00"), 5000);
        assertTrue(listedTexts().contains("R$3,00"));
        // Both rows are laid out on the screen.
        RecyclerView list = shownFragment().getView().findViewById(R.id.couponsRecyclerView);
        AppLauncher.await(() -> list.getChildCount() == 2, 5000);
    }

    @Test
    public void unknownOrRepeatedCodeShowsTheErrorSide() throws Exception {
        openCoupons(null);
        ButtonPanelBinding result = redeem("PC-NOPE");
        assertEquals("This coupon could not be added", result.titleText.getText().toString());
        assertEquals(View.VISIBLE, result.secondaryButton.getVisibility());
        assertEquals(View.GONE, result.primaryButton.getVisibility());
        coupons.onBackPressed();
        AppLauncher.await(() -> listedTexts().size() == 5, 5000);
    }

    @Test
    public void emptyCodeMarksTheFieldAndSendsNothing() throws Exception {
        openCoupons(null);
        coupons.findViewById(R.id.addCouponButton).performClick();
        idle();
        ((EditText) coupons.findViewById(R.id.redeemCouponTextInputEditText)).setText("   ");
        coupons.findViewById(R.id.editButton).performClick();
        idle();
        assertTrue(shownFragment() instanceof RedeemCouponFragment);
        assertEquals("Invalid code", String.valueOf(((TextInputLayout) coupons.findViewById(R.id.redeemCouponTextInputLayout)).getError()));
        // Typing again clears the mark.
        ((EditText) coupons.findViewById(R.id.redeemCouponTextInputEditText)).setText("P");
        assertEquals(null, ((TextInputLayout) coupons.findViewById(R.id.redeemCouponTextInputLayout)).getError());
    }

    @Test
    public void promoLinkCodeOpensItsResultAndRedeemsIt() throws Exception {
        // MainActivityHelper.handleDeepLink opens the screen with the code of a p- link; the screen
        // sends the nav graph's deep link to the result screen, which starts the screen anew.
        openCoupons("PC-RIDE15");
        Intent deepLink = shadowOf(coupons).getNextStartedActivity();
        coupons = Robolectric.buildActivity(CouponsActivity.class, deepLink).setup().get();
        assertTrue(shownFragment() instanceof CouponResponseFragment);
        ButtonPanelBinding result = DataBindingUtil.getBinding(shownFragment().getView());
        AppLauncher.await(() -> result.primaryButton.getVisibility() == View.VISIBLE, 5000);
        assertEquals("Your coupon was added", result.titleText.getText().toString());
    }

    private void openCoupons(String code) throws Exception {
        AppLauncher.signIn("google-ana");
        Activity shown = AppLauncher.launch(1000);
        Intent intent = new Intent(shown, CouponsActivity.class).putExtra("KEY_TITLE", "Promotions");
        if (code != null) {
            intent.putExtra("KEY_CODE", code);
        }
        coupons = Robolectric.buildActivity(CouponsActivity.class, intent).setup().get();
        if (code == null) {
            AppLauncher.await(() -> !listedTexts().isEmpty(), 5000);
        }
    }

    private ButtonPanelBinding redeem(String code) throws Exception {
        coupons.findViewById(R.id.addCouponButton).performClick();
        idle();
        ((EditText) coupons.findViewById(R.id.redeemCouponTextInputEditText)).setText(code);
        coupons.findViewById(R.id.editButton).performClick();
        idle();
        assertTrue(shownFragment() instanceof CouponResponseFragment);
        ButtonPanelBinding result = DataBindingUtil.getBinding(shownFragment().getView());
        // The progress (its container, binding_6) shows until the server answers.
        AppLauncher.await(() -> ((View) result.progressBar.getParent().getParent()).getVisibility() == View.GONE, 5000);
        return result;
    }

    private Fragment shownFragment() {
        Fragment host = coupons.getSupportFragmentManager().findFragmentById(R.id.coupons_nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The texts of the coupon list's rows, each bound as the list binds it. */
    @SuppressWarnings("unchecked")
    private List<String> listedTexts() {
        RecyclerView list = shownFragment().getView().findViewById(R.id.couponsRecyclerView);
        List<String> out = new ArrayList<>();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            collectTexts(row.itemView, out);
        }
        return out;
    }

    private static void collectTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
