// Stands in for Android-PickerView's OnOptionsSelectChangeListener (com.bigkoo.pickerview.listener):
// hears each time the user moves a column, so a caller can link the columns (load the next one).
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
