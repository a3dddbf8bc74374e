/*
 * Hides picked images, videos and audio by copying each file into a folder under the app's private
 * files directory and then deleting the original. The selected tab decides the media kind, and the
 * floating button opens PickItemHideActivity for that kind. The list of chosen paths comes back
 * through onActivityResult. Paths on primary shared storage go straight to the matching move task.
 * If any path lies on another volume, the list is kept in mArrRealPath and access to that volume's
 * document tree is requested; the task runs once the grant returns and deletes those originals
 * through DocumentFile. The three tasks share one progress dialog field and refresh the matching
 * fragment when done.
 */
package com.wellelor.modul.safebox;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.miretra.document.reader.util.FileExtKt;
import com.wellelor.modul.safebox.adapter.ViewPagerPrivateAdapter;
import com.wellelor.modul.safebox.fragment.AudioPrivateFragment;
import com.wellelor.modul.safebox.fragment.PicturesPrivateFragment;
import com.wellelor.modul.safebox.fragment.VideoPrivateFragment;
import com.wellelor.modul.safebox.modek.Database;
import com.wellelor.modul.safebox.modek.Song;
import com.wellelor.modul.safebox.utils.Const;
import com.wellelor.modul.safebox.utils.FileUtils;
import com.wellelor.modul.safebox.utils.NewFileUtils;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PrivateBoxActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Request codes for the picker, one per tab; a result with one of these carries the chosen
     * paths under "arr_path".
     */
    public static final int PICK_IMAGE_CODE = 100;
    public static final int PICK_VIDEO_CODE = 200;
    public static final int PICK_AUDIO_CODE = 300;
    private ImageView imgBack;
    private String passInput = "";
    private String passSaved;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private Database database;
    private TabLayout tabPrivate;
    private ViewPager vpPrivate;
    private VideoPrivateFragment videoPrivateFragment;
    private PicturesPrivateFragment picturesPrivateFragment;
    private AudioPrivateFragment audioPrivateFragment;
    private FloatingActionButton fabAdd;
    /**
     * Shared by the three move tasks: each onPreExecute replaces it, so progress updates and
     * dismissal go to whichever dialog the latest task created.
     */
    private ProgressDialog pDialog;
    /**
     * Root of the document tree the user granted; a task resets its walking pointer to it after
     * deleting each file off primary storage.
     */
    DocumentFile pickedDir;
    String pathVideo = "";
    /**
     * Holds the picked path list while the volume-access prompt is open, because the grant result
     * carries only the tree URI.
     */
    private List<String> mArrRealPath = new ArrayList<>();
    /**
     * Request codes for the volume-access prompt, one per media kind; they differ from the pick
     * codes so onActivityResult can tell a grant from a pick.
     */
    private static final int DELETE_IMAGE_CODE = 700;
    private int DELETE_VIDEO_CODE = 1000;
    private int DELETE_AUDIO_CODE = 1100;

    /**
     * Reads every LoveSong row in cursor order, taking path, name and singer from columns 0 to 2
     * and leaving the image column unread; an empty table gives an empty list.
     */
    private List<Song> getListLoveSong() {
        List<Song> songList = new ArrayList<>();
        songList.clear();
        Cursor arrLoveCursor = database.getData("SELECT*FROM LoveSong");
        Song song;
        arrLoveCursor.moveToFirst();
        while (!arrLoveCursor.isAfterLast()) {
            song = new Song();

            String path = arrLoveCursor.getString(0);
            // Stored text may hold "&#39;" in place of an apostrophe; each field is turned back
            // before use.
            if(path.contains("&#39;")){
                path = path.replace("&#39;","'");
            }
            song.setPath(path);

            String nameSong = arrLoveCursor.getString(1);
            if(nameSong.contains("&#39;")){
                nameSong = nameSong.replace("&#39;","'");
            }
            song.setNameSong(nameSong);


            String singer = arrLoveCursor.getString(2);
            if(singer.contains("&#39;")){
                singer = singer.replace("&#39;","'");
            }
            song.setSinger(singer);

            songList.add(song);
            arrLoveCursor.moveToNext();
        }
        return songList;
    }

    private void initData() {
        // Opens Data.db at version 1 and makes sure both song tables exist before anything queries
        // them; the Passcode preferences and their editor are kept in fields.
        database = new Database(this, "Data.db", null, 1);
        database.queryData("CREATE TABLE IF NOT EXISTS LoveSong(path NVARCHAR(500), name_song NVARCHAR(200), singer NVARCHAR(200), image NVARCHAR(500))");
        database.queryData("CREATE TABLE IF NOT EXISTS Recently(path NVARCHAR(500), name_song NVARCHAR(200), singer NVARCHAR(200), image NVARCHAR(500))");

        preferences = getSharedPreferences("Passcode", MODE_PRIVATE);
        editor = preferences.edit();
    }

    private void initView() {
        tabPrivate = findViewById(R.id.tab_private);
        vpPrivate = findViewById(R.id.vp_private);
        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);
        fabAdd = findViewById(R.id.fab_add);
        fabAdd.setOnClickListener(this);

        // The fragments are kept in fields so each move task can refresh the one for its media
        // kind when it finishes.
        audioPrivateFragment = new AudioPrivateFragment();
        picturesPrivateFragment = new PicturesPrivateFragment();
        videoPrivateFragment = new VideoPrivateFragment();

        // The array fixes tab order: position 0 is pictures, 1 is video and 2 is audio, which
        // onClick relies on when choosing the picker kind.
        vpPrivate.setAdapter(new ViewPagerPrivateAdapter(getSupportFragmentManager(), this, new Fragment[]{picturesPrivateFragment, videoPrivateFragment, audioPrivateFragment}));
        tabPrivate.setupWithViewPager(vpPrivate);
    }


    /**
     * Launches this activity from any context; one that is not an activity starts it in a new task.
     */
    public static void start(Context c) {
        Intent in = new Intent(c, PrivateBoxActivity.class);
        if (!(c instanceof Activity)) {
            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        c.startActivity(in);
    }

    @Override
    public void finish() {
        super.finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private_box);
        initData();
        initView();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * Falls back to the URI's own path when the query gives no cursor or no rows; otherwise it
     * returns the DATA column of the first row.
     */
    public String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = this.getContentResolver().query(contentUri, null, null, null, null, null);
        if (cursor == null) {
            return contentUri.getPath();
        }
        if (cursor.moveToFirst()) {
            cursor.moveToFirst();
            return cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));
        }
        return contentUri.getPath();
    }

    /**
     * Looks only at the single top running task and returns true when its top activity's class
     * name lacks the package string below; with no task listed it returns false.
     */
    public boolean isApplicationSentToBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (!tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            if (!topActivity.getClassName().contains("com.bvh.dev.music")) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A cancelled picker or a refused volume request does nothing.
        if (resultCode == RESULT_OK) {
            // Set when a picked path lies off primary shared storage; the branch then returns, and
            // the move waits for the volume-access result.
            boolean isRootPath = false;
            if (requestCode == PICK_IMAGE_CODE) {
                if (data == null) return;
                FileUtils.IS_LOAD_IMAGE = true;
                List<String> arrPath = data.getStringArrayListExtra("arr_path");
                for (int i = 0; i < arrPath.size(); i++) {
                    // Primary storage is recognised by its root path appearing inside the file
                    // path, e.g. /storage/emulated/0/DCIM/a.jpg. The first path that fails this
                    // test stops the scan and triggers one access request for that file's volume,
                    // while the whole list is kept for later.
                    if (arrPath.get(i).contains(Environment.getExternalStoragePublicDirectory("").getAbsolutePath())) {
                        // on primary storage, no extra access needed
                    } else {
                        mArrRealPath.clear();
                        mArrRealPath = arrPath;
                        takeCardUriPermission(arrPath.get(i), DELETE_IMAGE_CODE);
                        isRootPath = true;
                        break;
                    }
                }
                if (isRootPath) return;
                try {
                    // Every path here is on primary storage, so the task gets no tree and deletes
                    // originals through their file paths.
                    new MoveImageTask(null).execute(arrPath);
                } catch (Exception e) {
                    Toast.makeText(getBaseContext(), getString(R.string.file_not_exists), Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == PICK_VIDEO_CODE) {
                if (data == null) return;
                FileUtils.IS_LOAD_VIDEO = true;
                List<String> arrPath = data.getStringArrayListExtra("arr_path");
                // Same primary-storage test as for images, with the video access code.
                for (int i = 0; i < arrPath.size(); i++) {
                    if (arrPath.get(i).contains(Environment.getExternalStoragePublicDirectory("").getAbsolutePath())) {
                        // on primary storage, no extra access needed
                    } else {
                        mArrRealPath.clear();
                        mArrRealPath = arrPath;
                        takeCardUriPermission(arrPath.get(i), DELETE_VIDEO_CODE);
                        isRootPath = true;
                        break;
                    }
                }
                if (isRootPath) return;
                try {
                    new MoveVideoTask(null).execute(arrPath);
                } catch (Exception e) {
                    Toast.makeText(getBaseContext(), getString(R.string.file_not_exists), Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == PICK_AUDIO_CODE) {
                if (data == null) return;
                FileUtils.IS_LOAD_AUDIO = true;
                List<String> arrPath = data.getStringArrayListExtra("arr_path");
                // Same primary-storage test again, with the audio access code.
                for (int i = 0; i < arrPath.size(); i++) {
                    if (arrPath.get(i).contains(Environment.getExternalStoragePublicDirectory("").getAbsolutePath())) {
                        // on primary storage, no extra access needed
                    } else {
                        mArrRealPath.clear();
                        mArrRealPath = arrPath;
                        takeCardUriPermission(arrPath.get(i), DELETE_AUDIO_CODE);
                        isRootPath = true;
                        break;
                    }
                }
                if (isRootPath) return;
                try {
                    new MoveAudioTask(null).execute(arrPath);
                } catch (Exception e) {
                    Toast.makeText(getBaseContext(), getString(R.string.file_not_exists), Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == DELETE_IMAGE_CODE) {
                // Grant result for images: the tree URI becomes pickedDir, and access is made
                // persistable so it outlasts this process. The list stored at the pick step is
                // then moved; the task checks each path on its own, so on-primary entries in a
                // mixed list are still deleted by file path.
                FileUtils.IS_LOAD_IMAGE = true;
                Uri treeUri = data.getData();
                Objects.toString(treeUri);

                pickedDir = DocumentFile.fromTreeUri(this, treeUri);
                grantUriPermission(getPackageName(), treeUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                final int takeFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
                getContentResolver().takePersistableUriPermission(treeUri, takeFlags);

                try {
                    new MoveImageTask(pickedDir).execute(mArrRealPath);
                } catch (Exception e) {
                    Toast.makeText(PrivateBoxActivity.this, getString(R.string.file_not_exists), Toast.LENGTH_SHORT).show();

                }


            } else if (requestCode == DELETE_VIDEO_CODE) {
                // Same steps as the image grant, feeding the stored list to the video task.
                FileUtils.IS_LOAD_VIDEO = true;
                Uri treeUri = data.getData();
                Objects.toString(treeUri);

                pickedDir = DocumentFile.fromTreeUri(this, treeUri);
                grantUriPermission(getPackageName(), treeUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                final int takeFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
                getContentResolver().takePersistableUriPermission(treeUri, takeFlags);

                try {
                    new MoveVideoTask(pickedDir).execute(mArrRealPath);
                } catch (Exception e) {
                    Toast.makeText(PrivateBoxActivity.this, getString(R.string.file_not_exists), Toast.LENGTH_SHORT).show();
                }


            } else if (requestCode == DELETE_AUDIO_CODE) {
                // Same steps as the image grant, feeding the stored list to the audio task.
                FileUtils.IS_LOAD_AUDIO = true;
                Uri treeUri = data.getData();
                Objects.toString(treeUri);

                pickedDir = DocumentFile.fromTreeUri(this, treeUri);
                grantUriPermission(getPackageName(), treeUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                final int takeFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
                getContentResolver().takePersistableUriPermission(treeUri, takeFlags);

                try {
                    new MoveAudioTask(pickedDir).execute(mArrRealPath);
                } catch (Exception e) {
                    Toast.makeText(PrivateBoxActivity.this, getString(R.string.file_not_exists), Toast.LENGTH_SHORT).show();
                }


            }

        }
    }


    //Video
    public final class MoveVideoTask extends AsyncTask<List<String>, String, String> {

        /**
         * Tree root used for deletions off primary storage; it is null when the task starts from a
         * pick result, which only happens when no such path is in the list.
         */
        public DocumentFile targetDir;

        public MoveVideoTask(DocumentFile f) {
            this.targetDir = f;
        }

        /**
         * Runs on the UI thread before copying: a new non-cancelable horizontal dialog scaled 0 to
         * 100 is stored in pDialog.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(PrivateBoxActivity.this);
            pDialog.setIndeterminate(false);
            pDialog.setMax(100);
            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            pDialog.setCancelable(false);
            pDialog.setTitle(getString(R.string.safe_box));
            pDialog.setMessage(getString(R.string.ps_please_select));
            pDialog.show();
        }

        /**
         * Only the first list passed to execute is used, and the result is always null.
         */
        @Override
        public String doInBackground(List<String>... voids) {
            moveVideoFiles(voids);
            return null;
        }

        /**
         * Back on the UI thread after all files: the video fragment reloads its list, then the
         * dialog closes.
         */
        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            if (videoPrivateFragment != null) {
                videoPrivateFragment.updatePrivate();
            }
            pDialog.dismiss();
        }

        /**
         * Values arrive as decimal strings from publishProgress and are parsed back into the bar
         * position.
         */
        @Override
        public void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            pDialog.setProgress(Integer.parseInt(values[0]));
        }

        /**
         * Copies each path in turn into the private video folder, then removes the original; an
         * exception on one file is caught and the loop goes on with the next.
         */
        public void moveVideoFiles(List<String>... voids) {
            List<String> listMove = voids[0];
            InputStream in;
            OutputStream out;
            // Counts down from the list size and divides each file's percentage. With two files,
            // the first reports up to 50; the second, now divided by 1, reports up to 100.
            int amoutFile = listMove.size();
            for (int i = 0; i < listMove.size(); i++) {
                String pathVideoAudioSDCard = listMove.get(i) + "";
                // Rebuilt on each pass; it ends with a separator so a file name can be appended
                // directly.
                String path = getApplicationContext().getFilesDir().getAbsolutePath() + File.separator + getString(R.string.root_directory) + File.separator + getString(R.string.root_video) + File.separator;
                // Splits at the last "/". For example, "/storage/emulated/0/Movies/a.mp4" gives
                // pathInput "/storage/emulated/0/Movies/" and nameFile "a.mp4". The copy keeps the
                // source name unless a file already hidden takes it (see freeName).
                String nameFile = pathVideoAudioSDCard.substring(pathVideoAudioSDCard.lastIndexOf("/") + 1);
                String pathInput = pathVideoAudioSDCard.substring(0, (pathVideoAudioSDCard.lastIndexOf("/") + 1));

                try {
                    //create output directory if it doesn't exist
                    File dir = new File(path);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // The size read before copying drives the percentage: 512 bytes read of a
                    // 2048-byte file with one file left gives 512*100/2048/1 = 25. The source is
                    // opened from the two halves split above, which rejoin to the listed path.
                    long fileSize = new File(listMove.get(i)).length();
                    in = new FileInputStream(pathInput + nameFile);
                    out = new FileOutputStream(path + freeName(path, nameFile));
                    byte[] buffer = new byte[1024];
                    int read;
                    long total = 0;
                    while ((read = in.read(buffer)) != -1) {
                        total += read;
                        publishProgress("" + (int) (total * 100 / fileSize) / amoutFile);
                        out.write(buffer, 0, read);
                    }
                    out.flush();
                    out.close();
                    in.close();
                    // Primary storage: the MediaStore entry and the file are removed, with a plain
                    // File delete as the last step if the file still exists.
                    if (listMove.get(i).contains(Environment.getExternalStoragePublicDirectory("").getAbsolutePath())) {
                        Const.deleteFileFromMediaStore(getContentResolver(), new File(listMove.get(i)));
                        NewFileUtils.deleteFile(getBaseContext(), Uri.parse(listMove.get(i)));
                        if (new File(listMove.get(i)).exists()) {
                            new File(listMove.get(i)).delete();
                        }
                    } else {
                        // walk down from the granted volume root to the file and delete it
                        String[] arr = listMove.get(i).split(File.separator);
                        // Drops the first two path segments, e.g. /storage/1A2B-3C4D/DCIM/a.jpg
                        // gives DCIM and a.jpg, which are then looked up one by one starting from
                        // the tree root.
                        String[] arrDelete = (listMove.get(i).replace(File.separator + arr[1], "").replace(File.separator + arr[2] + File.separator, "")).split(File.separator);
                        for (int j = 0; j < arrDelete.length; j++) {
                            targetDir = targetDir.findFile(arrDelete[j]);
                        }
                        // targetDir now points at the file itself. After the delete it is reset to
                        // the tree root, so the next file's walk starts from the top. If findFile
                        // cannot find a segment it gives null, the next call throws, and the catch
                        // leaves that original in place beside its copy.
                        targetDir.delete();
                        targetDir = pickedDir;
                    }


                    // Sent once per video, so listeners hear of each file as it is moved.
                    Intent intent = new Intent();
                    intent.setAction("ACTION_UPDATE_VIDEO");
                    sendBroadcast(intent);


                } catch (final FileNotFoundException fnfe1) {

                    fnfe1.getMessage();

                } catch (final Exception e) {
                    e.getMessage();
                }

                // Decremented whether or not the copy succeeded, keeping the divisor in step with
                // the files left.
                amoutFile--;
            }

        }
    }

    // A name that a file already hidden in path takes gets a number, e.g. "a.jpg" then "a (1).jpg",
    // so the earlier file is not overwritten.
    private static String freeName(String path, String nameFile) {
        String name = nameFile;
        // Counts up from 1 until no regular file of that name exists, e.g. with a.jpg and a
        // (1).jpg taken it returns a (2).jpg; the number is always applied to the original name,
        // not stacked.
        for (int n = 1; new File(path + name).isFile(); n++) {
            name = FileExtKt.nameWithoutExt(nameFile) + " (" + n + ")" + FileExtKt.extension(nameFile);
        }
        return name;
    }

    // Asks for access to the storage volume that holds the given file
    public void takeCardUriPermission(String videoPath, int code_restore_sd_card) {
        File inputFile = new File(videoPath);
        StorageManager storageManager = (StorageManager) getSystemService(STORAGE_SERVICE);
        // Finds the volume that holds the file, so the request covers that volume rather than
        // primary storage.
        StorageVolume vol = storageManager.getStorageVolume(inputFile);
        // A null directory asks for the whole volume. From Q on that request is refused at once, so
        // the volume's document tree is asked for instead. The user's answer comes back to
        // onActivityResult with the given request code, so the code must be one of the
        // DELETE_*_CODE values.
        Intent intent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? vol.createOpenDocumentTreeIntent() : vol.createAccessIntent(null);
        // If no activity handles the intent, the exception is dropped, no result comes back and
        // the kept list is not moved.
        try {
            startActivityForResult(intent, code_restore_sd_card);
        } catch (ActivityNotFoundException e) {
        }
    }


    @Override
    public void onClick(View v) {
        // Tab 0 picks images, tab 1 videos and any other position audio, matching the fragment
        // order given to the pager; the picker's answer returns to onActivityResult under the
        // matching PICK code.
        Intent in = null;
        int request = 0;
        int id = v.getId();
        if (id == R.id.fab_add) {
            int posTab = tabPrivate.getSelectedTabPosition();
            if (posTab == 0) {
                request = PICK_IMAGE_CODE;
                in = new Intent(this, PickItemHideActivity.class);
                in.putExtra("pick", "IMAGE");
            } else if (posTab == 1) {
                request = PICK_VIDEO_CODE;
                in = new Intent(this, PickItemHideActivity.class);
                in.putExtra("pick", "VIDEO");
            } else {
                request = PICK_AUDIO_CODE;
                in = new Intent(this, PickItemHideActivity.class);
                in.putExtra("pick", "AUDIO");
            }

            startActivityForResult(in, request);
        } else if (id == R.id.img_back) {
            finish();
        }
    }


    //Audio
    public final class MoveAudioTask extends AsyncTask<List<String>, String, String> {
        /**
         * Same role as in the video task: null unless the volume grant started the task.
         */
        public DocumentFile targetDir;

        public MoveAudioTask(DocumentFile f) {
            this.targetDir = f;
        }

        /**
         * Sets up the shared dialog exactly as the video task does.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(PrivateBoxActivity.this);
            pDialog.setIndeterminate(false);
            pDialog.setMax(100);
            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            pDialog.setCancelable(false);
            pDialog.setTitle(getString(R.string.safe_box));
            pDialog.setMessage(getString(R.string.ps_please_select));
            pDialog.show();
        }

        @Override
        public String doInBackground(List<String>... voids) {
            moveAudioFiles(voids);
            return null;
        }

        /**
         * Refreshes the audio fragment, then closes the dialog.
         */
        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            if (audioPrivateFragment != null) {
                audioPrivateFragment.updatePrivate();
            }
            pDialog.dismiss();
        }

        @Override
        public void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            pDialog.setProgress(Integer.parseInt(values[0]));
        }

        /**
         * Copies into the private audio folder the same way as the video task, but sends no
         * broadcast afterwards.
         */
        public void moveAudioFiles(List<String>... voids) {
            List<String> listMove = voids[0];
            InputStream in;
            OutputStream out;
            int amoutFile = listMove.size();
            for (int i = 0; i < listMove.size(); i++) {
                String pathVideoAudioSDCard = listMove.get(i) + "";
                String path = getApplicationContext().getFilesDir().getAbsolutePath() + File.separator + getString(R.string.root_directory) + File.separator + getString(R.string.root_audio) + File.separator;
                String nameFile = pathVideoAudioSDCard.substring(pathVideoAudioSDCard.lastIndexOf("/") + 1);
                String pathInput = pathVideoAudioSDCard.substring(0, (pathVideoAudioSDCard.lastIndexOf("/") + 1));

                try {

                    File dir = new File(path);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    long fileSize = new File(listMove.get(i)).length();
                    in = new FileInputStream(pathInput + nameFile);
                    out = new FileOutputStream(path + freeName(path, nameFile));
                    byte[] buffer = new byte[1024];
                    int read;
                    long total = 0;
                    while ((read = in.read(buffer)) != -1) {
                        total += read;
                        publishProgress("" + (int) (total * 100 / fileSize) / amoutFile);
                        out.write(buffer, 0, read);
                    }
                    out.flush();
                    out.close();
                    in.close();
                    // On primary storage the original goes through the MediaStore entry and
                    // NewFileUtils removal; the File itself is only scheduled with deleteOnExit,
                    // which acts when the virtual machine ends.
                    if (listMove.get(i).contains(Environment.getExternalStoragePublicDirectory("").getAbsolutePath())) {
                        Const.deleteFileFromMediaStore(getContentResolver(), new File(listMove.get(i)));
                        NewFileUtils.deleteFile(getBaseContext(), Uri.fromFile(new File(listMove.get(i))));
                        new File(listMove.get(i)).deleteOnExit();
                    } else {
                        // Off primary storage the MediaStore entry is removed first, then the tree
                        // is walked as in the video task.
                        Const.deleteFileFromMediaStore(getContentResolver(), new File(listMove.get(i)));
                        // walk down from the granted volume root to the file and delete it
                        String[] arr = listMove.get(i).split(File.separator);
                        // Same segment stripping as in the video task: the volume prefix is
                        // removed and each remaining name is found under the tree root.
                        String[] arrDelete = (listMove.get(i).replace(File.separator + arr[1], "").replace(File.separator + arr[2] + File.separator, "")).split(File.separator);
                        for (int j = 0; j < arrDelete.length; j++) {
                            targetDir = targetDir.findFile(arrDelete[j]);
                        }
                        targetDir.delete();
                        targetDir = pickedDir;
                    }

                } catch (final FileNotFoundException fnfe1) {
                    // As in the video task, a file that could not be copied stays where it is.
                    fnfe1.getMessage();

                } catch (final Exception e) {
                    e.getMessage();

                }

                // Decremented on success and failure alike, as in the video task.
                amoutFile--;
            }

        }
    }

    /**
     * Image counterpart of the video task, filling the private image folder and refreshing the
     * pictures fragment when done.
     */
    public final class MoveImageTask extends AsyncTask<List<String>, String, String> {
        public DocumentFile targetDir;

        public MoveImageTask(DocumentFile f) {

            this.targetDir = f;
        }

        /**
         * Sets up the shared dialog exactly as the other two tasks do.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(PrivateBoxActivity.this);
            pDialog.setIndeterminate(false);
            pDialog.setMax(100);
            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            pDialog.setCancelable(false);
            pDialog.setTitle(getString(R.string.safe_box));
            pDialog.setMessage(getString(R.string.ps_please_select));
            pDialog.show();
        }

        @Override
        public String doInBackground(List<String>... voids) {
            moveImageFiles(voids);
            return null;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            if (picturesPrivateFragment != null) {
                picturesPrivateFragment.updatePrivate();
            }
            pDialog.dismiss();
        }

        @Override
        public void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            pDialog.setProgress(Integer.parseInt(values[0]));
        }

        /**
         * Unlike the other two tasks, this one opens the source before building the target path,
         * and a missing source leaves in as null instead of reaching the outer catch.
         */
        public void moveImageFiles(List<String>... voids) {
            List<String> listMove = voids[0];
            InputStream in = null;
            OutputStream out;
            int amoutFile = listMove.size();

            for (int i = 0; i < listMove.size(); i++) {
                try {
                    File testDir = new File(listMove.get(i));
                    testDir.exists();
                    in = new FileInputStream(new File(listMove.get(i)));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    in = null;
                }
                String pathVideoAudioSDCard = listMove.get(i);
                // The private image folder path, rebuilt on each pass and ending in a separator.
                String path = getApplicationContext().getFilesDir().getAbsolutePath() + File.separator + getString(R.string.root_directory) + File.separator + getString(R.string.root_image) + File.separator;
                String nameFile = pathVideoAudioSDCard;
                if (pathVideoAudioSDCard != null) {
                    nameFile = pathVideoAudioSDCard.substring(pathVideoAudioSDCard.lastIndexOf("/") + 1);
                }

                // The size feeds the same per-file percentage, divided by the files left, as in
                // the video task.
                long fileSize = new File(listMove.get(i)).length();
                try {
                    // A source that could not be opened adds nothing to the box.
                    if (nameFile != null && in != null) {

                        File dir = new File(path);
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        out = new FileOutputStream(path + freeName(path, nameFile));
                        byte[] buffer = new byte[1024];
                        int read;
                        long total = 0;
                        while ((read = in.read(buffer)) != -1) {
                            total += read;
                            publishProgress("" + (int) (total * 100 / fileSize) / amoutFile);
                            out.write(buffer, 0, read);
                        }
                        in.close();
                        out.flush();
                        out.close();
                        // Primary storage: NewFileUtils delete first, then the MediaStore entry,
                        // then the file itself.
                        if (listMove.get(i).contains(Environment.getExternalStoragePublicDirectory("").getAbsolutePath())) {
                            NewFileUtils.deleteFile(getApplicationContext(), Uri.parse(listMove.get(i)));
                            Const.deleteFileFromMediaStore(getContentResolver(), new File(listMove.get(i)));
                            new File(listMove.get(i)).delete();
                        } else {
                            // walk down from the granted volume root to the file and delete it
                            String[] arr = listMove.get(i).split(File.separator);
                            // Same segment stripping and tree walk as in the video task; after the
                            // delete the pointer returns to pickedDir for the next file.
                            String[] arrDelete = (listMove.get(i).replace(File.separator + arr[1], "").replace(File.separator + arr[2] + File.separator, "")).split(File.separator);
                            for (int j = 0; j < arrDelete.length; j++) {
                                targetDir = targetDir.findFile(arrDelete[j]);
                            }
                            targetDir.delete();
                            targetDir = pickedDir;
                        }
                    }


                } catch (final FileNotFoundException fnfe1) {
                    // As in the video task, a file that could not be copied stays where it is.
                    fnfe1.getMessage();

                } catch (final Exception e) {
                    e.getMessage();

                }

                // Decremented even when the source could not be opened, so later files are divided
                // by fewer.
                amoutFile--;
            }

        }
    }
}
