/*
 * A Function0 bound to a presenter; invoking it calls the presenter's onLanguageChanged and
 * returns Unit, with name, owner and signature for Kotlin reflection. onActivityResult runs it
 * through InvokeRunnable after the language screen returns RESULT_OK.
 */
package mobi.evraren.veriff.views.country;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.internal.Reflection;

final class LanguageChangedAction extends FunctionReference implements Function0 {
    LanguageChangedAction(CountryContract.CountryPresenter countryPresenter) {
        // Arity 0, with the presenter as the bound receiver.
        super(0, countryPresenter);
    }

    @Override
    public final String getName() {
        return "onLanguageChanged";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(CountryContract.CountryPresenter.class);
    }

    @Override
    public final String getSignature() {
        return "onLanguageChanged()V";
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
        ((CountryContract.CountryPresenter) this.receiver).onLanguageChanged();
    }
}
