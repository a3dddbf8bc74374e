/*
 * Represents one item in Box cloud storage: it renames, downloads to a local cache file, uploads,
 * deletes, lists and checks for remote items. Each remote operation first calls authenticate,
 * which builds a new BoxSession from the current activity and, only on result code 0, creates the
 * folder, file and user API objects that later steps use. The work then runs in an AsyncTask kept
 * in task, so the progress dialog's cancel button can cancel it, and the caller's listener gets
 * the result when the task completes or is cancelled. Items are known by boxId and parentId, and
 * child stores a file name in mimeType, which is the field that name lookups compare against.
 */
package com.artifex.sonui;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.a.o.Res;
import com.artifex.sonui.editor.BaseActivity;
import com.artifex.sonui.editor.Utilities;
import com.box.androidsdk.content.BoxException;
import com.box.androidsdk.content.auth.BoxAuthentication;
import com.box.androidsdk.content.models.BoxDownload;
import com.box.androidsdk.content.models.BoxFolder;
import com.box.androidsdk.content.models.BoxItem;
import com.box.androidsdk.content.models.BoxIteratorItems;
import com.box.androidsdk.content.models.BoxSession;
import com.box.androidsdk.content.requests.BoxRequestsFolder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

class AppFileBox extends AppFile
{
    /**
     * Encoded by toString and restored by fromString; fetchItems sets it to an empty string.
     */
    private String boxTag;
    /**
     * Box id of the folder holding this item; copyToRemote and exists search this folder by name.
     */
    private String parentId;
    private String boxId;
    /**
     * Static, so it is shared by every instance and replaced each time any instance authenticates;
     * the auth callbacks read it through getActivity.
     */
    private static Activity currentActivity;
    /**
     * Replaced with a new session on every authenticate call, so each operation signs in again
     * instead of reusing an earlier session.
     */
    private BoxSession session = null;
    private com.box.androidsdk.content.c_2 folderApi;
    private com.box.androidsdk.content.b_2 fileApi;
    private com.box.androidsdk.content.d_2 userApi;
    /**
     * The operation running now, kept so the cancel listener of the progress dialog can reach it;
     * each new operation overwrites it.
     */
    private AsyncTask task;
    @Override
    public String createTempPath(Context ctx, String name)
    {
        // With parentId "0", boxId "123" and name "a.docx" the result is the cloud cache dir
        // followed by /Box-0-123/a.docx, so items with the same name in different folders get
        // different local files.
        return getCloudCacheDir(ctx) + File.separator + "Box-" + parentId + "-" + boxId + File.separator + name;
    }

    @Override
    public String getDisplayName()
    {
        // Builds "Box/" plus mimeType, then appends boxId, parentId and mimeType, each after a '|'
        // and written as "null" when missing; for example "Box/a.docx|123|0|a.docx".
        // getDisplayPath later takes the part before the first '|'.
        String key = "Box/" + mimeType;
        if (boxId == null)
            key += "|null";
        else
            key += "|" + boxId;
        if (parentId == null)
            key += "|null";
        else
            key += "|" + parentId;
        if (mimeType == null)
            key += "|null";
        else
            key += "|" + mimeType;
        return key;
    }

