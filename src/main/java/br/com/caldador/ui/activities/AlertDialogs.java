package br.com.caldador.ui.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import br.com.caldador.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.NetworkResponseError;

/**
 * The alerts the screens show, built like the ones of ActivityAlertExtensions: not cancelable, one
 * OK button unless they ask for a choice.
 */
public final class AlertDialogs {
   private AlertDialogs() {
   }

   /**
    * The server's error: its title and description, and onDismiss once the user has read it.
    */
   public static void showNetworkResponseError(Activity activity, NetworkResponseError error, final Function0<Unit> onDismiss) {
      new AlertDialog.Builder(activity)
              .setTitle(error.getTitle())
              .setMessage(error.getDescription())
              .setCancelable(false)
              .setPositiveButton(R.string.ok_button, new DialogInterface.OnClickListener() {
                 @Override
                 public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    onDismiss.invoke();
                 }
              })
              .show();
   }

   /**
    * Kotlin default arguments: bit 2 of mask leaves onDismiss out (nothing follows the dismissal).
    */
   public static void showNetworkResponseError$default(Activity activity, NetworkResponseError error, Function0<Unit> onDismiss, int mask, Object marker) {
      showNetworkResponseError(activity, error, (mask & 2) != 0 || onDismiss == null ? new Function0<Unit>() {
         @Override
         public Unit invoke() {
            return Unit.INSTANCE;
         }
      } : onDismiss);
   }

   /**
    * A single text with one button that closes it.
    */
   public static void showMessage(Activity activity, String message, String buttonText) {
      new AlertDialog.Builder(activity)
              .setMessage(message)
              .setCancelable(false)
              .setPositiveButton(buttonText, new DialogInterface.OnClickListener() {
                 @Override
                 public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                 }
              })
              .show();
   }

   public static void showConfirmationAlert(Activity activity, String title, String message,
           Function1<? super DialogInterface, Unit> positiveHandler, Function1<? super DialogInterface, Unit> negativeHandler) {
      ActivityAlertExtensionsKt.showConfirmationAlert(activity, title, message, positiveHandler, negativeHandler);
   }

   public static void showNoBluetoothAlert(Activity activity) {
      ActivityAlertExtensionsKt.showNoBluetoothAlert(activity);
   }
}
