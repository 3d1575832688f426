package com.alberia.lib_alberia.enums

/**
 * A teacher's identity, by its dictionary key.
 */
enum class TeacherIdentityEnums {
    /** 在校大学生 */
    ZAIXIAODAXUESHENG,
    /** 文化课老师 */
    WENHUAKELAOSHI,
    /** 艺术特长老师 */
    YISHUTECHANGLAOSHI
}
