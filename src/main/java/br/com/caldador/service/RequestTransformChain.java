/*
 * One reduction step for async request transformers: given the Single built so far and one
 * RequestCallFactory, it returns a Single that fetches through that factory once the previous
 * request arrives.
 */
package br.com.caldador.service;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import unnamed.RequestCallFactory;
import io.reactivex.Single;
import unnamed.URLRequest;

final class RequestTransformChain extends Lambda<Single<URLRequest>>
        implements Function2<Single<URLRequest>, RequestCallFactory, Single<URLRequest>> {
    public static final RequestTransformChain INSTANCE = new RequestTransformChain();

    // Chains the factory's transform onto the previous result
    @Override
    public final Single<URLRequest> invoke(
            Single<URLRequest> result, RequestCallFactory transformer) {
        Function1 transform = new TransformReference(transformer);
        Single<URLRequest> urlRequestCall = result.flatMap(new FunctionAdapter(transform));
        return urlRequestCall;
    }

    RequestTransformChain() {
        // Arity 2 for the Kotlin Lambda base, matching the two invoke parameters.
        super(2);
    }
}
