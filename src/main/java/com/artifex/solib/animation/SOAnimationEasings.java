/*
 * Easing curves that turn an animation progress t, normally from 0 to 1, into an eased progress
 * value that callers feed back as a position along the animation. The in-out variants split the
 * range at one half and join two half-size curves that meet at 0.5. The Back and Elastic curves
 * swing outside the 0 to 1 range on the way. applyEasing picks a curve by integer code, then
 * scales and shifts the result, so a caller needs only that one entry point.
 */
package com.artifex.solib.animation;

import helpers.Interpolator;

public class SOAnimationEasings {

    /**
     * Cubes t and subtracts t·sin(πt); the sine term pulls the value below zero early on, e.g. t =
     * 0.5 gives 0.125 − 0.5 = −0.375, and it vanishes at t = 1 so the curve comes back up to 1.
     */
    public static float easeInBack(float t) {
        return (t * t * t) - (t * (float) Math.sin(t * Math.PI));
    }

    public static float easeOutBack(float t) {
        // u runs backwards from 1 to 0 and the mirrored curve is subtracted from 1, so this
        // overshoots above 1 instead of below 0, e.g. t = 0.5 gives 1 − (0.125 − 0.5) = 1.375.
        float u = (1 - t);
        return 1 - ((u * u * u) - (u * (float) Math.sin(u * Math.PI)));
    }

    public static float easeInOutBack(float t) {
        // t is doubled here, so t < 1 is the first half of the original range
        t *= 2f;
        if (t < 1) {
            // The first half is easeInBack of the doubled t, halved so it ends at 0.5.
            return 0.5f * ((t * t * t) - (t * (float) Math.sin((t) * Math.PI)));
        } else {
            // tt falls from 1 to 0 over the second half, making this 0.5 plus half of the mirrored
            // Back curve; at the split tt = 1 gives 0.5, matching the first branch, and at t = 1
            // tt = 0 gives 1.
            float tt = 1f - (t - 1);
            return 0.5f + (0.5f * (1f - (tt * tt * tt - tt * (float) Math.sin(tt * Math.PI))));
        }
    }

    public static float easeInBounce(float t) {
        // Time-reversed easeOutBounce: at t = 0 it reads easeOutBounce(1) = 1 and so returns 0.
        return 1 - easeOutBounce(1 - t);
    }

    public static float easeInOutBounce(float t) {
        // t is doubled here, so t < 1 is the first half of the original range
        t *= 2f;
        if (t < 1) {
            // Each half is a bounce curve squeezed into half the output; the second half starts at
            // 0.5 because easeOutBounce(0) is 0.
            return 0.5f * easeInBounce(t);
        } else {
            return 0.5f + (0.5f * easeOutBounce(t - 1));
        }
    }

    /**
     * Four parabola segments picked by t: the first rises from 0 to about 1 at its upper limit
     * (121/16 × 0.3636² ≈ 1), and each later segment starts and ends at 1 with a dip between, e.g.
     * t = 0.5 gives about 0.72 and t = 1 gives 10.8 − 20.52 + 10.72 = 1.
     */
    public static float easeOutBounce(float t) {
        if (t < 0.36363636363636365) {
            return 121.0f * t * t / 16.0f;
        } else if (t < 0.7272727272727273) {
            return 9.075f * t * t - t * 9.9f + 3.4f;
        } else if (t < 0.9) {
            return 12.066482f * t * t - t * 19.635458f + 8.898061f;
        } else {
            return 10.8f * t * t - t * 20.52f + 10.72f;
        }
    }

    public static float linear(float t) {
        return t;
    }

    public static float easeInQuad(float t) {
        return t * t;
    }

    public static float easeOutQuad(float t) {
        // Same as 2t − t², steep at the start and flat at t = 1; t = 0.5 gives 0.75.
        return -t * (t - 2);
    }

    public static float easeInOutQuad(float t) {
        // Both branches give 0.5 at t = 0.5 (2 × 0.25 and −0.5 + 2 − 1), so the curve has no jump
        // at the split.
        if (t < 0.5) {
            return 2 * t * t;
        }
        return -2 * t * t + 4 * t - 1;
    }

    public static float easeInCubic(float t) {
        return t * t * t;
    }

