package com.alberia.lib_alberia.entity

/**
 * A group of dictionary entries shown together.
 */
class DicItemEntitis {
    var list: ArrayList<DicItemEntity> = ArrayList()
}
