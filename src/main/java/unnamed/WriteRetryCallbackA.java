/*
 * Serves as the failure callback for one boolean write in ScooterParameterService's write walk. It
 * adds a new BooleanValue holding the same value to the shared WriteParameterError, then resumes
 * the walk at the following index. No second write of that value is attempted.
 */
package unnamed;

import grow.internal.bluetooth.error.GrowBLEError;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Records a boolean parameter whose write failed and goes on with the next parameter. */
final class WriteRetryCallbackA extends Lambda implements Function1 {
    /**
     * It is cast to BooleanValue when recorded; writeParametersFrom creates this callback only for
     * BooleanValue entries, which keeps that cast valid.
     */
    final ReportValue $reportValue;

    final ScooterParameterService $service;

    final long $timeoutMillis;

    final List $parameters;

    final int $index;

    /**
     * Collector shared by every step of one writeSettings call; what is added here decides whether
     * the walk ends in onSuccess or onError.
     */
    final grow.internal.bluetooth.error.GrowBLEError.Command.WriteParameterError $error;

    final Function0 $onSuccess;

    final Function1 $onError;

    public final void retryWriteAfterErrorA(GrowBLEError it) {
        // The incoming error is checked for null but not kept; only the failed value is recorded.
        Intrinsics.checkParameterIsNotNull(it, "it");
        $error.addParameter(new ReportValue.BooleanValue(((ReportValue.BooleanValue) $reportValue).getValue()));
        // Uses index + 1 so the failed entry is not visited again. For a two-item list that fails
        // at index 1, this reaches index 2, which ends the walk.
        ScooterParameterService.continueWriteParameters($service, $timeoutMillis, $parameters, $index + 1, $error, $onSuccess, $onError);
    }

    @Override
    public Object invoke(Object value) {
        this.retryWriteAfterErrorA((GrowBLEError) value);
        return kotlin.Unit.INSTANCE;
    }

    WriteRetryCallbackA(ReportValue reportValue, ScooterParameterService service, long timeoutMillis, List parameters, int index,
            grow.internal.bluetooth.error.GrowBLEError.Command.WriteParameterError error, Function0 onSuccess, Function1 onError) {
        super(1);
        this.$reportValue = reportValue;
        this.$service = service;
        this.$timeoutMillis = timeoutMillis;
        this.$parameters = parameters;
        this.$index = index;
        this.$error = error;
        this.$onSuccess = onSuccess;
        this.$onError = onError;
    }
}
