// Stands in for WheelView (com.wx.wheelview, not served by the registries here): one column of items
// of which one is selected. A tapped row becomes the selection; setSelection and setWheelData move
// or keep it, and like a wheel settling the listener then hears of the selection a moment later.
package com.wx.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class WheelView<T> extends ListView {
    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    private final List<T> data = new ArrayList<>();
    private final ArrayAdapter<CharSequence> adapter;
    private final Runnable settle = () -> notifySelected();
    private Function<T, CharSequence> itemText = String::valueOf;
    private OnWheelItemSelectedListener<T> listener;
    private int current;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_activated_1);
        setAdapter(adapter);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setOnItemClickListener((parent, view, position, id) -> {
            current = position;
            notifySelected();
        });
    }

    /** How an item reads in the column (its toString() unless set). */
    public void setItemText(Function<T, CharSequence> itemText) {
        this.itemText = itemText;
        setWheelData(new ArrayList<>(data));
    }

    public void setWheelData(List<T> list) {
        data.clear();
        data.addAll(list);
        adapter.clear();
        for (T t : data) adapter.add(itemText.apply(t));
        setSelection(current < data.size() ? current : 0);
    }

    @Override
    public void setSelection(int position) {
        current = position;
        super.setSelection(position);
        setItemChecked(position, true);
        removeCallbacks(settle);
        post(settle);
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    public int getCurrentPosition() {
        return current;
    }

    public T getSelectionItem() {
        return current < data.size() ? data.get(current) : null;
    }

    private void notifySelected() {
        if (listener != null && current < data.size()) listener.onItemSelected(current, data.get(current));
    }
}
