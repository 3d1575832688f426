/*
 * Holds one teacher's profile as an immutable data class, and turns its raw fields into display
 * strings through read-only computed properties. Absent values become null or zero through default
 * arguments, so the getters have to handle missing data. Each getter builds its result fresh on
 * every read and changes no state. The address and list getters rely on
 * AddressUtil.replaceSurplusPart, ItemCanTeachPlace.getValue and CanTeachLesson.getTeachLesson for
 * their pieces.
 */
package com.alberia.organization.teacherlib.entity

import com.alberia.lib_alberia.utils.AddressUtil

data class TeacherItemResponseEntity(

    val id: Int,
    val infoId: Int,
    val headImg : String? = null,
    val mobile: Long? = null,
    val nickName : String?  = null,
    val realName : String? = null,
    val username : String? =null,
    val sex : Int =0,
    val advantage : String? =null,
    val authState : Int? = null,

    val teachGradeType :String? = null,
    val teachGradeKey :String? = null,
    val teachGradeValue :String? = null,

    val teachLessonType :String? = null,
    val teachLessonKey :String? = null,
    val teachLessonValue :String? = null,

    val teachSubjectList : ArrayList<CanTeachLesson>? = null,

    val itemCanTeachPlaceList : ArrayList<ItemCanTeachPlace>? = null,

    val currentTeachPlaceAreaCode : Int? = null,
    val currentTeachPlaceAreaName : String? = null,
    val currentTeachPlaceCityCode : Int? = null,
    val currentTeachPlaceCityName : String? = null,
    val currentTeachPlaceProvinceCode : Int? = null,
    val currentTeachPlaceProvinceName : String? = null,

    val dutiesKey : String? = null,
    val dutiesType  : String? = null,
    val dutiesValue : String? = null,

    val educationKey : String? = null,
    val educationType   : String? = null,
    val educationValue : String? = null,

    val graduationSchool : String ?= null,

    val personalPhotoList :ArrayList<Any>? = null,
    val honorList       :ArrayList<Any>? = null,
    val videoList      :ArrayList<Any>?  = null,

    val teachOrganization :String? = null,
    val teachYears        :Int? = 0,

    val teacherTeachHistoryVOSList : ArrayList<TeacherTeachHistoryVOS>? = null,

    val teacherTryTeachListVOList : ArrayList<TeacherTryTeachListVO>? = null,

    val teacherType  : Int = 0,

    ){
    val sexValue: String
        get() {
            // Only 0 maps to "女"; any other value, including unexpected codes, maps to "男".
            return if(sex == 0) "女" else "男"
        }

    val teacherAddressValue: String
        get() {
            val teacherAddress = StringBuilder()
            // Null or empty province and area names add nothing, so a missing part leaves no gap.
            // The city name goes through AddressUtil.replaceSurplusPart, which decides how a null
            // city is treated.
            teacherAddress.append(if (currentTeachPlaceProvinceName.isNullOrEmpty()) "" else currentTeachPlaceProvinceName)
            teacherAddress.append(AddressUtil.replaceSurplusPart(currentTeachPlaceCityName))
            teacherAddress.append(if (currentTeachPlaceAreaName.isNullOrEmpty())"" else currentTeachPlaceAreaName)
            return teacherAddress.toString()
        }

    // Place names joined with "|"
    val canTeachAreaValue: String
        get() {
            val teachCity = StringBuilder()
            // A "|" goes before every item, so the leading one is cut off below. For example,
            // places A and B build "|A|B", which becomes "A|B". A null or empty list gives "".
            itemCanTeachPlaceList?.forEach {
                teachCity.append("|")
                teachCity.append(it.getValue())
            }
            return if (teachCity.startsWith("|")) {
                teachCity.substring(1)
            } else {
                teachCity.toString()
            }
        }

    fun authStateIsOk(): Boolean {
        // True only when authState is exactly 1; null or any other value gives false.
        return authState != null && authState == 1
    }

    val isTeacher: Boolean
        get() {
            // Only type 1 counts; the default 0 makes this false.
            return teacherType == 1
        }
    val currentTeachLesson: String
        get() {
           // Grade "G" and lesson "L" give "G、L". With no grade, only the lesson shows. With both
           // missing, the result is "".
           return (if(teachGradeValue.isNullOrEmpty()) "" else "$teachGradeValue、") + (teachLessonValue ?: "")
        }

    // Lesson names joined with "|"
    val canTeachLessonValue: String
        get() {
            val canTeachLesson = StringBuilder("")
            // Uses the same leading-separator-then-trim scheme as canTeachAreaValue.
            teachSubjectList?.forEach {
                canTeachLesson.append("|")
                canTeachLesson.append(it.getTeachLesson())
            }
            return if (canTeachLesson.startsWith("|")) {
                canTeachLesson.substring(1)
            } else {
                canTeachLesson.toString()
            }
        }
}
