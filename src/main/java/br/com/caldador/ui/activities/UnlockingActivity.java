/*
 * Drives the screen shown while a scanned vehicle is being unlocked. onCreate decodes the scanned
 * code and scan response from JSON extras, starts a roughly thirty-second progress timer,
 * registers a receiver for lock-open broadcasts and hands the scan to UnlockingPresenter.
 * startRide and confirmRide send requests through RideViewModel2 and react to the LiveData
 * results, and a started ride records an offline trip and asks the presenter to unlock. The
 * lockHandled flag is shared by the lock broadcast path, which opens RunningActivity, and by
 * confirmRide, which cancels the ride, so only the first of them acts. A full progress bar asks
 * the presenter for an offline unlock instead.
 */
package br.com.caldador.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import br.com.caldador.service.OfflineTripManager;
import br.com.caldador.service.RideService;
import br.com.caldador.service.UserSession;

import kotlin.Unit;

import unnamed.Analytics;
import unnamed.BaseActivity;
import kotlin.jvm.functions.Function0;
import unnamed.CancelRideRequest;
import unnamed.Currency2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FeedItem;
import unnamed.GrowService;
import unnamed.GsonProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.MapViewModelFactory;
import unnamed.NetworkResponseError;
import unnamed.Pricing;
import unnamed.Pricing2;
import unnamed.PricingInfo;
import br.com.caldador.R;
import unnamed.Reservation;
import unnamed.Resource;
import unnamed.RideViewModel2;
import unnamed.ScanResponse;
import unnamed.ScannedCode;
import unnamed.StartRideRequest;
import unnamed.Status2;
import kotlin.text.StringsKt;
import unnamed.UnlockingPresenter;
import unnamed.VehicleParameters;

