/*
 * Shows the device's images from one gallery bucket in a four-column grid, lets the user tick
 * them, and returns the ticked file paths to the caller. onCreate reads the bucket name from the
 * launching intent, loads the matching MediaStore rows into arrImagePick, and gives that same list
 * to the adapter with this activity as its OnClick callback. Pick state lives on the ImagePick
 * objects in that shared list. click, the pick-all handler and the result builder all read or
 * write those same flags.
 */
package com.wellelor.modul.safebox;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellelor.modul.safebox.hile.ImagePick;
import com.wellelor.modul.safebox.hile.OnClick;
import com.wellelor.modul.safebox.hile.adapater.ImagePickerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PickImageActivity extends AppCompatActivity implements View.OnClickListener, OnClick {
    private List<ImagePick> arrImagePick = new ArrayList<>();
    private CheckBox cbPickAll;
    private ImageView imgBack;
    private RecyclerView rcvImagePick;
    private Button btnAdd;
    /**
     * Recomputed from scratch on each click call; the pick-all handler does not update it.
     */
    private int total = 0;
    private boolean canAdd = false;
    private ImagePickerAdapter adapter;
    private Intent intent;
    private String bucket;

    /**
     * Recounts every picked item instead of using position, then sets the add button and the
     * pick-all box to match. With 5 images and 2 picked, total is 2, so the button turns active
     * and the box is cleared; with 5 of 5 picked, the box is ticked. An empty list gives total 0,
     * which equals size 0, so the box ends up ticked.
     */
    @Override
    public void click(int position) {
        total = 0;
        canAdd = false;
        for (int i = 0; i < arrImagePick.size(); i++) {
            if (arrImagePick.get(i).isPicked()) {
                total++;
                canAdd = true;
            }
        }
        if (!canAdd) {
            btnAdd.setClickable(false);
            btnAdd.setBackgroundColor(getResources().getColor(R.color.grey));
            btnAdd.setTextColor(getResources().getColor(R.color.black));
        } else {
            btnAdd.setClickable(true);
            btnAdd.setBackground(getResources().getDrawable(R.drawable.select_add_image));
            btnAdd.setTextColor(getResources().getColor(R.color.white));
        }
        if (total == arrImagePick.size()) {
            cbPickAll.setChecked(true);
        } else {
            cbPickAll.setChecked(false);
        }
    }


    /**
     * Queries every external image, newest first by DATE_ADDED, and keeps only rows whose bucket
     * display name (column 0) equals bucket; column 1 supplies the path. bucket must already be
     * assigned, as onCreate does just before calling this, because equals is called on it.
     */
    public List<ImagePick> getAllImage() {

        List<ImagePick> image = new ArrayList<>();
        final String[] projection = new String[]{

                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DATE_ADDED,
        };
        Cursor cursor = getBaseContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            if (bucket.equals(cursor.getString(0))) {
                ImagePick imags = new ImagePick();
                imags.setPath(cursor.getString(1));
                image.add(imags);
            }

            cursor.moveToNext();
        }
        cursor.close();

        return image;
    }

    /**
     * Collects the paths of picked items in list order; returns an empty list when nothing is
     * picked.
     */
    public List<String> getAllPathImagePicked() {
        List<String> pathImages = new ArrayList<>();
        for (int i = 0; i < arrImagePick.size(); i++) {
            if (arrImagePick.get(i).isPicked()) {
                pathImages.add(arrImagePick.get(i).getPath());
            }
        }
        return pathImages;
    }

    /**
     * Returns true when the activity on top of the front task does not belong to this app's
     * package. Returns false when no task info comes back.
     */
    public boolean isApplicationSentToBackground(final Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (!tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            if (!topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Back and add both reach finish() at the end with their result already set. Back reports
     * RESULT_CANCELED with an empty intent, and add reports RESULT_OK with the picked paths under
     * arr_path. The pick-all box, and any other view, returns early so the screen stays open.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back) {
            intent = new Intent();
            setResult(RESULT_CANCELED, intent);
        } else if (id == R.id.btn_add) {
            intent = new Intent();
            List<String> arrPath = new ArrayList<>();
            arrPath = getAllPathImagePicked();
            intent.putStringArrayListExtra("arr_path", (ArrayList) arrPath);
            setResult(RESULT_OK, intent);
        } else {
            if (id == R.id.cb_pick_all) {
                // isChecked already holds the new state when the listener runs, so checked means
                // select all. Only items whose flag actually changes are redrawn.
                if (cbPickAll.isChecked()) {
                    for (int i = 0; i < arrImagePick.size(); i++) {
                        if (!arrImagePick.get(i).isPicked()) {
                            arrImagePick.get(i).setPicked(true);
                            adapter.notifyItemChanged(i);
                        }
                    }
                    btnAdd.setClickable(true);
                    btnAdd.setBackground(getResources().getDrawable(R.drawable.select_add_image));
                    btnAdd.setTextColor(getResources().getColor(R.color.white));

                } else {
                    for (int i = 0; i < arrImagePick.size(); i++) {
                        if (arrImagePick.get(i).isPicked()) {
                            arrImagePick.get(i).setPicked(false);
                            adapter.notifyItemChanged(i);
                        }
                    }
                    btnAdd.setClickable(false);
                    btnAdd.setBackgroundColor(getResources().getColor(R.color.grey));
                    btnAdd.setTextColor(getResources().getColor(R.color.black));
                }
            }
            return;
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_image_music);
        cbPickAll = (CheckBox) findViewById(R.id.cb_pick_all);
        btnAdd = (Button) findViewById(R.id.btn_add);
        rcvImagePick = (RecyclerView) findViewById(R.id.rcv_all_image_pick);
        imgBack = (ImageView) findViewById(R.id.img_back);
        cbPickAll.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        btnAdd.setOnClickListener(this);
        // Starts disabled because nothing is picked yet; click() enables it once an item is
        // ticked.
        btnAdd.setClickable(false);
        // Must be set before getAllImage, which filters on it.
        bucket = getIntent().getStringExtra("bucket");
        arrImagePick = getAllImage();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getBaseContext(), 4, GridLayoutManager.VERTICAL, false);
        rcvImagePick.setLayoutManager(gridLayoutManager);
        // The adapter gets the same list instance and this activity as its callback, so the pick
        // flags it shows are the ones this class counts and changes.
        adapter = new ImagePickerAdapter(getBaseContext(), arrImagePick, this);
        rcvImagePick.setAdapter(adapter);

    }

    @Override
    public void onStop() {
        // Closes the picker only when the stop comes from a screen outside this app's package
        // being in front.
        if (isApplicationSentToBackground(getBaseContext()))
            finish();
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
