/*
 * Builds the body of the receipt: a LinearLayout that inflates its own layout and then fills
 * header, cost, wallet detail and extra content from a configuration. When the configuration
 * allows rating, a five-star bar plays one animation per star value and vibrates on each change.
 * It reports a whole-star choice to the listener through onProgress and then hides the bar. The
 * share and report buttons forward to the same listener, so listener must be set before clicks or
 * ratings have any effect.
 */
package br.com.caldador.ui.activities

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.RatingBar

import br.com.caldador.ui.subtitle

import android.widget.TextView
import br.com.caldador.ui.ImageWithTitleAndSubtitleComponent
import br.com.caldador.ui.NewReceiptAdditionalContentComponent
import br.com.caldador.ui.NewReceiptBalanceDetailComponent
import br.com.caldador.ui.NewReceiptCostComponent
import com.airbnb.lottie.LottieAnimationView

import unnamed.R
import unnamed.AttributedTextKt
import br.com.caldador.ui.AttributedText

class NewReceiptContentComponent:LinearLayout {
    // The views of the layout, found by id (in place of the Kotlin synthetic view properties).
    private val headerComponent: ImageWithTitleAndSubtitleComponent get() = findViewById(R.id.headerComponent)!!
    private val costComponent: NewReceiptCostComponent get() = findViewById(R.id.costComponent)!!
    private val balanceDetailComponent: NewReceiptBalanceDetailComponent get() = findViewById(R.id.balanceDetailComponent)!!
    private val additionalContentComponent: NewReceiptAdditionalContentComponent get() = findViewById(R.id.additionalContentComponent)!!
    private val balanceDetailSeparator: View get() = findViewById(R.id.balanceDetailSeparator)!!
    private val tripRatingBarContainer: View get() = findViewById(R.id.tripRatingBarContainer)!!
    private val tripRatingBarLabel: View get() = findViewById(R.id.tripRatingBarLabel)!!
    private val tripRatingBar: RatingBar get() = findViewById(R.id.tripRatingBar)!!
    private val animation1: LottieAnimationView get() = findViewById(R.id.animation1)!!
    private val animation2: LottieAnimationView get() = findViewById(R.id.animation2)!!
    private val animation3: LottieAnimationView get() = findViewById(R.id.animation3)!!
    private val animation4: LottieAnimationView get() = findViewById(R.id.animation4)!!
    private val animation5: LottieAnimationView get() = findViewById(R.id.animation5)!!
    private val shareButton: TextView get() = findViewById(R.id.shareButton)!!
    private val reportButton: TextView get() = findViewById(R.id.reportButton)!!

    /**
     * Set from outside; every callback is called null-safely, so events before it is set are
     * dropped.
     */
    var listener: ResultCallback? = null

    /**
     * Each constructor inflates the layout into this view, so the child views exist before
     * onFinishInflate looks them up.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(getResourceId(), this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(getResourceId(), this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(getResourceId(), this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Clearing the transformation method removes any all-caps transform, so the styled text
        // set in bindContent shows as built.
        shareButton.transformationMethod = null
        reportButton.transformationMethod = null

        // Share maps to onRefresh and report maps to onFinished on the listener.
        shareButton.setOnClickListener { listener?.onRefresh() }
        reportButton.setOnClickListener { listener?.onFinished() }
    }

    fun bindContent(configuration: NewReceiptContentConfiguration) {
        headerComponent.bind(configuration.headerConfiguration)
        costComponent.bindCost(configuration.costConfiguration)
        balanceDetailComponent.bindBalanceDetail(configuration.walletDetailConfiguration)
        additionalContentComponent.bindAdditionalContent(configuration.additionalContentConfiguration)
        // Fetched once per bind and captured by the change listener below.
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // The separator follows the wallet detail's visibility, so it never shows without that
        // section.
        balanceDetailSeparator.visibility = if(configuration.walletDetailConfiguration.isVisible) View.VISIBLE else View.GONE

        if (configuration.canBeRated) {
            tripRatingBarContainer.visibility = View.VISIBLE
            tripRatingBarLabel.visibility = View.VISIBLE

            // Captured and updated by the touch listener below, so each distinct rating seen
            // during a drag plays its animation only once.
            var lastRating = tripRatingBar.rating

            tripRatingBar.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(view: View, event: MotionEvent): Boolean {
                    // Touch listeners run before the bar handles the event, so this reads the
                    // rating as it stood before this touch.
                    val rating = (view as RatingBar).rating
                    if (rating != lastRating) {
                        lastRating = rating
                        // Only whole values from 1 to 5 match; any other value plays nothing.
                        when (lastRating) {
                            1f -> {
                                animation1.playAnimation()
                            }
                            2f -> {
                                animation2.playAnimation()
                            }
                            3f -> {
                                animation3.playAnimation()
                            }
                            4f -> {
                                animation4.playAnimation()
                            }
                            5f -> {
                                animation5.playAnimation()
                            }
                        }
                    }
                    // Returning false leaves the event to the RatingBar, which updates its rating
                    // and fires the change listener.
                    return false
                }
            })

            tripRatingBar.onRatingBarChangeListener = object : RatingBar.OnRatingBarChangeListener {
                override fun onRatingChanged(bar: RatingBar?, f: Float, changed: Boolean) {

                    // Length of each vibration in milliseconds.
                    val VIBRATION_TIME = 150L
                    // VibrationEffect needs API 26; older devices use the plain duration overload.
                    if (SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(VIBRATION_TIME, VibrationEffect.DEFAULT_AMPLITUDE))
                    } else {
                        vibrator.vibrate(VIBRATION_TIME)
                    }

                    // The vibration above happens for any change, but only whole values 1 to 5
                    // play an animation and submit; for example, 3f plays animation3 and submits
                    // 3.
                    when (f) {
                        1f -> {
                            animation1.playAnimation()
                            onRatingSubmitted(f.toInt())
                        }
                        2f -> {
                            animation2.playAnimation()
                            onRatingSubmitted(f.toInt())
                        }
                        3f -> {
                            animation3.playAnimation()
                            onRatingSubmitted(f.toInt())
                        }
                        4f -> {
                            animation4.playAnimation()
                            onRatingSubmitted(f.toInt())
                        }
                        5f -> {
                            animation5.playAnimation()
                            onRatingSubmitted(f.toInt())
                        }
                        else -> {
                        }
                    }
                }
            }
        }
        // Both button labels are rebuilt on every bind as bold text in the primary color.
        shareButton.setAttributedText(context.getString(R.string.receipt_button_share).subtitle(Typeface.DEFAULT_BOLD, R.color.color_primary))
        reportButton.setAttributedText(context.getString(R.string.receipt_button_report_problem).subtitle(Typeface.DEFAULT_BOLD, R.color.color_primary))
    }

    /**
     * Hiding the container after reporting leaves no visible bar for a second rating during this
     * bind.
     */
    private fun onRatingSubmitted(ratingUserTrip:Int){
        listener?.onProgress(ratingUserTrip)
        tripRatingBarContainer.visibility=View.GONE
    }

    /**
     * The same layout id is used by all three constructors.
     */
    private fun getResourceId(): Int = R.layout.new_receipt_content_component
}

// The call form the bind above uses for unnamed.AttributedTextKt's setter.
private fun TextView.setAttributedText(attributedText: AttributedText?) = AttributedTextKt.setAttributedText(this, attributedText)
