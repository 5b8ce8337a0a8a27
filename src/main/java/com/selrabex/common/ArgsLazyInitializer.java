/*
 * Wraps a fragment in a no-argument function that returns its arguments bundle, throwing
 * IllegalStateException when the fragment has no arguments. The message fragment's navigation args
 * delegate calls it to get the bundle it parses.
 */
package com.selrabex.common;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the fragment's arguments to the navigation args delegate.
public final class ArgsLazyInitializer extends Lambda implements Function0 {
   final Fragment fragment;

   public final Bundle getRequiredArguments() {
      Bundle arguments = this.fragment.getArguments();
      if (arguments == null) {
         throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
      } else {
         return arguments;
      }
   }

   public ArgsLazyInitializer(Fragment fragment) {
      // Arity 0 matches the Function0 contract that invoke implements.
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      // Returns the bundle for the delegate, which builds the args from it.
      return this.getRequiredArguments();
   }
}
