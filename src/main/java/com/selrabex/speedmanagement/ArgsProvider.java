/*
 * Supplies a fragment's argument Bundle as a no-argument Kotlin function, so NavArgsLazy can read
 * the arguments on first use.
 */
package com.selrabex.speedmanagement;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgsProvider extends Lambda implements Function0 {
	final Fragment fragment;

	/**
	 * Throws IllegalStateException naming the fragment when getArguments returns null.
	 */
	public final Bundle requireArguments() {
		Bundle arguments = this.fragment.getArguments();
		if (arguments != null) {
			return arguments;
		}
		throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
	}

	public ArgsProvider(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	public Object invoke() {
		return requireArguments();
	}
}
