/*
 * Computes double-precision constants once, in the static initializer, from Math.ulp(1.0), about
 * 2.2e-16. These are its square and fourth roots, their reciprocals and ln 2.
 */
package app.math;

import kotlin.jvm.JvmField;

public final class MathConstants {
    /**
     * JvmField exposes each value as a plain static field without a getter.
     */
    @JvmField
    public static final double ln2;
    @JvmField
    public static final double sqrtEpsilon;
    @JvmField
    public static final double sqrtSqrtEpsilon;
    @JvmField
    public static final double inverseSqrtEpsilon;
    @JvmField
    public static final double inverseSqrtSqrtEpsilon;

    static {
        double d = 1;
        double ulep = Math.ulp(d);
        sqrtEpsilon = Math.sqrt(ulep);
        sqrtSqrtEpsilon = Math.sqrt(sqrtEpsilon);
        double sqrtEpsilon1 = Math.sqrt(ulep);
        inverseSqrtEpsilon = d / sqrtEpsilon1;

        double sqrtEpsilon2 = Math.sqrt(sqrtEpsilon1);
        inverseSqrtSqrtEpsilon = d / sqrtEpsilon2;

        ln2 = Math.log(2.0) ;
    }
}
