// Stands in for XPopup's OnInputConfirmListener (com.lxj.xpopup.interfaces): gets the text confirmed.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