    @Override
    public void rename(String name, final Context context, final AppFileListener listener)
    {
        // Both values come from com.artifex.solib.a_2.g: one for the current mime type and one for
        // the requested name.
        final String ext = com.artifex.solib.a_2.g(getMimeType());
        String newExt = com.artifex.solib.a_2.g(name);
        // A name that gives nothing is completed with the current value; if g yields "docx" for
        // the current item and "" for "draft", the name becomes "draft.docx" and passes the check
        // below.
        if (newExt == null || newExt.isEmpty()) {
            name += "." + ext;
            newExt = ext;
        }
        // The comparison ignores case, so "DOCX" against "docx" is accepted; any other difference
        // shows an error and fails without contacting Box.
        if (!newExt.equalsIgnoreCase(ext)) {
            String title = context.getString(Res.getIntstring("sodk_editor_error"));
            String message = String.format(context.getString(Res.getIntstring("sodk_editor_cant_change_extension")), ext, newExt);
            Utilities.showMessage((Activity)context, title, message);
            if (listener != null)
                listener.onResult(OperationResult.Fail);
            return;
        }
        final String finalName = name;
        final AppFileBox owner = this;
        // Runs once authenticate reports a code; only 0 means the API objects exist, so every
        // other code ends in Fail.
        IntCallback onAuth = new IntCallback() {
            @Override
            public void onValue(int value) {
                if (value == 0) {
                    // The dialog is shown before setTask runs, and its cancel action reads the
                    // task through getTask only when pressed, by which time the task below has
                    // been stored.
                    showProgress(context, context.getString(Res.getIntstring("sodk_editor_renaming")), new CancelListener() {
                        @Override
                        public void onCancel() {
                            getTask(owner).cancel(true);
                        }
                    });
                    setTask(owner, new AsyncTask<Void, String, Void>()
                    {
                        boolean success = false;
                        @Override
                        public Void doInBackground(Void... args)
                        {
                            try {
                                // The rename request is executed synchronously on the background
                                // thread; a BoxException leaves success false, so the listener
                                // gets Fail.
                                getFileApi(owner).a(getBoxId(owner), finalName).f();
                                success =  true;
                            }
                            catch (BoxException e) {
                                e.printStackTrace();
                            }
                            return null;
                        }

                        @Override
                        public void onPostExecute(Void result)
                        {
                            super.onPostExecute(result);
                            dismissProgress();
                            // Runs on the UI thread after doInBackground; AsyncTask calls
                            // onCancelled instead of this method when the task was cancelled, so
                            // the listener gets one result either way.
                            listener.onResult(success ? OperationResult.Success : OperationResult.Fail);
                        }

                        @Override
                        public void onProgressUpdate(String... status)
                        {
                            super.onProgressUpdate(status);
                        }

                        @Override
                        public void onCancelled() { listener.onResult(OperationResult.Cancel); }
                    }.execute());
                }
                else {
                    AppFile.touch("rename error, code = " + value);
                    dismissProgress();
                    listener.onResult(OperationResult.Fail);
                }
            }
        };
        authenticate(onAuth);
    }

    @Override
    public String toString()
    {
        // The base fields come first and the three Box fields follow in the order boxId, parentId,
        // boxTag, which fromString reads back by position.
        String enc = serialize(this);
        enc = enc + "|" + encodeField(boxId);
        enc = enc + "|" + encodeField(parentId);
        enc = enc + "|" + encodeField(boxTag);
        return enc;
    }

    public AppFileBox()
    {
        // Box storage type
        type = 3;
    }

    /**
     * initialize clears every field first, so only boxId, mimeType, folder and selected hold
     * values; parentId stays null until set.
     */
    public AppFileBox(String boxId, String mimeType, boolean folder, boolean selected)
    {
        // Box storage type
        type = 3;
        initialize(boxId);
        this.mimeType = mimeType;
        this.folder = folder;
        this.selected = selected;
    }

    private void initialize(String boxId)
    {
        mimeType = null;
        folder = false;
        path = null;
        displayName = null;
        lastModified = 0;
        size = 0;
        this.boxId = boxId;
        parentId = null;
        boxTag = null;
    }

    /**
     * The result code goes to cb through postIntResult, using the activity stored at the start of
     * this call. The override that builds the three API objects posts 0, and the other three post
     * 1, 2 and 3. Callers go on only with 0, and that is the only path that sets fileApi and
     * folderApi.
     */
    private void authenticate(final IntCallback cb)
    {
        com.box.androidsdk.content.g.c = "YOUR_BOX_CLIENT_ID";
        com.box.androidsdk.content.g.d = "YOUR_BOX_CLIENT_SECRET";
        currentActivity = BaseActivity.getCurrentActivity();
        final AppFileBox owner = this;
        // A new session is built for the current activity on each call, and the listener must be
        // attached before the call on the next lines starts authentication.
        session = new BoxSession(currentActivity);
        session.a(new BoxAuthentication.a_2() {
            @Override
            public void b(BoxAuthentication.BoxAuthenticationInfo info) {
                AppFile.touch("auth listener: onAuthCreated");
                setFolderApi(owner, new com.box.androidsdk.content.c_2(getSession(owner)));
                setFileApi(owner, new com.box.androidsdk.content.b_2(getSession(owner)));
                setUserApi(owner, new com.box.androidsdk.content.d_2(getSession(owner)));
                postIntResult(getActivity(), cb, 0);
            }

            @Override
            public void a(BoxAuthentication.BoxAuthenticationInfo info) {
                AppFile.touch("auth listener: onRefreshed");
                postIntResult(AppFileBox.getActivity(), cb, 1);
            }

            @Override
            public void a(BoxAuthentication.BoxAuthenticationInfo info, Exception e) {
                AppFile.touch("auth listener: onAuthFailure");
                postIntResult(AppFileBox.getActivity(), cb,2);
            }

            @Override
            public void b(BoxAuthentication.BoxAuthenticationInfo info, Exception e) {
                AppFile.touch("auth listener: onLoggedOut");
                postIntResult(getActivity(), cb, 3);
            }
        });
        session.b(currentActivity);
    }

