/*
 * Defers one action on a stored object, picked by an integer code fixed at construction. Codes 0
 * to 4 and the default cast the target to a type and hand it to a static method, while code 5
 * closes a BufferedReader directly.
 */
package androidx.room;

import com.airbnb.lottie.LottieCompositionFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.zip.ZipInputStream;

import okhttp3.internal.ws.RealWebSocket;

// Runs one of several actions on the stored object, chosen by the int given to the constructor.
public final class ooooooo_2 implements Runnable {

    public final int ooooooo;
    public final Object Ooooooo;

    public ooooooo_2(Object target, int opcode) {
        this.ooooooo = opcode;
        this.Ooooooo = target;
    }

    @Override
    public final void run() {
        switch (ooooooo) {
            case 0:
                MultiInstanceInvalidationClient.Ooooooo((MultiInstanceInvalidationClient) Ooooooo);
                return;
            case 1:
                LottieCompositionFactory.oooOooo((ZipInputStream) Ooooooo);
                return;
            case 2:
                com.applovin.impl.adview.activity.b.f_2.OOoOooo((com.applovin.impl.adview.activity.b.f_2) Ooooooo);
                return;
            case 3:
                com.applovin.impl.sdk.a.g.ooOOooo((com.applovin.impl.sdk.a.g) Ooooooo);
                return;
            case 4:
                com.applovin.impl.sdk.d.g.ooooooo((com.applovin.impl.sdk.d.g) Ooooooo);
                return;
            case 5:
                BufferedReader reader = (BufferedReader) Ooooooo;

                // run cannot declare checked exceptions, so an IOException from close is rethrown
                // wrapped in UncheckedIOException and reaches whoever executes this Runnable.
                try {
                    reader.close();
                } catch (IOException exception) {
                    throw new UncheckedIOException(exception);
                }

                return;
            // Code 6 and every unmatched code expect a RealWebSocket target.
            default:
                RealWebSocket.ooooooo((RealWebSocket) Ooooooo);
        }
    }
}
