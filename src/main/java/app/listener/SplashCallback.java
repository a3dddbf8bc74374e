/*
 * Holds one untyped target and implements three callbacks, each casting that target to a different
 * type: the splash activity for a finished ad show, the type required by the invoke callback, and
 * EventStore for the critical section. Which callback may run depends on the target's actual type.
 */
package app.listener;

import com.miretra.document.reader.ads.interstitialAd.ShowAdsListener;
import com.miretra.document.reader.ui.activity.SplashActivity;
import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.l.p;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class SplashCallback implements ShowAdsListener, p.a_2, SynchronizationGuard.CriticalSection {
    public final Object target;

    public SplashCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onShowCompleted(ShowAdsListener.CodeType codeType) {
        SplashActivity.onSplashAdFailed((SplashActivity) this.target, codeType);
    }

    @Override
    public final void invoke(Object obj) {
        a_2.OOoOooo((b_2.a_2) this.target, (b_2) obj);
    }

    @Override
    public final Object execute() {
        // Executed inside the synchronization guard, and returns whatever cleanUp returns.
        return ((EventStore) this.target).cleanUp();
    }
}
