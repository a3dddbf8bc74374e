package app.math;

import kotlin.SinceKotlin;

public class MathConstantsKt {

    /**
     * A mathematical constant e.
     */
    @SinceKotlin(version = "1.2") public static void getE$annotations() {
    }

    /**
     * A mathematical constant π (pi).
     */
    @SinceKotlin(version = "1.2") public static void getPI$annotations() {
    }
}
