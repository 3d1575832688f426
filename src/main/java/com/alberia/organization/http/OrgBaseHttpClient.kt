/*
 * Declares the organisation-side network calls that a concrete subclass of BaseRetrofitHttpClient
 * must implement, with no bodies and no shared state. They cover wallet and equity quotas, the
 * organisation profile and album, chat and search history, home-page teacher lists, job positions,
 * lesson orders, interview invitations, classrooms, labels and teacher resumes. Every method takes
 * a tag string first and a ResponseCallback last, and none returns a value, so the callback's type
 * argument is the only place that says what a call yields. Requests come as loose map parameter
 * bags whose keys are named only in doc comments, as request or filter entities, or as ids typed
 * Any.
 */
package com.alberia.organization.http

import android.util.ArrayMap

import com.alberia.lib_alberia.entity.AlbumListEntity
import com.alberia.lib_alberia.entity.PageCommonEntity
import com.alberia.lib_alberia.entity.TeacherSubjectTrialItemEntity
import com.alberia.lib_alberia.mvp.m.callback.ResponseCallback
import com.alberia.lib_alberia.mvp.m.retrofit.BaseRetrofitHttpClient
import com.alberia.lib_alberia.utils.CommonPageInfo
import com.alberia.organization.common.entity.HomeFirstPageLessonOrderTeacherItemEntity
import com.alberia.organization.common.entity.HomeMainOrgPublishItemTitleEntity
import com.alberia.organization.common.entity.HomeMainTeacherItemEntity
import com.alberia.organization.common.entity.SimpleTeacherItemEntity
import com.alberia.organization.interview.entity.InterviewInvitationDefaultDataEntity
import com.alberia.organization.interview.entity.InterviewInvitationItemDetailsResponseEntity
import com.alberia.organization.interview.entity.InterviewInvitationRequestEntity
import com.alberia.organization.interview.entity.InterviewInvitationResponseEntity
import com.alberia.organization.job_position.entity.JobPositionItemEntity
import com.alberia.organization.job_position.presenter.LabelEntity
import com.alberia.organization.lesson_order.entity.LessonOrderItemEntity
import com.alberia.organization.message.entity.ChatContentSearchItemEntity
import com.alberia.organization.message.entity.ChatRoomInitInfoEntity
import com.alberia.organization.message.entity.ConversationItemOtherInfoEntity
import com.alberia.organization.message.entity.InteractListItemEntity
import com.alberia.organization.message.entity.MsgChatListGreetItemEntity
import com.alberia.organization.message.entity.MsgChatRoomOrgPushJobOrLessonListEntity
import com.alberia.organization.message.entity.MsgChatRoomPushItemSuccessResponseEntity
import com.alberia.organization.organization.entity.CompanyAddressEntity
import com.alberia.organization.organization.entity.OrganizationInfoEntity
import com.alberia.organization.organization.entity.OrganizationStatisticsEntity
import com.alberia.organization.teacherlib.entity.PartTimeTeacherFilterCommonEntity
import com.alberia.organization.teacherlib.entity.RecommendEntity
import com.alberia.organization.teacherlib.entity.TeacherFilterConditionOfJobPositionEntity
import com.alberia.organization.teacherlib.entity.TeacherFilterConditionOfLessonOrderEntity
import com.alberia.organization.teacherlib.entity.TeacherItemResponseEntity
import com.alberia.organization.teacherlib.entity.TeacherResumeDetailsResponseEntity
import com.alberia.organization.teacherlib.entity.TeacherWorkExperienceItemEntity
import com.alberia.organization.teacherlib.entity.search.PartTimeTeacherSearchFilterCommonEntity
import com.alberia.organization.teacherlib.entity.search.PublishDataTopSixOfJobPositionEntity
import com.alberia.organization.teacherlib.entity.search.PublishDataTopSixOfLessonOrderEntity
import com.alberia.organization.teacherlib.presenter.TeacherFilterFullTimePresenter
import com.alberia.organization.teacherlib.presenter.TeacherFilterPartTimePresenter
import com.alberia.organization.wallet.entity.EquityBuy
import com.alberia.organization.wallet.entity.EquityEntity
import com.alberia.organization.wallet.entity.WalletEntity

import java.util.ArrayList
import java.util.HashMap

