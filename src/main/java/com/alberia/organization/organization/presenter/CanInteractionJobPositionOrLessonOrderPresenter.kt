/*
 * Issues the requests an organization makes to start chats: two list queries for job positions or
 * lesson orders that can start an interaction, and the call that opens a chat with a teacher. Each
 * goes through OrgBaseHttpClient, is skipped entirely when dataClient is null, and answers into a
 * NormalOfAnyResponseCallback bound to viewInterface and tagged with one of the companion
 * constants.
 */
package com.alberia.organization.organization.presenter

import androidx.lifecycle.Lifecycle

import com.alberia.lib_alberia.mvp.m.callback.NormalOfAnyResponseCallback
import com.alberia.lib_alberia.mvp.p.BaseDataPresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.MyOrgApplication
import com.alberia.organization.http.OrgBaseHttpClient

class CanInteractionJobPositionOrLessonOrderPresenter(
    viewInterface: NormalViewInterface<Any>? = null,
    lifecycle: Lifecycle,
    dataClient:OrgBaseHttpClient =  MyOrgApplication.getInstance().orgHttpClient
    ) : BaseDataPresenter<NormalViewInterface<Any>, OrgBaseHttpClient>(
    viewInterface,
    dataClient,
    lifecycle
) {
    /**
     * Tags handed to each NormalOfAnyResponseCallback, one per request, so a single view can tell
     * the three responses apart.
     */
    companion object {
        const val TYPE_JOB_POSITION = "INTERACTION_JOB"

        const val TYPE_LESSON_ORDER = "INTERACTION_LESSON"

        const val ORG_START_CHAT = "ORG_START_CHAT"
    }

    /**
     * 获取机构内可以开始聊天交互的 职位 列表
     */
    fun getCanInteractionJobPositionList() {
        dataClient?.getCanInteractionJobPositionOrLessonOrderList(
            getObjId(), 2,
            NormalOfAnyResponseCallback(viewInterface, TYPE_JOB_POSITION))
    }

    fun getCanInteractionLessonOrderList() {
        // Same client method as the job position list, differing only in passing 1 instead of 2
        // and in the tag.
        dataClient?.getCanInteractionJobPositionOrLessonOrderList(
            getObjId(), 1,
            NormalOfAnyResponseCallback(viewInterface, TYPE_LESSON_ORDER)
        )
    }

    /**
     * 机构开始与老师进行聊天
     */
    fun organizationStartChat(jobId: String, jobType: String, teacherId: String) {
        dataClient?.organizationStartChat(
            getObjId(),
            jobId,
            jobType,
            teacherId,
            NormalOfAnyResponseCallback(viewInterface, ORG_START_CHAT)
        )
    }
}
