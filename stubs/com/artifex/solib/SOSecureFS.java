// Stand-in for the SmartOffice SDK's secure file system (com.artifex.solib.SOSecureFS): the paths
// a configured secure store maps between.
package com.artifex.solib;

public interface SOSecureFS {
    String getSecurePath();

    String getSecurePrefix();
}
