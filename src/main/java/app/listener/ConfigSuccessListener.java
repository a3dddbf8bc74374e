/*
 * Adapts a Play tasks success callback: the task's result is handed to a static method on the main
 * activity, together with the stored resume-update function kept here as a plain Function1.
 */
package app.listener;

import com.miretra.document.reader.ui.activity.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class ConfigSuccessListener implements OnSuccessListener {
    public final Function1 callback;

    public ConfigSuccessListener(ResumeUpdateCallback resumeUpdateCallback) {
        this.callback = resumeUpdateCallback;
    }

    @Override
    public final void onSuccess(Object obj) {
        MainActivity.invokeResumeUpdateCallback(this.callback, obj);
    }
}
