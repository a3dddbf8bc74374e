/*
 * Receives in-app update install state changes and passes each one, cast to InstallState, to a
 * static handler on the main activity it was built with.
 */
package app.listener;

import com.miretra.document.reader.ui.activity.MainActivity;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public InstallStateListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onStateUpdate(Object obj) {
        MainActivity.onInstallStateUpdated(this.activity, (InstallState) obj);
    }
}
