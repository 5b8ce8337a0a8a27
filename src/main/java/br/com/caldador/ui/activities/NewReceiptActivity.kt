/*
 * Shows the ride receipt screen. onCreate reads the receipt from the launching intent as JSON,
 * logs analytics and then calls checkOutstandingBalance. That method either builds the presenter
 * at once or first asks the wallet view model for the current balance. The presenter is created
 * with the receipt and any outstanding balance, loads the map and becomes the content view's
 * listener. bindConfiguration and showRatingDialog are public entry points that push content into
 * the receipt view and offer a store rating prompt. A negative wallet balance also shows a notice
 * whose button calls presenter.topUp.
 */
package br.com.caldador.ui.activities

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.LOLLIPOP
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.gms.maps.SupportMapFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import java.math.BigDecimal

import javax.inject.Inject

import br.com.caldador.service.RideService
import br.com.caldador.service.UserSession
import br.com.caldador.service.WebViewLauncher
import br.com.caldador.ui.NewReceiptPresenter

import android.widget.TextView

import unnamed.BaseActivity
import unnamed.CurrentBalance
import unnamed.DisplayFormatter
import unnamed.GsonProvider
import unnamed.LocationServiceTask
import unnamed.MapViewModelFactory
import unnamed.PreferencesStore
import unnamed.R
import unnamed.ReceiptResponse
import unnamed.Resource
import unnamed.Status2
import unnamed.WalletViewModel as WalletAutoRefillViewModel

class NewReceiptActivity : BaseActivity() {
    // The views of the layout, found by id (in place of the Kotlin synthetic view properties).
    private val receiptContent: NewReceiptContentComponent get() = findViewById(R.id.receiptContent)!!
    private val constraintLayoutOutstandingBalance: View get() = findViewById(R.id.constraintLayoutOutstandingBalance)!!
    private val textViewPayOutstandingBalance: TextView get() = findViewById(R.id.textViewPayOutstandingBalance)!!
    private val buttonPayOutstandingBalance: View get() = findViewById(R.id.buttonPayOutstandingBalance)!!

    @Inject lateinit var viewModelFactory: MapViewModelFactory
    @Inject lateinit var firebaseRemoteConfig: FirebaseRemoteConfig
    @Inject lateinit var webViewService: WebViewLauncher
    @Inject lateinit var tripsService: RideService
    @Inject lateinit var locationServiceTask: LocationServiceTask
    @Inject
    lateinit var usersService: UserSession

    /**
     * Decoded in onCreate before checkOutstandingBalance runs, so every later step that builds the
     * presenter can read it.
     */
    private lateinit var receipt: ReceiptResponse
    /**
     * Assigned only by initPresenter; showOutstandingBalance checks isInitialized so an error
     * result does not build it a second time.
     */
    private lateinit var presenter: NewReceiptPresenter
    private lateinit var walletAutoRefillViewModel: WalletAutoRefillViewModel

    /**
     * Stays null unless the wallet returns a balance, and it is passed to the presenter's
     * constructor, so it must be set before initPresenter runs.
     */
    private var outstandingBalance: CurrentBalance? = null
    private var receiptFromRunningTrip: Boolean = false

