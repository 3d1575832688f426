/*
 * Builds a Retrofit service for the shared endpoints and turns each call into one request whose
 * answer envelope is routed to a ResponseCallback. Every endpoint method reads the current headers
 * and takes the service through getCommonService, which rebuilds it when the base url changed or
 * after destroyClient. It then passes the observable, with an observer from getMyObserver, to
 * customSubscribe. Each observer files its subscription under the caller's tag in a shared map and
 * takes it out again when the request ends, so cancelRequest can dispose of whatever is still
 * running for that tag.
 */
package com.alberia.lib_alberia.mvp.m.retrofit;

import android.util.ArrayMap;

import com.alberia.common.base.AppVersionInfo;
import com.alberia.common.constants.Constants;
import com.alberia.lib_alberia.constant.RequestConstant;
import com.alberia.lib_alberia.entity.AreaItem;
import com.alberia.lib_alberia.entity.DicItemEntity;
import com.alberia.lib_alberia.entity.JobPositionKeyWordChildItem;
import com.alberia.lib_alberia.entity.JobPreferenceItemEntity;
import com.alberia.lib_alberia.entity.PageCommonEntity;
import com.alberia.lib_alberia.mvp.m.callback.ResponseCallback;
import com.alberia.lib_alberia.mvp.m.entity.BaseHttpEntity;
import com.alberia.lib_alberia.mvp.m.entity.LoginResponseEntity;
import com.alberia.lib_alberia.mvp.m.entity.userinfo.BaseUserInfo;
import com.alberia.lib_alberia.mvp.m.okhttp.MyLogInterceptor;
import com.alberia.lib_alberia.notification.entity.NotificationPushItemEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import static com.alberia.lib_alberia.mvp.m.rxjava.CustomSubscribeKt.customSubscribe;

/**
 * The HTTP client of the requests that all clients share (CommonRetrofitService). Subclasses add
 * their own service; every request carries getMyHeaders() and reports through getMyObserver().
 * The requests of one tag (a presenter's objId) can be cancelled together with cancelRequest.
 */
public class BaseRetrofitHttpClient {

    /** The header that carries the login token. */
    public static final String TOKEN_HEADER = "Authorization";

    /**
     * Running requests by tag. A group is created on a tag's first subscription and removed only
     * by cancelRequest, so a finished tag keeps an empty group until then.
     */
    private final Map<String, CompositeDisposable> requests = new HashMap<>();
    /**
     * Null before initClient and after destroyClient; getCommonService rebuilds it in both cases.
     */
    private CommonRetrofitService commonService;
    /**
     * The base url commonService was built with, compared with the current one on each request.
     */
    private String commonServiceBaseUrl;

    /** Builds the common service against the current RequestConstant.baseUrl. */
    public void initClient() {
        buildCommonService();
    }

