/*
 * Declares the Retrofit endpoints that the organization side of the app calls, on top of those it
 * inherits from CommonRetrofitService. Every method declared here takes the caller's headers as
 * its first argument through @HeaderMap. Each one returns an RxJava Observable of BaseHttpEntity
 * wrapping the parsed payload, and the request is only made once that Observable is subscribed.
 * Inputs travel as path segments, single query keys, query maps or a body serialized by the
 * Retrofit converter, depending on the endpoint. Several methods share one URL and differ only in
 * the type the response is parsed into, so a caller must pick the one that matches the data it
 * expects.
 */
package com.alberia.organization.http.retrofit

import android.util.ArrayMap

import com.alberia.lib_alberia.entity.AlbumListEntity
import com.alberia.lib_alberia.entity.PageCommonEntity
import com.alberia.lib_alberia.entity.TeacherSubjectTrialItemEntity
import com.alberia.lib_alberia.mvp.m.entity.BaseHttpEntity
import com.alberia.lib_alberia.mvp.m.retrofit.CommonRetrofitService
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
import com.alberia.organization.teacherlib.entity.RecommendEntity
import com.alberia.organization.teacherlib.entity.TeacherFilterConditionOfJobPositionEntity
import com.alberia.organization.teacherlib.entity.TeacherFilterConditionOfLessonOrderEntity
import com.alberia.organization.teacherlib.entity.TeacherItemResponseEntity
import com.alberia.organization.teacherlib.entity.TeacherResumeDetailsResponseEntity
import com.alberia.organization.teacherlib.entity.TeacherWorkExperienceItemEntity
import com.alberia.organization.teacherlib.entity.search.PublishDataTopSixOfJobPositionEntity
import com.alberia.organization.teacherlib.entity.search.PublishDataTopSixOfLessonOrderEntity
import com.alberia.organization.wallet.entity.EquityBuy
import com.alberia.organization.wallet.entity.EquityEntity
import com.alberia.organization.wallet.entity.WalletEntity

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 该模块使用的总网络服务接口
 */
interface RetrofitApiService : CommonRetrofitService {

    /**
     * Reads the wallet summary. The argument named jobId is sent under the query key type, so what
     * the server receives is a type value, not a job id; passing "1" produces ?type=1. The parsed
     * WalletEntity is the same type that each page item of getWalletDetail is parsed into.
     */
    @GET("organization/t/organPersonal/wallet/detail")
    fun getWalletMoney(
        @HeaderMap headers: ArrayMap<String, String>,
        @Query("type") jobId: String
    ):Observable<BaseHttpEntity<WalletEntity>>

    /**
     * A paged wallet query. Each item in the page is parsed as WalletEntity, the same type
     * getWalletMoney returns. A null outInBooksType (all entries) leaves that query key out.
     */
    @GET("organization/t/organPersonal/wallet/page/list")
    fun getWalletDetail(
        @HeaderMap headers: ArrayMap<String, String>,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("outInBooksType") outInBooksType: String?,
        @Query("walletId") walletId: String,
    ):Observable<BaseHttpEntity<PageCommonEntity<WalletEntity>>>

    /**
     * 获取机构的信息
     */
    @GET("organization/organ/select/organ")
    fun getOrganizationInfo(
        @HeaderMap headers: ArrayMap<String, String>
    ): Observable<BaseHttpEntity<OrganizationInfoEntity>>

    /**
     * 查询我的权益
     */
    @GET("organization/teacher/info/count/my/power")
    fun getEquity(
        @HeaderMap headers:ArrayMap<String,String>
    ):Observable<BaseHttpEntity<EquityEntity>>

    /**
     * 官方职位发布的权益购买页
     */
    @GET("organization/pub/position/positionPub/page/{id}")
    fun getEquityPos(
        @HeaderMap headers: ArrayMap<String, String>,
        @Path("id") jobId: String?,
    ):Observable<BaseHttpEntity<EquityBuy>>

    /**
     * Course counterpart of getEquityPos. It has the same EquityBuy response, but the id goes into
     * a path under organization/pub/course instead of the position path. Retrofit URL-encodes the
     * value before substituting it for {id}, so an id of 42 yields
     * organization/pub/course/coursePub/page/42.
     */
    @GET("organization/pub/course/coursePub/page/{id}")
    fun getEquityLesson(
        @HeaderMap headers: ArrayMap<String, String>,
        @Path("id") jobId: String?,
    ):Observable<BaseHttpEntity<EquityBuy>>

