/*
 * Base type for files the app can browse, where a numeric type picks the concrete class: type 1
 * builds a LocationFile and types 2 to 4 come from CloudProvider, while subclasses supply listing,
 * copying, deleting and renaming with results sent to listener callbacks. The common fields
 * round-trip through a pipe-separated text form, and parse() rebuilds the right class with
 * deserialize() before handing the same text to that class's fromString(). Static helpers handle
 * the on-disk cloud cache, a timed network check and a progress dialog that dismissProgress()
 * closes only after showProgressDialog() has created it. checkCloudPermission() shares static
 * state, the pending callback and the granted flag, with the BaseActivity handlers it installs, so
 * a second call replaces the pending callback.
 */
package com.artifex.sonui;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.widget.Button;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.a.o.Res;
import com.artifex.sonui.editor.BaseActivity;
import com.artifex.sonui.editor.Utilities;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

abstract class AppFile
{
    /**
     * Read by createFileOfType to pick the class; serialize writes it as the first field.
     */
    int type;
    String path;
    String mimeType;
    boolean folder;
    String displayName;
    long lastModified;
    long size;
    /**
     * Created by showProgressDialog and used by dismissProgress, so it is null until a dialog has
     * been shown.
     */
    protected ProgressDialog progressDialog;
    /**
     * Not part of the serialized form, so copies made by copyOf start unselected.
     */
    boolean selected = false;

    /**
     * Temporary cloud copies live under this folder: createTempPath builds paths inside it and
     * clearCloudCache empties it.
     */
    public static String getCloudCacheDir(Context context) {
        return context.getExternalCacheDir() + File.separator + "cloud";
    }

    public interface LogoutListener
    {
        void onLogout();
    }

    public static void logError(Throwable e)
    {
        Log.getStackTraceString(e);
    }

    public interface ExistsListener {
        void onExists(boolean exists);
    }

    public interface ProgressListener
    {
        void onProgress(long progress, long size);
    }

    public interface CancelListener
    {
        void onCancel();
    }

    /**
     * Passes every write to the target and then reports the running byte count with the fixed
     * total given to the constructor, on the writing thread, e.g. total 1000 and writes of 400
     * then 600 report (400, 1000) then (1000, 1000). Only the write methods are overridden, and
     * OutputStream's own flush and close do nothing, so the target must be flushed and closed
     * directly.
     */
    public static class ProgressOutputStream extends OutputStream
    {
        private OutputStream target;
        private ProgressListener listener;
        private long written;
        private long total;

        public ProgressOutputStream(long total, OutputStream target, ProgressListener listener)
        {
            super();
            this.target = target;
            this.listener = listener;
            this.written = 0;
            this.total = total;
        }

        /**
         * Each write calls the target first, so a write that throws leaves the count and the
         * listener untouched.
         */
        private void advance(int num)
        {
            written += num;
            listener.onProgress(written, total);
        }

        @Override
        public void write(int i) throws IOException
        {
            target.write(i);
            advance(1);
        }

        @Override
        public void write(byte[] b) throws IOException
        {
            target.write(b);
            advance(b.length);
        }

        @Override
        public void write(byte[] b, int off, int len) throws IOException
        {
            target.write(b, off, len);
            advance(len);
        }
    }

    public enum OperationResult
    {
        Success, Fail, Cancel
    }

    static AppFile.EnumerateListener enumerateListener;

    public interface AppFileListener
    {
        void onResult(AppFile.OperationResult result);
    }

    public interface CloudPermissionChecked
    {
        void onChecked(boolean permissionResult);
    }

    public interface IntCallback
    {
        void onValue(final int value);
    }

    public abstract void Logout(AppFile.LogoutListener onLogout);

