/*
 * Runs the splash screen and decides where a launch goes next. onCreate injects fields, fills the
 * shared SessionInfo, builds the navigator and runs checkSplashState. That check copies stored
 * tokens into SessionInfo and shows a blocking dialog when an update is reported. With no stored
 * user it goes to login; otherwise it gets one location fix and then observes the session start.
 * Session results arrive through LiveData and lead to navigation, a registration prompt, or an
 * error message chosen by exception type and HTTP status. The single retry button is rewired along
 * the way: it reruns the check, or opens login.
 */
package br.com.caldador.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.android.AndroidInjection;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

import br.com.caldador.service.RemoteUpdateConfigProvider;
import br.com.caldador.service.UserSession;
import unnamed.Analytics;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AppboyTracker;
import unnamed.BaseActivity;
import kotlin.jvm.functions.Function0;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LocationPreferenceStore;
import unnamed.LocationServiceTask;
import io.reactivex.Observable;
import unnamed.PreferencesStore;
import unnamed.R;
import unnamed.RemoteConfigKt;
import unnamed.ColorScheme;
import io.reactivex.schedulers.Schedulers;
import unnamed.SessionInfo;
import unnamed.StartSessionResponse;
import unnamed.SessionStatus;
import unnamed.StartViewModel;
import unnamed.Resource;
import unnamed.Status2;
import com.selrabex.viewmodel.ViewModelFactory;
import kotlin.text.StringsKt;
import unnamed.Update;
import unnamed.UserAccount;
import unnamed.LocationUpdate;
import unnamed.SplashNavigator;
import unnamed.UserInfoProvider;

public final class SplashScreenActivity extends BaseActivity {
   /**
    * These six public fields are filled by AndroidInjection.inject in onCreate. Each read site
    * checks for null and throws the uninitialized-property exception, so any method that reads
    * them must run after injection.
    */
   public ViewModelFactory viewModelFactory;
   public UserInfoProvider splashRepository;
   public UserSession appService;
   public LocationPreferenceStore locationRepository;
   public LocationServiceTask locationServiceTask;
   public FirebaseRemoteConfig firebaseRemoteConfig;
   /**
    * Set in onCreate before the first checkSplashState and read only by observeSession.
    */
   private StartViewModel startSessionViewModel;
   /**
    * Created in onCreate before checkSplashState runs, because both no-update branches of that
    * check use it. Any earlier read throws through the null guards.
    */
   private SplashNavigator splashScreenPresenter;
   /**
    * Created lazily by findCachedView. It maps a view id to the view found for it.
    */
   private HashMap viewCache;

   /**
    * Returns the injected store or throws when injection has not happened. The doOnNext saver in
    * updateLocation calls it to persist a fresh fix.
    */
   public final LocationPreferenceStore getLocationRepository() {
      LocationPreferenceStore repository = this.locationRepository;
      String repositoryName = "locationRepository";
      if(null == repository) {
         Intrinsics.throwUninitializedPropertyAccessException(repositoryName);
      }

      return repository;
   }

   @Override
   protected void onCreate( Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Injection has to come before the factory read just below; without it the null guard throws
      // on the first launch.
      AndroidInjection.inject((Activity)this);
      // The layout is set before any findCachedView call. Otherwise every cached lookup would hold
      // null.
      setContentView(R.layout.activity_splash_screen);
      ViewModelFactory factory = this.viewModelFactory;
      if(null == factory) {
         Intrinsics.throwUninitializedPropertyAccessException("factory");
      }

      // The provider scopes the view model to this activity, so a recreated activity gets the same
      // instance; the injected factory builds it.
      StartViewModel viewModel = ViewModelProviders.of((FragmentActivity)this, (ViewModelProvider.Factory)factory).get(StartViewModel.class);
      Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th…ionViewModel::class.java]");
      this.startSessionViewModel = viewModel;
      // These writes to the shared singleton repeat on every create, before any session request
      // starts in checkSplashState.
      SessionInfo sessionInfo = SessionInfo.INSTANCE;
      sessionInfo.setInstallId("1.24.0");
      sessionInfo.setOsVersion(12400);
      sessionInfo.setBrand("grin");
      String language = Locale.getDefault().getLanguage();
      Intrinsics.checkExpressionValueIsNotNull(language, "Locale.getDefault().language");
      sessionInfo.setAppLanguage(language);
      // The device name and SDK level come from the base activity's getDeviceInfo.
      sessionInfo.setDeviceName(this.getDeviceInfo().getDeviceName());
      sessionInfo.setDeviceSdk(this.getDeviceInfo().getSdkVersion());
      // The navigator is built and the launch check runs on every start. The launcher report runs
      // only on a fresh start.
      Analytics analytics = this.getAnalytics();
      FirebaseRemoteConfig remoteConfig = this.firebaseRemoteConfig;
      String remoteConfigName = "firebaseRemoteConfig";
      if(remoteConfig == null) {
         Intrinsics.throwUninitializedPropertyAccessException(remoteConfigName);
      }

