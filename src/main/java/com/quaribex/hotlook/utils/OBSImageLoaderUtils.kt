package com.quaribex.hotlook.utils

import android.content.Context
import com.bribenex.ycdevcomponent.constant.Constants
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.google.gson.JsonParser
import com.quaribex.hotlook.listener.ImageCallback
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.kodein.di.direct
import org.kodein.di.generic.instance
import java.io.File
import java.io.IOException

/**
 * Uploads local photos and videos to the app's file store (the server's `upload`, on the API domain) and hands back
 * their public URLs, through the [ImageCallback] on the main thread and as the Rx result. The upload starts at
 * once, whether or not the caller subscribes.
 */
object OBSImageLoaderUtils {

    /** Uploads every path; the URLs come in the paths' order. */
    fun loadImage(context: Context, paths: List<String?>, callback: ImageCallback): Observable<MutableList<String?>> =
        start(Observable.fromCallable<MutableList<String?>> { paths.filterNotNull().map { upload(it) }.toMutableList() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { urls -> callback.getImagesHttpUrls(urls.filterNotNull()) })

    /** Uploads one photo. */
    fun loadImage(context: Context, path: String, callback: ImageCallback): Observable<String> =
        loadOne(path, callback)

    /** Uploads one video. */
    fun loadVideo(path: String, callback: ImageCallback): Observable<String> = loadOne(path, callback)

    private fun loadOne(path: String, callback: ImageCallback): Observable<String> =
        start(Observable.fromCallable { upload(path) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { callback.getImageHttpUrl(it) })

    private fun <T> start(upload: Observable<T>): Observable<T> {
        val shared = upload.cache()
        shared.subscribe({}, { it.printStackTrace() })
        return shared
    }

    private fun upload(path: String): String {
        val file = File(path)
        if (!file.isFile) throw IOException("no file $path")
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, RequestBody.create(MediaType.parse("application/octet-stream"), file))
            .build()
        val request = Request.Builder().url(WebViewUtils.serverUrl(Constants.ONLINE_APIS_URL + "upload")).post(body).build()
        val client: OkHttpClient = obtainAppKodeinAware().direct.instance()
        client.newCall(request).execute().use { response ->
            val answer = JsonParser().parse(response.body()?.string() ?: "").asJsonObject
            if (!response.isSuccessful || answer["code"].asInt != 0) throw IOException(answer["msg"]?.asString ?: "上传失败")
            return answer["data"].asString
        }
    }
}