    /**
     * Lists one folder synchronously, so it must run off the UI thread, as every caller does
     * through doInBackground. A BoxException is caught and printed, so the caller gets an empty or
     * partly filled list and never an exception.
     */
    private void fetchItems(String boxId, String name, ArrayList<AppFile> list)
    {
        try {
            BoxRequestsFolder.GetFolderItems req = folderApi.c(boxId);
            // Passes the field names name, modified_at, id and size to the request, the same data
            // copied into each entry below.
            req.a(new String[]{"name", "modified_at", "id", "size"});
            BoxIteratorItems items = req.f();
            Iterator<BoxItem> iter = items.iterator();
            while (iter.hasNext()) {
                BoxItem item = iter.next();
                boolean addIt = true;
                // A null name keeps every entry; otherwise only entries whose item.d() matches
                // name, ignoring case, are added.
                if (name != null && name.equalsIgnoreCase(item.d()) == false)
                    addIt = false;
                if (addIt) {
                    AppFileBox file = new AppFileBox();
                    file.mimeType = item.d();
                    file.folder = (item instanceof BoxFolder);
                    file.boxId = item.b();
                    file.boxTag = "";
                    // parentId comes from the receiver's own boxId; in enumerateDir the receiver
                    // is the folder being listed.
                    file.parentId = this.boxId;
                    // Computed after boxId, parentId and mimeType are set, because getDisplayName
                    // reads all three.
                    file.displayName = file.getDisplayName();
                    file.lastModified = item.e().getTime();
                    file.size = item.a();
                    list.add(file);
                }
            }
        }
        catch (BoxException e) {
            e.printStackTrace();
        }
    }

    /**
     * These static accessors let the anonymous callbacks and tasks reach the private fields of the
     * owner instance.
     */
    public static AsyncTask setTask(AppFileBox box, AsyncTask t)
    {
        box.task = t;
        return t;
    }

    public static AsyncTask getTask(AppFileBox box)
    {
        return box.task;
    }

    public static com.box.androidsdk.content.b_2 setFileApi(AppFileBox box, com.box.androidsdk.content.b_2 api)
    {
        box.fileApi = api;
        return api;
    }

    public static com.box.androidsdk.content.b_2 getFileApi(AppFileBox box)
    {
        return box.fileApi;
    }

    public static com.box.androidsdk.content.c_2 setFolderApi(AppFileBox box, com.box.androidsdk.content.c_2 api)
    {
        box.folderApi = api;
        return api;
    }

    public static com.box.androidsdk.content.d_2 setUserApi(AppFileBox box, com.box.androidsdk.content.d_2 api)
    {
        box.userApi = api;
        return api;
    }

    public static String getBoxId(AppFileBox box)
    {
        return box.boxId;
    }

    public static String getParentId(AppFileBox box)
    {
        return box.parentId;
    }

    public static BoxSession getSession(AppFileBox box)
    {
        return box.session;
    }

    public static void fetchItems(AppFileBox box, String boxId, String name, ArrayList<AppFile> list)
    {
        box.fetchItems(boxId, name, list);
    }

    public static Activity getActivity() { return currentActivity; }
    @Override
    public void Logout(LogoutListener cb)
    {
        // session is null if this instance never authenticated; onLogout is called either way.
        if (session != null)
            session.n();
        cb.onLogout();
    }

    @Override
    public AppFile child(String filename)
    {
        // Only folders can have children; the new item carries the name in mimeType and this
        // folder's boxId as parentId, while its own boxId stays null until Box knows it.
        if (!folder)
            return null;
        AppFileBox file = new AppFileBox();
        file.mimeType = filename;
        file.parentId = boxId;
        file.displayName = null;
        file.path = null;
        return file;
    }

