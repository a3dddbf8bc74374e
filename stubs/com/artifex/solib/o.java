// Stand-in for the SmartOffice SDK's render-done callback (com.artifex.solib.o), as the SDK names
// it: status 0 means the page was rendered.
package com.artifex.solib;

public interface o {
    void a(int status);
}
