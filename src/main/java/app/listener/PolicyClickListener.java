/*
 * Second shared click listener with the same routing scheme: index 0 passes the click to the
 * policy activity's other click handler, and any other index passes it to the interval chooser's
 * other handler. A host that does not match the index fails the cast.
 */
package app.listener;

import android.view.KeyEvent;
import android.view.View;

import com.miretra.document.reader.ui.activity.PolicyActivity;
import com.well.designsystem.view.CustomViewChooseInterval;

public final class PolicyClickListener implements View.OnClickListener {
    public final int index;
    public final KeyEvent.Callback host;

    public PolicyClickListener(KeyEvent.Callback callback, int index) {
        this.index = index;
        this.host = callback;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        KeyEvent.Callback obj = this.host;
        switch (i) {
            case 0:
                PolicyActivity.onPolicyClick((PolicyActivity) obj, view);
                return;
            default:
                CustomViewChooseInterval.onIntervalClick((CustomViewChooseInterval) obj, view);
                return;
        }
    }
}
