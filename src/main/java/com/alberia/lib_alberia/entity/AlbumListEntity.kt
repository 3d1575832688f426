package com.alberia.lib_alberia.entity

import com.alberia.common.AlbumItemEntity

/**
 * A page of an organization's album.
 */
class AlbumListEntity : PageCommonEntity<AlbumItemEntity>()