    companion object {
        /**
         * Key of a boolean extra; when it is absent, getBoolean yields false and the receipt is
         * treated as not coming from a running trip.
         */
        const val EXTRA_KEY_RECEIPT_FROM_RUNNING_TRIP = "extra_key_receipt_from_running_trip"
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.receipt_activity)
        // The JSON string is stored under ReceiptResponse's simple class name, so the sender must
        // use that same key.
        receipt = GsonProvider.getGson().fromJson(intent.getStringExtra(ReceiptResponse::class.java.simpleName), ReceiptResponse::class.java)
        analytics().logReceiptScreen()
        // The comparison with true turns a null intent or null extras into false rather than null.
        receiptFromRunningTrip = intent?.extras?.getBoolean(EXTRA_KEY_RECEIPT_FROM_RUNNING_TRIP) == true
        if (receiptFromRunningTrip) {
            // Each part is read null-safely, so a receipt with no formatted total still logs its
            // events, with null values.
            val totalAmount = receipt.formattedTotalAmount?.amount?.toFloat()
            val currencySymbol = receipt.formattedTotalAmount?.currency?.symbol
            val currencyId = receipt.formattedTotalAmount?.currency?.id
            analytics().logEndRide(totalAmount, currencySymbol)
            analytics().logRideEndPayment(totalAmount, currencyId, receipt.vehicleType?.name ?: null)
        }
        // This must come after receiptFromRunningTrip is set, since that flag chooses between
        // waiting for the wallet and building the presenter at once.
        checkOutstandingBalance()
    }

    //region Private

    private fun checkOutstandingBalance() {
        // On this path initPresenter runs from showOutstandingBalance, once the wallet answers
        // (an error builds it only if not yet built). On every other path it runs at once.
        if (receiptFromRunningTrip && userPreferences().isWalletEnabled()) {
            // The view model is scoped to this activity and built through the injected factory.
            walletAutoRefillViewModel = ViewModelProviders.of(this, viewModelFactory)[WalletAutoRefillViewModel::class.java]
            walletAutoRefillViewModel.walletState.observe(this, object : Observer<Resource<CurrentBalance>> {
                override fun onChanged(resource: Resource<CurrentBalance>?) {
                    // LOADING states are skipped. Any other state forwards its data, so an error
                    // without data reaches showOutstandingBalance as null and hides the notice.
                    if (resource?.status != Status2.LOADING) showOutstandingBalance(resource?.data)
                }
            })
            // The observer is registered before the fetch, so the result of this request is
            // delivered to it.
            walletAutoRefillViewModel.fetchWallet()
        } else {
            initPresenter()
        }
    }

    private fun initPresenter() {
        // All collaborators are passed in here; outstandingBalance is null on every path except a
        // wallet answer that carried a balance.
        presenter = NewReceiptPresenter(receipt, this, outstandingBalance, firebaseRemoteConfig, analytics(), webViewService,
                tripsService, locationServiceTask, usersService, receiptFromRunningTrip)
        // The cast requires the layout to hold a SupportMapFragment with id map; without it, the
        // cast throws.
        presenter.loadMap(supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment)
        // From here on, the content view's clicks and ratings reach the presenter.
        receiptContent.listener = presenter
    }
    //endregion

    fun showRatingDialog() {
        // Once the neutral button stores the flag, this check keeps the dialog from ever showing
        // again.
        if (!userPreferences().isRatingDialogDisabled()) {
            val positiveAction = DialogInterface.OnClickListener { _, _ ->
                openPlayStore()
            }
            // The negative button only closes the dialog, so the prompt can appear again on a
            // later call.
            val negativeAction = DialogInterface.OnClickListener { _, _ -> }
            val neutralAction = DialogInterface.OnClickListener { _, _ ->
                userPreferences().setRatingDialogDisabled(true)
            }
            // The receipt_rate_dialog_title string must contain one format slot for the name
            // inserted here.
            val dialogTitle = String.format(getString(R.string.receipt_rate_dialog_title), "Scootio")
            val ratingDialogContent = getString(R.string.rating_dialog_content)
            // The dialog cannot be cancelled, so it is closed only by one of the three buttons.
            AlertDialog.Builder(this)
                    .setTitle(dialogTitle)
                    .setMessage(ratingDialogContent)
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.rating_dialog_positive_action_title), positiveAction)
                    .setNegativeButton(getString(R.string.rating_dialog_negative_action_title), negativeAction)
                    .setNeutralButton(getString(R.string.rating_dialog_neutral_action_title), neutralAction)
                    .show()
        }
    }

    private fun showOutstandingBalance(currentBalance: CurrentBalance?) {
        if (currentBalance == null) {
            constraintLayoutOutstandingBalance.visibility = View.GONE
            if (!::presenter.isInitialized) initPresenter()
        } else {
            outstandingBalance = currentBalance
            initPresenter()
            val balance = currentBalance.balance
            // Only a debt shows the notice; a zero or positive balance keeps it hidden.
            if(balance < 0) {
                // Building the BigDecimal from the balance's text keeps the digits as printed, so
                // a balance of -3.5 becomes BigDecimal("-3.5").
                val formattedAmount = DisplayFormatter.INSTANCE.formatCurrency(BigDecimal(balance.toString()), currentBalance.formattedBalance.currency, null)
                val text = String.format(getString(R.string.wallet_outstanding_balance_receipt_notice), formattedAmount)
                val spannable = SpannableStringBuilder(text)
                // Bolds the notice from its first character up to, but not including, the first
                // comma.
                spannable.setSpan(StyleSpan(Typeface.BOLD), 0, text.indexOf(","), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Bolds the first place where the formatted amount appears in the notice, using
                // that amount's length as the span's end.
                spannable.setSpan(StyleSpan(Typeface.BOLD), text.indexOf(formattedAmount), text.indexOf(formattedAmount) + formattedAmount.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                textViewPayOutstandingBalance.text = spannable
                constraintLayoutOutstandingBalance.visibility = View.VISIBLE
                // presenter was just built by initPresenter above, so the click can reach topUp.
                buttonPayOutstandingBalance.setOnClickListener { presenter.topUp() }
            } else {
                constraintLayoutOutstandingBalance.visibility = View.GONE
            }
        }
    }

    private fun openPlayStore() {
        // The market: scheme is tried first; the catch below falls back to the web page when no
        // app handles it.
        val marketIntent = buildStoreIntent("market://details")
        try {
            startActivity(marketIntent)
        } catch (e: ActivityNotFoundException) {
            // This second startActivity has no catch of its own.
            val playStoreIntent = buildStoreIntent("https://play.google.com/store/apps/details")
            startActivity(playStoreIntent)
        }

    }

    private fun buildStoreIntent(schemaUrl: String): Intent {
        val intentData = String.format("%s?id=%s", schemaUrl, packageName)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(intentData))
        // Opens the store in its own task, kept out of this app's history
        if (SDK_INT >= LOLLIPOP) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        } else {
            // Below Lollipop, FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET stands in for
            // FLAG_ACTIVITY_NEW_DOCUMENT, which needs API 21.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        }

        return intent
    }

    /**
     * Only the content part of the configuration is used; it is handed to the receipt content
     * view.
     */
    fun bindConfiguration(configuration: NewReceiptConfiguration) {
        receiptContent.bindContent(configuration.contentConfiguration)
    }
}

// The names the calls above use for BaseActivity's PreferencesStore and its two flags.
private fun BaseActivity.userPreferences() = preferencesStore
/**
 * The wallet path in checkOutstandingBalance depends on this auto-refill experiment flag.
 */
private fun PreferencesStore.isWalletEnabled() = isWalletAutoRefillExperimentEnabled()
private fun PreferencesStore.isRatingDialogDisabled() = shouldDismissRateDialogForever()
private fun PreferencesStore.setRatingDialogDisabled(disabled: Boolean) = setDismissRateDialogForever(disabled)
