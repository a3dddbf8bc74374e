// Stand-in for the design-system library's settings row (com.well.designsystem.view
// .CustomViewSetting): an optional icon, a title, a value text and an end arrow in one row. The
// title, icon and value come from the attributes settingTitle / settingIcon / settingValue;
// viewBinder gives the value text view and shows or hides the end arrow.
package com.well.designsystem.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.well.designsystem.R;

public class CustomViewSetting extends LinearLayout {

    public static final class ViewBinder {
        public final TextView textViewValueStyle1;
        private final ImageView imageViewEnd;

        ViewBinder(TextView textViewValueStyle1, ImageView imageViewEnd) {
            this.textViewValueStyle1 = textViewValueStyle1;
            this.imageViewEnd = imageViewEnd;
        }

        public void setEndIconVisible(boolean visible) {
            imageViewEnd.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    private final ViewBinder viewBinder;

    public CustomViewSetting(Context context) {
        this(context, null);
    }

    public CustomViewSetting(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomViewSetting(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = getResources().getDimensionPixelSize(R.dimen.px20);
        int gap = getResources().getDimensionPixelSize(R.dimen.px8);
        float textSize = getResources().getDimension(R.dimen.sp14);
        setPadding(padding, padding, padding, padding);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomViewSetting, defStyleAttr, 0);
        Drawable iconDrawable = a.getDrawable(R.styleable.CustomViewSetting_settingIcon);
        String title = a.getString(R.styleable.CustomViewSetting_settingTitle);
        String value = a.getString(R.styleable.CustomViewSetting_settingValue);
        a.recycle();

        if (iconDrawable != null) {
            ImageView icon = new ImageView(context);
            icon.setImageDrawable(iconDrawable);
            LayoutParams iconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            iconParams.setMarginEnd(gap);
            addView(icon, iconParams);
        }

        CustomTextView titleView = new CustomTextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        titleView.setFont(CustomTextView.MEDIUM);
        titleView.setText(title);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        CustomTextView valueView = new CustomTextView(context);
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        valueView.setText(value);
        LayoutParams valueParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        valueParams.setMarginStart(gap);
        addView(valueView, valueParams);

        ImageView endIcon = new ImageView(context);
        endIcon.setImageResource(R.drawable.ds_ic_setting_end);
        LayoutParams endParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        endParams.setMarginStart(gap);
        addView(endIcon, endParams);

        viewBinder = new ViewBinder(valueView, endIcon);
    }

    public ViewBinder getViewBinder() {
        return viewBinder;
    }

    public void setValue(String value) {
        viewBinder.textViewValueStyle1.setText(value);
    }
}