/**
 * Because the class is abstract, a concrete client has to override every method below, and that
 * includes both overloads of getOrgPublishData: one takes a jobType and one does not. Only
 * getWalletMoney, getWalletDetail and getOrganizationInfo declare a nullable callback, so only
 * those three can be called without a listener. completeOrUpdateOrgSimpleInfo is the only method
 * that takes a HashMap; every other parameter bag is an ArrayMap<String, Any>. Nothing in the
 * signatures limits which keys a map may hold, so the doc comments are the only contract for the
 * keys.
 */
abstract class OrgBaseHttpClient : BaseRetrofitHttpClient(){

    /** 获取孔雀钱包金额
     * @param type 类型（1：孔雀钱包余额，2：授课者保证金余额）
     * */
    abstract fun getWalletMoney(tag: String, type: String, callback: ResponseCallback<WalletEntity>?)

    /*
    * 获取孔雀钱包历史明细
    * @pageNum 页号
    * @pageSize 页大小
    * @outInBooksType 收支类型（1：收入，2：支出）
    * @walletId 钱包ID
    * */
    abstract fun getWalletDetail(tag: String, pageNum: Int, pageSize: Int, outInBooksType: String?, walletId: String, callback: ResponseCallback<PageCommonEntity<WalletEntity>>?)

    /**
    * 获取首页推荐列表教师
    * @param params
    * @param callback
     */
    abstract fun getRecommendTeacherList(tag: String, params: ArrayMap<String, Any>, callback: ResponseCallback<ArrayList<RecommendEntity>>)


    /**
     * 获取组织端的聊天列表打招呼
     */
    abstract fun getConversationGreetList(tag: String, callback: ResponseCallback<PageCommonEntity<MsgChatListGreetItemEntity>>)

    /**
     * 根据ID获取组织端的会话数据
     * @param params userChatIds可传多个，逗号分隔
     */
    abstract fun getConversationItemsOtherInfoByIds(tag: String, params: ArrayMap<String, Any>, callback: ResponseCallback<ArrayList<ConversationItemOtherInfoEntity>>)

    /**
     * 获取认证的机构信息
     */
    abstract fun getOrganizationInfo(tag: String, callback: ResponseCallback<OrganizationInfoEntity>?)

    /**
     * Unlike getOrganizationInfo just above, this method requires a non-null callback, so callers
     * must always supply a listener. It takes no parameters beyond the tag, which means the
     * organisation is not chosen by any argument shown here.
     */
    abstract fun getOrganizationStatisticsInfo(tag: String, callback: ResponseCallback<OrganizationStatisticsEntity>)

    /**
     * The album query is driven entirely by the keys in params, such as paging or owner fields.
     * The result is a single AlbumListEntity rather than a PageCommonEntity, so any paging state
     * is carried inside that entity type and not in the shared page wrapper.
     */
    abstract fun getOrganizationAlbumList(tag: String, params: ArrayMap<String, Any>, callback: ResponseCallback<AlbumListEntity>)

    /**
     * Adding a photo returns only an untyped ResponseCallback<Any>, so a caller has no typed
     * handle to the new item. To show the new item, a caller has to reload the list through
     * getOrganizationAlbumList.
     */
    abstract fun addOrganizationPhotoItem(tag: String, params: ArrayMap<String, Any>, callback: ResponseCallback<Any>)

    /**
     * Deletion is keyed by a single id typed Any, not by a parameter map like the add call above.
     * Because of the Any type, the compiler does not stop a caller from passing an id of the wrong
     * kind.
     */
    abstract fun deleteOrgAlbumItem(tag: String, id: Any, callback: ResponseCallback<Any>)

    /**
     * 提交组织端的机构信息（包含审核信息）
     * 注意的是，传递的信息如果只是部分的话，那么除了必填项以外，剩余的全部传递null即可
     * @param params
     */
    abstract fun completeOrUpdateOrgUserinfo(tag: String, params: ArrayMap<String, Any>, callback: ResponseCallback<Any>)

    /**
     * 保存机构信息（去除了认证部分）
     * 注意的是，传递的信息如果只是部分的话，那么除了必填项以外，剩余的全部传递null即可
     * @param params
     */
    abstract fun completeOrUpdateOrgSimpleInfo(tag: String, params: HashMap<String, Any>, callback: ResponseCallback<Any>)

