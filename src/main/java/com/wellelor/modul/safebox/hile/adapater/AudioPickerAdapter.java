/*
 * Lists songs with their name and singer, and lets the user toggle each song's selection by
 * tapping its row. The selection is kept in each Song's select flag, so the same list is read for
 * display and changed on tap. Binding turns that flag into the checkbox state and a blue or grey
 * name colour. After each toggle, the OnClick callback receives the row position.
 */
package com.wellelor.modul.safebox.hile.adapater;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellelor.modul.safebox.R;
import com.wellelor.modul.safebox.hile.OnClick;
import com.wellelor.modul.safebox.modek.Song;

import java.util.List;

public class AudioPickerAdapter extends RecyclerView.Adapter<AudioPickerAdapter.ViewHolder> {
    private OnClick onClick;
    private Context context;
    private Activity activity;
    private List<Song> arrSong;

    public AudioPickerAdapter(Context context, List<Song> arrSong, Activity activity, OnClick onClick) {
        this.context = context;
        this.arrSong = arrSong;
        this.activity = activity;
        this.onClick = onClick;
    }

    @Override
    public int getItemCount() {
        return arrSong.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvName.setText(arrSong.get(position).getNameSong());
        holder.tvSinger.setText(arrSong.get(position).getSinger());
        if (arrSong.get(position).isSelect()) {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.my_blue));
            holder.cbPicked.setChecked(true);
        } else {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.grey));
            holder.cbPicked.setChecked(false);
        }
    }

    @Override
    public AudioPickerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_choose_song, parent, false);
        return new AudioPickerAdapter.ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvSinger;
        CheckBox cbPicked;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name_song);
            tvSinger = itemView.findViewById(R.id.tv_singer);
            cbPicked = itemView.findViewById(R.id.cb_song);


            // A tap flips the flag and updates this holder's views directly, without notifying the
            // adapter, so the row changes without a rebind. The values it sets match what
            // onBindViewHolder would draw for the new flag.
            itemView.setOnClickListener(v -> {
                if (arrSong.get(getPosition()).isSelect()) {
                    arrSong.get(getPosition()).setSelect(false);
                    cbPicked.setChecked(false);
                    tvName.setTextColor(context.getResources().getColor(R.color.grey));
                } else {
                    arrSong.get(getPosition()).setSelect(true);
                    cbPicked.setChecked(true);
                    tvName.setTextColor(context.getResources().getColor(R.color.my_blue));
                }
                // The callback runs after the flag has changed, so the listener sees the new
                // selection state for that position.
                onClick.click(getPosition());
            });
        }
    }
}
