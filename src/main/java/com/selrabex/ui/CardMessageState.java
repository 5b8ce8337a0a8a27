/*
 * Holds the immutable data for a message card: an image resource and size, an optional title with
 * its color resource, a required message, an arrow flag and an optional click callback. Instances
 * are plain values whose equals, hashCode and toString cover all seven fields, and a second
 * constructor fills in defaults picked by a bit mask before delegating to the main one.
 */
package com.selrabex.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CardMessageState {



    public final int getImageResourceId() {
        return this.imageResourceId;
    }

    /**
     * Only imageSize and message are null-checked; title and onClickListener may be null, and both
     * resource ids are stored as plain ints without checks.
     */
    public CardMessageState(int imageResourceId, ImageSize imageSize, String title, int titleColorResourceId, String message, boolean showArrow, Function0<Unit> onClickListener) {
        Intrinsics.checkParameterIsNotNull(imageSize, "imageSize");
        Intrinsics.checkParameterIsNotNull(message, "message");

        this.imageResourceId = imageResourceId;
        this.imageSize = imageSize;
        this.title = title;
        this.titleColorResourceId = titleColorResourceId;
        this.message = message;
        this.showArrow = showArrow;
        this.onClickListener = onClickListener;
    }

    // Default-argument constructor: each set bit in mask replaces the matching parameter with its default.
    public CardMessageState(int imageResourceId, ImageSize imageSize, String title, int titleColorResourceId, String message, boolean showArrow, Function0 onClickListener, int mask, DefaultConstructorMarker marker) {
        // Bit 2 gives ImageSize.SMALL, 4 a null title, 8 the platform black color, 32 a shown
        // arrow and 64 no callback; bits 1 and 16 are never read, so imageResourceId and message
        // always come from the arguments. For example mask 6 keeps everything except imageSize
        // (SMALL) and title (null).
        this(imageResourceId, (mask & 2) != 0 ? ImageSize.SMALL : imageSize, (mask & 4) != 0 ? null : title, (mask & 8) != 0 ? android.R.color.black : titleColorResourceId, message, (mask & 32) != 0 ? true : showArrow, (Function0)((mask & 64) != 0 ? (Function0)null : onClickListener));
    }

    public final ImageSize getImageSize() {
        return this.imageSize;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getTitleColorResourceId() {
        return this.titleColorResourceId;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean getShowArrow() {
        return this.showArrow;
    }

    public final Function0<Unit> getOnClickListener() {
        return this.onClickListener;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CardMessageState) {
                CardMessageState that = (CardMessageState)other;
                // Nullable fields go through Intrinsics.areEqual, so two null titles match; the
                // callback takes part too, so states differing only in their callback object are
                // equal only if that object's equals says so.
                if (this.imageResourceId == that.imageResourceId && Intrinsics.areEqual(this.imageSize, that.imageSize) && Intrinsics.areEqual(this.title, that.title) && this.titleColorResourceId == that.titleColorResourceId && Intrinsics.areEqual(this.message, that.message) && this.showArrow == that.showArrow && Intrinsics.areEqual(this.onClickListener, that.onClickListener)) {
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
        // Each field's hash is added and the running total multiplied by 31; nulls count 0,
        // showArrow counts 1 or 0, and overflow wraps.
        int result = this.imageResourceId * 31;
        ImageSize imageSize = this.imageSize;
        result = (result + (imageSize != null ? imageSize.hashCode() : 0)) * 31;
        String title = this.title;
        result = ((result + (title != null ? title.hashCode() : 0)) * 31 + this.titleColorResourceId) * 31;
        String message = this.message;
        result = (result + (message != null ? message.hashCode() : 0)) * 31;
        result = (result + (this.showArrow ? 1 : 0)) * 31;
        Function0<Unit> onClickListener = this.onClickListener;
        return result + (onClickListener != null ? onClickListener.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CardMessageState(imageResourceId=" + this.imageResourceId + ", imageSize=" + this.imageSize + ", title=" + this.title + ", titleColorResourceId=" + this.titleColorResourceId + ", message=" + this.message + ", showArrow=" + this.showArrow + ", onClickListener=" + this.onClickListener + ")";
    }

    /**
     * All fields are final and set only in the constructor, so an instance never changes after
     * creation.
     */
    private final int imageResourceId;
    private final ImageSize imageSize;
    private final String title;
    private final int titleColorResourceId;
    private final String message;
    private final boolean showArrow;
    private final Function0<Unit> onClickListener;
}