    /**
     * 检查官方职位是否可以聊天
     */
    @GET("organization/pub/position/chat/buyPage")
    fun getEquityPosChat(
        @HeaderMap headers: ArrayMap<String, String>,
        @Query("chatType") chatType: Int,
        @Query("teacherId") teacherId: Int,
    ):Observable<BaseHttpEntity<EquityBuy>>


    /**
     * 检查老师课时单是否可以聊天
     */
    @GET("organization/pub/course/chat/buyPage")
    fun getEquityLessonChat(
        @HeaderMap headers: ArrayMap<String, String>,
        @Query("chatType") chatType: Int,
        @Query("teacherId") teacherId: Int,
    ):Observable<BaseHttpEntity<EquityBuy>>

    /**
     * 官方职位支付权益
     */
    @POST("organization/pub/position/positionPay")
    fun payEquityPos(
        @HeaderMap headers: ArrayMap<String, String>,
        @Query("propId") propId:Int,
        @Query("id") id: Int,
        @Query("type") type: Int,
    ):Observable<BaseHttpEntity<Any>>



    /**
     * 课时单支付权益
     */
    @POST("organization/pub/course/coursePay")
    fun payEquityLess(
        @HeaderMap headers: ArrayMap<String, String>,
        @Query("propId") propId:Int,
        @Query("id") id: Int,
        @Query("type") type: Int,
    ):Observable<BaseHttpEntity<Any>>

    /**
     * 官方职位使用约谈卡
     */
    @POST("organization/pub/position/update/positionPropPower")
    fun propPowerPos(
        @HeaderMap headers: ArrayMap<String, String>,
        @Query("positionId") positionId: Int,
        @Query("id") id: Int,
        @Query("type") type: Int,
        @Query("chatPropType") chatPropType: Int?,
    ):Observable<BaseHttpEntity<Any>>

    /**
     * 老师课时使用约谈卡
     */
    @POST("organization/pub/course/update/coursePropPower")
    fun propPowerLesson(
        @HeaderMap headers: ArrayMap<String, String>,
        @Query("courseId") courseId: Int,
        @Query("id") id: Int,
        @Query("type") type: Int,
        @Query("chatPropType") chatPropType: Int?,
    ):Observable<BaseHttpEntity<Any>>


    /**
     * 取消面试邀约
     */
    @POST("organization/organInterview/cancelInterview/{id}")
    fun cancelInterviewInvitation(
        @HeaderMap headers: ArrayMap<String, String>,
        @Path("id") id: Any
    ): Observable<BaseHttpEntity<Any>>

    /**
     * 首页主列表
     */
    @GET("organization/organ/first/auth/teachers")
    fun getAppHomeMainList(
        @HeaderMap headers: ArrayMap<String, String>
    ): Observable<BaseHttpEntity<ArrayList<HomeMainTeacherItemEntity>>>

    /**
     * 发布职位单
     */
    @POST("organization/pub/position/pub/{id}")
    fun publishJobPositionItemByID(
        @HeaderMap headers: ArrayMap<String, String>,
        @Path("id") id: Any
    ): Observable<BaseHttpEntity<Any>>

    /**
     * 发布课程单
     */
    @POST("organization/pub/course/pub/{id}")
    fun publishLessonOrder(
        @HeaderMap headers: ArrayMap<String, String>,
        @Path("id") id: Any
    ): Observable<BaseHttpEntity<Any>>


    /**
     * 职位单列表
     */
    @GET("organization/pub/position/pub/page")
    fun getJobPositionList(
        @HeaderMap headers: ArrayMap<String, String>,
        @QueryMap params: ArrayMap<String, Any>
    ): Observable<BaseHttpEntity<PageCommonEntity<JobPositionItemEntity>>>

    /**
     * 课程单
     */
    @GET("organization/pub/course/pub/page")
    fun getLessonOrder(
        @HeaderMap headers: ArrayMap<String, String>,
        @QueryMap body: ArrayMap<String, Any>
    ): Observable<BaseHttpEntity<PageCommonEntity<LessonOrderItemEntity>>>


    /**
     * 新增面试邀约
     */
    @POST("organization/organInterview/add")
    fun addInterviewInvitation(
        @HeaderMap headers: ArrayMap<String, String>,
        @Body params: InterviewInvitationRequestEntity
    ): Observable<BaseHttpEntity<Int>>

    /**
     * 面试评价
     */
    @POST("organization/organInterview/evaluationInterview")
    fun interviewEvaluation(
        @HeaderMap headers: ArrayMap<String, String>,
        @Query("id") id: Any,
        @Query("organizationInterviewEvaluation") organizationInterviewEvaluation: String
    ): Observable<BaseHttpEntity<Any>>

