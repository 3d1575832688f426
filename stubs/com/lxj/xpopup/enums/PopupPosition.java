// Stands in for XPopup's PopupPosition (com.lxj.xpopup.enums): the side a drawer popup opens on.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right
}
