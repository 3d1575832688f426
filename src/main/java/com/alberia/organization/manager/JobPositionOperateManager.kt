/*
 * Process-wide registry of listeners that are told when a job-position operation finishes.
 * notifyToAllListener calls each listener in the order it was added, passing the operation tag and
 * optional extra data.
 */
package com.alberia.organization.manager

object JobPositionOperateManager {

    private val list = ArrayList<JobOperateListener>()

    interface JobOperateListener{
        fun jobOperateFinish(operate:String,customInfo:Any?)
    }

    object HttpOperateEnum{
        const val PUBLISH = "PUBLISH"
        const val UPDATE_PUBLISH = "UPDATE_PUBLISH"
        const val ONLY_PUBLISH = "ONLY_PUBLISH"
        const val FINISH = "FINISH"
        const val UPDATE = "UPDATE"
        const val SAVE = "SAVE"
        const val GET_ITEM_DETAILS = "GET_ITEM_DETAILS"
        const val GET_APPLY_TEACHERS = "GET_APPLY_TEACHERS"
        const val DELETE = "DELETE"
        const val GET_JOB_LIST ="GET_JOB_LIST"
    }

    fun addListener(listener: JobOperateListener){
        // The same listener added twice is called twice, and each removeListener drops only one
        // occurrence.
        list.add(listener)
    }

    fun removeListener(listener: JobOperateListener){
        list.remove(listener)
    }

    /**
     * customInfo defaults to null, so callers that pass only a tag send null to every listener.
     */
    fun notifyToAllListener(operate:String,customInfo:Any? = null){
        list.forEach {
            it.jobOperateFinish(operate,customInfo)
        }
    }
}
