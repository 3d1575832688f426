/*
 * Immutable job-position record with a title, a teacher education key, type and value, and
 * province, city and area codes with their names.
 */
package com.alberia.organization.teacherlib.entity.search

data class PublishDataTopSixOfJobPositionEntity(
    val areaCode: String,
    val areaName: String,
    val cityCode: String,
    val cityName: String,
    val id: Int,
    val provinceCode: String,
    val provinceName: String,
    val teacherEducationKey: String,
    val teacherEducationType: String,
    val teacherEducationValue: String,
    val title: String
)
