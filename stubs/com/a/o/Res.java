// Stand-in for the SmartOffice SDK's resource-name lookup (com.a.o.Res): the SDK code names its
// resources by string; each name is resolved through Context.getResources().getIdentifier in the
// app's package. A name with no resource gives 0, as getIdentifier does.
package com.a.o;

import android.content.Context;

public final class Res {

    private static Context context;

    private Res() {
    }

    /**
     * Called by the stand-in BaseActivity when an activity is created, so lookups have resources.
     */
    public static void setContext(Context c) {
        context = c.getApplicationContext();
    }

    private static int lookup(String name, String type) {
        if (context == null) {
            return 0;
        }
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getIntid(String name) {
        return lookup(name, "id");
    }

    public static int getIntstring(String name) {
        return lookup(name, "string");
    }

    public static int getIntlayout(String name) {
        return lookup(name, "layout");
    }

    public static int getIntdimen(String name) {
        return lookup(name, "dimen");
    }

    public static int getIntdrawable(String name) {
        return lookup(name, "drawable");
    }

    public static int getIntstyle(String name) {
        return lookup(name, "style");
    }
}
