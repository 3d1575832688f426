package com.alberia.common.utils

/** The cover image of a video kept on OSS: the storage's snapshot of its first frame. */
object GetOssVideoCoverImgPathByVideoUrl {
    fun getImagePath(videoUrl: String?): String? {
        if (videoUrl.isNullOrEmpty()) return null
        val separator = if (videoUrl.contains("?")) "&" else "?"
        return "$videoUrl${separator}x-oss-process=video/snapshot,t_0,f_jpg,m_fast"
    }
}
