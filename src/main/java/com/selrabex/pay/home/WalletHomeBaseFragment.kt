/*
 * Hosts the wallet section's navigation and wires it to the activity's toolbar once the view
 * exists. onViewCreated installs the activity toolbar as the action bar, with up navigation
 * disabled. It then finds the wallet nav host's controller and copies known intent extras into the
 * graph as arguments. Only after that does it bind the action bar to the controller. The host must
 * be MainActivity, and its layout must hold both the toolbar and the wallet nav host.
 */
package com.selrabex.pay.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import br.com.caldador.service.WebViewLauncher
import com.selrabex.home.MainActivity
import javax.inject.Inject
import unnamed.AnalyticsTracker
import dagger.android.support.AndroidSupportInjection

class WalletHomeBaseFragment : Fragment() {

    @Inject
    lateinit var sessionManager: AnalyticsTracker

    @Inject
    lateinit var webViewService: WebViewLauncher

    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_wallet_home_base, container, false)
    }

    /**
     * The toolbar is looked up in the activity rather than in this fragment's view, so it belongs
     * to the host layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as MainActivity).setSupportActionBar(requireActivity().findViewById<Toolbar>(R.id.toolbar))
        (requireActivity() as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // The controller is resolved from the activity, so the wallet nav host must already be
        // attached to the activity's view hierarchy at this point.
        navController = Navigation.findNavController(requireActivity(), R.id.wallet_nav_host_fragment)
        // Arguments are added to the graph before the action bar is bound to the controller.
        handleDeepLinks()
        NavigationUI.setupActionBarWithNavController((requireActivity() as MainActivity),
            navController)
    }

    // Passes known intent extras to the navigation graph as string arguments
    private fun handleDeepLinks() {
        // When the intent is null or has no extras, no arguments are added.
        requireActivity().intent?.extras?.let { bundle ->
            val bundleKeys = bundle.keySet()
            // Only the two keys below are handled, and any other extra is skipped.
            for (key in bundleKeys) {
                when (key) {
                    "account_process_result" -> {
                        // The extra's string becomes the default value of a graph-level argument
                        // of the same name. For example, an extra "account_process_result" =
                        // "done" makes that argument default to "done" for destinations in the
                        // graph.
                        NavArgument.Builder()
                            .setType(NavType.StringType)
                            .setIsNullable(false)
                            .setDefaultValue(requireActivity().intent?.extras?.getString("account_process_result"))
                            .build().let { config ->
                            navController.graph.addArgument(
                                "account_process_result",
                                config)
                        }
                    }
                    "DeepLinkPathData" -> {
                        // Handled the same way as the key above, carrying the deep-link path
                        // string into the graph.
                        NavArgument.Builder()
                            .setType(NavType.StringType)
                            .setIsNullable(false)
                            .setDefaultValue(requireActivity().intent?.extras?.getString("DeepLinkPathData"))
                            .build().let { config ->
                            navController.graph.addArgument(
                                "DeepLinkPathData",
                                config)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
