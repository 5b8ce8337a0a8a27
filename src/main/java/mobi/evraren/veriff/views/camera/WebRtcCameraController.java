/*
 * Wraps one CameraClient, created at construction in either WebRTC mode or a local mode, forwards
 * camera operations to it and relays the client's callbacks to a Listener. Most callbacks are
 * posted to the UI executor and most public methods assert the main thread, so the listener and
 * the client are used from the main thread; onCaptureRequested is the exception and is forwarded
 * directly. After releaseClient runs, through onDestroy or a camera-closed callback, the client is
 * null: the guarded operations then track a "client == null" error event instead of acting, while
 * resume and pause quietly do nothing. A still capture goes from takePhoto to a callback that
 * saves the bytes on the IO executor and reports back on the UI executor.
 */
package mobi.evraren.veriff.views.camera;

import android.content.Context;

import com.veriff.sdk.internal.CameraClient;
import com.veriff.sdk.internal.CameraClientFactory;
import com.veriff.sdk.internal.CaptureGuard;
import com.veriff.sdk.internal.CaptureRequest;
import com.veriff.sdk.internal.ClientFactory;
import com.veriff.sdk.internal.ErrorInfo;
import com.veriff.sdk.internal.ErrorSeverity;
import com.veriff.sdk.internal.AnalyticsEvents;
import com.veriff.sdk.internal.ExecutorProvider;
import com.veriff.sdk.internal.PhotoFileStore;
import com.veriff.sdk.internal.ScheduledExecutorAdapter;
import com.veriff.sdk.internal.SessionConfig;
import com.veriff.sdk.internal.TaskExecutor;
import com.veriff.sdk.internal.ThreadGuard;
import com.veriff.sdk.internal.WebUrl;

import java.io.File;
import java.util.concurrent.Executors;

import org.webrtc.CameraVideoCapturer;
import org.webrtc.SurfaceViewRenderer;

import mobi.evraren.veriff.data.SessionArguments;
import mobi.evraren.veriff.util.TaggedLogger;

/**
 * Controller class on top of a {@link CameraClient}. The class handles basic camera functions and capture logic.
 */
public class WebRtcCameraController {
    private static final TaggedLogger logger = TaggedLogger.forTag(WebRtcCameraController.class.getSimpleName());

    private final Context context;
    private final boolean useWebRtc;
    private final SessionArguments sessionConfig;
    private final ClientFactory clientFactory;
    private final SessionConfig featureFlags;
    private final String url;
    private final PhotoFileStore fileStore;
    private final Listener listener;

    /**
     * Both executors are fetched once in the constructor; the client becomes null once it is
     * released and is never created again.
     */
    private TaskExecutor ioExecutor;
    private TaskExecutor uiExecutor;
    private CameraClient client;
    // 1 for the back camera, 0 for the front camera
    private int cameraFacing;

