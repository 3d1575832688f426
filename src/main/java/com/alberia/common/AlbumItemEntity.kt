package com.alberia.common

import java.io.Serializable

/** One picture or video of an organization's album. */
data class AlbumItemEntity(
    var id: Int? = null,
    var url: String? = null,
    /** Album type: 1 company environment, 2 honours, 3 videos. */
    var type: Int? = null
) : Serializable {
    val isVideo: Boolean get() = type == 3
}
