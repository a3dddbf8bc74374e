/*
 * One adapter object implements three callback interfaces and forwards each call to a static
 * method, together with the stored target cast to that method's expected type. A given instance is
 * only usable through the interface that matches what it wraps.
 */
package com.miretra.document.reader.base;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentResultListener;

import com.applovin.exoplayer2.l.p;
import com.google.android.material.search.SearchView;

import kotlin.jvm.functions.Function1;

public final class DelegatingListener implements FragmentResultListener, p.a_2, OnApplyWindowInsetsListener {

    public final Object target;

    public DelegatingListener(Object obj) {
        this.target = obj;
    }

    @Override
    public final void invoke(Object obj) {
        com.applovin.exoplayer2.a.a_2.OoOooOo((com.applovin.exoplayer2.a.b_2.a_2) this.target,
                (com.applovin.exoplayer2.a.b_2) obj);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return SearchView.ooOoooo((SearchView) this.target, view, windowInsetsCompat);
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        // Here the target is a Kotlin one-argument function rather than an object; the request key
        // and result bundle are passed through unchanged.
        BaseFragmentNoneVM.handleFragmentResult((Function1) this.target, str, bundle);
    }
}
