// Stands in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view, not served by the
// registries here): up to three columns of options in a panel at the bottom of the activity, over a
// dimmed shadow. Confirm hands the chosen rows to the listener and closes it; Cancel or the shadow
// close it. The columns are WheelView stand-ins (stubs/com/wx).
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.wx.wheelview.widget.WheelView;

import java.util.List;
import java.util.function.Function;

public class OptionsPickerView<T> {
    private final Context context;
    private final FrameLayout shadow;
    private final TextView titleView;
    private final WheelView<T>[] columns;
    private final int[] positions = new int[3];
    private OnOptionsSelectChangeListener changeListener;

    @SuppressWarnings("unchecked")
    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        float dp = context.getResources().getDisplayMetrics().density;
        shadow = new FrameLayout(context);
        shadow.setBackgroundColor(0x80000000);
        shadow.setOnClickListener(v -> dismiss());
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        shadow.addView(panel, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));

        LinearLayout bar = new LinearLayout(context);
        TextView cancel = barText("取消", (int) (16 * dp));
        titleView = barText("", 0);
        TextView confirm = barText("确定", (int) (16 * dp));
        bar.addView(cancel, new LinearLayout.LayoutParams(-2, (int) (48 * dp)));
        bar.addView(titleView, new LinearLayout.LayoutParams(0, (int) (48 * dp), 1));
        bar.addView(confirm, new LinearLayout.LayoutParams(-2, (int) (48 * dp)));
        panel.addView(bar);
        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(v -> {
            if (listener != null) listener.onOptionsSelect(positions[0], positions[1], positions[2], v);
            dismiss();
        });

        LinearLayout wheels = new LinearLayout(context);
        panel.addView(wheels, new LinearLayout.LayoutParams(-1, (int) (200 * dp)));
        columns = new WheelView[3];
        for (int i = 0; i < 3; i++) {
            int column = i;
            columns[i] = new WheelView<>(context);
            columns[i].setVisibility(FrameLayout.GONE);
            // Settling reports the row already held; only a move to another row is a change.
            columns[i].setOnWheelItemSelectedListener((position, t) -> {
                if (position == positions[column]) return;
                positions[column] = position;
                if (changeListener != null) changeListener.onOptionsSelectChanged(positions[0], positions[1], positions[2]);
            });
            wheels.addView(columns[i], new LinearLayout.LayoutParams(0, -1, 1));
        }
    }

    private TextView barText(CharSequence text, int padding) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, 0, padding, 0);
        return view;
    }

    public void setTitleText(CharSequence title) {
        titleView.setText(title);
    }

    /** How an option reads in its column (its toString() unless set). */
    public void setItemText(Function<T, CharSequence> itemText) {
        for (WheelView<T> column : columns) column.setItemText(itemText);
    }

    /** The options of each column; a null list hides that column. */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        setColumn(0, options1);
        setColumn(1, options2);
        setColumn(2, options3);
    }

    private void setColumn(int i, List<T> options) {
        if (options != null) columns[i].setWheelData(options);
        columns[i].setVisibility(options == null ? FrameLayout.GONE : FrameLayout.VISIBLE);
        positions[i] = options == null ? 0 : columns[i].getCurrentPosition();
    }

    public void setSelectOptions(int... options) {
        for (int i = 0; i < options.length; i++) {
            positions[i] = options[i];
            columns[i].setSelection(options[i]);
        }
    }

    public void setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        changeListener = listener;
    }

    /**
     * Adds the shadow and panel at once, with no slide-in, unlike Android-PickerView, which
     * animates the panel up from the bottom.
     */
    public void show() {
        if (isShowing()) return;
        Context c = context;
        while (!(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        ViewGroup content = ((Activity) c).findViewById(android.R.id.content);
        content.addView(shadow, new ViewGroup.LayoutParams(-1, -1));
    }

    /**
     * Removes the shadow at once, unlike Android-PickerView, which first plays a slide-out
     * animation and detaches the view when it ends.
     */
    public void dismiss() {
        if (isShowing()) ((ViewGroup) shadow.getParent()).removeView(shadow);
    }

    public boolean isShowing() {
        return shadow.getParent() != null;
    }
}
