package com.alberia.common.utils

import android.content.Context
import com.alberia.common.interfaces.NormalRXCallback
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Locale

/**
 * Size and clearing of the app's cache folders (internal and external), done off the main thread;
 * results reach the callback on the main thread with type "get_size" (the size as text, e.g.
 * "1.5MB") or "clear_cache".
 */
class AppCacheUtil {

    fun getAppCacheSize(context: Context, callback: NormalRXCallback<Any>) {
        val dirs = cacheDirs(context)
        Observable.fromCallable { formatSize(dirs.sumOf { sizeOf(it) }) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback.rxCallback(it, "get_size") }, { callback.rxCallback(null, "get_size") })
    }

    fun clearCacheFiles(context: Context, callback: NormalRXCallback<Any>) {
        val dirs = cacheDirs(context)
        Observable.fromCallable { dirs.forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback.rxCallback(null, "clear_cache") }, { callback.rxCallback(null, "clear_cache") })
    }

    private fun cacheDirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)

    private fun sizeOf(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { sizeOf(it) } ?: 0L else file.length()

    companion object {
        /** [bytes] as text with one unit: "0B", "512B", "1.5KB", "2.25MB", "1GB". */
        fun formatSize(bytes: Long): String {
            val units = arrayOf("B", "KB", "MB", "GB", "TB")
            var value = bytes.toDouble()
            var unit = 0
            while (value >= 1024 && unit < units.size - 1) {
                value /= 1024
                unit++
            }
            val text = String.format(Locale.US, "%.2f", value).trimEnd('0').trimEnd('.')
            return text + units[unit]
        }
    }
}
