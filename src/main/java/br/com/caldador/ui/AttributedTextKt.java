/*
 * Turns a String into an AttributedText with one of four preset styles, and adds strike-through to
 * an existing one. Each style has a plain method that takes typeface, color and size, plus a
 * $default twin. The twin fills in the arguments flagged in its mask, then delegates to the plain
 * method. Every plain method passes mask 8 to the Attributes constructor, so paintFlags always
 * starts at 0.
 */
package br.com.caldador.ui;

import android.graphics.Paint;
import android.graphics.Typeface;

import unnamed.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AttributedTextKt {

    // In the $default variants, bits 1, 2 and 4 of the mask select the default typeface, color and size
    public static /* synthetic */ AttributedText headline$default(String receiver, Typeface typeface, int color, float size, int mask, Object obj) {
        // Mask 7 replaces all three arguments, giving DEFAULT_BOLD, R.color.actionTitle and 8.0F.
        // Mask 4 alone keeps the caller's typeface and color and sets only size 8.0F. Bit 1 must
        // be set whenever the passed typeface is null, or headline's null check throws.
        if ((mask & 1) != 0) {
            Typeface defaultTypeface = Typeface.DEFAULT_BOLD;
            Intrinsics.checkExpressionValueIsNotNull((Object) defaultTypeface, "Typeface.DEFAULT_BOLD");
            typeface = defaultTypeface;
        }

        if ((mask & 2) != 0) {
            // Color defaults are R.color resource ids, not ARGB values.
            color = R.color.actionTitle;
        }

        if ((mask & 4) != 0) {
            size = 8.0F;
        }

        return headline(receiver, typeface, color, size);
    }

    public static final AttributedText headline(String receiver, Typeface typeface, int color, float size) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$headline");
        Intrinsics.checkParameterIsNotNull(typeface, "typeface");
        // The 0 given for paintFlags is overridden anyway, because mask bit 8 makes the Attributes
        // constructor use 0. The marker argument is passed as null.
        return new AttributedText((CharSequence) receiver, new AttributedText.Attributes(typeface, color, size, 0, 8, (DefaultConstructorMarker) null));
    }

    public static /* synthetic */ AttributedText title$default(String receiver, Typeface typeface, int color, float size, int mask, Object obj) {
        if ((mask & 1) != 0) {
            Typeface defaultTypeface = Typeface.DEFAULT_BOLD;
            Intrinsics.checkExpressionValueIsNotNull((Object) defaultTypeface, "Typeface.DEFAULT_BOLD");
            typeface = defaultTypeface;
        }

        if ((mask & 2) != 0) {
            color = R.color.title;
        }

        if ((mask & 4) != 0) {
            size = 18.0F;
        }

        return title(receiver, typeface, color, size);
    }

    public static final AttributedText title(String receiver, Typeface typeface, int color, float size) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$title");
        Intrinsics.checkParameterIsNotNull(typeface, "typeface");
        return new AttributedText((CharSequence) receiver, new AttributedText.Attributes(typeface, color, size, 0, 8, (DefaultConstructorMarker) null));
    }

    public static /* synthetic */ AttributedText subtitle$default(String receiver, Typeface typeface, int color, float size, int mask, Object obj) {
        if ((mask & 1) != 0) {
            // subtitle and discount use the regular Typeface.DEFAULT, unlike the bold headline and
            // title. Both default to 14.0F and differ only in their color resource.
            Typeface defaultTypeface = Typeface.DEFAULT;
            Intrinsics.checkExpressionValueIsNotNull((Object) defaultTypeface, "Typeface.DEFAULT");
            typeface = defaultTypeface;
        }

        if ((mask & 2) != 0) {
            color = R.color.subtitle;
        }

        if ((mask & 4) != 0) {
            size = 14.0F;
        }

        return subtitle(receiver, typeface, color, size);
    }

    public static final AttributedText subtitle(String receiver, Typeface typeface, int color, float size) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$subtitle");
        Intrinsics.checkParameterIsNotNull(typeface, "typeface");
        return new AttributedText((CharSequence) receiver, new AttributedText.Attributes(typeface, color, size, 0, 8, (DefaultConstructorMarker) null));
    }

    public static /* synthetic */ AttributedText discount$default(String receiver, Typeface typeface, int color, float size, int mask, Object obj) {
        if ((mask & 1) != 0) {
            Typeface defaultTypeface = Typeface.DEFAULT;
            Intrinsics.checkExpressionValueIsNotNull((Object) defaultTypeface, "Typeface.DEFAULT");
            typeface = defaultTypeface;
        }

        if ((mask & 2) != 0) {
            color = R.color.discount;
        }

        if ((mask & 4) != 0) {
            size = 14.0F;
        }

        return discount(receiver, typeface, color, size);
    }

    public static final AttributedText discount(String receiver, Typeface typeface, int color, float size) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$discount");
        Intrinsics.checkParameterIsNotNull(typeface, "typeface");
        return new AttributedText((CharSequence) receiver, new AttributedText.Attributes(typeface, color, size, 0, 8, (DefaultConstructorMarker) null));
    }

    public static final AttributedText strikeThrough(AttributedText attributedText) {
        Intrinsics.checkParameterIsNotNull(attributedText, "$this$strikedThrough");
        // addPaintFlags changes the Attributes object in place and returns it, so the new
        // AttributedText shares it with the argument. The argument therefore also gains the
        // strike-through flag, and its hashCode changes.
        return new AttributedText(attributedText.getText(), attributedText.getAttributes().addPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG));
    }

}
