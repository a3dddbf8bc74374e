/*
 * Shows the picker's image folders as rows of cover, name and count, and opens that folder's image
 * picker when a row is tapped. The context is used for inflating rows and for Glide. The activity
 * passed in is the one that starts PickImageActivity, with the folder name as the "bucket" extra.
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
import com.wellelor.modul.safebox.PickImageActivity;
import com.wellelor.modul.safebox.R;
import com.wellelor.modul.safebox.hile.DirectoryImage;

import java.util.List;

/**
 * Lists image folders with their cover and image count. Tapping a row opens PickImageActivity for
 * that folder through the given activity, so its result comes back there with request code 100.
 */
public class DirectoryImageAdapter extends RecyclerView.Adapter<DirectoryImageAdapter.ViewHolder> {
    private Context context;
    private Activity activity;
    /**
     * Rows index into this list by adapter position.
     */
    private List<DirectoryImage> arrDirectory;

    public DirectoryImageAdapter(Context context, List<DirectoryImage> arrDirectory, Activity activity) {
        this.context = context;
        this.arrDirectory = arrDirectory;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return arrDirectory.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DirectoryImage directory = arrDirectory.get(position);
        // The cover is loaded straight from the stored image path.
        Glide.with(context).load(directory.getImageDirectory()).into(holder.imgAvatar);
        holder.tvName.setText(directory.getName());
        // total is already text, so it goes in as a string and is not read as a resource id.
        holder.tvTotal.setText(directory.getTotal());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_directory_image, parent, false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgAvatar;
        TextView tvName;
        TextView tvTotal;

        public ViewHolder(View itemView) {
            super(itemView);
            imgAvatar = itemView.findViewById(R.id.img_avatar_dir_image);
            tvName = itemView.findViewById(R.id.tv_name_dir_image);
            tvTotal = itemView.findViewById(R.id.tv_total_dir_image);
            // The listener is set once per holder and reads the position at tap time, so a
            // recycled row bound to another folder needs no new listener.
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // NO_POSITION means the row is being removed or is not laid out yet; the tap is
                // then ignored instead of indexing the list with -1.
                if (position == RecyclerView.NO_POSITION) return;
                Intent i = new Intent(context, PickImageActivity.class);
                i.putExtra("bucket", arrDirectory.get(position).getName());
                // Started from the activity and not the context, so the result goes to that
                // activity's onActivityResult.
                activity.startActivityForResult(i, 100);
            });
        }
    }
}
