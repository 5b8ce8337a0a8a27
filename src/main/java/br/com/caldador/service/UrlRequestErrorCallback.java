/*
 * RxJava error consumer that ignores the throwable and passes the request captured at construction
 * to the handler, so the caller still receives a request when the stream fails.
 */
package br.com.caldador.service;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import unnamed.URLRequest;

final class UrlRequestErrorCallback<T> implements Consumer<Throwable> {
    final Function1 urlRequestHandler;
    /**
     * The request to fall back to, fixed when the callback is built.
     */
    final URLRequest urlRequest;

    UrlRequestErrorCallback(Function1 urlRequestHandler, URLRequest urlRequest) {
        this.urlRequestHandler = urlRequestHandler;
        this.urlRequest = urlRequest;
    }

    @Override
    public void accept(Throwable throwable) {
        onError(throwable);
    }

    public final void onError(Throwable throwable) {
        urlRequestHandler.invoke(urlRequest);
    }
}
