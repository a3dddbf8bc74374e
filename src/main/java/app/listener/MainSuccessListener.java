/*
 * Adapts a Play tasks success callback: each successful result goes to a static method on the main
 * activity, together with the update-check function kept here as a plain Function1.
 */
package app.listener;

import com.miretra.document.reader.ui.activity.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class MainSuccessListener implements OnSuccessListener {
    public final Function1 callback;

    public MainSuccessListener(UpdateCheckCallback updateCheckCallback) {
        this.callback = updateCheckCallback;
    }

    @Override
    public final void onSuccess(Object obj) {
        MainActivity.invokeUpdateCallback(this.callback, obj);
    }
}
