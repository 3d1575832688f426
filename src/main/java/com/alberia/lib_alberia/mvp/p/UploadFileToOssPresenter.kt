/*
 * uploadFile reads the whole file into memory in the calling thread and only sends a request when
 * that works. Any read failure becomes one onError under TYPE_UPLOAD, with no request made. The
 * bytes go to the client under a generated name, tagged with objId.
 */
package com.alberia.lib_alberia.mvp.p

import android.content.Context
import android.net.Uri
import androidx.lifecycle.Lifecycle
import com.alberia.lib_alberia.MyApplication
import com.alberia.lib_alberia.mvp.m.callback.ResponseCallback
import com.alberia.lib_alberia.mvp.m.retrofit.BaseRetrofitHttpClient
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import java.io.File

/**
 * Uploads one file (a path, a File or a content Uri) to the backend's storage; the view gets
 * the stored file's url (type "UPLOAD").
 */
class UploadFileToOssPresenter(
    context: Context,
    httpClient: BaseRetrofitHttpClient?,
    viewInterface: NormalViewInterface<String>?,
    lifecycle: Lifecycle?
) : BaseDataPresenter<NormalViewInterface<String>, BaseRetrofitHttpClient>(
    viewInterface, httpClient ?: MyApplication.getInstance().commonRetrofitHttpClient, lifecycle
) {
    /**
     * The application context is kept instead of the given one, so the presenter holds no
     * Activity.
     */
    private val appContext = context.applicationContext

    /** suffix: the file's extension ("jpg"); businessType: an OSSUploadType value. */
    fun uploadFile(file: Any, suffix: String, businessType: String) {
        val content = try {
            readBytes(file)
        } catch (e: Exception) {
            null
        }
        if (content == null) {
            viewInterface?.onError("文件读取失败", TYPE_UPLOAD)
            return
        }
        // The name is the current time in milliseconds plus the suffix: at 12345 ms with suffix
        // "jpg" it is "12345.jpg".
        val fileName = "${System.currentTimeMillis()}.$suffix"
        dataClient?.uploadFile(objId, fileName, content, businessType, object : ResponseCallback<String> {
            override fun onSuccess(entity: String?) {
                viewInterface?.onSuccess(entity, TYPE_UPLOAD)
            }

            override fun onFailure(e: Throwable?) {
                viewInterface?.onError(e?.message ?: "上传失败", TYPE_UPLOAD)
            }
        })
    }

    private fun readBytes(file: Any): ByteArray? = when (file) {
        is File -> file.readBytes()
        is Uri -> readUri(file)
        is String -> if (file.contains("://")) readUri(Uri.parse(file)) else File(file).readBytes()
        else -> null
    }

    /**
     * A file Uri is read straight from its path; other schemes go through the content resolver,
     * where a null stream gives null.
     */
    private fun readUri(uri: Uri): ByteArray? =
        if (uri.scheme == "file") File(uri.path ?: "").readBytes()
        else appContext.contentResolver.openInputStream(uri)?.use { it.readBytes() }

    companion object {
        const val TYPE_UPLOAD = "UPLOAD"
    }
}
