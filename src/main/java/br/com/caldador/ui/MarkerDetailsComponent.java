/*
 * A details panel for a map marker, with an image, a title, a text, an optional balance, battery
 * info and a scan button, plus slide-and-fade show and hide animations. The constructors inflate
 * the layout, onFinishInflate caches the child views, and bind fills them from a
 * MarkerDetailsConfiguration, an optional balance and a callback run when the scan button is
 * tapped. show and hide share the hiding flag, which lets a show cancel the effect of a hide whose
 * animation has not finished.
 */
package br.com.caldador.ui;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DisplayFormatter;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MarkerDetailsConfiguration;
import unnamed.MonetaryAmount;
import unnamed.PicassoPlaceholderKt;

public final class MarkerDetailsComponent extends LinearLayout {
    private ImageView imageView;
    private TextView titleLabel;
    private TextView textLabel;
    private TextView balanceLabel;
    private BatteryInfoComponent batteryInfoComponent;
    private MaterialButton scanButton;
    /**
     * True from the start of a hide animation until that animation ends or show runs. Once it has
     * been cleared, the end of the hide animation leaves the view visible.
     */
    private boolean hiding;
    public static final Companion Companion = new Companion(null);

    public MarkerDetailsComponent(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");

        LayoutInflater.from(context).inflate(getResourceId(), this);
    }

    public MarkerDetailsComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attrs, "attrs");

        LayoutInflater.from(context).inflate(getResourceId(), this);
    }

    public MarkerDetailsComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");

        LayoutInflater.from(context).inflate(getResourceId(), this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Each lookup throws if the id is missing. The battery view must be a BatteryInfoComponent
        // and the button a MaterialButton, or the casts fail.
        View view = findViewById(R.id.imageView);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.imageView)");
        imageView = (ImageView) view;

        view = findViewById(R.id.titleLabel);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.titleLabel)");
        titleLabel = (TextView) view;

        view = findViewById(R.id.textLabel);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.textLabel)");
        textLabel = (TextView) view;

        view = findViewById(R.id.balanceTextLabel);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.balanceTextLabel)");
        balanceLabel = (TextView) view;

        view = findViewById(R.id.batteryInfoComponent);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.batteryInfoComponent)");
        batteryInfoComponent = (BatteryInfoComponent) view;

        view = findViewById(R.id.scanButton);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.scanButton)");
        scanButton = (MaterialButton) view;
    }

    /**
     * Applies defaults chosen by the bit mask: bit 2 replaces the balance with null and bit 4
     * replaces the callback with a no-op, while the configuration is always passed through. For
     * example, mask 6 binds with no balance and a scan button that does nothing, and mask 0 passes
     * all three values through unchanged.
     */
    public static void bindWithDefaults$defaultImpl(MarkerDetailsComponent component, MarkerDetailsConfiguration configuration, MonetaryAmount balance, Function0 onScanButtonTapped, int mask, Object defaultMarker) {
        if ((mask & 2) != 0) {
            balance = (MonetaryAmount) null;
        }

        if ((mask & 4) != 0) {
            onScanButtonTapped = (Function0) br.com.caldador.ui.NoOpAction.instance;
        }

        component.bind(configuration, balance, onScanButtonTapped);
    }

    public final void bind(MarkerDetailsConfiguration configuration, MonetaryAmount formattedBalance, Function0<Unit> onScanButtonTapped) {
        Intrinsics.checkParameterIsNotNull(configuration, "configuration");
        Intrinsics.checkParameterIsNotNull(onScanButtonTapped, "onScanButtonTapped");
        RequestCreator request = Picasso.get().load(configuration.getImageUrl());
        Intrinsics.checkExpressionValueIsNotNull(request, "Picasso.get().load(configuration.imageUrl)");
        PicassoPlaceholderKt.setOptionalPlaceholder(request, R.mipmap.vehicle_placeholder).into(imageView);

        titleLabel.setText((CharSequence)configuration.getTitle());
        textLabel.setText((CharSequence)configuration.getText());
        String balanceText;

        // Without a balance, the label is left as an earlier bind set it. With one,
        // DisplayFormatter formats it and the label is shown.
        if (formattedBalance != null) {
            TextView balanceView = balanceLabel;

            balanceText = DisplayFormatter.INSTANCE.formatAmount(formattedBalance);
            balanceView.setText((CharSequence) balanceText);
            balanceLabel.setVisibility(View.VISIBLE);
        }

        textLabel.setVisibility(ReceiptMappingKt.getTextVisibility(configuration));
        Context context = getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // The conversion needs a Context, so the view's own context is passed. A null result
        // leaves the battery component with its previous content.
        BatteryInfoConfiguration batteryInfo = ReceiptMappingKt.toBatteryInfoConfiguration(configuration, context);
        if (batteryInfo != null) {
            batteryInfoComponent.bind(batteryInfo);
        }

        // Each bind installs a new listener that replaces the one from any earlier bind, so only
        // the latest callback runs on tap.
        scanButton.setOnClickListener((View.OnClickListener) (new br.com.caldador.ui.ScanClickListener(onScanButtonTapped)));
    }

    public final void hide() {
        // A view already GONE is left alone; a second call while the animation is still running
        // starts it again.
        if (getVisibility() != View.GONE) {
            hiding = true;
            // Moves down 30 pixels and fades to transparent over 100 ms. Translation and alpha
            // stay at those values after it ends until show resets them.
            animate().translationY(30.0F).alpha(0.0F).setDuration(100L).setListener((Animator.AnimatorListener) (new Animator.AnimatorListener() {
                public void onAnimationCancel(Animator animation) {
                }

                public void onAnimationEnd(Animator animation) {
                    // If show ran during the animation it cleared hiding, and then the view is not
                    // set to GONE here.
                    if (hiding) {
                        hiding = false;
                        setVisibility(View.GONE);
                    }
                    clearAnimation();
                }

                public void onAnimationRepeat(Animator animation) {
                }

                public void onAnimationStart(Animator animation) {
                }
            }));
        }
    }

    /** The name MainActivity and MapPresenter use for hide(). */
    public final void animateOut() {
        hide();
    }

    public final void show() {
        // Runs when the view is not yet visible or a hide is still in progress; a fully visible
        // view is not animated again.
        if (getVisibility() != View.VISIBLE || hiding) {
            hiding = false;
            setVisibility(View.VISIBLE);
            // Starting 30 pixels lower makes the panel slide up as it fades in. Scale is reset to
            // 1 together with translation and alpha.
            setTranslationY(30.0F);
            animate().translationY(0.0F).scaleX(1.0F).scaleY(1.0F).alpha(1.0F).setDuration(250L).setListener((Animator.AnimatorListener) (new Animator.AnimatorListener() {
                public void onAnimationCancel(Animator animation) {
                }

                public void onAnimationEnd(Animator animation) {
                    clearAnimation();
                }

                public void onAnimationRepeat(Animator animation) {
                }

                public void onAnimationStart(Animator animation) {
                }
            }));
        }
    }

    private final int getResourceId() {
        return R.layout.marker_details_component;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
        
    }
}
