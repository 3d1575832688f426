package com.alberia.lib_alberia.mvp.m.retrofit

import android.util.ArrayMap
import com.alberia.common.base.AppVersionInfo
import com.alberia.lib_alberia.entity.AreaItem
import com.alberia.lib_alberia.entity.DicItemEntity
import com.alberia.lib_alberia.entity.JobPositionKeyWordChildItem
import com.alberia.lib_alberia.entity.JobPreferenceItemEntity
import com.alberia.lib_alberia.entity.PageCommonEntity
import com.alberia.lib_alberia.mvp.m.entity.BaseHttpEntity
import com.alberia.lib_alberia.mvp.m.entity.LoginResponseEntity
import com.alberia.lib_alberia.mvp.m.entity.userinfo.BaseUserInfo
import com.alberia.lib_alberia.notification.entity.NotificationPushItemEntity
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The endpoints that every client of the platform shares (paths relative to RequestConstant.baseUrl).
 */
interface CommonRetrofitService {

    /** 手机号+密码登录, body: mobile, password, userType ("2": organization), loginType ("1": password) */
    @POST("common/user/login")
    fun login(
        @HeaderMap headers: ArrayMap<String, String>,
        @Body body: ArrayMap<String, Any>
    ): Observable<BaseHttpEntity<LoginResponseEntity>>

    /** 扫码登录网页端: uuid from the QR code, state 0 scanned, 1 confirmed, 2 refused */
    @POST("common/user/scan/login")
    fun userLoginScan(
        @HeaderMap headers: ArrayMap<String, String>,
        @Query("uuid") uuid: String,
        @Query("state") state: String
    ): Observable<BaseHttpEntity<Any>>

    /** 短信验证码, smsType "0": register, "1": reset password */
    @POST("common/sms/code")
    fun getSmsCode(
        @HeaderMap headers: ArrayMap<String, String>,
        @Query("mobile") mobile: String,
        @Query("userType") userType: String,
        @Query("smsType") smsType: String
    ): Observable<BaseHttpEntity<Any>>

    /** 注册, body: mobile, code, password, confirmPassword, userType, agree; answers the new login */
    @POST("common/user/register")
    fun userRegister(
        @HeaderMap headers: ArrayMap<String, String>,
        @Body body: ArrayMap<String, Any>
    ): Observable<BaseHttpEntity<LoginResponseEntity>>

    /** 重置密码, body: mobile, code, password, confirmPassword */
    @POST("common/user/password/reset")
    fun resetPassword(
        @HeaderMap headers: ArrayMap<String, String>,
        @Body body: ArrayMap<String, Any>
    ): Observable<BaseHttpEntity<Any>>

    /** 当前登录用户的详细信息 */
    @GET("common/user/details")
    fun getUserDetailsInfo(
        @HeaderMap headers: ArrayMap<String, String>,
        @Query("type") type: Int
    ): Observable<BaseHttpEntity<BaseUserInfo>>

    /** 字典, types: dictionary type names joined by ","; answers the lists by type name */
    @GET("common/dictionary/list")
    fun getDictionaryList(
        @HeaderMap headers: ArrayMap<String, String>,
        @Query("types") types: String
    ): Observable<BaseHttpEntity<HashMap<String, ArrayList<DicItemEntity>>>>

    /** 行政区域: provinces when both codes are empty, the cities of a province, the areas of a city */
    @GET("common/area/list")
    fun getAreaList(
        @HeaderMap headers: ArrayMap<String, String>,
        @Query("provinceCode") provinceCode: String,
        @Query("cityCode") cityCode: String
    ): Observable<BaseHttpEntity<ArrayList<AreaItem>>>

    /** 职位关键词 of a job-type node (its dictionary key and type) */
    @GET("common/job/keyword/list")
    fun getJobKeywordList(
        @HeaderMap headers: ArrayMap<String, String>,
        @Query("key") key: String,
        @Query("type") type: String
    ): Observable<BaseHttpEntity<ArrayList<JobPositionKeyWordChildItem>>>

    /** 职位偏好 of a job-type node (its dictionary key and type) */
    @GET("common/job/preference/list")
    fun getJobPreferenceList(
        @HeaderMap headers: ArrayMap<String, String>,
        @Query("key") key: String,
        @Query("type") type: String
    ): Observable<BaseHttpEntity<ArrayList<JobPreferenceItemEntity>>>

    /** 通知列表 */
    @GET("common/notification/list")
    fun getNotificationList(
        @HeaderMap headers: ArrayMap<String, String>,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseHttpEntity<PageCommonEntity<NotificationPushItemEntity>>>

    /** 未读通知数 */
    @GET("common/notification/unread/count")
    fun getNotificationUnReadCount(
        @HeaderMap headers: ArrayMap<String, String>
    ): Observable<BaseHttpEntity<Int>>

    /** 通知置为已读 (a notification is named by its push time and push type) */
    @POST("common/notification/read")
    fun updateNotificationToRead(
        @HeaderMap headers: ArrayMap<String, String>,
        @Query("pushTime") pushTime: String,
        @Query("pushType") pushType: String
    ): Observable<BaseHttpEntity<Any>>

    /** 最新版本, type: the client asking */
    @GET("common/app/version")
    fun checkAppVersion(
        @HeaderMap headers: ArrayMap<String, String>,
        @Query("type") type: Int
    ): Observable<BaseHttpEntity<AppVersionInfo>>

    /** 上传文件 to the backend's storage (multipart: file, businessType); answers the file's url */
    @Multipart
    @POST("common/file/upload")
    fun uploadFile(
        @HeaderMap headers: ArrayMap<String, String>,
        @Part file: MultipartBody.Part,
        @Part("businessType") businessType: RequestBody
    ): Observable<BaseHttpEntity<String>>
}
