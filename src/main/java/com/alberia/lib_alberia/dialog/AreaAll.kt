package com.alberia.lib_alberia.dialog

import com.alberia.lib_alberia.entity.AreaItem

/**
 * A chosen area: province (areaItem1), city (areaItem2) and district (areaItem3). A level may be
 * the 不限 item (code "-12345").
 */
class AreaAll(
    var areaItem1: AreaItem? = null,
    var areaItem2: AreaItem? = null,
    var areaItem3: AreaItem? = null
)
