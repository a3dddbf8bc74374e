package common;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Key listener of the backdrop dialog shown behind a full-screen ad: it swallows BACK, so the
 * backdrop stays until the ad closes it.
 */
public final class AdDialogKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
