/*
 * One adapter object implements five unrelated callback interfaces and forwards each callback to a
 * static method, passing the stored target together with the callback argument. Each method casts
 * target to its own expected type, so a given instance only works through the interface whose type
 * matches the object it was built with. The return value of apply and then is whatever the
 * delegate returns.
 */
package com.miretra.document.reader.base;

import androidx.activity.result.ActivityResultCallback;

import com.applovin.exoplayer2.l.p;
import com.applovin.impl.privacy.a.c_2;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;

import java.util.Map;

public final class DelegatingCallback implements ActivityResultCallback, p.a_2, c_2.a_2, Continuation, Transformer {

    /**
     * Cast on every call and never checked at construction, so a mismatched target only fails with
     * ClassCastException when the callback fires.
     */
    public final Object target;

    public DelegatingCallback(Object obj) {
        this.target = obj;
    }

    @Override // com.google.android.datatransport.Transformer
    public final Object apply(Object obj) {
        return EventGDTLogger.ooooooo((EventGDTLogger) this.target, (SessionEvent) obj);
    }

    @Override
    public final void invoke(Object obj) {
        com.applovin.exoplayer2.a.a_2.OOOoooo((com.applovin.exoplayer2.a.b_2.a_2) this.target,
                (com.applovin.exoplayer2.a.b_2) obj);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        BaseFragmentNoneVM.handleActivityResult((BaseFragmentNoneVM) this.target, (Map) obj);
    }

    @Override
    public final void onFlowCompleted(com.applovin.impl.privacy.a.a_2 flowResult) {
        c_2.Ooooooo((c_2) this.target, flowResult);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // The value returned here becomes the result of the continuation, so whatever
        // FirebaseRemoteConfig.OOOoooo returns feeds the next task in the chain.
        return FirebaseRemoteConfig.OOOoooo((Task) this.target, task);
    }
}
