package com.alberia.organization.common.entity

import java.util.ArrayList

/**
 * 首页老师列表项实体类
 */
data class HomeMainTeacherItemEntity(
    var birthDate: String? = null,
    var nickName: String? = null,
    var advantage: String? = null,
    var headImg: String? = null,
    var currentIdentityKey: String? = null,
    var currentIdentityType: String? = null,
    var currentIdentityValue: String? = null,
    var currentTeachPlaceAreaCode: Int? = null,
    var currentTeachPlaceAreaName: String? = null,
    var currentTeachPlaceCityCode: Int? = null,
    var currentTeachPlaceCityName: String? = null,
    var currentTeachPlaceProvinceCode: Int? = null,
    var currentTeachPlaceProvinceName: String? = null,
    var dutiesKey: String? = null,
    var dutiesType: String? = null,
    var dutiesValue: String? = null,
    var educationKey: String? = null,
    var educationType: String? = null,
    var educationValue: String? = null,
    var graduationSchool: String? = null,
    var photos: ArrayList<String>? = null,
    var sex: Int? = null,
    var teachYears: Int? = null,
    var teachGradeType: String? = null,
    var teachGradeKey: String? = null,
    var teachGradeValue: String? = null,
    var teachLessonType: String? = null,
    var teachLessonKey: String? = null,
    var teachLessonValue: String? = null,
    val userId: Int,
)
