/*
 * Holds what ImageWithTitleComponent needs to draw one item: an image given as a resource id or a
 * URL, a required title, a card flag, a dimension resource for the image size, outline and enabled
 * flags and an optional click callback. Its value equality also decides, through StatesAdapter's
 * diff callback, whether an item counts as unchanged between two lists.
 */
package com.selrabex.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImageWithTitleState {


    /**
     * Nullable; when present the component uses it and ignores the URL, so the URL matters only
     * when this is null.
     */
    public final Integer getImageResourceId() {
        return this.imageResourceId;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean getShowAsCardView() {
        return this.showAsCardView;
    }

    /**
     * A dimension resource id, not pixels; the component resolves it and uses the result as both
     * width and height.
     */
    public final int getImageSizeResId() {
        return this.imageSizeResId;
    }

    public final boolean isShowOutline() {
        return this.showOutline;
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }

    public final Function0<Unit> getOnClickListener() {
        return this.onClickListener;
    }

    /**
     * Only title is null-checked; both image sources may be null together, and nothing here
     * requires one of them to be set.
     */
    public ImageWithTitleState(Integer imageResourceId, String imageUrl, String title, boolean showAsCardView, int imageSizeResId, boolean showOutline, boolean isEnabled, Function0<Unit> onClickListener) {
        Intrinsics.checkParameterIsNotNull(title, "title");

        this.imageResourceId = imageResourceId;
        this.imageUrl = imageUrl;
        this.title = title;
        this.showAsCardView = showAsCardView;
        this.imageSizeResId = imageSizeResId;
        this.showOutline = showOutline;
        this.isEnabled = isEnabled;
        this.onClickListener = onClickListener;
    }

    // Default-argument constructor: each set bit in mask replaces the matching parameter with its default.
    public ImageWithTitleState(Integer imageResourceId, String imageUrl, String title, boolean showAsCardView, int imageSizeResId, boolean showOutline, boolean isEnabled, Function0 onClickListener, int mask, DefaultConstructorMarker marker) {
        // Bit 1 clears the resource id, 2 the URL, 8 sets showAsCardView false, 16 picks
        // R.dimen.image_with_title_component_width, 32 and 64 turn outline and enabled on, 128
        // drops the callback; bit 4 is never read, so title always comes from the arguments. Mask
        // 251, every bit but 4, yields an enabled, outlined item with no image and no callback.
        this((mask & 1) != 0 ? (Integer) null : imageResourceId, (mask & 2) != 0 ? (String) null : imageUrl, title, (mask & 8) != 0 ? false : showAsCardView, (mask & 16) != 0 ? R.dimen.image_with_title_component_width : imageSizeResId, (mask & 32) != 0 ? true : showOutline, (mask & 64) != 0 ? true : isEnabled, (mask & 128) != 0 ? (Function0) null : onClickListener);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ImageWithTitleState) {
                ImageWithTitleState that = (ImageWithTitleState) other;
                // All eight fields take part, the callback by its own equals, so states built with
                // different callback objects can differ even when every visible field matches.
                if (Intrinsics.areEqual(this.imageResourceId, that.imageResourceId) && Intrinsics.areEqual(this.imageUrl, that.imageUrl) && Intrinsics.areEqual(this.title, that.title) && this.showAsCardView == that.showAsCardView && this.imageSizeResId == that.imageSizeResId && this.showOutline == that.showOutline && this.isEnabled == that.isEnabled && Intrinsics.areEqual(this.onClickListener, that.onClickListener)) {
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
        Integer imageResourceId = this.imageResourceId;
        int result = (imageResourceId != null ? imageResourceId.hashCode() : 0) * 31;
        String imageUrl = this.imageUrl;
        result = (result + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31;
        String title = this.title;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        // showAsCardView and imageSizeResId are folded in one step, keeping the 31-multiplier
        // order of the field declarations.
        result = ((result + (this.showAsCardView ? 1 : 0)) * 31 + this.imageSizeResId) * 31;
        result = (result + (this.showOutline ? 1 : 0)) * 31;
        result = (result + (this.isEnabled ? 1 : 0)) * 31;
        Function0<Unit> onClickListener = this.onClickListener;
        return result + (onClickListener != null ? onClickListener.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ImageWithTitleState(imageResourceId=" + this.imageResourceId + ", imageUrl=" + this.imageUrl + ", title=" + this.title + ", showAsCardView=" + this.showAsCardView + ", imageSizeResId=" + this.imageSizeResId + ", showOutline=" + this.showOutline + ", isEnabled=" + this.isEnabled + ", onClickListener=" + this.onClickListener + ")";
    }

    private final Integer imageResourceId;
    private final String imageUrl;
    private final String title;
    private final boolean showAsCardView;
    private final int imageSizeResId;
    private final boolean showOutline;
    private final boolean isEnabled;
    private final Function0<Unit> onClickListener;
}
