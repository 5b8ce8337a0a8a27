/*
 * Loads referral info and builds short links for the referral screen, and publishes each outcome
 * as a Resource on two LiveData streams. fetchReferral runs the referral service call on an io
 * thread and posts loading, then success or error, into the referral stream. createShortLink first
 * looks up the referral link in the preferences store. On a miss it asks Firebase Dynamic Links
 * for a long link and then a short one, and stores the short link under the referral link before
 * posting it. The single Rx subscription is disposed on refetch and in onCleared.
 */
package com.selrabex.referrals;

import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ColorScheme;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.disposables.Disposable;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import unnamed.PreferencesStore;
import unnamed.ReferralInfo;
import unnamed.ReferralService;
import unnamed.Resource;
import io.reactivex.schedulers.Schedulers;
import kotlin.text.StringsKt;

public final class ReferralViewModel extends ViewModel {

    /**
     * Exposed read-only by getReferral; holds no value until fetchReferral is first called.
     */
    private final MutableLiveData<Resource<ReferralInfo>> referralLiveData;

    /**
     * Exposed by getShortLink and fed only by createShortLink.
     */
    private final MutableLiveData<Resource<String>> shortLinkLiveData;

    private final ReferralService referralsInteractor;

    /**
     * Used as a cache keyed by the full referral link, with the short link as the value.
     */
    private final PreferencesStore userPreferences;

    /**
     * The current fetch, kept so that a new fetch or onCleared can cancel it.
     */
    private Disposable disposable;

    public static final Companion companion = new Companion((DefaultConstructorMarker) null);

    public final LiveData<Resource<ReferralInfo>> getReferral() {
        return this.referralLiveData;
    }

    public final LiveData<Resource<String>> getShortLink() {
        return this.shortLinkLiveData;
    }

    public final void fetchReferral() {
        // Set synchronously, so observers see loading before any result; setValue must be called
        // on the main thread.
        this.referralLiveData.setValue(Resource.Companion.loading());
        if (this.disposable != null) {
            // Disposing the earlier fetch keeps its stale result from overwriting a newer one.
            this.disposable.dispose();
        }
        // The service call runs on an io thread, and results are observed on the main thread
        // because both handlers use setValue.
        this.disposable = this.referralsInteractor.fetchReferrals().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer) (new Consumer() {
            @Override
            public void accept(Object value) {
                this.handleReferralSuccess((ReferralInfo) value);
            }

            public final void handleReferralSuccess(ReferralInfo referralInfo) {
                ReferralViewModel.access$getReferralLiveData$p(ReferralViewModel.this).setValue(Resource.Companion.success(referralInfo));
            }
        }), (Consumer) (new Consumer() {
            @Override
            public void accept(Object value) {
                this.handleReferralError((Throwable) value);
            }

            public final void handleReferralError(Throwable e) {
                // Posts an error with its first argument left at the default; the throwable is
                // only printed and never reaches observers.
                ReferralViewModel.access$getReferralLiveData$p(ReferralViewModel.this).setValue(Resource.Companion.error$default(Resource.Companion, null, 1, null));
                e.printStackTrace();
            }
        }));
    }

    // Reuses the short link stored for this referral link, else has one built and stored.
    public final void createShortLink(final String referralLink) {
        String storedShortDynamicLink = this.userPreferences.getString(referralLink);
        Log.d("storedShortDynamicLink", "LINK: " + storedShortDynamicLink);
        CharSequence storedLink = (CharSequence) storedShortDynamicLink;
        // Null and whitespace-only values both count as missing, so a blank entry leads to a new
        // short link.
        boolean isMissing = storedLink == null || StringsKt.isBlank(storedLink);

        if (!isMissing) {
            this.shortLinkLiveData.setValue(Resource.Companion.success(storedShortDynamicLink));
        } else {
            // Builds the long dynamic link locally, with the referral link as its target plus a
            // domain prefix and Android and iOS parameters.
            DynamicLink dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setLink(Uri.parse(referralLink))
                    .setDomainUriPrefix("http://links.example")
                    .setAndroidParameters((new DynamicLink.AndroidParameters.Builder("YOUR_ANDROID_PACKAGE_NAME")).build())
                    .setIosParameters((new DynamicLink.IosParameters.Builder(StringsKt.equals("grin", ColorScheme.GRIN.name(), true) ? "YOUR_IOS_BUNDLE_ID" : "YOUR_OTHER_IOS_BUNDLE_ID"))
                            .setAppStoreId(StringsKt.equals("grin", ColorScheme.GRIN.name(), true) ? "YOUR_APP_STORE_ID" : "YOUR_OTHER_APP_STORE_ID")
                            .build())
                    .buildDynamicLink();
            // A second builder turns the long link's Uri into a short link; with no executor
            // given, the task's listeners run on the main thread, which allows setValue there.
            FirebaseDynamicLinks.getInstance().createDynamicLink().setLongLink(dynamicLink.getUri()).buildShortDynamicLink().addOnSuccessListener((OnSuccessListener) (new OnSuccessListener() {
                @Override
                public void onSuccess(Object value) {
                    this.handleDynamicLink((ShortDynamicLink) value);
                }

                public final void handleDynamicLink(ShortDynamicLink it) {
                    Log.d("DYNAMIC LINK", it.getPreviewLink() + " SHORT:  " + it.getShortLink());
                    ReferralViewModel.access$getUserPreferences$p(ReferralViewModel.this)
                            .putString(referralLink, String.valueOf(it.getShortLink()));
                    ReferralViewModel.access$getShortLinkLiveData$p(ReferralViewModel.this).setValue(Resource.Companion.success(String.valueOf(it.getShortLink())));
                }
            })).addOnFailureListener((OnFailureListener) (new OnFailureListener() {
                @Override
                public final void onFailure(Exception it) {
                    // Nothing is stored on failure, so the next call tries again.
                    ReferralViewModel.access$getShortLinkLiveData$p(ReferralViewModel.this).setValue(Resource.Companion.error$default(Resource.Companion, null, 1, null));
                    Log.e("DYNAMIC LINK ERROR", String.valueOf(it.getMessage()));
                }
            }));
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Disposable current = this.disposable;
        if (current != null) {
            // Stops a fetch that is still running when the view model is cleared.
            current.dispose();
        }
    }

    public ReferralViewModel(ReferralService referralsInteractor, PreferencesStore userPreferences) {
        super();
        // Both dependencies are supplied by ReferralViewModelFactory.
        this.referralsInteractor = referralsInteractor;
        this.userPreferences = userPreferences;
        this.referralLiveData = new MutableLiveData<>();
        this.shortLinkLiveData = new MutableLiveData<>();
    }

    public static final MutableLiveData access$getReferralLiveData$p(ReferralViewModel $this) {
        // Static bridges that let the anonymous listeners reach private fields.
        return $this.referralLiveData;
    }

    public static final PreferencesStore access$getUserPreferences$p(ReferralViewModel $this) {
        return $this.userPreferences;
    }

    public static final MutableLiveData access$getShortLinkLiveData$p(ReferralViewModel $this) {
        return $this.shortLinkLiveData;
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
