// Stand-in for TUIKit's SoftKeyBoardUtil (com.tencent.qcloud.tuicore.util), not served by any
// registry: hides the soft keyboard of a window.
package com.tencent.qcloud.tuicore.util;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

public class SoftKeyBoardUtil {

    public static void hideKeyBoard(IBinder windowToken) {
        Application app = ActivityThread.currentApplication();
        if (app == null || windowToken == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(windowToken, 0);
        }
    }
}
