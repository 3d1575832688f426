package com.alberia.organization.job_position.adapter.item_details

/**
 * 职位详情页面的列表：its rows (header, teachers) report their clicks under these types.
 */
class JobPositionItemDetailsAdapter {

    enum class OperateEnum(val type: String) {
        UPDATE_JOBPOSITION_ITEM("UPDATE_JOBPOSITION_ITEM"),
        CLICK_TEACHER_ITEM("CLICK_TEACHER_ITEM"),
    }
}
