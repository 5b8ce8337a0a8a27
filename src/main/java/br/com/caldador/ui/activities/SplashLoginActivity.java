/*
 * Drives the splash login screen from Google sign-in to the first app screen. The sign-in button,
 * or the permission snackbar's OK action, checks the terms box and launches Google sign-in with
 * touch blocked; onActivityResult hands a successful account to the Firebase instance token fetch,
 * which sends the login request through AuthViewModel along with any deep-link referral code. A
 * successful login stores session values, then either starts the mock-location detector or asks
 * for location permission. Once location is enabled, the first location update starts observing
 * the session status, which picks registration, home or trip. Failures along the way restore touch
 * and offer a retry dialog.
 */
package br.com.caldador.ui.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import br.com.caldador.R;
import br.com.caldador.service.TripPositionTracker;
import br.com.caldador.service.UserSession;
import br.com.caldador.service.WebViewLauncher;
import br.com.caldador.ui.fragment.AlertFragment;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import dagger.android.AndroidInjection;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.Unit;

import unnamed.ApiToken;
import unnamed.AppboyTracker;
import com.google.android.gms.auth.api.Auth;
import unnamed.AuthResponse;
import unnamed.AuthViewModel;
import unnamed.BaseActivity;
import unnamed.ColorScheme;
import unnamed.UsersRepository;
import kotlin.jvm.functions.Function1;
import unnamed.LocationMockDetector;
import unnamed.LocationServiceTask;
import unnamed.LocationUpdate;
import unnamed.MapViewModelFactory;
import unnamed.NetworkResponseError;
import unnamed.PermissionHelper;
import unnamed.Resource;
import unnamed.Status2;
import unnamed.SessionInfo;
import unnamed.SessionStatus;
import unnamed.StartSessionResponse;
import unnamed.StartViewModel;
import kotlin.text.StringsKt;
import android.graphics.Typeface;
import android.text.Spanned;
import android.view.WindowManager;

/**
 * Implements NavigationHost by forwarding to its default implementations, and DetectionListener so
 * the mock detector can report location-settings status back here.
 */
