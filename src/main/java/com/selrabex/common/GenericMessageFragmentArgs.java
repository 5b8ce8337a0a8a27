/*
 * Holds the four arguments of the message fragment as an immutable value, built either directly or
 * from a Bundle through the companion. The constructor rejects null strings. fromBundle2 checks
 * title, subtitle, buttonText and resourceId in that order and throws IllegalArgumentException at
 * the first key that is missing or whose string is null. equals, hashCode and toString all cover
 * the same four fields.
 */
package com.selrabex.common;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class GenericMessageFragmentArgs implements NavArgs {
   public static final GenericMessageFragmentArgs.Companion Companion = new GenericMessageFragmentArgs.Companion((DefaultConstructorMarker)null);
   private final String buttonText;
   private final int resourceId;
   private final String subtitle;
   private final String title;

   /**
    * Each string check throws before any field is set, so an instance never holds a null string.
    */
   public GenericMessageFragmentArgs(String title, String subtitle, String buttonText, int resourceId) {
      Intrinsics.checkParameterIsNotNull(title, "title");
      Intrinsics.checkParameterIsNotNull(subtitle, "subtitle");
      Intrinsics.checkParameterIsNotNull(buttonText, "buttonText");
      this.title = title;
      this.subtitle = subtitle;
      this.buttonText = buttonText;
      this.resourceId = resourceId;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getSubtitle() {
      return this.subtitle;
   }

   public final String getButtonText() {
      return this.buttonText;
   }

   public final int getResourceId() {
      return this.resourceId;
   }

   /**
    * Static entry point that the navigation args delegate calls to turn the fragment's bundle into
    * this type.
    */
   public static final GenericMessageFragmentArgs fromBundle(Bundle bundle) throws Throwable {
      return Companion.fromBundle2(bundle);
   }

   @Override
   public boolean equals(Object other) {
      // The same instance is equal at once; otherwise all four fields must match, with the strings
      // compared null-safely.
      if (this != other) {
         if (other instanceof GenericMessageFragmentArgs) {
            GenericMessageFragmentArgs args = (GenericMessageFragmentArgs)other;
            if (Intrinsics.areEqual(this.title, args.title) && Intrinsics.areEqual(this.subtitle, args.subtitle) && Intrinsics.areEqual(this.buttonText, args.buttonText) && this.resourceId == args.resourceId) {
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
      // Folds the fields as ((title*31 + subtitle)*31 + buttonText)*31 + resourceId. For example
      // "a", "b", "c" and 1 give 97*31+98=3105, 3105*31+99=96354, and 96354*31+1=2986975. Int
      // overflow wraps silently.
      int buttonTextHash = 0;
      String value = this.title;
      int hash;
      if (value != null) {
         hash = value.hashCode();
      } else {
         hash = 0;
      }

      int result = hash * 31;
      value = this.subtitle;
      if (value != null) {
         hash = value.hashCode();
      } else {
         hash = 0;
      }

      value = this.buttonText;
      if (value != null) {
         buttonTextHash = value.hashCode();
      }

      return ((result + hash) * 31 + buttonTextHash) * 31 + this.resourceId;
   }

   @Override
   public String toString() {
      return "GenericMessageFragmentArgs(title=" + this.title + ", subtitle=" + this.subtitle + ", buttonText=" + this.buttonText + ", resourceId=" + this.resourceId + ")";
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final GenericMessageFragmentArgs fromBundle2(Bundle bundle) throws Throwable {
         Intrinsics.checkParameterIsNotNull(bundle, "bundle");
         // Sets the class loader before any value is read from the bundle.
         bundle.setClassLoader(GenericMessageFragmentArgs.class.getClassLoader());
         if (bundle.containsKey("title")) {
            // A key that is present but holds null gets its own message, distinct from a missing
            // key.
            String title = bundle.getString("title");
            if (title == null) {
               throw (Throwable)(new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value."));
            } else if (bundle.containsKey("subtitle")) {
               String subtitle = bundle.getString("subtitle");
               if (subtitle == null) {
                  throw (Throwable)(new IllegalArgumentException("Argument \"subtitle\" is marked as non-null but was passed a null value."));
               } else if (bundle.containsKey("buttonText")) {
                  String buttonText = bundle.getString("buttonText");
                  if (buttonText == null) {
                     throw (Throwable)(new IllegalArgumentException("Argument \"buttonText\" is marked as non-null but was passed a null value."));
                  } else if (bundle.containsKey("resourceId")) {
                     // getInt returns 0 when the key holds a value that is not an int.
                     return new GenericMessageFragmentArgs(title, subtitle, buttonText, bundle.getInt("resourceId"));
                  } else {
                     throw (Throwable)(new IllegalArgumentException("Required argument \"resourceId\" is missing and does not have an android:defaultValue"));
                  }
               } else {
                  throw (Throwable)(new IllegalArgumentException("Required argument \"buttonText\" is missing and does not have an android:defaultValue"));
               }
            } else {
               throw (Throwable)(new IllegalArgumentException("Required argument \"subtitle\" is missing and does not have an android:defaultValue"));
            }
         } else {
            throw (Throwable)(new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue"));
         }
      }
   }
}
