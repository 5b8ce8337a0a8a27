package unnamed;

final class UnlockResultCallback extends dcd implements daw {
	final dav onSuccess;
	final dav onError;

	/**
	 * Unboxes the result, so a null Boolean throws NullPointerException instead of calling either
	 * callback.
	 */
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

	UnlockResultCallback(dav onSuccess, dav onError) {
		super(1);
		this.onSuccess = onSuccess;
		this.onError = onError;
	}
}