    /**
     * Fetches the organization's statistics. The request has no path, query or body inputs, so
     * anything that tells the server which organization to count can only come from the headers
     * map.
     */
    @GET("organization/organ/getOrganInfoCount")
    fun getOrganizationStatisticsInfo(
        @HeaderMap headers: ArrayMap<String, String>
    ): Observable<BaseHttpEntity<OrganizationStatisticsEntity>>

    /**
     * 职位单详情
     */
    @GET("organization/pub/position/{id}")
    fun getJobPositionItemDetailsByID(
        @HeaderMap headers: ArrayMap<String, String>,
        @Path("id") id: Any
    ): Observable<BaseHttpEntity<JobPositionItemEntity>>


    /**
     * 课程单详情
     */
    @GET("organization/pub/course/{id}")
    fun getLessonOrderItemByID(
        @HeaderMap headers: ArrayMap<String, String>,
        @Path("id") id: Any
    ): Observable<BaseHttpEntity<LessonOrderItemEntity>>

    /**
     * 老师详情页
     */
    @GET("organization/teacher/info/{id}")
    fun getTeacherItemDetails(
        @HeaderMap headers: ArrayMap<String, String>,
        @Path("id") id: Any
    ): Observable<BaseHttpEntity<TeacherItemResponseEntity>>

    /**
     * 老师简历详情
     */
    @GET("organization/teacher/info/teacherResume")
    fun getTeacherItemResumeDetails(
        @HeaderMap headers: ArrayMap<String, String>,
        @QueryMap params: ArrayMap<String, Any>
    ): Observable<BaseHttpEntity<TeacherResumeDetailsResponseEntity>>

    /**
     * 老师的工作经历列表
     */
    @GET("teacher/teach/history/list")
    fun getUserWorkExeperienceList(
        @HeaderMap headers: ArrayMap<String, String>,
        @QueryMap params: ArrayMap<String, Any>
    ): Observable<BaseHttpEntity<ArrayList<TeacherWorkExperienceItemEntity>>>

    /**
     * Lists subject trial items for a teacher as a page. Unlike most calls here, the path is under
     * teacher/ rather than organization/. Each entry of params becomes its own query key with its
     * value turned into a string; for example {pageNum=1, pageSize=10} becomes
     * pageNum=1&pageSize=10, in the map's iteration order. Play counts for an item are raised
     * separately through updateUserSubjectTrialVideoPlayCount.
     */
    @GET("teacher/try/teach/list")
    fun getSubjectTrialList(
        @HeaderMap headers: ArrayMap<String, String>,
        @QueryMap params: ArrayMap<String, Any>
    ): Observable<BaseHttpEntity<PageCommonEntity<TeacherSubjectTrialItemEntity>>>

    /**
     * 教师试讲视频播放量对应的接口地址
     */
    @POST("teacher/try/teach/play/num/add/{id}")
    fun updateUserSubjectTrialVideoPlayCount(
        @HeaderMap headers: ArrayMap<String, String>,
        @Path("id") id: Any
    ): Observable<BaseHttpEntity<Any>>

    /**
     * 机构发布的数据
     */
    @GET("organization/organ/first/getOrganPubInfo")
    fun getOrgPublishData(
        @HeaderMap headers: ArrayMap<String, String>
    ): Observable<BaseHttpEntity<ArrayList<HomeMainOrgPublishItemTitleEntity>>>

    /**
     * 按类型获取机构发布的数据
     */
    @GET("organization/teacher/info/getOrganPubInfo/{jobType}")
    fun getOrgPublishData(
        @HeaderMap headers: ArrayMap<String, String>,
        @Path("jobType") jobType: Int
    ): Observable<BaseHttpEntity<ArrayList<HomeMainOrgPublishItemTitleEntity>>>

    /**
     * 已发布职位单的前六条
     */
    @GET("organization/pub/position/getPubPositionList")
    fun getPublishDataTopSixOfJobPosition(
        @HeaderMap headers: ArrayMap<String, String>
    ): Observable<BaseHttpEntity<ArrayList<PublishDataTopSixOfJobPositionEntity>>>

    /**
     * 已发布课程单的前六条
     */
    @GET("organization/course/tauren/search/newCourseList")
    fun getPublishDataTopSixOfLessonOrder(
        @HeaderMap headers: ArrayMap<String, String>
    ): Observable<BaseHttpEntity<ArrayList<PublishDataTopSixOfLessonOrderEntity>>>


    /**
     * 创建课程单
     */
    @POST("organization/pub/course/init")
    fun createLessonOrderItem(
        @HeaderMap headers: ArrayMap<String, String>,
        @Body params: ArrayMap<String, Any>
    ): Observable<BaseHttpEntity<Any>>