    private void buildCommonService() {
        // Recorded before building so that getCommonService can later tell whether
        // RequestConstant's base url has moved on.
        commonServiceBaseUrl = RequestConstant.INSTANCE.getBaseUrl();
        // Timeouts are read as milliseconds. The logger writes each request and answer line at
        // BASIC level (method, url, status and size, but no headers or bodies) through
        // MyLogInterceptor.
        commonService = new Retrofit.Builder()
                .client(new OkHttpClient.Builder()
                        .connectTimeout(RequestConstant.INSTANCE.getCONNECT_TIMEOUT(), TimeUnit.MILLISECONDS)
                        .readTimeout(RequestConstant.INSTANCE.getREAD_TIMEOUT(), TimeUnit.MILLISECONDS)
                        .writeTimeout(RequestConstant.INSTANCE.getWRITE_TIMEOUT(), TimeUnit.MILLISECONDS)
                        .addNetworkInterceptor(new HttpLoggingInterceptor(MyLogInterceptor.INSTANCE)
                                .setLevel(HttpLoggingInterceptor.Level.BASIC))
                        .build())
                .baseUrl(commonServiceBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(CommonRetrofitService.class);
    }

    /**
     * Only drops the service: requests already running keep going and stay cancellable by tag, and
     * the next getCommonService call builds a new service.
     */
    public void destroyClient() {
        commonService = null;
    }

    /** The common service, built anew when the host setting has changed since. */
    protected CommonRetrofitService getCommonService() {
        // Example: after RequestConstant's base url changes from one host to another, the next
        // request sees the mismatch and rebuilds, while calls made before that keep the old
        // service.
        if (commonService == null || !RequestConstant.INSTANCE.getBaseUrl().equals(commonServiceBaseUrl)) {
            buildCommonService();
        }
        return commonService;
    }

    /** The headers of every request: the login token, when there is one. */
    public ArrayMap<String, String> getMyHeaders() {
        // A new map is built on each call, at request time, so a token stored after login applies
        // to the very next request.
        ArrayMap<String, String> headers = new ArrayMap<>();
        String token = Constants.INSTANCE.getTOKEN();
        // A null or empty token sends no Authorization header at all, rather than an empty one.
        if (token != null && !token.isEmpty()) {
            headers.put(TOKEN_HEADER, token);
        }
        return headers;
    }

    /**
     * Turns the answer's envelope into the callback's calls: code 200 gives onSuccess(data),
     * any other code onFailureWithData(envelope), a failed request onFailure(error).
     */
    public <T> Observer<BaseHttpEntity<T>> getMyObserver(final ResponseCallback<T> callback, final String tag) {
        // There is one observer per request, so the disposable below belongs to that request
        // alone.
        return new Observer<BaseHttpEntity<T>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                // Kept so that done can take exactly this request out of its tag's group.
                disposable = d;
                // Every access to the map locks on it, so a subscription here and a cancelRequest
                // elsewhere never race on the same group.
                synchronized (requests) {
                    CompositeDisposable group = requests.get(tag);
                    if (group == null) {
                        group = new CompositeDisposable();
                        requests.put(tag, group);
                    }
                    group.add(d);
                }
            }

            @Override
            public void onNext(BaseHttpEntity<T> entity) {
                // Without a callback the answer is ignored; the request is still filed and removed
                // as usual.
                if (callback == null) {
                    return;
                }
                // Example: {"code":200,"data":"x"} calls onSuccess("x"), and a code of 200 with no
                // data calls onSuccess(null). {"code":607,...} calls onFailureWithData with the
                // whole envelope, whose default forwards its msg to onFailure.
                if (entity.getCode() == BaseHttpEntity.SUCCESS_CODE) {
                    callback.onSuccess(entity.getData());
                } else {
                    callback.onFailureWithData(entity);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The request leaves its group before the callback runs, so a callback that
                // cancels or starts requests for this tag sees the group without it.
                done();
                if (callback != null) {
                    callback.onFailure(e);
                }
            }

            @Override
            public void onComplete() {
                // A successful request ends here after onNext and leaves the tag's group the same
                // way an error does.
                done();
            }

            private void done() {
                synchronized (requests) {
                    CompositeDisposable group = requests.get(tag);
                    if (group != null) {
                        // delete removes the finished request without disposing of it; the group
                        // itself stays in the map.
                        group.delete(disposable);
                    }
                }
            }
        };
    }

    /** Drops the requests still running for this tag: their callbacks are not called any more. */
    public void cancelRequest(String tag) {
        // The group is taken out under the lock but disposed of outside it, so disposing never
        // holds the map; a later request with the same tag starts a fresh group.
        CompositeDisposable group;
        synchronized (requests) {
            group = requests.remove(tag);
        }
        if (group != null) {
            group.dispose();
        }
    }

    private <T> void request(Observable<BaseHttpEntity<T>> observable, ResponseCallback<T> callback, String tag) {
        // Every endpoint method funnels through here, pairing its observable with an observer
        // filed under the tag.
        customSubscribe(observable, getMyObserver(callback, tag));
    }

    public void login(String tag, String mobile, String password, String userType, String loginType,
                      ResponseCallback<LoginResponseEntity> callback) {
        // The ArrayMap goes out as the JSON body through the Gson converter, one property per key;
        // agree in userRegister becomes a JSON boolean.
        ArrayMap<String, Object> body = new ArrayMap<>();
        body.put("mobile", mobile);
        body.put("password", password);
        body.put("userType", userType);
        body.put("loginType", loginType);
        request(getCommonService().login(getMyHeaders(), body), callback, tag);
    }