    @Override
    public void copyFromRemote(Context ctx, AppFileListener listener)
    {
        final Context context = ctx;
        final AppFileBox owner = this;
        IntCallback onAuth = new IntCallback() {
            @Override
            public void onValue(int value) {
                if (value == 0) {
                    showProgressDialog(context, context.getString(Res.getIntstring("sodk_editor_downloading")), new CancelListener() {
                        @Override
                        public void onCancel() {
                            getTask(owner).cancel(true);
                        }
                    }, 1, true); // progress bars for download
                    setTask(owner, new AsyncTask<Void, String, Void>()
                    {
                        boolean success = false;
                        @Override
                        public Void doInBackground(Void... args)
                        {
                            try {
                                // Uses mimeType as the file name under the per-item cache folder
                                // built by createTempPath.
                                String dest_path = createTempPath(getActivity(), mimeType);
                                File f = new File(dest_path);
                                // Creates the missing cache folders, so createNewFile below does
                                // not fail because a parent directory is absent.
                                f.getParentFile().mkdirs(); // create folders to path if needed
                                if (f.exists() || f.createNewFile()) {
                                    // The progress callback sets the dialog maximum from its
                                    // second argument and the progress from its first, both cast
                                    // to int; the null check covers a dialog that is already gone.
                                    BoxDownload download = getFileApi(owner).c(f, getBoxId(owner)).a(new com.box.androidsdk.content.a.b_2() {
                                        @Override
                                        public void a(long j, long j2) {
                                            if (progressDialog != null) {
                                                progressDialog.setMax((int)j2);
                                                progressDialog.setProgress((int)j);
                                            }
                                        }
                                    }).f();
                                    // path is set only after the download call returns without an
                                    // exception, so a failed download leaves the earlier local
                                    // path unchanged.
                                    path = dest_path;
                                    success = true;
                                }
                                else {
                                    throw new IOException("copyFromRemote: can't create file");
                                }
                            }
                            catch (IOException e) {
                                e.printStackTrace();
                            }
                            catch (BoxException e) {
                                e.printStackTrace();
                            }
                            return null;
                        }

                        @Override
                        public void onPostExecute(Void result)
                        {
                            super.onPostExecute(result);
                            dismissProgress();
                            listener.onResult(success ? OperationResult.Success : OperationResult.Fail);
                        }

                        @Override
                        public void onProgressUpdate(String... status)
                        {
                            super.onProgressUpdate(status);
                        }

                        @Override
                        public void onCancelled() { listener.onResult(OperationResult.Cancel); }
                    }.execute());
                }
                else {
                    AppFile.touch("copyFromRemote error, code = " + value);
                    dismissProgress();
                    listener.onResult(OperationResult.Fail);
                }
            }
        };
        authenticate(onAuth);
    }

