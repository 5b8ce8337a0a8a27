/*
 * Kotlin function reference to the MarkerIconLoader(Context) constructor, kept as one shared
 * INSTANCE and passed to MarkerIconLoader.Factory. invoke casts its argument to Context and calls
 * create. getName, getOwner and getSignature describe the referenced constructor to Kotlin
 * reflection.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class FactoryCreator extends FunctionReference implements Function1 {
    public static final FactoryCreator INSTANCE;

    static {
        FactoryCreator factoryCreator;
        factoryCreator = new FactoryCreator();
        INSTANCE = factoryCreator;
    }

    FactoryCreator() {
        super(1);
    }

    /**
     * Returns a new loader on every call; nothing is cached here.
     */
    public final MarkerIconLoader create(Context p1) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        return new MarkerIconLoader(p1, (DefaultConstructorMarker) null);
    }

    @Override
    public Object invoke(Object obj) {
        return create((Context) obj);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MarkerIconLoader.class);
    }

    @Override
    public final String getSignature() {
        return "<init>(Landroid/content/Context;)V";
    }

}
