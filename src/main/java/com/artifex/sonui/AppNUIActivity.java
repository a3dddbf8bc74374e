package com.artifex.sonui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.artifex.sonui.editor.NUIActivity;
import com.artifex.sonui.editor.Utilities;

public class AppNUIActivity extends NUIActivity
{
    private static PersistentStorage persistentStorage = null;
    private static DataLeakHandler dataLeakHandlers = null;

    private ActivityResultHandler activityResultHandler;
    private SessionListener fileHandler;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        // Only a result whose request code matches the handler's own is consumed here.
        if (activityResultHandler != null && requestCode == activityResultHandler.getRequestCode())
        {
            boolean resultHandled = activityResultHandler.handleResult(requestCode, resultCode, intent, this);

            // show the underlying view only if the result was handled.
            if (mNUIView != null)
                mNUIView.setVisibility(resultHandled ? View.VISIBLE : View.INVISIBLE);
        }
        else
        {
            // not ours, must be from the doc view. pass the result back to super.
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // initUtilities runs before super.onCreate, so both instances are installed before the
        // parent activity's setup begins.
        initUtilities();

        super.onCreate(savedInstanceState);
    }

    /**
     * Public and static, so it can be called without an activity instance; the null checks make
     * repeat calls do nothing.
     */
    public static void initUtilities()
    {
        if (persistentStorage == null)
        {
            // make sure only one is created
            persistentStorage = new PersistentStorage();
            Utilities.setPersistentStorage(persistentStorage);
        }
        if (dataLeakHandlers == null)
        {
            // make sure only one is created
            dataLeakHandlers = new DataLeakHandler();
            Utilities.setDataLeakHandlers(dataLeakHandlers);
        }
    }

    @Override
    public void onDestroy() {
        // The listener is told before super.onDestroy takes the activity down.
        if (fileHandler != null)
            fileHandler.onActivityDestroy();
        super.onDestroy();
    }

    @Override
    public void onResume()
    {
        // The listener is told before the buttons are set up and before super.onResume runs.
        if (fileHandler != null)
            fileHandler.onActivityResume();

        setConfigurableButtons();
        super.onResume();
    }
}
