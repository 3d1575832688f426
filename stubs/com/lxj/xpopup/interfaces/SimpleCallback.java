// Stands in for XPopup's SimpleCallback (com.lxj.xpopup.interfaces): hears about a popup's life.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {
    /** Called once the popup's views are made, before it first shows. */
    public void onCreated(BasePopupView popupView) {
    }
}
