package grin.com.bleconnection.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import android.widget.Toast;

import grin.com.bleconnection.R;

public class DialogUtils {
    public static ProgressDialog createProgressDialog(final Context context, String message) {
        ProgressDialog progress = new ProgressDialog(context);
        progress.setCancelable(false);
        progress.setIndeterminate(true);
        progress.setMessage(message);

        return progress;
    }

    public static AlertDialog showErrorAlert(Context context, String message) {
        return showErrorAlert(context, context.getString(R.string.label_alert_title), message, false, null);
    }

    public static AlertDialog showErrorAlert(Context context, int messageId, DialogInterface.OnClickListener positiveListener) {
        return showErrorAlert(context, context.getString(R.string.label_alert_title), context.getString(messageId), false, positiveListener);
    }

    public static AlertDialog showErrorAlert(Context context, int messageId) {
        return showErrorAlert(context, context.getString(R.string.label_alert_title), context.getString(messageId), false, null);
    }

    public static AlertDialog showErrorAlert(Context context, int titleId, boolean showCancelButton, DialogInterface.OnClickListener positiveListener) {
        return showErrorAlert(context, context.getString(titleId), "", showCancelButton, positiveListener);
    }

    public static  AlertDialog showErrorAlert(Context context, int titleId, int messageId, boolean cancelButton, DialogInterface.OnClickListener positiveListener) {
        return showErrorAlert(context, context.getString(titleId), context.getString(messageId), cancelButton, positiveListener);
    }

    public static AlertDialog showErrorAlert(Context context, final String title, final String message, boolean showNotButton, DialogInterface.OnClickListener positiveListener) {
        String yesRespond = context.getString(android.R.string.yes);
        String noRespond = showNotButton ? context.getString(android.R.string.cancel) : null;
        return showErrorAlert(context, title, message, yesRespond, noRespond, null, positiveListener);
    }

    public static AlertDialog showErrorAlert(Context context, final String title, final String message, final String postivieRespond, final String negativeRespond, final String nuteralRespond, DialogInterface.OnClickListener positiveListener){
        AlertDialog.Builder alert = new AlertDialog.Builder(context)
                .setTitle(title)
                .setCancelable(true)
                .setMessage(message);

        // The same listener handles every button
        alert.setPositiveButton(postivieRespond, positiveListener);
        if (negativeRespond != null) {
            alert.setNegativeButton(negativeRespond, positiveListener);
        }

        if (nuteralRespond != null) {
            alert.setNeutralButton(nuteralRespond, positiveListener);
        }

        return alert.show();
    }

    public static void showToast(Context context, int messageId){
        Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String message){
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
