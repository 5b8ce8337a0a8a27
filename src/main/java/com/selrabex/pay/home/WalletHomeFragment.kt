package com.selrabex.pay.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import br.com.caldador.service.UserSession
import br.com.caldador.service.WebViewLauncher
import com.selrabex.pay.pin.WalletPinActivity
import com.selrabex.ui.CardMessageState
import com.selrabex.ui.CardState
import com.selrabex.ui.ImageSize
import com.selrabex.ui.ImageWithTitleState
import com.selrabex.vision.ImageAnalysisActivityPay
import javax.inject.Inject
import mobi.evraren.veriff.data.Veriff
import unnamed.AccountRestrictionCode
import unnamed.AnalyticsTracker
import unnamed.CheckoutSummaryBinding
import unnamed.CurrentBalance
import dagger.android.support.AndroidSupportInjection
import unnamed.MapViewModelFactory
import unnamed.PayService
import unnamed.PermissionHelper
import unnamed.PreferencesStore
import unnamed.QueryParameterTransformer
import unnamed.SessionInfo
import unnamed.Status2
import unnamed.UrlTransformer
import unnamed.VerificationStatus
import unnamed.WalletAnalytics

/**
 * The wallet tab's start screen: balance, auto-refill status and the account's restrictions from
 * PAY `/wallet/current`, the top-up, pay-a-contact and my-QR actions, the pay services grouped in
 * cards, and the identity-verification flow that the verification screens report back to through
 * the activity-scoped WalletViewModel.
 */
class WalletHomeFragment : Fragment() {

    @Inject
    lateinit var deepLinkHandler: MapViewModelFactory

    @Inject
    lateinit var webViewService: WebViewLauncher

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var growAnalytics: WalletAnalytics

    @Inject
    lateinit var userPreferences: PreferencesStore

    @Inject
    lateinit var firebaseRemoteConfig: com.google.firebase.remoteconfig.FirebaseRemoteConfig

    @Inject
    lateinit var permissionsManager: PermissionHelper

    @Inject
    lateinit var usersService: UserSession

    private lateinit var binding: CheckoutSummaryBinding
    private lateinit var walletHomeViewModel: WalletViewModel

    /**
     * The last balance shown; the QR screen and the restriction card read it.
     */
    private var currentBalance: CurrentBalance? = null

    /**
     * Set when the user asked for the QR screen, so the user's QR code opens it once it arrives.
     */
    private var qrRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Scoped to the activity, the same instance MainActivity and the verification screens use.
        walletHomeViewModel =
            ViewModelProviders.of(requireActivity(), deepLinkHandler).get(WalletViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CheckoutSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        usersService.getSession()?.countryId?.let { growAnalytics.setCountry(it) }
        bindActions()
        observeWallet()
        observeUser()
        observeVerificationSteps()
        walletHomeViewModel.loadWallet()
    }

    override fun onResume() {
        super.onResume()
        // The base fragment puts deep-link data on the graph as argument defaults.
        val deepLink = findNavController().graph.arguments["DeepLinkPathData"]?.defaultValue as? String
        val accountResult = findNavController().graph.arguments["account_process_result"]?.defaultValue as? String
        if (deepLink != null || accountResult != null) {
            findNavController().graph.removeArgument("DeepLinkPathData")
            findNavController().graph.removeArgument("account_process_result")
            requireActivity().intent?.removeExtra("DeepLinkPathData")
            requireActivity().intent?.removeExtra("account_process_result")
            analytics.logWalletHomeOpenedFromDeeplink()
            if (accountResult != null) {
                findNavController().navigate(R.id.verificationSuccessFragment)
            } else {
                handleDeepLink(deepLink!!)
            }
        } else {
            analytics.logWalletHomeOpened()
        }
    }

    private fun handleDeepLink(path: String) {
        when (path) {
            "wallet-top-up" -> openTopUp("deeplink")
            "wallet-auto-refill" -> openAutoRefill()
            "wallet-history" -> openHistory()
            "wallet-p2p" -> openContacts()
            "wallet-qr" -> openMyQr()
            "wallet-verification" -> openVerification()
        }
    }

