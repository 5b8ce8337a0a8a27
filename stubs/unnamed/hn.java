// Bridge for androidx.navigation.NavDirections under its shrunk name hn: getActionId as a(), getArguments
// as b(). An hn is a NavDirections, so NavController.navigate takes it.
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public interface hn extends NavDirections {
    int a();

    Bundle b();

    @Override
    default int getActionId() {
        return a();
    }

    @Override
    default Bundle getArguments() {
        return b();
    }
}
