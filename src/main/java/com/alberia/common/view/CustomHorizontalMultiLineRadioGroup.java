package com.alberia.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import com.alberia.common.R;

/**
 * RadioGroup whose buttons wrap into rows of common_lineChildNum equal columns (or as many as fit
 * when 0), with common_horizontalSpace / common_verticalSpace gaps. RadioButton children keep one
 * choice (getCheckedRadioButtonId); CheckBox children are left to their own state, so a group of
 * them allows several. common_heigher marks the taller item style that callers read with
 * isHeiger().
 * <p>
 * Written in Java because its callers read the flag both as isHeiger() and as the property
 * isHeiger.
 */
public class CustomHorizontalMultiLineRadioGroup extends RadioGroup {
    private final MultiLineArranger arranger = new MultiLineArranger(this);
    private final boolean heiger;

    public CustomHorizontalMultiLineRadioGroup(Context context) {
        this(context, null);
    }

    public CustomHorizontalMultiLineRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomHorizontalMultiLineRadioGroup);
        arranger.setLineChildNum(ta.getInt(R.styleable.CustomHorizontalMultiLineRadioGroup_common_lineChildNum, 0));
        arranger.setHorizontalSpace(ta.getDimensionPixelSize(R.styleable.CustomHorizontalMultiLineRadioGroup_common_horizontalSpace, 0));
        arranger.setVerticalSpace(ta.getDimensionPixelSize(R.styleable.CustomHorizontalMultiLineRadioGroup_common_verticalSpace, 0));
        heiger = ta.getBoolean(R.styleable.CustomHorizontalMultiLineRadioGroup_common_heigher, false);
        ta.recycle();
    }

    /** Whether the items use the taller style. */
    public boolean isHeiger() {
        return heiger;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] size = arranger.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(size[0], size[1]);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        arranger.layout();
    }
}