public final class UnlockingActivity extends BaseActivity {
   public static final UnlockingActivity.Companion companion = new UnlockingActivity.Companion((DefaultConstructorMarker)null);
   /**
    * Never assigned in this class; onCreate throws UninitializedPropertyAccessException if it is
    * still null when the presenter is built.
    */
   public RideService tripsService;
   public UserSession usersService;
   private ScanResponse scanResponse;
   private UnlockingPresenter unlockController;
   /**
    * One Timer serves the whole screen; after cancelTimer it can never be scheduled again, so
    * startProgressTimer must run only once per instance.
    */
   private final Timer timer = new Timer();
   /**
    * Registered in onCreate and unregistered in onDestroy, so it only delivers while this screen
    * exists.
    */
   private final UnlockingActivity.LockSuccessReceiver lockSuccessReceiver = new UnlockingActivity.LockSuccessReceiver();
   /**
    * Keeps its initial 0 unless the launching intent carries a vehicle_speed extra.
    */
   private int vehicleSpeed;
   public GrowService appSettings;
   private ScannedCode barcode;
   /**
    * Vitals taken from the last startRide request and sent back in confirmRide's
    * CancelRideRequest; still null if confirmRide runs before startRide.
    */
   private VehicleParameters rideDetails;
   private RideViewModel2 startRideViewModel;
   private OfflineTripManager offlineTripService;
   /**
    * Set by whichever of handleLockResult or confirmRide runs first, which makes the other one do
    * nothing; onDestroy resets it.
    */
   private boolean lockHandled;
   /**
    * Lazily created map from view id to view, filled by findCachedView.
    */
   private HashMap _$_findViewCache;
   /**
    * Must be set before onCreate, because initViewModel throws if it is null.
    */
   public MapViewModelFactory viewModelFactory;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_unlocking);
      Context context = (Context)this;
      this.offlineTripService = new OfflineTripManager(context);
      Intent intent = this.getIntent();
      Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
      // The extra is keyed by the simple class name and holds JSON; a missing extra gives a null
      // string, Gson returns null and the check below throws.
      String json = intent.getStringExtra(ScannedCode.class.getSimpleName());
      this.barcode = (ScannedCode)(FeedItem)GsonProvider.getGson().fromJson(json, ScannedCode.class);
      ScannedCode loggedBarcode = this.barcode;
      if (loggedBarcode == null) {
         Intrinsics.throwUninitializedPropertyAccessException("barcode");
      }

      Log.d("UnlockingActivity", "start unlocking with barcode=" + loggedBarcode);
      if (this.getIntent().hasExtra("vehicle_speed")) {
         this.vehicleSpeed = this.getIntent().getIntExtra("vehicle_speed", 0);
      }

      intent = this.getIntent();
      Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
      json = intent.getStringExtra(ScanResponse.class.getSimpleName());
      // Not checked here; a missing ScanResponse extra only fails further down, when the response
      // is handed to the presenter.
      this.scanResponse = (ScanResponse)(FeedItem)GsonProvider.getGson().fromJson(json, ScanResponse.class);
      this.applyProgressTint();
      // The timer has no initial delay, so its first tick fires right away and raises the bar to
      // 1.
      this.startProgressTimer();
      this.initViewModel();
      // From API 33 a runtime receiver must declare whether it is exported; RECEIVER_NOT_EXPORTED
      // keeps other apps from delivering ACTION_OPEN_LOCK_SUCCESS to it.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
         context.registerReceiver((BroadcastReceiver)this.lockSuccessReceiver, this.createLockFilter(), Context.RECEIVER_NOT_EXPORTED);
      } else {
         context.registerReceiver((BroadcastReceiver)this.lockSuccessReceiver, this.createLockFilter());
      }
      RideService rideService = this.tripsService;
      if (this.tripsService == null) {
         Intrinsics.throwUninitializedPropertyAccessException("tripsService");
      }

      OfflineTripManager offlineTrips = this.offlineTripService;
      if (this.offlineTripService == null) {
         Intrinsics.throwUninitializedPropertyAccessException("offlineTripService");
      }

      Analytics analytics = this.getAnalytics();
      // The presenter gets this activity plus the ride service, offline trip manager and
      // analytics; it is rebuilt on each onCreate and dropped in onDestroy.
      this.unlockController = new UnlockingPresenter(this, rideService, offlineTrips, analytics);
      UnlockingPresenter presenter = this.unlockController;
      if (this.unlockController != null) {
         ScannedCode scannedCode = this.barcode;
         if (this.barcode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("barcode");
         }

         int speed = this.vehicleSpeed;
         ScanResponse response = this.scanResponse;
         if (this.scanResponse == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scanResponse");
         }

         // Hands the scan, speed and response to the presenter; from here the screen advances
         // through its public methods, the lock broadcast or the timer.
         presenter.onScanResult(scannedCode, speed, response);
      }

   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // Pairs with the registration in onCreate; unregistering a receiver that was never
      // registered throws IllegalArgumentException.
      this.unregisterReceiver((BroadcastReceiver)this.lockSuccessReceiver);
      // Stops the ticks, which would otherwise keep touching views and could still call
      // finishUnlocking after the screen is gone.
      this.cancelTimer();
      this.lockHandled = false;
      UnlockingPresenter presenter = this.unlockController;
      if (this.unlockController != null) {
         // Cancels any unlock still in progress and then nulls the presenter, so later LiveData
         // callbacks get null from getUnlockController and skip the unlock call.
         presenter.cancelUnlock();
      }

      this.unlockController = (UnlockingPresenter)null;
   }

   /**
    * Binds RideViewModel2 to this activity through viewModelFactory, so the same instance comes
    * back for as long as the activity's ViewModelStore lives.
    */
   private final void initViewModel() {
      FragmentActivity fullActivity = (FragmentActivity)this;
      MapViewModelFactory factory = this.viewModelFactory;
      if (this.viewModelFactory == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
      }

      ViewModel viewModel = ViewModelProviders.of(fullActivity, (ViewModelProvider.Factory)factory).get(RideViewModel2.class);
      Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th…ideViewModel::class.java]");
      this.startRideViewModel = (RideViewModel2)viewModel;
   }

   /**
    * Timer.cancel may be called more than once; later calls have no effect, and the timer can
    * never be restarted.
    */
   public final void cancelTimer() {
      this.timer.cancel();
   }

   /**
    * Returns the raw code of the scanned barcode under the BarcodeNumber extra with the given
    * result code, then closes the screen; confirmRide calls it once the cancel request completes.
    */
   public final void finishWithResult(int resultCode, ScannedCode barcode) {
      Intrinsics.checkParameterIsNotNull(barcode, "barcode");
      this.getAnalyticsTracker().trackUnlockFinished();
      Intent resultIntent = (new Intent()).putExtra("BarcodeNumber", barcode.getRaw());
      this.setResult(resultCode, resultIntent);
      this.finish();
   }

   /**
    * Reached only from handleLockResult: it stops the presenter's pending unlock, reports the
    * offline trip, shows the bar as full and replaces this screen with RunningActivity carrying
    * the trip id and running time.
    */
   private final void navigateToRunning(String tripId, long duration) {
      UnlockingPresenter presenter = this.unlockController;
      if (this.unlockController != null) {
         presenter.cancelUnlock();
      }

      presenter = this.unlockController;
      if (this.unlockController != null) {
         presenter.reportOfflineTrip();
      }

      ProgressBar progressBar = (ProgressBar)this.findCachedView(R.id.unlockingProgress);
      Intrinsics.checkExpressionValueIsNotNull(progressBar, "unlockingProgress");
      ProgressBar maxSource = (ProgressBar)this.findCachedView(R.id.unlockingProgress);
      Intrinsics.checkExpressionValueIsNotNull(maxSource, "unlockingProgress");
      int max = maxSource.getMax();
      // The bar is shown as full before the screen is left.
      progressBar.setProgress(max);
      Context context = (Context)this;
      Intent runningIntent = new Intent(context, RunningActivity.class);
      runningIntent.putExtra("KEY_TRIP_ID", tripId);
      runningIntent.putExtra("KEY_RUNNING_TIME", duration);
      this.startActivity(runningIntent);
      this.finish();
   }

   /**
    * Thirty steps at one per second: ticks come at 0 s, 1 s and so on, so the bar reaches 30 on
    * the thirtieth tick, about 29 seconds after the start, and finishUnlocking runs then.
    */
   private final void startProgressTimer() {
      ProgressBar progressBar = (ProgressBar)this.findCachedView(R.id.unlockingProgress);
      Intrinsics.checkExpressionValueIsNotNull(progressBar, "unlockingProgress");
      progressBar.setMax(30);
      // Advances the progress bar once per second and gives up on the unlock when it is full
      this.timer.schedule((TimerTask)(new TimerTask() {
         // run executes on the Timer's own background thread, not on the main thread.
         @Override
         public void run() {
            ProgressBar current = (ProgressBar)UnlockingActivity.this.findCachedView(R.id.unlockingProgress);
            Intrinsics.checkExpressionValueIsNotNull(current, "unlockingProgress");
            int nextProgress = current.getProgress() + 1;
            // setProgress with an animate flag exists from API 24; older devices get the plain
            // setProgress.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
               ((ProgressBar)UnlockingActivity.this.findCachedView(R.id.unlockingProgress)).setProgress(nextProgress, true);
            } else {
               ProgressBar target = (ProgressBar)UnlockingActivity.this.findCachedView(R.id.unlockingProgress);
               Intrinsics.checkExpressionValueIsNotNull(target, "unlockingProgress");
               target.setProgress(nextProgress);
            }

            ProgressBar updated = (ProgressBar)UnlockingActivity.this.findCachedView(R.id.unlockingProgress);
            Intrinsics.checkExpressionValueIsNotNull(updated, "unlockingProgress");
            int progress = updated.getProgress();
            ProgressBar maxSource = (ProgressBar)UnlockingActivity.this.findCachedView(R.id.unlockingProgress);
            Intrinsics.checkExpressionValueIsNotNull(maxSource, "unlockingProgress");
            // ProgressBar clamps progress to its max, so once the bar is full every tick would
            // match here; stopUnlocking cancels the timer, which ends further ticks.
            if (progress == maxSource.getMax()) {
               UnlockingActivity.finishUnlocking(UnlockingActivity.this);
            }
         }
      }), 0L, 1 * 1000L);
   }

   /**
    * Colours the bar with the backgroundLight colour state list.
    */
   private final void applyProgressTint() {
      ProgressBar progressBar = (ProgressBar)this.findCachedView(R.id.unlockingProgress);
      Intrinsics.checkExpressionValueIsNotNull(progressBar, "unlockingProgress");
      progressBar.setProgressTintList(ContextCompat.getColorStateList((Context)this, R.color.backgroundLight));
   }

   /**
    * Timeout path: asks the presenter, if it still exists, for an offline unlock and then stops
    * the timer.
    */
   private final void stopUnlocking() {
      UnlockingPresenter presenter = this.unlockController;
      if (this.unlockController != null) {
         presenter.startOfflineUnlock();
      }

      this.cancelTimer();
   }

   private final void handleLockResult(Intent intent) {
      // Only the first lock broadcast is acted on, and none at all if confirmRide has already
      // claimed the flag.
      if (!this.lockHandled) {
         this.lockHandled = true;
         String strategy = intent.getStringExtra("KEY_WINNER_STRATEGY");
         String tripId = intent.getStringExtra("KEY_LOCK_TRIP_ID");
         // A missing duration becomes 0, and a missing trip id makes the check below throw.
         long duration = intent.getLongExtra("KEY_TRIP_DURATION", 0L);
         Log.d("UnlockingActivity", "winner strategy=" + strategy + " tripId=" + tripId + " duration=" + duration);
         Intrinsics.checkExpressionValueIsNotNull(tripId, "tripId");
         this.navigateToRunning(tripId, duration);
      }

   }

   private final IntentFilter createLockFilter() {
      // Uses the same action string that LockSuccessReceiver checks before forwarding.
      return new IntentFilter("ACTION_OPEN_LOCK_SUCCESS");
   }

   /**
    * Keeps the request's vitals for a later cancel, then observes the start-ride LiveData while
    * this activity's lifecycle is active; statuses other than SUCCESS and ERROR are ignored.
    */
   public final void startRide(StartRideRequest startRideRequest) {
      Intrinsics.checkParameterIsNotNull(startRideRequest, "startRideRequest");
      this.rideDetails = startRideRequest.getVitals();
      RideViewModel2 viewModel = this.startRideViewModel;
      if (this.startRideViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("startRideViewModel");
      }

      viewModel.startRide(startRideRequest).observe((LifecycleOwner)this, (Observer)(new Observer() {
         @Override
         public final void onChanged(Object value) {
            Resource result = (Resource)value;
            Status2 status;
            if (result != null) {
               status = result.getStatus();
            } else {
               status = null;
            }

            if (status != null) {
               switch(status) {
               case SUCCESS:
                  // A SUCCESS without a reservation does nothing further.
                  Reservation data = (Reservation)result.getData();
                  if (data != null) {
                     UnlockingActivity.this.getAnalyticsTracker().trackRideStarted(UnlockingActivity.getScanResponse(UnlockingActivity.this).getVehicle().getType().name());
                     PricingInfo pricingInfo = UnlockingActivity.getScanResponse(UnlockingActivity.this).getVehicle().getPricingInfo();
                     Pricing2 pricing = null;
                     // Pricing comes from the scanned vehicle; with no pricing info it stays null.
                     if (pricingInfo != null) {
                        pricing = pricingInfo.getPricing();
                     }

                     Pricing offlinePricing;
                     if (pricing != null) {
                        int timeUnit = pricing.getTimeUnit();
                        // Amounts are built from their String.valueOf text, so each BigDecimal
                        // holds exactly the printed digits.
                        BigDecimal baseValue = new BigDecimal(String.valueOf(pricing.getBaseValue()));
                        BigDecimal valuePerTimeUnit = new BigDecimal(String.valueOf(pricing.getValuePerTimeUnit()));
                        PricingInfo currencySource = UnlockingActivity.getScanResponse(UnlockingActivity.this).getVehicle().getPricingInfo();
                        Currency2 currency;
                        if (currencySource != null) {
                           currency = currencySource.getCurrency();
                        } else {
                           currency = null;
                        }

                        if (currency == null) {
                           // Falls back to the BRL currency when the vehicle's pricing info gives
                           // none.
                           currency = Currency2.FACTORY.createBrl();
                        }

                        offlinePricing = new Pricing(timeUnit, baseValue, valuePerTimeUnit, currency);
                     } else {
                        // Without pricing no offline trip is recorded, but the unlock below still
                        // runs.
                        offlinePricing = null;
                     }

                     if (offlinePricing != null) {
                        // The offline trip is stamped with the current time and keyed by the
                        // reservation id, with the vehicle type, the barcode's last segment, the
                        // pricing, the battery info and the credentials.
                        UnlockingActivity.getOfflineTripService(UnlockingActivity.this).createTrip(new Date(), data.getId(), UnlockingActivity.getScanResponse(UnlockingActivity.this).getVehicle().getType(), UnlockingActivity.getBarcode(UnlockingActivity.this).getLastSegment(), offlinePricing, "", UnlockingActivity.getScanResponse(UnlockingActivity.this).getVehicle().getBatteryInfo(), UnlockingActivity.getScanResponse(UnlockingActivity.this).getVehicle().getCredentials());
                     }

                     UnlockingActivity.this.getAnalyticsTracker().trackUnlockStarted(UnlockingActivity.getScanResponse(UnlockingActivity.this).getVehicle().getType().name());
                     UnlockingPresenter presenter = UnlockingActivity.getUnlockController(UnlockingActivity.this);
                     // Null once onDestroy has run, so a late result no longer starts an unlock.
                     if (presenter != null) {
                        // The unlock is requested with the reservation id, the vehicle credentials
                        // and the scan's city.
                        presenter.unlockTrip(data.getId(), UnlockingActivity.getScanResponse(UnlockingActivity.this).getVehicle().getCredentials(), UnlockingActivity.getScanResponse(UnlockingActivity.this).getCity());
                     }
                  }
                  break;
               case ERROR:
                  // The error payload and the message are handled independently, so one result can
                  // show both a network-error dialog and a message dialog.
                  NetworkResponseError error = result.getError();
                  if (error != null) {
                     UnlockingActivity.this.getAnalyticsTracker().trackStartRideError(error.getCode());
                     // Callback handed to the network-error dialog; it stops the progress timer
                     // and closes the screen.
                     final class CancelAndFinishAction extends Lambda implements Function0 {
                        @Override
                        public Object invoke() {
                           this.cancelAndFinish();
                           return Unit.INSTANCE;
                        }

                        public final void cancelAndFinish() {
                           UnlockingActivity.this.cancelTimer();
                           UnlockingActivity.this.finish();
                        }

                        CancelAndFinishAction() {
                           super(0);
                        }
                     }
                     AlertDialogs.showNetworkResponseError(UnlockingActivity.this, error, (Function0)(new CancelAndFinishAction()));
                  }

                  String message = result.getMessage();
                  // Null, empty and whitespace-only messages are skipped.
                  if (message != null && !StringsKt.isBlank((CharSequence)message)) {
                     UnlockingActivity activity = UnlockingActivity.this;
                     String okText = activity.getString(R.string.common_alert_action_ok);
                     Intrinsics.checkExpressionValueIsNotNull(okText, "getString(R.string.common_alert_action_ok)");
                     AlertDialogs.showMessage(activity, message, okText);
                  }
                  break;
               default:
                  break;
               }
            }

         }
      }));
   }

   public final void confirmRide(String rideId, final int resultCode) {
      Intrinsics.checkParameterIsNotNull(rideId, "rideId");
      // The first end decides: a ride whose lock was found open (handleLockResult) is not cancelled,
      // and a ride cancelled here no longer opens the running screen.
      if (this.lockHandled) {
         return;
      }

      // Claimed before the request is sent, so a lock broadcast that arrives while the cancel is
      // pending is ignored.
      this.lockHandled = true;
      RideViewModel2 viewModel = this.startRideViewModel;
      if (this.startRideViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("startRideViewModel");
      }

      // Cancels with the vitals stored by startRide.
      viewModel.cancelRide(new CancelRideRequest(rideId, this.rideDetails)).observe((LifecycleOwner)this, (Observer)(new Observer() {
         @Override
         public final void onChanged(Object value) {
            Resource result = (Resource)value;
            Status2 status;
            if (result != null) {
               status = result.getStatus();
            } else {
               status = null;
            }

            if (status != null) {
               switch(status) {
               case ERROR:
               // Success and error are treated the same, so a failed cancel still clears the
               // offline trip and closes the screen with resultCode.
               case SUCCESS:
                  UnlockingActivity.getOfflineTripService(UnlockingActivity.this).clearTrip();
                  UnlockingActivity activity = UnlockingActivity.this;
                  activity.finishWithResult(resultCode, UnlockingActivity.getBarcode(activity));
                  break;
               default:
                  break;
               }
            }

         }
      }));
   }

   /**
    * Memoises findViewById per id; a missing view stores null, which reads as a cache miss and is
    * looked up again next time.
    */
   @Override
   public View findCachedView(int viewId) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(viewId);
      if (view == null) {
         view = this.findViewById(viewId);
         this._$_findViewCache.put(viewId, view);
      }

      return view;
   }

   /**
    * Overridden without calling super, so the back key does not leave this screen.
    */
   @Override
   public void onBackPressed() {
   }

   /**
    * These static bridges let the timer task, observers and receiver reach private members; the
    * getters throw when their field is still null, except getUnlockController, which may return
    * null.
    */
   public static final void finishUnlocking(UnlockingActivity activity) {
      activity.stopUnlocking();
   }

   public static final void handleLockSuccess(UnlockingActivity activity, Intent intent) {
      activity.handleLockResult(intent);
   }

   public static final ScanResponse getScanResponse(UnlockingActivity activity) {
      ScanResponse response = activity.scanResponse;
      if (activity.scanResponse == null) {
         Intrinsics.throwUninitializedPropertyAccessException("scanResponse");
      }

      return response;
   }

   public static final OfflineTripManager getOfflineTripService(UnlockingActivity activity) {
      OfflineTripManager offlineTrips = activity.offlineTripService;
      if (activity.offlineTripService == null) {
         Intrinsics.throwUninitializedPropertyAccessException("offlineTripService");
      }

      return offlineTrips;
   }

   public static final ScannedCode getBarcode(UnlockingActivity activity) {
      ScannedCode scannedCode = activity.barcode;
      if (activity.barcode == null) {
         Intrinsics.throwUninitializedPropertyAccessException("barcode");
      }

      return scannedCode;
   }

   public static final UnlockingPresenter getUnlockController(UnlockingActivity activity) {
      return activity.unlockController;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }

   /**
    * onReceive runs on the main thread because the receiver was registered without a Handler; it
    * checks the action again before forwarding.
    */
   private final class LockSuccessReceiver extends BroadcastReceiver {
      @Override
      public void onReceive(Context context, Intent intent) {
         Intrinsics.checkParameterIsNotNull(intent, "intent");
         if (Intrinsics.areEqual(intent.getAction(), "ACTION_OPEN_LOCK_SUCCESS")) {
            br.com.caldador.ui.activities.UnlockingActivity.handleLockSuccess(UnlockingActivity.this, intent);
         }

      }
   }
}