    /**
     * 创建职位单
     */
    @POST("organization/pub/position/init")
    fun createJobPositionItem(
        @HeaderMap headers: ArrayMap<String, String>,
        @Body params: ArrayMap<String, Any>
    ): Observable<BaseHttpEntity<Any>>

    /**
     * 更新职位单
     */
    @POST("organization/pub/position/update")
    fun updateJobPositionItem(
        @HeaderMap headers: ArrayMap<String, String>,
        @Body params: ArrayMap<String, Any>
    ): Observable<BaseHttpEntity<Any>>

    /**
     * 更新课程单
     */
    @POST("organization/pub/course/update")
    fun updateLessonOrderItem(
        @HeaderMap headers: ArrayMap<String, String>,
        @Body params: ArrayMap<String, Any>
    ): Observable<BaseHttpEntity<Any>>

    /**
     * Deletes a job position by id with an empty POST body; the id appears only in the path. The
     * payload type is Any, so callers can only rely on the BaseHttpEntity wrapper to learn the
     * outcome. Ending a position without deleting it goes through finishJobPositionItemByID, which
     * uses the stop path instead of del.
     */
    @POST("organization/pub/position/del/{id}")
    fun deleteJobPositionItemByID(
        @HeaderMap headers: ArrayMap<String, String>,
        @Path("id") id: Any
    ): Observable<BaseHttpEntity<Any>>

    /**
     * 完成岗位单
     */
    @POST("organization/pub/position/stop/{id}")
    fun finishJobPositionItemByID(
        @HeaderMap headers: ArrayMap<String, String>,
        @Path("id") id: Any
    ): Observable<BaseHttpEntity<Any>>

    /**
     * Course counterpart of deleteJobPositionItemByID. It has the same POST-with-path-id shape
     * under organization/pub/course/del, and likewise only the wrapper to inspect.
     */
    @POST("organization/pub/course/del/{id}")
    fun deleteLessonOrderItem(
        @HeaderMap headers: ArrayMap<String, String>,
        @Path("id") id: Any
    ): Observable<BaseHttpEntity<Any>>

    /**
     * Stops a course order in the same way that finishJobPositionItemByID stops a position. The
     * two differ only in the course versus position path segment, and both send an empty body.
     */
    @POST("organization/pub/course/stop/{id}")
    fun finishLessonOrderItem(
        @HeaderMap headers: ArrayMap<String, String>,
        @Path("id") id: Any
    ): Observable<BaseHttpEntity<Any>>

    /**
     * Pages the applicants for a published item. It shares its URL and every query key with
     * findApplyForUserListByPublishLessonOrderItem; only the parse type differs
     * (SimpleTeacherItemEntity here, HomeFirstPageLessonOrderTeacherItemEntity there), so use this
     * one when items of that shape are expected. Example: id=7, publishType=1, pageNum=1,
     * pageSize=20 produces ?id=7&publishType=1&pageNum=1&pageSize=20.
     */
    @GET("organization/organ/first/getTeacherInfoPage")
    fun findApplyForUserListByPublishJobItem(
        @HeaderMap headers: ArrayMap<String, String>,
        @Query("id") id: Any,
        @Query("publishType") publishType: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ): Observable<BaseHttpEntity<PageCommonEntity<SimpleTeacherItemEntity>>>

    /**
     * Filters teachers for a job position with a GET that spreads each params entry into its own
     * query key. Its lesson-order counterpart, getApplyUserByLessonOrder, sends its conditions as
     * a POST body instead, so the same filter map is encoded differently depending on which of the
     * two is called.
     */
    @GET("organization/teacher/info/getTeacherInfoListByPosition")
    fun getApplyUserByJobPosition(
        @HeaderMap headers: ArrayMap<String, String>,
        @QueryMap params: ArrayMap<String, Any?>,
    ): Observable<BaseHttpEntity<PageCommonEntity<SimpleTeacherItemEntity>>>

    /**
     * 按课程单查询老师列表
     */
    @POST("organization/teacher/info/getTeacherInfoListByCourse")
    fun getApplyUserByLessonOrder(
        @HeaderMap headers: ArrayMap<String, String>,
        @Body params: ArrayMap<String, Any?>
    ): Observable<BaseHttpEntity<PageCommonEntity<HomeFirstPageLessonOrderTeacherItemEntity>>>

    /**
     * Lesson-order twin of findApplyForUserListByPublishJobItem, with an identical URL and query
     * keys. Each page item is parsed as HomeFirstPageLessonOrderTeacherItemEntity, the item type
     * shared by the other course-side teacher lists here.
     */
    @GET("organization/organ/first/getTeacherInfoPage")
    fun findApplyForUserListByPublishLessonOrderItem(
        @HeaderMap headers: ArrayMap<String, String>,
        @Query("id") id: Any,
        @Query("publishType") publishType: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ): Observable<BaseHttpEntity<PageCommonEntity<HomeFirstPageLessonOrderTeacherItemEntity>>>

