package com.artifex.sonui;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The folder and file name chosen in the save-as picker (ChoosePathActivity). It walks the folders
 * under a root and never above it.
 */
public class FileBrowser
{
    private final File root;
    private File folder;
    private String fileName;

    FileBrowser(File root, String fileName)
    {
        this.root = root;
        this.folder = root;
        this.fileName = fileName;
    }

    File getFolder()
    {
        return folder;
    }

    boolean canGoUp()
    {
        return !folder.equals(root);
    }

    void goUp()
    {
        if (canGoUp())
            folder = folder.getParentFile();
    }

    void enter(String name)
    {
        folder = new File(folder, name);
    }

    /**
     * The names of the folder's visible subfolders, sorted ignoring case.
     */
    List<String> getSubfolders()
    {
        List<String> names = new ArrayList<>();
        File[] children = folder.listFiles();
        if (children != null)
        {
            for (File child : children)
                if (child.isDirectory() && !child.isHidden())
                    names.add(child.getName());
        }
        Collections.sort(names, String.CASE_INSENSITIVE_ORDER);
        return names;
    }

    void setFileName(String fileName)
    {
        this.fileName = fileName;
    }

    /**
     * The name typed for the file, without extension.
     */
    public String getFileName()
    {
        return fileName;
    }

    public AppFile getFolderAppFile()
    {
        return new LocationFile(folder.getPath(), true);
    }
}
