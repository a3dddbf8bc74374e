// Stand-in for the design-system library's text view (com.well.designsystem.view.CustomTextView):
// a TextView whose font weight is chosen with setFont(REGULAR / MEDIUM / BOLD).
package com.well.designsystem.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomTextView extends AppCompatTextView {

    public static final int REGULAR = 0;
    public static final int MEDIUM = 1;
    public static final int BOLD = 2;

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFont(int font) {
        switch (font) {
            case MEDIUM:
                setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                break;
            case BOLD:
                setTypeface(Typeface.DEFAULT_BOLD);
                break;
            default:
                setTypeface(Typeface.DEFAULT);
                break;
        }
    }
}