    public void userLoginScan(String tag, String uuid, String state, ResponseCallback<Object> callback) {
        request(getCommonService().userLoginScan(getMyHeaders(), uuid, state), callback, tag);
    }

    public void getSmsCode(String tag, String mobile, String userType, String smsType, ResponseCallback<Object> callback) {
        request(getCommonService().getSmsCode(getMyHeaders(), mobile, userType, smsType), callback, tag);
    }

    public void userRegister(String tag, String mobile, String code, String password, String confirmPassword,
                             String userType, boolean agree, ResponseCallback<LoginResponseEntity> callback) {
        ArrayMap<String, Object> body = new ArrayMap<>();
        body.put("mobile", mobile);
        body.put("code", code);
        body.put("password", password);
        body.put("confirmPassword", confirmPassword);
        body.put("userType", userType);
        body.put("agree", agree);
        request(getCommonService().userRegister(getMyHeaders(), body), callback, tag);
    }

    public void resetPassword(String tag, String mobile, String code, String password, String confirmPassword,
                              ResponseCallback<Object> callback) {
        ArrayMap<String, Object> body = new ArrayMap<>();
        body.put("mobile", mobile);
        body.put("code", code);
        body.put("password", password);
        body.put("confirmPassword", confirmPassword);
        request(getCommonService().resetPassword(getMyHeaders(), body), callback, tag);
    }

    public void getUserDetailsInfo(String tag, int type, ResponseCallback<BaseUserInfo> callback) {
        request(getCommonService().getUserDetailsInfo(getMyHeaders(), type), callback, tag);
    }

    public void getDictionaryList(String tag, ArrayList<String> types,
                                  ResponseCallback<HashMap<String, ArrayList<DicItemEntity>>> callback) {
        // Joins the type names, e.g. ["COURSE", "GRADE"] becomes the query value "COURSE,GRADE";
        // the answer maps each type name to its items.
        request(getCommonService().getDictionaryList(getMyHeaders(), String.join(",", types)), callback, tag);
    }

    public void getAreaList(String tag, String provinceCode, String cityCode, ResponseCallback<ArrayList<AreaItem>> callback) {
        request(getCommonService().getAreaList(getMyHeaders(), provinceCode, cityCode), callback, tag);
    }

    public void getJobKeywordList(String tag, String key, String type,
                                  ResponseCallback<ArrayList<JobPositionKeyWordChildItem>> callback) {
        request(getCommonService().getJobKeywordList(getMyHeaders(), key, type), callback, tag);
    }

    public void getJobPreferenceList(String tag, String key, String type,
                                     ResponseCallback<ArrayList<JobPreferenceItemEntity>> callback) {
        request(getCommonService().getJobPreferenceList(getMyHeaders(), key, type), callback, tag);
    }

    public void getNotificationList(String tag, int pageNum, int pageSize,
                                    ResponseCallback<PageCommonEntity<NotificationPushItemEntity>> callback) {
        request(getCommonService().getNotificationList(getMyHeaders(), pageNum, pageSize), callback, tag);
    }

    public void getNotificationUnReadCount(String tag, ResponseCallback<Integer> callback) {
        request(getCommonService().getNotificationUnReadCount(getMyHeaders()), callback, tag);
    }

    public void updateNotificationToRead(String tag, String pushTime, String pushType, ResponseCallback<Object> callback) {
        request(getCommonService().updateNotificationToRead(getMyHeaders(), pushTime, pushType), callback, tag);
    }

    public void checkAppVersion(String tag, int type, ResponseCallback<AppVersionInfo> callback) {
        request(getCommonService().checkAppVersion(getMyHeaders(), type), callback, tag);
    }

    /** Uploads a file's bytes to the backend's storage; the callback gets the file's url. */
    public void uploadFile(String tag, String fileName, byte[] content, String businessType,
                           ResponseCallback<String> callback) {
        // The bytes travel as a multipart part named "file", with the given file name and a
        // generic binary type; businessType goes as its own plain-text part.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", fileName,
                RequestBody.create(MediaType.parse("application/octet-stream"), content));
        request(getCommonService().uploadFile(getMyHeaders(), part,
                RequestBody.create(MediaType.parse("text/plain"), businessType)), callback, tag);
    }
}
