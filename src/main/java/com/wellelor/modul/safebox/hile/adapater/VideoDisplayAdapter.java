/*
 * Shows a grid of videos the user can check. Each cell's thumbnail is drawn from urlImage and its
 * label from the name. The checked state lives in each VideoPick, so onBindViewHolder can restore
 * it on recycled cells. A tap flips the flag, redraws only that cell through showChecked, and then
 * passes the position to the OnClick listener.
 */
package com.wellelor.modul.safebox.hile.adapater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wellelor.modul.safebox.R;
import com.wellelor.modul.safebox.hile.OnClick;
import com.wellelor.modul.safebox.hile.VideoPick;

import java.util.List;

/**
 * Video grid with checkable cells. Glide draws the thumbnail from the video file itself. The
 * checked state lives in each VideoPick; a tap flips it, redraws the cell and then calls onClick.
 */
public class VideoDisplayAdapter extends RecyclerView.Adapter<VideoDisplayAdapter.ViewHolder> {
    private Context context;
    /**
     * Cells and the listener index into this list by adapter position; the flags set here are what
     * the listener reads back.
     */
    private List<VideoPick> arrVideo;
    private OnClick onClick;

    public VideoDisplayAdapter(Context context, List<VideoPick> arrVideo, OnClick onClick) {
        this.context = context;
        this.arrVideo = arrVideo;
        this.onClick = onClick;
    }

    @Override
    public int getItemCount() {
        return arrVideo.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VideoPick video = arrVideo.get(position);
        // Glide draws the thumbnail from whatever path urlImage holds, including a video file.
        Glide.with(context).load(video.getUrlImage()).into(holder.imgVideo);
        holder.tvName.setText(video.getName());
        // The checked look comes from the model at every bind, so a recycled cell shows its new
        // video's state.
        holder.showChecked(video.isChecked());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_video_pick, parent, false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgVideo;
        FrameLayout flPicked;
        RadioButton cbPicked;
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            imgVideo = itemView.findViewById(R.id.img_video);
            flPicked = itemView.findViewById(R.id.fl_picked);
            cbPicked = itemView.findViewById(R.id.cb_picked);
            tvName = itemView.findViewById(R.id.tv_name_video);
            // Set once per holder; the position is looked up at tap time, so it stays right after
            // recycling.
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // With NO_POSITION the row is gone or pending layout, so the tap does nothing.
                if (position == RecyclerView.NO_POSITION) return;
                VideoPick video = arrVideo.get(position);
                // The flag flips before the callback, so the listener sees the new state. Example:
                // a checked cell becomes unchecked, its overlay hides, and then click(position)
                // runs.
                video.setChecked(!video.isChecked());
                showChecked(video.isChecked());
                onClick.click(position);
            });
        }

        /**
         * The overlay and the radio button follow the same flag, so they stay in step.
         */
        void showChecked(boolean checked) {
            flPicked.setVisibility(checked ? View.VISIBLE : View.GONE);
            cbPicked.setChecked(checked);
        }
    }
}
