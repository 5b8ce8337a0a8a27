package com.selrabex.register;

import unnamed.Action;
import unnamed.Intrinsics;

/**
 * Runs the wrapped Action each time run() is called. Its result is not passed on.
 */
final class FunctionRunnable implements Runnable {
	private final Action action;

	public final void run() {
		Intrinsics.a(this.action.invoke(), "invoke(...)");
	}

	FunctionRunnable(Action action) {
		this.action = action;
	}
}
