/*
 * Process-wide registry of listeners told when a lesson-order operation finishes, fed by
 * LessonOrderNormalOperatePresenter. The singleton holds every listener until removeListener is
 * called, so each addListener needs a matching removal.
 */
package com.alberia.organization.manager

object LessonOrderOperateManager {

    private val list = ArrayList<LessonOrderOperateListener>()

    fun addListener(listener: LessonOrderOperateListener){
        list.add(listener)
    }

    fun removeListener(listener: LessonOrderOperateListener){
        list.remove(listener)
    }

    /**
     * Listeners are called in the order they were added and receive only the operation tag.
     */
    fun notifyToAllListener(operate:String){
        list.forEach {
            it.lessonOrderOperateFinish(operate)
        }
    }

    /**
     * These values match the literal tags LessonOrderNormalOperatePresenter passes to views and to
     * notifyToAllListener, so listeners can compare against them.
     */
    object HttpOperateEnum{
        const val PUBLISH = "PUBLISH"
        const val ONLY_PUBLISH = "ONLY_PUBLISH"
        const val FINISH = "FINISH"
        const val UPDATE = "UPDATE"
        const val SAVE = "SAVE"
        const val GET_ITEM_DETAILS = "GET_ITEM_DETAILS"
        const val GET_APPLY_TEACHERS = "GET_APPLY_TEACHERS"
        const val DELETE = "DELETE"
        const val GET_DATA_LIST = "GET_DATA_LIST"
    }

    interface LessonOrderOperateListener{
        fun lessonOrderOperateFinish(operate:String)
    }
}
