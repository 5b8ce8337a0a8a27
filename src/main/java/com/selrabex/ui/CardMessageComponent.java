/*
 * A LinearLayout that shows a message card and redraws it from a CardMessageState. Each state
 * change sets the card's click handler, resizes the warning icon and sets its image for the SMALL
 * and MEDIUM sizes, then applies the title, title colour, message text and arrow visibility. Views
 * are found through a per-instance id-to-view cache, which is filled after the layout is inflated
 * during construction.
 */
package com.selrabex.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.HashMap;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StateConsumer;

public final class CardMessageComponent extends LinearLayout implements StateConsumer<CardMessageState> {
    private HashMap viewCache;

    public CardMessageComponent(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        commonInit(context);
    }

    /**
     * This constructor also rejects a null attrs, unlike the three-argument one.
     */
    public CardMessageComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attrs, "attrs");
        commonInit(context);
    }

    public CardMessageComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        commonInit(context);
    }

    private final void commonInit(Context context) {
        // The children are inflated into this view, so every later lookup searches them.
        LayoutInflater.from(context).inflate(R.layout.card_message_component, this);
    }

    @Override
    public void onStateChanged(CardMessageState state) {
        Intrinsics.checkParameterIsNotNull(state, "state");
        CardView cardView = (CardView) findCachedViewById(R.id.cardView);
        // Each state change replaces the previous handler. The listener is read from the state at
        // click time, and a null one does nothing.
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Function0 clickListener = state.getOnClickListener();
                if (clickListener != null) {
                    Unit result = (Unit) clickListener.invoke();
                }
            }
        });

        // Only the known icon sizes resize the icon and set its image.
        switch (state.getImageSize()) {
            case SMALL: {
                int iconSize = R.dimen.card_message_component_icon_size_small;
                ImageView imageViewWarningIcon = (ImageView) findCachedViewById(R.id.imageViewWarningIcon);
                Intrinsics.checkExpressionValueIsNotNull(imageViewWarningIcon, "imageViewWarningIcon");
                ViewGroup.LayoutParams layoutParams = imageViewWarningIcon.getLayoutParams();
                // getDimension returns pixels as a float, and the cast truncates, so 23.6 px
                // becomes 23; width and height get the same size.
                layoutParams.height = (int) getResources().getDimension(iconSize);
                layoutParams.width = (int) getResources().getDimension(iconSize);
                imageViewWarningIcon = (ImageView) findCachedViewById(R.id.imageViewWarningIcon);
                Intrinsics.checkExpressionValueIsNotNull(imageViewWarningIcon, "imageViewWarningIcon");
                // setLayoutParams is needed so the view re-measures with the changed size;
                // changing the params object alone does not ask for a new layout.
                imageViewWarningIcon.setLayoutParams(layoutParams);
                ((ImageView) findCachedViewById(R.id.imageViewWarningIcon))
                        .setImageResource(state.getImageResourceId());
                break;
            }
            case MEDIUM: {
                int iconSize = R.dimen.card_message_component_icon_size_medium;
                ImageView imageViewWarningIcon = (ImageView) findCachedViewById(R.id.imageViewWarningIcon);
                Intrinsics.checkExpressionValueIsNotNull(imageViewWarningIcon, "imageViewWarningIcon");
                ViewGroup.LayoutParams layoutParams = imageViewWarningIcon.getLayoutParams();
                layoutParams.height = (int) getResources().getDimension(iconSize);
                layoutParams.width = (int) getResources().getDimension(iconSize);
                imageViewWarningIcon = (ImageView) findCachedViewById(R.id.imageViewWarningIcon);
                Intrinsics.checkExpressionValueIsNotNull(imageViewWarningIcon, "imageViewWarningIcon");
                imageViewWarningIcon.setLayoutParams(layoutParams);
                ((ImageView) findCachedViewById(R.id.imageViewWarningIcon))
                        .setImageResource(state.getImageResourceId());
                break;
            }
            default:
                break;
        }

        String title = state.getTitle();
        // 8 is the value of View.GONE, and it is reused for the arrow below.
        int hiddenVisibility = 8;
        // A null title hides the title view instead of setting its text.
        if (title != null) {
            TextView textViewWarningTitle = (TextView) findCachedViewById(R.id.textViewWarningTitle);
            Intrinsics.checkExpressionValueIsNotNull(textViewWarningTitle, "textViewWarningTitle");
            textViewWarningTitle.setText((CharSequence) state.getTitle());
        } else {
            TextView textViewWarningTitle = (TextView) findCachedViewById(R.id.textViewWarningTitle);
            Intrinsics.checkExpressionValueIsNotNull(textViewWarningTitle, "textViewWarningTitle");
            textViewWarningTitle.setVisibility(hiddenVisibility);
        }

        ((TextView) findCachedViewById(R.id.textViewWarningTitle)).setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), state.getTitleColorResourceId()));
        TextView textViewWarningMessage = (TextView) findCachedViewById(R.id.textViewWarningMessage);
        Intrinsics.checkExpressionValueIsNotNull(textViewWarningMessage, "textViewWarningMessage");
        textViewWarningMessage.setText((CharSequence) state.getMessage());
        ImageView imageViewArrow = (ImageView) findCachedViewById(R.id.imageViewArrow);
        Intrinsics.checkExpressionValueIsNotNull(imageViewArrow, "imageViewArrow");
        // 0 is the value of View.VISIBLE, so the arrow shows only when the state asks for it.
        imageViewArrow.setVisibility(state.getShowArrow() ? 0 : hiddenVisibility);
    }

    // Looks up a view by id once and keeps it for later calls.
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        // A null result is stored but looked up again on the next call, so a missing view is not
        // remembered as missing.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
