/*
 * Immutable pair of a color and a padding for a separator line, compared by value; instances come
 * from the static Factory, whose create$default fills unset arguments with defaults before calling
 * create.
 */
package br.com.caldador.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Padding;

public final class SeparatorLineConfiguration {
   private final int color;
   private final Padding padding;

   public final int getColor() {
      return this.color;
   }

   public final Padding getPadding() {
      return this.padding;
   }

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof SeparatorLineConfiguration) {
            SeparatorLineConfiguration that = (SeparatorLineConfiguration)other;
            // Equal only when colors match and paddings are equal; areEqual also treats two null
            // paddings as equal.
            if((this.color == that.color?1:0) != 0 && Intrinsics.areEqual(this.padding, that.padding)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      // Color times 31 plus the padding's hash, 0 for a null padding; for example, color 2 with a
      // null padding hashes to 62.
      int result = this.color * 31;
      Padding padding = this.padding;
      return result + (padding != null ? padding.hashCode() : 0);
   }

   public String toString() {
      return "SeparatorLineConfiguration(color=" + this.color + ", padding=" + this.padding + ")";
   }

   /**
    * Private, so outside code reaches it only through the marker constructor that create calls.
    */
   private SeparatorLineConfiguration(int color, Padding padding) {
      this.color = color;
      this.padding = padding;
   }

   public SeparatorLineConfiguration(int color, Padding padding, DefaultConstructorMarker constructorMarker) {
      this(color, padding);
   }

   public static final class Factory {
      public final SeparatorLineConfiguration create(int color, Padding padding) {
         // A null padding throws before any instance is built.
         Intrinsics.checkParameterIsNotNull(padding, "padding");
         return new SeparatorLineConfiguration(color, padding, (DefaultConstructorMarker)null);
      }

      // Bits in mask mark the arguments that take their default value
      public static SeparatorLineConfiguration create$default(SeparatorLineConfiguration.Factory factory, int color, Padding padding, int mask, Object marker) {
         // Mask 1 takes the gray color, mask 2 the vertical padding, mask 3 both; with mask 2 the
         // given color is kept and only the padding is replaced.
         if((mask & 1) != 0) {
            color = R.color.gray;
         }

         if((mask & 2) != 0) {
            padding = Padding.factory.verticalPadding();
         }

         return factory.create(color, padding);
      }

      private Factory() {
      }

      public Factory(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }

   static {
      // Sole Factory instance, exposed through the Companion field.
      SeparatorLineConfiguration.Factory factory = new SeparatorLineConfiguration.Factory((DefaultConstructorMarker)null);
      Companion = factory;
   }

   public static final SeparatorLineConfiguration.Factory Companion;
}
