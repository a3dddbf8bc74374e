/*
 * Hides the soft keyboard when the user touches anywhere outside a text field. setupUI walks a
 * view tree recursively and gives every view that is not an EditText a touch listener that calls
 * hideSoftKeyboard. The listeners return false, so the touch is not consumed and each view still
 * handles it. The second overload leaves out the listed children.
 */
package com.wellelor.modul.safebox.base;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class ViewUtils {

    public static void hideSoftKeyboard(Activity activity) {
        // Returns quietly when there is no activity, window or input method service; the decor
        // view's token covers the whole window, whichever view has focus.
        if (activity == null || activity.getWindow() == null) return;
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) return;
        inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    public static void setupUI(View view, Activity activity) {
        if (!(view instanceof EditText)) {
            // Replaces any touch listener the view already had, since a view holds only one.
            view.setOnTouchListener((view1, motionEvent) -> {
                hideSoftKeyboard(activity);
                return false;
            });
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView, activity);
            }
        }
    }

    public static void setupUI(View view, Activity activity, View... skip) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener((view1, motionEvent) -> {
                hideSoftKeyboard(activity);
                return false;
            });
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                // children whose id matches any of the skipped views are left alone
                boolean skipped = false;
                for (View item : skip) {
                    if (item.getId() == innerView.getId()) {
                        skipped = true;
                        break;
                    }
                }
                if (!skipped) {
                    // The recursion calls the first overload, so skip applies only to direct
                    // children of the top view; matching views deeper down still get listeners.
                    setupUI(innerView, activity);
                }
            }
        }
    }
}
