package com.alberia.lib_alberia.enums

/**
 * What an uploaded file is for (the upload's businessType).
 */
enum class OSSUploadType(val value: Int) {
    ORG_AVATAR(1),
    ORG_LOGO(2),
    ORG_AUTH(3),
    ORG_ALBUM(4),
    STU_TESTPAPER(5)
}
