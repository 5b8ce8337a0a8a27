/*
 * A no-op ScanResultEvent handler that VehicleScanner holds before its first startScan, so events
 * that arrive earlier are dropped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class InitialCallback extends Lambda implements Function1 {
	public static final InitialCallback instance = new InitialCallback();

	@Override
	public Object invoke(Object event) {
		// Passing anything other than a ScanResultEvent fails the cast before accept runs.
		this.accept((ScanResultEvent)event);
		return Unit.INSTANCE;
	}

	public final void accept(ScanResultEvent it) {
		Intrinsics.checkParameterIsNotNull(it, "it");
	}

	InitialCallback() {
		super(1);
	}
}
