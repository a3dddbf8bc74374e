// Stand-in for Google Mobile Ads (com.google.android.gms.ads.initialization): status handed to the init
// callback (the project reads nothing from it).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
