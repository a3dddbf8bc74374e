/*
 * Holds one process-wide set of viewer feature switches: which UI parts show, which actions such
 * as zoom, print, save and edit are allowed, and display behaviour like night mode, full screen
 * and auto-scroll. Callers get the shared object through getInstance, then read or change each
 * option through plain getters and setters. Values live only in memory in this object. The
 * clickListener field lets a caller attach one click callback that other code can read from the
 * same instance.
 */
package com.artifex.solib;

import android.view.View;

public class ConfigOptions {

    /**
     * Created lazily by getInstance; being static, it lasts as long as the class stays loaded.
     */
    private static ConfigOptions instance;
    private String tag = "ConfigOptions";

    /**
     * Visibility switches for parts of the viewer UI; each starts visible.
     */
    private boolean showHeader = true;
    private boolean showFooter = true;
    private boolean showSidebar = true;
    private boolean showToolbar = true;
    private boolean showPageNumber = true;

    /**
     * Action permissions; each starts enabled except allowEdit, so editing stays off until
     * setAllowEdit(true) is called.
     */
    private boolean allowZoom = true;
    private boolean allowRotate = true;
    private boolean allowSearch = true;
    private boolean allowAnnotation = true;
    private boolean allowPrint = true;
    private boolean allowShare = true;
    private boolean allowSave = true;
    private boolean allowEdit = false;
    private boolean allowBookmark = true;
    private boolean allowLaunchUrl = true;

    /**
     * Display switches that start with status bar, title and scrollbar shown and night mode off.
     */
    private boolean showStatusBar = true;
    private boolean showTitle = true;
    private boolean showScrollbar = true;
    private boolean nightMode = false;

    /**
     * Auto-scroll period, in seconds going by the setter's parameter name; it starts at 30.
     */
    private int autoScrollInterval = 30;
    /**
     * Of this group only keepScreenOn starts true; the rest stay off until a setter enables them.
     */
    private boolean keepScreenOn = true;
    private boolean fullscreen = false;
    private boolean hideNavigation = false;
    private boolean showThumbnails = false;
    private boolean enableHistory = false;
    private boolean enableSwipe = false;
    private boolean enableDarkTheme = false;

    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private ConfigOptions() {
    }

    /**
     * The lock is taken only when no instance exists yet; once created, every call returns that
     * same object, so a setting changed by one caller is seen by all others.
     */
    public static ConfigOptions getInstance() {
        if (instance == null) {
            synchronized (ConfigOptions.class) {
                instance = new ConfigOptions();
            }
        }
        return instance;
    }

    // ====================== GETTER & SETTER ======================

    public boolean getShowHeader() {
        return showHeader;
    }

    public boolean getShowFooter() {
        return showFooter;
    }

    public boolean getShowSidebar() {
        return showSidebar;
    }

    public boolean getShowToolbar() {
        return showToolbar;
    }

    public boolean getShowPageNumber() {
        return showPageNumber;
    }

    public boolean getAllowZoom() {
        return allowZoom;
    }

    public boolean getAllowRotate() {
        return allowRotate;
    }

    public boolean getAllowSearch() {
        return allowSearch;
    }

    public boolean getAllowAnnotation() {
        return allowAnnotation;
    }

    public boolean getAllowPrint() {
        return allowPrint;
    }

    public boolean getAllowShare() {
        return allowShare;
    }

    public boolean getAllowSave() {
        return allowSave;
    }

    public boolean getAllowEdit() {
        return allowEdit;
    }

    public boolean getAllowBookmark() {
        return allowBookmark;
    }

    public boolean getAllowLaunchUrl() {
        return allowLaunchUrl;
    }

    public boolean getShowStatusBar() {
        return showStatusBar;
    }

    public boolean getShowTitle() {
        return showTitle;
    }

    public boolean getShowScrollbar() {
        return showScrollbar;
    }

    public boolean getNightMode() {
        return nightMode;
    }

    public int getAutoScrollInterval() {
        return autoScrollInterval;
    }

    public boolean getKeepScreenOn() {
        return keepScreenOn;
    }

