package mobi.evraren.veriff.views.error;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veriff.sdk.internal.BaseActivity;
import com.veriff.sdk.internal.VerificationConfig;
import com.veriff.sdk.internal.VerificationSession;

import mobi.evraren.veriff.R;
import mobi.evraren.veriff.data.SessionArguments;
import mobi.evraren.veriff.util.TaggedLogger;
import mobi.evraren.veriff.views.sessionstart.SessionStartActivity;

/**
 * Shows why the verification stopped. A network failure can be retried, which starts the session
 * again; any other error closes the verification with its code as the result.
 */
public class ErrorActivity extends BaseActivity {

    private static final TaggedLogger LOG = TaggedLogger.forClass(ErrorActivity.class);

    private static final String EXTRA_ERROR_CODE = "mobi.evraren.veriff.views.error.EXTRA_ERROR_CODE";
    private static final String EXTRA_FLOW_SESSION = "mobi.evraren.veriff.views.error.EXTRA_FLOW_SESSION";

    private static final int ERROR_SESSION = 21;
    private static final int ERROR_SYSTEM = 22;
    private static final int ERROR_UPLOAD = 23;
    private static final int ERROR_NETWORK = 24;
    private static final int ERROR_CAMERA_PERMISSION = 26;
    private static final int ERROR_MICROPHONE_PERMISSION = 27;
    private static final int ERROR_UNSUPPORTED_VERSION = 29;

    private int errorCode;

    /**
     * The flow session is null before any photo was taken.
     */
    public static Intent createIntent(Context context, int errorCode, SessionArguments sessionArguments,
                                      VerificationSession featureFlags, VerificationConfig flowSession) {
        Intent intent = new Intent(context, ErrorActivity.class);
        // The result of the verification is given by this screen to whoever started the flow.
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        intent.putExtra(EXTRA_SESSION_ARGUMENTS, sessionArguments);
        intent.putExtra(EXTRA_FEATURE_FLAGS, featureFlags);
        intent.putExtra(EXTRA_ERROR_CODE, errorCode);
        intent.putExtra(EXTRA_FLOW_SESSION, flowSession);
        return intent;
    }

    @Override
    protected void onCreateView(boolean isRestored, Bundle savedInstanceState) {
        errorCode = getIntent().getIntExtra(EXTRA_ERROR_CODE, ERROR_SYSTEM);
        LOG.debug("Showing error " + errorCode);

        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);

        TextView title = new TextView(this);
        title.setText(R.string.vrff_error_title);
        title.setGravity(Gravity.CENTER);
        content.addView(title);

        TextView message = new TextView(this);
        message.setText(messageFor(errorCode));
        message.setGravity(Gravity.CENTER);
        content.addView(message);

        Button button = new Button(this);
        if (errorCode == ERROR_NETWORK) {
            button.setText(R.string.vrff_error_retry);
            button.setOnClickListener(v -> retry());
        } else {
            button.setText(R.string.vrff_error_close);
            button.setOnClickListener(v -> close());
        }
        content.addView(button);

        setContentView(content);
    }

    @Override
    public void onBackPressed() {
        close();
    }

    @Override
    protected boolean isExitConfirmationEnabled() {
        return false;
    }

    private void retry() {
        SessionStartActivity.start(this, getSessionArguments());
        finish();
    }

    private void close() {
        finishSession(false, errorCode, null);
    }

    private static int messageFor(int errorCode) {
        switch (errorCode) {
            case ERROR_SESSION:
                return R.string.vrff_error_session;
            case ERROR_UPLOAD:
                return R.string.vrff_error_upload;
            case ERROR_NETWORK:
                return R.string.vrff_error_network;
            case ERROR_CAMERA_PERMISSION:
                return R.string.vrff_error_camera_permission;
            case ERROR_MICROPHONE_PERMISSION:
                return R.string.vrff_error_microphone_permission;
            case ERROR_UNSUPPORTED_VERSION:
                return R.string.vrff_error_unsupported_version;
            default:
                return R.string.vrff_error_system;
        }
    }
}
