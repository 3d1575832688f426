/*
 * Builds one shared OkHttp and Retrofit stack and forwards each overridden request method of
 * OrgBaseHttpClient to a RetrofitApiService call. initClient has to run first: it builds the
 * OkHttp client, wraps it in Retrofit with Gson and RxJava 2 adapters, and creates the service,
 * and the request methods reach the server only through that service. Each request method passes
 * the result of getMyHeaders() and its own arguments to the service. It then hands the returned
 * stream to customSubscribe with an observer that getMyObserver builds from the caller's callback
 * and tag. The two nullable fields of the object are the state all these methods share.
 */
package com.alberia.organization.http.retrofit

import android.util.ArrayMap

import com.alberia.lib_alberia.constant.RequestConstant
import com.alberia.lib_alberia.entity.AlbumListEntity
import com.alberia.lib_alberia.entity.PageCommonEntity
import com.alberia.lib_alberia.entity.TeacherSubjectTrialItemEntity
import com.alberia.lib_alberia.mvp.m.callback.ResponseCallback
import com.alberia.lib_alberia.mvp.m.okhttp.MyLogInterceptor
import com.alberia.lib_alberia.mvp.m.rxjava.customSubscribe
import com.alberia.lib_alberia.utils.CommonPageInfo
import com.alberia.organization.common.entity.HomeFirstPageLessonOrderTeacherItemEntity
import com.alberia.organization.common.entity.HomeMainOrgPublishItemTitleEntity
import com.alberia.organization.common.entity.HomeMainTeacherItemEntity
import com.alberia.organization.common.entity.SimpleTeacherItemEntity
import com.alberia.organization.http.OrgBaseHttpClient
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
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Declared as a Kotlin object, so there is one instance and one pair of retrofit/service fields
 * for the whole process. Initializing or destroying the client from one caller affects every other
 * caller.
 */
object RetrofitHttpClient : OrgBaseHttpClient() {
    /**
     * Written by initClient and destroyClient. Inside this object it is read only when the service
     * is created; no request method reads it.
     */
    private var retrofit: Retrofit? = null
    /**
     * Null until initClient runs. Every request method starts with service?., so while this is
     * null nothing is sent and nothing is subscribed, and no result reaches the callback through
     * this call. The caller also gets no exception.
     */
    private var service: RetrofitApiService? = null