    /**
     * 机构认证
     * 注意的是，传递的信息如果只是部分的话，那么除了必填项以外，剩余的全部传递null即可
     * @param params
     */
    abstract fun completeOrUpdateOrgAuthInfo(tag: String, params: ArrayMap<String, Any>, callback: ResponseCallback<Any>)

    /**
     * 获取查看简历的申请
     * @param params roleState: 记录状态(0:用户回收, 1:机构提交, 2:平台审批, 3:平台驳回, 4:用户驳回) Integer
     */
    abstract fun getInteractListByType(tag: String, params: ArrayMap<String, Any>, callback: ResponseCallback<PageCommonEntity<InteractListItemEntity>>)

    /**
     * 某个组织是否能够向这个老师发送简历
     */
    abstract fun sendOrgSendResume(tag: String, teacherUserChatId: String, callback: ResponseCallback<Any>)

    /**
     * 是否同意老师向自己发送的简历
     * state【记录状态(0:用户回收, 1:机构提交, 2:平台审批, 3:平台驳回, 4:用户驳回)】
     */
    abstract fun sendOrgResumeAgree(tag: String, organUserId: String, resumeId: String, state: String, callback: ResponseCallback<Any>)

    /**
     * 用户申请交换手机号
     */
    abstract fun applyExchangePhone2Teacher(tag: String, teacherUserChatId: Any, callback: ResponseCallback<Any>)

    /**
     * 是否同意交换手机号（0:待审批, 1:老师同意, 2:老师驳回）
     * @param chatID
     * @param state 状态
     */
    abstract fun putOrgExchangePhoneNumStatus(tag: String, chatID: Any, state: Any, callback: ResponseCallback<Any>)

    /**
     * 用户不感兴趣自动拒绝老师的简历
     */
    abstract fun putOrgNotInterestedStatus(tag: String, chatID: Any, callback: ResponseCallback<Any>)

    /**
     * This method is keyed by organTxId, while the neighbouring putOrgExchangePhoneNumStatus and
     * putOrgNotInterestedStatus take a chatID. Callers therefore need whichever identifier the
     * conversation exposes under that name, and cannot reuse the chat id that the other two calls
     * take.
     */
    abstract fun putConversationReplyState(tag: String, organTxId: Any, callback: ResponseCallback<Any>)

    /**
     * 获取NIM可以初始化的User信息（TeacherId，姓名，头像，会话项ID）
     */
    abstract fun getChatRoomInitInfo(tag: String, chatID: Any, callback: ResponseCallback<ChatRoomInitInfoEntity>)

    /**
     * 消息列表机构置顶的职位
     */
    abstract fun getCanInteractionJobPositionOrLessonOrderList(tag: String, type: Int, callback: ResponseCallback<MsgChatRoomOrgPushJobOrLessonListEntity>)

    /**
     * 消息列表机构推送的职位或课程
     */
    abstract fun getChatRoomPushListOfJobOrLessonOrder(tag: String, type: Int, callback: ResponseCallback<MsgChatRoomOrgPushJobOrLessonListEntity>)

    /**
     * 组织端将自己的职位推给TeacherId
     * @param jobId 职位ID
     * @param jobType 职位类型
     * @param teacherId 老师的ID
     */
    abstract fun pushJobOrLessonOrderItemToApplyUser(tag: String, jobId: Int, jobType: Int, teacherId: String, callback: ResponseCallback<MsgChatRoomPushItemSuccessResponseEntity>)

    /**
     * 机构点击打招呼
     */
    abstract fun organizationStartChat(tag: String, jobId: String, jobType: String, teacherId: String, callback: ResponseCallback<Any>)

    /**
     * 清除搜索历史
     */
    abstract fun clearSearchHistory(tag: String, callback: ResponseCallback<Any>)

    /**
     * 将聊天内容存入搜索历史
     */
    abstract fun saveContentToSearchHistory(tag: String, keyword: String, callback: ResponseCallback<Any>)

    /**
     * 获取搜索历史
     */
    abstract fun getSearchHistoryData(tag: String, callback: ResponseCallback<ArrayList<String>>)

    /**
     * 通过输入内容筛选搜索到的数据
     * @param params  参数有：value ：搜索框的输入内容  ；pageNum ；pageSize
     */
    abstract fun searchDataByInputContent(tag: String, params: ArrayMap<String, Any>, callback: ResponseCallback<PageCommonEntity<ChatContentSearchItemEntity>>)

