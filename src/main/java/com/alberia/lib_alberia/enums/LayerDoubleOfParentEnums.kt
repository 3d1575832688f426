package com.alberia.lib_alberia.enums

/**
 * Two-level dictionaries (a parent and its children), by type name.
 */
enum class LayerDoubleOfParentEnums {
    TRAINING_TYPE, LESSON_TEACHER
}
