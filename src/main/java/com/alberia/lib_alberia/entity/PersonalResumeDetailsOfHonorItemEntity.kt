package com.alberia.lib_alberia.entity

/**
 * A picture row of a resume page (personal photos or honours): all its image urls in one row.
 */
class PersonalResumeDetailsOfHonorItemEntity(imageList: ArrayList<String>?) {
    val list: ArrayList<String> = imageList ?: ArrayList()
}
