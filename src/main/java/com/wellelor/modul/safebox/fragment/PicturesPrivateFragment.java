/*
 * Shows the pictures held in the safe box's image folder as a grid, and each cell's menu icon
 * opens DetailPrivateDialog with the picture as its icon. onCreateView loads the grid once. Later
 * reloads happen in onResume, and only while the shared FileUtils.IS_LOAD_IMAGE flag is raised.
 * updatePrivate refills arrPicture, which the inner adapter reads directly, and shows the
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
import com.wellelor.modul.safebox.databinding.FragmentPicturePrivateBinding;
import com.wellelor.modul.safebox.databinding.ItemImagePrivateBinding;
import com.wellelor.modul.safebox.modek.PicturePrivate;
import com.wellelor.modul.safebox.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Pictures kept in the safe box, in a grid, newest first.
 */
public class PicturesPrivateFragment extends Fragment {
    /**
     * Set only between onCreateView and onDestroyView; updatePrivate checks it for null.
     */
    private FragmentPicturePrivateBinding binding;
    private final List<PicturePrivate> arrPicture = new ArrayList<>();
    /**
     * Made once per fragment, so it survives view re-creation and is attached again to each new
     * RecyclerView.
     */
    private final PictureAdapter adapter = new PictureAdapter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPicturePrivateBinding.inflate(inflater, container, false);
        // Three cells per row.
        binding.rcvPicturePrivate.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.rcvPicturePrivate.setAdapter(adapter);
        updatePrivate();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The static flag is shared with any code that raises it. updatePrivate lowers it, so one
        // raise causes one reload.
        if (FileUtils.IS_LOAD_IMAGE) {
            updatePrivate();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pager can keep the fragment after its view is gone. Nulling the binding makes
        // updatePrivate return early instead of touching dead views.
        binding = null;
    }

    /**
     * Reloads the list from the box folder and lowers FileUtils.IS_LOAD_IMAGE. Before the view exists
     * this does nothing; onCreateView loads the list then.
     */
    public void updatePrivate() {
        if (binding == null || getContext() == null) return;
        FileUtils.IS_LOAD_IMAGE = false;
        arrPicture.clear();
        for (File file : FileUtils.listPrivateFiles(getContext(), R.string.root_image)) {
            // Where a file came from is not recorded when it is moved in, so pathRoot stays null.
            arrPicture.add(new PicturePrivate(file.getAbsolutePath(), file.getName(), null));
        }
        // The list is rebuilt from scratch, so the whole data set is reported as changed.
        adapter.notifyDataSetChanged();
        boolean empty = arrPicture.isEmpty();
        // Exactly one of the two views shows: with zero files only llNotFound is visible.
        binding.llNotFound.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.rcvPicturePrivate.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    private class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.ViewHolder> {

        @Override
        public int getItemCount() {
            return arrPicture.size();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemImagePrivateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            PicturePrivate item = arrPicture.get(position);
            // Loading into the same ImageView replaces any earlier Glide request for it, so a
            // recycled cell does not keep the previous picture.
            Glide.with(holder.itemView).load(item.getPathPrivate()).into(holder.binding.imgAvatarPrivate);
            // The listener is replaced at every bind, so it always opens the file of the picture
            // now in the cell; true draws that picture in the dialog.
            holder.binding.imgMenuPrivate.setOnClickListener(v ->
                    DetailPrivateDialog.show(v.getContext(), new File(item.getPathPrivate()), true));
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ItemImagePrivateBinding binding;

            ViewHolder(ItemImagePrivateBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
