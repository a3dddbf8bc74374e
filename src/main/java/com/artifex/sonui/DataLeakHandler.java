/*
 * Routes the editor's share, open-in, print, save-as, photo-insert and link actions, each first
 * checked against a ConfigOptions flag, with UnsupportedOperationException thrown when the flag is
 * off. Exports go to temporary copies under the external cache directory and reach other apps
 * through a FileProvider URI and a chooser that leaves out this app's own package. Image insertion
 * is spread over three calls that share the docView and pendingImagePath fields: an insert handler
 * starts an activity, onActivityResult takes its result, and doInsert hands the image to the view.
 * Save-as picks an AppFile destination, and then either writes the document and uploads it or
 * exports a PDF and uploads that. The opening and saving flags drop repeat requests while one is
 * in progress. initDataLeakHandlers must run before any other method, because it sets options, the
 * directories and the temp-file list.
 */
package com.artifex.sonui;

import textutil.ExtensionAppender;
import textutil.FieldJoiner;
import textutil.TextAppender;

import pathutil.PathJoiner;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.a.o.Res;
import com.artifex.solib.ConfigOptions;
import com.artifex.solib.SODoc;
import com.artifex.solib.SODocSaveListener;
import com.artifex.solib.SOSecureFS;
import com.artifex.sonui.editor.BaseActivity;
import com.artifex.sonui.editor.NUIActivity;
import com.artifex.sonui.editor.NUIDocView;
import com.artifex.sonui.editor.PrintHelperPdf;
import com.artifex.sonui.editor.SOCustomSaveComplete;
import com.artifex.sonui.editor.SODataLeakHandlers;
import com.artifex.sonui.editor.SODocSession;
import com.artifex.sonui.editor.SOFileDatabase;
import com.artifex.sonui.editor.SOFileState;
import com.artifex.sonui.editor.SOSaveAsComplete;
import com.artifex.sonui.editor.Utilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class DataLeakHandler implements SODataLeakHandlers
{
    private final String tag = "DataLeakHandlers";

    /**
     * Used only by getPathFromUri, and only when secureFs is non-null: swapping securePrefix for
     * securePath in dataLeakDir gives the directory the copy is written to, and the reverse swap
     * gives the path that is returned.
     */
    protected String securePath;
    protected String securePrefix;

    /**
     * Built by initDataLeakHandlers with a trailing separator, so callers append a UUID and a file
     * name to it directly.
     */
    protected String dataLeakDir;

    /**
     * Read again by each handler, so a flag change in the shared ConfigOptions instance affects
     * the next call.
     */
    protected ConfigOptions options;

    /**
     * Stays null when com.artifex.solib.k.a() returns null, and getPathFromUri then writes its
     * copies to tempDir instead.
     */
    protected SOSecureFS secureFs;
    protected Activity activity;
    /**
     * Holds only the dialog from the latest showProgress call; doInsert, saveToRemoteThen and
     * saveToRemote dismiss whatever this refers to when their work finishes.
     */
    protected ProgressDialog progressDialog;

    /**
     * Ends with a separator, so names appended to it, as in insertPhotoHandler, land inside the
     * directory.
     */
    private String tempDir;
    /**
     * Remains null until initDataLeakHandlers runs, so addTempFile must not be called before that.
     */
    private ArrayList<String> tempFiles = null;

    /**
     * Set by promptSaveAs and cleared on cancel, on an invalid name, on a declined overwrite and
     * when either remote save finishes; while it is true, further save-as prompts return at once.
     */
    private boolean saving = false;
    /**
     * Guards shareHandler, openPdfInHandler and openInHandler; it is cleared one second after a
     * chooser is launched, or at once when the write fails.
     */
    private boolean opening = false;

    /**
     * The view and image path are handed from insertPhotoHandler or insertImageHandler through
     * onActivityResult to doInsert, which clears both once it has consumed them.
     */
    private NUIDocView docView;
    private String pendingImagePath;

    @Override
    public void customSaveHandler(String path, SODoc doc, String options, SOCustomSaveComplete callback)
            throws UnsupportedOperationException, IOException
    {
    }

    @Override
    public void initDataLeakHandlers(Activity a) throws IOException
    {
        // Must come first, since every handler reads options to decide whether to throw
        // UnsupportedOperationException.
        options = ConfigOptions.getInstance();

        activity = a;
        docView = null;
        pendingImagePath = null;

        try
        {
            // When k.a() returns null the next line throws ClassNotFoundException, which is caught
            // below, so setup goes on with secureFs, securePath and securePrefix left unset.
            secureFs = com.artifex.solib.k.a();

            if (secureFs == null) throw new ClassNotFoundException();

            securePath = secureFs.getSecurePath();
            securePrefix = secureFs.getSecurePrefix();
        }
        catch (ExceptionInInitializerError e)
        {
            String.format("DataLeakHandlers experienced unexpected exception [%s]", "ExceptionInInitializerError");
        }
        catch (LinkageError e)
        {
            String.format("DataLeakHandlers experienced unexpected exception [%s]", "LinkageError");
        }
        catch (SecurityException e)
        {
            String.format("DataLeakHandlers experienced unexpected exception [%s]", "SecurityException");
        }
        catch (ClassNotFoundException e)
        {
        }

        String parent = com.artifex.solib.a_2.c(activity);
        String fname = "dataleak";

        // Example: a parent of "/data/x" gives "/data/x/dataleak/" on a system whose separator is
        // "/".
        dataLeakDir = parent + File.separator + fname + File.separator;
        // Setup fails with IOException only when both calls on dataLeakDir return false.
        if (!(com.artifex.solib.a_2.b(dataLeakDir) || com.artifex.solib.a_2.c(dataLeakDir)))
            throw new IOException();

        // Exported copies and camera output go here rather than into dataLeakDir, so other apps
        // can reach them through the FileProvider URI.
        tempDir = activity.getExternalCacheDir() + File.separator + "dataleak" + File.separator;
        File tempDirFile = new File(tempDir);

        // mkdirs is only attempted when the directory is missing, and a false result from it
        // aborts setup with IOException.
        if (!tempDirFile.exists())
        {
            if (!tempDirFile.mkdirs())
                throw new IOException();
        }

        // A fresh list on each init, so paths recorded before a repeated init are no longer
        // tracked for finaliseDataLeakHandlers.
        tempFiles = new ArrayList<>();
    }

    @Override
    public void finaliseDataLeakHandlers()
    {
        // Does nothing if init never ran; otherwise each recorded path is passed to a_2.e in
        // insertion order, and the list is then emptied so a second call does not repeat the work.
        if (tempFiles != null)
        {
            for (int i = 0; i < tempFiles.size(); i++)
            {
                String path = tempFiles.get(i);
                com.artifex.solib.a_2.e(path);
            }
            tempFiles.clear();
        }
    }

    @Override
    public void launchUrlHandler(String url) throws UnsupportedOperationException
    {
        // When launching URLs is not allowed, UnsupportedOperationException tells the caller this
        // action is unavailable.
        if (options.getAllowLaunchUrl())
        {
            // ACTION_VIEW with the parsed URI leaves the choice of the handling app to the system.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            activity.startActivity(intent);
        }
        else
            throw new UnsupportedOperationException();
    }

    /**
     * Builds a unique path by placing the name in a fresh UUID-named folder, so two exports of the
     * same document never clash. Example: "report.docx" with ext ".pdf" loses ".docx" at the last
     * dot and gives tempDir + UUID + separator + "report" joined with ".pdf". When ext is null the
     * suggestion is kept unchanged, extension included.
     */
    public String newTempFilePath(String suggestion, String ext)
    {
        if (ext != null)
        {
            // Concatenating with an empty string keeps lastIndexOf from throwing, because a null
            // suggestion becomes the text "null".
            suggestion = "" + suggestion;
            int x = suggestion.lastIndexOf(".");
            if (x >= 0)
                suggestion = suggestion.substring(0, x);
            suggestion = ExtensionAppender.concat(suggestion, ext);
        }
        return PathJoiner.join(new StringBuilder().append(tempDir).append(UUID.randomUUID()), File.separator, suggestion);
    }

    /**
     * Registers a path for finaliseDataLeakHandlers; initDataLeakHandlers must have run first.
     */
    public void addTempFile(String path)
    {
        tempFiles.add(path);
    }

    /**
     * Shares a copy of the current document under its user-visible name by way of a send chooser.
     * The copy is made only after the document's own save listener reports success.
     */
    @Override
    public void shareHandler(String output, SODoc doc) throws UnsupportedOperationException
    {
        if (!options.getAllowShare())
            throw new UnsupportedOperationException();

        // A second share, open-in or open-PDF request while one is pending is dropped without any
        // message.
        if (opening)
            return;
        opening = true;

        final SODocSession session =
                NUIDocView.currentNUIDocView().getSession();
        final SOFileState fileState = session.getFileState();
        // Read before the call on the document, so that the modified state can be put back onto
        // fileState once the copy has been made.
        final boolean hasBeenModified = session.getDoc().getHasBeenModified();

        // Prefers the name the user saved under and falls back to the name the document was opened
        // from; either way the copy keeps that file name.
        String baseName;
        if (fileState.getUserPath() != null)
            baseName = new File(fileState.getUserPath()).getName();
        else
            baseName = new File(fileState.getOpenedPath()).getName();

        final String workPath = newTempFilePath(baseName,null);
        // Creates the UUID folder from newTempFilePath, which must exist before the copy into it.
        new File(workPath).getParentFile().mkdirs();

        // need to ensure the current edits are saved to the fileState
        session.getDoc().a(fileState.getInternalPath(), new SODocSaveListener()
        {
            @Override
            public void onComplete(int err, int changeCount)
            {
                if (err == 0)
                {
                    // copy our saved doc out to a file with the name of the opened/saved file
                    com.artifex.solib.a_2.a(fileState.getInternalPath(), workPath, true);
                    addTempFile(workPath);
                    //restore the state of hasChanges (we may have made a temporary save
                    //for copy to the cache dir)
                    fileState.setHasChanges(hasBeenModified);
                    // Type 1 makes createShareIntent build an ACTION_SEND intent carrying the file
                    // as EXTRA_STREAM.
                    shareFileAs(DataLeakHandler.this, workPath, 1, activity.getString(Res.getIntstring("sodk_editor_share_with")));
                    // Keeps opening set for another 1000 ms after the chooser starts, so a
                    // repeated tap within that second is ignored.
                    new Handler().postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            opening = false;
                        }
                    }, 1000);
                }
                else
                {
                    String fmt = activity.getString(Res.getIntstring("sodk_editor_error_saving_document_code"));
                    // The format string receives changeCount from the listener.
                    String msg = String.format(fmt, changeCount);
                    Utilities.showMessage(activity, activity.getString(Res.getIntstring("sodk_editor_error")), msg);
                    opening = false;
                }
            }
        });
    }

    @Override
    public void printHandler(SODoc doc) throws UnsupportedOperationException
    {
        if (!options.getAllowPrint())
            throw new UnsupportedOperationException();

        // Prints the document through PrintHelperPdf when the print flag allows it.
        new PrintHelperPdf().print(activity, doc);
    }

    /**
     * Writes the document as a PDF into a temporary folder and offers it to viewer apps with an
     * ACTION_VIEW chooser (type 3). It shares the opening guard and its one-second release with
     * shareHandler.
     */
    @Override
    public void openPdfInHandler(String input, SODoc doc) throws UnsupportedOperationException
    {
        if (!options.getAllowShare())
            throw new UnsupportedOperationException();

        if (opening)
            return;

        opening = true;
        final SODocSession session =
                NUIDocView.currentNUIDocView().getSession();
        final SOFileState fileState = session.getFileState();

        String baseName;
        if (fileState.getUserPath() != null)
            baseName = new File(fileState.getUserPath()).getName();
        else
            baseName = new File(fileState.getOpenedPath()).getName();

        // The ".pdf" ext replaces the original extension, so "notes.docx" becomes a "notes" file
        // joined with ".pdf" inside a new UUID folder.
        final String pdfPath= newTempFilePath(baseName,".pdf");

        // save the doc as a pdf at pdfPath, then copy the file out and trigger an open in menu
        new File(pdfPath).getParentFile().mkdirs();
        // Recorded before the write starts, so the path is in tempFiles whatever the listener
        // later reports.
        addTempFile(pdfPath);

        session.getDoc().b(pdfPath, false, new SODocSaveListener()
        {
            public void onComplete(int err, int changeCount)
            {
                if (err == 0)
                {
                    shareFileAs(DataLeakHandler.this, pdfPath, 3, activity.getString(Res.getIntstring("sodk_editor_open_pdf_in")));
                    new Handler().postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            opening = false;
                        }
                    }, 1000);
                }
                else
                {
                    String fmt = activity.getString(Res.getIntstring("sodk_editor_error_saving_document_code"));
                    String msg = String.format(fmt, changeCount);
                    Utilities.showMessage(activity, activity.getString(Res.getIntstring("sodk_editor_error")), msg);
                    opening = false;
                }
            }
        });
    }

    /**
     * Starts the camera so that it writes a JPEG into tempDir; the result arrives in
     * onActivityResult under request code 11, and doInsert later inserts the image.
     */
    @Override
    public void insertPhotoHandler(NUIDocView docView) throws UnsupportedOperationException
    {
        if (!options.getAllowEdit())
            throw new UnsupportedOperationException();

        this.docView = docView;
        // The path is fixed before the camera runs, so onActivityResult only has to confirm
        // success for code 11.
        pendingImagePath = tempDir + UUID.randomUUID() + ".jpg";
        addTempFile(pendingImagePath);

        // get URI of the result file
        File picFile = new File(pendingImagePath);
        // The authority must be the app's package name plus ".provider";
        // FileProvider.getUriForFile throws IllegalArgumentException when no provider with that
        // authority covers the file.
        Uri imageUri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", picFile);

        // launch an image capture intent
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Read and write grants, together with the ClipData copy of the URI, let the camera app
        // write to the content URI set as EXTRA_OUTPUT.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setClipData(ClipData.newRawUri(null, imageUri));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // Request code 11 is the value onActivityResult tests for a photo.
        activity.startActivityForResult(intent, 11);
    }

    /**
     * Opens an image picker; onActivityResult receives the choice under request code 10 and
     * resolves it to a file path.
     */
    @Override
    public void insertImageHandler(NUIDocView docView) throws UnsupportedOperationException
    {
        if (!options.getAllowEdit())
            throw new UnsupportedOperationException();

        this.docView = docView;

        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(Intent.createChooser(intent, "Select Image"), 10);
    }

    // insert the pending image into the document view
    @Override
    public void doInsert()
    {
        // Inserts only when both a view and an image path are pending; otherwise the call returns
        // without effect.
        if (pendingImagePath == null || docView == null)
            return;

        // The values are moved into locals and the fields cleared before posting, so a repeated
        // doInsert finds nothing pending and the delayed runnable still has its own values.
        final NUIDocView view = docView;
        final String imagePath = pendingImagePath;
        docView = null;
        pendingImagePath = null;
        // Runs 50 ms later on the looper of the calling thread; the runnable inserts the image and
        // then dismisses the progress dialog that onActivityResult showed.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                view.doInsertImage(imagePath);
                if (progressDialog != null)
                {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
        }, 50);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Looked up once, since both request codes show the same wait message.
        int pwa = Res.getIntstring("sodk_editor_please_wait");
        // Request code 10 comes from insertImageHandler; a result other than RESULT_OK clears the
        // pending state, so doInsert then does nothing.
        if (requestCode == 10) // image/* result
        {
            if (resultCode != Activity.RESULT_OK)
            {
                pendingImagePath = null;
                docView = null;
                return;
            }

            // The dialog is cancelable (true) and stays up until doInsert dismisses it.
            showProgress(activity.getString(pwa), "", true);

            Uri uri = data.getData();

            // need to get a real path to the file that we can copy/insert
            pendingImagePath = getPathFromUri(uri);
        }

        // Request code 11 comes from insertPhotoHandler, which set pendingImagePath before the
        // camera ran, so a successful result only needs the wait dialog. Any other request code
        // leaves all state unchanged.
        if (requestCode == 11) // photo
        {
            if (resultCode != Activity.RESULT_OK)
            {
                pendingImagePath = null;
                docView = null;
                return;
            }

            showProgress(activity.getString(pwa), "", true);
        }
    }

    /**
     * Turns a picked image URI into a file path in one of three ways. A documents-provider URI is
     * copied into a new local file, a content URI is looked up in the MediaStore DATA column, and
     * a file URI yields its path. Null is returned when none of these applies or the copy fails.
     */
    private String getPathFromUri(Uri uri)
    {
        if (DocumentsContract.isDocumentUri(activity, uri))
        {
            // it's a content: uri
            // we should copy it to one of our internal locations
            // and return an actual file path

            // ensure extension is preserved
            ContentResolver cr = activity.getContentResolver();
            // The extension comes from the MIME type reported by the resolver; for example,
            // "image/jpeg" maps to "jpg", which keeps the copy's type recognisable.
            String mime = cr.getType(uri);
            String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);

            // With secureFs present, the copy is written to the real location behind dataLeakDir's
            // prefix; otherwise it goes to tempDir, under a UUID name with the extension added.
            String tempFile = FieldJoiner.builderOf(secureFs != null ? dataLeakDir.replace(securePrefix, securePath) : tempDir)
                    .append(UUID.randomUUID()).append(".").append(ext)
                    .toString();

            try
            {
                // Copies in 4096-byte chunks until read returns no more bytes; try-with-resources
                // closes both streams even when a read or write throws.
                int read = 0;
                byte[] bytes = new byte[4096];
                try (InputStream is = activity.getContentResolver().openInputStream(uri);
                     FileOutputStream fos = new FileOutputStream(tempFile))
                {
                    while ((read = is.read(bytes)) > 0)
                        fos.write(bytes, 0, read);
                    fos.flush();
                }

                // Converts the real location back into the prefixed form before the path is
                // returned and recorded.
                if (secureFs != null)
                    tempFile = tempFile.replace(securePath, securePrefix);

                addTempFile(tempFile);
                return tempFile;
            }
            catch (Exception e)
            {
            }

            // Reached only when the copy threw, so the caller gets null and no temp file is
            // recorded.
            return null;
        }

        String scheme = uri.getScheme();
        if (scheme != null && scheme.equalsIgnoreCase(ContentResolver.SCHEME_CONTENT))
        {
            ContentResolver cr = activity.getContentResolver();
            Cursor cursor = cr.query(uri, null, null, null, null);
            try
            {
                if (cursor.moveToFirst())
                {
                    // getColumnIndexOrThrow throws IllegalArgumentException when the provider has
                    // no DATA column.
                    int idx = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
                    String path = cursor.getString(idx);

                    if (path == null)
                        return null;

                    // The stored value is parsed as a URI and only its path part is returned.
                    return (Uri.parse(path)).getPath();
                }
            }
            finally
            {
                // The finally block closes the cursor on every exit, including the early null
                // return above.
                cursor.close();
            }
        }

        if (scheme != null && scheme.equalsIgnoreCase(ContentResolver.SCHEME_FILE))
        {
            return uri.getPath();
        }

        return null;
    }

    /**
     * Type 1 gives an ACTION_SEND intent with the URI as EXTRA_STREAM; types 2 and 3 give an
     * ACTION_VIEW intent with the URI as its data. The MIME type in each case comes from
     * Utilities.getMimeType on the URI text.
     */
    private Intent createShareIntent(Uri uri, int type)
    {
        String mime = Utilities.getMimeType(uri.toString());

        Intent share = null;

        switch (type)
        {
            case 1:
                share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_STREAM, uri);
                share.setType(mime);
                break;
            case 2: // fall through
            case 3:
                share = new Intent();
                share.setAction(Intent.ACTION_VIEW);
                share.setDataAndType(uri, mime);
                break;
            default:
                break;
        }
        // The read grant lets the receiving app open the FileProvider URI.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        return share;
    }

    /**
     * Static entry point that forwards to the private shareFile; the save callbacks call it with
     * the enclosing instance.
     */
    public static void shareFileAs(DataLeakHandler dlh, String workPath, int type, String header)
    {
        dlh.shareFile(workPath, type, header);
    }

    /**
     * Wraps workPath in a FileProvider URI, lists every activity that can handle the intent for
     * that type, and starts a chooser over those targets, leaving out this app. When the URI
     * cannot be made, or no target is left, only a message is shown.
     */
    private void shareFile(String workPath, int type, String header)
    {
        Uri fileUri = null;

        try
        {
            File filePath = new File(workPath);
            // Any failure to build the URI, such as a path outside the provider's configured
            // folders, shows the no-documents message and stops.
            fileUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", filePath);
        }
        catch (Exception e)
        {
            Utilities.showMessage(activity,
                    activity.getString(Res.getIntstring("sodk_editor_share_error_title")),
                    activity.getString(Res.getIntstring("sodk_editor_no_documents_found")));
            return;
        }

        ArrayList<Intent> extraIntents = new ArrayList<>();

        Intent initialIntent = createShareIntent(fileUri, type);

        PackageManager manager = activity.getPackageManager();
        List<ResolveInfo> resList = manager.queryIntentActivities(initialIntent, 0);
        if (!resList.isEmpty())
        {
            for (ResolveInfo resInfo : resList)
            {
                String appA = activity.getApplicationContext().getPackageName();
                String appB = resInfo.activityInfo.packageName;

                // don't include our own package in the sharer list
                if (appB.compareToIgnoreCase(appA) == 0)
                    continue;

                // Each target gets its own intent, pinned by component and package, so the chooser
                // offers only the listed apps.
                Intent intent = createShareIntent(fileUri, type);
                ComponentName cn = new ComponentName(appB, resInfo.activityInfo.name);
                intent.setComponent(cn);
                intent.setPackage(appB);
                extraIntents.add(intent);
            }
        }

        if (!extraIntents.isEmpty())
        {
            // The first intent becomes the chooser's base intent and the rest go in
            // EXTRA_INITIAL_INTENTS; for example, three outside apps give one base intent plus two
            // initial ones.
            Intent chooserIntent = Intent.createChooser(extraIntents.remove(0), header);
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents.toArray(new Parcelable[0]));
            activity.startActivity(chooserIntent);
        } else
        {
            Utilities.showMessage(activity, header, activity.getString(Res.getIntstring("sodk_editor_no_apps_can_perform")));
        }
    }

    /**
     * Works like shareHandler, but ends in an ACTION_VIEW chooser (type 2) titled with the open-in
     * string; it also checks the share flag and shares the opening guard.
     */
    @Override
    public void openInHandler(String input, SODoc doc) throws UnsupportedOperationException
    {
        if (!this.options.getAllowShare())
            throw new UnsupportedOperationException();

        if (opening)
            return;

        opening = true;
        final SODocSession session =
                NUIDocView.currentNUIDocView().getSession();
        final SOFileState fileState = session.getFileState();
        // Read before the call on the document so the copy leaves the file's change state as it
        // was.
        final boolean hasBeenModified = session.getDoc().getHasBeenModified();

        String baseName;
        if (fileState.getUserPath() != null)
            baseName = new File(fileState.getUserPath()).getName();
        else
            baseName = new File(fileState.getOpenedPath()).getName();

        final String workPath = newTempFilePath(baseName,null);
        new File(workPath).getParentFile().mkdirs();

        // need to ensure the current edits are saved to the fileState
        session.getDoc().a(fileState.getInternalPath(), new SODocSaveListener()
        {
            @Override
            public void onComplete(int err, int changeCount)
            {
                if (err == 0)
                {
                    // copy our saved doc out to a file with the name of the opened/saved file
                    com.artifex.solib.a_2.a(fileState.getInternalPath(), workPath, true);
                    addTempFile(workPath);

                    //restore the state of hasChanges (we may have made a temporary save
                    //for copy to the cache dir)
                    fileState.setHasChanges(hasBeenModified);

                    // Type 2 makes createShareIntent build ACTION_VIEW with the file URI as data.
                    shareFileAs(DataLeakHandler.this, workPath, 2, activity.getString(Res.getIntstring("sodk_editor_open_in")));
                    new Handler().postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            opening = false;
                        }
                    }, 1000);
                }
                else
                {
                    String fmt = activity.getString(Res.getIntstring("sodk_editor_error_saving_document_code"));
                    String msg = String.format(fmt, changeCount);
                    Utilities.showMessage(activity, activity.getString(Res.getIntstring("sodk_editor_error")), msg);
                    opening = false;
                }
            }
        });
    }

    /**
     * Asks for a destination and exports a PDF there (type 2); no completion callback is passed.
     */
    @Override
    public void saveAsPdfHandler(String input, SODoc doc) throws UnsupportedOperationException
    {
        if (!options.getAllowSave())
            throw new UnsupportedOperationException();

        promptSaveAs(2, input, null);
    }

    /**
     * Asks for a destination and saves in the document's own format (type 1); complete is handed
     * on to saveToRemoteThen.
     */
    @Override
    public void saveAsHandler(String input, SODoc doc, SOSaveAsComplete complete)
            throws UnsupportedOperationException
    {
        if (!options.getAllowSave())
            throw new UnsupportedOperationException();

        promptSaveAs(1, input, complete);
    }

    /**
     * Rebuilds the thumbnail for the current file state. When that state carries foreign data, it
     * parses the data back into an AppFile, points the AppFile at the internal path and uploads
     * it. complete runs only inside the upload callback, always with 0, and a failed upload then
     * also shows a message.
     */
    @Override
    public void postSaveHandler(SOSaveAsComplete complete)
    {
        SODocSession session = NUIDocView.currentNUIDocView().getSession();
        if (session != null)
        {
            SOFileState fs = session.getFileState();

            if (fs != null)
            {
                session.createThumbnail(fs);

                // This is the text saveToRemoteThen stores with setForeignData after a successful
                // upload.
                String ad = fs.getForeignData();
                if (ad != null)
                {
                    AppFile file = AppFile.parse(ad);
                    String path = fs.getInternalPath();

                    file.setPath(path);
                    file.copyToRemote(BaseActivity.getCurrentActivity(), new AppFile.AppFileListener()
                    {
                        @Override
                        public void onResult(AppFile.OperationResult result)
                        {
                            // call the save as handler in the sodk
                            complete.onComplete(0, null);

                            if (result == AppFile.OperationResult.Fail)
                            {
                                Utilities.showMessage(BaseActivity.getCurrentActivity(), "Upload failed", "Upload failed");
                            }
                        }
                    });
                }
            }
        }
    }


    /**
     * Writes the document to its internal path on pause and records that state for auto-open. The
     * write is skipped while a child intent is open, when the document has no pages, during a
     * save-as prompt, when saving is not allowed, or when doc.i() is false.
     */
    @Override
    public void pauseHandler(SODoc doc, boolean isMainActivity)
    {
        if (activity instanceof NUIActivity)
        {
            // if there is a child intent, that must be why we are pausing.
            // so do not do a save-and-exit at this point
            if (((NUIActivity) activity).childIntent() != null)
                return;
        }

        // if there are no pages, we can not do a save here
        // it would lose the doc forever!
        if (doc.r() == 0)
            return;

        // promptSaveAs sets mDontAutoOpen while its path chooser is showing, so no write happens
        // on the pause that chooser causes.
        if (SOFileState.mDontAutoOpen || !options.getAllowSave())
            return;

        if (!doc.i())
            return;

        final SOFileState fs = NUIDocView.currentNUIDocView().getSession().getFileState();

        // Both flags are read before the write, and their OR is what gets recorded afterwards.
        final boolean hasBeenModified = doc.getHasBeenModified();
        final boolean hasChanges = fs.hasChanges();

        final DataLeakHandler handler = this;

        doc.a(fs.getInternalPath(), new SODocSaveListener()
        {
            @Override
            public void onComplete(int res, int docModCount)
            {
                if (res == 0)
                {
                    // record the saved state for auto-open
                    fs.setHasChanges(hasBeenModified || hasChanges);
                    // A copy of the file state with updated access is registered for auto-open, so
                    // the live fs is left unchanged apart from its hasChanges flag.
                    SOFileState afs = new SOFileState(fs);
                    afs.updateAccess();
                    afs.setHasChanges(hasBeenModified || hasChanges);
                    SOFileState.setAutoOpen(handler.activity.getApplicationContext(), afs);
                    // The opened path is switched to the internal path before doc.a and the forced
                    // reload, so the view reloads from the file that was just written.
                    fs.setOpenedPath(fs.getInternalPath());
                    doc.a(fs.getInternalPath());
                    NUIDocView.currentNUIDocView().forceReload();
                }
                else
                {
                    String fmt = handler.activity.getString(Res.getIntstring("sodk_editor_error_saving_document_code"));
                    String msg = String.format(fmt, docModCount);
                    Utilities.showMessage(handler.activity,
                            handler.activity.getString(Res.getIntstring("sodk_editor_error")),
                            msg);

                }
            }
        });
    }

    /**
     * Shows the path chooser and routes the chosen AppFile to saveToRemoteFor for a PDF (type 2)
     * or to saveToRemoteThenFor otherwise. Only one prompt can run at a time, because of saving;
     * every exit path clears that flag, either here or in the save methods.
     */
    private void promptSaveAs(final int fileType, String input, SOSaveAsComplete complete)
    {
        if (saving)
            return;
        saving = true;

        // showSave is true only for a document that has never been given a user path.
        boolean showSave = (NUIDocView.currentNUIDocView().getSession().getFileState().getUserPath() == null);
        String ext = com.artifex.solib.a_2.g(input);

        File f = new File(input);
        final Context c = activity.getApplicationContext();
        // The suggested name comes from getSafeFileName, which swaps a blank or template file's
        // name for its suggested name.
        String init = getSafeFileName(c, f);
        // While this is true pauseHandler does nothing; it is reset on cancel and when a path is
        // chosen.
        SOFileState.mDontAutoOpen = true;
        final SOSaveAsComplete fcomplete = complete;

        ChoosePathActivity.choosePath(activity, fileType, showSave, new ChoosePathActivity.ChoosePathListener()
        {
            @Override
            public void onCancel()
            {
                SOFileState.mDontAutoOpen = false;
                saving = false;
            }

            @Override
            public void onPathChosen(FileBrowser fb)
            {
                SOFileState.mDontAutoOpen = false;

                final String fileName = fb.getFileName();
                // An invalid name shows a message and releases the saving guard, so the user can
                // open the prompt again.
                if (!Utilities.isValidFilename(fileName))
                {
                    String title = "";
                    String str = activity.getString(Res.getIntstring("sodk_editor_invalid_file_name"));
                    Utilities.showMessage(activity, title, str);
                    saving = false;
                    return;
                }

                String name;
                // For a PDF, ".pdf" is appended to the typed name, so "Budget" becomes
                // "Budget.pdf"; otherwise the name is joined by a dot with the ext taken from
                // input.
                if (fileType == 2) // pdf
                    name = FieldJoiner.builderOf(fileName).append(".pdf").toString();
                else
                    name = TextAppender.builderOf(fileName, ".")
                            .append(ext)
                            .toString();

                AppFile folder = fb.getFolderAppFile();
                final AppFile file = folder.child(name);

                // The existence check answers through a callback. An existing file is overwritten
                // only after a yes, while a no clears saving without saving anything.
                file.exists(new AppFile.ExistsListener()
                {
                    @Override
                    public void onExists(boolean exists)
                    {
                        if (exists)
                        {
                            Utilities.yesNoMessage(
                                    activity,
                                    activity.getString(Res.getIntstring("sodk_editor_replace_file_title")),
                                    activity.getString(Res.getIntstring("sodk_editor_replace_file_body")),
                                    activity.getString(Res.getIntstring("sodk_editor_yes")),
                                    activity.getString(Res.getIntstring("sodk_editor_no")),
                                    new Runnable()
                                    {
                                        @Override
                                        public void run()
                                        {
                                            if (fileType == 2)
                                                DataLeakHandler.saveToRemoteFor(DataLeakHandler.this, file);
                                            else
                                                DataLeakHandler.saveToRemoteThenFor(DataLeakHandler.this, file, fcomplete);
                                        }
                                    },
                                    new Runnable()
                                    {
                                        @Override
                                        public void run()
                                        {
                                            saving = false;
                                        }
                                    }
                            );
                        }
                        else
                        {
                            // save the file as the selected file
                            if (fileType == 2)
                                DataLeakHandler.saveToRemoteFor(DataLeakHandler.this, file);
                            else
                                DataLeakHandler.saveToRemoteThenFor(DataLeakHandler.this, file, fcomplete);
                        }
                    }
                });
            }
        }, init);
    }

    /**
     * Returns a suggested name only when a file with the same name exists in the directory given
     * by a_2.c and that name matches a blank document's fileName, or else a template's, ignoring
     * case. Blank documents are checked first and the first match wins; in every other case f's
     * own name is returned.
     */
    private String getSafeFileName(Context c, File f)
    {
        String path = com.artifex.solib.a_2.c(c);
        File f2 = new File(path, f.getName());
        if (f2.exists())
        {
            String startName = f.getName();

            for (int i = 0; i < ExplorerActivity.blankDocs.length; i++)
            {
                DocItem d = ExplorerActivity.blankDocs[i];
                if (startName.equalsIgnoreCase(d.fileName))
                    return d.suggestedName;
            }
            for (int i = 0; i < ExplorerActivity.templateDocs.length; i++)
            {
                DocItem d = ExplorerActivity.templateDocs[i];
                if (startName.equalsIgnoreCase(d.fileName))
                    return d.suggestedName;
            }
        }
        return f.getName();
    }

    /**
     * Static entry point used from the prompt callbacks; it forwards to saveToRemoteThen.
     */
    public static void saveToRemoteThenFor(DataLeakHandler dlh, final AppFile file, final SOSaveAsComplete complete)
    {
        dlh.saveToRemoteThen(file, complete);
    }


    /**
     * Writes the document to its internal path, uploads that file to the chosen AppFile, and
     * records the destination in the file state. complete is called exactly once: with 0 on a
     * successful upload, and with 1 on a failed write or upload.
     */
    private void saveToRemoteThen(final AppFile file, final SOSaveAsComplete complete)
    {
        final SODocSession session = NUIDocView.currentNUIDocView().getSession();
        final SOFileState fileState = session.getFileState();

        //save to the internal path; when done, remote save, then call complete
        showProgress(activity.getString(Res.getIntstring("sodk_editor_please_wait")), "", false);
        session.getDoc().a(fileState.getInternalPath(), new SODocSaveListener()
        {
            @Override
            public void onComplete(int err, int changeCount)
            {
                progressDialog.dismiss();

                if (err == 0)
                {
                    // upload to remote and answer the callback
                    file.setPath(fileState.getInternalPath());
                    file.copyToRemote(BaseActivity.getCurrentActivity(), new AppFile.AppFileListener()
                    {
                        @Override
                        public void onResult(AppFile.OperationResult result)
                        {
                            if (result == AppFile.OperationResult.Success)
                            {
                                // make a new thumbnail
                                fileState.setUserPath(file.getDisplayName());
                                session.createThumbnail(fileState);

                                // The path is switched to the display name before serialisation,
                                // so the foreign data that postSaveHandler later parses points at
                                // the remote file.
                                file.setPath(file.getDisplayName());
                                fileState.setForeignData(file.toString());

                                Utilities.showMessageAndWait(activity,
                                        activity.getString(Res.getIntstring("sodk_editor_saved_body")),
                                        activity.getString(Res.getIntstring("sodk_editor_saved_body")),
                                        new Runnable()
                                        {
                                            public void run()
                                            {
                                                // saving and complete wait until the user dismisses
                                                // the message.
                                                saving = false;
                                                complete.onComplete(0, file.getDisplayName());
                                            }
                                        });
                            }

                            else
                            {
                                Utilities.showMessageAndWait(activity,
                                        activity.getString(Res.getIntstring("sodk_editor_error_saving_document")),
                                        activity.getString(Res.getIntstring("sodk_editor_error_saving_document")),
                                        new Runnable()
                                        {
                                            public void run()
                                            {
                                                saving = false;
                                                complete.onComplete(1, file.getDisplayName());
                                            }
                                        });
                            }
                        }
                    });
                }

                else // error
                {
                    // A failed write clears the user path, so the file state no longer names any
                    // user destination.
                    fileState.setUserPath(null);
                    String fmt = activity.getString(Res.getIntstring("sodk_editor_error_saving_document_code"));
                    String msg = String.format(fmt, changeCount);
                    Utilities.showMessage(activity,
                            activity.getString(Res.getIntstring("sodk_editor_error")),
                            msg);

                    saving = false;
                    complete.onComplete(1, file.getDisplayName());
                }
            }
        });
    }


    /**
     * Static entry point used from the prompt callbacks; it forwards to saveToRemote.
     */
    public static void saveToRemoteFor(DataLeakHandler dlh, final AppFile file)
    {
        dlh.saveToRemote(file);
    }


    /**
     * Exports a PDF into a new folder under dataLeakDir, uploads it to the AppFile, and on success
     * creates a database state for the remote name with a thumbnail and foreign data. No
     * completion callback is involved.
     */
    private void saveToRemote(final AppFile file)
    {
        final SODocSession session = NUIDocView.currentNUIDocView().getSession();
        session.getFileState();

        //save to a temp location; when done, remote save
        String tempFilePath = dataLeakDir + UUID.randomUUID() + File.separator + file.getMimeType();
        final String path = tempFilePath;
        com.artifex.solib.a_2.c(new File(path).getParent());
        // Recorded before the write, so the path is in tempFiles whether or not the export
        // succeeds.
        addTempFile(path);

        showProgress(activity.getString(Res.getIntstring("sodk_editor_please_wait")), "", false);
        session.getDoc().b(path, false, new SODocSaveListener()
        {
            @Override
            public void onComplete(int err, int changeCount)
            {
                if (err == 0)
                {
                    // upload to remote
                    progressDialog.dismiss();

                    file.setPath(path);
                    file.copyToRemote(BaseActivity.getCurrentActivity(), new AppFile.AppFileListener()
                    {
                        @Override
                        public void onResult(AppFile.OperationResult result)
                        {
                            // Cleared before the result is checked, so both outcomes release the
                            // save-as guard.
                            saving = false;
                            if (result != AppFile.OperationResult.Success)
                            {
                                String failed = activity.getString(Res.getIntstring("sodk_editor_error_saving_document"));
                                Utilities.showMessage(activity, failed, failed);
                                return;
                            }
                            String showing = activity.getString(Res.getIntstring("sodk_editor_saved_body"));
                            Utilities.showMessage(activity, showing, showing);

                            // The state is looked up by display name rather than by the current
                            // session's state, because the PDF is a separate file from the open
                            // document.
                            SOFileState fstate = SOFileDatabase.getDatabase().stateForPath(file.getDisplayName(),false,true);
                            session.createThumbnail(fstate);
                            file.setPath(file.getDisplayName());
                            fstate.setForeignData(file.toString());
                        }
                    });
                }

                else // error
                {
                    progressDialog.dismiss();

                    saving = false;
                    String fmt = activity.getString(Res.getIntstring("sodk_editor_error_saving_document_code"));
                    String msg = String.format(fmt, changeCount);
                    Utilities.showMessage(activity, activity.getString(Res.getIntstring("sodk_editor_error")), msg);
                }
            }
        });

    }


    /**
     * Static setter that returns the value it just stored.
     */
    public static boolean setSaving(DataLeakHandler dlh, boolean newSaving)
    {
        dlh.saving = newSaving;
        return dlh.saving;
    }

    /**
     * Static setter that returns the value it just stored.
     */
    public static boolean setOpening(DataLeakHandler dlh, boolean newOpening)
    {
        dlh.opening = newOpening;
        return dlh.opening;
    }


    /**
     * Replaces progressDialog with a new indeterminate dialog and shows it. onCancel sets whether
     * the user can cancel it: onActivityResult passes true, and the save paths pass false.
     */
    public void showProgress(String title, String message, boolean onCancel)
    {
        progressDialog = new ProgressDialog(activity, Res.getIntstyle("sodk_editor_alert_dialog_style"));
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(onCancel);
        progressDialog.setTitle(title);
        progressDialog.setMessage(message);
        progressDialog.show();
    }
}
