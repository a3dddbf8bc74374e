/*
 * Bridges four callback interfaces to static handlers, passing the stored owner cast to the type
 * each callback expects. Only the activity-result callback reads the index; the other three ignore
 * it and pass their argument, if they have one, straight through to their handler.
 */
package app.listener;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.miretra.document.reader.ui.activity.MainActivity;
import com.miretra.document.reader.ui.fragment.CloudFragment;
import com.applovin.impl.adview.activity.b.a_2;
import com.applovin.impl.sdk.j_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class CallbackDispatcher implements ActivityResultCallback, j_2.a_2, SynchronizationGuard.CriticalSection, Continuation {
    public final int index;
    public final Object owner;

    public CallbackDispatcher(Object obj, int i) {
        this.index = i;
        this.owner = obj;
    }

    @Override
    public final Object execute() {
        return Uploader.oooOooo((Uploader) this.owner);
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.index;
        Object target = this.owner;
        // Index 0 sends a Boolean result to the main activity's permission handler, and every
        // other index sends an ActivityResult to the cloud fragment's sign-in handler. For
        // example, an instance built with index 1 must own a CloudFragment, or the cast throws
        // ClassCastException.
        switch (i) {
            case 0:
                MainActivity.onPermissionResult((MainActivity) target, (Boolean) obj);
                return;
            default:
                CloudFragment.onSignInResult((CloudFragment) target, (ActivityResult) obj);
                return;
        }
    }

    @Override
    public final void onBlackViewDetected(View view) {
        a_2.ooOoooo((a_2) this.owner, view);
    }

    @Override
    public final Object then(Task task) {
        return FirebaseRemoteConfig.oooOooo((FirebaseRemoteConfig) this.owner, task);
    }
}
