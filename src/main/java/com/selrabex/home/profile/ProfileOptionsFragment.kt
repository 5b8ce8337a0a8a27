/*
 * Shows the signed-in user's profile header above a clickable menu list, with a fixed version
 * label at the bottom. Dagger fills the injected fields in onCreate, before onViewCreated reads
 * them. onViewCreated builds the menu through buildMenuItems, and remote config decides whether a
 * subscription entry is added. A click maps the list position back to the adapter's entry, and
 * handleMenuAction picks the action by item type. That action launches an activity, opens a web
 * view with a country query parameter, shows the help center, or asks to confirm logout.
 */
package com.selrabex.home.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import br.com.caldador.service.UserSession
import br.com.caldador.service.WebViewLauncher
import br.com.caldador.ui.ImageWithTitleAndSubtitleComponent
import br.com.caldador.ui.ImageWithTitleAndSubtitleConfiguration
import br.com.caldador.ui.MenuItemConfiguration
import br.com.caldador.ui.activities.AlertDialogs
import br.com.caldador.ui.activities.CouponsActivity
import br.com.caldador.ui.activities.ReceiptsHistoryActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.selrabex.home.MainActivity
import com.selrabex.referrals.ReferralActivity
import com.selrabex.subscription.SubscriptionActivity
import javax.inject.Inject
import unnamed.AnalyticsTracker
import dagger.android.support.AndroidSupportInjection
import unnamed.MenuItem
import unnamed.MenuItemContent
import unnamed.MenuItemType
import unnamed.QueryParameterTransformer
import unnamed.RequestCallFactory
import unnamed.UrlTransformer
import unnamed.isShowSubscriptionMenuItem
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.request.RequestUiConfig

class ProfileOptionsFragment : Fragment() {

    /**
     * Supplies the profile for the header and the session whose country id is added to web menu
     * URLs.
     */
    @Inject
    lateinit var usersService: UserSession

    /**
     * Only openWebView uses this launcher.
     */
    @Inject
    lateinit var webViewService: WebViewLauncher

    @Inject
    lateinit var sessionManager: AnalyticsTracker

    /**
     * Read once per view creation, in buildMenuItems, to decide on the subscription entry.
     */
    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    /**
     * Assigned in onViewCreated before the click listener can fire, and read by openMenuItem to
     * turn a position into an entry.
     */
    private lateinit var adapterMenu: ProfileMenuAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are set before any later
        // callback reads them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_profile_options, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no profile the header keeps its inflated default content rather than being bound.
        usersService.profile?.let { user ->
            requireView().findViewById<ImageWithTitleAndSubtitleComponent>(R.id.userHeader)
                .bind(ImageWithTitleAndSubtitleConfiguration.fromUser(user))
        }

        // The menu is rebuilt each time the view is created, so a changed remote config flag shows
        // up after the view is recreated.
        val listMenuItems = buildMenuItems()

        adapterMenu = ProfileMenuAdapter(requireContext(), listMenuItems)

        val listview = requireView().findViewById<ListView>(R.id.menuItemsListView)
        // The click position is passed straight through, which works because the adapter keeps the
        // order of listMenuItems.
        listview.setOnItemClickListener { _, _, position, _ ->
            openMenuItem(position)
        }
        listview.adapter = adapterMenu

