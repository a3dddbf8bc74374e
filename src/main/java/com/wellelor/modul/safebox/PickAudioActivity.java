/*
 * Lets the user tick songs from one album in the device's media store and hands their file paths
 * back to the caller. onCreate reads the album id, queries the album's songs into arrSong and
 * gives them to AudioPickerAdapter. Row taps come back through click, which recounts the
 * selection, while onClick handles back, add and the pick-all box. The select flags on the Song
 * objects are the state all of these share: the adapter flips them, click and the pick-all loop
 * read them, and getAllPathSongPicked turns them into the result.
 */
package com.wellelor.modul.safebox;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellelor.modul.safebox.hile.OnClick;
import com.wellelor.modul.safebox.hile.adapater.AudioPickerAdapter;
import com.wellelor.modul.safebox.modek.Song;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the songs of one album, named by the "id_album" extra, with checkable rows. Tapping add
 * returns the picked file paths as the "arr_path" string list with RESULT_OK; back returns
 * RESULT_CANCELED.
 */
public class PickAudioActivity extends AppCompatActivity implements View.OnClickListener, OnClick {
    /**
     * Replaced by the query result in onCreate. Row positions reported by the adapter index into
     * this list.
     */
    private List<Song> arrSong = new ArrayList<>();
    private CheckBox cbPickAll;
    private ImageView imgBack;
    private RecyclerView rcvAudio;
    private Button btnAdd;
    private AudioPickerAdapter adapter;
    private String idAlbum;

    @Override
    public void click(int position) {
        // Recounts from the flags on every tap. With 3 songs and the second just picked, total is
        // 1, so add turns on and pick-all stays off; once all three are picked, total is 3 and
        // pick-all is ticked.
        int total = 0;
        for (int i = 0; i < arrSong.size(); i++) {
            if (arrSong.get(i).isSelect()) {
                total++;
            }
        }
        setAddEnabled(total > 0);
        // setChecked does not fire the box's click listener, so this never starts the pick-all
        // loop in onClick.
        cbPickAll.setChecked(total == arrSong.size());
    }

    /**
     * Songs of the album in title order. The album id is bound as an argument.
     */
    public List<Song> getAllSongOfAlbum() {
        List<Song> songs = new ArrayList<>();
        String[] projection = {
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.ALBUM,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.ARTIST_ID,
        };
        // The column indexes read below follow the projection order: 0 path, 1 title, 2 artist, 3
        // album, 4 duration, 5 artist id.
        Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.Audio.Media.ALBUM_ID + "=?", new String[]{idAlbum}, MediaStore.Audio.Media.TITLE + " ASC");
        // A null cursor yields an empty list instead of an error.
        if (cursor == null) {
            return songs;
        }
        while (cursor.moveToNext()) {
            songs.add(new Song(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3),
                    cursor.getString(1), cursor.getString(4), idAlbum, cursor.getString(5), getBaseContext()));
        }
        cursor.close();
        return songs;
    }

    public List<String> getAllPathSongPicked() {
        List<String> paths = new ArrayList<>();
        // Paths come out in list order, which is the title order from the query.
        for (int i = 0; i < arrSong.size(); i++) {
            if (arrSong.get(i).isSelect()) {
                paths.add(arrSong.get(i).getPath());
            }
        }
        return paths;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back) {
            setResult(RESULT_CANCELED, new Intent());
            finish();
        } else if (id == R.id.btn_add) {
            Intent intent = new Intent();
            // The cast holds because getAllPathSongPicked builds an ArrayList.
            intent.putStringArrayListExtra("arr_path", (ArrayList<String>) getAllPathSongPicked());
            setResult(RESULT_OK, intent);
            finish();
        } else if (id == R.id.cb_pick_all) {
            // The box has already toggled when its click listener runs.
            boolean select = cbPickAll.isChecked();
            // Only rows whose flag differs are changed and redrawn, so rows that already match
            // keep their views.
            for (int i = 0; i < arrSong.size(); i++) {
                if (arrSong.get(i).isSelect() != select) {
                    arrSong.get(i).setSelect(select);
                    adapter.notifyItemChanged(i);
                }
            }
            // Add is on only when everything was just picked and there is at least one song.
            // Unticking the box clears every pick and turns add off.
            setAddEnabled(select && !arrSong.isEmpty());
        }
    }

    private void setAddEnabled(boolean enabled) {
        btnAdd.setClickable(enabled);
        if (enabled) {
            btnAdd.setBackground(getResources().getDrawable(R.drawable.select_add_image));
            btnAdd.setTextColor(getResources().getColor(R.color.white));
        } else {
            btnAdd.setBackgroundColor(getResources().getColor(R.color.grey));
            btnAdd.setTextColor(getResources().getColor(R.color.black));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_audio);
        cbPickAll = findViewById(R.id.cb_pick_all);
        btnAdd = findViewById(R.id.btn_add);
        rcvAudio = findViewById(R.id.rcv_audio);
        imgBack = findViewById(R.id.img_back);
        cbPickAll.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        // setOnClickListener makes a view clickable, so the setClickable(false) below must come
        // after it, or add would start enabled.
        btnAdd.setOnClickListener(this);
        // Add stays disabled until a song is picked.
        btnAdd.setClickable(false);
        // This must be read before the query, which binds it as the album id argument.
        idAlbum = getIntent().getStringExtra("id_album");
        // click relies on the adapter's flag flips showing up in the Song objects held here.
        arrSong = getAllSongOfAlbum();
        rcvAudio.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        adapter = new AudioPickerAdapter(getBaseContext(), arrSong, this, this);
        rcvAudio.setAdapter(adapter);
    }
}
