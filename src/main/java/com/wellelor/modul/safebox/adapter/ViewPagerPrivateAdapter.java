/*
 * Feeds the safe box view pager. Each page is the fragment at the same index of the given array,
 * and its tab title is the string at that index of TITLES.
 */
package com.wellelor.modul.safebox.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.wellelor.modul.safebox.R;

/**
 * Pages of the safe box in the fixed order PrivateBoxActivity gives them: pictures, videos, audio.
 * The tab titles follow that order.
 */
public class ViewPagerPrivateAdapter extends FragmentPagerAdapter {
    /**
     * This must be as long as the fragments array. A fourth page without a fourth title would make
     * getPageTitle index past the end of this array.
     */
    private static final int[] TITLES = {R.string.safebox_tab_pictures, R.string.safebox_tab_videos, R.string.safebox_tab_audio};
    private Context context;
    private Fragment[] fragments;

    public ViewPagerPrivateAdapter(FragmentManager fm, Context context, Fragment[] fragments) {
        // With this behavior only the page on screen is resumed. A private fragment's onResume
        // reload check therefore runs when its page becomes current, not while it sits beside the
        // current page.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(TITLES[position]);
    }
}
