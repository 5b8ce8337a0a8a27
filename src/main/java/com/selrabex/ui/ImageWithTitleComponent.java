/*
 * Renders an ImageWithTitleState into a layout it inflates into itself at construction.
 * onStateChanged sets the card's elevation, loads the image from a resource id or else from a URL
 * through Picasso, sizes the card to a square whose corner radius is half its side, wires the
 * card's click to the state's callback, sets the centered title, and applies an enabled or
 * disabled look. Every child view is reached through findCachedViewById, which memoizes
 * findViewById results in a lazily created map.
 */
package com.selrabex.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.squareup.picasso.Picasso;

import java.util.HashMap;

import unnamed.StateConsumer;
import kotlin.jvm.internal.Intrinsics;

public final class ImageWithTitleComponent extends LinearLayout implements StateConsumer<ImageWithTitleState> {

    /**
     * View alpha on the 0 to 1 scale, used for the icon of a disabled state.
     */
    private static final float DISABLED_ALPHA = 0.4f;
    /**
     * Color alpha on the 0 to 255 scale for disabled title text, about 25 percent opacity
     * (64/255).
     */
    private static final int ALPHA_MODIFIER = 64;

    public ImageWithTitleComponent(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");

        inflateLayout(context);
    }

    public ImageWithTitleComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attrs, "attrs");

        inflateLayout(context);
    }

    public ImageWithTitleComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");

        inflateLayout(context);
    }

    /**
     * Attaches the inflated children to this view, so the ids the cache looks up exist from
     * construction on; each constructor calls this once.
     */
    private void inflateLayout(Context context) {
        LayoutInflater.from(context).inflate(R.layout.image_with_title_component, this);
    }

    @Override
    public void onStateChanged(ImageWithTitleState state) {
        Intrinsics.checkParameterIsNotNull(state, "state");

        // A card look takes its elevation from a dimension resource; otherwise elevation is
        // cleared to zero.
        if (state.getShowAsCardView()) {
            MaterialCardView rootCardView = (MaterialCardView) findCachedViewById(R.id.rootCardView);
            Intrinsics.checkExpressionValueIsNotNull(rootCardView, "rootCardView");
            rootCardView.setElevation(getResources().getDimension(R.dimen.image_with_title_component_card_view_elevation));
        } else {
            MaterialCardView rootCardView = (MaterialCardView) findCachedViewById(R.id.rootCardView);
            Intrinsics.checkExpressionValueIsNotNull(rootCardView, "rootCardView");
            rootCardView.setElevation(0);
        }

        // A resource id wins over the URL: the Integer is unboxed for setImageResource, and
        // Picasso's shared instance loads the URL asynchronously only when the id is null.
        if (state.getImageResourceId() != null) {
            ((ImageView) findCachedViewById(R.id.imageViewIcon)).setImageResource(state.getImageResourceId());
        } else {
            Picasso.get()
                    .load(state.getImageUrl())
                    .into((ImageView) findCachedViewById(R.id.imageViewIcon));
        }

        // getDimension returns pixels as a float and the cast truncates; the halving below is
        // integer division before widening, so a 75 px side gives a radius of 37.0 and 72 px gives
        // 36.0, which turns the square card into a circle.
        int imagePixelWidth = (int) getResources().getDimension(state.getImageSizeResId());
        float rounded = imagePixelWidth / 2;

        // The params object is changed in place and then passed back through setLayoutParams,
        // which requests a new layout at the square size.
        MaterialCardView sizeCardView = (MaterialCardView) findCachedViewById(R.id.rootCardView);
        Intrinsics.checkExpressionValueIsNotNull(sizeCardView, "rootCardView");
        ViewGroup.LayoutParams layoutParams = sizeCardView.getLayoutParams();
        layoutParams.height = imagePixelWidth;
        layoutParams.width = imagePixelWidth;

        MaterialCardView layoutCardView = (MaterialCardView) findCachedViewById(R.id.rootCardView);
        Intrinsics.checkExpressionValueIsNotNull(layoutCardView, "rootCardView");
        layoutCardView.setLayoutParams(layoutParams);

        // A new CardClickListener is attached on each state change, so a click reaches the
        // callback of the state bound last.
        MaterialCardView radiusCardView = (MaterialCardView) findCachedViewById(R.id.rootCardView);
        Intrinsics.checkExpressionValueIsNotNull(radiusCardView, "rootCardView");
        radiusCardView.setRadius(rounded);
        ((MaterialCardView) findCachedViewById(R.id.rootCardView)).setOnClickListener(new CardClickListener(state));

        // Stroke width is changed only in this branch; with showOutline true it keeps whatever
        // width the layout or an earlier state left.
        if (!state.isShowOutline()) {
            MaterialCardView strokeCardView = (MaterialCardView) findCachedViewById(R.id.rootCardView);
            Intrinsics.checkExpressionValueIsNotNull(strokeCardView, "rootCardView");
            strokeCardView.setStrokeWidth(0);
        }

        TextView textViewSubtitle = (TextView) findCachedViewById(R.id.textViewSubtitle);
        Intrinsics.checkExpressionValueIsNotNull(textViewSubtitle, "textViewSubtitle");
        textViewSubtitle.setText(state.getTitle());

        TextView textViewSubtitle2 = (TextView) findCachedViewById(R.id.textViewSubtitle);
        Intrinsics.checkExpressionValueIsNotNull(textViewSubtitle2, "textViewSubtitle");
        textViewSubtitle2.setGravity(Gravity.CENTER);

        // Resolves selectableItemBackground from the current theme, following references so
        // resourceId names the drawable used as the root background.
        if (state.isEnabled()) {
            TypedValue outValue = new TypedValue();
            Context context = getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");

            Resources.Theme theme = context.getTheme();
            int selectableItemBackgroundId = android.R.attr.selectableItemBackground;

            theme.resolveAttribute(selectableItemBackgroundId, outValue, true);

            ((ConstraintLayout) findCachedViewById(R.id.rootLayout)).setBackgroundResource(outValue.resourceId);
        } else {
            ((ConstraintLayout) findCachedViewById(R.id.rootLayout)).setBackgroundResource(0);
            // Resource 0 removes the background; the icon is dimmed to 0.4 and the title gets its
            // current colors at alpha 64. withAlpha replaces alpha rather than multiplying it, so
            // repeated disabled states stay at 64. Alpha and text color are set only in this
            // branch.
            ImageView imageViewIcon = (ImageView) findCachedViewById(R.id.imageViewIcon);
            Intrinsics.checkExpressionValueIsNotNull(imageViewIcon, "imageViewIcon");
            imageViewIcon.setAlpha(DISABLED_ALPHA);

            TextView textViewSubtitle3 = (TextView) findCachedViewById(R.id.textViewSubtitle);
            TextView textViewSubtitle4 = (TextView) findCachedViewById(R.id.textViewSubtitle);
            Intrinsics.checkExpressionValueIsNotNull(textViewSubtitle4, "textViewSubtitle");
            textViewSubtitle3.setTextColor(textViewSubtitle4.getTextColors().withAlpha(ALPHA_MODIFIER));
        }
    }

    /**
     * Keyed by the boxed view id and created on first lookup.
     */
    private HashMap viewCache;

    /**
     * A null from findViewById is stored but reads back as a miss, so an id absent from the layout
     * is searched again on every call.
     */
    public View findCachedViewById(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }
}
