package com.selrabex.referrals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import br.com.caldador.ui.activities.CouponsActivity;

import java.util.Arrays;
import java.util.HashMap;

import unnamed.AuthFormBinding;
import unnamed.BaseActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.MapViewModelFactory;
import unnamed.ReferralInfo;
import unnamed.Resource;
import unnamed.Status2;
import kotlin.text.StringsKt;
import unnamed.UserAccount;
import unnamed.UsersRepository;
import unnamed.R;

public final class ReferralActivity extends BaseActivity {

    /**
     * Created lazily in findViewCached; maps view ids to looked-up views.
     */
    private HashMap viewCache;

    /**
     * Set by ReferralActivityInjector, and must be assigned before onCreate reads it to build the
     * view model.
     */
    public MapViewModelFactory viewModelFactory;

    /**
     * Set by ReferralActivityInjector; read only when sharing, to put the user's name into the
     * message.
     */
    public UsersRepository usersRepository;

    private ReferralViewModel viewModel;

    private AuthFormBinding binding;

    /**
     * The last referral received, null until the first successful fetch; the short-link observer
     * overwrites its dynamic link and the share button reads it.
     */
    private ReferralInfo referralData;

    public static final Companion companion = new Companion((DefaultConstructorMarker) null);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (AuthFormBinding) DataBindingUtil.setContentView((Activity) this, R.layout.activity_referral);
        // Shows the loading state from the start, before the view model has emitted anything.
        this.binding.setLoading(true);
        // The title from the launching intent is optional; without it the activity keeps its
        // default title.
        String title = this.getIntent().getStringExtra("KEY_TITLE");
        if (title != null) {
            this.setTitle((CharSequence) title);
        }

        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            // The up button is handled in onSupportNavigateUp.
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        FragmentActivity activity = (FragmentActivity) this;
        MapViewModelFactory factory = this.viewModelFactory;
        // ViewModelProviders scopes the view model to this activity, so the same instance and its
        // LiveData survive configuration changes.
        this.viewModel = ViewModelProviders.of(activity, (ViewModelProvider.Factory) factory).get(ReferralViewModel.class);

        LiveData<Resource<ReferralInfo>> referral = this.viewModel.getReferral();
        LifecycleOwner lifecycleOwner = (LifecycleOwner) this;
        // Observed with this activity as lifecycle owner, so updates stop once it is destroyed.
        referral.observe(lifecycleOwner, (Observer) (new Observer() {
            @Override
            public void onChanged(Object value) {
                this.handleReferralState((Resource) value);
            }

            public final void handleReferralState(Resource<ReferralInfo> it) {
                Status2 status = it != null ? it.getStatus() : null;
                if (status != null) {
                    switch (status) {
                        case LOADING:
                            // Mask 2 makes updateUi$default drop the model, so the loading state
                            // shows with no referral bound.
                            ReferralActivity.updateUi$default(ReferralActivity.this, true, (ReferralInfo) null, 2, (Object) null);
                            break;
                        case SUCCESS: {
                            // Saved before the short link arrives, because the short-link observer
                            // needs it to store the result.
                            ReferralActivity.this.referralData = it.getData();
                            StringBuilder builder = new StringBuilder();
                            ReferralInfo data = it.getData();
                            builder.append(data != null ? data.getDynamicLink() : null);
                            ReferralInfo sameData = it.getData();
                            builder.append(sameData != null ? sameData.getReferralCode() : null);
                            // Joins link and code with no separator: for link "a.b/r/" and code
                            // "X1" this gives "a.b/r/X1", and a null part is appended as "null",
                            // as StringBuilder does.
                            String link = builder.toString();
                            ReferralActivity.access$getViewModel$p(ReferralActivity.this).createShortLink("https://" + link);
                            break;
                        }
                        case ERROR:
                            // Hides loading and unbinds the model; referralData keeps any earlier
                            // value.
                            ReferralActivity.updateUi$default(ReferralActivity.this, false, (ReferralInfo) null, 2, (Object) null);
                            break;
                        default:
                            break;
                    }
                }
            }
        }));

