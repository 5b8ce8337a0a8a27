/*
 * Adapts a Kotlin no-argument function to Runnable: run() invokes it and throws if the function
 * returns null.
 */
package com.selrabex.register;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class FunctionRunnable implements Runnable {
	private final Function0 action;

	public final void run() {
		Intrinsics.checkExpressionValueIsNotNull(this.action.invoke(), "invoke(...)");
	}

	FunctionRunnable(Function0 action) {
		this.action = action;
	}
}
