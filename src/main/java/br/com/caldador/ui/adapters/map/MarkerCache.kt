package br.com.caldador.ui.adapters.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import br.com.caldador.application.SingletonHolder
import br.com.caldador.application.utils.SizeUtils
import br.com.caldador.model.Exceptions.BitmapDownloadException
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import io.reactivex.Single

class MarkerCache private constructor(private val context: Context) {

    companion object : SingletonHolder<MarkerCache, Context>(::MarkerCache)

    private val picasso = Picasso.with(context)
    private val imageDownloadHandlers = hashMapOf<String, Target>()

    fun getImage(key: String = "", url: String,
                  size: MarkerSize,
                  callback: (BitmapDescriptor) -> Unit,
                  onError: (Throwable) -> Unit = { }) {

        val k = key + url
        val resources = context.resources
        picasso.load(url)
                .resize(SizeUtils.dp(size.width, resources), SizeUtils.dp(size.height, resources)).centerInside()
                .into(object : Target {
                    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                        bitmap?.apply {
                            val descriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
                            callback.invoke(descriptor)
                        } ?: onError.invoke(BitmapDownloadException("Error while transforming bitmap to BitmapDescriptor"))
                    }

                    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                    }

                    override fun onBitmapFailed(errorDrawable: Drawable?) {
                        onError.invoke(BitmapDownloadException("Error while transforming bitmap to BitmapDescriptor"))
                    }
                }.also { imageDownloadHandlers[k] = it })
    }

    fun getImage(key: String = "", url: String,
                  size: MarkerSize): Single<BitmapDescriptor> {
        return Single.create { emitter ->
            getImage(key, url, size, { emitter.onSuccess(it) }, { emitter.tryOnError(it) })
        }
    }

}
