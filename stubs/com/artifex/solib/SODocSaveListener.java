// Stand-in for the SmartOffice SDK's save callback (com.artifex.solib.SODocSaveListener): result 0
// means saved.
package com.artifex.solib;

public interface SODocSaveListener {
    void onComplete(int result, int changeCount);
}
