/*
 * Shows the videos held in the safe box's video folder as a grid, with a thumbnail and a name in
 * each cell; the menu icon opens DetailPrivateDialog for that video. onCreateView loads the grid
 * once. Later reloads happen in onResume, and only while the shared FileUtils.IS_LOAD_VIDEO flag
 * is raised. updatePrivate refills arrVideo, which the inner adapter reads directly, and shows the
 * not-found view in place of the grid when the folder is empty.
 */
package com.wellelor.modul.safebox.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wellelor.modul.safebox.R;
import com.wellelor.modul.safebox.databinding.FragmentVideoPrivateBinding;
import com.wellelor.modul.safebox.databinding.ItemVideoPrivateBinding;
import com.wellelor.modul.safebox.modek.VideoPrivate;
import com.wellelor.modul.safebox.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Videos kept in the safe box, two per row, newest first; Glide draws each thumbnail from the file.
 */
public class VideoPrivateFragment extends Fragment {
    /**
     * Set only between onCreateView and onDestroyView; updatePrivate checks it for null.
     */
    private FragmentVideoPrivateBinding binding;
    private final List<VideoPrivate> arrVideo = new ArrayList<>();
    /**
     * Made once per fragment, so it survives view re-creation and is attached again to each new
     * RecyclerView.
     */
    private final VideoAdapter adapter = new VideoAdapter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentVideoPrivateBinding.inflate(inflater, container, false);
        // Two cells per row.
        binding.rcvVideoPrivate.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.rcvVideoPrivate.setAdapter(adapter);
        updatePrivate();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The static flag is shared with any code that raises it. updatePrivate lowers it, so one
        // raise leads to one reload.
        if (FileUtils.IS_LOAD_VIDEO) {
            updatePrivate();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment may outlive its view in the pager. Clearing the binding turns later
        // updatePrivate calls into no-ops until a new view is made.
        binding = null;
    }

    /**
     * Reloads the list from the box folder and lowers FileUtils.IS_LOAD_VIDEO. Before the view exists
     * this does nothing; onCreateView loads the list then.
     */
    public void updatePrivate() {
        if (binding == null || getContext() == null) return;
        FileUtils.IS_LOAD_VIDEO = false;
        arrVideo.clear();
        for (File file : FileUtils.listPrivateFiles(getContext(), R.string.root_video)) {
            // Where a file came from is not recorded when it is moved in, so pathRoot stays null.
            arrVideo.add(new VideoPrivate(file.getAbsolutePath(), null, file.getName()));
        }
        // Every item is rebuilt, so the whole data set is reported as changed.
        adapter.notifyDataSetChanged();
        boolean empty = arrVideo.isEmpty();
        // Exactly one of the two views shows: with zero files only llNotFound is visible.
        binding.llNotFound.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.rcvVideoPrivate.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    private class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

        @Override
        public int getItemCount() {
            return arrVideo.size();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemVideoPrivateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            VideoPrivate item = arrVideo.get(position);
            // The thumbnail comes from the private video path itself. Loading into the same
            // ImageView replaces the cell's earlier request, so recycled cells do not show the old
            // frame.
            Glide.with(holder.itemView).load(item.getPathPrivte()).into(holder.binding.imgVideoPrivate);
            holder.binding.tvNameVideoPrivate.setText(item.getName());
            // Rebound at each bind, so the dialog opens the video the cell now shows; true draws
            // it as the dialog's icon.
            holder.binding.imgMenuVideoPrivate.setOnClickListener(v ->
                    DetailPrivateDialog.show(v.getContext(), new File(item.getPathPrivte()), true));
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ItemVideoPrivateBinding binding;

            ViewHolder(ItemVideoPrivateBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
