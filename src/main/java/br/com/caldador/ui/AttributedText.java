/*
 * Pairs a piece of text with its style: a CharSequence plus an Attributes holding typeface, color,
 * size and paint flags, each compared field by field in equals and hashCode. Gson SerializedName
 * keys match the field names. The builders in AttributedTextKt create instances, and paintFlags is
 * the only field that can change after construction, through addPaintFlags.
 */
package br.com.caldador.ui;

import android.graphics.Typeface;

import unnamed.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class AttributedText {

    @SerializedName("text")
    private final CharSequence text;

    @SerializedName("attributes")
    private final Attributes attributes;

    /**
     * Each null check throws before any field is assigned, so a constructed instance always has
     * non-null text and attributes.
     */
    public AttributedText(CharSequence text, Attributes attributes) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        Intrinsics.checkParameterIsNotNull(attributes, "attributes");
        this.text = text;
        this.attributes = attributes;
    }

    public final CharSequence getText() {
        return text;
    }

    public final Attributes getAttributes() {
        return attributes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AttributedText)) return false;
        AttributedText other = (AttributedText) obj;
        if (!Intrinsics.areEqual(this.text, other.text)) return false;
        if (!Intrinsics.areEqual(this.attributes, other.attributes)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;

        // Starting from 0, this yields 31 * text hash + attributes hash, covering the same two
        // fields equals compares.
        result = 31 * result + (this.text != null ? this.text.hashCode() : 0);
        result = 31 * result + (this.attributes != null ? this.attributes.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "AttributedText(text=" + this.text + ", attributes=" + this.attributes + ")";
    }

    public static final class Attributes {

        @SerializedName("typeface")
        private final Typeface typeface;

        /**
         * The defaults in AttributedTextKt store an R.color resource id here, not a resolved ARGB
         * value.
         */
        @SerializedName("color")
        private final int color;

        @SerializedName("size")
        private final float size;

        /**
         * This field is not final, and equals and hashCode both read it, so adding flags changes
         * an existing object's hash.
         */
        @SerializedName("paintFlags")
        private int paintFlags;

        public Attributes(Typeface typeface, int color, float size, int paintFlags) {
            Intrinsics.checkParameterIsNotNull(typeface, "typeface");
            this.typeface = typeface;
            this.color = color;
            this.size = size;
            this.paintFlags = paintFlags;
        }

        public final Typeface getTypeface() {
            return typeface;
        }

        public final int getColor() {
            return color;
        }

        public final float getSize() {
            return size;
        }

        // Bit 8 of the mask means paintFlags was left out and defaults to 0
        public Attributes(Typeface typeface, int color, float size, int paintFlags, int mask, DefaultConstructorMarker marker) {
            this(typeface, color, size, (mask & 8) != 0 ? 0 : paintFlags);
        }

        public final int getPaintFlags() {
            return paintFlags;
        }

        /**
         * Sets bits with a bitwise OR and returns this same object, not a copy. Adding a flag that
         * is already set changes nothing: 0 | 16 gives 16, and 16 | 16 stays 16.
         */
        public final Attributes addPaintFlags(int paintFlags) {
            this.paintFlags = this.paintFlags | paintFlags;
            return this;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof Attributes)) return false;
            Attributes other = (Attributes) obj;
            if (!Intrinsics.areEqual(this.typeface, other.typeface)) return false;
            if (!(this.color == other.color)) return false;
            // Float.compare, unlike ==, treats NaN as equal to itself and 0.0 as different from
            // -0.0, which matches the floatToIntBits used in hashCode.
            if (Float.compare(this.size, other.size) != 0) return false;
            if (!(this.paintFlags == other.paintFlags)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = 0;

            // Folds the fields as ((typeface * 31 + color) * 31 + size bits) * 31 + paintFlags,
            // and int overflow wraps silently.
            result = 31 * result + (this.typeface != null ? this.typeface.hashCode() : 0);
            result = 31 * result + this.color;
            result = 31 * result + Float.floatToIntBits(this.size);
            result = 31 * result + this.paintFlags;

            return result;
        }

        @Override
        public String toString() {
            return "Attributes(typeface=" + this.typeface + ", color=" + this.color + ", size=" + this.size + ", paintFlags=" + this.paintFlags + ")";
        }
    }

}
