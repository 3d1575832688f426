package com.alberia.organization.job_position.presenter

import com.alberia.lib_alberia.entity.DicItemEntity
import com.alberia.lib_alberia.entity.DicLabelEntity

/**
 * @Description:岗位说明标签
 */
data class LabelEntity(
    //岗位吸引力-常用标签
    var commonPositionAppealTagList: ArrayList<DicItemEntity>?=null,
    //岗位吸引力-自定义标签
    var customPositionAppealTagList: ArrayList<DicLabelEntity>?=null,
)
