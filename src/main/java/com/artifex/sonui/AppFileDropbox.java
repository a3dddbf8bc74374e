/*
 * Presents one Dropbox entry as an AppFile and runs listing, download, upload, delete, existence
 * and rename operations for it. Each of these first calls authenticate. That call either builds
 * the static client from a stored token and calls back at once, or starts sign-in and calls back
 * from finishAuth on the next activity resume. A callback status of 0 starts an AsyncTask: its
 * background step calls the client, and its onPostExecute reports to the caller's listener on the
 * UI thread. Remote paths are joined as plain strings from path2, parentPath and mimeType. The
 * client, token, pending callback, activity and the cancel and upload-failure flags are static, so
 * every instance shares them.
 */
package com.artifex.sonui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.a.o.Res;
import com.artifex.solib.FileUtils;
import com.artifex.sonui.editor.BaseActivity;
import com.artifex.sonui.editor.Utilities;
import com.dropbox.core.e.g.ad;
import com.dropbox.core.e.g.ak;
import com.dropbox.core.e.g.an;
import com.dropbox.core.e.g.aq;
import com.dropbox.core.e.g.ay;
import com.dropbox.core.e.g.k;
import com.dropbox.core.e.g.z;
import com.dropbox.core.g;
import com.dropbox.core.q;
import com.dropbox.core.u;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;

class AppFileDropbox extends AppFile
{
    /**
     * The operation currently running for this entry, kept so the progress dialog's cancel
     * listener can call cancel(true) on it; each new operation replaces it.
     */
    private AsyncTask task;
    /**
     * Remote path of this entry; entries listed as folders end in "/", so the value can be used
     * directly as a prefix for their children.
     */
    private String path2;
    /**
     * Prefix that new names are appended to, as in parentPath + mimeType for upload and exists,
     * and parentPath + newName for rename.
     */
    private String parentPath;
    /**
     * Set to "" for listed entries and null by reset; only serialized, duplicated and carried
     * along.
     */
    private String tag;

    /**
     * One client shared by all instances; null until initClient runs, and getClient exposes it to
     * other classes.
     */
    private static com.dropbox.core.e.a_2 client = null;
    /**
     * True only between starting the sign-in step in authenticate and the finishAuth that consumes
     * it.
     */
    private static boolean authPending = false;
    /**
     * Listener to notify from finishAuth; it must be set before finishAuth runs, because both
     * branches call it.
     */
    private static AppFileConnectionListener resumeCallback = null;
    /**
     * Activity used for the preferences lookup and for temp paths; refreshed by authenticate and
     * Logout.
     */
    private static Activity currentActivity = null;

    /**
     * Read by uploadChunked between chunks; copyToRemote's onCancelled sets it through
     * setCancelled, and each new upload clears it.
     */
    private static boolean cancelled = false;

    /**
     * Set at the start of each upload and cleared only when the upload commits.
     */
    private static boolean uploadFailed = false;
    /**
     * Token the current client was built with, so initClient can tell whether a rebuild is needed.
     */
    private static String clientToken = null;
    /**
     * Per-instance result of the last listChildren call, read right after it by enumerateDir's
     * background step.
     */
    private boolean listFailed = false;

    /**
     * Receives cumulative bytes sent and the file size after the start phase and after each
     * append; no call follows the final commit.
     */
    public interface ProgressListener {
        void onProgress(long current, long max);
    }

