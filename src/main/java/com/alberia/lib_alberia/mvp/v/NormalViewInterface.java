package com.alberia.lib_alberia.mvp.v;

import com.alberia.lib_alberia.mvp.m.entity.BaseHttpEntity;

/**
 * What a presenter reports to its view; type tells the view which request answered.
 */
public interface NormalViewInterface<T> {

    default void onSuccess(T data) {
        onSuccess(data, "");
    }

    default void onSuccess(T data, String type) {
    }

    default void onError() {
        onError("", "");
    }

    default void onError(String error) {
        onError(error, "");
    }

    default void onError(String error, String type) {
    }

    /** An answer with an error code; by default only its msg reaches onError(String, String). */
    default void onError(BaseHttpEntity<T> entity, String type) {
        String msg = entity == null ? null : entity.getMsg();
        onError(msg == null ? "" : msg, type);
    }
}
