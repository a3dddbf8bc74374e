/*
 * Shows albums in a RecyclerView, each row with its image and name, and opens PickAudioActivity
 * for a tapped album. The adapter keeps the list it was given rather than a copy, so the row count
 * and taps always reflect that list's current contents. A tap passes the album's id as the
 * "id_album" extra and starts the activity for a result with request code 300.
 */
package com.wellelor.modul.safebox.hile.adapater;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wellelor.modul.safebox.PickAudioActivity;
import com.wellelor.modul.safebox.R;
import com.wellelor.modul.safebox.modek.Album;

import java.util.List;

public class AlbumDisplayAdapter extends RecyclerView.Adapter<AlbumDisplayAdapter.ViewHolder> {
    private Context context;
    private Activity activity;
    private List<Album> arrAlbum;

    public AlbumDisplayAdapter(Context context, List<Album> arrAlbum, Activity activity) {
        this.context = context;
        this.arrAlbum = arrAlbum;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return arrAlbum.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // If Glide cannot load the image, it shows default_album_art instead, so rows with a
        // missing or broken image still have artwork.
        Glide.with(context).load(arrAlbum.get(position).getImage()).error(R.drawable.default_album_art).into(holder.imgAvatar);
        holder.tvName.setText(arrAlbum.get(position).getNameAlbum());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the RecyclerView's layout
        // params while leaving the RecyclerView to attach it.
        View v = LayoutInflater.from(context).inflate(R.layout.item_album_library, parent, false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgAvatar;
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            imgAvatar = itemView.findViewById(R.id.img_avata_album);
            tvName = itemView.findViewById(R.id.tv_name_album);
            // The listener is set once per holder, not on every bind, so it reads the holder's
            // position at click time rather than keeping the one it was created for.
            itemView.setOnClickListener(v -> {
                Intent i = new Intent(context, PickAudioActivity.class);
                i.putExtra("id_album", arrAlbum.get(getPosition()).getiD());
                // The result goes to the given activity's onActivityResult under request code 300,
                // not to this adapter.
                activity.startActivityForResult(i, 300);
            });
        }
    }
}
