// Stand-in for the SmartOffice SDK's base activity (com.artifex.sonui.editor.BaseActivity): an
// AppCompatActivity that tracks the current activity and runs the one-shot resume and
// permission-result handlers the app sets.
package com.artifex.sonui.editor;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.a.o.Res;

public class BaseActivity extends AppCompatActivity {

    public interface ResumeHandler {
        void handle();
    }

    public interface PermissionResultHandler {
        boolean handle(int requestCode, String[] permissions, int[] grantResults);
    }

    private static BaseActivity currentActivity;
    private static ResumeHandler resumeHandler;
    private static PermissionResultHandler permissionResultHandler;

    public static BaseActivity getCurrentActivity() {
        return currentActivity;
    }

    public static void setResumeHandler(ResumeHandler handler) {
        resumeHandler = handler;
    }

    public static void setPermissionResultHandler(PermissionResultHandler handler) {
        permissionResultHandler = handler;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Res.setContext(this);
        currentActivity = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        currentActivity = this;
        if (resumeHandler != null) {
            resumeHandler.handle();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // A handler that takes the result keeps it from the activity.
        if (permissionResultHandler != null
                && permissionResultHandler.handle(requestCode, permissions, grantResults)) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        if (currentActivity == this) {
            currentActivity = null;
        }
        super.onDestroy();
    }
}
