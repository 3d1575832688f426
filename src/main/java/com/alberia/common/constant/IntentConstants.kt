/*
 * Gathers the shared Intent extra keys and the request and result codes that screens pass to
 * startActivityForResult and setResult, so sender and receiver use one spelling and one number.
 */
package com.alberia.common.constant

/** Keys of Intent extras and the request / result codes the screens exchange. */
object IntentConstants {
    // extras
    const val ID_KEY = "id_key"
    /**
     * Each key is the lower-case form of its constant name, which keeps the keys distinct from
     * each other.
     */
    const val ID_KEY2 = "id_key2"
    const val UID_KEY = "uid_key"
    const val NAME_KEY = "name_key"
    const val TITLE_KEY = "title_key"
    const val TYPE_KEY = "type_key"
    const val CODE_KEY = "code_key"
    const val DATA_KEY = "data_key"
    const val DATA_KEY2 = "data_key2"
    const val ARRAY_KEY = "array_key"
    const val BOOLEAN_KEY = "boolean_key"
    const val BOOLEAN_KEY2 = "boolean_key2"
    const val ITEM_INFO_KEY = "item_info_key"
    const val PARENT_ITEM_KEY = "parent_item_key"
    const val CHILD_ITEM_KEY = "child_item_key"
    const val IMAGE_PATH_KEY = "image_path_key"
    const val IS_FROM_CLIP_KEY = "is_from_clip_key"
    const val OSS_BUSINESS_TYPE_KEY = "oss_business_type_key"

    // request codes (distinct: callers switch on them)
    const val REQUEST_NORMAL_CODE = 1001
    /**
     * All request codes lie in 1001..1006, which fits the 16-bit limit FragmentActivity places on
     * request codes started from fragments.
     */
    const val REQUEST_AREA_CODE = 1002
    const val REQUEST_AVATAR_CODE = 1003
    const val REQUEST_CLIP_IMG_CODE = 1004
    const val REQUEST_PIC_LIST_CODE = 1005
    const val REQUEST_TAKE_PICTURE_CODE = 1006

    // result codes (distinct from RESULT_OK / RESULT_CANCELED and from each other)
    const val RESPONSE_NORMAL_CODE = 2101
    /**
     * Result codes run from 2101 to 2112, away from RESULT_OK (-1) and RESULT_CANCELED (0), so a
     * receiver can tell which answer came back from the code alone.
     */
    const val RESPONSE_REFRESH_CODE = 2102
    const val RESULT_AGREEMENT_CODE = 2103
    const val RESULT_AREA_CODE = 2104
    const val RESULT_AVATAR_CODE = 2105
    const val RESULT_CHOOSE_DIC_ITEM_LAYER2_CODE = 2106
    const val RESULT_CHOOSE_JOB_KEYWORD_CODE = 2107
    const val RESULT_CLIP_IMG_CODE = 2108
    const val RESULT_FINISH = 2109
    const val RESULT_PUB_ADD_STUDENT = 2110
    const val RESULT_PUB_ADD_TEACHER = 2111
    const val RESULT_PUB_SUCCESS_CODE = 2112
}
