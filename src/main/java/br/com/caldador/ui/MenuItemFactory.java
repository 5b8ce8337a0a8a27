/*
 * Turns a MenuItemConfiguration into a MenuItemViewHolder by inflating a MenuItemComponent into
 * the given parent with the factory's Context. createView switches on the item's type. Only the
 * FAQ type also gets a MenuItemBinding as the holder's presenter; ride history, wallet and every
 * other type get a holder with no presenter.
 */
package br.com.caldador.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MenuItemFactory {
    private final Context context;

    /**
     * Every branch builds the same kind of component, and the type only decides whether a
     * presenter is attached. A null type makes the enum switch throw a NullPointerException.
     */
    @NotNull
    public final MenuItemViewHolder createView(@NotNull MenuItemConfiguration configuration, @NotNull ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(configuration, "configuration");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        switch(configuration.getItem().getType()) {
            case RIDE_HISTORY:
                return this.createRideHistoryItem(configuration, parent);
            case FAQ:
                return this.createFaqItem(configuration, parent);
            case WALLET:
                return this.createWalletItem(configuration, parent);
            default:
                return this.createDefaultItem(configuration, parent);
        }
    }

    private final MenuItemViewHolder createFaqItem(MenuItemConfiguration configuration, ViewGroup parent) {
        MenuItemComponent component = MenuItemComponent.Companion.create(configuration, this.context, parent);
        // The binding receives the same component that the holder wraps, so it acts on the view
        // that is actually shown.
        BaseMenuAction action = new MenuItemBinding(configuration.getItem(), component);
        return new MenuItemViewHolder((View)component, action);
    }

    private final MenuItemViewHolder createRideHistoryItem(MenuItemConfiguration configuration, ViewGroup parent) {
        // Mask 2 makes the holder's synthetic constructor drop the presenter argument, leaving it
        // null.
        return new MenuItemViewHolder((View)MenuItemComponent.Companion.create(configuration, this.context, parent), (BaseMenuAction)null, 2, (DefaultConstructorMarker)null);
    }


    private final MenuItemViewHolder createWalletItem(MenuItemConfiguration configuration, ViewGroup parent) {
        MenuItemComponent component = MenuItemComponent.Companion.create(configuration, this.context, parent);
        MenuItemViewHolder holder = new MenuItemViewHolder((View)component, (BaseMenuAction)null, 2, (DefaultConstructorMarker)null);
        return holder;
    }


    private final MenuItemViewHolder createDefaultItem(MenuItemConfiguration configuration, ViewGroup parent) {
        return new MenuItemViewHolder((View)MenuItemComponent.Companion.create(configuration, this.context, parent), (BaseMenuAction)null, 2, (DefaultConstructorMarker)null);
    }

    public MenuItemFactory(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }
}
