package com.alberia.lib_alberia.enums

/**
 * Three-level dictionaries, by type name: positions and subjects.
 */
enum class UserinfoDictionaryEnums {
    NEW_ZHIWEI, NEW_KEMU
}
