/*
 * Stateless adapter that implements five unrelated SDK callbacks, each delegating to one static
 * call: a Firebase library version extractor that takes a Context, two creators that rebuild
 * objects from a Bundle, a hook run when Pangle initialization succeeds, and a factory for a
 * mapped int spliterator. The calls share nothing, so one instance can fill every role.
 */
package app.listener;

import streams.SpliteratorStreams;

import android.content.Context;
import android.os.Bundle;

import com.miretra.document.reader.ads.pangleads.Pangle;
import com.miretra.document.reader.ui.activity.SplashActivity;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.g_2;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.util.Spliterator;
import java.util.function.Function;

public final class SdkCallbackAdapter implements Pangle.InitListener, g_2.a_2, Bundleable.Creator, SpliteratorStreams.IntWrapper.Factory, LibraryVersionComponent.VersionExtractor {
    @Override
    public final String extract(Object obj) {
        return FirebaseCommonRegistrar.ooooooo((Context) obj);
    }

    @Override
    public final g_2 fromBundle_2(Bundle bundle) {
        return an.e_2.ooooooo(bundle);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        return ColorInfo.ooooooo(bundle);
    }

    @Override
    public final void onInitSuccess() {
        SplashActivity.onPangleInitialized();
    }

    @Override
    public final Spliterator create(Spliterator spliterator, Spliterator spliterator2, Function function, int i, long j) {
        // The first spliterator must be a Spliterator.OfInt; any other kind makes the cast throw.
        return new SpliteratorStreams.MappedIntSpliterator<>((Spliterator.OfInt) spliterator, spliterator2, function, i, j);
    }
}
