/*
 * Forwards a successful last-location Task to the Maybe: a non-null Location is converted with
 * LocationUpdate.Companion.fromLocation and emitted, and a null result completes it empty. Unlike
 * requestLastLocation, nothing is saved.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;
import io.reactivex.MaybeEmitter;

final class LastLocationSuccessListener implements OnSuccessListener {

    public void onSuccess(Object result) {
        this.handleLocation((Location)result);
    }

    public final void handleLocation(Location location) {
        if(location != null) {
           maybe.onSuccess(LocationUpdate.Companion.fromLocation(location));
        } else {
            maybe.onComplete();
        }

    }

    LastLocationSuccessListener(MaybeEmitter maybe) {
        this.maybe = maybe;
    }
    final MaybeEmitter maybe;

}
