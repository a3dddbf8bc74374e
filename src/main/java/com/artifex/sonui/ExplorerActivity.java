package com.artifex.sonui;

import com.artifex.sonui.editor.BaseActivity;

/**
 * The explorer of documents to start from. This app bundles no blank documents or templates with
 * the viewer (its templates come through its own template screen), so both lists are empty and a
 * save-as suggests the opened file's own name.
 */
public class ExplorerActivity extends BaseActivity
{
    public static DocItem[] blankDocs = new DocItem[0];
    public static DocItem[] templateDocs = new DocItem[0];
}
