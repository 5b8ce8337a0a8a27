package br.com.caldador.ui.activities.webview

import android.annotation.TargetApi
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Base64
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import br.com.caldador.R
import br.com.caldador.application.extensions.appendingQueryParameters
import br.com.caldador.application.extensions.save
import br.com.caldador.service.UsersService
import br.com.caldador.ui.activities.WebViewActivity
import br.com.caldador.ui.activities.barcode.BarcodeQRReaderActivity
import br.com.caldador.ui.activities.barcode.BarcodeReaderActivity
import br.com.caldador.ui.activities.barcode.BarcodeReaderConfiguration

import com.zopim.android.sdk.api.ZopimChat
import com.zopim.android.sdk.api.ZopimChatApi
import com.zopim.android.sdk.prechat.ZopimChatActivity

import zendesk.support.guide.HelpCenterActivity
import zendesk.support.request.RequestUiConfig
import zendesk.support.requestlist.RequestListActivity

class DefaultWebClient(private val webViewActivity: WebViewActivity, private val requestTransformers: List<URLRequestTransformer> = ArrayList()): WebViewClient() {

    companion object{
        const val QR_CODE_SCAN_REQUEST_CODE = 100
        const val BARCODE_SCAN_REQUEST_CODE = 101
        const val IMAGE_CAPTURE_REQUEST_CODE = 200
    }

    private var lastLoadedURIString: String? = null

    private var originHost: String? = null


    override fun shouldOverrideUrlLoading(view: WebView?, url: String?) = url?.let { interceptAndOverrideUrl(view, it) } ?: super.shouldOverrideUrlLoading(view, url)

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest) = interceptAndOverrideUrl(view, request.url.toString())

    private fun interceptAndOverrideUrl(view: WebView?, url: String): Boolean {
        when {
            url.contains("webviewCloseUrl") -> webViewActivity.finish()
            url.contains("closeWebview") -> webViewActivity.finish()
            url.contains("openChat") -> startChatActivity(Uri.parse(url))
            url.contains("openHelpCenter") -> startHelpCenterActivity()
            url.contains("openScanner") -> startScannerActivity()
            url.contains("openBarcodeScanner") -> startBarcodeScannerActivity()
            url.contains("shareImage") -> startShareImage()
            url.contains("openCamera") -> startTakePictureActivity()
            url.contains("tel:") -> startCallActivity(url)
            url.contains("showTickets") -> startListTicketsActivity()
            else -> {
                val transformers = requestTransformers.filter { it.needsTransform(url) }
                if (transformers.isEmpty()) {
                    return false
                } else {
                    var u = url
                    transformers.forEach { u = it.transform(u) }

                    view?.let {
                        val headers = if (isOriginHost(u)) defaultHeaders(it) else defaultHeaders(it) - "Authorization"
                        it.loadUrl(u, headers)
                    }

                    lastLoadedURIString = u
                }
            }
        }
        return true
    }

    private fun startCallActivity(url: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse(url)
        webViewActivity.startActivity(intent)
    }

    private fun startShareImage() {
        webViewActivity.executeJavascript("getReceiptImage()") { s ->
            try {
                val encodeByte = Base64.decode(s.replace("\"", "").replace("data:image/png;base64,", ""), Base64.DEFAULT)
                val bitMap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)

                save(bitMap, webViewActivity.cacheDir, webViewActivity)?.let{
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    shareIntent.setDataAndType(it, webViewActivity.contentResolver.getType(it))
                    shareIntent.putExtra(Intent.EXTRA_STREAM, it)

                    webViewActivity.startActivity(Intent.createChooser(shareIntent, "yellow"))
                }
            } catch (e: Exception) {
                Toast.makeText(webViewActivity, webViewActivity.getString(R.string.wallet_share_error),Toast.LENGTH_LONG).show()
            }

        }
    }

    private fun startChatActivity(url: Uri) {
        val tags = arrayListOf("Grin") + (url.getQueryParameter("tags")?.split(",") ?: listOf())
        val text = url.getQueryParameter("comment")
        val config = ZopimChat.SessionConfig().tags(*tags.toTypedArray())
        val chatInstance = ZopimChatApi.start(webViewActivity)
        ZopimChatActivity.startActivity(webViewActivity, config)
        text?.let { chatInstance.send(it) }
    }

    private fun startHelpCenterActivity() {
        RequestUiConfig.Builder().withTags("Grin").config().let { config ->
            HelpCenterActivity.builder()
                    .withContactUsButtonVisible(true)
                    .show(webViewActivity, config)
        }
    }

    private fun startListTicketsActivity() = RequestListActivity.builder().show(webViewActivity)

    private fun startScannerActivity() {
        Intent(webViewActivity, BarcodeQRReaderActivity::class.java).let {
            it.putExtra("Configuration", BarcodeReaderConfiguration.hiddenControls)
            webViewActivity.startActivityForResult(it, QR_CODE_SCAN_REQUEST_CODE)
        }
    }

    private fun startBarcodeScannerActivity() {
        Intent(webViewActivity, BarcodeReaderActivity::class.java).let {
            it.putExtra("Configuration", BarcodeReaderConfiguration.hiddenControls.withMinDataLength(44))
            webViewActivity.startActivityForResult(it, BARCODE_SCAN_REQUEST_CODE)
        }
    }

    private fun startTakePictureActivity() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also {
            webViewActivity.startActivityForResult(it, IMAGE_CAPTURE_REQUEST_CODE)
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        webViewActivity.stopLoading()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        if (originHost == null) {
            originHost = url?.let { Uri.parse(it).host }
        }
        webViewActivity.startLoading()
    }

    private fun isOriginHost(url: String): Boolean {
        val host = Uri.parse(url).host ?: return false
        return originHost?.equals(host, ignoreCase = true) ?: false
    }


    private fun defaultHeaders(webView: WebView) = mapOf("Authorization" to sessionRepository.apiToken(), "Referer" to webView.url)

    private val sessionRepository = UsersService(webViewActivity)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        when (requestCode) {
            QR_CODE_SCAN_REQUEST_CODE -> handleQRCodeResult(data)
            BARCODE_SCAN_REQUEST_CODE -> handleBarcodeResult(data)
            IMAGE_CAPTURE_REQUEST_CODE -> handleImageCaptureResult(data)
            else -> return false
        }
        return true
    }

    private fun handleImageCaptureResult(data: Intent?) {
        //TODO: handle image capture result.
        lastLoadedURIString?.let {
            webViewActivity.load(it.appendingQueryParameters("picture","true"))
        }
    }

    private fun handleQRCodeResult(data: Intent?) =
            data?.let {
                val s = it.getStringExtra("Barcode") ?: it.getStringExtra("BarcodeNumber")
                lastLoadedURIString?.let { url ->
                    webViewActivity.load(url.appendingQueryParameters("qrCode",s))
                }
            }

    private fun handleBarcodeResult(data: Intent?) =
            data?.let {
                // escaped so the scanned value stays inside the JavaScript string literal
                val barcode = it.getStringExtra("Barcode")?.replace("\\", "\\\\")?.replace("'", "\\'")
                webViewActivity.executeJavascript("fillBarCode('$barcode')")
            }
}
