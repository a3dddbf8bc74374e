/*
 * Lets a screen react once RecyclerView has placed its rows, when child positions are final. It
 * holds one listener at a time: each set replaces the last, and null stops the calls.
 */
package com.artifex.sonui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that tells a listener each time a layout pass completes.
 */
public class MyLinearLayoutManager extends LinearLayoutManager
{
    public interface LayoutListener
    {
        void onLayoutCompleted();
    }

    private LayoutListener layoutListener;

    public MyLinearLayoutManager(Context context, int orientation, boolean reverseLayout)
    {
        super(context, orientation, reverseLayout);
    }

    public LayoutListener getLayoutListener()
    {
        return layoutListener;
    }

    public void setLayoutListener(LayoutListener listener)
    {
        layoutListener = listener;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state)
    {
        super.onLayoutCompleted(state);
        // This runs after the base class finishes its own work, so the listener sees the completed
        // layout.
        if (layoutListener != null)
            layoutListener.onLayoutCompleted();
    }
}
