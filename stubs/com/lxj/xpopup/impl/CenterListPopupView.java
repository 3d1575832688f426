// Stands in for XPopup's CenterListPopupView (com.lxj.xpopup.impl): a titled list in the middle of
// the screen; a tapped row closes the popup and goes to the listener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lxj.xpopup.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class CenterListPopupView extends CenterPopupView {
    private final CharSequence title;
    private final String[] data;
    private final OnSelectListener listener;

    /**
     * XPopup builds this popup from layout ids and gets its title and rows through setStringData,
     * not through this constructor.
     */
    public CenterListPopupView(Context context, CharSequence title, String[] data, OnSelectListener listener) {
        super(context);
        this.title = title;
        this.data = data;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_center_list;
    }

    @Override
    protected void onCreate() {
        getPopupContentView().setBackgroundColor(Color.WHITE);
        ((TextView) findViewById(R.id.xpopup_title)).setText(title);
        ListView list = findViewById(R.id.xpopup_list);
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, data));
        list.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            if (listener != null) listener.onSelect(position, data[position]);
        });
    }
}
