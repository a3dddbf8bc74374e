/*
 * Shows a grid of images the user can pick. The picked state lives in each ImagePick, so
 * onBindViewHolder can redraw it on any recycled cell. A tap flips that flag, redraws only the
 * tapped cell through showPicked, and then tells the OnClick listener the position, so the
 * listener can count picks from the list.
 */
package com.wellelor.modul.safebox.hile.adapater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wellelor.modul.safebox.R;
import com.wellelor.modul.safebox.hile.ImagePick;
import com.wellelor.modul.safebox.hile.OnClick;

import java.util.List;

/**
 * Image grid with pickable cells. The picked state lives in each ImagePick, so it survives
 * recycling; a tap flips it, redraws the cell and then calls onClick.
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.ViewHolder> {
    private Context context;
    /**
     * Rows and the listener index into this list by adapter position; the flags set here are read
     * by the listener.
     */
    private List<ImagePick> arrImage;
    private OnClick onClick;

    public ImagePickerAdapter(Context context, List<ImagePick> arrImage, OnClick onClick) {
        this.context = context;
        this.arrImage = arrImage;
        this.onClick = onClick;
    }

    @Override
    public int getItemCount() {
        return arrImage.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Glide.with(context).load(arrImage.get(position).getPath()).into(holder.imgItem);
        // Binding restores the overlay from the model, so a recycled cell never keeps the previous
        // image's picked look.
        holder.showPicked(arrImage.get(position).isPicked());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_image_pick, parent, false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgItem;
        FrameLayout itemPicked;
        RadioButton cbPicked;

        public ViewHolder(View itemView) {
            super(itemView);
            imgItem = itemView.findViewById(R.id.img_item_image);
            itemPicked = itemView.findViewById(R.id.item_picked);
            cbPicked = itemView.findViewById(R.id.cb_picked);
            // Set once per holder; the position is read at tap time, so rebinding the cell needs
            // no new listener.
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // A row being removed or not yet laid out has NO_POSITION, and a tap on it is
                // ignored.
                if (position == RecyclerView.NO_POSITION) return;
                ImagePick image = arrImage.get(position);
                // The flag changes before the callback runs, so the listener already sees the new
                // state. Example: a cell that was not picked becomes picked, shows its overlay,
                // and then click(position) runs.
                image.setPicked(!image.isPicked());
                showPicked(image.isPicked());
                onClick.click(position);
            });
        }

        /**
         * Overlay and radio button are set together from one flag, so they cannot disagree.
         */
        void showPicked(boolean picked) {
            itemPicked.setVisibility(picked ? View.VISIBLE : View.GONE);
            cbPicked.setChecked(picked);
        }
    }
}