    /**
     * 获取搜索老师的历史关键字
     * @param type  type int 1 兼职，2全职
     */
    abstract fun getSearchTeacherHistoryKeywords(tag: String, type: Int, callback: ResponseCallback<ArrayList<String>>)


    /*************************************************************  主页接口  *******************************************************************************/
    /**
     * app端根据权重指数查询前八条数据用于首页展示数据的使用接口
     */
    abstract fun getAppHomeMainList(tag: String, callback: ResponseCallback<ArrayList<HomeMainTeacherItemEntity>>)

    /**
     * app端获取前六个职位，献花的名称和金额
     *
     * @param jobType 1：全职工作ID，2:兼职工作ID
     */
    abstract fun getOrgPublishData(tag: String, jobType: Int, callback: ResponseCallback<ArrayList<HomeMainOrgPublishItemTitleEntity>>)

    /**
     * app端获取前六个职位，献花的名称和金额
     */
    abstract fun getOrgPublishData(tag: String, callback: ResponseCallback<ArrayList<HomeMainOrgPublishItemTitleEntity>>)

    /**
     * 查询发布职位的六条信息
     */
    abstract fun getPublishDataTopSixOfJobPosition(tag: String, callback: ResponseCallback<ArrayList<PublishDataTopSixOfJobPositionEntity>>)

    /**
     * 查询发布課程的六条信息
     */
    abstract fun getPublishDataTopSixOfLessonOrder(tag: String, callback: ResponseCallback<ArrayList<PublishDataTopSixOfLessonOrderEntity>>)


    /*********************************************************************
     *  求职接口
     ************************************************************************************/
    /**
     * 求职（通过点击首页的list点击进入详情页）
     *
     * @param params
     * @param callback
     */
    abstract fun getApplyUserByJobPosition(tag: String, params: TeacherFilterFullTimePresenter.FilterRequestEntity, callback: ResponseCallback<PageCommonEntity<SimpleTeacherItemEntity>>)


    /**
     * 获取最新求职／课程 （通过右上角的三个小点点击）
     *
     * @param tag
     * @param params
     * @param callback
     */
    abstract fun getLatestTeacherPageByPosition(tag: String, params: TeacherFilterFullTimePresenter.FilterRequestEntity,
                                                callback: ResponseCallback<PageCommonEntity<SimpleTeacherItemEntity>>)

    /**
     * This is the lesson-order counterpart of getLatestTeacherPageByPosition. It takes the
     * part-time presenter's FilterRequestEntity and pages
     * HomeFirstPageLessonOrderTeacherItemEntity. Throughout this class, the job-position calls
     * page SimpleTeacherItemEntity and the lesson-order calls page
     * HomeFirstPageLessonOrderTeacherItemEntity, so adapters for the two sides cannot share one
     * item type.
     */
    abstract fun getLatestTeacherPageByCourse(tag: String, params: TeacherFilterPartTimePresenter.FilterRequestEntity,
                                              callback: ResponseCallback<PageCommonEntity<HomeFirstPageLessonOrderTeacherItemEntity>>)

    /**
     * 获取某个 申请用户列表（职位）
     */
    abstract fun getPosOrderItemApplyForTeacherList(tag: String, params: ArrayMap<String, Any>,
                                                    callback: ResponseCallback<PageCommonEntity<SimpleTeacherItemEntity>>)

    /**
     * 获取某个 申请用户列表（课程订单）
     *
     * @param params
     */
    abstract fun getLessOrderItemApplyForTeacherList(tag: String, params: ArrayMap<String, Any>,
                                                     callback: ResponseCallback<PageCommonEntity<HomeFirstPageLessonOrderTeacherItemEntity>>)

    /**
     * 课程（通过点击首页的list点击进入详情页）
     *
     * @param params
     * @param callback
     */
    abstract fun getApplyUserByLessonOrder(tag: String, params: TeacherFilterPartTimePresenter.FilterRequestEntity,
                                           callback: ResponseCallback<PageCommonEntity<HomeFirstPageLessonOrderTeacherItemEntity>>)


    /**
     * 获取机构的额度
     *
     * @param callback
     */
    abstract fun getEquity(tag: String, callback: ResponseCallback<EquityEntity>)

