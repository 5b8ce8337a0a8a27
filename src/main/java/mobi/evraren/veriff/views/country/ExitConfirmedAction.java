/*
 * A Function0 bound to a presenter; invoking it calls the presenter's onExitConfirmed and returns
 * Unit. The name, owner and signature describe that method to Kotlin reflection. CountryActivity
 * wraps it in InvokeCallback for the exit confirmation.
 */
package mobi.evraren.veriff.views.country;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.internal.Reflection;

final class ExitConfirmedAction extends FunctionReference implements Function0 {
    ExitConfirmedAction(CountryContract.CountryPresenter countryPresenter) {
        // Arity 0, with the presenter as the bound receiver.
        super(0, countryPresenter);
    }

    @Override
    public final String getName() {
        return "onExitConfirmed";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(CountryContract.CountryPresenter.class);
    }

    @Override
    public final String getSignature() {
        return "onExitConfirmed()V";
    }

    @Override
    public Object invoke() {
        invokePresenter();
        return Unit.INSTANCE;
    }

    /**
     * Casts the bound receiver back to the presenter given to the constructor.
     */
    public final void invokePresenter() {
        ((CountryContract.CountryPresenter) this.receiver).onExitConfirmed();
    }
}
