/*
 * Drives the barcode reader screen's torch button and label, slides a manual-entry panel in and
 * out, and hands a code back to the screen's caller. A single torchOn flag is the shared state:
 * autoEnableTorchByTime sets it from the clock, the toggle listener flips it along with the
 * camera's flash mode, and both then redraw the icon and label from it. The anonymous listeners
 * reach that state through the static accessors at the bottom. returnScanResult sorts the code
 * into a PayMethodType, sets it as the activity result and finishes the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import br.com.caldador.ui.activities.barcode.BarcodeQRReaderActivity;
import br.com.caldador.ui.activities.barcode.CameraSource;

import java.io.Serializable;
import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BarcodeFlashController {

	/**
	 * Whether the torch counts as on. The toggle listener and autoEnableTorchByTime write it, and
	 * updateFlashIcons reads it to choose the icon and label.
	 */
	private boolean torchOn;

	private final BarcodeQRReaderActivity activity;

	public BarcodeFlashController(BarcodeQRReaderActivity context) {
		Intrinsics.checkParameterIsNotNull(context, "context");
		this.activity = context;
	}

	// Torch starts on between 18:00 and 06:59
	public final boolean autoEnableTorchByTime() {
		// The hour runs 0 to 23, in the default time zone.
		int hours = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		boolean nightTime;
		// Example: at hour 18 or 23 the first range holds and at hour 3 the second does. At hours
		// 7 through 17 neither holds, so the torch stays off.
		if (18 <= hours && 23 >= hours || hours >= 0 && 6 >= hours) {
			nightTime = true;
		} else {
			nightTime = false;
		}

		// Only the flag, icon and label change here and the camera's flash mode is left alone. The
		// returned value tells the caller which state was chosen.
		this.torchOn = nightTime;
		this.updateFlashIcons();
		return this.torchOn;
	}

	public final View.OnClickListener createTorchToggleListener(final CameraSource cameraSource) {
		Intrinsics.checkParameterIsNotNull(cameraSource, "cameraSource");
		return (View.OnClickListener)(new View.OnClickListener() {
			@Override
			public final void onClick(View it) {
				// Flash mode and flag change together, so the flag matches what the camera was
				// last told. The UI is then redrawn from the flag.
				if (isTorchOn(BarcodeFlashController.this)) {
					cameraSource.setFlashMode("off");
					setTorchOn(BarcodeFlashController.this, false);
				} else {
					cameraSource.setFlashMode("torch");
					setTorchOn(BarcodeFlashController.this, true);
				}

				refreshFlashUi(BarcodeFlashController.this);
			}
		});
	}

	public final View.OnClickListener createFallbackHideListener(final View fallbackContainer) {
		Intrinsics.checkParameterIsNotNull(fallbackContainer, "fallbackContainer");
		return (View.OnClickListener)(new View.OnClickListener() {
			@Override
			public final void onClick(View it) {
				KeyboardHelper keyboardHelper = KeyboardHelper.INSTANCE;
				Context context = (Context)getActivity(BarcodeFlashController.this);
				// The code field is looked up on the activity at click time, so the keyboard can
				// be hidden for it before the panel slides down.
				EditText fallbackCode = (EditText)((Activity)getActivity(BarcodeFlashController.this)).findViewById(R.id.fallbackCode);
				Intrinsics.checkExpressionValueIsNotNull(fallbackCode, "context.fallbackCode");
				keyboardHelper.hideKeyboard(context, fallbackCode);
				Animation animation = AnimationUtils.loadAnimation((Context)getActivity(BarcodeFlashController.this), R.anim.bottom_down);
				fallbackContainer.startAnimation(animation);
				fallbackContainer.setVisibility(View.INVISIBLE);
			}
		});
	}

	public final View.OnClickListener createFallbackShowListener(final View fallbackContainer, final AnalyticsTracker analytics) {
		Intrinsics.checkParameterIsNotNull(fallbackContainer, "fallbackContainer");
		Intrinsics.checkParameterIsNotNull(analytics, "analytics");
		return (View.OnClickListener)(new View.OnClickListener() {
			@Override
			public final void onClick(View it) {
				// Each opening of the manual-entry panel is logged before it animates up.
				analytics.logRideStartAttempt();
				Animation animation = AnimationUtils.loadAnimation((Context)getActivity(BarcodeFlashController.this), R.anim.bottom_up);
				fallbackContainer.startAnimation(animation);
				fallbackContainer.setVisibility(View.VISIBLE);
			}
		});
	}

	public final void returnScanResult(String code) {
		Intrinsics.checkParameterIsNotNull(code, "code");
		// A code starting with either of the two vehicle URL prefixes, or exactly 4 or 8
		// characters long, is VEHICLE. Otherwise a PC- prefix gives PROMO_CODE, the transfer-app
		// email prefix gives PAY_TRANSFER and anything else gives UNKNOWN. All prefix tests ignore
		// case. Example: "pc-1234" has 7 characters, so it passes the length test and becomes
		// PROMO_CODE, while "PC-12345" has 8 characters and becomes VEHICLE.
		PayMethodType type = !StringsKt.startsWith(code, "http://vehicle.example/", true) && !StringsKt.startsWith(code, "http://api.scooter.example/search/scooter/", true) && code.length() != 4 && code.length() != 8 ? (StringsKt.startsWith(code, "PC-", true) ? PayMethodType.PROMO_CODE : (StringsKt.startsWith(code, "transferapp://email/", true) ? PayMethodType.PAY_TRANSFER : PayMethodType.UNKNOWN)) : PayMethodType.VEHICLE;
		Intent intent = (new Intent()).putExtra("Barcode", code).putExtra("BarcodeType", (Serializable)type);
		// The code and its type travel as the "Barcode" and
		// "BarcodeType" extras.
		this.activity.setResult(Activity.RESULT_OK, intent);
		this.activity.finish();
	}

	/**
	 * The label names the action a tap would take, so when the torch is off the label offers to
	 * turn it on.
	 */
	private final void updateFlashIcons() {
		if (!this.torchOn) {
			((ImageButton)((Activity)this.activity).findViewById(R.id.flashButton)).setImageResource(R.drawable.vd_ic_flashlight_off);
			((TextView)((Activity)this.activity).findViewById(R.id.toggleFlashText)).setText(R.string.scanning_turn_on_flashlight);
		} else {
			((ImageButton)((Activity)this.activity).findViewById(R.id.flashButton)).setImageResource(R.drawable.vd_ic_flashlight_on);
			((TextView)((Activity)this.activity).findViewById(R.id.toggleFlashText)).setText(R.string.scanning_turn_off_flashlight);
		}

	}

	/**
	 * These static bridges let the anonymous listeners above read and write the controller's
	 * activity and torch flag.
	 */
	public static final void refreshFlashUi(BarcodeFlashController controller) {
		controller.updateFlashIcons();
	}

	public static final BarcodeQRReaderActivity getActivity(BarcodeFlashController controller) {
		return controller.activity;
	}

    public static final void setTorchOn(BarcodeFlashController controller, boolean torchOn) {
        controller.torchOn = torchOn;
    }

    public static final boolean isTorchOn(BarcodeFlashController controller) {
        return controller.torchOn;
    }
}