    /**
     * 每日课程对应的花费额度
     *
     * @param id 课程id  例：1234,1235,1236
     * @param callback
     */
    abstract fun getEquityLesson(tag: String, id: String, callback: ResponseCallback<EquityBuy>)

    /**
     * 每日课程瓜对应的花费额度
     *
     * @param chatType
     * @param teacherId
     * @param callback
     */
    abstract fun getEquityLessonChat(tag: String, chatType: Int, teacherId: Int, callback: ResponseCallback<EquityBuy>)

    /**
     * 每日职位瓜对应的花费额度
     *
     * @param id
     * @param callback
     */
    abstract fun getEquityPos(tag: String, id: String, callback: ResponseCallback<EquityBuy>)
    /**
     * 每日职位与老师聊天功能
     *
     * @param chatType
     * @param teacherId
     * @param callback
     */
    abstract fun getEquityPosChat(tag: String, chatType: Int, teacherId: Int, callback: ResponseCallback<EquityBuy>)

    /**
     * 机构查看课程的具体额度
     *
     * @param callback
     */
    abstract fun payEquityLess(tag: String, propId: Int, id: Int, type: Int, callback: ResponseCallback<Any>)


        /**
     * 机构查看职位的具体额度
     *
     * @param callback
     */
    abstract fun payEquityPos(tag: String, propId: Int, id: Int, type: Int, callback: ResponseCallback<Any>)

    /**
     *
     * @param tag
     * @param courseId
     * @param id
     * @param type
     * @param chatPropType
     * @param callback
     */
    abstract fun propPowerLesson(tag: String, courseId: Int, id: Int, type: Int, chatPropType: Int?, callback: ResponseCallback<Any>)

    /**
     * This is the position-side twin of propPowerLesson and has the same argument order, with
     * positionId in place of courseId. chatPropType is declared Int?, and only this pair of
     * methods takes a nullable Int. Callers may pass null, so every implementation has to handle a
     * missing chat prop type.
     */
    abstract fun propPowerPos(tag: String, positionId: Int, id: Int, type: Int, chatPropType: Int?, callback: ResponseCallback<Any>)

    /**
     * 获取老师库筛选的条件
     *
     * @param callback
     */
    abstract fun getTeacherFilterConditionListOfJobPosition(tag: String, callback: ResponseCallback<TeacherFilterConditionOfJobPositionEntity>)

    /**
     * This is the lesson-order counterpart of getTeacherFilterConditionListOfJobPosition. It has
     * no inputs besides the tag and returns a TeacherFilterConditionOfLessonOrderEntity. Because
     * the two condition entities are separate types, the filter screens for the two sides are
     * loaded by separate calls.
     */
    abstract fun getTeacherFilterConditionListOfLessonOrder(tag: String, callback: ResponseCallback<TeacherFilterConditionOfLessonOrderEntity>)

    /**
     * 职位相关接口
     */

    abstract fun getTeacherItemDetails(tag: String, id: Any, callback: ResponseCallback<TeacherItemResponseEntity>)


    /**
     * 获取组织端的职位列表通过职位状态：（1:进行中，2:待审核，3:申请下线，4:审核不通过，5：放入草稿箱，1，3，5为已发布的）
     *
     * @param params Integer jobState//职位状态（1:进行中, 2:待审核） String name Integer pageNum Integer pageSize
     */
    abstract fun getJobPositionList(tag: String, params: ArrayMap<String, Any>, callback: ResponseCallback<PageCommonEntity<JobPositionItemEntity>>)

    /**
     * 根据ID获取组织端的职位详情
     *
     * @param id
     */
    abstract fun getJobPositionItemDetailsByID(tag: String, id: Any, callback: ResponseCallback<JobPositionItemEntity>)

    /**
     * 根据机构ID，查询机构正在进行中的职位
     * @param params orgId:机构ID
     */
    abstract fun getMessageConversationOfRunningItemOtherInfoByID(tag: String, params: ArrayMap<String, Any>, callback: ResponseCallback<ArrayList<ConversationItemOtherInfoEntity>>)

    /**
     * 创建职位
     * 参数：teachingLanguage->国语传('01'),广东话传('02')
     *
     * @param params
     */
    abstract fun createJobPositionItem(tag: String, params: ArrayMap<String, Any>, callback: ResponseCallback<Any>)

