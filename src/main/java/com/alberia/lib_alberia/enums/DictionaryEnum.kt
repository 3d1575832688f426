package com.alberia.lib_alberia.enums

/**
 * Dictionaries of the backend; value is the dictionary's type name.
 */
enum class DictionaryEnum(val value: String) {
    COURSE("COURSE"),
    GRADE("GRADE"),
    TEACHER_TITLE("TEACHER_TITLE"),
    TEACHER_IDENTITY("TEACHER_IDENTITY"),
    SEX("SEX"),
    AGE_PREFERENCE("AGE_PREFERENCE"),
    SCHOOL_WAY("SCHOOL_WAY")
}