    private CameraClient.WebRtcListener webRtcListener = new CameraClient.WebRtcListener() {
        @Override
        public void onFacingChanged(boolean backFacing) {
            // Facing is recorded straight away on the calling thread; the other callbacks of this
            // listener hop to the UI executor.
            cameraFacing = backFacing ? 1 : 0;
        }

        @Override
        public void onCameraClosed() {
            uiExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    // Releasing on the UI executor satisfies releaseClient's main-thread
                    // assertion; if a client was still held, the listener hears
                    // onCameraDisconnected before onCameraReleased.
                    releaseClient();

                    if (listener != null) {
                        listener.onCameraReleased();
                    }
                }
            });
        }

        @Override
        public void onError(final int error) {
            uiExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    listener.onError(error);
                }
            });
        }

        @Override
        public void onPreviewReady() {
            uiExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    listener.onPreviewReady();
                }
            });
        }

        @Override
        public void onPreviewFailed() {
            uiExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    listener.onPreviewFailed();
                }
            });
        }
    };

    /**
     * Passed to the factory only in WebRTC mode, so in local mode these callbacks never fire.
     */
    private CameraClient.CaptureListener captureListener = new CameraClient.CaptureListener() {
        @Override
        public void onCameraConnected() {
            uiExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onCameraConnected();
                    }
                }
            });
        }

        @Override
        public void onCameraUnavailable() {
            uiExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onCameraUnavailable();
                    }
                }
            });
        }

        @Override
        public void onCaptureRequested() {
            // Not posted to the UI executor: it runs on whichever thread the client calls it from.
            listener.onCaptureRequested();
        }
    };

    public WebRtcCameraController(Context context, boolean useWebRtc, SessionArguments sessionConfig, ClientFactory clientFactory, SessionConfig featureFlags, String url, PhotoFileStore fileStore, SurfaceViewRenderer renderer, Listener listener) {
        this.context = context;
        this.useWebRtc = useWebRtc;
        this.sessionConfig = sessionConfig;
        this.clientFactory = clientFactory;
        this.featureFlags = featureFlags;
        this.url = url;
        this.ioExecutor = ExecutorProvider.io();
        this.uiExecutor = ExecutorProvider.ui();
        this.fileStore = fileStore;
        this.listener = listener;
        this.cameraFacing = 0;

        // The client is built at once, so in WebRTC mode an unparsable base URL makes the
        // constructor throw IllegalArgumentException; cameraFacing starts at 0.
        this.client = createClient(renderer);
    }

    private CameraClient createClient(SurfaceViewRenderer renderer) {
        if (useWebRtc) {
            // WebRTC mode also passes the capture listener, the built webrtc URL, the url field,
            // the session token and a dedicated single-thread scheduled executor; the local branch
            // passes only the WebRTC listener, log level, shared executors and ids.
            return CameraClientFactory.create(clientFactory.getEventSink(),
                    webRtcListener, captureListener, renderer, context.getApplicationContext(),
                    buildWebRtcUrl(),
                    this.url,
                    sessionConfig.getSessionToken(),
                    sessionConfig.getWebRtcLogLevel(),
                    ExecutorProvider.scheduler(),
                    new ScheduledExecutorAdapter(Executors.newSingleThreadScheduledExecutor()),
                    ExecutorProvider.ui(),
                    featureFlags.getSessionId(),
                    featureFlags.getSdkInvokeId());
        } else {
            return CameraClientFactory.create(clientFactory.getEventSink(),
                    webRtcListener, renderer, context.getApplicationContext(),
                    sessionConfig.getWebRtcLogLevel(),
                    ExecutorProvider.scheduler(),
                    ExecutorProvider.ui(),
                    featureFlags.getSessionId(),
                    featureFlags.getSdkInvokeId());
        }
    }

    public interface Listener {
        void onCameraUnavailable();

        void onCaptureRequested();

        void onPreviewReady();

        void onPreviewFailed();

        void onPhotoTaken(CaptureRequest request);

        void onPhotoSaved(CaptureRequest request, File photo);

        void onError(int error);

        void onPhotoFailed(CaptureRequest request);

        void onNoCameraAvailable();

        void onCameraConnected();

        void onCameraDisconnected();

        void onCameraReleased();
    }

    /**
     * Once the client is released, resume and pause do nothing and report nothing.
     */
    public void resume() {
        if (client != null) {
            client.resume();
        }
    }

    public void pause() {
        if (client != null) {
            client.pause();
        }
    }

    public void onDestroy() {
        logger.debug("onDestroy");
        // Must run on the main thread because releaseClient asserts it; a second call finds no
        // client and only tracks the missing-client error.
        releaseClient();
    }

    public void capturePhoto() {
        ThreadGuard.assertMainThread();

        if (client == null) {
            reportMissingClient();
            return;
        }

        client.capturePhoto();
    }

    public void takePhoto(final CaptureRequest request, final String name, CaptureGuard.CaptureToken token) {
        ThreadGuard.assertMainThread();
        logger.debug("Take photo");

        // The caller's token is released on every path: here when there is no client, otherwise by
        // the capture callback after success, cancellation or failure.
        if (client == null) {
            reportMissingClient();
            token.release();
            return;
        }

        // The request picks the camera target, and name is later handed to the file store when the
        // photo bytes are saved.
        client.captureStill(request.getCameraTarget(), createCaptureCallback(request, name, token));
    }


    /**
     * Called for each auth photo request, which will select the camera
     *
     * @param preferredCameraStart 1 for the back camera, 0 for the front camera; any other value is rejected
     */
    public void startAuthenticationFlowStep(int preferredCameraStart) {
        logger.debug("startAuthenticationFlowStep with preferred camera: " + preferredCameraStart);

        selectCamera(preferredCameraStart);
    }

    public boolean isPreviewRunning() {
        ThreadGuard.assertMainThread();

        if (client == null) {
            reportMissingClient();
            return false;
        }

        return client.isPreviewRunning();
    }

    public void switchCamera() {
        ThreadGuard.assertMainThread();

        if (client == null) {
            reportMissingClient();
            return;
        }

        client.switchCamera();
    }

    public void startPreview() {
        if (client == null) {
            reportMissingClient();
            return;
        }

        client.startPreview();
    }

    private String buildWebRtcUrl() {
        String baseUrl = sessionConfig.getBaseUrl();
        WebUrl baseWebUrl = WebUrl.parse(baseUrl);

        if (baseWebUrl == null) {
            throw new IllegalArgumentException("Malformed URL '" + baseUrl + "'");
        }

        // Adds a single "webrtc" path segment after the base URL's existing segments.
        return baseWebUrl.newBuilder().addPathSegment("webrtc").build().toString();
    }

    private void releaseClient() {
        ThreadGuard.assertMainThread();
        // Nulling the field after release is what turns later calls into missing-client reports
        // instead of calls on a released client.
        if (client == null) {
            reportMissingClient();
            return;
        }

        if (listener != null) {
            listener.onCameraDisconnected();
        }

        client.release();
        client = null;
    }

    private void selectCamera(int cameraFacing) {
        // The preferred facing is tried first and the other one is the fallback; for example, 1
        // with no back camera goes to selectFrontCamera, which uses the front camera if present or
        // else calls onNoCameraAvailable.
        if (cameraFacing == 1) {
            if (isBackCameraAvailable()) {
                useBackCamera();
            } else {
                selectFrontCamera();
            }
        } else if (cameraFacing == 0) {
            if (isFrontCameraAvailable()) {
                useFrontCamera();
            } else {
                selectBackCamera();
            }
        } else {
            throw new IllegalArgumentException("Invalid camera type");
        }
    }

    private void selectFrontCamera() {
        if (isFrontCameraAvailable()) {
            useFrontCamera();
        } else if (listener != null) {
            listener.onNoCameraAvailable();
        }
    }

    private void selectBackCamera() {
        if (isBackCameraAvailable()) {
            useBackCamera();
        } else if (listener != null) {
            listener.onNoCameraAvailable();
        }
    }

    private CameraVideoCapturer.CaptureCallback createCaptureCallback(final CaptureRequest request, final String name, final CaptureGuard.CaptureToken token) {
        return new CameraVideoCapturer.CaptureCallback() {
            @Override
            public void onDone(final byte[] bytes) {
                // A second token acquired here spans the file save on the IO executor and is
                // released only after onPhotoSaved, separate from the caller's token released
                // after onPhotoTaken.
                final CaptureGuard.CaptureToken localToken = CaptureGuard.CaptureToken.acquire();
                ioExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Writing the bytes happens on the IO executor; the resulting file is
                        // passed back on the UI executor.
                        final File file = fileStore.savePhoto(bytes, name, featureFlags.getSdkInvokeId());

                        uiExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                listener.onPhotoSaved(request, file);
                                localToken.release();
                            }
                        });
                    }
                });

                // onPhotoTaken is queued right away, while onPhotoSaved is queued only after the
                // IO write finishes.
                uiExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        listener.onPhotoTaken(request);
                        token.release();
                    }
                });
            }

            @Override
            public void onCaptureCanceled() {
                uiExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        logger.debug("capture canceled from webrtc side... capture already in progress or camera is null");
                        // A cancelled capture is tracked as an error event and its token released,
                        // but the listener gets no callback for it.
                        clientFactory.getEventSink().track(
                                AnalyticsEvents.errorEvent(new ErrorInfo(
                                                new Exception("capture canceled from webrtc side... capture already in progress or camera is null"),
                                                "CameraVideoCapturer.CaptureCallback.onCaptureCanceled",
                                                ErrorSeverity.ERROR)
                                )
                        );
                        token.release();
                    }
                });
            }

            @Override
            public void onFailure(final Exception exception) {
                uiExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        logger.error("failure when capturing photo in webrtc", exception);
                        clientFactory.getEventSink().track(
                                AnalyticsEvents.errorEvent(new ErrorInfo(
                                                exception,
                                                "CameraVideoCapturer.CaptureCallback.onFailure",
                                                ErrorSeverity.ERROR)
                                )
                        );
                        // A failed capture is logged and tracked, then the listener gets
                        // onPhotoFailed before the token is released.
                        listener.onPhotoFailed(request);
                        token.release();
                    }
                });
            }
        };
    }

    private boolean isBackCameraAvailable() {
        ThreadGuard.assertMainThread();

        // Without a client this returns false, so selectCamera falls through to the other facing
        // and, with both checks false, ends in onNoCameraAvailable after two missing-client
        // reports.
        if (client == null) {
            reportMissingClient();
            return false;
        }

        return client.isBackCameraAvailable();
    }

    private boolean isFrontCameraAvailable() {
        ThreadGuard.assertMainThread();

        if (client == null) {
            reportMissingClient();
            return false;
        }

        return client.isFrontCameraAvailable();
    }

    private void useBackCamera() {
        ThreadGuard.assertMainThread();

        if (client == null) {
            reportMissingClient();
            return;
        }

        // If the back camera isn't selected, the facing is recorded and a switch requested,
        // returning at once; otherwise a pending preview is resumed, and capturePhoto is called
        // when the recorded facing is not 1.
        if (!client.isBackCameraSelected()) {
            this.cameraFacing = 1;
            client.selectCamera(true);
            return;
        }

        if (client.isPreviewPending()) {
            client.resume();
        }

        if (cameraFacing != 1) {
            client.capturePhoto();
        }
    }

    private void useFrontCamera() {
        ThreadGuard.assertMainThread();

        if (client == null) {
            reportMissingClient();
            return;
        }

        // Mirrors useBackCamera for the front camera: switch if the back camera is selected,
        // otherwise resume a pending preview and call capturePhoto when the recorded facing is not
        // 0.
        if (client.isBackCameraSelected()) {
            this.cameraFacing = 0;
            client.selectCamera(false);
            return;
        }

        if (client.isPreviewPending()) {
            client.resume();
        }

        if (cameraFacing != 0) {
            client.capturePhoto();
        }
    }
    
    private void reportMissingClient() {
        // Only tracks an error event and never throws, so each caller has to return on its own
        // after calling it.
        clientFactory.getEventSink().track(
                AnalyticsEvents.errorEvent(new ErrorInfo(
                        new IllegalStateException("client == null"),
                        "WebRtcCameraView",
                        ErrorSeverity.ERROR)
                )
        );
    }
}