public final class SplashLoginActivity extends BaseActivity implements NavigationHost, LocationMockDetector.DetectionListener {
   /**
    * Set by displayLoadingFragment and dismissed by hideLoadingDialog; it stays null until the
    * first login request is sent, so hiding before then does nothing.
    */
   private AlertFragment loadingDialog;
   private GoogleApiClient googleClient;
   private GoogleSignInOptions googleSignInOptions;
   private GoogleApiClient.OnConnectionFailedListener onGoogleConnectionFailedListener;
   private StartViewModel startSessionViewModel;
   private AuthViewModel splashLoginViewModel;
   /**
    * Replaced by each successful login response that carries data; stays null otherwise.
    */
   private ApiToken apiToken;
   /**
    * Filled by readReferralCode from the launch intent and passed as is to the sign-in request;
    * null when the activity was not opened by a referral deep link.
    */
   private String referralCode;
   /**
    * Created on first use by findCachedView.
    */
   private HashMap<Integer, View> viewCache;
   @Inject
   public MapViewModelFactory viewModelFactory;
   @Inject
   public WebViewLauncher webViewService;
   @Inject
   public PermissionHelper permissionsManager;
   @Inject
   public TripPositionTracker positionsService;
   @Inject
   public UserSession userSession;
   @Inject
   public UsersRepository eventTracker;
   @Inject
   public LocationMockDetector locationManager;
   @Inject
   public LocationServiceTask locationServiceTask;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Injection must run before the view models are built, because both lookups below read the
      // injected viewModelFactory.
      AndroidInjection.inject(this);
      this.setContentView(R.layout.activity_splash_login);
      FragmentActivity activity = this;
      // Both view models come from the same factory and are scoped to this activity, so they
      // survive configuration changes.
      ViewModel viewModel = ViewModelProviders.of(activity, viewModelFactory).get(AuthViewModel.class);
      this.splashLoginViewModel = (AuthViewModel) viewModel;
      viewModel = ViewModelProviders.of(activity, viewModelFactory).get(StartViewModel.class);
      this.startSessionViewModel = (StartViewModel) viewModel;
      this.onGoogleConnectionFailedListener = ConnectionFailureLogger.instance;
      // Requesting the ID token with the web client id makes the returned sign-in account carry an
      // ID token as well as the email.
      GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().requestIdToken(this.getString(R.string.default_web_client_id)).build();
      this.googleSignInOptions = options;
      // enableAutoManage ties the client's connect and disconnect to this activity's lifecycle and
      // routes connection failures to ConnectionFailureLogger.
      GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this).enableAutoManage(activity, this.onGoogleConnectionFailedListener);
      Api<GoogleSignInOptions> signInApi = Auth.GOOGLE_SIGN_IN_API;
      GoogleApiClient client = builder.addApi(signInApi, this.googleSignInOptions).build();
      this.googleClient = client;
      // setupView must follow setContentView, since it looks views up by id.
      this.setupView();
      // The referral code is read once here, so it is ready before the user can press sign in.
      this.readReferralCode();
   }

   private final void setupView() {
      // Only when this check matches does the logo get top padding and centered scaling.
      if (StringsKt.equals("grin", ColorScheme.YELLOW.name(), true)) {
         ((ImageView) this.findCachedView(R.id.imageLogo)).setPadding(0, (int) this.getResources().getDimension(R.dimen.splashImageLogoPadding), 0, 0);
         ImageView imageLogo = (ImageView) this.findCachedView(R.id.imageLogo);
         imageLogo.setScaleType(ImageView.ScaleType.CENTER);
      }

      String termsAndConditionsMessage = this.getString(R.string.login_terms_and_conditions_message);
      // Despite their names, these two strings are the visible link texts searched for inside the
      // message; each must occur in it, because indexOf returns -1 otherwise and setSpan would
      // then get a negative start.
      final String termsAndConditionsUrl = this.getString(R.string.login_terms_and_conditions_terms);
      final String privacyPolicyUrl = this.getString(R.string.login_terms_and_conditions_privacy);
      CharSequence message = termsAndConditionsMessage;
      // Only the first case-sensitive occurrence is used. Example: in "Accept the Terms" the text
      // "Terms" starts at 11, so both spans cover 11 to 16.
      final int termsStart = StringsKt.indexOf(message, termsAndConditionsUrl, 0, false);
      final int privacyStart = StringsKt.indexOf(message, privacyPolicyUrl, 0, false);
      SpannableString spannable = new SpannableString(message);
      StyleSpan termsStyle = new StyleSpan(Typeface.BOLD);
      // The bold and clickable spans share one range; EXCLUSIVE_EXCLUSIVE keeps text inserted at
      // either edge out of the span.
      spannable.setSpan(termsStyle, termsStart, termsAndConditionsUrl.length() + termsStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      spannable.setSpan(new ClickableSpan() {
         @Override
         public void onClick(View widget) {
            // Opens the terms page in the in-app web view, titled with the same terms link text.
            WebViewLauncher.openUrl$default(SplashLoginActivity.this.getWebViewService(), "https://company.example/terminos?header=false", SplashLoginActivity.this.getString(R.string.login_terms_and_conditions_terms), (String) null, (String) null, false, 28, (Object) null);
         }

         @Override
         public void updateDrawState(TextPaint ds) {
            // Turns off the underline ClickableSpan draws by default, so bold is the only visual
            // cue of the link.
            ds.setUnderlineText(false);
         }
      }, termsStart, termsAndConditionsUrl.length() + termsStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      StyleSpan privacyStyle = new StyleSpan(Typeface.BOLD);
      spannable.setSpan(privacyStyle, privacyStart, privacyPolicyUrl.length() + privacyStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      spannable.setSpan(new ClickableSpan() {
         @Override
         public void onClick(View widget) {
            // Same as the terms link, but for the privacy page and its link text.
            WebViewLauncher.openUrl$default(SplashLoginActivity.this.getWebViewService(), "https://company.example/privacidad?header=false", SplashLoginActivity.this.getString(R.string.login_terms_and_conditions_privacy), (String) null, (String) null, false, 28, (Object) null);
         }

         @Override
         public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
         }
      }, privacyStart, privacyPolicyUrl.length() + privacyStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      TextView textMessage = (TextView) this.findCachedView(R.id.textMessage);
      textMessage.setText(spannable, TextView.BufferType.SPANNABLE);
      // LinkMovementMethod is required for the clickable spans to receive taps.
      textMessage.setMovementMethod(LinkMovementMethod.getInstance());
      ((Button) this.findCachedView(R.id.signInButton)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            SplashLoginActivity.this.getClickFeedback().perform();
            CheckBox termsCheckBox = (CheckBox) SplashLoginActivity.this.findCachedView(R.id.termsCheckBox);
            // Sign-in starts only with the terms box ticked; otherwise an alert with the terms
            // title and an OK button is shown and nothing else happens.
            if (termsCheckBox.isChecked()) {
               SplashLoginActivity.this.startGoogleSignIn();
            } else {
               SplashLoginActivity activity = SplashLoginActivity.this;
               String title = activity.getString(R.string.login_terms_and_conditions_alert_title);
               String okText = SplashLoginActivity.this.getString(R.string.common_alert_action_ok);
               AlertDialogs.showMessage(activity, title, okText);
            }

         }
      });
   }

   private final void displayLoadingFragment() {
      // Builds a loading alert with the common loading title and keeps the instance so
      // hideLoadingDialog can later dismiss its dialog.
      this.loadingDialog = AlertFragment.Factory.newInstance$default(AlertFragment.FACTORY, 0, 0, R.string.common_loading_title, 0, 0, false, true, null, 155, null);
      AlertFragment dialogFragment = this.loadingDialog;
      if (dialogFragment != null) {
         dialogFragment.show(this.getSupportFragmentManager(), "SplashLoginActivity");
      }

   }

   private final void hideLoadingDialog() {
      // Dismisses through the fragment's dialog; does nothing if no loading dialog was created or
      // the fragment has no dialog.
      AlertFragment dialogFragment = this.loadingDialog;
      if (dialogFragment != null) {
         Dialog dialog = dialogFragment.getDialog();
         if (dialog != null) {
            dialog.dismiss();
         }
      }

   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      if (this.permissionsManager.hasLocationPermission()) {
         this.locationManager.startDetection(this, this);
      } else {
         this.showPermissionSnackbar();
      }

   }

   // Lets the window receive touches again
   public void enableTouch() {
      this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
   }

   // Makes the window ignore touches while signing in
   public void disableTouch() {
      this.getWindow().setFlags(16, 16);
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Google sign-in result
      if (requestCode == 9001) {
         // A missing intent and a failed result both restore touch and show the retry dialog; a
         // success with a null account does neither.
         if (data != null) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (result.isSuccess()) {
               GoogleSignInAccount account = result.getSignInAccount();
               if (account != null) {
                  // A successful Google sign-in continues with the Firebase instance token fetch,
                  // and touch stays blocked while that chain runs.
                  this.requestFirebaseToken(account);
               }
            } else {
               this.enableTouch();
               this.onSignInFailed();
            }
         } else {
            this.enableTouch();
            this.onSignInFailed();
         }
      }

      // A non-OK result shows the location-required message with the no-op callback; an OK result
      // opens the location request screen.
      if (requestCode == 700) {
         if (resultCode != Activity.RESULT_OK) {
            this.showLocationRequiredMessage(EmptyCallback.instance);
         } else {
            this.openLocationRequest();
         }
      }

      if (requestCode == 155) {
         if (resultCode != Activity.RESULT_OK) {
            // On RESULT_CANCELED detection is restarted, and its settings callback decides
            // whether location is requested. Other non-OK codes are ignored.
            if (resultCode == Activity.RESULT_CANCELED) {
               this.locationManager.startDetection(this, this);
            }
         } else {
            // An OK result goes straight to requesting location updates.
            this.requestLocation();
         }
      }

   }

   /**
    * Only shows the retry dialog; every caller in this class re-enables touch first.
    */
   public void onSignInFailed() {
      this.displaySignInError();
   }

   @Override
   public void onMockResult(boolean mocked) {
   }

   @Override
   public void onLocationSettings(boolean locationEnabled) {
      if (locationEnabled) {
         this.requestLocation();
      }

   }

   private final void showPermissionSnackbar() {
      final Snackbar snack = Snackbar.make(this.findViewById(android.R.id.content), R.string.permissions_location_denied_rationale_message, -2);
      // Ends up true only when permission was asked for before and hasActivityLocationPermission
      // returns false; a first-time request always takes the OK branch.
      boolean permissionsDenied = this.getPermissionPreferences().hasLocationPermissionBeenRequested();
      if (permissionsDenied) {
         if (!this.permissionsManager.hasActivityLocationPermission(this)) {
            permissionsDenied = true;
         } else {
            permissionsDenied = false;
         }
      }

      if (permissionsDenied) {
         // Permission can no longer be asked for, so point the user to the app settings
         snack.setAction(R.string.common_alert_action_configure, new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
               // The package: URI selects this app's system details page, where location
               // permission can be granted by hand.
               Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + SplashLoginActivity.this.getPackageName()));
               intent.addCategory("android.intent.category.DEFAULT");
               intent.setFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
               SplashLoginActivity.this.startActivity(intent);
            }
         });
      } else {
         // The OK action repeats the sign-in button's check: with the terms ticked sign-in starts
         // over, otherwise the terms alert is shown.
         snack.setAction(android.R.string.ok, new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
               CheckBox termsCheckBox = (CheckBox) SplashLoginActivity.this.findCachedView(R.id.termsCheckBox);
               if (termsCheckBox.isChecked()) {
                  SplashLoginActivity.this.startGoogleSignIn();
               } else {
                  SplashLoginActivity activity = SplashLoginActivity.this;
                  String title = activity.getString(R.string.login_terms_and_conditions_alert_title);
                  String okText = SplashLoginActivity.this.getString(R.string.common_alert_action_ok);
                  AlertDialogs.showMessage(activity, title, okText);
               }

            }
         });
      }

      snack.setActionTextColor(ContextCompat.getColor(this, R.color.snackbarRedBackground));
      snack.show();
   }

   private final void requestLocation() {
      LocationServiceTask tracker = this.locationServiceTask;
      // For each location update, the last known position is written as a tracking attribute and
      // then the start-session result is observed.
      tracker.startLocationUpdates(new Function1() {
         @Override
         public Object invoke(Object update) {
            this.invoke((LocationUpdate) update);
            return Unit.INSTANCE;
         }

         public final void invoke(LocationUpdate it) {
            AppboyTracker appboyTracker = AppboyTracker.INSTANCE;
            Context applicationContext = SplashLoginActivity.this.getApplicationContext();
            appboyTracker.setLocationAttribute(applicationContext, SplashLoginActivity.this.getPositionsService().getLastPosition());
            // Observed with this activity as lifecycle owner, so the observer is removed when the
            // activity is destroyed.
            SplashLoginActivity.this.startSessionViewModel.startObserving().observe(SplashLoginActivity.this, new Observer<Resource<? extends Object>>() {
               @Override
               public final void onChanged(Resource<? extends Object> result) {
                  // Only SUCCESS is acted on; any other status falls through to stopping location
                  // updates.
                  Status2 status = result.getStatus();
                  switch (status) {
                     case SUCCESS: {
                        Object data = result.getData();
                        if (data != null) {
                           // Each known session status opens its screen and then stops updates,
                           // and the return skips the shared stop below; an unknown status only
                           // stops updates.
                           if (data instanceof StartSessionResponse) {
                              SplashLoginActivity.this.enableTouch();
                              StartSessionResponse response = (StartSessionResponse) data;
                              SessionStatus sessionStatus = response.getStatus();
                              switch (sessionStatus) {
                                 case PENDING_REGISTRATION:
                                    SplashLoginActivity.this.openRegistration();
                                    SplashLoginActivity.this.getLocationServiceTask().stopLocationUpdates();
                                    return;
                                 case READY:
                                    SplashLoginActivity.this.openHome();
                                    SplashLoginActivity.this.getLocationServiceTask().stopLocationUpdates();
                                    return;
                                 case IN_TRIP:
                                    // IN_TRIP reads the current trip, whose id selects which trip
                                    // screen opens.
                                    SplashLoginActivity.this.openTrip(response.getCurrentTrip().getId());
                                    SplashLoginActivity.this.getLocationServiceTask().stopLocationUpdates();
                                    return;
                                 default:
                                    SplashLoginActivity.this.getLocationServiceTask().stopLocationUpdates();
                                    return;
                              }
                           }

                           // Success data that is a Throwable counts as a failed start: touch is
                           // restored and the retry dialog is shown.
                           if (data instanceof Throwable) {
                              SplashLoginActivity.this.enableTouch();
                              SplashLoginActivity.this.displaySignInError();
                           }
                        }
                        break;
                     }
                     default:
                        break;
                  }

                  // Reached for other statuses, null data, Throwable data and any other data type,
                  // so every path through this handler ends with location updates stopped.
                  SplashLoginActivity.this.getLocationServiceTask().stopLocationUpdates();
               }
            });
         }
      });
   }

   @Override
   public Activity getActivity() {
      // NavigationHost's default methods get the activity through here.
      return this.getSelf();
   }

   /**
    * Navigation is delegated to NavigationHost's default implementations with this activity as the
    * host.
    */
   public void openTrip(String tripId) {
      NavigationHost.DefaultImpls.openTrip(this, tripId);
   }

   public void openHome() {
      NavigationHost.DefaultImpls.openHome(this);
   }

   public void openRegistration() {
      NavigationHost.DefaultImpls.openRegistration(this);
   }

   public void openLocationRequest() {
      NavigationHost.DefaultImpls.openLocationRequest(this);
   }

   /**
    * Getters let the anonymous callbacks below reach the injected services.
    */
   public final TripPositionTracker getPositionsService() {
      return this.positionsService;
   }

   public final PermissionHelper getPermissionsManager() {
      return this.permissionsManager;
   }

   public final LocationMockDetector getLocationManager() {
      return this.locationManager;
   }

   public final LocationServiceTask getLocationServiceTask() {
      return this.locationServiceTask;
   }

   public final WebViewLauncher getWebViewService() {
      return this.webViewService;
   }

   private final void displaySignInError() {
      // Skipped while the activity is finishing. The dialog cannot be cancelled, so the user must
      // choose: Cancel only restores touch, and the positive button restarts Google sign-in.
      if (!this.isFinishing()) {
         new AlertDialog.Builder(this).setTitle(R.string.login_asked_for_convocation_alert_title).setMessage(R.string.login_asked_for_convocation_alert_message).setCancelable(false).setNegativeButton(R.string.common_alert_action_cancel, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
               SplashLoginActivity.this.enableTouch();
            }
         }).setPositiveButton(R.string.common_action_auth, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
               SplashLoginActivity.this.startGoogleSignIn();
            }
         }).show();
      }

   }

   private final void startGoogleSignIn() {
      // Touch is blocked before launching so the screen cannot be used during sign-in; the result
      // comes back to onActivityResult under request code 9001.
      this.disableTouch();
      GoogleSignInApi signInApi = Auth.GoogleSignInApi;
      this.startActivityForResult(signInApi.getSignInIntent(this.googleClient), 9001);
   }

   private final void requestFirebaseToken(final GoogleSignInAccount account) {
      // The account id is read before the async call and only checked for null; the whole account
      // is what goes to the login request.
      final String accountId = account.getId();
      FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
      instanceId.getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
         @Override
         public final void onComplete(Task<InstanceIdResult> task) {
            // A failed task, a missing token or a null account id re-enables touch and shows the
            // sign-in error instead of the loading dialog.
            if (task.isSuccessful()) {
               // A successful task with a null result is treated like a missing token.
               InstanceIdResult result = task.getResult();
               String fcToken;
               if (result == null) {
                  fcToken = null;
               } else {
                  fcToken = result.getToken();
               }

               if (fcToken != null && accountId != null) {
                  // The loading dialog is shown only when a login request is actually sent.
                  SplashLoginActivity.this.displayLoadingFragment();
                  SplashLoginActivity.this.sendLoginRequest(account, fcToken);
                  return;
               }

            }
            SplashLoginActivity.this.enableTouch();
            SplashLoginActivity.this.onSignInFailed();
         }
      });
   }

   private final void sendLoginRequest(GoogleSignInAccount account, String firebaseToken) {
      AuthViewModel viewModel = this.splashLoginViewModel;
      // Observed with this activity as owner; the referral code may be null. On success touch
      // stays blocked until the session status from requestLocation re-enables it.
      viewModel.signIn(account, firebaseToken, this.referralCode).observe(this, new Observer<Resource<AuthResponse>>() {
         @Override
         public final void onChanged(Resource<AuthResponse> result) {
            Status2 status;
            // A null resource or null status is ignored, as is any status other than SUCCESS and
            // ERROR.
            if (result != null) {
               status = result.getStatus();
            } else {
               status = null;
            }

            if (status != null) {
               switch (status) {
                  case SUCCESS: {
                     // The loading dialog is hidden first on both SUCCESS and ERROR.
                     SplashLoginActivity.this.hideLoadingDialog();
                     AuthResponse response = result.getData();
                     if (response != null) {
                        // Session values are updated only when the response has data; the location
                        // handling below runs either way.
                        SplashLoginActivity.this.apiToken = response.getApiToken();
                        AppboyTracker appboyTracker = AppboyTracker.INSTANCE;
                        String userId = SplashLoginActivity.this.apiToken.getUserId();
                        Context applicationContext = SplashLoginActivity.this.getApplicationContext();
                        appboyTracker.changeUser(userId, applicationContext);
                        SessionInfo.INSTANCE.setUserId(SplashLoginActivity.this.apiToken.getApiToken());
                        SessionInfo.INSTANCE.setDeviceToken(SplashLoginActivity.this.apiToken.getRefreshToken());
                        SessionInfo.INSTANCE.setAuthToken(SplashLoginActivity.this.apiToken.getUserId());
                     }

                     // With permission the mock detector starts at once. Without it the request is
                     // recorded in preferences, which lets showPermissionSnackbar tell a repeat
                     // request from a first one, and the answer comes back through
                     // onRequestPermissionsResult.
                     if (SplashLoginActivity.this.getPermissionsManager().hasLocationPermission()) {
                        LocationMockDetector detector = SplashLoginActivity.this.getLocationManager();
                        detector.startDetection(SplashLoginActivity.this, SplashLoginActivity.this);
                        break;
                     }

                     SplashLoginActivity.this.getPermissionPreferences().setLocationPermissionRequested(true);
                     SplashLoginActivity.this.getPermissionsManager().requestLocationPermission(SplashLoginActivity.this, PermissionHelper.Companion.getLocationRequestCode());
                     SplashLoginActivity.this.getPermissionPreferences().setLocationPermissionRequested(true);
                     break;
                  }
                  case ERROR: {
                     SplashLoginActivity.this.hideLoadingDialog();
                     SplashLoginActivity.this.enableTouch();
                     NetworkResponseError error = result.getError();
                     // Error precedence runs structured network error first, then non-blank
                     // message text, then the generic retry dialog for a blank or null message.
                     if (error != null) {
                        // The structured error is shown through the shared network-error dialog
                        // helper.
                        AlertDialogs.showNetworkResponseError$default(SplashLoginActivity.this, error, null, 2, null);
                        break;
                     }

                     String message = result.getMessage();
                     if (message != null) {
                        if (!StringsKt.isBlank(message)) {
                           SplashLoginActivity activity = SplashLoginActivity.this;
                           String okText = activity.getString(R.string.common_alert_action_ok);
                           AlertDialogs.showMessage(activity, message, okText);
                           break;
                        }

                     }

                     // Reached with no error and a null or blank message.
                     SplashLoginActivity.this.displaySignInError();
                     break;
                  }
                  default:
                     break;
               }
            }
         }
      });
   }

   private final void readReferralCode() {
      // The code is stored only when the launch extras hold DeepLinkPathData equal to
      // referral_code, case included; other deep links leave referralCode untouched.
      Intent intent = this.getIntent();
      if (intent != null) {
         Bundle extras = intent.getExtras();
         if (extras != null && extras.containsKey("DeepLinkPathData")) {
            Intent pathIntent = this.getIntent();
            String code = null;
            Bundle pathExtras;
            String path;
            if (pathIntent != null && (pathExtras = pathIntent.getExtras()) != null) {
               path = pathExtras.getString("DeepLinkPathData");
            } else {
               path = null;
            }

            if (path != null && path.equals("referral_code")) {
               Intent codeIntent = this.getIntent();
               if (codeIntent != null) {
                  Bundle codeExtras = codeIntent.getExtras();
                  if (codeExtras != null) {
                     // Even on a referral link this may be null when referral_code_data is absent,
                     // and that null is stored.
                     code = codeExtras.getString("referral_code_data");
                  }
               }

               this.referralCode = code;
            }
         }
      }

   }

   @Override
   public View findCachedView(int id) {
      // The map is created lazily, so views are looked up only on first request.
      if (this.viewCache == null) {
         this.viewCache = new HashMap<>();
      }

      View view = this.viewCache.get(id);
      // A null lookup is stored too, but get then returns null again, so that id is searched anew
      // on each call.
      if (view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   /**
    * Returns this activity; getActivity relies on it.
    */
   public SplashLoginActivity getSelf() {
      return this;
   }
}
