package com.alberia.common.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File

/**
 * Turns a chosen file's Uri into a file path that can be read and uploaded: a file Uri gives its
 * path, a content Uri its MediaStore data path when it has one, else a copy in the cache folder.
 */
class FileChooseUtil private constructor(private val context: Context) {

    companion object {
        fun getInstance(context: Context): FileChooseUtil = FileChooseUtil(context.applicationContext ?: context)
    }

    fun getChooseFileResultPath(uri: Uri): String {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path ?: ""
        dataColumn(uri)?.let { if (File(it).exists()) return it }
        val name = (displayName(uri) ?: uri.lastPathSegment ?: "file").substringAfterLast('/')
        val target = File(File(context.cacheDir, "choose_file"), name)
        target.parentFile?.mkdirs()
        context.contentResolver.openInputStream(uri)?.use { input ->
            target.outputStream().use { input.copyTo(it) }
        } ?: throw IllegalArgumentException("cannot read $uri")
        return target.absolutePath
    }

    @Suppress("DEPRECATION")
    private fun dataColumn(uri: Uri): String? = try {
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        }
    } catch (e: Exception) {
        null
    }

    private fun displayName(uri: Uri): String? = try {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        }
    } catch (e: Exception) {
        null
    }
}
