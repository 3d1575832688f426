// Stands in for the Aliyun short-video demo's ToastUtils (com.aliyun.svideo.common.utils, not served
// by the registries here).
package com.aliyun.svideo.common.utils;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