        LiveData<Resource<String>> shortLink = this.viewModel.getShortLink();
        shortLink.observe(lifecycleOwner, (Observer) (new Observer() {
            @Override
            public void onChanged(Object value) {
                this.handleShortLinkState((Resource) value);
            }

            public final void handleShortLinkState(Resource<String> it) {
                Status2 status = it != null ? it.getStatus() : null;
                if (status != null) {
                    switch (status) {
                        case LOADING:
                            // Hides the model again while the short link is being made.
                            ReferralActivity.updateUi$default(ReferralActivity.this, true, (ReferralInfo) null, 2, (Object) null);
                            break;
                        case SUCCESS: {
                            ReferralInfo info = ReferralActivity.this.referralData;
                            if (info != null) {
                                String link = it.getData();
                                // Replaces the long link with the short one, so the share button
                                // now sends the short link; a null result becomes an empty string.
                                info.setDynamicLink(link != null ? link : "");
                            }

                            // Renders the stored referral with the short link in place.
                            ReferralActivity.this.updateUi(false, ReferralActivity.this.referralData);
                            break;
                        }
                        case ERROR: {
                            ReferralInfo info = ReferralActivity.this.referralData;
                            if (info != null) {
                                // An empty link makes the share button do nothing, since blank
                                // links are skipped there.
                                info.setDynamicLink("");
                            }

                            ReferralActivity.updateUi$default(ReferralActivity.this, false, (ReferralInfo) null, 2, (Object) null);
                            break;
                        }
                        default:
                            break;
                    }
                }
            }
        }));

        this.binding.submitButton.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ReferralInfo info = ReferralActivity.this.referralData;
                if (info != null) {
                    String link = info.getDynamicLink();
                    // Null or blank links are ignored, so sharing needs a successful referral;
                    // between that and the short link arriving, it shares whatever link the
                    // fetched data holds.
                    if (link != null && !StringsKt.isBlank((CharSequence) link)) {
                        ReferralActivity.this.shareReferral(link);
                    }
                }
            }
        }));

        this.binding.containerLayout.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Opens the coupons screen and passes its title under the same KEY_TITLE extra
                // this activity reads.
                Intent intent = new Intent(ReferralActivity.this.getApplicationContext(), CouponsActivity.class);
                intent.putExtra("KEY_TITLE", ReferralActivity.this.getString(R.string.coupons_page_title));
                ReferralActivity.this.startActivity(intent);
            }
        }));

        // Started only after both observers are attached, so the loading and result states reach
        // them.
        this.viewModel.fetchReferral();
    }

    /**
     * Bit 2 of mask replaces model with null, and every shown call passes 2, so
     * updateUi(isLoading, null) is what runs; the marker is not read.
     */
    static void updateUi$default(ReferralActivity activity, boolean isLoading, ReferralInfo model, int mask, Object marker) {
        if ((mask & 2) != 0) {
            model = (ReferralInfo) null;
        }

        activity.updateUi(isLoading, model);
    }

    // The binding gets a copy of the model, so the shown link can drop its scheme.
    private final void updateUi(boolean isLoading, ReferralInfo model) {
        AuthFormBinding currentBinding = this.binding;
        currentBinding.setLoading(isLoading);
        // A null model clears the binding's model.
        currentBinding.setModel(model != null ? ReferralInfo.copy$default(model, null, null, 0, 7, null) : null);
        ReferralInfo shown = currentBinding.getModel();
        if (shown != null) {
            ReferralInfo source = currentBinding.getModel();
            String link;
            String displayLink;
            if (source == null || (link = source.getDynamicLink()) == null
                    || (displayLink = StringsKt.replace(link, "https://", "", false)) == null) {
                displayLink = "";
            }

            shown.setDynamicLink(displayLink);
        }

        // Applies the binding changes now instead of on the next frame.
        currentBinding.executePendingBindings();
    }

    private final void shareReferral(String dynamicLink) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        // A missing user or name becomes an empty string, so the message never contains "null" for
        // the name.
        UserAccount user = this.usersRepository.getUser();
        String userName;
        if (user == null || (userName = user.getName()) == null) {
            userName = "";
        }

        String referralBannerShareMessage = this.getString(R.string.referral_banner_share_message);
        // Fills the share message resource with three positional arguments: the user name, a fixed
        // name string and the link.
        String referralShare = String.format(referralBannerShareMessage, Arrays.copyOf(new Object[]{userName, "Rolio", dynamicLink}, 3));
        intent.putExtra("android.intent.extra.TEXT", referralShare);
        intent.setType("text/plain");
        // Sends the message as plain text through ACTION_SEND.
        this.startActivity(intent);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Finishes before calling super, so up always closes this screen.
        this.finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A null lookup result is stored, but because it is null it is looked up again on the next
        // call.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public static final ReferralInfo access$getReferralData$p(ReferralActivity $this) {
        return $this.referralData;
    }

    public static final void access$setReferralData$p(ReferralActivity $this, ReferralInfo referralData) {
        $this.referralData = referralData;
    }

    public static final void access$shareReferral(ReferralActivity $this, String dynamicLink) {
        $this.shareReferral(dynamicLink);
    }

    public static final void access$updateUi(ReferralActivity $this, boolean isLoading, ReferralInfo model) {
        $this.updateUi(isLoading, model);
    }

    /**
     * Lets the anonymous observer call createShortLink on the private view model.
     */
    public static final ReferralViewModel access$getViewModel$p(ReferralActivity $this) {
        return $this.viewModel;
    }

    /**
     * Holds no state; it has only constructors.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