    public boolean getFullscreen() {
        return fullscreen;
    }

    public boolean getHideNavigation() {
        return hideNavigation;
    }

    public boolean getShowThumbnails() {
        return showThumbnails;
    }

    public boolean getEnableHistory() {
        return enableHistory;
    }

    public boolean getEnableSwipe() {
        return enableSwipe;
    }

    public boolean getEnableDarkTheme() {
        return enableDarkTheme;
    }

    public void setShowFooter(boolean enabled) {
        // Each setter stores the value as given, with no checks or change notice, so readers see
        // it only on their next getter call.
        showFooter = enabled;
        String.valueOf(enabled);
    }

    public void setShowSidebar(boolean enabled) {
        showSidebar = enabled;
        String.valueOf(enabled);
    }

    public void setShowToolbar(boolean enabled) {
        showToolbar = enabled;
        String.valueOf(enabled);
    }

    public void setShowPageNumber(boolean enabled) {
        showPageNumber = enabled;
        String.valueOf(enabled);
    }

    public void setAllowZoom(boolean enabled) {
        allowZoom = enabled;
        String.valueOf(enabled);
    }

    public void setAllowRotate(boolean enabled) {
        allowRotate = enabled;
        String.valueOf(enabled);
    }

    public void setAllowSearch(boolean enabled) {
        allowSearch = enabled;
        String.valueOf(enabled);
    }

    public void setAllowAnnotation(boolean enabled) {
        allowAnnotation = enabled;
        String.valueOf(enabled);
    }

    public void setAllowPrint(boolean enabled) {
        allowPrint = enabled;
        String.valueOf(enabled);
    }

    public void setAllowShare(boolean enabled) {
        allowShare = enabled;
        String.valueOf(enabled);
    }

    public void setAllowSave(boolean enabled) {
        allowSave = enabled;
        String.valueOf(enabled);
    }

    public void setAllowEdit(boolean enabled) {
        allowEdit = enabled;
        String.valueOf(enabled);
    }

    public void setAllowBookmark(boolean enabled) {
        allowBookmark = enabled;
        String.valueOf(enabled);
    }

    public void setAllowLaunchUrl(boolean enabled) {
        allowLaunchUrl = enabled;
    }

    public void setShowStatusBar(boolean enabled) {
        showStatusBar = enabled;
        String.valueOf(enabled);
    }

    public void setShowTitle(boolean enabled) {
        showTitle = enabled;
        String.valueOf(enabled);
    }

    public void setShowScrollbar(boolean enabled) {
        showScrollbar = enabled;
        String.valueOf(enabled);
    }

    public void setNightMode(boolean enabled) {
        nightMode = enabled;
        String.valueOf(enabled);
    }

    public void setAutoScrollInterval(int seconds) {
        // Any int is kept unchanged; for example 0 or -5 is stored as is, because nothing here
        // limits the range.
        autoScrollInterval = seconds;
        String.valueOf(seconds);
    }

    public void setKeepScreenOn(boolean enabled) {
        keepScreenOn = enabled;
        String.valueOf(enabled);
    }

    public void setFullscreen(boolean enabled) {
        fullscreen = enabled;
        String.valueOf(enabled);
    }

    public void setHideNavigation(boolean enabled) {
        hideNavigation = enabled;
        String.valueOf(enabled);
    }

    public void setShowThumbnails(boolean enabled) {
        showThumbnails = enabled;
        String.valueOf(enabled);
    }

    public void setEnableHistory(boolean enabled) {
        enableHistory = enabled;
        String.valueOf(enabled);
    }

    public void setEnableSwipe(boolean enabled) {
        enableSwipe = enabled;
        String.valueOf(enabled);
    }

    public void setEnableDarkTheme(boolean enabled) {
        enableDarkTheme = enabled;
        String.valueOf(enabled);
    }

    /**
     * Has a single method taking the clicked View, so a lambda can supply it.
     */
    public interface ViewClickListener {
        void onClick(View view);
    }

    /**
     * Starts null until a caller assigns it, and it is shared through the single instance like the
     * flags.
     */
    public ViewClickListener clickListener;
}
