/*
 * One-argument function that casts its argument to Boolean and runs onSuccess when it is true or
 * onError when it is false, returning Unit to the Kotlin caller.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UnlockResultCallback extends Lambda implements Function1 {
	final Function0 onSuccess;
	final Function0 onError;

	public Object invoke(Object result) {
		this.onResult((Boolean) result);
		return kotlin.Unit.INSTANCE;
	}

	public final void onResult(boolean result) {
		if (result) {
			this.onSuccess.invoke();
		} else {
			this.onError.invoke();
		}

	}

	UnlockResultCallback(Function0 onSuccess, Function0 onError) {
		super(1);
		this.onSuccess = onSuccess;
		this.onError = onError;
	}
}
