// Stand-in for the SmartOffice SDK's document view host (com.artifex.sonui.editor.NUIView): holds
// the NUIDocView that shows a document; its back button and onBackPressed close the document by
// finishing the activity.
package com.artifex.sonui.editor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NUIView extends FrameLayout {

    private NUIDocView docView;

    public NUIView(Context context) {
        super(context);
    }

    public NUIView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NUIView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    void start(String path) {
        docView = new NUIDocView(getContext());
        addView(docView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        docView.findViewById(R.id.back_button).setOnClickListener(v -> onBackPressed());
        docView.start(path);
    }

    void end() {
        if (docView != null) {
            docView.end();
        }
    }

    public void onBackPressed() {
        Activity activity = activityOf(getContext());
        if (activity != null) {
            activity.finish();
        }
    }

    static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
