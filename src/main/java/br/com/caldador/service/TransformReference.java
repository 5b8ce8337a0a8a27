/*
 * Kotlin function reference bound to one RequestCallFactory: invoking it with a URLRequest calls
 * that factory's fetch and returns the resulting Single. The name, owner and signature methods
 * only describe the reference for Kotlin reflection and play no part in the call.
 */
package br.com.caldador.service;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.internal.Reflection;
import unnamed.RequestCallFactory;
import io.reactivex.Single;
import unnamed.URLRequest;

final class TransformReference extends FunctionReference implements Function1 {

    @Override
    public Object invoke(Object urlRequest) {
        return fetch((URLRequest) urlRequest);
    }

    public final Single<URLRequest> fetch(URLRequest urlRequest) {
        return ((RequestCallFactory) receiver).fetch(urlRequest);
    }

    TransformReference(RequestCallFactory transformer) {
        // Arity 1, with the factory stored as the bound receiver that fetch reads.
        super(1, transformer);
    }

    @Override
    public final String getName() {
        return "transform";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(RequestCallFactory.class);
    }

    @Override
    public final String getSignature() {
        return "transform(Lbr/com/caldador/ui/activities/webview/URLRequest;)Lio/reactivex/Single;";
    }
}