      PreferencesStore preferencesStore = this.getPreferencesStore();
      // The navigator must exist before checkSplashState, which uses it for login, crash user and
      // later navigation.
      this.splashScreenPresenter = new SplashNavigator(this, analytics, remoteConfig, preferencesStore);
      this.checkSplashState();
      if(null == savedInstanceState) {
         SplashNavigator presenter = this.splashScreenPresenter;
         String presenterName = "splashScreenPresenter";
         if(null == presenter) {
            Intrinsics.throwUninitializedPropertyAccessException(presenterName);
         }

         presenter.reportInstalledLaunchers();
      }

      ((MaterialButton)this.findCachedView(R.id.tryAgainButton)).setOnClickListener((android.view.View.OnClickListener)(new android.view.View.OnClickListener() {
         // startLoading dims and disables the button, then reruns the whole check. This listener
         // is replaced by the pending-registration and 401 paths, after which a tap opens login
         // instead.
         public final void onClick(View view) {
            SplashScreenActivity.this.startLoading();
         }
      }));
   }

   /**
    * Builds a non-cancelable dialog, so back and outside taps are ignored and the single button is
    * the only way out. Its action is handed to handleAction.
    */
   private final void showAlert(final Update update) {
      String message = update.getButtonText();
      // An empty button text falls back to the common OK string, so the dialog always shows a
      // labelled button.
      if(((CharSequence)message).length() == 0) {
         message = SplashScreenActivity.this.getString(R.string.common_alert_action_ok);
      }

      (new AlertDialog.Builder((Context)SplashScreenActivity.this)).setTitle(R.string.dialog_update_title).setMessage((CharSequence)update.getMessage()).setCancelable(false).setPositiveButton((CharSequence)message, (DialogInterface.OnClickListener)((new DialogInterface.OnClickListener() {
         public final void onClick( DialogInterface dialog, int which) {
            // The update's action string is passed through unchanged. Only the store action keeps
            // the activity open; anything else finishes it.
            SplashScreenActivity.this.handleAction(update.getAction());
         }
      }))).show();
   }

   /**
    * Reveals the logo, title and message and hides the spinner. Every result that shows text calls
    * this first, so the spinner from startLoading disappears.
    */
   private final void showSplashContent() {
      ImageView logoView = (ImageView)this.findCachedView(R.id.logo);
      Intrinsics.checkExpressionValueIsNotNull(logoView, "logo");
      logoView.setVisibility(View.VISIBLE);
      TextView titleView = (TextView)this.findCachedView(R.id.titleTextView);
      Intrinsics.checkExpressionValueIsNotNull(titleView, "titleTextView");
      titleView.setVisibility(View.VISIBLE);
      TextView messageView = (TextView)this.findCachedView(R.id.messageTextView);
      Intrinsics.checkExpressionValueIsNotNull(messageView, "messageTextView");
      messageView.setVisibility(View.VISIBLE);
      ProgressBar spinner = (ProgressBar)this.findCachedView(R.id.spinner);
      Intrinsics.checkExpressionValueIsNotNull(spinner, "spinner");
      spinner.setVisibility(View.GONE);
      // The literal brand "grin" is compared with the enum name ignoring case. Because the same
      // literal is written to SessionInfo in onCreate, the splash image is hidden whenever this
      // runs.
      if(StringsKt.equals("grin", ColorScheme.GRIN.name(), true)) {
         ImageView splashImage = (ImageView)this.findCachedView(R.id.splashImageView);
         Intrinsics.checkExpressionValueIsNotNull(splashImage, "splashImageView");
         splashImage.setVisibility(View.GONE);
      }

   }

   /**
    * Undoes the dimming from startLoading: full opacity, enabled, and visible.
    */
   private final void showTryAgainButton() {
      MaterialButton button = (MaterialButton)this.findCachedView(R.id.tryAgainButton);
      button.setAlpha(1.0F);
      button.setEnabled(true);
      button.setVisibility(View.VISIBLE);
   }

   /**
    * The spinner is shown and the button is half transparent and disabled so it cannot be tapped
    * again while the check reruns. The button stays visible.
    */
   private final void startLoading() {
      ProgressBar spinner = (ProgressBar)this.findCachedView(R.id.spinner);
      Intrinsics.checkExpressionValueIsNotNull(spinner, "spinner");
      spinner.setVisibility(View.VISIBLE);
      MaterialButton button = (MaterialButton)this.findCachedView(R.id.tryAgainButton);
      button.setAlpha(0.5F);
      button.setEnabled(false);
      this.checkSplashState();
   }

   /**
    * The hash switch is only a prefilter; equals decides. So any other string, or a different case
    * such as "store", finishes the activity.
    */
   private final void handleAction( String action) {
      switch(action.hashCode()) {
      case 79233217:
         if(action.equals("STORE")) {
            this.openStore();
            return;
         }

         this.finish();
         return;
      default:
         this.finish();
      }
   }

   private final void openStore() {
      // The store URI uses this app's package name. Opening it does not finish the activity.
      Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
      this.startActivity(new Intent("android.intent.action.VIEW", uri));
   }

   /**
    * The update flag wins over everything else: even a logged-in user sees only the dialog and no
    * session request is made.
    */
   private final void checkSplashState() {
      RemoteUpdateConfigProvider configProvider = RemoteUpdateConfigProvider.INSTANCE;
      Update update = configProvider.fetchUpdateConfig();
      UserInfoProvider repository = this.splashRepository;
      String repositoryName = "splashRepository";
      if(null == repository) {
         Intrinsics.throwUninitializedPropertyAccessException(repositoryName);
      }

      // Four separate repository reads, each with its own lateinit guard. The values are copied
      // into SessionInfo only when non-null, so a null keeps whatever SessionInfo held before.
      final UserAccount user = repository.getUser();
      repository = this.splashRepository;
      if(null == repository) {
         Intrinsics.throwUninitializedPropertyAccessException(repositoryName);
      }

      String apiToken = repository.getApiToken();
      repository = this.splashRepository;
      if(null == repository) {
         Intrinsics.throwUninitializedPropertyAccessException(repositoryName);
      }

      String apiTokenType = repository.getApiTokenType();
      repository = this.splashRepository;
      if(null == repository) {
         Intrinsics.throwUninitializedPropertyAccessException(repositoryName);
      }

      String apiTokenExpiry = repository.getApiTokenExpiry();
      // The pairing stays as written: apiToken sets the user id, apiTokenType sets the device
      // token, and apiTokenExpiry sets the auth token and the tracker user.
      if(null != apiToken) {
         SessionInfo.INSTANCE.setUserId(apiToken);
      }

      if(null != apiTokenType) {
         SessionInfo.INSTANCE.setDeviceToken(apiTokenType);
      }

      if(null != apiTokenExpiry) {
         SessionInfo.INSTANCE.setAuthToken(apiTokenExpiry);
         // The tracker's current user is switched on every check that finds this value, including
         // retries.
         AppboyTracker.INSTANCE.changeUser2(apiTokenExpiry, (Context)this);
      }

      if(update.getHasUpdate()) {
         this.showAlert(update);
      } else {
         SplashNavigator presenter;
         String presenterName;
         // A stored user leads to the network path: crash user, then a location, then the session.
         // A missing user goes straight to login with no request.
         if(user != null) {
            presenter = this.splashScreenPresenter;
            presenterName = "splashScreenPresenter";
            if(null == presenter) {
               Intrinsics.throwUninitializedPropertyAccessException(presenterName);
            }

            presenter.setCrashlyticsUser(user);
            this.updateLocation();
         } else {
            presenter = this.splashScreenPresenter;
            presenterName = "splashScreenPresenter";
            if(null == presenter) {
               Intrinsics.throwUninitializedPropertyAccessException(presenterName);
            }

            presenter.startLoginActivity();
         }
      }

   }

   /**
    * READY and IN_TRIP navigate away, and PENDING_REGISTRATION keeps the splash with a register
    * button. Any other status returns without touching the views, so the spinner and dimmed button
    * stay as startLoading left them.
    */
   private final void handleSessionStatus( StartSessionResponse value) {
      SessionStatus status = value.getStatus();
      switch(status) {
      case READY:
         SplashNavigator readyPresenter = this.splashScreenPresenter;
         String presenterName = "splashScreenPresenter";
         if(null == readyPresenter) {
            Intrinsics.throwUninitializedPropertyAccessException(presenterName);
         }

         readyPresenter.startMainActivity();
         return;
      case PENDING_REGISTRATION:
         this.showSplashContent();
         TextView messageView = (TextView)this.findCachedView(R.id.messageTextView);
         Intrinsics.checkExpressionValueIsNotNull(messageView, "messageTextView");
         messageView.setText((CharSequence)this.getString(R.string.splash_message_pending_registration));
         MaterialButton tryAgainButton = (MaterialButton)this.findCachedView(R.id.tryAgainButton);
         Intrinsics.checkExpressionValueIsNotNull(tryAgainButton, "tryAgainButton");
         tryAgainButton.setText((CharSequence)this.getString(R.string.splash_button_register));
         ((MaterialButton)this.findCachedView(R.id.tryAgainButton)).setOnClickListener((android.view.View.OnClickListener)(new android.view.View.OnClickListener() {
            public final void onClick( View view) {
               SplashNavigator presenter = SplashScreenActivity.this.splashScreenPresenter;
               if(null == presenter) {
                  Intrinsics.throwUninitializedPropertyAccessException("splashScreenPresenter");
               }

               presenter.startLoginActivity();
            }
         }));
         // Called after the text and listener are set, so the button is usable only once it
         // already has its new role.
         this.showTryAgainButton();
         return;
      case IN_TRIP:
         SplashNavigator tripPresenter = this.splashScreenPresenter;
         if(null == tripPresenter) {
            Intrinsics.throwUninitializedPropertyAccessException("splashScreenPresenter");
         }

         // The response's current trip is passed unchanged to the navigator.
         tripPresenter.openRide(value.getCurrentTrip());
         break;
      default:
         return;
      }
   }

   /**
    * Only the timeout branch makes the retry button visible. The other branches change the text
    * and leave the button's visibility as it already was.
    */
   private final void showErrorMessage( Throwable error) {
      this.showSplashContent();
      MaterialButton retryButton = (MaterialButton)this.findCachedView(R.id.tryAgainButton);
      // Opacity and enabled state are restored for every error type, even on paths where the
      // button stays hidden.
      retryButton.setAlpha(1.0F);
      retryButton.setEnabled(true);
      TextView messageView;
      // The type checks run in order and the first match wins. ConnectException, a SocketException
      // subclass, lands in the socket branch.
      if(error instanceof UnknownHostException) {
         messageView = (TextView)this.findCachedView(R.id.messageTextView);
         Intrinsics.checkExpressionValueIsNotNull(messageView, "messageTextView");
         messageView.setText((CharSequence)this.getString(R.string.splash_error_no_host));
      } else if(error instanceof SocketTimeoutException) {
         messageView = (TextView)this.findCachedView(R.id.messageTextView);
         Intrinsics.checkExpressionValueIsNotNull(messageView, "messageTextView");
         messageView.setText((CharSequence)this.getString(R.string.splash_error_timeout));
         MaterialButton tryAgainButton = (MaterialButton)this.findCachedView(R.id.tryAgainButton);
         Intrinsics.checkExpressionValueIsNotNull(tryAgainButton, "tryAgainButton");
         tryAgainButton.setText((CharSequence)this.getString(R.string.splash_button_try_again));
         this.showTryAgainButton();
      } else if(error instanceof SocketException) {
         messageView = (TextView)this.findCachedView(R.id.messageTextView);
         Intrinsics.checkExpressionValueIsNotNull(messageView, "messageTextView");
         messageView.setText((CharSequence)this.getString(R.string.splash_error_socket));
      } else if(error instanceof HttpException) {
         // Retrofit's HttpException carries the response status code that the branches below split
         // on.
         int code = ((HttpException)error).code();
         // Any 4xx status other than 401 shares one message.
         if(400 <= code && 499 >= code && 401 != code) {
            messageView = (TextView)this.findCachedView(R.id.messageTextView);
            Intrinsics.checkExpressionValueIsNotNull(messageView, "messageTextView");
            messageView.setText((CharSequence)this.getString(R.string.splash_error_client));
         } else {
            // Worked cases: 403 hits the client message above, 401 takes this branch, 503 gets the
            // server message, and 302 gets the generic HTTP message.
            if(((HttpException)error).code() == 401) {
               messageView = (TextView)this.findCachedView(R.id.messageTextView);
               Intrinsics.checkExpressionValueIsNotNull(messageView, "messageTextView");
               messageView.setText((CharSequence)this.getString(R.string.splash_error_unauthorized));
               MaterialButton loginButton = (MaterialButton)this.findCachedView(R.id.tryAgainButton);
               Intrinsics.checkExpressionValueIsNotNull(loginButton, "tryAgainButton");
               loginButton.setText((CharSequence)this.getString(R.string.splash_button_login));
               // Logout runs as soon as the error is shown, not when the button is tapped.
               // EmptyAction means nothing follows it.
               this.logout((Function0)EmptyAction.INSTANCE);
               ((MaterialButton)this.findCachedView(R.id.tryAgainButton)).setOnClickListener((android.view.View.OnClickListener)(new android.view.View.OnClickListener() {
                  public final void onClick( View view) {
                     SplashNavigator presenter = SplashScreenActivity.this.splashScreenPresenter;
                     if(null == presenter) {
                        Intrinsics.throwUninitializedPropertyAccessException("splashScreenPresenter");
                     }

                     presenter.startLoginActivity();
                  }
               }));
               return;
            }

            code = ((HttpException)error).code();
            // A 5xx status such as 500 or 503 ends here with the server message.
            if(500 <= code && 599 >= code) {
               messageView = (TextView)this.findCachedView(R.id.messageTextView);
               Intrinsics.checkExpressionValueIsNotNull(messageView, "messageTextView");
               messageView.setText((CharSequence)this.getString(R.string.splash_error_server));
               return;
            }

            // Statuses outside 4xx and 5xx, for example 302 or 600, reach this generic HTTP text.
            messageView = (TextView)this.findCachedView(R.id.messageTextView);
            Intrinsics.checkExpressionValueIsNotNull(messageView, "messageTextView");
            messageView.setText((CharSequence)this.getString(R.string.splash_error_http));
         }
      } else {
         // Any other Throwable, including a runtime exception, gets the generic message and no
         // button change.
         messageView = (TextView)this.findCachedView(R.id.messageTextView);
         Intrinsics.checkExpressionValueIsNotNull(messageView, "messageTextView");
         messageView.setText((CharSequence)this.getString(R.string.splash_error_generic));
      }

   }

   /**
    * Gets at most one location fix and saves it, then starts the session observation on the main
    * thread. A fallback location stands in when no fix arrives.
    */
   private final void updateLocation() {
      LocationServiceTask serviceTask = this.locationServiceTask;
      String serviceTaskName = "locationServiceTask";
      if(null == serviceTask) {
         Intrinsics.throwUninitializedPropertyAccessException(serviceTaskName);
      }

      // take(1) completes the chain after the first fix, so observeSession runs once per check.
      Observable<LocationUpdate> firstLocation = serviceTask.observeLastLocation().toObservable().take(1L);
      FirebaseRemoteConfig remoteConfig = this.firebaseRemoteConfig;
      String remoteConfigName = "firebaseRemoteConfig";
      if(remoteConfig == null) {
         Intrinsics.throwUninitializedPropertyAccessException(remoteConfigName);
      }

      // The remote-config value is a timeout in milliseconds; when it runs out the stream errors
      // into the fallback below. doOnNext sits before defaultIfEmpty, so only a fresh fix is
      // saved, never the fallback.
      Observable<LocationUpdate> savedLocation = firstLocation.timeout(RemoteConfigKt.getInitialLocationTimeout(remoteConfig), TimeUnit.MILLISECONDS).doOnNext((Consumer)(new Consumer() {
         public final void saveLocation( LocationUpdate it) {
            SplashScreenActivity.this.getLocationRepository().saveLocation(it);
         }

         @Override
         public void accept(Object location) {
            this.saveLocation((LocationUpdate)location);
         }
      }));
      LocationPreferenceStore repository = this.locationRepository;
      if(null == repository) {
         Intrinsics.throwUninitializedPropertyAccessException("locationRepository");
      }

      // The fallback is read when the chain is built, before any fresh fix arrives: the last saved
      // location, or the default when none was saved. It also stands in when the lookup ends with no
      // fix (no permission, no last location).
      LocationUpdate lastLocation = repository.loadLocation();
      if(lastLocation == null) {
         lastLocation = LocationUpdate.Companion.getDefault();
      }

      // The lookup runs on the io scheduler and results are delivered on the main thread, where
      // observeSession registers its LiveData observer. Upstream errors are replaced by the
      // fallback, so ErrorLogger only sees failures after that point, such as one thrown while
      // handling the item.
      savedLocation.defaultIfEmpty(lastLocation).onErrorReturnItem(lastLocation).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer)(new Consumer() {
         public final void onLocationReceived( LocationUpdate it) {
            SplashScreenActivity.this.observeSession();
         }

         @Override
         public void accept(Object location) {
            this.onLocationReceived((LocationUpdate)location);
         }
      }), (Consumer)ErrorLogger.INSTANCE);
   }

   /**
    * Each call asks the view model to start observing and registers a new observer for the
    * returned LiveData.
    */
   private final void observeSession() {
      StartViewModel viewModel = this.startSessionViewModel;
      String viewModelName = "startSessionViewModel";
      if(null == viewModel) {
         Intrinsics.throwUninitializedPropertyAccessException(viewModelName);
      }

      LiveData sessionData = viewModel.startObserving();
      Observer<Resource<? extends Object>> observer = new Observer<Resource<? extends Object>>() {
         @Override
         public final void onChanged( Resource<? extends Object> resource) {
            // Only SUCCESS with non-null data is acted on. The data is either a session response
            // or a Throwable, and errors arrive that way rather than through another status.
            Status2 status = resource.getStatus();
            switch(status) {
            case SUCCESS:
               Object data = resource.getData();
               if(null != data) {
                  if(data instanceof StartSessionResponse) {
                     SplashScreenActivity.handleSessionState(SplashScreenActivity.this, (StartSessionResponse)data);
                     return;
                  }

                  if(data instanceof Throwable) {
                     SplashScreenActivity.handleStartError(SplashScreenActivity.this, (Throwable)data);
                     return;
                  }

                  return;
               }
            // SUCCESS with null data falls through to here, as do all other statuses, and nothing
            // changes on screen.
            default:
               return;
            }
         }
      };
      // With the activity as owner, updates are delivered only while it is started, and the
      // observer is removed when it is destroyed.
      sessionData.observe((LifecycleOwner)this, observer);
   }

   @Override
   public View findCachedView(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(Integer.valueOf(id));
      if(view == null) {
         view = this.findViewById(id);
         this.viewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

   /**
    * These static forwarders call the matching private member on the given activity. The session
    * observer uses handleSessionState and handleStartError.
    */
   public static final void onTryAgainClicked( SplashScreenActivity $this) {
      $this.startLoading();
   }

   public static final void handleStartError( SplashScreenActivity $this,  Throwable value) {
      $this.showErrorMessage(value);
   }

   /**
    * Throws the uninitialized-property exception if called before onCreate has built the
    * navigator.
    */
   public static final SplashNavigator getPresenter( SplashScreenActivity $this) {
      SplashNavigator presenter = $this.splashScreenPresenter;
      if(null == presenter) {
         Intrinsics.throwUninitializedPropertyAccessException("splashScreenPresenter");
      }

      return presenter;
   }

   public static final void handleSessionState( SplashScreenActivity $this,  StartSessionResponse value) {
      $this.handleSessionStatus(value);
   }

   public static final void observeStartSession( SplashScreenActivity $this) {
      $this.observeSession();
   }

   public static final void handleStoreAction( SplashScreenActivity $this, String action) {
      $this.handleAction(action);
   }
}
