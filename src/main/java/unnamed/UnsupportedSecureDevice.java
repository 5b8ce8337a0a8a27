package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import grow.internal.bluetooth.error.GrowBLEError;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * authenticate, readSettings and writeSettings fail at once with FeatureNotSupported. resetToken
 * sends a probe and then polls the lock status until it reports ENABLED or UNLOCKED.
 */
public final class UnsupportedSecureDevice implements SecureDeviceApi {

  private final GrowBleCredentials credentials;
  private final CommandRunner commander;
  private final byte[] token;

  public UnsupportedSecureDevice(
      final GrowBleCredentials credentials,
      final CommandRunner commander,
      final byte[] token
  ) {
    super();
    this.credentials = credentials;
    this.commander = commander;
    this.token = token;
  }

  @Override
  public void authenticate(
      long timeout,
      Function0<kotlin.Unit> onSuccess,
      Function1<? super GrowBLEError, kotlin.Unit> onError
  ) {
    onError.invoke(new GrowBLEError.Command.FeatureNotSupported());
  }

  @Override
  public void resetToken(
      long seconds, Function0<kotlin.Unit> onSuccess,
      Function1<? super GrowBLEError, kotlin.Unit> onError
  ) {
    // The start time is taken before the probe, so the probe's own duration comes out of the same
    // budget. For example, with seconds = 30 and a probe taking 4000 ms, 26000 ms remain for
    // polling. If the probe uses up the whole budget, the remainder is zero or negative and the
    // timer fires at once.
    long startTime = System.currentTimeMillis();
    commander.execute(new ProbeCommand(credentials.getPasswordBytes(), token), credentials, seconds,
        success -> {
          long elapsed = System.currentTimeMillis() - startTime;
          long timeout = seconds * 1000 - elapsed;
          waitUntilUnlocked(credentials, timeout, onSuccess, onError);
          return kotlin.Unit.INSTANCE;
        }, onError);
  }

  @Override
  public void fetchStatus(
      long timeout,
      Function1<? super LockState, kotlin.Unit> onSuccess,
      Function1<? super GrowBLEError, kotlin.Unit> onError
  ) {
    commander.execute(new ReadLockStatusCommand(token), credentials, timeout, status -> {
      onSuccess.invoke(status);
      return kotlin.Unit.INSTANCE;
    }, onError);
  }

  @Override
  public void readSettings(
      List<? extends VehicleParameterType> parameters,
      long timeout,
      Function1<? super VehicleParameters2, kotlin.Unit> onSuccess,
      Function1<? super GrowBLEError, kotlin.Unit> onError
  ) {
    onError.invoke(new GrowBLEError.Command.FeatureNotSupported());
  }

  @Override
  public void writeSettings(
      List<? extends ReportValue> parameters,
      long timeout,
      Function0<kotlin.Unit> onSuccess,
      Function1<? super GrowBLEError, kotlin.Unit> onError
  ) {
    onError.invoke(new GrowBLEError.Command.FeatureNotSupported());
  }

  /**
   * A worker thread waits 2 s, then polls about once per second. A separate thread fires a Timeout
   * error after timeout ms. The running flag is cleared by whichever finishes first, and the other
   * side then does nothing.
   */
  private void waitUntilUnlocked(
      GrowBleCredentials credentials,
      long timeout,
      Function0<kotlin.Unit> onSuccess,
      Function1<? super GrowBLEError, kotlin.Unit> onError
  ) {
    // create a handler on its own thread that fires the timeout
    Handler handler = createHandler();

    // create a handler for the background worker thread
    Handler worker = createHandler();

    // create a mutable flag to control when the worker completes
    AtomicBoolean running = new AtomicBoolean(true);

    // kick off the worker thread to poll the lock status
    worker.post(new Runnable() {
      @Override
      public void run() {
        try {
          // initial delay of 2 seconds before polling begins
          Thread.sleep(2000L);
          // keep polling until the flag is cleared
          while (running.get()) {
            // make sure the user is still authorized
            if (commander.isAuthorized(credentials)) {
              // fetchStatus does not block, so the loop keeps going while requests are
              // outstanding. Results that arrive after the flag is cleared are ignored.
              fetchStatus(timeout, status -> {
                // if the worker has been terminated, bail
                if (!running.get()) {
                  return kotlin.Unit.INSTANCE;
                }

                // check for success
                // Clearing the flag ends the loop after its current sleep and makes the timer
                // skip its error.
                if ((status == LockState.ENABLED || status == LockState.UNLOCKED)
                    && running.compareAndSet(true, false)) {
                  // signal success
                  worker.getLooper().quitSafely();
                  handler.getLooper().quitSafely();
                  onSuccess.invoke();
                }
                return kotlin.Unit.INSTANCE;
              }, error -> {
                if (running.compareAndSet(true, false)) {
                  worker.getLooper().quitSafely();
                  handler.getLooper().quitSafely();
                  onError.invoke(error);
                }
                return kotlin.Unit.INSTANCE;
              });
            }

            // sleep for 1 second between polling
            Thread.sleep(1000);
          }
        } catch (Throwable error) {
          // Checked exceptions such as InterruptedException leave run() unchanged, without being
          // wrapped.
          throw rethrow(error);
        }
      }

      // rethrows checked exceptions unchanged without declaring them
      @SuppressWarnings("unchecked")
      private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    });

    // schedule a timer to dispatch an error when it fires
    handler.postDelayed(() -> {
      if (running.compareAndSet(true, false)) {
        // signal failure
        worker.getLooper().quitSafely();
        onError.invoke(new GrowBLEError.Connection.Timeout());
      }
      handler.getLooper().quitSafely();
    }, timeout);
  }

  /**
   * Each call starts a new thread, named with a random UUID so that the names are distinct.
   */
  private Handler createHandler() {
    HandlerThread thread = new HandlerThread(
        UnsupportedSecureDevice.class.getName() + UUID.randomUUID().toString());

    thread.start();
    return new Handler(thread.getLooper());
  }
}
