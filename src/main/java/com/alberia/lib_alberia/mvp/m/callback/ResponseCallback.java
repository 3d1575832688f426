package com.alberia.lib_alberia.mvp.m.callback;

import com.alberia.lib_alberia.mvp.m.entity.BaseHttpEntity;

/**
 * The result of one request. onFailure gets a network or parsing failure, onFailureWithData an
 * answer whose code is not a success (by default it is passed on to onFailure with its msg).
 */
public interface ResponseCallback<T> {

    void onSuccess(T entity);

    default void onFailure(Throwable e) {
    }

    default void onFailureWithData(BaseHttpEntity<T> entity) {
        onFailure(new Throwable(entity == null ? null : entity.getMsg()));
    }
}