    public static float easeOutCubic(float t) {
        // Shifting t by −1 makes the cubic end flat at 1, e.g. t = 0.5 gives −0.125 + 1 = 0.875.
        float u = t - 1;
        return u * u * u + 1;
    }

    public static float easeInOutCubic(float t) {
        if (t < 0.5) {
            return 4.0f * t * t * t;
        }

        // u runs from −1 to 0 over the second half, so 0.5u³ + 1 runs from 0.5 to 1 and meets the
        // first branch's 4 × 0.125 = 0.5 at the split.
        float u = 2f * t - 2f;
        return 0.5f * u * u * u + 1f;
    }

    public static float easeInQuart(float t) {
        return t * t * t * t;
    }

    public static float easeOutQuart(float t) {
        float u = t - 1;
        // Unlike the other Out curves, the value comes from Interpolator.interpolate given the
        // cube of t − 1, so its shape rests on that helper.
        return Interpolator.interpolate(1, t, u * u * u, 1);
    }

    public static float easeInOutQuart(float t) {
        if (t < 0.5) {
            return 8.0f * t * t * t * t;
        }

        // With u = t − 1, −8u⁴ + 1 gives 0.5 at t = 0.5 and 1 at t = 1, meeting the first branch's
        // 8 × 0.0625 at the split.
        float u = t - 1f;
        return -8.0f * u * u * u * u + 1f;
    }

    public static float easeInQuint(float t) {
        return t * t * t * t * t;
    }

    public static float easeOutQuint(float t) {
        float u = t - 1;
        return u * u * u * u * u + 1;
    }

    public static float easeInOutQuint(float t) {
        if (t < 0.5) {
            return 16.0f * t * t * t * t * t;
        }

        // u = 2t − 2 runs from −1 to 0, so the result runs from 0.5 to 1.
        float u = 2.0f * t - 2f;
        return 0.5f * u * u * u * u * u + 1f;
    }

    public static float easeOutSine(float t) {
        // One plus the sine of an angle going from −π/2 to 0: 0 at t = 0, 1 at t = 1, flat at the
        // start.
        return (float) Math.sin((t - 1) * Math.PI / 2) + 1;
    }

    public static float easeInSine(float t) {
        // A quarter sine wave: 0 at t = 0, 1 at t = 1, flat at the end.
        return (float) Math.sin(t * Math.PI / 2);
    }

    public static float easeInOutSine(float t) {
        // Half a cosine wave, giving 0.5 at t = 0.5.
        return 0.5f * (float) (1 - (Math.cos(t * Math.PI)));
    }

    public static float easeInCirc(float t) {
        // Math.sqrt of a negative number is NaN, so t outside −1 to 1 yields NaN.
        return (1 - (float) Math.sqrt(1f - t * t));
    }

    public static float easeOutCirc(float t) {
        // Real only for t from 0 to 2; t = 1 gives 1.
        return (float) Math.sqrt(t * (2 - t));
    }

    public static float easeInOutCirc(float t) {

        // At t = 0.5 both square roots reach 0 (1 − 4 × 0.25 and 2t − 1), so both branches meet at
        // 0.5.
        if (t < 0.5) {
            return 0.5f * (1f - (float) Math.sqrt((1f - 4f * (t * t))));
        } else {
            return 0.5f * ((float) Math.sqrt(-(2 * t - 3) * (2 * t - 1)) + 1f);
        }
    }

    public static float easeInExpo(float t) {
        // 2^(10(t − 1)) is 2^−10, about 0.001, at t = 0, so 0 is returned as is to start exactly
        // at 0.
        if (t != 0) {
            return (float) Math.pow(2, 10 * (t - 1));
        }
        return t;

    }

    public static float easeOutExpo(float t) {
        // 1 − 2^(−10t) stops at 1 − 2^−10 at t = 1, so 1 is returned as is to end exactly at 1.
        if (t != 1) {
            return 1 - (float) Math.pow(2, -10 * t);
        }
        return t;
    }

    public static float easeInOutExpo(float t) {
        // Both ends pass through for the same reason; at t = 0.5 each branch gives 2^0 × 0.5 =
        // 0.5.
        if (t != 0 && t != 1) {
            if (t < 0.5) {
                return (float) Math.pow(2, (20 * t) - 10) * 0.5f;
            } else {
                return (float) Math.pow(2, (-20 * t) + 10) * -0.5f + 1;
            }
        }
        return t;
    }