    /**
     * 结束职位
     *
     * @param id
     */
    abstract fun finishJobPositionByID(tag: String, id: Any, callback: ResponseCallback<Any>)

    /**
     * 删除职位
     *
     * @param id
     */
    abstract fun deleteJobPositionByID(tag: String, id: Any, callback: ResponseCallback<Any>)

    /**
     * 发布职位（从草稿箱和审核不通过的）
     *
     * @param id
     */
    abstract fun publishJobPositionByID(tag: String, id: Any, callback: ResponseCallback<Any>)

    /**
     * The callback yields one LabelEntity, whose type is declared in the job_position presenter
     * package. So the data layer here depends on a presenter-level class, and moving or renaming
     * that class breaks this signature.
     */
    abstract fun getLabelList(tag: String, callback: ResponseCallback<LabelEntity>)

    /**
     * Unlike most create calls here, which answer with Any, adding a label delivers an Int. The
     * only other add with an Int result is addInterviewInvitation. The label's fields are passed
     * as loose keys in params.
     */
    abstract fun addLabel(tag: String, params: ArrayMap<String, Any>, callback: ResponseCallback<Int>)

    /**
     * This is the only method in the class whose callback is typed Boolean. Callers should read
     * the outcome of a label deletion from that value, whereas every other delete answers with an
     * untyped Any.
     */
    abstract fun delLabel(tag: String, id: Any, callback: ResponseCallback<Boolean>)

    /**
     * 从面试邀约添加学生到需求单
     * @param params
     */
    abstract fun demandListItemAddStudent(tag:String, params: ArrayMap<String,Any>,callback: ResponseCallback<Any>)

    /**
     * 编辑职位
     *
     * @param params
     */
    abstract fun updateJobPositionItem(tag: String, params: ArrayMap<String, Any>, callback: ResponseCallback<Any>)

    /**
     * 面试评价
     * @param id
     * @param organizationInterviewEvaluation 评价内容
     */
    abstract fun interviewEvaluation(tag: String, id: Any, organizationInterviewEvaluation: String, callback: ResponseCallback<Any>)

    /**
     * A single lesson order comes back as the same LessonOrderItemEntity that getLessonOrder
     * returns inside its pages. The detail view and the list share one model, so a field added to
     * the entity affects both. getJobPositionItemDetailsByID follows the same pattern with
     * JobPositionItemEntity.
     */
    abstract fun getLessonOrderItemByID(tag: String, id: Any, callback: ResponseCallback<LessonOrderItemEntity>)

    /**
     * 獲取面試邀約添加學生到需求單
     */
    abstract fun getInterviewInvitationDefaultData(tag: String, callback: ResponseCallback<InterviewInvitationDefaultDataEntity>)

    /**
     * 根據時間段獲取有面試邀約的日期列表
     */
    abstract fun getDateListOfInterviewInvitation(tag: String, searchBeginDate: String, searchEndDate: String, callback: ResponseCallback<ArrayList<String>>)

    /**
     * 根據時間獲取面試邀約數據
     * @param interviewDate 你選中的日期
     */
    abstract fun getInterviewInvitationData(tag: String, dataFlag: Boolean, interviewDate: String, pageNum: Int, pageSize: Int, callback: ResponseCallback<PageCommonEntity<InterviewInvitationResponseEntity>>)

    /**
     * 修改面試邀約數據
     */
    abstract fun updateInterviewInvitation(tag: String, params: InterviewInvitationRequestEntity, callback: ResponseCallback<Any>)

    /**
     * 添加面試邀約數據
     * @param params
     */
    abstract fun addInterviewInvitation(tag: String, params: InterviewInvitationRequestEntity, callback: ResponseCallback<Int>)

    /**
     * 取消面試邀約數據
     */
    abstract fun cancelInterviewInvitation(tag: String, id: Any, callback: ResponseCallback<Any>)

    /**
     * 根據ID獲取面試邀約的詳情數據
     */
    abstract fun getInterviewInvitationItemDetails(tag: String, id: Any, callback: ResponseCallback<InterviewInvitationItemDetailsResponseEntity>)


    /********************************************************************************************************************************
     * <p>
     * 兼职课程接口
     */
    /**
     * 创建课程课程
     *
     * @param params
     */
    abstract fun createLessonOrderItem(tag: String, params: ArrayMap<String, Any>, callback: ResponseCallback<Any>)

