/*
 * Bundles a menu row's view with an optional BaseMenuAction presenter. The view is required and
 * checked for null; a null presenter means the row has no action attached. The mask constructor
 * lets Kotlin callers leave out the presenter.
 */
package br.com.caldador.ui;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MenuItemViewHolder {
    @NotNull
    private final View view;
    @Nullable
    private final BaseMenuAction presenter;

    public MenuItemViewHolder( @NotNull View view, @Nullable BaseMenuAction presenter) {
        super();
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.view = view;
        this.presenter = presenter;
    }

    // synthetic constructor for Kotlin's default arguments: bit 2 clears the presenter
    public MenuItemViewHolder(View view, BaseMenuAction presenter, int mask, DefaultConstructorMarker marker) {
        this(view, (mask & 2) != 0 ? null : presenter);
    }

    @NotNull
    public final View getView() {
        return this.view;
    }

    @Nullable
    public final BaseMenuAction getPresenter() {
        return this.presenter;
    }
}
