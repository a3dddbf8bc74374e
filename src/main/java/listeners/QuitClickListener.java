/*
 * Calls the exit dialog's onDestroyView first, then finishes the activity passed at construction;
 * both references are held from creation until the click.
 */
package listeners;

import android.app.Activity;
import android.view.View;

import com.miretra.document.reader.ads.exitapp.ExitAdDialog;

/**
 * The exit dialog's quit button: closes the dialog and the activity.
 */
public final class QuitClickListener implements View.OnClickListener {
    private final ExitAdDialog exitAdDialog;
    private final Activity activity;

    public QuitClickListener(ExitAdDialog exitAdDialog, Activity activity) {
        this.exitAdDialog = exitAdDialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        exitAdDialog.onDestroyView();
        activity.finish();
    }
}