    public static float easeInElastic(float t) {
        // The sine wave is scaled by 2^(10(t − 1)), which grows from 2^−10 at t = 0 to 1 at t = 1,
        // so the swing is tiny early and full late.
        return (float) (Math.sin(20.420352248333657 * t) * Math.pow(2, 10 * (t - 1)));
    }

    public static float easeOutElastic(float t) {
        // The scale 2^(−10t) shrinks from 1 to 2^−10, so the swing around 1 dies out as t reaches
        // 1.
        return (float) (1 + Math.sin(-20.420352248333657 * (t + 1)) * Math.pow(2, -10 * t));
    }

    public static float easeInOutElastic(float t) {
        // t is doubled here, so t < 1 is the first half of the original range
        t *= 2f;
        double v;
        if (t < 1) {
            v = Math.sin(20.420352248333657 * t) * Math.pow(2, 10 * (t - 1));
        } else {
            // (t − 1) + 1 is just t, so this equals easeOutElastic(t − 1) + 1, and after halving
            // the second half is 0.5 + 0.5 × easeOutElastic(t − 1).
            v = Math.sin(-20.420352248333657 * ((t - 1) + 1)) * Math.pow(2, -10 * (t - 1)) + 2;
        }
        return (float) v * 0.5f;
    }

    /**
     * Codes 1 to 30 pick a curve and any other code, 0 included, falls back to linear; tClamped
     * reaches the curve unchanged, with no clamping here. The eased value is then scaled by rate
     * and shifted by offset, e.g. code 1, t = 0.5, rate 200, offset 10 gives 0.25 × 200 + 10 = 60.
     */
    public static float applyEasing(int easingType, float offset, float rate, float tClamped) {
        float val;
        switch (easingType) {
            case 1: {
                val = easeInQuad(tClamped);
                break;
            }
            case 2: {
                val = easeOutQuad(tClamped);
                break;
            }
            case 3: {
                val = easeInOutQuad(tClamped);
                break;
            }
            case 4: {
                val = easeInCubic(tClamped);
                break;
            }
            case 5: {
                val = easeOutCubic(tClamped);
                break;
            }
            case 6: {
                val = easeInOutCubic(tClamped);
                break;
            }
            case 7: {
                val = easeInQuart(tClamped);
                break;
            }
            case 8: {
                val = easeOutQuart(tClamped);
                break;
            }
            case 9: {
                val = easeInOutQuart(tClamped);
                break;
            }
            case 10: {
                val = easeInQuint(tClamped);
                break;
            }
            case 11: {
                val = easeOutQuint(tClamped);
                break;
            }
            case 12: {
                val = easeInOutQuint(tClamped);
                break;
            }
            case 13: {
                val = easeOutSine(tClamped);
                break;
            }
            case 14: {
                val = easeInSine(tClamped);
                break;
            }
            case 15: {
                val = easeInOutSine(tClamped);
                break;
            }
            case 16: {
                val = easeInCirc(tClamped);
                break;
            }
            case 17: {
                val = easeOutCirc(tClamped);
                break;
            }
            case 18: {
                val = easeInOutCirc(tClamped);
                break;
            }
            case 19: {
                val = easeInExpo(tClamped);
                break;
            }
            case 20: {
                val = easeOutExpo(tClamped);
                break;
            }
            case 21: {
                val = easeInOutExpo(tClamped);
                break;
            }
            case 22: {
                val = easeInElastic(tClamped);
                break;
            }
            case 23: {
                val = easeOutElastic(tClamped);
                break;
            }
            case 24: {
                val = easeInOutElastic(tClamped);
                break;
            }
            case 25: {
                val = easeInBounce(tClamped);
                break;
            }
            case 26: {
                val = easeOutBounce(tClamped);
                break;
            }
            case 27: {
                val = easeInOutBounce(tClamped);
                break;
            }
            case 28: {
                val = easeInBack(tClamped);
                break;
            }
            case 29: {
                val = easeOutBack(tClamped);
                break;
            }
            case 30: {
                val = easeInOutBack(tClamped);
                break;
            }
            default: {
                val = linear(tClamped);
                break;
            }
        }
        val = (val * rate) + offset;
        return val;
    }

}
