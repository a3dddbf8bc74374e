package com.wellelor.modul.safebox.fragment;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.wellelor.modul.safebox.R;
import com.wellelor.modul.safebox.databinding.DialogDetailPrivateBinding;
import com.wellelor.modul.safebox.util.DateUtils;
import com.wellelor.modul.safebox.util.FileUtils;

import java.io.File;

/**
 * Read-only details of a file kept in the box: name, size, last change and access flags. Opened
 * from the menu icon of a row in the private lists.
 */
public class DetailPrivateDialog {

    /**
     * showThumbnail draws the file itself as the icon (pictures and videos); audio keeps the
     * default art.
     */
    public static void show(Context context, File file, boolean showThumbnail) {
        DialogDetailPrivateBinding binding = DialogDetailPrivateBinding.inflate(LayoutInflater.from(context));
        if (showThumbnail) {
            Glide.with(context).load(file).into(binding.imgAvatar);
        } else {
            binding.imgAvatar.setImageResource(R.drawable.default_album_art);
        }
        binding.tvNameSong.setText(file.getName());
        binding.tvSize.setText(context.getString(R.string.safebox_size, FileUtils.INSTANCE.getFileLength(file.length())));
        binding.tvDate.setText(context.getString(R.string.Last_Modified, DateUtils.longToDateString(file.lastModified(), "dd/MM/yyyy HH:mm")));
        binding.tvCanRead.setText(context.getString(R.string.Can_Read, yesNo(context, file.canRead())));
        binding.tvCanWrite.setText(context.getString(R.string.Can_Write, yesNo(context, file.canWrite())));
        binding.tvHidden.setText(context.getString(R.string.safebox_hidden, yesNo(context, file.isHidden())));
        AlertDialog dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).create();
        binding.btnOk.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private static String yesNo(Context context, boolean value) {
        return context.getString(value ? R.string.safebox_yes : R.string.safebox_no);
    }
}
