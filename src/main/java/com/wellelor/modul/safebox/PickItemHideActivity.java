/*
 * Lets the user choose items of one media kind, named by the "pick" extra as IMAGE, VIDEO or
 * AUDIO, and fills a single RecyclerView for that kind. IMAGE loads every image from MediaStore
 * and groups the images into one row per bucket. VIDEO loads existing video files into a
 * two-column grid with per-item checks, a pick-all box and an add button, and AUDIO lists albums
 * in a two-column grid. A choice ends with setResult and finish, either from the add button in
 * VIDEO mode or by passing on an arr_path list that comes back to onActivityResult. checkPick is
 * compared with equals in click, getAllPath, onClick and onCreate, so the extra must be present.
 */
package com.wellelor.modul.safebox;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellelor.modul.safebox.hile.DirectoryImage;
import com.wellelor.modul.safebox.hile.ImageDisplay;
import com.wellelor.modul.safebox.hile.OnClick;
import com.wellelor.modul.safebox.hile.VideoPick;
import com.wellelor.modul.safebox.hile.adapater.AlbumDisplayAdapter;
import com.wellelor.modul.safebox.hile.adapater.DirectoryImageAdapter;
import com.wellelor.modul.safebox.hile.adapater.VideoDisplayAdapter;
import com.wellelor.modul.safebox.modek.Album;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PickItemHideActivity extends AppCompatActivity implements View.OnClickListener, OnClick {
    private ImageView imgBack;
    private List<ImageDisplay> arrImage = new ArrayList<>();
    private List<DirectoryImage> arrDirImage = new ArrayList<>();
    private RecyclerView rcvItem;
    private DirectoryImageAdapter adapter;
    private Intent intent;
    private TextView tvTitle;
    private CheckBox cbPickAll;
    private Button btnAdd;
    private CardView cvAdd;
    private String checkPick;
    private List<VideoPick> arrVideo = new ArrayList<>();
    private VideoDisplayAdapter adapterVideo;
    private TextView tvNotVideo;
    private AlbumDisplayAdapter adpterAlbum;
    private List<Album> arrAlbum = new ArrayList<>();

    /**
     * Only VIDEO mode reacts. It recounts every checked video, ignoring position, then sets the
     * add button and the pick-all box. With 3 videos all checked, total equals size and the box is
     * ticked; with 1 of 3 checked, the button is active and the box is cleared.
     */
    @Override
    public void click(int position) {
        if (checkPick.equals("VIDEO")) {
            boolean canAdd = false;
            int total = 0;
            for (int i = 0; i < arrVideo.size(); i++) {
                if (arrVideo.get(i).isChecked()) {
                    canAdd = true;
                    total++;
                }
            }
            if (canAdd) {
                btnAdd.setBackground(getResources().getDrawable(R.drawable.select_add_image));
                btnAdd.setClickable(true);
                btnAdd.setTextColor(getResources().getColor(R.color.white));

            } else {
                btnAdd.setBackgroundColor(getResources().getColor(R.color.grey));
                btnAdd.setClickable(false);
                btnAdd.setTextColor(getResources().getColor(R.color.black));

            }
            if (total == arrVideo.size()) {
                cbPickAll.setChecked(true);
            } else {
                cbPickAll.setChecked(false);
            }
        }
    }

    /**
     * Reads every row of the external audio albums table without a sort order, taking the album
     * name and _ID by looked-up column index. Each Album's image comes from its own getImageSong
     * call, made once per row inside the cursor loop.
     */
    public List<Album> getAllAlbum() {
        List<Album> video = new ArrayList<>();
        String[] projection = {
                MediaStore.Audio.Media.ALBUM,
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Albums.NUMBER_OF_SONGS

        };
        Cursor cursor = getBaseContext().getContentResolver().query(
                MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                null,
                null
        );

        cursor.moveToFirst();

        int colum_index = cursor.getColumnIndex(projection[0]);
        int colum_index1 = cursor.getColumnIndex(projection[1]);

        while (!cursor.isAfterLast()) {
            Album album = new Album();
            // Concatenating with an empty string turns a null id into the text "null" rather than
            // leaving it null.
            album.setiD(cursor.getString(colum_index1) + "");
            album.setNameAlbum(cursor.getString(colum_index));
            album.setImage(album.getImageSong(getBaseContext()));
            video.add(album);
            cursor.moveToNext();
        }

        cursor.close();
        return video;
    }

    /**
     * Groups arrImage by bucket name in first-seen order, using list as a visited mark so each
     * image is counted once. The first image of a bucket becomes its cover, and given
     * getAllImage's sort that is the newest one. For buckets [A, B, A]: i=0 creates A, marks index
     * 2 and counts 2; i=1 creates B with 1; i=2 is already marked and skipped. The work grows with
     * the square of the image count.
     */
    public List<DirectoryImage> getAllDirImage() {
        List<DirectoryImage> dirImages = new ArrayList<>();
        int list[] = new int[arrImage.size()];

        for (int i = 0; i < arrImage.size(); i++) {
            if (list[i] == 0) {
                list[i] = 1;
                DirectoryImage directoryImage = new DirectoryImage();
                directoryImage.setName(arrImage.get(i).getBucket());
                directoryImage.setImageDirectory(arrImage.get(i).getPath());
                int total = 1;
                for (int j = i + 1; j < arrImage.size(); j++) {
                    // An image with a null bucket is never merged. It is skipped here, and when it
                    // starts its own group, equals against a null name never matches, so each such
                    // image becomes its own entry with total 1.
                    if (arrImage.get(j).getBucket() != null) {
                        if (arrImage.get(j).getBucket().equals(directoryImage.getName())) {
                            list[j] = 1;
                            total++;
                        }
                    }
                }

                directoryImage.setTotal(total + "");
                dirImages.add(directoryImage);
            }
        }
        return dirImages;
    }

    /**
     * Loads every external image newest first by DATE_ADDED, reading bucket, display name and path
     * by fixed positions 0 to 2 of columns. getAllDirImage relies on this order to choose the
     * newest image of each bucket as its cover.
     */
    public List<ImageDisplay> getAllImage() {

        List<ImageDisplay> image = new ArrayList<>();
        final String columns[] = {
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DATE_ADDED,
        };
        Cursor cursor = getBaseContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            ImageDisplay imags = new ImageDisplay();
            imags.setBucket(cursor.getString(0));
            imags.setName(cursor.getString(1));
            imags.setPath(cursor.getString(2));
            image.add(imags);
            cursor.moveToNext();
        }

        cursor.close();
        return image;
    }

    /**
     * Returns the main paths of checked videos in list order; in any mode other than VIDEO the
     * list is empty.
     */
    public List<String> getAllPath() {
        List<String> arrPath = new ArrayList<>();
        if (checkPick.equals("VIDEO")) {
            for (int i = 0; i < arrVideo.size(); i++) {
                if (arrVideo.get(i).isChecked()) {
                    arrPath.add(arrVideo.get(i).getUrlMain());
                }
            }
        }

        return arrPath;
    }

    /**
     * Lists external videos newest first by DATE_TAKEN and keeps only rows whose DATA path still
     * exists as a file. Each item takes that path as its main URL, the display name as its name,
     * and its image URL from the thumbnail DATA column.
     */
    public List<VideoPick> getAllVideoFromGallery() {
        List<VideoPick> videoItems = new ArrayList<>();
        Uri allvideosuri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

        String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA};
        final String sortOrder = MediaStore.Video.Media.DATE_TAKEN + " DESC";
        Cursor cursor = getApplicationContext().getContentResolver().query(allvideosuri, projection, null, null, sortOrder);

        int column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
        int column_index_folder_name = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME);
        cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID);


        // Video.Thumbnails.DATA and Video.Media.DATA are both the "_data" column name, so this
        // index resolves to the same column as the video path.
        int columnIndexThumb = cursor.getColumnIndexOrThrow(MediaStore.Video.Thumbnails.DATA);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String absolutePathOfImage = cursor.getString(column_index_data);
            File file = new File(absolutePathOfImage);
            // A row can point at a file that no longer exists; such rows are dropped, which can
            // leave the list empty and bring up the no-video message in onCreate.
            if (file.exists()) {
                VideoPick videoPick = new VideoPick();
                videoPick.setUrlMain(absolutePathOfImage);
                videoPick.setUrlImage(cursor.getString(columnIndexThumb));
                videoPick.setName(cursor.getString(column_index_folder_name));
                videoItems.add(videoPick);
            }
            cursor.moveToNext();
        }
        cursor.close();
        return videoItems;
    }

    /**
     * Returns true when the class name of the top activity in the front task lacks the fixed
     * substring below. Returns false when the name contains it or when no task info comes back.
     */
    public boolean isApplicationSentToBackground(final Context context) {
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

    /**
     * For request codes 100 and 300 with RESULT_OK, the arr_path list from the returned intent is
     * copied into a new intent and reported as this activity's own OK result before finishing.
     * This passes the paths back to whoever started this activity. Any other code or result goes
     * on to the superclass without finishing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    intent = new Intent();
                    List<String> arrPath = new ArrayList<>();
                    arrPath = data.getStringArrayListExtra("arr_path");
                    intent.putStringArrayListExtra("arr_path", (ArrayList<String>) arrPath);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                case 300:
                    intent = new Intent();
                    List<String> arrPath2 = new ArrayList<>();
                    arrPath2 = data.getStringArrayListExtra("arr_path");
                    intent.putStringArrayListExtra("arr_path", (ArrayList<String>) arrPath2);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Back always cancels and closes. The pick-all box and the add button act only in VIDEO mode;
     * in other modes a tap leaves the screen as it was.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back) {
            intent = new Intent();
            setResult(RESULT_CANCELED, intent);
            finish();
        } else if (id == R.id.cb_pick_all) {
            if (checkPick.equals("VIDEO")) {
                // isChecked holds the new state. Ticking the box with no videos returns early and
                // leaves the button disabled; otherwise every unchecked video is set, redrawn, and
                // the add button is enabled.
                if (cbPickAll.isChecked()) {
                    if (arrVideo.size() <= 0) {
                        return;
                    }
                    for (int i = 0; i < arrVideo.size(); i++) {
                        if (!arrVideo.get(i).isChecked()) {
                            arrVideo.get(i).setChecked(true);
                            adapterVideo.notifyItemChanged(i);
                        }
                    }
                    btnAdd.setBackground(getResources().getDrawable(R.drawable.select_add_image));
                    btnAdd.setClickable(true);
                    btnAdd.setTextColor(getResources().getColor(R.color.white));

                } else {
                    for (int i = 0; i < arrVideo.size(); i++) {
                        if (arrVideo.get(i).isChecked()) {
                            arrVideo.get(i).setChecked(false);
                            adapterVideo.notifyItemChanged(i);
                        }
                    }
                    btnAdd.setBackgroundColor(getResources().getColor(R.color.grey));
                    btnAdd.setClickable(false);
                    btnAdd.setTextColor(getResources().getColor(R.color.black));

                }
            } else if (checkPick.equals("AUDIO")) {
            }
        } else if (id == R.id.btn_add) {
            // Only checked video paths are returned, under arr_path, the same key that
            // onActivityResult passes on.
            if (checkPick.equals("VIDEO")) {
                List<String> arrPath = new ArrayList<>();
                arrPath = getAllPath();
                intent = new Intent();
                intent.putStringArrayListExtra("arr_path", (ArrayList) arrPath);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * Wires the listeners and leaves add unclickable, then chooses layout and data by the pick
     * extra. A value that matches none of the three leaves the list without an adapter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_item_hide);
        rcvItem = (RecyclerView) findViewById(R.id.rcv_dir_item_hide);

        imgBack = (ImageView) findViewById(R.id.img_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        cbPickAll = (CheckBox) findViewById(R.id.cb_pick_all);
        cvAdd = (CardView) findViewById(R.id.cv_add);
        btnAdd = (Button) findViewById(R.id.btn_add);
        tvNotVideo = (TextView) findViewById(R.id.tv_not_video);
        cbPickAll.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        btnAdd.setOnClickListener(this);
        btnAdd.setClickable(false);
        checkPick = getIntent().getStringExtra("pick");
        // arrImage must be filled before getAllDirImage reads it, so these two calls keep this
        // order. The list is stretched to full width, and pick-all is hidden because folders are
        // not ticked here.
        if (checkPick.equals("IMAGE")) {
            ViewGroup.LayoutParams params = rcvItem.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            rcvItem.setLayoutParams(params);
            tvTitle.setText(getString(R.string.Select_image_to_hide));
            arrImage = getAllImage();
            arrDirImage = getAllDirImage();
            cbPickAll.setVisibility(View.GONE);
            adapter = new DirectoryImageAdapter(getBaseContext(), arrDirImage, this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rcvItem.setLayoutManager(linearLayoutManager);
            rcvItem.setAdapter(adapter);
        } else {
            if (checkPick.equals("VIDEO")) {
                cvAdd.setVisibility(View.VISIBLE);
                cbPickAll.setVisibility(View.VISIBLE);
                tvTitle.setText(getString(R.string.Select_video_to_hide));
                arrVideo = getAllVideoFromGallery();
                // An empty result hides the list and shows the no-video text, and adapterVideo
                // stays unset; the size check in onClick keeps pick-all from touching it when
                // ticked.
                if (arrVideo.size() == 0) {
                    rcvItem.setVisibility(View.GONE);
                    tvNotVideo.setVisibility(View.VISIBLE);
                } else {

                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getBaseContext(), 2, GridLayoutManager.VERTICAL, false);
                    rcvItem.setLayoutManager(gridLayoutManager);
                    adapterVideo = new VideoDisplayAdapter(getBaseContext(), arrVideo, this);
                    rcvItem.setAdapter(adapterVideo);
                }
            } else {
                if (checkPick.equals("AUDIO")) {
                    tvTitle.setText(getString(R.string.Select_audio_to_hide));
                    arrAlbum = getAllAlbum();
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getBaseContext(), 2, GridLayoutManager.VERTICAL, false);
                    rcvItem.setLayoutManager(gridLayoutManager);
                    adpterAlbum = new AlbumDisplayAdapter(getBaseContext(), arrAlbum, this);
                    rcvItem.setAdapter(adpterAlbum);
                    cbPickAll.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
