package com.alberia.lib_alberia.utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/**
 * Files behind Uris.
 */
object UriUtils {
    /**
     * The path of the file a Uri names: a file Uri's own path, a media Uri's stored path, or
     * else a copy in the cache folder; "" when it cannot be read.
     */
    fun getFileAbsolutePath(context: Context, uri: Uri?): String {
        if (uri == null) return ""
        if (uri.scheme == null || uri.scheme == "file") return uri.path ?: ""
        try {
            runCatching { context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null) }.getOrNull()?.use {
                val index = it.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (index >= 0 && it.moveToFirst()) {
                    val path = it.getString(index)
                    if (!path.isNullOrEmpty() && File(path).exists()) return path
                }
            }
            val copy = File(context.cacheDir, "uri_${System.currentTimeMillis()}_${uri.lastPathSegment ?: "file"}")
            context.contentResolver.openInputStream(uri)?.use { input ->
                copy.outputStream().use { input.copyTo(it) }
            } ?: return ""
            return copy.absolutePath
        } catch (e: Exception) {
            return ""
        }
    }
}
