/*
 * Shows the audio files held in the safe box's audio folder as a list, and each row's menu icon
 * opens DetailPrivateDialog for that file. onCreateView loads the list once. Later reloads happen
 * in onResume, and only while the shared FileUtils.IS_LOAD_AUDIO flag is raised. updatePrivate
 * refills arrAudio, which the inner adapter reads directly, and shows the not-found view in place
 * of the list when the folder is empty.
 */
package com.wellelor.modul.safebox.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellelor.modul.safebox.R;
import com.wellelor.modul.safebox.databinding.FragmentAudioPrivateBinding;
import com.wellelor.modul.safebox.databinding.ItemAudioPrivateBinding;
import com.wellelor.modul.safebox.modek.AudioPrivate;
import com.wellelor.modul.safebox.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Audio kept in the safe box, one per row with its date and size, newest first.
 */
public class AudioPrivateFragment extends Fragment {
    /**
     * Set only between onCreateView and onDestroyView; updatePrivate checks it for null.
     */
    private FragmentAudioPrivateBinding binding;
    private final List<AudioPrivate> arrAudio = new ArrayList<>();
    /**
     * Made once per fragment, so it outlives view re-creation and is attached again to each new
     * RecyclerView.
     */
    private final AudioAdapter adapter = new AudioAdapter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAudioPrivateBinding.inflate(inflater, container, false);
        binding.rcvAudioPrivate.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rcvAudioPrivate.setAdapter(adapter);
        updatePrivate();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is static, so it is shared with any code that raises it. updatePrivate clears
        // it, so one raise leads to one reload.
        if (FileUtils.IS_LOAD_AUDIO) {
            updatePrivate();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view inside the pager. Clearing the binding keeps
        // updatePrivate from touching a destroyed view.
        binding = null;
    }

    /**
     * Reloads the list from the box folder and lowers FileUtils.IS_LOAD_AUDIO. Before the view exists
     * this does nothing; onCreateView loads the list then.
     */
    public void updatePrivate() {
        if (binding == null || getContext() == null) return;
        FileUtils.IS_LOAD_AUDIO = false;
        arrAudio.clear();
        for (File file : FileUtils.listPrivateFiles(getContext(), R.string.root_audio)) {
            // Where a file came from is not recorded when it is moved in, so pathRoot stays null.
            arrAudio.add(new AudioPrivate(file.getAbsolutePath(), null, file.getName()));
        }
        // The whole list is rebuilt, so a full data-set change is signalled instead of changes to
        // single items.
        adapter.notifyDataSetChanged();
        boolean empty = arrAudio.isEmpty();
        // Exactly one of the two views shows: with zero files only llNotFound is visible.
        binding.llNotFound.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.rcvAudioPrivate.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    private class AudioAdapter extends RecyclerView.Adapter<AudioAdapter.ViewHolder> {

        @Override
        public int getItemCount() {
            return arrAudio.size();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemAudioPrivateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // item is captured at each bind and the listener is replaced each time, so a recycled
            // row opens the file it currently shows.
            AudioPrivate item = arrAudio.get(position);
            holder.binding.tvNameAudioPrivate.setText(item.getName());
            holder.binding.tvNoteAudio.setText(item.getNoteTest());
            // false keeps the default album art in the dialog.
            holder.binding.imgMenuAudioPrivate.setOnClickListener(v ->
                    DetailPrivateDialog.show(v.getContext(), new File(item.getPathPrivate()), false));
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ItemAudioPrivateBinding binding;

            ViewHolder(ItemAudioPrivateBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
