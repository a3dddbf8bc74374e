package com.artifex.sonui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.a.o.Res;
import com.artifex.sonui.editor.BaseActivity;

import java.util.List;

/**
 * The save-as picker: the user walks to a folder of the device's shared storage and types a file
 * name without extension (the caller adds it). The listener hears the choice, or a cancel when the
 * picker closes without one. One picker runs at a time.
 */
public class ChoosePathActivity extends BaseActivity
{
    public interface ChoosePathListener
    {
        void onCancel();

        void onPathChosen(FileBrowser browser);
    }

    private static final String FILE_TYPE = "FILE_TYPE";
    private static final String SHOW_SAVE = "SHOW_SAVE";
    private static final String INITIAL_NAME = "INITIAL_NAME";

    private static ChoosePathListener pendingListener;

    private FileBrowser browser;
    private TextView folderView;
    private ArrayAdapter<String> folderAdapter;

    /**
     * fileType 2 saves as PDF, any other keeps the document's format. showSave marks a document
     * that has no place of its own yet. initialName may carry an extension; the picker shows the
     * name without it.
     */
    public static void choosePath(Activity activity, int fileType, boolean showSave, ChoosePathListener listener,
                                  String initialName)
    {
        pendingListener = listener;
        Intent intent = new Intent(activity, ChoosePathActivity.class);
        intent.putExtra(FILE_TYPE, fileType);
        intent.putExtra(SHOW_SAVE, showSave);
        intent.putExtra(INITIAL_NAME, initialName);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(Res.getIntlayout("sodk_editor_choose_path"));

        Intent intent = getIntent();
        String title;
        if (intent.getIntExtra(FILE_TYPE, 1) == 2)
            title = getString(Res.getIntstring("sodk_editor_save_as_pdf"));
        else if (intent.getBooleanExtra(SHOW_SAVE, false))
            title = getString(Res.getIntstring("sodk_editor_save"));
        else
            title = getString(Res.getIntstring("sodk_editor_save_as"));
        ((TextView) findViewById(Res.getIntid("choose_path_title"))).setText(title);

        String name = intent.getStringExtra(INITIAL_NAME);
        if (name == null)
            name = "";
        int dot = name.lastIndexOf('.');
        if (dot > 0)
            name = name.substring(0, dot);
        browser = new FileBrowser(Environment.getExternalStorageDirectory(), name);

        final EditText nameView = findViewById(Res.getIntid("choose_path_name"));
        nameView.setText(name);
        folderView = findViewById(Res.getIntid("choose_path_folder"));
        ListView listView = findViewById(Res.getIntid("choose_path_list"));
        folderAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(folderAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // With a parent to go to, the first row is the way up.
            if (browser.canGoUp() && position == 0)
                browser.goUp();
            else
                browser.enter(folderAdapter.getItem(position));
            showFolder();
        });
        showFolder();

        findViewById(Res.getIntid("choose_path_cancel")).setOnClickListener(v -> finish());
        findViewById(Res.getIntid("choose_path_save")).setOnClickListener(v -> {
            browser.setFileName(nameView.getText().toString().trim());
            ChoosePathListener listener = pendingListener;
            pendingListener = null;
            finish();
            if (listener != null)
                listener.onPathChosen(browser);
        });
    }

    private void showFolder()
    {
        folderView.setText(browser.getFolder().getPath());
        List<String> rows = browser.getSubfolders();
        if (browser.canGoUp())
            rows.add(0, getString(Res.getIntstring("sodk_editor_parent_folder")));
        folderAdapter.clear();
        folderAdapter.addAll(rows);
    }

    @Override
    protected void onDestroy()
    {
        // Closed without a choice (Cancel or back): the caller hears a cancel.
        if (isFinishing() && pendingListener != null)
        {
            ChoosePathListener listener = pendingListener;
            pendingListener = null;
            listener.onCancel();
        }
        super.onDestroy();
    }
}