        requireView().findViewById<TextView>(R.id.appVersionTextView).text = "1.24.0"
    }

    private fun buildMenuItems(): MutableList<MenuItemConfiguration> {
        // Six fixed entries are created in this order: coupons, referral, ride history, help
        // center, terms, logout. Only help center and terms carry a URL as the fourth content
        // argument, and handleMenuAction needs that URL to open them.
        val listMenuItems = mutableListOf(
            MenuItemConfiguration.fromItem(
                MenuItem(
                    MenuItemType.COUPONS,
                    MenuItemContent(
                        R.drawable.ic_profile_coupons,
                        getString(R.string.main_menu_promotions),
                        null,
                        null
                    )
                )
            ),
            MenuItemConfiguration.fromItem(
                MenuItem(
                    MenuItemType.REFERRAL,
                    MenuItemContent(
                        R.drawable.ic_profile_referrals,
                        getString(R.string.referral_menu_item_get_minutes_free),
                        null,
                        null
                    )
                )
            ),

            MenuItemConfiguration.fromItem(
                MenuItem(
                    MenuItemType.RIDE_HISTORY,
                    MenuItemContent(
                        R.drawable.ic_profile_trip_history,
                        getString(R.string.main_menu_my_rides),
                        null,
                        null
                    )
                )
            ),
            MenuItemConfiguration.fromItem(
                MenuItem(
                    MenuItemType.HELP_CENTER,
                    MenuItemContent(
                        R.drawable.ic_profile_help_center,
                        getString(R.string.main_menu_help_center),
                        null,
                        "https://help.scootly.example/"
                    )
                )
            ),
            MenuItemConfiguration.fromItem(
                MenuItem(
                    MenuItemType.TERMS_AND_CONDITIONS,
                    MenuItemContent(
                        R.drawable.ic_profile_terms,
                        getString(R.string.main_menu_terms_and_conditions),
                        null,
                        "https://scootly.example/terminos?header=false"
                    )
                )
            ),
            MenuItemConfiguration.fromItem(
                MenuItem(
                    MenuItemType.LOGOUT,
                    MenuItemContent(
                        R.drawable.ic_profile_logout,
                        getString(R.string.main_menu_logout),
                        null,
                        null
                    )
                )
            )
        )

        // With the flag on, the list becomes coupons, subscription, referral, ride history, help
        // center, terms, logout, which is seven entries. With it off, the six base entries stay as
        // built.
        if (firebaseRemoteConfig.isShowSubscriptionMenuItem) {
            // The subscription entry goes right after the first item
            listMenuItems.add(1, MenuItemConfiguration.fromItem(
                MenuItem(
                    MenuItemType.SUBSCRIPTION,
                    MenuItemContent(
                        R.drawable.ic_profile_subscription,
                        getString(R.string.subscription_menu_item_subscription),
                        null,
                        null
                    )
                )
            ))
        }
        return listMenuItems
    }

    private fun openMenuItem(position: Int) {
        // The entry is looked up by the same position the ListView reported.
        handleMenuAction(adapterMenu.getMenuItem(position))
    }

    private fun handleMenuAction(menuItem: MenuItemConfiguration) {
        // Types without a branch fall to else and do nothing on click.
        when (menuItem.item.type) {
            MenuItemType.TERMS_AND_CONDITIONS,
            MenuItemType.HELP_CENTER -> {
                // A web-type entry whose content has no URL is silently ignored.
                menuItem.item.content.url?.let { url ->
                    val listTransformers = arrayListOf<UrlTransformer>().also {
                        // The countryId query parameter is added only when both the session and
                        // its country id are non-null. Otherwise the transformer list stays empty
                        // and the URL opens unchanged.
                        usersService.session?.countryId?.let { countryId ->
                            it.add(QueryParameterTransformer("countryId", countryId))
                        }
                    }
                    // The entry's label becomes the web view title, and the header factories keep
                    // their empty default.
                    openWebView(url, menuItem.item.content.label, listTransformers)
                }

            }
            MenuItemType.RIDE_HISTORY -> openRideHistory(menuItem)
            MenuItemType.REFERRAL -> openReferrals(menuItem)
            MenuItemType.COUPONS -> openCoupons(menuItem)
            MenuItemType.FAQ -> showHelpCenter()
            MenuItemType.LOGOUT -> confirmLogout()
            MenuItemType.SUBSCRIPTION -> openSubscription()
            else -> {}
        }
    }

    /**
     * Opens the help center screen with the contact-us button visible, using a request
     * configuration that carries a single fixed tag.
     */
    private fun showHelpCenter(){
        RequestUiConfig.Builder()
            .withTags("Scootly")
            .config().let { config ->
                HelpCenterActivity.builder()
                    .withContactUsButtonVisible(true)
                    .show(requireContext(), config)
            }
    }

    private fun openRideHistory(menuItem: MenuItemConfiguration) {
        // The menu label is passed under KEY_TITLE so the opened screen can show the same title as
        // the entry.
        Intent(requireContext(), ReceiptsHistoryActivity::class.java).apply {
            putExtra("KEY_TITLE", menuItem.item.content.label)
            startActivity(this)
        }
    }

    private fun confirmLogout() {
        // Confirming casts the host to MainActivity and runs logout through its runAction, so this
        // fragment must be hosted by MainActivity. Cancelling does nothing.
        AlertDialogs.showConfirmationAlert(requireActivity(),
            getString(R.string.common_log_out_title),
            getString(R.string.common_log_out_message),
            {
                (requireActivity() as MainActivity).run {
                    // Log out through the main activity once the user confirms
                    runAction { logout() }
                }
            },
            {

            })
    }

    private fun openReferrals(menuItem: MenuItemConfiguration) {
        val intent = Intent(requireContext(), ReferralActivity::class.java)
        intent.putExtra("KEY_TITLE", menuItem.item.content.label)
        startActivity(intent)
    }

    /**
     * Unlike the other launchers, this one passes no title extra.
     */
    private fun openSubscription() {
        val intent = Intent(requireContext(), SubscriptionActivity::class.java)
        startActivity(intent)
    }

    private fun openCoupons(menuItem: MenuItemConfiguration) {
        Intent(requireContext(), CouponsActivity::class.java).apply {
            putExtra("KEY_TITLE", menuItem.item.content.label)
            startActivity(this)
        }
    }

    /**
     * Every call made here supplies the URL, title and transformers. The header request factories
     * are always left at their empty default.
     */
    private fun openWebView(
        url: String, title: String = "", urlTransformers: ArrayList<UrlTransformer> = arrayListOf(),
        headersRequestFactory: ArrayList<RequestCallFactory> = arrayListOf()
    ) {
        webViewService.openUrl(url, title, urlTransformers, headersRequestFactory, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
