/*
 * Pairs a MenuItem with the text, image resource id and optional badge text that its menu row
 * shows; fromItem copies all three from the item's content. The static fromItem forwards to the
 * Companion factory, so both entry points give the same result. All four fields take part in value
 * equality, and getBadgeVisibility turns the badge text into an Android visibility constant.
 */
package br.com.caldador.ui;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MenuItem;

public final class MenuItemConfiguration {
    public static final MenuItemConfiguration.MenuItemConfigurationFactory Companion = new MenuItemConfiguration.MenuItemConfigurationFactory((DefaultConstructorMarker)null);
    private final MenuItem item;
    private final String text;
    private final int image;
    private final String badgeText;

    public static final class MenuItemConfigurationFactory {
        @NotNull
        public final MenuItemConfiguration fromItem(@NotNull MenuItem item) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            // The label becomes the row text, the icon the image id and the detail the badge text;
            // a null label throws in the constructor's non-null check on text.
            return new MenuItemConfiguration(item, item.getContent().getLabel(), item.getContent().getIcon(), item.getContent().getDetail());
        }

        private MenuItemConfigurationFactory() {
        }

        // synthetic constructor
        public MenuItemConfigurationFactory(DefaultConstructorMarker marker) {
            this();
        }

    }

    /** The factory's fromItem, for Kotlin callers. */
    @NotNull
    public static MenuItemConfiguration fromItem(@NotNull MenuItem item) {
        return Companion.fromItem(item);
    }

    /**
     * item and text are checked and throw when null; badgeText may be null, and then the badge is
     * hidden.
     */
    public MenuItemConfiguration(@NotNull MenuItem item, @NotNull String text, int image, @Nullable String badgeText) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intrinsics.checkParameterIsNotNull(text, "text");
        this.item = item;
        this.text = text;
        this.image = image;
        this.badgeText = badgeText;
    }

    @NotNull
    public final MenuItem getItem() {
        return this.item;
    }

    @NotNull
    public final String getText() {
        return this.text;
    }

    public final int getImage() {
        return this.image;
    }

    @Nullable
    public final String getBadgeText() {
        return this.badgeText;
    }

    public final int getBadgeVisibility() {
        // The badge shows only when its text is non-null and non-empty, so an empty string hides
        // it just like null.
        if (this.badgeText != null && ((CharSequence)this.badgeText).length() != 0) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MenuItemConfiguration) {
                MenuItemConfiguration that = (MenuItemConfiguration)other;
                if(Intrinsics.areEqual(this.item, that.item) && Intrinsics.areEqual(this.text, that.text) && this.image == that.image && Intrinsics.areEqual(this.badgeText, that.badgeText)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Folds the fields as ((h(item)*31 + h(text))*31 + image)*31 + h(badge), with the raw image
     * int added directly and a null field counted as 0.
     */
    public int hashCode() {
        MenuItem item = this.item;
        int result = (item != null?item.hashCode():0) * 31;
        String text = this.text;
        result = ((result + (text != null?text.hashCode():0)) * 31 + this.image) * 31;
        String badgeText = this.badgeText;
        return result + (badgeText != null?badgeText.hashCode():0);
    }

    @NotNull
    public String toString() {
        return "MenuItemConfiguration(item=" + this.item + ", text=" + this.text + ", image=" + this.image + ", badgeText=" + this.badgeText + ")";
    }
}