    /**
     * runOnUiThread calls the callback at once when already on the UI thread and queues it
     * otherwise.
     */
    public static void postIntResult(Activity activity, final IntCallback callback, final int value)
    {
        activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                callback.onValue(value);
            }
        });
    }

    public interface EnumerateListener
    {
        void onEnumerated(ArrayList<AppFile> list);
    }

    /**
     * Callback waiting on a pending GET_ACCOUNTS request; set by checkCloudPermission and cleared
     * right after it is called.
     */
    private static AppFile.CloudPermissionChecked cloudPermissionHandler;

    public AppFile()
    {

    }

    /**
     * Any other type code returns null, which makes deserialize return null as well.
     */
    private static AppFile createFileOfType(int type)
    {
        AppFile f = null;
        if (type == 1) {
            f = new LocationFile();
        }
        if (type == 2) {
            f = CloudProvider.createType2File();
        }
        if (type == 3) {
            f = CloudProvider.createType3File();
        }
        if (type == 4) {
            f = CloudProvider.createType4File();
        }
        return f;
    }

    /**
     * A new random UUID folder per call keeps two temporary copies with the same name apart; the
     * folders are only named here, not created.
     */
    public String createTempPath(Context context, String name)
    {
        return getCloudCacheDir(context) + File.separator + UUID.randomUUID() + File.separator + name;
    }

    @Override
    public abstract String toString();

    /**
     * null and empty strings get marker values containing '-', which Base64 never produces, so a
     * marker cannot be mistaken for an encoded value. Any other string is Base64 of its UTF-8
     * bytes, which keeps '|' out of the serialized record.
     */
    public static String encodeField(String str)
    {
        String result;

        if (str == null)
            result = "--null--";
        else if (str.isEmpty())
            result = "--empty--";
        else
        {
            try {
                result = Base64.encodeToString(str.getBytes("UTF-8"), Base64.DEFAULT);
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset every Java platform must support, so this fallback is not
                // expected to run.
                result = "";
            }
        }
        return result;
    }

    /**
     * Checks the two markers before decoding Base64; str must not be null, since equals is called
     * on it.
     */
    public static String decodeField(String str)
    {
        String result;

        if (str.equals("--null--"))
            result = null;
        else if (str.equals("--empty--"))
            result = "";
        else
        {
            try {
                result = new String(Base64.decode(str, Base64.DEFAULT), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                result = "";
            }
        }
        return result;
    }

    public static String serialize(AppFile file)
    {
        String output = "";
        /*
        The fields are separated by a '|'. The string fields (path, display name and mime type)
        are Base64-encoded, so they cannot contain the '|' character.
        Booleans are encoded as 'TRUE' and 'FALSE' and numbers are converted to strings.
        The order of the fields must be maintained, since deserialize() expects them in this order.
         */
        output += String.valueOf(file.type) + "|";
        output += encodeField(file.path) + "|";
        output += encodeField(file.displayName) + "|";
        output += encodeField(file.mimeType) + "|";
        // e.g. a folder of type 1 with a null mime type, lastModified 0 and size 0 ends in
        // "|--null--|TRUE|0|0|".
        output += (file.folder ? "TRUE" : "FALSE") + "|";
        output += String.valueOf(file.lastModified) + "|";
        // The trailing '|' leaves an empty last piece that String.split drops, so deserialize gets
        // exactly seven fields back.
        output += String.valueOf(file.size) + "|";
        return output;
    }

    /**
     * info must be a non-empty record with a known type, because deserialize returns null
     * otherwise and fromString would then be called on null; the result is whatever the subclass's
     * fromString returns.
     */
    public static AppFile parse(String info)
    {
        AppFile file = deserialize(info);
        return file.fromString(info);
    }

    /**
     * fromString is never called, so the copy is a new object for the same type code holding only
     * the seven common fields, and anything a subclass keeps beyond them is lost.
     */
    public static AppFile copyOf(AppFile file)
    {
        return deserialize(serialize(file));
    }

    public static AppFile deserialize(String info)
    {
        /*
        We create a class of the proper type and set the basic fields; parse() then calls the
        class's fromString() method to set the other fields.
         */

        if (info == null)
            return null;
        if (info.isEmpty())
            return null;

        // '|' is a regex metacharacter, so it must be escaped; a non-numeric first field throws
        // NumberFormatException and fewer than seven fields throw ArrayIndexOutOfBoundsException.
        String[] f = info.split("\\|");
        int i = Integer.parseInt(f[0]);
        AppFile file = createFileOfType(i);

        if (file == null)
            return null;

        file.path = decodeField(f[1]);
        file.displayName = decodeField(f[2]);
        file.mimeType = decodeField(f[3]);
        // Any text other than exactly TRUE reads as false.
        file.folder = f[4].equals("TRUE");
        file.lastModified = Long.parseLong(f[5], 10);
        file.size = Long.parseLong(f[6], 10);

        return file;
    }

    public long getLastModified()
    {
        return lastModified;
    }

    public long getSize()
    {
        return size;
    }

    private static void deleteRecursively(File file)
    {
        // Children go first because File.delete removes a directory only once it is empty.
        if (file.isDirectory())
            for (File child : file.listFiles())
                deleteRecursively(child);
        file.delete();
    }

    public static void clearCloudCache(Context context)
    {
        // Only the contents are removed and the cloud folder stays; a missing folder makes
        // listFiles return null, and then nothing is done.
        File dir = new File(getCloudCacheDir(context));
        File[] files = dir.listFiles();
        if (files != null)
            for (File file : files)
                deleteRecursively(file);
    }

    public static void touch(String parent)
    {
    }

    /**
     * Resolves a host name on a separate thread and waits at most 3000 ms, so the caller blocks
     * for up to three seconds. A failed lookup returns null, and a timeout, interruption or other
     * failure is caught before address[0] is assigned; both lead to false.
     */
    public static boolean isNetworkAvailable()
    {
        boolean success = true;
        final InetAddress[] address = new InetAddress[1];
        address[0] = null;

        try
        {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Future<InetAddress> future = executor.submit(new Callable<InetAddress>()
            {
                @Override
                public InetAddress call() throws Exception
                {
                    InetAddress addr;
                    try
                    {
                        addr = InetAddress.getByName("google.com");
                    }
                    catch (UnknownHostException e)
                    {
                        addr = null;
                    }
                    return addr;
                }
            });
            // shutdown lets the submitted lookup finish but accepts no further tasks, so the
            // worker thread ends once the lookup returns.
            executor.shutdown();
            address[0] = future.get(3000, TimeUnit.MILLISECONDS);
            future.cancel(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        if (address[0] == null || address[0].equals(""))
            success = false;

        return success;
    }

    public int getType()
    {
        return type;
    }

    public abstract boolean serviceAvailable();

    public void showProgress(Context context, String title, AppFile.CancelListener onCancel)
    {
        // Spinner dialog with a cancel button, which the listener hears about.
        showProgressDialog(context, title, onCancel, ProgressDialog.STYLE_SPINNER, true);
    }

    public void showProgressDialog(Context context,
                                          String title,
                                          final AppFile.CancelListener cancelListener,
                                          int progressStyle,
                                          boolean showCancel)
    {
        // setCancelable(false) stops back presses and outside touches from closing the dialog, so
        // only the cancel button or dismissProgress ends it; the empty number format hides the
        // count text a horizontal bar would show.
        progressDialog = new ProgressDialog(context, Res.getIntstyle("sodk_dialog_style"));
        progressDialog.setMessage(title);

        progressDialog.setProgressStyle(progressStyle);
        progressDialog.setCancelable(false);
        progressDialog.setProgressNumberFormat("");

        if (showCancel)
        {
            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, progressDialog.getContext().getString(Res.getIntstring("sodk_editor_cancel")), new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialogInterface, int i)
                {
                    // The dialog closes before the listener runs; cancelListener must be non-null
                    // when showCancel is true.
                    dialogInterface.dismiss();
                    cancelListener.onCancel();
                }
            });
        }

        progressDialog.show();

        // An AlertDialog's buttons exist only after show(), so the cancel button is styled here
        // and not before.
        Button cancel = progressDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        cancel.setBackground(null);
        cancel.setTextSize(16.0f);
    }

    public void setPath(String path)
    {
        this.path = path;
    }

    public String getMimeType()
    {
        return mimeType;
    }

    public boolean isSupported(Context context)
    {
        return Utilities.isDocTypeSupported(context, getMimeType());
    }

    public int getDocColor(Context context)
    {
        return Utilities.colorForDocType(context, getMimeType());
    }

    public String getPath()
    {
        return path;
    }

    public abstract AppFile child(String relativePath);

    public abstract void copyFromRemote(Context context, AppFile.AppFileListener onFinished);

    public abstract void copyToRemote(Context context, AppFile.AppFileListener onFinished);

    public abstract String getDisplayPath();

    public abstract AppFile enumerateDir(AppFile.EnumerateListener onFinished);

    public abstract void exists(AppFile.ExistsListener onFinished);

    public abstract AppFile fromString(String info);

    public int getIconResource()
    {
        return Utilities.iconForDocType(getMimeType());
    }

    public abstract boolean isSameAs(AppFile file);

    public abstract boolean isCloud();

    public boolean isFolder()
    {
        return folder;
    }

    public abstract int getFolderResourceId();

    public String getDisplayName()
    {
        return displayName;
    }

    public boolean isSelected()
    {
        return selected;
    }

    public void dismissProgress()
    {
        progressDialog.dismiss();
    }

    public abstract void deleteFile(Context context, AppFile.AppFileListener listener);

    public abstract AppFile duplicate();

    public abstract void rename(String newName, Context context, AppFile.AppFileListener listener);

    public static boolean setPermissionGranted(boolean permissionGranted)
    {
        // Written by the permission-result handler installed in checkCloudPermission and read by
        // its resume handler; the argument is returned unchanged.
        AppFile.permissionGranted = permissionGranted;
        return permissionGranted;
    }

    private static boolean permissionGranted;

    public static boolean isPermissionGranted()
    {
        return permissionGranted;
    }

    public static AppFile.CloudPermissionChecked getCloudPermissionHandler()
    {
        return cloudPermissionHandler;
    }

    public static AppFile.CloudPermissionChecked setCloudPermissionHandler(AppFile.CloudPermissionChecked cloudPermissionHandler)
    {
        AppFile.cloudPermissionHandler = cloudPermissionHandler;
        return cloudPermissionHandler;
    }

    /**
     * Reports true at once when CloudProvider.isInstanceOf does not match file as
     * AppFileGoogleDrive, or when GET_ACCOUNTS is already granted. Otherwise it installs a result
     * handler and a resume handler on BaseActivity, stores checked as the pending callback and
     * requests the permission with code 2, and the answer reaches checked later through those
     * handlers.
     */
    public static void checkCloudPermission(BaseActivity activity, AppFile file, AppFile.CloudPermissionChecked checked)
    {
        if (!CloudProvider.isInstanceOf("AppFileGoogleDrive", file)) {
            checked.onChecked(true);
            return;
        }
        else if (ContextCompat.checkSelfPermission(activity, Manifest.permission.GET_ACCOUNTS) == PackageManager.PERMISSION_GRANTED) {
            checked.onChecked(true);
            return;
        }
        BaseActivity.setResumeHandler(new BaseActivity.ResumeHandler() {

            public void handle()
            {
                // Each handler clears itself first, so it runs only once per request.
                BaseActivity.setResumeHandler(null);
                if (!AppFile.isPermissionGranted())
                {
                    // True when the user denied the permission but may still be asked again: yes
                    // restarts the whole check, no shows a final message and then reports false.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.GET_ACCOUNTS))
                    {
                        String title = activity.getString(Res.getIntstring("sodk_editor_permission_denied"));
                        String prompt = activity.getString(Res.getIntstring("sodk_editor_permission_google_why"));
                        String yes = activity.getString(Res.getIntstring("sodk_editor_yes"));
                        String no = activity.getString(Res.getIntstring("sodk_editor_no"));
                        Utilities.yesNoMessage(activity, title, prompt, yes, no, new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                // Runs the full flow again, storing the same callback and asking
                                // once more.
                                checkCloudPermission(activity, file, checked);
                            }
                        }, new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                String title = activity.getString(Res.getIntstring("sodk_editor_permission_denied"));
                                String message = activity.getString(Res.getIntstring("sodk_editor_permission_google_final"));
                                Utilities.showMessageAndWait(activity, title, message, new Runnable()
                                {
                                    @Override
                                    public void run()
                                    {
                                        // The callback is posted to this thread's looper and
                                        // cleared after it runs, so it fires once; if another path
                                        // already cleared it, nothing is sent.
                                        if (getCloudPermissionHandler() != null)
                                            (new Handler()).post(new Runnable()
                                            {
                                                @Override
                                                public void run()
                                                {
                                                    getCloudPermissionHandler().onChecked(false);
                                                    setCloudPermissionHandler(null);
                                                }
                                            });
                                    }
                                });
                            }
                        });
                    }
                    else
                    {
                        // Denied with no rationale to show, so false is reported at once.
                        if (getCloudPermissionHandler() == null)
                            return;
                        (new Handler()).post(new Runnable() {
                            @Override
                            public void run()
                            {
                                getCloudPermissionHandler().onChecked(false);
                                setCloudPermissionHandler(null);
                            }
                        });
                    }
                }
                else
                {
                    if (getCloudPermissionHandler() == null)
                        return;
                    (new Handler()).post(new
                                                 Runnable()
                                                 {
                                                     @Override
                                                     public void run()
                                                     {
                                                         // This branch is reached only when the flag is set,
                                                         // so the callback receives true.
                                                         getCloudPermissionHandler().onChecked(isPermissionGranted());
                                                         setCloudPermissionHandler(null);
                                                     }
                                                 });
                }
            }
        });

        BaseActivity.setPermissionResultHandler(new BaseActivity.PermissionResultHandler()
        {
            public boolean handle(int requestCode, String[] permissions, int[] grantResults)
            {
                BaseActivity.setPermissionResultHandler(null);
                // Only request code 2, the one used below, is consumed; others return false.
                if (requestCode == 2) {
                    // The flag is reset to false first, so an empty grantResults counts as a
                    // denial; 0 is PackageManager.PERMISSION_GRANTED.
                    AppFile.setPermissionGranted(false);
                    if (grantResults.length > 0 && grantResults[0] == 0)
                        AppFile.setPermissionGranted(true);
                    return true;
                }
                return false;
            }
        });

        // Stored before the request is made, so it is in place when the handlers above read it.
        AppFile.cloudPermissionHandler = checked;
        String perm = Manifest.permission.GET_ACCOUNTS;
        ActivityCompat.requestPermissions(activity, new String[]{ perm }, 2);
    }

}