    @Override
    public void copyToRemote(Context ctx, AppFileListener listener)
    {
        final Context context = ctx;
        final AppFileBox owner = this;
        IntCallback onAuth = new IntCallback() {
            @Override
            public void onValue(int value) {
                if (value == 0) {
                    showProgressDialog(context, context.getString(Res.getIntstring("sodk_editor_uploading")), new CancelListener() {
                        @Override
                        public void onCancel() {
                            getTask(owner).cancel(true);
                        }
                    }, 1, false);
                    setTask(owner, new AsyncTask<Void, Integer, Void>()
                    {
                        boolean success = false;
                        @Override
                        public Void doInBackground(Void... args)
                        {
                            try {
                                // owner.path must name an existing local file, for example one set
                                // by copyFromRemote; if it is missing, the IOException thrown
                                // below ends in Fail.
                                File f = new File(owner.path);
                                if (f.exists()) {
                                    ArrayList<AppFile> items = new ArrayList<AppFile>();
                                    // Searches the parent folder for an entry whose name matches
                                    // mimeType, ignoring case, to choose between replacing an
                                    // existing Box file and creating a new one.
                                    fetchItems(owner, getParentId(owner), mimeType, items);
                                    if (items.size() > 0) {
                                        // update the existing file.
                                        AppFile af = items.get(0);
                                        // Replaces the content of the first match, using that
                                        // match's boxId and not this item's, so a child created by
                                        // child, whose boxId is still null, can overwrite a file
                                        // of the same name.
                                        getFileApi(owner).b(f, getBoxId((AppFileBox)af)).a(new com.box.androidsdk.content.a.b_2() {
                                            @Override
                                            public void a(long j, long j2) {
                                                if (progressDialog != null) {
                                                    progressDialog.setMax((int) j2);
                                                    progressDialog.setProgress((int) j);
                                                }
                                            }
                                        }).f();
                                    }
                                    else {
                                        // add new file.
                                        getFileApi(owner).a(f, getParentId(owner)).a(mimeType).a(new com.box.androidsdk.content.a.b_2() {
                                            @Override
                                            public void a(long j, long j2) {
                                                if (progressDialog != null) {
                                                    progressDialog.setMax((int)j2);
                                                    progressDialog.setProgress((int)j);
                                                }
                                            }
                                        }).f();
                                    }
                                    // Reached only when the chosen request returns without
                                    // throwing.
                                    success = true;
                                }
                                else {
                                    throw new IOException();
                                }
                            }
                            catch (IOException e) {
                                e.printStackTrace();
                            }
                            catch (BoxException e) {
                                e.printStackTrace();
                            }
                            return null;
                        }

                        @Override
                        public void onPostExecute(Void result)
                        {
                            super.onPostExecute(result);
                            dismissProgress();
                            listener.onResult(success ? OperationResult.Success : OperationResult.Fail);
                        }

                        @Override
                        public void onProgressUpdate(Integer... progress)
                        {
                            // Nothing in doInBackground publishes progress, so this runs only if
                            // publishProgress is called; the download-style callbacks above update
                            // the dialog directly.
                            progressDialog.setProgress(progress[0]);
                            super.onProgressUpdate(progress);
                        }

                        @Override
                        public void onCancelled() { listener.onResult(OperationResult.Cancel); }
                    }.execute());
                }
                else {
                    // This failure path does not call dismissProgress, since no dialog has been
                    // shown before authentication.
                    AppFile.touch(String.format("AppFileBox copyToRemote connection failed %d", value));
                    listener.onResult(OperationResult.Fail);
                }
            }
        };
        authenticate(onAuth);
    }

    @Override
    public void deleteFile(final Context ctx, final AppFileListener listener)
    {
        final AppFileBox owner = this;
        IntCallback onAuth = new IntCallback() {
            @Override
            public void onValue(int value) {
                if (value == 0) {
                    showProgress(ctx, ctx.getString(Res.getIntstring("sodk_editor_deleting")), new CancelListener() {
                        @Override
                        public void onCancel() {
                            getTask(owner).cancel(true);
                        }
                    });
                    setTask(owner, new AsyncTask<Void, String, Void>()
                    {
                        boolean success = false;
                        @Override
                        public Void doInBackground(Void... args)
                        {
                            try {
                                // Deletes the remote file by this item's boxId; the local cache
                                // copy at path is left alone.
                                getFileApi(owner).d(getBoxId(owner)).f();
                                success =  true;
                            }
                            catch (BoxException e) {
                                e.printStackTrace();
                            }
                            return null;
                        }

                        @Override
                        public void onPostExecute(Void result)
                        {
                            super.onPostExecute(result);
                            dismissProgress();
                            listener.onResult(success ? OperationResult.Success : OperationResult.Fail);
                        }

                        @Override
                        public void onProgressUpdate(String... status)
                        {
                            super.onProgressUpdate(status);
                        }

                        @Override
                        public void onCancelled() { listener.onResult(OperationResult.Cancel); }
                    }.execute());
                }
                else {
                    AppFile.touch("deleteFile error, code = " + value);
                    dismissProgress();
                    listener.onResult(OperationResult.Fail);
                }
            }
        };
        authenticate(onAuth);
    }

    @Override
    public AppFile duplicate()
    {
        // copyOf handles the base fields, and the three Box fields are copied here by hand.
        AppFileBox file = (AppFileBox)AppFile.copyOf(this);
        file.boxId = boxId;
        file.parentId = parentId;
        file.boxTag = boxTag;
        return file;
    }

