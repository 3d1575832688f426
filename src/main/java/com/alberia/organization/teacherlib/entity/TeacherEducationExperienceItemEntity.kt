/*
 * Models one education record of a teacher and turns its numeric level codes into display text. It
 * is also Parcelable so it can be passed between Android components. The parcel constructor and
 * writeToParcel must keep the same field order.
 */
package com.alberia.organization.teacherlib.entity

import android.os.Parcel
import android.os.Parcelable
import com.alberia.common.extensions.isNotNullOrEmpty
import com.alberia.common.extensions.replaceNull

data class TeacherEducationExperienceItemEntity(
    var id: Int? = null,
    var eduLevel: Int? = null,
    // 1-统招,2-非统招,null无
    var eduLevelType: Int? = null,
    var endYear: Int? = null,
    var major: String? = null,
    var schoolExperience: String? = null,
    var startYear: Int? = null,
    // 985-985\211-211\1196-211+985
    var universityLevle: Int? = null,
    var universityName: String? = null,
) : Parcelable {
    /**
     * Reads the values in the exact order writeToParcel writes them. Because readInt always
     * returns a number, Int fields are never null after a round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()
    )

    /**
     * Maps the universityLevle code to its label. Any other code, including null, gives an empty
     * string.
     */
    val universityLevelShowValue: String get() {
        return when (universityLevle) {
            985 -> "985"
            211 -> "211"
            1196 -> "211+985"
            else -> ""
        }
    }

    fun getEducationShowValue(hasType: Boolean = false): String {
        val eduLevelString = when (eduLevel) {
            1 -> "初中及以下"
            2 -> "中专/中技"
            3 -> "高中"
            4 -> "大专"
            5 -> "本科"
            6 -> "硕士"
            7 -> "博士"
            else -> ""
        }

        // The type suffix is added only when requested and the level is above 3 (大专 or higher).
        // For example, eduLevel 5 with eduLevelType 1 gives 本科-统招, while eduLevel 3 gives just 高中.
        val eduLevelTypeString = if (hasType && eduLevel.replaceNull() > 3) {
            val educationLevelType = getEducationLevelType()
            if (educationLevelType.isNotNullOrEmpty()) "-$educationLevelType" else ""
        } else ""
        return "$eduLevelString$eduLevelTypeString"
    }

    /**
     * 1,统招 2.非统招
     */
    fun getEducationLevelType(): String {
        return when (eduLevelType) {
            1 -> "统招"
            2 -> "非统招"
            else -> ""
        }
    }

    /**
     * This write order must match the parcel constructor. Changing one without the other shifts
     * every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id.replaceNull())
        parcel.writeInt(eduLevel.replaceNull())
        parcel.writeInt(eduLevelType.replaceNull())
        parcel.writeInt(endYear.replaceNull())
        parcel.writeString(major)
        parcel.writeString(schoolExperience)
        parcel.writeInt(startYear.replaceNull())
        parcel.writeInt(universityLevle.replaceNull())
        parcel.writeString(universityName)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR because the Parcelable contract requires it, so the framework can rebuild
     * instances through the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<TeacherEducationExperienceItemEntity> {
        override fun createFromParcel(parcel: Parcel): TeacherEducationExperienceItemEntity {
            return TeacherEducationExperienceItemEntity(parcel)
        }

        override fun newArray(size: Int): Array<TeacherEducationExperienceItemEntity?> {
            return arrayOfNulls(size)
        }
    }
}
