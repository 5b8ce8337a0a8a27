/*
 * RxJava success consumer that hands each emitted URLRequest to a Kotlin handler and drops the
 * handler's result; UrlRequestErrorCallback is its counterpart and passes a fixed request instead.
 */
package br.com.caldador.service;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import unnamed.URLRequest;

final class UrlRequestSuccessCallback<T> implements Consumer<URLRequest> {
    final Function1 urlRequestHandler;

    UrlRequestSuccessCallback(Function1 urlRequestHandler) {
        this.urlRequestHandler = urlRequestHandler;
    }

    @Override
    public void accept(URLRequest urlRequest) {
        invokeRequest(urlRequest);
    }

    public final void invokeRequest(URLRequest urlRequest) {
        urlRequestHandler.invoke(urlRequest);
    }
}