    private fun bindActions() {
        binding.firstItemImage.onStateChanged(
            ImageWithTitleState(R.drawable.vd_ic_add_balance, null, getString(R.string.wallet_add_balance),
                true, R.dimen.image_with_title_component_width, true, true, action { openTopUp("home") })
        )
        binding.secondItemImage.onStateChanged(
            ImageWithTitleState(R.drawable.vd_ic_user_picture, null, getString(R.string.wallet_send_money),
                true, R.dimen.image_with_title_component_width, true, true, action {
                    analytics.logWalletP2pRequestTapped()
                    openContacts()
                })
        )
        binding.thirdItemImage.onStateChanged(
            ImageWithTitleState(R.drawable.vd_grow_vision_torch_off, null, getString(R.string.wallet_my_qr),
                true, R.dimen.image_with_title_component_width, true, true, action { openMyQr() })
        )
        // Paying contacts is offered only where the new P2P option is switched on.
        binding.secondItemGroup.visibility =
            if (firebaseRemoteConfig.getBoolean("pay_show_new_p2p_option")) View.VISIBLE else View.GONE
        binding.subtitleText.setOnClickListener { openAutoRefill() }
        binding.footerLayout.setOnClickListener { openHistory() }
        binding.submitButton.setOnClickListener { openVerification() }
    }