    /**
     * Builds the whole HTTP stack again on each call and replaces both fields, so a second call
     * drops the earlier client and service.
     */
    override fun initClient() {
        // The three timeouts come from RequestConstant and are read as milliseconds, so a value of
        // 15000 means 15 seconds. retryOnConnectionFailure lets OkHttp retry quietly after some
        // connection failures. The logger is added as a network interceptor, so it sees each
        // request actually sent, including redirects and retries. At BASIC level it logs only the
        // request and response lines with timing, not headers or bodies, and passes that text to
        // MyLogInterceptor.
        val client = OkHttpClient.Builder()
            .connectTimeout(RequestConstant.CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
            .readTimeout(RequestConstant.READ_TIMEOUT, TimeUnit.MILLISECONDS)
            .writeTimeout(RequestConstant.WRITE_TIMEOUT, TimeUnit.MILLISECONDS)
            .retryOnConnectionFailure(true)
            .addNetworkInterceptor(
                HttpLoggingInterceptor(MyLogInterceptor).setLevel(HttpLoggingInterceptor.Level.BASIC)
            )
            .build()
        // Responses are parsed with a default Gson instance. The RxJava 2 call adapter lets
        // RetrofitApiService methods return RxJava streams, and customSubscribe is called on those
        // streams. The base URL is read once here and is used for every request until initClient
        // runs again.
        retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(RequestConstant.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        // Retrofit generates the implementation of the RetrofitApiService interface from its
        // declarations. This instance is the one object every request method below goes through.
        service = retrofit?.create(RetrofitApiService::class.java)
    }

    override fun destroyClient() {
        retrofit = null
    }

    override fun completeOrUpdateOrgSimpleInfo(
        tag: String,
        params: HashMap<String, Any>,
        callback: ResponseCallback<Any>
    ) {
        // Takes a HashMap where most methods here take an ArrayMap, and passes it to
        // completeOrgSimpleInfo unchanged. In this inline form the whole chain short-circuits when
        // service is null, so neither getMyHeaders nor getMyObserver is evaluated in that case.
        // getMyHeaders() is called anew for every request, so each request carries the header
        // values current at that moment.
        service?.completeOrgSimpleInfo(getMyHeaders(), params)?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun completeOrUpdateOrgAuthInfo(
        tag: String,
        params: ArrayMap<String, Any>,
        callback: ResponseCallback<Any>
    ) {
        service?.completeOrgAuthInfo(getMyHeaders(), params)?.customSubscribe(getMyObserver(callback, tag))
    }

    /**
     * The callback is nullable here and goes to getMyObserver as it is. The observer built from it
     * then decides what happens to a response when there is no callback.
     */
    override fun getOrganizationInfo(tag: String, callback: ResponseCallback<OrganizationInfoEntity>?) {
        service?.getOrganizationInfo(getMyHeaders())?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun getOrganizationStatisticsInfo(
        tag: String,
        callback: ResponseCallback<OrganizationStatisticsEntity>
    ) {
        service?.getOrganizationStatisticsInfo(getMyHeaders())?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun completeOrUpdateOrgUserinfo(
        tag: String,
        params: ArrayMap<String, Any>,
        callback: ResponseCallback<Any>
    ) {
        service?.completeOrgUserInfo(getMyHeaders(), params)?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun addOrganizationPhotoItem(tag: String, params: ArrayMap<String, Any>, callback: ResponseCallback<Any>) {
        service?.addOrganizationPhotoItem(getMyHeaders(), params)?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun deleteOrgAlbumItem(tag: String, id: Any, callback: ResponseCallback<Any>) {
        // Ids in this object are typed Any and go to the service unchanged, so whatever value the
        // caller supplies is what Retrofit turns into request text.
        service?.deleteOrgAlbumItem(getMyHeaders(), id)?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun getOrganizationAlbumList(
        tag: String,
        params: ArrayMap<String, Any>,
        callback: ResponseCallback<AlbumListEntity>
    ) {
        service?.getOrganizationAlbumList(getMyHeaders(), params)?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun createLessonOrderItem(tag: String, params: ArrayMap<String, Any>, callback: ResponseCallback<Any>) {
        service?.createLessonOrderItem(getMyHeaders(), params)?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun updateLessonOrderItem(tag: String, params: ArrayMap<String, Any>, callback: ResponseCallback<Any>) {
        service?.updateLessonOrderItem(getMyHeaders(), params)?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun getLessonOrder(
        tag: String,
        params: ArrayMap<String, Any>,
        callback: ResponseCallback<PageCommonEntity<LessonOrderItemEntity>>
    ) {
        // The observer is built before the safe call, so getMyObserver runs even when service is
        // null. In the inline form used by most methods here it is skipped in that case. The same
        // two-step form appears in publishLessonOrder, deleteLessonOrderItem,
        // finishLessonOrderItem, getUserSubjectTrialList and updateUserSubjectTrialVideoPlayCount.
        val observer = getMyObserver(callback, tag)
        service?.getLessonOrder(getMyHeaders(), params)?.customSubscribe(observer)
    }

    override fun getLessonOrderItemByID(tag: String, id: Any, callback: ResponseCallback<LessonOrderItemEntity>) {
        service?.getLessonOrderItemByID(getMyHeaders(), id)?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun publishLessonOrder(tag: String, id: Any, callback: ResponseCallback<Any>) {
        val observer = getMyObserver(callback, tag)
        service?.publishLessonOrder(getMyHeaders(), id)?.customSubscribe(observer)
    }

    override fun deleteLessonOrderItem(tag: String, id: Any, callback: ResponseCallback<Any>) {
        val observer = getMyObserver(callback, tag)
        service?.deleteLessonOrderItem(getMyHeaders(), id)?.customSubscribe(observer)
    }

    override fun finishLessonOrderItem(tag: String, id: Any, callback: ResponseCallback<Any>) {
        val observer = getMyObserver(callback, tag)
        service?.finishLessonOrderItem(getMyHeaders(), id)?.customSubscribe(observer)
    }

    override fun getPosOrderItemApplyForTeacherList(
        tag: String,
        params: ArrayMap<String, Any>,
        callback: ResponseCallback<PageCommonEntity<SimpleTeacherItemEntity>>
    ) {
        // Application lists for a position and for a lesson order both take a params map. They
        // call different service methods and return different item types: SimpleTeacherItemEntity
        // pages here and HomeFirstPageLessonOrderTeacherItemEntity pages in the next method.
        service?.getPosOrderItemApplyForTeacherList(getMyHeaders(), params)
            ?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun getLessOrderItemApplyForTeacherList(
        tag: String,
        params: ArrayMap<String, Any>,
        callback: ResponseCallback<PageCommonEntity<HomeFirstPageLessonOrderTeacherItemEntity>>
    ) {
        // The service method is named getLessItemApplyForTeacherList, not the same as this
        // override. Search for that name when tracing the endpoint.
        service?.getLessItemApplyForTeacherList(getMyHeaders(), params)
            ?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun demandListItemAddStudent(tag: String, params: ArrayMap<String, Any>, callback: ResponseCallback<Any>) {
        service?.demandListItemAddStudent(getMyHeaders(), params)?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun createJobPositionItem(tag: String, params: ArrayMap<String, Any>, callback: ResponseCallback<Any>) {
        service?.createJobPositionItem(getMyHeaders(), params)?.customSubscribe(getMyObserver(callback, tag))
    }

    /**
     * The result is typed Int, unlike most create calls here, which use Any. The callback receives
     * whatever Int the response is parsed into.
     */
    override fun addLabel(tag: String, params: ArrayMap<String, Any>, callback: ResponseCallback<Int>) {
        service?.addLabel(getMyHeaders(), params)?.customSubscribe(getMyObserver(callback, tag))
    }

    /**
     * The result is typed Boolean, so the callback gets the parsed boolean and not an untyped
     * value.
     */
    override fun delLabel(tag: String, id: Any, callback: ResponseCallback<Boolean>) {
        service?.delLabel(getMyHeaders(), id)?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun getLabelList(tag: String, callback: ResponseCallback<LabelEntity>) {
        service?.getLabelList(getMyHeaders())?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun deleteJobPositionByID(tag: String, id: Any, callback: ResponseCallback<Any>) {
        service?.deleteJobPositionItemByID(getMyHeaders(), id)?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun publishJobPositionByID(tag: String, id: Any, callback: ResponseCallback<Any>) {
        service?.publishJobPositionItemByID(getMyHeaders(), id)?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun finishJobPositionByID(tag: String, id: Any, callback: ResponseCallback<Any>) {
        service?.finishJobPositionItemByID(getMyHeaders(), id)?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun updateJobPositionItem(tag: String, params: ArrayMap<String, Any>, callback: ResponseCallback<Any>) {
        service?.updateJobPositionItem(getMyHeaders(), params)?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun getJobPositionList(
        tag: String,
        params: ArrayMap<String, Any>,
        callback: ResponseCallback<PageCommonEntity<JobPositionItemEntity>>
    ) {
        service?.getJobPositionList(getMyHeaders(), params)?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun getJobPositionItemDetailsByID(
        tag: String,
        id: Any,
        callback: ResponseCallback<JobPositionItemEntity>
    ) {
        service?.getJobPositionItemDetailsByID(getMyHeaders(), id)?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun getTeacherItemDetails(
        tag: String,
        id: Any,
        callback: ResponseCallback<TeacherItemResponseEntity>
    ) {
        service?.getTeacherItemDetails(getMyHeaders(), id)?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun getRecommendTeacherList(
        tag: String,
        params: ArrayMap<String, Any>,
        callback: ResponseCallback<ArrayList<RecommendEntity>>
    ) {
        service?.getRecommendTeacherList(getMyHeaders(), params)?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun getTeacherItemResumeDetails(
        tag: String,
        params: ArrayMap<String, Any>,
        callback: ResponseCallback<TeacherResumeDetailsResponseEntity>
    ) {
        service?.getTeacherItemResumeDetails(getMyHeaders(), params)?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun getUserSubjectTrialList(
        tag: String,
        params: ArrayMap<String, Any>,
        callback: ResponseCallback<PageCommonEntity<TeacherSubjectTrialItemEntity>>
    ) {
        val observer = getMyObserver(callback, tag)
        service?.getSubjectTrialList(getMyHeaders(), params)?.customSubscribe(observer)
    }

    override fun getUserWorkExperienceList(
        tag: String,
        params: ArrayMap<String, Any>,
        callback: ResponseCallback<ArrayList<TeacherWorkExperienceItemEntity>>
    ) {
        // The service method is named getUserWorkExeperienceList, which differs from this
        // override's name. The result is a plain list, not a page.
        service?.getUserWorkExeperienceList(getMyHeaders(), params)?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun getOrgPublishData(
        tag: String,
        callback: ResponseCallback<ArrayList<HomeMainOrgPublishItemTitleEntity>>
    ) {
        // This method shares its name with the next one. This one sends no jobType, and the next
        // passes jobType to the service overload of the same name.
        service?.getOrgPublishData(getMyHeaders())?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun getOrgPublishData(
        tag: String,
        jobType: Int,
        callback: ResponseCallback<ArrayList<HomeMainOrgPublishItemTitleEntity>>
    ) {
        service?.getOrgPublishData(getMyHeaders(), jobType)?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun getTeacherFilterConditionListOfJobPosition(
        tag: String,
        callback: ResponseCallback<TeacherFilterConditionOfJobPositionEntity>
    ) {
        service?.getTeacherFilterConditionListOfJobPosition(getMyHeaders())?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun getTeacherFilterConditionListOfLessonOrder(
        tag: String,
        callback: ResponseCallback<TeacherFilterConditionOfLessonOrderEntity>
    ) {
        service?.getTeacherFilterConditionListOfLessonOrder(getMyHeaders())?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun getApplyUserByJobPosition(
        tag: String,
        params: TeacherFilterFullTimePresenter.FilterRequestEntity,
        callback: ResponseCallback<PageCommonEntity<SimpleTeacherItemEntity>>
    ) {
        // The presenter's FilterRequestEntity is turned into request params by its getParams()
        // each time this runs. This method and the next use the full-time presenter's request type
        // and return SimpleTeacherItemEntity pages. The two after them use the part-time type and
        // return HomeFirstPageLessonOrderTeacherItemEntity pages.
        service?.getApplyUserByJobPosition(getMyHeaders(), params.getParams())?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun getLatestTeacherPageByPosition(
        tag: String,
        params: TeacherFilterFullTimePresenter.FilterRequestEntity,
        callback: ResponseCallback<PageCommonEntity<SimpleTeacherItemEntity>>
    ) {
        service?.getLatestTeacherPageByPosition(getMyHeaders(), params.getParams())?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun getApplyUserByLessonOrder(
        tag: String,
        params: TeacherFilterPartTimePresenter.FilterRequestEntity,
        callback: ResponseCallback<PageCommonEntity<HomeFirstPageLessonOrderTeacherItemEntity>>
    ) {
        service?.getApplyUserByLessonOrder(getMyHeaders(), params.getParams())?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun getLatestTeacherPageByCourse(
        tag: String,
        params: TeacherFilterPartTimePresenter.FilterRequestEntity,
        callback: ResponseCallback<PageCommonEntity<HomeFirstPageLessonOrderTeacherItemEntity>>
    ) {
        service?.getLatestTeacherPageByCourse(getMyHeaders(), params.getParams())?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun searchTeacherListByLessonOrderCondition(
        tag: String,
        searchParams: PartTimeTeacherSearchFilterCommonEntity,
        commonParams: PartTimeTeacherFilterCommonEntity,
        pageInfo: CommonPageInfo,
        callback: ResponseCallback<PageCommonEntity<HomeFirstPageLessonOrderTeacherItemEntity>>
    ) {
        // Sends two maps. The first holds the search filter's own params. The second is built by
        // passing the page info's params into commonParams.getParams, so paging goes with the
        // common filter and not with the search filter. The two map arguments are positional and
        // must keep the order of the service method's declaration.
        service?.searchTeacherListByLessonOrderCondition(
            getMyHeaders(),
            searchParams.getParams(),
            commonParams.getParams(pageInfo.getParams())
        )?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun findApplyForUserListByPublishJobItem(
        tag: String,
        id: Any,
        pageNum: Int,
        pageSize: Int,
        callback: ResponseCallback<PageCommonEntity<SimpleTeacherItemEntity>>
    ) {
        // The third argument is fixed at 2 here and at 1 in the lesson-order variant below, so
        // callers cannot choose it. Apart from that value, the two methods differ only in the
        // service method called and the item type returned.
        service?.findApplyForUserListByPublishJobItem(
            getMyHeaders(),
            id,
            2,
            pageNum,
            pageSize
        )?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun findApplyForUserListByPublishLessonOrderItem(
        tag: String,
        id: Any,
        pageNum: Int,
        pageSize: Int,
        callback: ResponseCallback<PageCommonEntity<HomeFirstPageLessonOrderTeacherItemEntity>>
    ) {
        service?.findApplyForUserListByPublishLessonOrderItem(
            getMyHeaders(),
            id,
            1,
            pageNum,
            pageSize
        )?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun getAppHomeMainList(
        tag: String,
        callback: ResponseCallback<ArrayList<HomeMainTeacherItemEntity>>
    ) {
        service?.getAppHomeMainList(getMyHeaders())?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun getConversationItemsOtherInfoByIds(
        tag: String,
        params: ArrayMap<String, Any>,
        callback: ResponseCallback<ArrayList<ConversationItemOtherInfoEntity>>
    ) {
        service?.getConversationItemsOtherInfoByIds(getMyHeaders(), params)
            ?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun getMessageConversationOfRunningItemOtherInfoByID(
        tag: String,
        params: ArrayMap<String, Any>,
        callback: ResponseCallback<ArrayList<ConversationItemOtherInfoEntity>>
    ) {
        service?.getMessageConversationOfRunningItemOtherInfoByID(getMyHeaders(), params)
            ?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun putConversationReplyState(
        tag: String,
        organTxId: Any,
        callback: ResponseCallback<Any>
    ) {
        // organTxId is typed Any and passed through unchanged. It is the only argument besides the
        // headers.
        service?.putConversationReplyState(getMyHeaders(), organTxId)
            ?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun getConversationGreetList(
        tag: String,
        callback: ResponseCallback<PageCommonEntity<MsgChatListGreetItemEntity>>
    ) {
        service?.getConversationGreetList(getMyHeaders())
            ?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun putOrgExchangePhoneNumStatus(
        tag: String,
        chatID: Any,
        state: Any,
        callback: ResponseCallback<Any>
    ) {
        // Both chatID and state are typed Any and passed through as given. Their order must match
        // the service method's declaration.
        service?.putOrgExchangePhoneNumStatus(getMyHeaders(), chatID, state)
            ?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun applyExchangePhone2Teacher(
        tag: String,
        teacherUserChatId: Any,
        callback: ResponseCallback<Any>
    ) {
        service?.applyExchangePhone2Teacher(getMyHeaders(), teacherUserChatId)
            ?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun putOrgNotInterestedStatus(
        tag: String,
        chatID: Any,
        callback: ResponseCallback<Any>
    ) {
        service?.putOrgNotInterestedStatus(getMyHeaders(), chatID)
            ?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun getChatRoomInitInfo(
        tag: String,
        chatID: Any,
        callback: ResponseCallback<ChatRoomInitInfoEntity>
    ) {
        service?.getChatRoomInitInfo(getMyHeaders(), chatID)
            ?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun getChatRoomPushListOfJobOrLessonOrder(
        tag: String,
        type: Int,
        callback: ResponseCallback<MsgChatRoomOrgPushJobOrLessonListEntity>
    ) {
        // getCanInteractionJobPositionOrLessonOrderList further down calls this same service
        // method, so for a given type both overrides send the same request.
        service?.getChatRoomPushListOfJobOrLessonOrder(getMyHeaders(), type)
            ?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun pushJobOrLessonOrderItemToApplyUser(
        tag: String,
        jobId: Int,
        jobType: Int,
        teacherId: String,
        callback: ResponseCallback<MsgChatRoomPushItemSuccessResponseEntity>
    ) {
        // Here the request map is built inside the method from three typed arguments, unlike the
        // map-based methods. The keys jobId, jobType and teacherId are the names sent to the
        // server, so renaming them changes the request. jobId and jobType stay Int, while
        // teacherId is a String.
        service?.pushJobOrLessonOrderItemToApplyUser(getMyHeaders(), ArrayMap<String, Any>().apply {
            put("jobId", jobId)
            put("jobType", jobType)
            put("teacherId", teacherId)
        })?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun getSearchHistoryData(tag: String, callback: ResponseCallback<ArrayList<String>>) {
        service?.getSearchHistoryData(getMyHeaders())?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun searchDataByInputContent(
        tag: String,
        params: ArrayMap<String, Any>,
        callback: ResponseCallback<PageCommonEntity<ChatContentSearchItemEntity>>
    ) {
        service?.searchDataByInputContent(getMyHeaders(), params)?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun saveContentToSearchHistory(tag: String, keyword: String, callback: ResponseCallback<Any>) {
        // The keyword goes to the service as a plain String, not inside a map.
        service?.saveContentToSearchHistory(getMyHeaders(), keyword)?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun clearSearchHistory(tag: String, callback: ResponseCallback<Any>) {
        service?.clearSearchHistory(getMyHeaders())?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun getInteractListByType(
        tag: String,
        params: ArrayMap<String, Any>,
        callback: ResponseCallback<PageCommonEntity<InteractListItemEntity>>
    ) {
        service?.getInteractListByType(getMyHeaders(), params)?.customSubscribe(getMyObserver(callback, tag))
    }

    /**
     * The address entity is passed whole instead of as a params map. updateCompanyAddress does the
     * same, while delete takes only an id.
     */
    override fun addCompanyAddress(tag: String, params: CompanyAddressEntity, callback: ResponseCallback<Any>) {
        service?.addCompanyAddress(getMyHeaders(), params)?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun deleteCompanyAddress(tag: String, id: Any, callback: ResponseCallback<Any>) {
        service?.deleteCompanyAddress(getMyHeaders(), id)?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun updateCompanyAddress(tag: String, params: CompanyAddressEntity, callback: ResponseCallback<Any>) {
        service?.updateCompanyAddress(getMyHeaders(), params)?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun getCompanyAddressList(
        tag: String,
        organizationId: Any,
        callback: ResponseCallback<ArrayList<CompanyAddressEntity>>
    ) {
        service?.getCompanyAddressList(getMyHeaders(), organizationId)?.customSubscribe(getMyObserver(callback, tag))
    }

    /**
     * The result is typed Int, as in addLabel. The update method below takes the same request
     * entity type but returns Any.
     */
    override fun addInterviewInvitation(tag: String, params: InterviewInvitationRequestEntity, callback: ResponseCallback<Int>) {
        service?.addInterviewInvitation(getMyHeaders(), params)?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun cancelInterviewInvitation(tag: String, id: Any, callback: ResponseCallback<Any>) {
        service?.cancelInterviewInvitation(getMyHeaders(), id)?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun updateInterviewInvitation(tag: String, params: InterviewInvitationRequestEntity, callback: ResponseCallback<Any>) {
        service?.updateInterviewInvitation(getMyHeaders(), params)?.customSubscribe(getMyObserver(callback, tag))
    }

    /**
     * Picks one of two endpoints. The full list is requested only when dataFlag is true and
     * interviewDate is empty. Every other combination requests the list for interviewDate. For
     * example, true with no date fetches all invitations, while true or false with a given date
     * fetches that date's list. The if is wrapped in parentheses so that one customSubscribe
     * applies to whichever stream was chosen. When service is null, both branches yield null and
     * nothing is subscribed.
     */
    override fun getInterviewInvitationData(
        tag: String,
        dataFlag: Boolean,
        interviewDate: String,
        pageNum: Int,
        pageSize: Int,
        callback: ResponseCallback<PageCommonEntity<InterviewInvitationResponseEntity>>
    ) {
        (
            if (dataFlag && interviewDate.isEmpty()) {
                service?.getAllInterviewInvitationList(getMyHeaders(), pageNum, pageSize)
            } else {
                service?.getInterviewInvitationListByDate(getMyHeaders(), interviewDate, pageNum, pageSize)
            }
            )?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun getInterviewInvitationItemDetails(
        tag: String,
        id: Any,
        callback: ResponseCallback<InterviewInvitationItemDetailsResponseEntity>
    ) {
        service?.getInterviewInvitationItemDetails(getMyHeaders(), id)?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun getInterviewInvitationDefaultData(
        tag: String,
        callback: ResponseCallback<InterviewInvitationDefaultDataEntity>
    ) {
        service?.getInterviewInvitationDefaultData(getMyHeaders())?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun getDateListOfInterviewInvitation(
        tag: String,
        searchBeginDate: String,
        searchEndDate: String,
        callback: ResponseCallback<ArrayList<String>>
    ) {
        // Both bounds go to the service as strings in the order begin, end, with no check or
        // reordering here. The result is a list of strings.
        service?.getDateListOfInterviewInvitation(getMyHeaders(), searchBeginDate, searchEndDate)?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun interviewEvaluation(
        tag: String,
        id: Any,
        organizationInterviewEvaluation: String,
        callback: ResponseCallback<Any>
    ) {
        // The evaluation text follows the id as the third positional argument.
        service?.interviewEvaluation(getMyHeaders(), id, organizationInterviewEvaluation)?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun getSearchTeacherHistoryKeywords(
        tag: String,
        type: Int,
        callback: ResponseCallback<ArrayList<String>>
    ) {
        service?.getSearchTeacherHistoryKeywords(getMyHeaders(), type)?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun getPublishDataTopSixOfJobPosition(
        tag: String,
        callback: ResponseCallback<ArrayList<PublishDataTopSixOfJobPositionEntity>>
    ) {
        service?.getPublishDataTopSixOfJobPosition(getMyHeaders())?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun getPublishDataTopSixOfLessonOrder(
        tag: String,
        callback: ResponseCallback<ArrayList<PublishDataTopSixOfLessonOrderEntity>>
    ) {
        service?.getPublishDataTopSixOfLessonOrder(getMyHeaders())?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun getCanInteractionJobPositionOrLessonOrderList(
        tag: String,
        type: Int,
        callback: ResponseCallback<MsgChatRoomOrgPushJobOrLessonListEntity>
    ) {
        // Sends the same request as getChatRoomPushListOfJobOrLessonOrder for the same type. Both
        // overrides return MsgChatRoomOrgPushJobOrLessonListEntity.
        service?.getChatRoomPushListOfJobOrLessonOrder(getMyHeaders(), type)
            ?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun organizationStartChat(tag: String, jobId: String, jobType: String, teacherId: String, callback: ResponseCallback<Any>) {
        // All three ids are Strings here, while pushJobOrLessonOrderItemToApplyUser takes jobId
        // and jobType as Int. They are passed positionally in the order jobId, jobType, teacherId.
        service?.organizationStartChat(getMyHeaders(), jobId, jobType, teacherId)
            ?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun getWalletMoney(
        tag: String,
        type: String,
        callback: ResponseCallback<WalletEntity>?
    ) {
        // The callback is nullable here, as in getOrganizationInfo and getWalletDetail, and goes
        // to getMyObserver unchanged.
        service?.getWalletMoney(getMyHeaders(), type)?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun getWalletDetail(
        tag: String,
        pageNum: Int,
        pageSize: Int,
        outInBooksType: String?,
        walletId: String,
        callback: ResponseCallback<PageCommonEntity<WalletEntity>>?
    ) {
        // outInBooksType may be null and goes to the service as is; walletId may not be null.
        // Paging values come first, in the order pageNum, pageSize.
        service?.getWalletDetail(getMyHeaders(), pageNum, pageSize, outInBooksType, walletId)?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun getEquity(
        tag: String,
        callback: ResponseCallback<EquityEntity>
    ) {
        service?.getEquity(getMyHeaders())?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun getEquityLesson(
        tag: String,
        id: String,
        callback: ResponseCallback<EquityBuy>
    ) {
        // The equity calls come in lesson and position pairs: getEquityLesson/getEquityPos,
        // payEquityLess/payEquityPos, propPowerLesson/propPowerPos and
        // getEquityLessonChat/getEquityPosChat. Each pair has the same argument types and differs
        // in the service method called.
        service?.getEquityLesson(getMyHeaders(),id)?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun getEquityPos(
        tag: String,
        id: String,
        callback: ResponseCallback<EquityBuy>
    ) {
        service?.getEquityPos(getMyHeaders(),id)?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun payEquityLess(
        tag: String,
        propId: Int,
        id: Int,
        type: Int,
        callback: ResponseCallback<Any>
    ) {
        // The three Int arguments are passed positionally as propId, id, type. Swapping them at a
        // call site still compiles because all three are Int, so check the order against the
        // service declaration.
        service?.payEquityLess(getMyHeaders(),propId,id,type)?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun payEquityPos(
        tag: String,
        propId: Int,
        id: Int,
        type: Int,
        callback: ResponseCallback<Any>
    ) {
        service?.payEquityPos(getMyHeaders(),propId,id,type)?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun propPowerPos(
        tag: String,
        positionId: Int,
        id: Int,
        type: Int,
        chatPropType: Int?,
        callback: ResponseCallback<Any>
    ) {
        // chatPropType is nullable and passed through as given. The other three are positional
        // Ints, so the same ordering care applies as for the pay calls.
        service?.propPowerPos(getMyHeaders(),positionId,id,type,chatPropType)?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun propPowerLesson(
        tag: String,
        courseId: Int,
        id: Int,
        type: Int,
        chatPropType: Int?,
        callback: ResponseCallback<Any>
    ) {
        service?.propPowerLesson(getMyHeaders(),courseId,id,type,chatPropType)?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun getEquityLessonChat(
        tag: String,
        chatType: Int,
        teacherId: Int,
        callback: ResponseCallback<EquityBuy>
    ) {
        // chatType and teacherId are both Int and go in that order. A swap would not be caught by
        // the compiler.
        service?.getEquityLessonChat(getMyHeaders(),chatType,teacherId)?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun getEquityPosChat(
        tag: String,
        chatType: Int,
        teacherId: Int,
        callback: ResponseCallback<EquityBuy>
    ) {
        service?.getEquityPosChat(getMyHeaders(),chatType,teacherId)?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun sendOrgResumeAgree(
        tag: String,
        organUserId: String,
        resumeId: String,
        state: String,
        callback: ResponseCallback<Any>
    ) {
        // All three values are Strings passed positionally as organUserId, resumeId, state.
        service?.sendOrgResumeAgree(getMyHeaders(),organUserId,resumeId,state)?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun sendOrgSendResume(
        tag: String,
        teacherUserChatId: String,
        callback: ResponseCallback<Any>
    ) {
        service?.sendOrgSendResume(getMyHeaders(),teacherUserChatId)?.customSubscribe(getMyObserver(callback, tag))
    }

    override fun updateUserSubjectTrialVideoPlayCount(
        tag: String,
        id: Any,
        callback: ResponseCallback<Any>
    ) {
        val observer = getMyObserver(callback, tag)
        // The observer is built first, as in getLessonOrder, so getMyObserver runs even when
        // service is null.
        service?.updateUserSubjectTrialVideoPlayCount(getMyHeaders(),id)?.customSubscribe(observer)
    }

}