    /**
     * 获取聊天室的初始状态信息
     */
    @GET("organization/info/interaction/chat/all/status")
    fun getChatRoomInitInfo(
        @HeaderMap headers: ArrayMap<String, String>,
        @Query("chatId") chatId: Any?
    ): Observable<BaseHttpEntity<ChatRoomInitInfoEntity>>

    /**
     * 获取可推送的job列表
     */
    @GET("organization/info/interaction/can/chat/job/list")
    fun getChatRoomPushListOfJobOrLessonOrder(
        @HeaderMap headers: ArrayMap<String, String>,
        @Query("type") type: Any?
    ): Observable<BaseHttpEntity<MsgChatRoomOrgPushJobOrLessonListEntity>>

    /**
     * 获取面试邀约的详细信息
     */
    @GET("organization/organInterview/detailInterview/{id}")
    fun getInterviewInvitationItemDetails(
        @HeaderMap headers: ArrayMap<String, String>,
        @Path("id") id: Any?
    ): Observable<BaseHttpEntity<InterviewInvitationItemDetailsResponseEntity>>

    /**
     * 更新面试邀约
     */
    @POST("organization/organInterview/update")
    fun updateInterviewInvitation(
        @HeaderMap headers: ArrayMap<String, String>,
        @Body params: InterviewInvitationRequestEntity
    ): Observable<BaseHttpEntity<Any>>

    /**
     * 机构（公司）地址列表
     */
    @GET("organization/organAddress/list")
    fun getCompanyAddressList(
        @HeaderMap headers: ArrayMap<String, String>,
        @Query("organizationId") organizationId: Any
    ): Observable<BaseHttpEntity<ArrayList<CompanyAddressEntity>>>


    /**
     * Adds an address by serializing a whole CompanyAddressEntity as the body. The same type comes
     * back from getCompanyAddressList and goes to updateCompanyAddress, so a listed address can be
     * edited and posted back without conversion.
     */
    @POST("organization/organAddress/add")
    fun addCompanyAddress(
        @HeaderMap headers: ArrayMap<String, String>,
        @Body params: CompanyAddressEntity
    ): Observable<BaseHttpEntity<Any>>

    /**
     * Updates an address using the same body type as addCompanyAddress. The path carries no id, so
     * whatever identifies the address to change must be carried inside the entity itself.
     */
    @POST("organization/organAddress/update")
    fun updateCompanyAddress(
        @HeaderMap headers: ArrayMap<String, String>,
        @Body params: CompanyAddressEntity
    ): Observable<BaseHttpEntity<Any>>

    /**
     * 删除机构（公司）地址信息
     */
    @POST("organization/organAddress/del/{id}")
    fun deleteCompanyAddress(
        @HeaderMap headers: ArrayMap<String, String>,
        @Path("id") id: Any
    ): Observable<BaseHttpEntity<Any>>

    /**
     * 按输入内容搜索
     */
    @GET("organization/info/interaction/search/list")
    fun searchDataByInputContent(
        @HeaderMap headers: ArrayMap<String, String>,
        @QueryMap params: ArrayMap<String, Any>
    ): Observable<BaseHttpEntity<PageCommonEntity<ChatContentSearchItemEntity>>>

    /**
     * 有面试邀约的日期列表
     */
    @GET("organization/organInterview/getInterviewList")
    fun getDateListOfInterviewInvitation(
        @HeaderMap headers: ArrayMap<String, String>,
        @Query("searchBeginDate") searchBeginDate: String,
        @Query("searchEndDate") searchEndDate: String,
    ): Observable<BaseHttpEntity<ArrayList<String>>>

    /**
     * 全部面试邀约列表
     */
    @GET("organization/organInterview/getInterviewPage")
    fun getAllInterviewInvitationList(
        @HeaderMap headers: ArrayMap<String, String>,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ): Observable<BaseHttpEntity<PageCommonEntity<InterviewInvitationResponseEntity>>>


