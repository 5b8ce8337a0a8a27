/*
 * Forwards an Android view click to the optional Kotlin callback held by an ImageWithTitleState,
 * reading it at click time; with no callback the click does nothing.
 */
package com.selrabex.ui;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

final class CardClickListener implements View.OnClickListener {
    final ImageWithTitleState state;

    @Override
    public final void onClick(View view) {
        Function0<Unit> onClick = this.state.getOnClickListener();
        if (onClick != null) {
            onClick.invoke();
        }
    }

    CardClickListener(ImageWithTitleState state) {
        this.state = state;
    }
}
