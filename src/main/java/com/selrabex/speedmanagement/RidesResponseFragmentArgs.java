/*
 * Immutable navigation arguments holding a full-speed flag and an integer speed, both required.
 * Instances come from the constructor or from fromBundle, which hands off to the nested parser.
 * equals, hashCode and toString use exactly these two values.
 */
package com.selrabex.speedmanagement;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class RidesResponseFragmentArgs implements NavArgs {
   /**
    * Shared parser instance that the static fromBundle forwards to; the marker argument carries no
    * data and is passed as null.
    */
   public static final RidesResponseFragmentArgs.RidesResponseFragmentArgsParser Companion = new RidesResponseFragmentArgs.RidesResponseFragmentArgsParser((DefaultConstructorMarker)null);
   private final boolean isFullSpeedAllowed;
   private final int speed;

   public RidesResponseFragmentArgs(boolean isFullSpeedAllowed, int speed) {
      this.isFullSpeedAllowed = isFullSpeedAllowed;
      this.speed = speed;
   }

   public final boolean getIsFullSpeedAllowed() {
      return this.isFullSpeedAllowed;
   }

   public final int getSpeed() {
      return this.speed;
   }

   /**
    * Throws IllegalArgumentException when either key is absent, checking isFullSpeedAllowed before
    * speed.
    */
   public static final RidesResponseFragmentArgs fromBundle(Bundle bundle) {
      return Companion.fromBundle(bundle);
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof RidesResponseFragmentArgs) {
            RidesResponseFragmentArgs args = (RidesResponseFragmentArgs)other;
            if(this.isFullSpeedAllowed == args.isFullSpeedAllowed && this.speed == args.speed) {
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
      // Maps the flag to 1 or 0; the following branch keeps any nonzero value at 1.
      int allowedHash = this.isFullSpeedAllowed ? 1 : 0;
      if(allowedHash != 0) {
         allowedHash = 1;
      }

      // Example: true with speed 40 gives 1 * 31 + 40 = 71, and false with speed 40 gives 40, so
      // argument sets that are equal hash alike.
      return allowedHash * 31 + this.speed;
   }

   @Override
   public String toString() {
      return "RidesResponseFragmentArgs(isFullSpeedAllowed=" + this.isFullSpeedAllowed + ", speed=" + this.speed + ")";
   }

   public static final class RidesResponseFragmentArgsParser {
      private RidesResponseFragmentArgsParser() {
      }

      public RidesResponseFragmentArgsParser(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Rejects a null bundle. Each key must be present even when its value would be false or 0,
       * because presence is tested with containsKey rather than by reading a default.
       */
      public final RidesResponseFragmentArgs fromBundle(Bundle bundle) {
         Intrinsics.checkParameterIsNotNull(bundle, "bundle");
         // Sets the class loader before any key is read, so values in the bundle resolve against
         // this app's classes.
         bundle.setClassLoader(RidesResponseFragmentArgs.class.getClassLoader());
         if(!bundle.containsKey("isFullSpeedAllowed")) {
            throw new IllegalArgumentException("Required argument \"isFullSpeedAllowed\" is missing and does not have an android:defaultValue");
         }
         boolean isFullSpeedAllowed = bundle.getBoolean("isFullSpeedAllowed");

         if(bundle.containsKey("speed")) {
            int speed = bundle.getInt("speed");
            return new RidesResponseFragmentArgs(isFullSpeedAllowed, speed);
         } else {
            throw new IllegalArgumentException("Required argument \"speed\" is missing and does not have an android:defaultValue");
         }
      }
   }
}