    @Override
    public AppFile enumerateDir(final EnumerateListener listener)
    {
        // The listener is stored in a static field of AppFile and read again when the task
        // completes, so if enumerateDir is called again first, both results go to the newer
        // listener.
        AppFile.enumerateListener = listener;
        final AppFileBox owner = this;
        IntCallback onAuth = new IntCallback()
        {
            public void onValue(int value)
            {
                final ArrayList<AppFile> items = new ArrayList<AppFile>();
                if (value == 0) {
                    new AsyncTask<Void, String, Void>()
                    {
                        boolean success = false;
                        @Override
                        public Void doInBackground(Void... args)
                        {
                            // fetchItems catches Box errors itself, so success is always true
                            // here; a failed listing arrives as an empty or partial list and not
                            // as null.
                            fetchItems(owner, getBoxId(owner), null, items);
                            success = true;
                            return null;
                        }

                        @Override
                        public void onPostExecute(Void result)
                        {
                            super.onPostExecute(result);
                            if (success)
                            {
                                EnumerateListener l = enumerateListener;
                                if (l != null)
                                    l.onEnumerated(items);
                            }
                            else
                            {
                                EnumerateListener l = enumerateListener;
                                if (l != null)
                                    l.onEnumerated(null);
                            }

                        }

                        @Override
                        public void onProgressUpdate(String... status)
                        {
                            super.onProgressUpdate(status);
                        }
                    }.execute();
                }
                else {
                    AppFile.touch("enumerateDir error, code = " + value);
                    EnumerateListener l = enumerateListener;
                    if (l != null)
                        l.onEnumerated(null);
                }
            }
        };
        authenticate(onAuth);
        // Returns at once; the items reach the listener later on the UI thread, or null is passed
        // when authentication gives a code other than 0.
        return this;
    }

    @Override
    public void exists(final ExistsListener listener)
    {
        final AppFileBox owner = this;
        IntCallback onAuth = new IntCallback() {
            @Override
            public void onValue(int value) {
                if (value == 0) {
                    new AsyncTask<Void, String, Void>()
                    {
                        boolean success = false;
                        @Override
                        public Void doInBackground(Void... args)
                        {
                            ArrayList<AppFile> items = new ArrayList<AppFile>();
                            // Checks for an entry in the parent folder whose name matches
                            // mimeType, ignoring case; any match, including a folder, counts as
                            // existing.
                            fetchItems(owner, getParentId(owner), mimeType, items);
                            if (items.size() > 0)
                                success = true;
                            return null;
                        }

                        @Override
                        public void onPostExecute(Void result)
                        {
                            super.onPostExecute(result);
                            listener.onExists(success);
                        }

                        @Override
                        public void onProgressUpdate(String... status)
                        {
                            super.onProgressUpdate(status);
                        }
                    }.execute();
                }
                else {
                    AppFile.touch("exists error, code = " + value);
                    listener.onExists(false);
                }
            }
        };
        authenticate(onAuth);
    }

    @Override
    public AppFile fromString(String enc)
    {
        AppFileBox file = (AppFileBox)AppFile.deserialize(enc);
        // Reads the three fields that toString appends, at indexes 7 to 9, so this holds only
        // while serialize writes exactly seven '|'-separated fields in front of them.
        String[] fields = enc.split("\\|");
        file.boxId = decodeField(fields[7]);
        file.parentId = decodeField(fields[8]);
        file.boxTag = decodeField(fields[9]);
        return file;
    }

    @Override
    public String getDisplayPath()
    {
        // An item from child has no displayName, so its name is returned; otherwise, for
        // "Box/a.docx|123|0|a.docx" the result is "Box/a.docx".
        if (displayName == null)
            return mimeType;
        String[] fields = displayName.split("\\|");
        if (fields.length >= 1)
            return fields[0];
        return mimeType;
    }

    @Override
    public int getFolderResourceId() {
        // The item whose id is "0" gets the Box cloud icon and every other folder the normal
        // folder icon.
        if (boxId.equalsIgnoreCase("0"))
            return Res.getIntdrawable("sodk_icon_cloud_box");
        return Res.getIntdrawable("sodk_editor_icon_folder");
    }

    @Override
    public boolean isSameAs(AppFile af)
    {
        if (af == null)
            return false;
        // The type check comes before the cast, so a file of another storage type returns false
        // and never reaches the cast.
        if (getType() != af.getType())
            return false;
        AppFileBox file = (AppFileBox)af;
        // Items without a boxId, such as new ones from child, never match, even each other; the id
        // comparison is case-sensitive.
        if (boxId == null || file.boxId == null)
            return false;
        return boxId.compareTo(file.boxId) == 0;
    }

    @Override
    public boolean serviceAvailable()
    {
        // Returns true without checking the network or a session; the connection is only tried
        // when an operation calls authenticate.
        return true;
    }

    @Override
    public boolean isCloud()
    {
        return true;
    }
}
