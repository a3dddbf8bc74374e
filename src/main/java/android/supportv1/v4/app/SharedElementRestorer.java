/*
 * When run, renames each shared view that has a transition name by scanning nameMap for an entry
 * whose value equals that name. Views without a transition name are skipped. If several keys share
 * the same value, the first key in the map's iteration order wins.
 */
package android.supportv1.v4.app;

import android.supportv1.v4.util.ArrayMap;
import android.supportv1.v4.view.ViewCompat;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/** Renames each shared view to the key whose mapped value is its current transition name. */
public final class SharedElementRestorer implements Runnable {

    public final ArrayList sharedViews;
    public final Map nameMap;

    @Override
    public final void run() {
        ArrayList list = sharedViews;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            View view = (View) list.get(i);
            String name = ViewCompat.getTransitionName(view);
            if (name != null) {
                // First key mapped to the current name, or null if none
                String key = null;
                Iterator iterator = nameMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    if (name.equals(entry.getValue())) {
                        key = (String) entry.getKey();
                        break;
                    }
                }
                // With no match, key stays null and null is passed as the new name. For example,
                // with the map {a -> b}, a view named b becomes a, and a view named c gets null.
                ViewCompat.setTransitionName(view, key);
            }
        }
    }

    public SharedElementRestorer(ArrayList sharedViews, ArrayMap nameMap) {
        this.sharedViews = sharedViews;
        this.nameMap = nameMap;
    }

}
