// Stand-in for the SmartOffice SDK's file input stream (com.artifex.solib.m), as the SDK names
// it: reads a document file by path.
package com.artifex.solib;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class m extends FileInputStream {

    public m(String path) throws FileNotFoundException {
        super(path);
    }
}
