package com.artifex.sonui;

import android.content.Context;

import com.a.o.Res;

import java.io.File;
import java.util.ArrayList;

/**
 * A file or folder on the device's own storage (type 1). displayName is its location, as for the
 * cloud types it is what identifies the file; path is the working copy that copyToRemote writes to
 * that location. mimeType holds the file name, as for the other types.
 */
public class LocationFile extends AppFile
{
    public LocationFile()
    {
        // local storage type
        type = 1;
    }

    public LocationFile(String location, boolean folder)
    {
        type = 1;
        this.displayName = location;
        this.path = location;
        this.mimeType = new File(location).getName();
        this.folder = folder;
    }

    @Override
    public void Logout(AppFile.LogoutListener onLogout)
    {
        // Local storage has no account to sign out of.
        onLogout.onLogout();
    }

    @Override
    public String toString()
    {
        // A local file is fully described by the common fields.
        return serialize(this);
    }

    @Override
    public boolean serviceAvailable()
    {
        // Local storage needs no service.
        return true;
    }

    @Override
    public AppFile child(String relativePath)
    {
        String location = displayName + File.separator + relativePath;
        return new LocationFile(location, new File(location).isDirectory());
    }

    @Override
    public void copyFromRemote(Context context, AppFile.AppFileListener onFinished)
    {
        // The file is its own local copy.
        path = displayName;
        onFinished.onResult(new File(path).isFile() ? OperationResult.Success : OperationResult.Fail);
    }

    @Override
    public void copyToRemote(Context context, AppFile.AppFileListener onFinished)
    {
        boolean copied = com.artifex.solib.a_2.a(path, displayName, true);
        onFinished.onResult(copied ? OperationResult.Success : OperationResult.Fail);
    }

    @Override
    public String getDisplayPath()
    {
        return displayName;
    }

    /**
     * Reports the folder's entries, or null when it cannot be listed.
     */
    @Override
    public AppFile enumerateDir(AppFile.EnumerateListener onFinished)
    {
        File[] children = new File(displayName).listFiles();
        ArrayList<AppFile> list = null;
        if (children != null)
        {
            list = new ArrayList<>();
            for (File child : children)
                list.add(new LocationFile(child.getPath(), child.isDirectory()));
        }
        onFinished.onEnumerated(list);
        return this;
    }

    @Override
    public void exists(AppFile.ExistsListener onFinished)
    {
        onFinished.onExists(new File(displayName).exists());
    }

    @Override
    public AppFile fromString(String info)
    {
        // deserialize has already set every field a local file has.
        return this;
    }

    @Override
    public boolean isSameAs(AppFile file)
    {
        return file != null && file.type == type && displayName != null && displayName.equals(file.displayName);
    }

    @Override
    public boolean isCloud()
    {
        return false;
    }

    @Override
    public int getFolderResourceId()
    {
        return Res.getIntdrawable("sodk_editor_icon_folder");
    }

    @Override
    public void deleteFile(Context context, AppFile.AppFileListener listener)
    {
        boolean deleted = com.artifex.solib.a_2.e(displayName);
        listener.onResult(deleted ? OperationResult.Success : OperationResult.Fail);
    }

    @Override
    public AppFile duplicate()
    {
        return copyOf(this);
    }

    /**
     * Renames the file within its folder.
     */
    @Override
    public void rename(String newName, Context context, AppFile.AppFileListener listener)
    {
        File from = new File(displayName);
        File to = new File(from.getParentFile(), newName);
        if (!from.renameTo(to))
        {
            listener.onResult(OperationResult.Fail);
            return;
        }
        displayName = to.getPath();
        path = displayName;
        mimeType = newName;
        listener.onResult(OperationResult.Success);
    }
}