    private fun observeWallet() {
        walletHomeViewModel.getWalletLiveData().observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status2.LOADING -> {
                    binding.loadingIndicator.visibility = View.VISIBLE
                    binding.firstItemGroup.visibility = View.GONE
                }
                Status2.SUCCESS -> {
                    binding.loadingIndicator.visibility = View.GONE
                    binding.firstItemGroup.visibility = View.VISIBLE
                    it.data?.let { balance -> showWallet(balance) }
                }
                Status2.ERROR -> {
                    binding.loadingIndicator.visibility = View.GONE
                    binding.firstItemGroup.visibility = View.GONE
                    binding.messageCard.visibility = View.VISIBLE
                    binding.messageCard.onStateChanged(
                        CardMessageState(R.drawable.vd_ic_warning, ImageSize.SMALL, null, R.color.redText,
                            getString(R.string.wallet_error_loading), true, action {
                                analytics.logWalletErrorCtaTapped(getString(R.string.wallet_error_loading))
                                walletHomeViewModel.loadWallet()
                            })
                    )
                }
                else -> Unit
            }
        })
    }

    private fun showWallet(balance: CurrentBalance) {
        currentBalance = balance
        binding.setSummaryModel(balance)
        balance.city?.countryId?.let { growAnalytics.setCountry(it) }
        showVerificationStatus(balance.documentStatus)
        showRestriction(balance.dialogId)
        showPayServices(balance)
        // The wallet's pages act for the user with the PIN's token (jwtPay), which the PIN screens
        // store: without it a new wallet user creates the PIN and any other enters it.
        if (SessionInfo.INSTANCE.advertisingId == null) {
            startActivity(Intent(requireContext(), WalletPinActivity::class.java)
                .putExtra("wallet_pin_should_pin_created", balance.userWalletConfig?.isNewUser == false))
        }
    }

    // The footer row tells the verification state; the button starts it where it is still needed.
    private fun showVerificationStatus(status: VerificationStatus?) {
        binding.titleText.text = getString(R.string.layout_verification_title)
        val (message, showButton) = when (status) {
            VerificationStatus.APPROVED -> R.string.prompt_verification_progress_completed_message to false
            VerificationStatus.IN_PROGRESS -> R.string.prompt_verification_in_progress_message to false
            VerificationStatus.NOT_STARTED, null -> R.string.prompt_verification_required_message to true
            else -> R.string.wallet_verification_failed to true
        }
        binding.statusText.text = getString(message)
        binding.submitButton.text = getString(R.string.prompt_action_verify_now)
        binding.submitButton.visibility = if (showButton) View.VISIBLE else View.GONE
        binding.firstIcon.visibility = if (showButton) View.GONE else View.VISIBLE
        binding.secondIcon.visibility = if (showButton) View.VISIBLE else View.GONE
    }

    private fun showRestriction(code: AccountRestrictionCode?) {
        if (code == null) {
            binding.messageCard.visibility = View.GONE
            return
        }
        val (message, onClick) = when (code) {
            AccountRestrictionCode.ACCOUNT_BLOCKED -> R.string.wallet_restriction_blocked to { openHelpCenter() }
            AccountRestrictionCode.NEGATIVE_BALANCE -> R.string.wallet_restriction_negative_balance to { openTopUp("home") }
            AccountRestrictionCode.START_VERIFICATION -> R.string.prompt_verification_required_message to { openVerification() }
            AccountRestrictionCode.VERIFICATION_PROCESS_FAILED -> {
                growAnalytics.logVffHomeErrorOpened()
                R.string.wallet_verification_failed to { openVerification() }
            }
            AccountRestrictionCode.HIGH_RISK_PROFILE -> R.string.wallet_restriction_high_risk to { openHelpCenter() }
        }
        binding.messageCard.visibility = View.VISIBLE
        binding.messageCard.onStateChanged(
            CardMessageState(R.drawable.vd_ic_warning, ImageSize.SMALL, null, R.color.redText,
                getString(message), true, action {
                    analytics.logWalletErrorCtaTapped(getString(message))
                    onClick()
                })
        )
    }

    // Up to three cards, one for each service group, in the order the server lists them.
    private fun showPayServices(balance: CurrentBalance) {
        val cards = listOf(binding.firstCard, binding.secondCard, binding.thirdCard)
        val groups = (balance.payServices ?: emptyList()).groupBy { it.serviceGroup ?: "" }.entries.toList()
        val verified = balance.documentStatus == VerificationStatus.APPROVED
        cards.forEachIndexed { index, card ->
            val group = groups.getOrNull(index)
            if (group == null) {
                card.setVisibilityX(View.GONE)
                return@forEachIndexed
            }
            // A group whose permission asks for verification stays locked until the user is
            // verified; tapping the lock starts the verification.
            val locked = !verified && (balance.permissions ?: emptyList()).any {
                it.name == group.key && it.requiredVerification
            }
            card.setVisibilityX(View.VISIBLE)
            card.onStateChanged(
                CardState(group.key, true, group.value.map { service -> serviceState(service) }, !locked,
                    action { openVerification() },
                    if (group.key.contains("cellphone", true)) action { analytics.logWalletCellphoneTopupsExpanded() } else null)
            )
        }
    }

    private fun serviceState(service: PayService): ImageWithTitleState =
        ImageWithTitleState(null, service.iconUrl, service.name ?: "", false,
            R.dimen.image_with_title_component_width, true, true, action {
                growAnalytics.logProductLandingOpened(service.serviceGroup ?: "", service.serviceId)
                webViewService.openUrl("https://wallet.example/services", service.name ?: "",
                    arrayListOf<UrlTransformer>(
                        QueryParameterTransformer("serviceGroup", service.serviceGroup ?: ""),
                        QueryParameterTransformer("serviceId", service.serviceId ?: "")),
                    ArrayList(), false)
            })

    private fun observeUser() {
        walletHomeViewModel.getUserLiveData().observe(viewLifecycleOwner, Observer {
            if (!qrRequested) return@Observer
            when (it.status) {
                Status2.SUCCESS -> {
                    qrRequested = false
                    it.data?.qr?.let { qr -> launchQr(qr) }
                }
                Status2.ERROR -> qrRequested = false
                else -> Unit
            }
        })
        walletHomeViewModel.getRecipientLiveData().observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status2.SUCCESS -> {
                    growAnalytics.logQrScanned(true)
                    pendingReceiver?.let { receiver -> openTransfer(receiver) }
                    pendingReceiver = null
                }
                Status2.ERROR -> {
                    growAnalytics.logQrScanned(false)
                    pendingReceiver = null
                }
                else -> Unit
            }
        })
    }

    /**
     * The receiver of a scanned transfer code, kept until PAY confirms the account exists.
     */
    private var pendingReceiver: String? = null

    private fun observeVerificationSteps() {
        // Verify now (start or learn-more screen): open the verification session.
        walletHomeViewModel.getFirstStepLiveData().observe(viewLifecycleOwner, Observer {
            if (it.consume() == true) startVerificationSession()
        })
        // Learn more on the start screen.
        walletHomeViewModel.getSecondStepLiveData().observe(viewLifecycleOwner, Observer {
            if (it.consume() == true) findNavController().navigate(R.id.verificationLearnMoreFragment)
        })
        // The verification session finished (MainActivity hands the result over).
        walletHomeViewModel.getVeriffCompletedLiveData().observe(viewLifecycleOwner, Observer {
            if (it.consume() == true) {
                growAnalytics.logVffProcessFinished()
                findNavController().navigate(R.id.verificationInProgressFragment)
            }
        })
    }

    private fun startVerificationSession() {
        walletHomeViewModel.fetchVeriffSessionToken().observe(viewLifecycleOwner, Observer {
            if (it.status == Status2.SUCCESS) {
                it.data?.sessionToken?.let { token ->
                    growAnalytics.logVffProcessStarted()
                    // The result comes back to MainActivity under request code 103.
                    Veriff.Builder(getString(R.string.veriff_base_url), token).launch(requireActivity(), 103)
                }
            }
        })
    }

    private fun openVerification() {
        growAnalytics.logVffLandingOpened()
        findNavController().navigate(R.id.verificationStartFragment)
    }

    private fun openContacts() {
        if (permissionsManager.hasContactsPermission()) {
            findNavController().navigate(R.id.contactChooserFragment)
        } else {
            findNavController().navigate(R.id.requestContactsPermissionFragment)
        }
    }

    private fun openMyQr() {
        growAnalytics.logQrScannerOpened()
        qrRequested = true
        walletHomeViewModel.loadUser()
    }

    private fun launchQr(qr: String) {
        val balance = currentBalance
        val amount = balance?.balance ?: 0.0
        val currency = balance?.formattedBalance?.currency?.symbol ?: ""
        val formatted = String.format("%s %s", currency, balance?.formattedBalance?.formattedAmount ?: "")
        val name = balance?.userData?.let { getString(R.string.wallet_full_name, it.firstName, it.lastName) } ?: ""
        growAnalytics.logQrMineOpened(amount, currency)
        ImageAnalysisActivityPay.payCompanion.launchForResult(this, qr, name, formatted, amount,
            getString(R.string.wallet_qr_negative_balance_top), getString(R.string.wallet_qr_negative_balance_bottom))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A scanned transfer code names the receiver after "transferapp://email/".
        if (requestCode == 23 && resultCode == -1) {
            val code = data?.getStringExtra("com.selrabex.vision.SCANNED_CODE_EXTRA") ?: return
            val receiverId = code.substringAfter("transferapp://email/", "")
            if (receiverId.isEmpty()) {
                growAnalytics.logQrScanned(false)
                return
            }
            pendingReceiver = receiverId
            walletHomeViewModel.loadRecipient(receiverId)
        }
    }

    private fun openTransfer(receiverId: String) {
        webViewService.openUrl("https://wallet.example/transfer/composer", getString(R.string.web_view_wallet_title),
            arrayListOf<UrlTransformer>(QueryParameterTransformer("receiverId", receiverId)), ArrayList(), false)
    }

    private fun openTopUp(source: String) {
        webViewService.openUrl("https://wallet.example/topup", getString(R.string.web_view_wallet_title),
            arrayListOf<UrlTransformer>(QueryParameterTransformer("source", source)), ArrayList(), false)
    }

    private fun openAutoRefill() {
        webViewService.openUrl("https://wallet.example/autorefill", getString(R.string.web_view_wallet_title),
            ArrayList(), ArrayList(), false)
    }

    private fun openHistory() {
        analytics.logWalletHistoricOpened()
        webViewService.openUrl("https://wallet.example/history", getString(R.string.web_view_wallet_title),
            ArrayList(), ArrayList(), false)
    }

    private fun openHelpCenter() {
        analytics.logHcPayOpened()
        val transformers = ArrayList<UrlTransformer>()
        usersService.getSession()?.countryId?.let { transformers.add(QueryParameterTransformer("countryId", it)) }
        webViewService.openUrl("https://help.example/", getString(R.string.web_view_help_center_title),
            transformers, ArrayList(), false)
    }

    private fun action(block: () -> Unit): () -> Unit = block
}