    /**
     * An interrupt during the sleep restores the thread's interrupt flag and returns.
     */
    private static void backoff(long backoffMillis){
        try {
            Thread.sleep(backoffMillis);
        } catch (InterruptedException ex) {
            System.err.println("Error uploading to Dropbox: interrupted during backoff.");
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Blocks the calling thread until done. Caught failures and cancellation are printed to
     * standard error and leave uploadFailed set, and the method returns normally either way.
     */
    private static void uploadChunked(com.dropbox.core.e.a_2 client, File localFile, String dropboxPath, ProgressListener progressListener) {
        // Chunked uploads have 3 phases, each of which can accept uploaded bytes:
        //
        //    (1)  start: initiate the upload and get an upload session ID
        //    (2)  append: upload chunks of the file to append to our session
        //    (3)  finish: commit the upload and close the session
        //
        // Files under 5 MB are sent in five chunks, larger ones in 1 MB chunks.

        cancelled = false;
        // Left true on every early return, so copyToRemote reports Fail unless the commit line
        // below is reached.
        uploadFailed = true;
        int maxRetries = 5;
        final long CHUNKED_UPLOAD_CHUNK_SIZE = 1024L * 1024L;
        long size = localFile.length();
        long chunkSize;
        if (size < 5 * CHUNKED_UPLOAD_CHUNK_SIZE) {
            // Example: 1000 bytes gives chunks of 200, so start sends 200 and appends bring the
            // total to 800. Files under 5 bytes use the whole size as the chunk, so start sends
            // everything and the commit writes 0 bytes.
            chunkSize = size < 5 ? size : size / 5;
        } else {
            chunkSize = CHUNKED_UPLOAD_CHUNK_SIZE;
        }
        Throwable lastException = null;
        long uploaded = 0L;
        // Stays non-null across retries once the start call succeeds, so a retry skips the start
        // phase and resumes appending to the same session.
        String sessionId = null;
        for (int i = 0; i < maxRetries; i++) {
            if (i > 0) {
                System.out.printf("Retrying chunked upload (%d / %d attempts)\n", i + 1, maxRetries);
            }

            // Each attempt reopens the file and skips the bytes already counted in uploaded; this
            // keeps the stream position equal to the cursor offset.
            try (InputStream in = new FileInputStream(localFile)) {
                // continue from where the previous attempt stopped
                in.skip(uploaded);

                if (sessionId == null) {
                    sessionId = client.a().a().a(in, chunkSize).a();
                    // uploaded advances only after a call returns, so a chunk that threw is sent
                    // again from the same offset on the next attempt.
                    uploaded += chunkSize;
                    progressListener.onProgress(uploaded, size);
                }

                if (cancelled) {
                    System.err.println("uploading to Dropbox was cancelled.");
                    return;
                }

                ak cursor = new ak(sessionId, uploaded);
                // Appends while more than one chunk remains, which leaves between 1 and chunkSize
                // bytes for the commit. Example: for 12 MB this makes 10 one-MB appends after the
                // start, then a 1 MB commit.
                while (size - uploaded > chunkSize) {
                    client.a().a(cursor).a(in, chunkSize);
                    uploaded += chunkSize;
                    progressListener.onProgress(uploaded, size);
                    cursor = new ak(sessionId, uploaded);
                    if (cancelled) {
                        System.err.println("uploading to Dropbox was cancelled.");
                        return;
                    }
                }

                long lastWriteLength = size - uploaded;
                // The commit carries the target path, ay.b and the local file's modification time;
                // the last bytes are written by the same call.
                com.dropbox.core.e.g.a_2 commitInfo = com.dropbox.core.e.g.a_2.a(dropboxPath).a(ay.b).a(new Date(localFile.lastModified())).a();
                k metadata = client.a().a(cursor, commitInfo).a(in, lastWriteLength);
                System.out.println(metadata.b());
                // Success is recorded only after the commit call returns without throwing.
                uploadFailed = false;
                return;
            } catch (u ex) {
                lastException = ex;
                // Waits for ex.a() milliseconds before the loop tries again; a q failure retries
                // at once without waiting.
                backoff(ex.a());
            } catch (q ex) {
                lastException = ex;
            } catch (aq ex) {
                lastException = ex;
                // When ex.a.b() holds, uploaded is replaced by the offset carried in the
                // exception, and the next attempt skips to it. Otherwise the upload stops without
                // retrying.
                if (ex.a.b()) {
                    // resume at the offset the server expects
                    uploaded = ex.a.c().a();
                } else {
                    System.err.println("Error uploading to Dropbox: " + ex.getMessage());
                    return;
                }
            } catch (an ex) {
                lastException = ex;
                if (ex.a.b() && ex.a.c().b()) {
                    // resume at the offset the server expects
                    uploaded = ex.a.c().c().a();
                } else {
                    System.err.println("Error uploading to Dropbox: " + ex.getMessage());
                    return;
                }
            } catch (com.dropbox.core.h_2 ex) {
                // Any other failure of this kind, and any local read error, ends the upload
                // without retrying.
                System.err.println("Error uploading to Dropbox: " + ex.getMessage());
                return;
            } catch (IOException ex) {
                System.err.println("Error reading from file \"" + localFile + "\": " + ex.getMessage());
                return;
            }
        }
        // Reached only after five attempts each ended in a retried exception, so lastException is
        // set here.
        System.err.println("Maxed out upload attempts to Dropbox. Most recent error: "+lastException.getMessage());
    }

    /**
     * Clears the inherited fields and this class's extras, then sets path2 to p. It is used by the
     * four-argument constructor.
     */
    private void reset(String p) {
        mimeType = null;
        folder = false;
        path = null;
        displayName = null;
        lastModified = 0;
        size = 0;
        path2 = p;
        parentPath = null;
        tag = null;
    }


    private static
    String loadAccessToken() {
        // Token stored under "access-token" in the preferences named
        // "com.artifex.sonui.dropboxintegration"; null when none is stored. currentActivity must
        // already be set.
        return Utilities.getStringPreference(Utilities.getPreferencesObject(currentActivity, "com.artifex.sonui.dropboxintegration"),
                "access-token", null);
    }

    private static
    void storeAccessToken(String accessToken) {
        Utilities.setStringPreference(Utilities.getPreferencesObject(currentActivity, "com.artifex.sonui.dropboxintegration"),
                "access-token", accessToken);
    }

    /**
     * client is static and rebuilt only when the token differs from the one it was built with.
     */
    private static
    void initClient(String accessToken) {
        // Also builds a client on first use. Because clientToken is compared with equals, a null
        // accessToken here would throw; callers pass only non-null tokens.
        if (client == null || !accessToken.equals(clientToken)) {
            com.dropbox.core.j_2 config = com.dropbox.core.j_2.a("what-name-do-i-put-here").a();
            client = new com.dropbox.core.e.a_2(config, accessToken);
            clientToken = accessToken;
        }
    }

    public static void onResume() {
        // called by the resume handler that authenticate() registers;
        // finishes a pending authentication.

        finishAuth();
    }

    private static void finishAuth() {
        // Set only when authenticate found no stored token; on success the token is saved and the
        // shared client built before the listener gets status 0.
        if (authPending) {
            String accessToken = com.dropbox.core.android.a_2.a();
            // If everything went ok
            if ((accessToken != null) && !accessToken.isEmpty()) {
                storeAccessToken(accessToken);
                initClient(accessToken);
                resumeCallback.onValue(0);
            }
            else {
                resumeCallback.onValue(2);
            }
            // The pending state, handler and callback are cleared after notifying, so a later
            // resume does not report a second time.
            authPending = false;
            BaseActivity.setResumeHandler(null);
            resumeCallback = null;
        }
        else {
            // no authentication was pending, so report failure
            BaseActivity.setResumeHandler(null);
            // Calls a callback that only authenticate sets, so this branch depends on
            // resumeCallback not being null.
            resumeCallback.onValue(2);
            resumeCallback = null;
            authPending = false;
        }
    }

    /**
     * Calls cl with 0, synchronously, when a token is stored. Otherwise cl is called later by
     * finishAuth, with 0 or 2; every caller treats any status other than 0 as failure.
     */
    private void authenticate(final AppFileConnectionListener cl) {
        currentActivity = BaseActivity.getCurrentActivity();
        final AppFileDropbox _file = this;

        // register our handler so the next resume finishes the authentication.

        BaseActivity.setResumeHandler(new BaseActivity.ResumeHandler() {
            @Override
            public void handle() {
                onResume();
            }
        });

        String accessToken = loadAccessToken();

        if (accessToken == null) {
            // Starts the sign-in step with currentActivity; its result is read back through
            // com.dropbox.core.android.a_2.a() in finishAuth.
            com.dropbox.core.android.a_2.a(currentActivity, "YOUR_DROPBOX_APP_KEY");

            // save the callback handler, we will need it after authentication
            // completes and we resume.

            resumeCallback = cl;
            authPending = true;
        }
        else {
            initClient(accessToken);
            // Clears the handler registered above, because nothing is pending on this path.
            BaseActivity.setResumeHandler(null);
            cl.onValue(0);
        }
    }

    @Override
    public void Logout(LogoutListener listener) {
        currentActivity = BaseActivity.getCurrentActivity();
        // erase the access token
        storeAccessToken(null);
        listener.onLogout();
    }

    /**
     * Lists parentPath, or parentPath + mimeTypeFilter when a filter is given, and appends one new
     * entry per result to al. Failures are caught, printed and recorded in listFailed, so entries
     * added before a failure remain in al.
     */
    private void listChildren(String parentPath, String mimeTypeFilter, ArrayList<AppFile> al) {
        String path = parentPath;
        if (mimeTypeFilter != null) {
            path = parentPath + mimeTypeFilter;
        }
        if (path.equals("/")) {
            // The root "/" is passed to the listing call as an empty string.
            path = "";
        }
        listFailed = false;
        try {
            for (z md : client.a().d(path).a()) {
                AppFileDropbox f = new AppFileDropbox();
                f.mimeType = md.a();
                // Child paths are parentPath plus md.a(); the same value becomes the child's
                // mimeType, its last path component.
                f.path2 = parentPath + md.a();
                // Uses this instance's path2, not the parentPath argument, as the child's parent.
                f.parentPath = path2;
                f.displayName = f.getDisplayName();
                f.tag = "";
                f.lastModified = 0;
                f.size = 0;
                // Entries of type k are files and take their time and size from it; every other
                // entry is a folder with time and size left at 0.
                if (md instanceof k) {
                    k fmd = (k)md;
                    f.lastModified = fmd.c().getTime();
                    f.size = fmd.d();
                    f.folder = false;
                }
                else {
                    f.folder = true;
                    // Example: listing "/" with an entry "Docs" gives path2 "/Docs/", so listing
                    // that folder then yields paths such as "/Docs/a.pdf".
                    f.path2 = f.path2 + "/";
                }

                al.add(f);
            }
        } catch (com.dropbox.core.h_2 ex) {
            ex.printStackTrace();
            listFailed = true;
        }
    }

    @Override
    public AppFile child(String name) {
        if (folder == false) {
            return null;
        }

        AppFileDropbox child = new AppFileDropbox();
        child.mimeType = name;
        child.parentPath = path2;
        child.displayName = null;
        child.path = null;
        return child;
    }

    @Override
    public AppFile enumerateDir(EnumerateListener listener) {
        // Stored in the inherited field because authenticate may call back only after sign-in
        // completes on a later resume.
        enumerateListener = listener;
        authenticate(new AppFileConnectionListener() {
            @Override
            public void onValue(int status) {
                final ArrayList al = new ArrayList();

                if (status == 0) {
                    // listChildren catches its own listing errors and sets listFailed, so the
                    // listener gets a list, possibly empty, or null when listing or
                    // authentication fails.
                    new AsyncTask<Void,String,Void>() {
                        boolean succeeded = false;

                        @Override
                        protected Void doInBackground(Void... vd) {
                            // Lists this entry's own path2, which for folders already ends in "/".
                            listChildren(path2, null, al);
                            succeeded = !listFailed;
                            return null;
                        }
                        @Override
                        protected void onPostExecute(Void v) {
                            super.onPostExecute(v);
                            if (succeeded) {
                                if (enumerateListener != null) {
                                    enumerateListener.onEnumerated(al);
                                }
                            } else {
                                if (enumerateListener != null) {
                                    enumerateListener.onEnumerated(null);
                                }
                            }
                        }
                    }.execute();
                } else {
                    touch("enumerateDir error, code = " + status);
                    if (enumerateListener != null) {
                        enumerateListener.onEnumerated(null);
                    }
                }
            }
        });
        // Returns immediately; results arrive later through the listener.
        return this;
    }

    @Override
    public void copyFromRemote(final Context context, final AppFileListener listener)
    {
        authenticate(new AppFileConnectionListener() {
            @Override
            public void onValue(int status) {
                if (status == 0) {
                    // The dialog's cancel stops the task with cancel(true); AsyncTask then calls
                    // onCancelled instead of onPostExecute, so the listener gets Cancel.
                    showProgressDialog(context, context.getString(Res.getIntstring("sodk_editor_downloading")), new CancelListener() {
                        @Override
                        public void onCancel() {
                            task.cancel(true);
                        }
                    }, ProgressDialog.STYLE_HORIZONTAL, true);

                    task = new AsyncTask<Void,String,Void>() {
                        boolean succeeded = false;

                        @Override
                        protected Void doInBackground(Void... vd) {
                            try {
                                OutputStream out = null;
                                // Example: parentPath "/Docs/", path2 "/Docs/a.pdf" and mimeType
                                // "a.pdf" give "<cache>/Dropbox-/Docs/-/Docs/a.pdf/a.pdf". The
                                // mkdirs below creates the nested folders.
                                String tmpPath = createTempPath(currentActivity,mimeType);
                                File tmpFile = new File(tmpPath);
                                File tmpDir = tmpFile.getParentFile();
                                tmpDir.mkdirs();
                                if (!tmpFile.exists() && !tmpFile.createNewFile()) {
                                    throw new IOException("copyFromRemote: can't create file");
                                }

                                // The returned object serves twice: its metadata, cast to k, gives
                                // the total size, and its copy call writes the content into out.
                                g fd = client.a().b(path2);
                                k kmd = (k)fd.a();

                                long size = kmd.d();

                                File localFile = new File(tmpPath);
                                out = new FileOutputStream(localFile);

                                try {
                                    // ProgressCopier receives the total size and the open stream;
                                    // its progress callbacks drive the dialog, with longs narrowed
                                    // to int.
                                    fd.a(new ProgressCopier(size, out, new TransferProgressListener(){
                                        @Override
                                        public void onProgress(long current, long max) {
                                            // the dialog may already be gone
                                            if (progressDialog != null) {
                                                progressDialog.setMax((int)max);
                                                progressDialog.setProgress((int) current);
                                            }
                                        }
                                    }));
                                } finally {
                                    out.close();
                                }

                                // The inherited path now points at the local copy, which
                                // copyToRemote later reads from.
                                path = tmpPath;
                                succeeded = true;

                            } catch (IOException ex) {
                                ex.printStackTrace();
                            } catch (com.dropbox.core.e.g.j_2 ex) {
                                ex.printStackTrace();
                            } catch (com.dropbox.core.h_2 ex) {
                                ex.printStackTrace();
                            }

                            return null;
                        }
                        @Override
                        protected void onPostExecute(Void v) {
                            super.onPostExecute(v);
                            dismissProgress();
                            if (succeeded) {
                                listener.onResult(OperationResult.Success);
                            }
                            else {
                                listener.onResult(OperationResult.Fail);
                            }
                        }
                        @Override
                        protected void onProgressUpdate(String... params) {
                            super.onProgressUpdate(params);
                        }
                        @Override
                        protected void onCancelled() {
                            listener.onResult(OperationResult.Cancel);
                        }
                    }.execute();
                }
                else {
                    touch("copyFromRemote error, code = "+status);
                    dismissProgress();
                    listener.onResult(OperationResult.Fail);
                }
            }
        });
        return;
    }

    /**
     * Used by copyToRemote's onCancelled to stop an upload at its next chunk boundary; returns the
     * new value.
     */
    public static boolean setCancelled(boolean value) {
        cancelled = value;
        return cancelled;
    }

    @Override
    public void copyToRemote(final Context context, final AppFileListener listener)
    {
        authenticate(new AppFileConnectionListener() {
            @Override
            public void onValue(int status) {
                if (status == 0) {
                    showProgressDialog(context, context.getString(Res.getIntstring("sodk_editor_uploading")), new CancelListener() {
                        @Override
                        public void onCancel() {
                            task.cancel(true);
                        }
                    }, ProgressDialog.STYLE_HORIZONTAL, false);

                    task = new AsyncTask<Void,Integer,Void>() {
                        boolean succeeded = false;

                        @Override
                        protected Void doInBackground(Void... vd) {
                            try {
                                File localFile = new File(path);
                                // A missing local file is turned into an IOException, which is
                                // caught below and reported as Fail.
                                if (!localFile.exists()) {
                                    throw new IOException();
                                }

                                // list the target path; the result is not used
                                ArrayList<AppFile> al = new ArrayList<AppFile>();
                                // Also overwrites listFailed on this instance; the upload does not
                                // check it.
                                AppFileDropbox.listChildren(AppFileDropbox.this,parentPath,mimeType,al);

                                // This local path shadows the inherited field, so the local file
                                // is read through AppFileDropbox.this.path.
                                String path = parentPath + mimeType;
                                upload(client, new File(AppFileDropbox.this.path), path,
                                        new ProgressListener() {
                                            @Override
                                            public void onProgress(long current, long max) {
                                                if (progressDialog != null) {
                                                    progressDialog.setMax((int) max);
                                                    progressDialog.setProgress((int) current);
                                                }
                                            }
                                        }
                                );
                                // upload returns normally on every outcome, so success is read
                                // from the shared uploadFailed flag.
                                succeeded = !uploadFailed;

                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }

                            return null;
                        }
                        @Override
                        protected void onPostExecute(Void v) {
                            super.onPostExecute(v);
                            dismissProgress();
                            if (succeeded) {
                                listener.onResult(OperationResult.Success);
                            } else {
                                listener.onResult(OperationResult.Fail);
                            }
                        }
                        @Override
                        protected void onProgressUpdate(Integer... params) {
                            progressDialog.setProgress(params[0]);
                            super.onProgressUpdate(params);
                        }
                        @Override
                        protected void onCancelled() {
                            // Setting the shared flag lets the blocked uploadChunked loop return
                            // at its next cancel check.
                            setCancelled(true);
                            listener.onResult(OperationResult.Cancel);
                        }
                    }.execute();
                }
                else {
                    touch(String.format("AppFileDropbox copyToRemote connection failed %d", status));
                    listener.onResult(OperationResult.Fail);
                }
            }
        });
    }

    @Override
    public void deleteFile(final Context context, final AppFileListener listener)
    {
        authenticate(new AppFileConnectionListener() {
            @Override
            public void onValue(int status) {

                if (status == 0) {
                    showProgress(context, context.getString(Res.getIntstring("sodk_editor_deleting")), new CancelListener() {
                        @Override
                        public void onCancel() {
                            task.cancel(true);
                        }
                    });

                    task = new AsyncTask<Void,String,Void>() {
                        boolean succeeded = false;

                        @Override
                        protected Void doInBackground(Void... vd) {
                            try {

                                // Acts on path2, so only entries that came from a listing (with
                                // path2 set) address a remote path here.
                                client.a().a(path2);
                                succeeded = true;

                            } catch (com.dropbox.core.h_2 ex) {
                                ex.printStackTrace();
                            }
                            return null;
                        }
                        @Override
                        protected void onPostExecute(Void v) {
                            super.onPostExecute(v);
                            dismissProgress();
                            if (succeeded) {
                                listener.onResult(OperationResult.Success);
                            } else {
                                listener.onResult(OperationResult.Fail);
                            }
                        }
                        @Override
                        protected void onProgressUpdate(String... params) {
                            super.onProgressUpdate(params);
                        }
                        @Override
                        protected void onCancelled() {
                            listener.onResult(OperationResult.Cancel);
                        }
                    }.execute();
                }
                else {
                    touch("deleteFile error, code = "+status);
                    dismissProgress();
                    listener.onResult(OperationResult.Fail);
                }
            }
        });
    }

    @Override
    public void exists(final ExistsListener l)
    {
        authenticate(new AppFileConnectionListener() {

            @Override
            public void onValue(int status) {
                if (status == 0) {

                    new AsyncTask<Void,String,Void>() {
                        boolean succeeded = false;

                        @Override
                        protected Void doInBackground(Void... vd) {
                            String path = parentPath + mimeType;
                            try {
                                // True only when the call returns a non-null result for parentPath
                                // + mimeType; any caught failure, including a missing entry,
                                // reports false.
                                z md = client.a().c(path);
                                if (md != null) {
                                    succeeded = true;
                                }
                            } catch (com.dropbox.core.h_2 ex) {
                                ex.printStackTrace();
                            }
                            return null;
                        }
                        @Override
                        protected void onPostExecute(Void v) {
                            super.onPostExecute(v);
                            l.onExists(succeeded);
                        }
                        @Override
                        protected void onProgressUpdate(String... params) {
                            super.onProgressUpdate(params);
                        }
                    }.execute();
                }
                else {
                    touch("exists error, code = "+status);
                    l.onExists(false);
                }
            }
        });
    }

    @Override
    public boolean isCloud() {
        return true;
    }

    @Override
    public boolean serviceAvailable() {
        return true;
    }

    @Override
    public void rename(String name, final Context context, final AppFileListener listener)
    {
        // Example: renaming "a.pdf" to "b" becomes "b.pdf". "b.PDF" passes because the comparison
        // ignores case, but "b.docx" shows an error and fails without authenticating.
        String oldExt = FileUtils.getExtension(getName());
        String newExt = FileUtils.getExtension(name);

        if (newExt == null || newExt.isEmpty()){
            name = name + "." + oldExt;
            newExt = oldExt;
        }

        if (!newExt.equalsIgnoreCase(oldExt)) {
            String msgFormat = context.getString(Res.getIntstring("sodk_editor_cant_change_extension"));
            String message = String.format(msgFormat, oldExt, newExt);
            String title = context.getString(Res.getIntstring("sodk_editor_error"));
            Utilities.showMessage((Activity)context, title, message);
            if (listener != null) {
                listener.onResult(OperationResult.Fail);
            }
            return;
        }

        final String newName = name;
        authenticate(new AppFileConnectionListener() {

            @Override
            public void onValue(int status) {

                if (status == 0) {
                    showProgress(context, context.getString(Res.getIntstring("sodk_editor_renaming")), new CancelListener() {
                        @Override
                        public void onCancel() {
                            task.cancel(true);
                        }
                    });

                    task = new AsyncTask<Void, String, Void>() {
                        boolean succeeded = false;

                        @Override
                        protected Void doInBackground(Void... vd) {
                            try {

                                // The entry at path2 goes to the same parentPath under newName;
                                // this object's own fields are not updated.
                                String newPath = parentPath + newName;
                                client.a().a(path2, newPath);
                                succeeded = true;

                            } catch (ad ex) {
                                ex.printStackTrace();
                            } catch (com.dropbox.core.h_2 ex) {
                                ex.printStackTrace();
                            }
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void v) {
                            super.onPostExecute(v);
                            dismissProgress();
                            if (succeeded) {
                                listener.onResult(OperationResult.Success);
                            } else {
                                listener.onResult(OperationResult.Fail);
                            }
                        }

                        @Override
                        protected void onProgressUpdate(String... params) {
                            super.onProgressUpdate(params);
                        }

                        @Override
                        protected void onCancelled() {
                            listener.onResult(OperationResult.Cancel);
                        }
                    }.execute();
                }
                else {
                    touch("rename error, code = "+status);
                    dismissProgress();
                    listener.onResult(OperationResult.Fail);
                }
            }
        });
    }

    @Override
    public String createTempPath(Context context, String name)
    {
        // Both parentPath and path2 are part of the folder name, so entries whose path2 differs
        // get separate cache folders even when their names match.
        return AppFile.getCloudCacheDirPath(context) + File.separator + "Dropbox" + "-" + parentPath + "-" + path2+File.separator+name;
    }

    @Override
    public AppFile fromString(String data) {
        // The base deserialize fills the shared fields. This class's three extras follow at index
        // 7, so they depend on the base format taking the first seven "|"-separated fields.
        AppFileDropbox f = (AppFileDropbox)AppFile.deserialize(data);
        String[] fields = data.split("\\|");

        int i = 7;
        f.path2 = decodeField(fields[i++]);
        f.parentPath = decodeField(fields[i++]);
        f.tag = decodeField(fields[i++]);
        return f;
    }

    @Override
    public String toString() {
        // Appends path2, parentPath and tag, each encoded and followed by "|", after the base
        // output, in the order fromString reads them back.
        String ts = serialize(this);

        // path2
        String val = encodeField(path2);
        ts = ts + val + "|";

        // parentPath
        val = encodeField(parentPath);
        ts = ts + val + "|";

        // tag
        val = encodeField(tag);
        ts = ts + val + "|";

        return ts;
    }

    @Override
    public boolean isSameAs(AppFile f) {
        if (f == null) {
            return false;
        }

        // Entries are equal when their type code and path2 match; parentPath, tag and the base
        // fields are not compared.
        if (getType() != f.getType()) {
            return false;
        }

        AppFileDropbox fd = (AppFileDropbox)f;

        if (path2.compareTo(fd.path2) != 0) {
            return false;
        }

        return true;
    }

    @Override
    public AppFile duplicate() {
        // copyOf handles the inherited fields; the three extras are copied here, sharing the same
        // String references.
        AppFileDropbox ret = (AppFileDropbox)AppFile.copyOf(this);
        ret.path2 = path2;
        ret.parentPath = parentPath;
        ret.tag = tag;

        return ret;
    }

    public static
    com.dropbox.core.e.a_2 getClient() { return client; }

    /**
     * Static accessors that let other classes read or replace an instance's private task and
     * paths.
     */
    public static
    AsyncTask setTask(AppFileDropbox afd, AsyncTask newTask) {
        afd.task = newTask;
        return afd.task;
    }
    public static
    AsyncTask getTask(AppFileDropbox afd) {
        return afd.task;
    }

    public static
    String getPath(AppFileDropbox afd) {
        return afd.path2;
    }

    public static
    String getParentPath(AppFileDropbox afd) {
        return afd.parentPath;
    }

    public static
    void listChildren(AppFileDropbox afd, String path, String mimeTypeFilter , ArrayList<AppFile> e) {
        afd.listChildren(path, mimeTypeFilter, e);
    }

    /*
     * upload "localFile" to Dropbox at "dropboxPath"
     */
    public static
    void upload(com.dropbox.core.e.a_2 client, File localFile, String dropboxPath, AppFileDropbox.ProgressListener progressListener) {
        // Blocks until the chunked upload ends. The outcome is reported only through the
        // uploadFailed flag and the printed messages.
        uploadChunked(client, localFile, dropboxPath, progressListener);
    }

    public static
    Activity getActivity() {
        return currentActivity;
    }

    @Override
    public int getFolderResourceId() {
        // The root folder "/" gets the Dropbox cloud icon, every other folder the plain folder
        // icon.
        if (path2.equalsIgnoreCase("/")) {
            return Res.getIntdrawable("sodk_icon_cloud_dropbox");
        }
        return Res.getIntdrawable("sodk_editor_icon_folder");
    }

    @Override
    public String getDisplayName() {
        String n;
        // Joins "Dropbox/" + mimeType, path2, parentPath and mimeType with "|", writing "null" for
        // null parts. Example: "a.pdf", "/a.pdf", "/" gives "Dropbox/a.pdf|/a.pdf|/|a.pdf".
        n = "Dropbox/"+mimeType;
        if (path2 == null) {
            n = n + "|null";
        }
        else {
            n = n + "|";
            n = n + path2;
        }
        if (parentPath == null) {
            n = n + "|null";
        }
        else {
            n = n + "|";
            n = n + parentPath;
        }
        if (mimeType == null) {
            n = n + "|null";
        }
        else {
            n = n + "|";
            n = n + mimeType;
        }
        return n;
    }

    @Override
    public String getDisplayPath() {

        // The first "|" segment of the display name is the "Dropbox/" + name part built by
        // getDisplayName; displayName must be set, or the split throws.
        String pathData[] = this.displayName.split("\\|");

        if (pathData.length >= 1) {
            return pathData[0];
        }

        return mimeType;
    }

    public AppFileDropbox()
    {
        // Type code 4 is what getType returns for this class, and isSameAs compares it.
        type = 4;
    }

    /**
     * p becomes path2 through reset, mt becomes mimeType, and f and s set the folder and selected
     * flags.
     */
    public AppFileDropbox(String p, String mt, boolean f, boolean s)
    {
        type = 4;
        reset(p);
        mimeType = mt;

        folder = f;
        selected = s;
    }
}
