/*
 * Describes a card as immutable data: a required title, a nullable collapsible flag, the list of
 * ImageWithTitleState items it shows, an enabled flag and two optional callbacks for disabled and
 * expanded clicks. It is a plain value type whose equals, hashCode and toString span all six
 * fields, with a bit-mask constructor supplying defaults for the optional ones.
 */
package com.selrabex.ui;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CardState {
    private final String title;
    private final Boolean collapsible;
    private final List<ImageWithTitleState> itemsStates;
    private final boolean isEnabled;
    private final Function0<Unit> cardDisabledClickListener;
    private final Function0<Unit> cardExpandedClickListener;

    public final String getTitle() {
        return this.title;
    }

    /**
     * Only title and itemsStates are null-checked. The list reference is kept as given, so a
     * caller who later mutates that list also changes what this state returns, how it compares and
     * its hash.
     */
    public CardState(String title, Boolean collapsible, List<ImageWithTitleState> itemsStates, boolean isEnabled, Function0<Unit> cardDisabledClickListener, Function0<Unit> cardExpandedClickListener) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(itemsStates, "itemsStates");

        this.title = title;
        this.collapsible = collapsible;
        this.itemsStates = itemsStates;
        this.isEnabled = isEnabled;
        this.cardDisabledClickListener = cardDisabledClickListener;
        this.cardExpandedClickListener = cardExpandedClickListener;
    }

    // Default-argument constructor: each set bit in mask replaces the matching parameter with its default.
    public CardState(String title, Boolean collapsible, List items, boolean isEnabled, Function0 cardDisabledClickListener, Function0 cardExpandedClickListener, int mask, DefaultConstructorMarker marker) {
        // Bit 2 gives collapsible TRUE, 8 isEnabled false, 16 and 32 null callbacks; bits 1 and 4
        // are never read, so title and items always come from the arguments. For example mask 58
        // (2+8+16+32) yields a collapsible, disabled card with no callbacks; unlike
        // ImageWithTitleState, the default here is disabled.
        this(title, (mask & 2) != 0 ? Boolean.valueOf(true) : collapsible, items, (mask & 8) != 0 ? false : isEnabled, (Function0)((mask & 16) != 0 ? (Function0)null : cardDisabledClickListener), (Function0)((mask & 32) != 0 ? (Function0)null : cardExpandedClickListener));
    }

    public final Boolean getCollapsible() {
        return this.collapsible;
    }

    public final List<ImageWithTitleState> getItemsStates() {
        return this.itemsStates;
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }

    public final Function0<Unit> getCardDisabledClickListener() {
        return this.cardDisabledClickListener;
    }

    public final Function0<Unit> getCardExpandedClickListener() {
        return this.cardExpandedClickListener;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CardState) {
                CardState that = (CardState)other;
                // Items compare through the list's own equals, which for standard lists means
                // equal size and pairwise equal ImageWithTitleState values in order; a null
                // collapsible equals only another null.
                if (Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.collapsible, that.collapsible) && Intrinsics.areEqual(this.itemsStates, that.itemsStates) && this.isEnabled == that.isEnabled && Intrinsics.areEqual(this.cardDisabledClickListener, that.cardDisabledClickListener) && Intrinsics.areEqual(this.cardExpandedClickListener, that.cardExpandedClickListener)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String title = this.title;
        // Same 31-multiplier chain as the other state classes: null fields add 0, isEnabled adds 1
        // or 0, and the list adds its own hashCode.
        int result = (title != null ? title.hashCode() : 0) * 31;
        Boolean collapsible = this.collapsible;
        result = (result + (collapsible != null ? collapsible.hashCode() : 0)) * 31;
        List<ImageWithTitleState> itemsStates = this.itemsStates;
        result = (result + (itemsStates != null ? itemsStates.hashCode() : 0)) * 31;
        result = (result + (this.isEnabled ? 1 : 0)) * 31;
        Function0<Unit> disabledListener = this.cardDisabledClickListener;
        result = (result + (disabledListener != null ? disabledListener.hashCode() : 0)) * 31;
        Function0<Unit> expandedListener = this.cardExpandedClickListener;
        return result + (expandedListener != null ? expandedListener.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CardState(title=" + this.title + ", collapsible=" + this.collapsible + ", itemsStates=" + this.itemsStates + ", isEnabled=" + this.isEnabled + ", cardDisabledClickListener=" + this.cardDisabledClickListener + ", cardExpandedClickListener=" + this.cardExpandedClickListener + ")";
    }
}
