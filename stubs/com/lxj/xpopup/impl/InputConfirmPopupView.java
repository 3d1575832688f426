// Stands in for XPopup's InputConfirmPopupView (com.lxj.xpopup.impl): a title, an optional message,
// a text field and Cancel / Confirm; Confirm hands the text to the listener and closes the popup.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class InputConfirmPopupView extends CenterPopupView {
    private final CharSequence title, content, inputContent, hint;
    private final OnInputConfirmListener listener;
    private TextView titleTextView, cancelTextView, confirmTextView;
    private EditText editText;

    public InputConfirmPopupView(Context context, CharSequence title, CharSequence content,
            CharSequence inputContent, CharSequence hint, OnInputConfirmListener listener) {
        super(context);
        this.title = title;
        this.content = content;
        this.inputContent = inputContent;
        this.hint = hint;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_input_confirm;
    }

    @Override
    protected void onCreate() {
        getPopupContentView().setBackgroundColor(Color.WHITE);
        titleTextView = findViewById(R.id.xpopup_title);
        cancelTextView = findViewById(R.id.xpopup_cancel);
        confirmTextView = findViewById(R.id.xpopup_confirm);
        editText = findViewById(R.id.xpopup_edit);
        titleTextView.setText(title);
        TextView contentView = findViewById(R.id.xpopup_content);
        contentView.setText(content);
        contentView.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
        editText.setText(inputContent);
        editText.setHint(hint);
        // Cancel only closes this stub, while XPopup also calls the OnCancelListener passed to it.
        cancelTextView.setOnClickListener(v -> dismiss());
        confirmTextView.setOnClickListener(v -> {
            if (listener != null) listener.onConfirm(editText.getText().toString());
            // Confirm always closes this stub, while XPopup dismisses on Confirm only when its
            // autoDismiss setting is on.
            dismiss();
        });
    }

    @Override
    protected void onShow() {
        if (!popupInfo.autoOpenSoftInput) return;
        editText.requestFocus();
        imm().showSoftInput(editText, 0);
    }

    @Override
    protected void onDismiss() {
        imm().hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    private InputMethodManager imm() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public TextView getCancelTextView() {
        return cancelTextView;
    }

    public TextView getConfirmTextView() {
        return confirmTextView;
    }

    public EditText getEditText() {
        return editText;
    }
}