    /**
     * 按日期获取面试邀约列表
     */
    @GET("organization/organInterview/getInterviewPage")
    fun getInterviewInvitationListByDate(
        @HeaderMap headers: ArrayMap<String, String>,
        @Query("interviewDate") interviewDate: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseHttpEntity<PageCommonEntity<InterviewInvitationResponseEntity>>>


    /**
     * 面试邀约的默认数据
     */
    @GET("organization/organInterview/getOrganizationInfo")
    fun getInterviewInvitationDefaultData(
        @HeaderMap headers: ArrayMap<String, String>
    ): Observable<BaseHttpEntity<InterviewInvitationDefaultDataEntity>>

    /**
     * Loads the filter options offered for position-based teacher searches, with headers as the
     * only input. Its course-side counterpart, the next method, has a path ending in
     * CourseCondition/condition and returns a different entity type.
     */
    @GET("organization/teacher/info/getTeacherInfoListByPosition/condition")
    fun getTeacherFilterConditionListOfJobPosition(
        @HeaderMap headers: ArrayMap<String, String>
    ): Observable<BaseHttpEntity<TeacherFilterConditionOfJobPositionEntity>>

    /**
     * Course-side filter options, with the response parsed as
     * TeacherFilterConditionOfLessonOrderEntity. The two filter endpoints are not interchangeable
     * even though both take only headers.
     */
    @GET("organization/teacher/info/getTeacherInfoListByCourseCondition/condition")
    fun getTeacherFilterConditionListOfLessonOrder(
        @HeaderMap headers: ArrayMap<String, String>
    ): Observable<BaseHttpEntity<TeacherFilterConditionOfLessonOrderEntity>>

    /**
     * Returns recommended teachers as a plain ArrayList rather than a PageCommonEntity, so there
     * is no page wrapper to read totals from. Each params entry is sent as its own query key.
     */
    @GET("organization/more/recommend/getRecommendList")
    fun getRecommendTeacherList(
        @HeaderMap headers: ArrayMap<String, String>,
        @QueryMap params: ArrayMap<String, Any>
    ): Observable<BaseHttpEntity<ArrayList<RecommendEntity>>>


    /**
     * Reads the saved search keywords. It sits with saveContentToSearchHistory, which sends one
     * keyword, and clearSearchHistory, whose path is del/keywords/records; all three are under
     * organization/info/interaction. That keeps them apart from the keyword history that
     * getSearchTeacherHistoryKeywords reads.
     */
    @GET("organization/info/interaction/search/keywords/records")
    fun getSearchHistoryData(
        @HeaderMap headers: ArrayMap<String, String>
    ): Observable<BaseHttpEntity<ArrayList<String>>>

    /**
     * Reads keyword history from a different path, tauren/search/history, than
     * getSearchHistoryData does. The type value is placed in the path, so type 2 requests
     * organization/tauren/search/history/key/list/2.
     */
    @GET("organization/tauren/search/history/key/list/{type}")
    fun getSearchTeacherHistoryKeywords(
        @HeaderMap headers: ArrayMap<String, String>,
        @Path("type") type: Int,
    ): Observable<BaseHttpEntity<ArrayList<String>>>


    /**
     * The request carries only headers, with no body or parameters, so the server has nothing but
     * them to decide which records to delete.
     */
    @POST("organization/info/interaction/del/keywords/records")
    fun clearSearchHistory(
        @HeaderMap headers: ArrayMap<String, String>
    ): Observable<BaseHttpEntity<Any>>

    /**
     * Sends the keyword as a query parameter on a POST with no body. Retrofit percent-encodes it,
     * so spaces or non-ASCII text such as Chinese characters arrive encoded rather than raw.
     */
    @POST("organization/info/interaction/save/search/keyword")
    fun saveContentToSearchHistory(
        @HeaderMap headers: ArrayMap<String, String>,
        @Query("keyword") keyword: String
    ): Observable<BaseHttpEntity<Any>>

    /**
     * Fetches the latest teachers for a course, with params sent as a POST body. The position
     * variant below uses a GET that spreads the same kind of map into query keys. This follows the
     * same split as getApplyUserByLessonOrder, which sends a body, and getApplyUserByJobPosition,
     * which sends a query.
     */
    @POST("organization/teacher/info/getLatestTeacherPageByCourse")
    fun getLatestTeacherPageByCourse(
        @HeaderMap headers: ArrayMap<String, String>,
        @Body params: ArrayMap<String, Any?>
    ): Observable<BaseHttpEntity<PageCommonEntity<HomeFirstPageLessonOrderTeacherItemEntity>>>


    /**
     * Fetches the latest teachers on the position side. Each params entry becomes a query key, and
     * page items are parsed as SimpleTeacherItemEntity, as in the other position-side teacher
     * lists here.
     */
    @GET("organization/teacher/info/getLatestTeacherPageByPosition")
    fun getLatestTeacherPageByPosition(
        @HeaderMap headers: ArrayMap<String, String>,
        @QueryMap params: ArrayMap<String, Any?>
    ): Observable<BaseHttpEntity<PageCommonEntity<SimpleTeacherItemEntity>>>


    //课程单查找老师列表
    @POST("organization/course/tauren/search/courseTaurenSearch")
    fun searchTeacherListByLessonOrderCondition(
        @HeaderMap headers: ArrayMap<String, String>,
        @QueryMap queryMap: ArrayMap<String, Any?>,
        @Body params: ArrayMap<String, Any?>
    ): Observable<BaseHttpEntity<PageCommonEntity<HomeFirstPageLessonOrderTeacherItemEntity>>>


    /**
     * Pages interaction entries, with the list type and the paging values all taken from params as
     * query keys. Its item type, InteractListItemEntity, is parsed by no other method in this
     * interface.
     */
    @GET("organization/info/interaction/apply/pages")
    fun getInteractListByType(
        @HeaderMap headers: ArrayMap<String, String?>,
        @QueryMap params: ArrayMap<String, Any>
    ): Observable<BaseHttpEntity<PageCommonEntity<InteractListItemEntity>>>

    /**
     * 打招呼列表
     */
    @GET("organization/info/interaction/greet/list")
    fun getConversationGreetList(
        @HeaderMap headers: ArrayMap<String, String?>
    ): Observable<BaseHttpEntity<PageCommonEntity<MsgChatListGreetItemEntity>>>

    /**
     * 填充到聊天列表中的数据
     */
    @POST("organization/info/interaction/all/info")
    fun getConversationItemsOtherInfoByIds(
        @HeaderMap headers: ArrayMap<String, String?>,
        @Body params: ArrayMap<String, Any>
    ): Observable<BaseHttpEntity<ArrayList<ConversationItemOtherInfoEntity>>>

    /**
     * 聊天中会话的其他信息
     */
    @POST("organization/info/interaction/each/chat/list/info")
    fun getMessageConversationOfRunningItemOtherInfoByID(
        @HeaderMap headers: ArrayMap<String, String?>,
        @Body params: ArrayMap<String, Any>
    ): Observable<BaseHttpEntity<ArrayList<ConversationItemOtherInfoEntity>>>

    /**
     * 机构侧给老师推送职位单或课程单
     */
    @POST("organization/info/interaction/change/job/chat")
    fun pushJobOrLessonOrderItemToApplyUser(
        @HeaderMap headers: ArrayMap<String, String?>,
        @Body body: ArrayMap<String, Any>
    ): Observable<BaseHttpEntity<MsgChatRoomPushItemSuccessResponseEntity>>

    /**
     * 机构回复 “交换电话” 的状态
     */
    @POST("organization/info/interaction/agree/exchange/phone/{chatId}")
    fun putOrgExchangePhoneNumStatus(
        @HeaderMap headers: ArrayMap<String, String>,
        @Path("chatId") chatId: Any,
        @Query("state") state: Any,
    ): Observable<BaseHttpEntity<Any>>

    /**
     * Answers a resume request. All three values go as query keys on a POST with no body;
     * teacherUserChatId=5, resumeId=9, state=1 gives ?teacherUserChatId=5&resumeId=9&state=1.
     * Arguments typed Any are sent as their string form, so passing the Int 1 or the String "1"
     * yields the same text.
     */
    @POST("organization/info/interaction/agree/send/resume")
    fun sendOrgResumeAgree(
        @HeaderMap headers: ArrayMap<String, String>,
        @Query("teacherUserChatId") teacherUserChatId: Any,
        @Query("resumeId") resumeId: Any,
        @Query("state") state: Any,
    ): Observable<BaseHttpEntity<Any>>

    /**
     * Posts to apply/send/resume with the chat id as its only query key. By contrast,
     * applyExchangePhone2Teacher puts a teacherUserChatId in the path, so the two calls expect the
     * id in different places.
     */
    @POST("organization/info/interaction/apply/send/resume")
    fun sendOrgSendResume(
        @HeaderMap headers: ArrayMap<String, String>,
        @Query("teacherUserChatId") teacherUserChatId: Any,
    ): Observable<BaseHttpEntity<Any>>


    /**
     *  机构申请 “交换电话”
     */
    @POST("organization/info/interaction/apply/exchange/phone/{teacherUserChatId}")
    fun applyExchangePhone2Teacher(
        @HeaderMap headers: ArrayMap<String, String>,
        @Path("teacherUserChatId") teacherUserChatId: Any,
    ): Observable<BaseHttpEntity<Any>>

    /**
     * 回复老师的聊天申请
     */
    @POST("organization/info/interaction/answer/apply/msg/{teacherTxId}")
    fun putConversationReplyState(
        @HeaderMap headers: ArrayMap<String, String>,
        @Path("teacherTxId") teacherTxId: Any,
    ): Observable<BaseHttpEntity<Any>>


    /**
     * 置为不感兴趣
     */
    @POST("organization/info/interaction/un/interested/{chatId}")
    fun putOrgNotInterestedStatus(
        @HeaderMap headers: ArrayMap<String, String>,
        @Path("chatId") chatId: Any,
    ): Observable<BaseHttpEntity<Any>>

    //================================ 机构入驻 ==========================


    /**
     * 机构入驻认证信息
     */
    @POST("organization/organ/auth/init")
    fun completeOrgAuthInfo(
        @HeaderMap headers: ArrayMap<String, String>,
        @Body body: ArrayMap<String, Any>
    ): Observable<BaseHttpEntity<Any>>


    /**
     * 机构入驻，编辑机构简介信息
     */
    @POST("organization/organ/info/init")
    fun completeOrgSimpleInfo(
        @HeaderMap headers: ArrayMap<String, String>,
        @Body body: HashMap<String, Any>
    ): Observable<BaseHttpEntity<Any>>

    /**
     * 机构入驻补充个人信息
     */
    @POST("organization/organ/teacher/info/init")
    fun completeOrgUserInfo(
        @HeaderMap headers: ArrayMap<String, String>,
        @Body body: ArrayMap<String, Any>
    ): Observable<BaseHttpEntity<Any>>


    //================================ 机构相册 ==========================

    /**
     * 机构相册列表
     */
    @GET("organization/photos/list")
    fun getOrganizationAlbumList(
        @HeaderMap headers: ArrayMap<String, String>,
        @QueryMap params: ArrayMap<String, Any>
    ): Observable<BaseHttpEntity<AlbumListEntity>>

    /**
     * 删除机构相册item
     */
    @POST("organization/photos/del/{id}")
    fun deleteOrgAlbumItem(
        @HeaderMap headers: ArrayMap<String, String>,
        @Path("id") id: Any
    ): Observable<BaseHttpEntity<Any>>


    /**
     * 添加机构相册item
     */
    @POST("organization/photos/add")
    fun addOrganizationPhotoItem(
        @HeaderMap headers: ArrayMap<String, String>,
        @Body body: ArrayMap<String, Any>
    ): Observable<BaseHttpEntity<Any>>


    //================================= 配置标签 ==========================

    /**
     * 上传配置标签（名）并添加到机构
     */
    @POST("organization/positionAppeal/add")
    fun addLabel(
        @HeaderMap headers: ArrayMap<String, String>,
        @Body params: ArrayMap<String, Any>
    ): Observable<BaseHttpEntity<Int>>

    /**
     * 获取配置标签列表
     */
    @GET("organization/positionAppeal/getInterviewList")
    fun getLabelList(
        @HeaderMap headers: ArrayMap<String, String>,
    ): Observable<BaseHttpEntity<LabelEntity>>

    /**
     * 删除自身的一个配置标签
     */
    @POST("organization/positionAppeal/delete/{id}")
    fun delLabel(
        @HeaderMap headers: ArrayMap<String, String>,
        @Path("id") id: Any
    ): Observable<BaseHttpEntity<Boolean>>
    //====================================== 课时单 ======================================

    @POST("organization/pub/course/student")
    fun demandListItemAddStudent(
        @HeaderMap headers: ArrayMap<String, String>,
        @Body params: ArrayMap<String, Any>,
    ): Observable<BaseHttpEntity<Any>>

    /**
     * 查询投递了xx课程单的所有老师
     */
    @GET("organization/pub/course/teacher/page")
    fun getLessItemApplyForTeacherList(
        @HeaderMap headers: ArrayMap<String, String>,
        @QueryMap params: ArrayMap<String, Any>
    ): Observable<BaseHttpEntity<PageCommonEntity<HomeFirstPageLessonOrderTeacherItemEntity>>>

    /**
     * 查询投递了xx岗位单的所有老师
     */
    @GET("organization/pub/course/teacher/page")
    fun getPosOrderItemApplyForTeacherList(
        @HeaderMap headers: ArrayMap<String, String>,
        @QueryMap params: ArrayMap<String, Any>
    ): Observable<BaseHttpEntity<PageCommonEntity<SimpleTeacherItemEntity>>>

    /**
     * 发起机构沟通
     */
    @GET("organization/organ/chat/start/chat")
    fun organizationStartChat(
        @HeaderMap headers: ArrayMap<String, String>,
        @Query("jobId") jobId: String,
        @Query("jobType") jobType: String,
        @Query("teacherId") teacherId: String,
    ): Observable<BaseHttpEntity<Any>>
}
