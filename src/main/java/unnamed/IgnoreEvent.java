/*
 * Swallows any ScanResultEvent; VehicleScanner swaps it in after delivering an outcome, so later
 * events for that request go nowhere.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class IgnoreEvent extends Lambda implements Function1 {
	public static final IgnoreEvent instance = new IgnoreEvent();

	@Override
	public Object invoke(Object event) {
		// A non-ScanResultEvent argument fails the cast.
		this.accept((ScanResultEvent)event);
		return Unit.INSTANCE;
	}

	public final void accept(ScanResultEvent it) {
		Intrinsics.checkParameterIsNotNull(it, "it");
	}

	IgnoreEvent() {
		super(1);
	}
}
