/*
 * One adapter fills four callback interfaces by casting the single stored target to the type each
 * callback needs and forwarding to it. The target's runtime type must match only the interface a
 * caller actually uses. Calling any other method fails with ClassCastException, because every
 * method casts without checking.
 */
package app.callback;

import android.graphics.Canvas;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.api.client.googleapis.media.MediaHttpUploader;
import com.google.api.client.googleapis.media.MediaHttpUploaderProgressListener;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.EventListener;

public final class DelegatingCallback implements MediaHttpUploaderProgressListener, CanvasCompat.CanvasOperation, Continuation, EventListener.Factory {

    /**
     * Shared by all four callbacks; its expected type depends on which callback is invoked.
     */
    public final Object target;

    public DelegatingCallback(Object target) {
        this.target = target;
    }

    @Override
    public EventListener create(Call call) {
        return EventListener.ooooooo((EventListener)target, call);
    }

    @Override
    public void progressChanged(MediaHttpUploader uploader) throws IOException {
        // A null target casts to Function1 without error, and the null check below relies on that.
        Function1 callback = (Function1) target;
        // Progress is forwarded only while the upload is in progress, and never when the target is
        // null.
        if (uploader.getUploadState() == MediaHttpUploader.UploadState.MEDIA_IN_PROGRESS && callback != null) {
            callback.invoke(uploader.getProgress());
        }
    }

    @Override
    public void run(Canvas canvas) {
        MaskableFrameLayout.ooooooo((MaskableFrameLayout)target, canvas);
    }

    @Override
    public Object then(Task task) {
        return SessionReportingCoordinator.ooooooo((SessionReportingCoordinator)target, task);
    }
}
