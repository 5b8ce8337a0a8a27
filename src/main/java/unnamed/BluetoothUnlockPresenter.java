/*
 * Coordinates one Bluetooth unlock attempt for a ride. startUnlockConfirmation stores the ride id,
 * scanned code and credentials, clears unlockingFlag, and asks the shared SmartLockManager to
 * connect; the boolean connection result is turned into the caller's onSuccess or onError.
 * onLockOpenSuccess and scheduleLockOpen then race on unlockingFlag: whichever runs first while it
 * is false sets it and acts. So for each attempt, either the trip is paused and a success
 * broadcast goes out, or the activity is asked to confirm the ride. startUnlockConfirmation must
 * run first, because reading rideId or credentials while unset throws.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import br.com.caldador.service.OfflineTripManager;
import br.com.caldador.ui.activities.UnlockingActivity;

import com.crashlytics.android.Crashlytics;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BluetoothUnlockPresenter implements BluetoothUnlockCallback {
	private final UnlockingActivity unlockingActivity;
	private final OfflineTripManager offlineTripService;
	private final String logTag = BluetoothUnlockPresenter.class.getSimpleName();
	/**
	 * Guards the two completion paths; it is reset to false on each new attempt and set to true by
	 * whichever path acts first.
	 */
	private ObservableValue<Boolean> unlockingFlag;
	private GrowBleCredentials credentials;
	private String rideId;
	private ScannedCode unlockBarcode;
	private final SmartLockManager lockManager;
	public static final Companion Companion = new Companion(null);

	/**
	 * The lock manager comes from SmartLockManager's getInstance with the application context, so
	 * it is not tied to this activity instance.
	 */
	public BluetoothUnlockPresenter(UnlockingActivity view, OfflineTripManager offlineTripService) {
		Intrinsics.checkParameterIsNotNull(view, "view");
		Intrinsics.checkParameterIsNotNull(offlineTripService, "offlineTripService");
		this.unlockingActivity = view;
		this.offlineTripService = offlineTripService;
		this.unlockingFlag = new ObservableValue<>(false);
		SmartLockManager.Companion managerCompanion = SmartLockManager.Companion;
		Context applicationContext = unlockingActivity.getApplicationContext();
		Intrinsics.checkExpressionValueIsNotNull(applicationContext, "view.applicationContext");
		this.lockManager = managerCompanion.getInstance(applicationContext);
	}

	/**
	 * Both Retrofit callbacks forward to BluetoothUnlockCallback.DefaultCallbacks and pass this
	 * presenter along.
	 */
	public void onFailure(retrofit2.Call<Ride> call, Throwable t) {
		Intrinsics.checkParameterIsNotNull(call, "call");
		Intrinsics.checkParameterIsNotNull(t, "t");
		BluetoothUnlockCallback.DefaultCallbacks.onFailure(this, call, t);
	}

	public void onResponse(retrofit2.Call<Ride> call, retrofit2.Response<Ride> response) {
		Intrinsics.checkParameterIsNotNull(call, "call");
		Intrinsics.checkParameterIsNotNull(response, "response");
		BluetoothUnlockCallback.DefaultCallbacks.onResponse(this, call, response);
	}

	public final void startUnlockConfirmation(String rideId, ScannedCode barcode, GrowBleCredentials credentials, Function0<kotlin.Unit> onSuccess, Function0<kotlin.Unit> onError) {
		Intrinsics.checkParameterIsNotNull(rideId, "rideId");
		Intrinsics.checkParameterIsNotNull(barcode, "barcode");
		Intrinsics.checkParameterIsNotNull(credentials, "credentials");
		Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
		Intrinsics.checkParameterIsNotNull(onError, "onError");
		// Clearing the flag first lets this attempt act even if an earlier attempt already set it.
		this.unlockingFlag.setValue(false);
		this.rideId = rideId;
		this.unlockBarcode = barcode;
		this.credentials = credentials;
		// The callback runs onSuccess when the connection result is true and onError when it is
		// false; 10 and 3 are passed to connectWithRetry as given.
		this.lockManager.connectWithRetry(credentials, 10, 3, new UnlockResultCallback(onSuccess, onError));
	}

	public void onSuccess(Ride ride) {
		Intrinsics.checkParameterIsNotNull(ride, "ride");
		Log.d(this.logTag, "unlock confirmation sent successfully. trip=" + ride.toJson2());
		this.offlineTripService.updateRide(ride);
	}

	public void onEmptyResponse() {
		StringBuilder builder = (new StringBuilder()).append("Problem while sending bluetooth unlock confirmation. rideId=");
		String currentRideId = this.rideId;
		// rideId is set only by startUnlockConfirmation; before that, this throws instead of
		// logging.
		if (currentRideId == null) {
			Intrinsics.throwUninitializedPropertyAccessException("rideId");
		}

		Crashlytics.log(builder.append(currentRideId).toString());
	}

	public final void onLockOpenSuccess() {
		// Acts once per attempt: a second call, or a call after scheduleLockOpen, finds the flag
		// set and does nothing.
		if (!this.unlockingFlag.getValue()) {
			this.unlockingFlag.setValue(true);
			this.offlineTripService.pauseTrip();
			this.broadcastAction("ACTION_OPEN_LOCK_SUCCESS");
		}
	}

	public final void scheduleLockOpen() {
		// Once the unlocking screen is done (the HTTP unlock opened the ride, or it timed out), a late
		// Bluetooth failure no longer cancels the ride.
		if (!this.unlockingFlag.getValue() && !this.unlockingActivity.isFinishing()) {
			// Setting the flag before posting makes a later onLockOpenSuccess a no-op for this
			// attempt.
			this.unlockingFlag.setValue(true);
			GrowBleCredentials currentCredentials = this.credentials;
			if (currentCredentials == null) {
				Intrinsics.throwUninitializedPropertyAccessException("credentials");
			}

			DeviceModel protocol = currentCredentials.getProtocol();
			// Only the five listed protocols post a confirmation; for any other protocol the flag
			// is still set, so neither path acts.
			switch (protocol) {
				// confirmRide is posted to the main looper so the activity is called on the UI
				// thread; rideId is read when the Runnable runs, not when it is posted.
				case GRIN_SCOOTER_V1:
				case GROW_IOT_V1:
					(new Handler(Looper.getMainLooper())).post(new Runnable() {
						public final void run() {
							String currentRideId = BluetoothUnlockPresenter.this.rideId;
							if (currentRideId == null) {
								Intrinsics.throwUninitializedPropertyAccessException("rideId");
							}

							BluetoothUnlockPresenter.this.unlockingActivity.confirmRide(currentRideId, 450);
						}
					});
					break;
				// Same as above, but these three protocols pass 350 instead of 450.
				case INMOTION_L8F_ANGOERA_V1:
				case INMOTION_L8F_JIMI_V1:
				case BIKE_JIMI_V1:
					(new Handler(Looper.getMainLooper())).post(new Runnable() {
						public final void run() {
							String currentRideId = BluetoothUnlockPresenter.this.rideId;
							if (currentRideId == null) {
								Intrinsics.throwUninitializedPropertyAccessException("rideId");
							}

							BluetoothUnlockPresenter.this.unlockingActivity.confirmRide(currentRideId, 350);
						}
					});
					break;
				default:
					break;
			}

		}
	}

	/**
	 * Builds the success broadcast: the winner-strategy extra names this class, the trip id extra
	 * carries rideId, and the duration extra is 0L, all sent through the activity's Context.
	 */
	private final void broadcastAction(String action) {
		Intent intent = new Intent(action);
		intent.putExtra("KEY_WINNER_STRATEGY", BluetoothUnlockPresenter.class.getSimpleName());
		String currentRideId = this.rideId;
		if (currentRideId == null) {
			Intrinsics.throwUninitializedPropertyAccessException("rideId");
		}

		intent.putExtra("KEY_LOCK_TRIP_ID", currentRideId);
		intent.putExtra("KEY_TRIP_DURATION", 0L);
		this.unlockingActivity.sendBroadcast(intent);
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