    /**
     * 编辑课程
     *
     * @param params
     */
    abstract fun updateLessonOrderItem(tag: String, params: ArrayMap<String, Any>, callback: ResponseCallback<Any>)

    /**
     * 结束课程订单
     *
     * @param id
     */
    abstract fun finishLessonOrderItem(tag: String, id: Any, callback: ResponseCallback<Any>)

    /**
     * 删除课程订单
     *
     * @param id
     */
    abstract fun deleteLessonOrderItem(tag: String, id: Any, callback: ResponseCallback<Any>)

    /**
     * This mirrors publishJobPositionByID: it takes only an id typed Any and answers with an
     * untyped result. It belongs to the lesson-order lifecycle set together with create, update,
     * finish and delete. The signatures themselves impose no order of calls.
     */
    abstract fun publishLessonOrder(tag: String, id: Any, callback: ResponseCallback<Any>)

    /**
     * 显示课程订单
     */
    abstract fun getLessonOrder(tag: String, params: ArrayMap<String, Any>, callback: ResponseCallback<PageCommonEntity<LessonOrderItemEntity>>)

    /**
     * 教室相关接口
     */
    /**
     * 获取教室的列表
     *
     * @param organizationId
     * @param callback
     */
    abstract fun getCompanyAddressList(tag: String, organizationId: Any, callback: ResponseCallback<ArrayList<CompanyAddressEntity>>)

    /**
     * 删除教室
     *
     * @param id
     * @param callback
     */
    abstract fun deleteCompanyAddress(tag: String, id: Any, callback: ResponseCallback<Any>)

    /**
     * 更新教室
     *
     * @param params
     * @param callback
     */
    abstract fun updateCompanyAddress(tag: String, params: CompanyAddressEntity, callback: ResponseCallback<Any>)

    /**
     * 新增教室
     *
     * @param params
     */
    abstract fun addCompanyAddress(tag: String, params: CompanyAddressEntity, callback: ResponseCallback<Any>)

    /**
     * 筛选老师
     *
     * @param searchParams
     * @param commonParams
     * @param pageInfo
     */
    abstract fun searchTeacherListByLessonOrderCondition(tag: String, searchParams: PartTimeTeacherSearchFilterCommonEntity,
                                                         commonParams: PartTimeTeacherFilterCommonEntity, pageInfo: CommonPageInfo,
                                                         callback: ResponseCallback<PageCommonEntity<HomeFirstPageLessonOrderTeacherItemEntity>>)

    /**
     * 查找简历数据
     *
     * @param id
     * @param callback
     */
    abstract fun findApplyForUserListByPublishJobItem(tag: String, id: Any, pageNum: Int,
                                                      pageSize: Int,
                                                      callback: ResponseCallback<PageCommonEntity<SimpleTeacherItemEntity>>)


    /**
     * 【兼职】
     * 查找简历数据
     *
     * @param id
     * @param callback
     */
    abstract fun findApplyForUserListByPublishLessonOrderItem(tag: String, id: Any, pageNum: Int, pageSize: Int,
                                                              callback: ResponseCallback<PageCommonEntity<HomeFirstPageLessonOrderTeacherItemEntity>>)

    /**
     * 老师简历的信息
     *
     * @param params
     * @param callback
     */
    abstract fun getTeacherItemResumeDetails(tag: String, params: ArrayMap<String, Any>,
                                             callback: ResponseCallback<TeacherResumeDetailsResponseEntity>)

    /**
     * @param params
     * @param callback
     */
    abstract fun getUserSubjectTrialList(tag: String, params: ArrayMap<String, Any>,
                                         callback: ResponseCallback<PageCommonEntity<TeacherSubjectTrialItemEntity>>)

    /**
     * Work experience comes back as a plain ArrayList rather than a PageCommonEntity, unlike
     * getUserSubjectTrialList just above. The whole list is therefore delivered in one result, and
     * there is no page wrapper for a caller to page through.
     */
    abstract fun getUserWorkExperienceList(tag: String, params: ArrayMap<String, Any>, callback: ResponseCallback<ArrayList<TeacherWorkExperienceItemEntity>>)

    /**
     * 用 isPlay 标记试讲视频的播放状态
     *
     * @param id
     */
    abstract fun updateUserSubjectTrialVideoPlayCount(tag: String, id: Any, callback: ResponseCallback<Any>)


}
