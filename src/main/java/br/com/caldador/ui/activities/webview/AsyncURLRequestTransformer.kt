package br.com.caldador.ui.activities.webview

import io.reactivex.Single

import java.io.Serializable

interface AsyncURLRequestTransformer : Serializable {
    /**
     * Transforms the URLRequest and returns a Single with a URLRequest.
     *
     * @param urlRequest original url request with its parameters
     *
     */
    fun transform(urlRequest: URLRequest): Single<URLRequest>
}
