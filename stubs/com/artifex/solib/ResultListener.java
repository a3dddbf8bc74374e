// Stand-in for the SmartOffice SDK's open callback (com.artifex.solib.ResultListener): result 0 is
// success, 4 a failed load, 4096 a document that needs a password.
package com.artifex.solib;

public interface ResultListener {
    void onResult(int result, int extra);
}
