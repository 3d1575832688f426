// Stands in for XPopup's popup settings (com.lxj.xpopup.core): what XPopup.Builder sets on a popup.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public boolean autoOpenSoftInput;
    public boolean dismissOnTouchOutside = true;
    /** Height cap of the popup's content in px, 0 for none. */
    public int maxHeight;
    public PopupPosition popupPosition;
    public PopupAnimation popupAnimation;
    public SimpleCallback callback;
}
