/*
 * Wraps showing a trip alert dialog fragment in a Runnable so runOnUiThread can run it, tagged
 * "RunningTripPresenter".
 */
package unnamed

import androidx.fragment.app.FragmentManager
import br.com.caldador.ui.fragment.TripAlertFragment

class ShowFragmentRunnable(
    private val fragmentToShow: TripAlertFragment,
    private val fragmentManager: FragmentManager,
) :
    Runnable {
    override fun run() {
        fragmentToShow.show(fragmentManager, "RunningTripPresenter")
    }
}
