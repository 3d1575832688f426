// Stand-in for TUIKit's result callback (com.tencent.qcloud.tuicore.component.interfaces), not
// served by any registry.
package com.tencent.qcloud.tuicore.component.interfaces;

public interface IUIKitCallback<T> {
    void onSuccess(T data);

    void onError(String module, int errCode, String errMsg);
}
