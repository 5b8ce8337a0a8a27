package br.com.caldador.service

import android.content.Context
import android.content.Intent
import android.util.Log
import br.com.caldador.application.extensions.reduce
import br.com.caldador.ui.activities.WebViewActivity
import br.com.caldador.ui.activities.webview.AsyncURLRequestTransformer
import br.com.caldador.ui.activities.webview.URLRequest
import br.com.caldador.ui.activities.webview.URLRequestTransformer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class WebviewService(private val context: Context) {

    private var transformationDisposable: Disposable? = null

    fun open(url: String,
             resourceId: Int,
             requestTransformers: ArrayList<URLRequestTransformer> = arrayListOf()) {
        val title = context.getString(resourceId)
        open(url, title, requestTransformers)
    }

    fun open(url: String?,
             title: String = "",
             requestTransformers: ArrayList<URLRequestTransformer> = arrayListOf(),
             asyncRequestTransformers: ArrayList<AsyncURLRequestTransformer> = arrayListOf()) {
        if (url == null) {
            return
        }

        Log.d("WebviewService", "opening url=$url")

        val intent = Intent(context, WebViewActivity::class.java)
        transform(URLRequest(url), asyncRequestTransformers) { webviewUrlRequest ->
            intent.putExtra("KEY_PAGE_URL_REQUEST", webviewUrlRequest)
            intent.putExtra("KEY_TITLE", title)
            intent.putParcelableArrayListExtra("URL_REQUEST_TRANSFOMERS", requestTransformers)
            context.startActivity(intent)
        }
    }

    // Chains the async transformers one after another; on failure the original request is used
    private fun transform(url: URLRequest,
                          asyncRequestTransformers: List<AsyncURLRequestTransformer>,
                          completion: (URLRequest) -> Unit) {
        transformationDisposable = ArrayList(asyncRequestTransformers).reduce(Single.just(url),
                { observable, asyncUrlRequestTransformer -> observable.flatMap(asyncUrlRequestTransformer::transform) })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ url -> completion(url) },
                        { completion(url) })
    }

}
