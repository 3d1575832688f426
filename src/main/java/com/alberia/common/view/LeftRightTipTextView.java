package com.alberia.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.alberia.common.R;
import com.alberia.common.extensions.ExtensionsKt;

/**
 * Form row: a label on the left (common_leftText) and a value on the right (common_rightText, with
 * common_rightHint while empty and an optional common_rightTipDrawable after it, e.g. an arrow).
 * The value can carry a tag, kept on {@link #getRightView()} with setTagById, for the data behind
 * the shown text.
 * <p>
 * Written in Java because its callers use both call forms, e.g. getRightTagById() and
 * rightTagById = null, getRightTextValue() and rightTextValue.
 */
public class LeftRightTipTextView extends LinearLayout {
    private final TextView leftView;
    private final TextView rightView;

    public LeftRightTipTextView(Context context) {
        this(context, null);
    }

    public LeftRightTipTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LeftRightTipTextView);
        float textSize = ta.getDimension(R.styleable.LeftRightTipTextView_common_textSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        leftView = new TextView(context);
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        leftView.setTextColor(ta.getColor(R.styleable.LeftRightTipTextView_common_leftTextColor, Color.parseColor("#888888")));
        leftView.setText(ta.getText(R.styleable.LeftRightTipTextView_common_leftText));
        rightView = new TextView(context);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        rightView.setTextColor(ta.getColor(R.styleable.LeftRightTipTextView_common_rightTextColor, Color.parseColor("#222222")));
        rightView.setHintTextColor(Color.parseColor("#AAAAAA"));
        rightView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        rightView.setText(ta.getText(R.styleable.LeftRightTipTextView_common_rightText));
        rightView.setHint(ta.getText(R.styleable.LeftRightTipTextView_common_rightHint));
        rightView.setCompoundDrawablePadding((int) (4 * getResources().getDisplayMetrics().density));
        int drawable = ta.getResourceId(R.styleable.LeftRightTipTextView_common_rightTipDrawable, 0);
        ta.recycle();
        setRightTipDrawable(drawable == 0 ? null : drawable);
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        LayoutParams rightParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        rightParams.setMarginStart((int) (12 * getResources().getDisplayMetrics().density));
        addView(rightView, rightParams);
    }

    /** The value view on the right. */
    public TextView getRightView() {
        return rightView;
    }

    public void setLeftTextValue(CharSequence text) {
        leftView.setText(text);
    }

    /** Extra space between the label's lines, in px. */
    public void setLeftLineSpacing(int spacing) {
        leftView.setLineSpacing(spacing, 1f);
    }

    /** Shows [text] on the right and keeps [tag] for it (null clears it). */
    public void setRightTextAndTag(@Nullable CharSequence text, @Nullable Object tag) {
        rightView.setText(text);
        ExtensionsKt.setTagById(rightView, tag);
    }

    public void setRightTextAndTag(@Nullable CharSequence text) {
        setRightTextAndTag(text, null);
    }

    /** Shows [text] on the right, leaving its tag as it is. */
    public void setRightTextValue(@Nullable CharSequence text) {
        rightView.setText(text);
    }

    public void setRightHintText(@Nullable CharSequence hint) {
        rightView.setHint(hint);
    }

    /** The shown value, trimmed ("" when none). */
    public String getRightTextValue() {
        return rightView.getText() == null ? "" : rightView.getText().toString().trim();
    }

    /** The drawable after the value, e.g. an arrow; null removes it. */
    public void setRightTipDrawable(@Nullable @DrawableRes Integer drawable) {
        rightView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawable == null ? 0 : drawable, 0);
    }

    @Nullable
    public Object getRightTagById() {
        return ExtensionsKt.getTagById(rightView);
    }

    public void setRightTagById(@Nullable Object tag) {
        ExtensionsKt.setTagById(rightView, tag);
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <T> T getRightTagById2() {
        return (T) ExtensionsKt.getTagById(rightView);
    }

}
