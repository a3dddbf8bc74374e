/*
 * Click listener shared by two screens, with the index picking the target. Index 0 sends the click
 * to the policy activity's handler, and any other index sends it to the interval chooser view's
 * handler. The host must be of the chosen type, because it is cast before the call.
 */
package app.listener;

import android.view.KeyEvent;
import android.view.View;

import com.miretra.document.reader.ui.activity.PolicyActivity;
import com.well.designsystem.view.CustomViewChooseInterval;

public final class PolicyClickHandler implements View.OnClickListener {
    public final int index;
    public final KeyEvent.Callback host;

    public PolicyClickHandler(KeyEvent.Callback callback, int index) {
        this.index = index;
        this.host = callback;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        KeyEvent.Callback obj = this.host;
        switch (i) {
            case 0:
                PolicyActivity.onPolicyHandlerClick((PolicyActivity) obj, view);
                return;
            default:
                CustomViewChooseInterval.onIntervalHandlerClick((CustomViewChooseInterval) obj, view);
                return;
        }
    }
}
