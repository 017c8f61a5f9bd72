/*
 * Combines several roles around one mutable int, logLevel. As a Ktor engine factory it builds a
 * configured CIO engine wrapped in TaggedTrafficDelegate with that level. As a log gate it
 * compares logLevel with Android Log priorities before writing. As a Compose duration-based spec
 * it uses logLevel as a delay after which the value jumps. parseFloat also uses logLevel as its
 * cursor, so a parse changes the log gate and the delay. getInstance keeps one shared instance at
 * level 3.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.util.Log;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;
import io.ktor.client.engine.HttpClientEngine;
import io.ktor.client.engine.HttpClientEngineFactory;
import io.ktor.client.engine.cio.CIOEngine;
import io.ktor.client.engine.cio.CIOEngineConfig;

public final class TaggedLogger implements HttpClientEngineFactory<CIOEngineConfig>, VectorizedDurationBasedAnimationSpec<AnimationVector> {


    /**
     * Indexed by a positive decimal exponent from 0 to 38; the next table covers negative ones.
     */
    public static final float[] POWERS_OF_TEN = {1.0F, 10.0F, 100.0F, 1000.0F, 10000.0F, 100000.0F, 1E06F, 1E07F,
            1E08F, 1E09F, 1E10F, 1E11F, 1E12F, 1E13F, 1E14F, 1E15F, 1E16F, 1E17F, 1E18F, 1E19F, 1E20F, 1E21F, 1E22F,
            1E23F, 1E24F, 1E25F, 1E26F, 1E27F, 1E28F, 1E29F, 1E30F, 1E31F, 1E32F, 1E33F, 1E34F, 1E35F, 1E36F, 1E37F,
            1E38F};
    public static final float[] NEGATIVE_POWERS_OF_TEN = {1.0F, 0.1F, 0.01F, 0.001F, 0.0001F, 1e-05F, 1e-06F,
            1e-07F, 1e-08F, 1e-09F, 1e-10F, 1e-11F, 1e-12F, 1e-13F, 1e-14F, 1e-15F, 1e-16F, 1e-17F, 1e-18F, 1e-19F,
            1e-20F, 1e-21F, 1e-22F, 1e-23F, 1e-24F, 1e-25F, 1e-26F, 1e-27F, 1e-28F, 1e-29F, 1e-30F, 1e-31F, 1e-32F,
            1e-33F, 1e-34F, 1e-35F, 1e-36F, 1e-37F, 1e-38F};
    public static final String[] VISIBILITY_KEYS = {
        "android:visibilityPropagation:visibility",
        "android:visibilityPropagation:center"
    };
    /**
     * Compared with Log priorities (3 debug, 4 info, 5 warn, 6 error), used as the delay in
     * milliseconds, and overwritten by parseFloat as a string index.
     */
    public int logLevel;
    public static volatile TaggedLogger instance;
    public static final Object lock = new Object();


    public TaggedLogger() {
        // 80 is above every priority checked, so this instance writes no log lines; as a spec it
        // waits 80 ms.
        this.logLevel = 80;
    }

    public TaggedLogger(int logLevel) {
        this.logLevel = logLevel;
    }

    /**
     * Both arguments are ignored, and logLevel stays 0, which passes every log check.
     */
    public TaggedLogger(int first, int second) {}

    public static TaggedLogger getInstance() {
        TaggedLogger logger;
        // The lock covers both the null check and the read, so only one instance is ever created.
        // Its level 3 allows debug output and above.
        synchronized (lock) {
            if (instance == null) {
                instance = new TaggedLogger(3);
            }
            logger = instance;
        }
        return logger;
    }
    public static String createTag(String baseTag) {
        // A 25-character tag keeps its first 20 characters; a 20-character tag is kept whole,
        // since substring(0, 20) returns the same text.
        int MAX_TAG_SUFFIX_LENGTH = 20;
        String tagSuffix = baseTag.length() >= MAX_TAG_SUFFIX_LENGTH
                ? baseTag.substring(0, MAX_TAG_SUFFIX_LENGTH)
                : baseTag;

        return "WM-" + tagSuffix;
    }
    @Override
    public boolean isInfinite() {
        return false;
    }
    @Override
    public HttpClientEngine create(Function1 action) {
        CIOEngineConfig builder = new CIOEngineConfig();
        // The caller's block fills the config before the engine is built from it.
        action.invoke(builder);
        CIOEngine writer = new CIOEngine(builder);
        // The wrapper gets this instance's current level, read at the moment the engine is
        // created.
        return new TaggedTrafficDelegate(this.logLevel, writer);
    }
    public void debug(String tag, String message) {
        // Debug output passes only when the level is 3 or below, so level 4 drops it and keeps
        // info and above.
        if (this.logLevel <= 3) {
            Log.d(tag, message);
        }
    }
    public void debugThrowable(String tag, String message, Throwable t) {
        if (this.logLevel <= 3) {
            Log.d(tag, message, t);
        }
    }
    public void error(String tag, String message) {
        if (this.logLevel <= 6) {
            Log.e(tag, message);
        }
    }
    public void errorThrowable(String tag, String message, Throwable t) {
        if (this.logLevel <= 6) {
            Log.e(tag, message, t);
        }
    }
    @Override
    public AnimationVector getVelocityFromNanos(long time, AnimationVector interactive, AnimationVector interactiveAccessibility, AnimationVector fallback) {
        return fallback;
    }
    public void info(String tag, String message) {
        if (this.logLevel <= 4) {
            Log.i(tag, message);
        }
    }
    /**
     * Parses a decimal float from input[start, end) and stops at the first character that cannot
     * continue the number. On return logLevel holds the index just past the consumed text. NaN
     * signals empty input, no digits, a dangling exponent marker, mantissa overflow, or a
     * magnitude out of range.
     */
    public float parseFloat(int start, int end, String input) {
        this.logLevel = start;
        // Empty range: NaN, with logLevel left at start.
        if (start >= end) {
            return Float.NaN;
        }
        boolean negative = false;
        switch (input.charAt(start)) {
            case '+':
                this.logLevel++;
                break;
            case '-':
                negative = true;
                this.logLevel++;
                break;
            default:
                break;
        }
        // Index after any sign; decimal positions are measured from here.
        int digitsStart = this.logLevel;
        long mantissa = 0;
        boolean decimalSeen = false;
        int exponent = 0;
        int leadingZeros = 0;
        int decimalPos = 0;
        int digitCount = 0;
        while (true) {
            int pos = this.logLevel;
            if (pos < end) {
                char c = input.charAt(pos);
                if (c != '0') {
                    if (c < '1' || c > '9') {
                        if (c != '.' || decimalSeen) {
                            break;
                        }
                        // Offset of the point from the first digit position, used later to rebuild
                        // the exponent.
                        decimalPos = pos - digitsStart;
                        decimalSeen = true;
                    } else {
                        // zeros held back so far become real digits now
                        digitCount += exponent;
                        for (; exponent > 0; exponent--) {
                            // 922337203685477580 is Long.MAX_VALUE / 10, so multiplying by 10
                            // after this check cannot overflow.
                            if (mantissa > 922337203685477580L) {
                                return Float.NaN;
                            }
                            mantissa *= 10;
                        }
                        if (mantissa > 922337203685477580L) {
                            return Float.NaN;
                        }
                        mantissa = (mantissa * 10) + (c - '0');
                        digitCount++;
                        // Only the digit added after the multiplication can overflow the long,
                        // which wraps it negative.
                        if (mantissa < 0) {
                            return Float.NaN;
                        }
                    }
                } else if (digitCount == 0) {
                    // Zeros before any nonzero digit are counted apart and never enter mantissa or
                    // digitCount.
                    leadingZeros++;
                } else {
                    // A zero after a nonzero digit only raises exponent. If a later nonzero digit
                    // follows it is folded into the mantissa, otherwise it stays a power of ten,
                    // so "1200" gives mantissa 12 and exponent 2.
                    exponent++;
                }
                this.logLevel = pos + 1;
            } else {
                break;
            }
        }
        if (decimalSeen && this.logLevel == decimalPos + 1) {
            return Float.NaN;
        }
        // Input of only zeros, such as "000", gives mantissa 0 and counts as one digit; no digits
        // at all gives NaN.
        if (digitCount == 0) {
            if (leadingZeros == 0) {
                return Float.NaN;
            }
            digitCount = 1;
        }
        if (decimalSeen) {
            // The point position replaces the held-back zero count. "12.5" gives 2 - 0 - 3 = -1
            // with mantissa 125. "0.05" gives 1 - 2 - 1 = -2 with mantissa 5. "1.50" gives 1 - 0 -
            // 2 = -1 with mantissa 15.
            exponent = ((decimalPos - leadingZeros) - digitCount) + 0;
        }
        int expPos = this.logLevel;
        if (expPos < end) {
            char expMarker = input.charAt(expPos);
            if (expMarker == 'E' || expMarker == 'e') {
                int next = this.logLevel + 1;
                this.logLevel = next;
                // An 'e' at the very end, as in "1e", gives NaN.
                if (next == end) {
                    return Float.NaN;
                }
                boolean expNegative = false;
                boolean noExponent = false;
                switch (input.charAt(next)) {
                    case '+':
                        this.logLevel++;
                        break;
                    case '-':
                        expNegative = true;
                        this.logLevel++;
                        break;
                    case '0':
                    case '1':
                    case '2':
                    case '3':
                    case '4':
                    case '5':
                    case '6':
                    case '7':
                    case '8':
                    case '9':
                        break;
                    default:
                        noExponent = true;
                        // Steps back onto the 'e', so it is not consumed and the number ends
                        // before it.
                        this.logLevel--;
                        break;
                }
                if (!noExponent) {
                    int expStart = this.logLevel;
                    int expValue = 0;
                    while (true) {
                        int pos = this.logLevel;
                        if (pos >= end) {
                            break;
                        }
                        char c = input.charAt(pos);
                        if (c < '0' || c > '9') {
                            break;
                        }
                        // 214748364 is Integer.MAX_VALUE / 10, keeping the exponent value from
                        // overflowing.
                        if (expValue > 214748364) {
                            return Float.NaN;
                        }
                        expValue = (expValue * 10) + (c - '0');
                        this.logLevel++;
                    }
                    // A sign with no digits after it, as in "1e+", gives NaN.
                    if (this.logLevel == expStart) {
                        return Float.NaN;
                    }
                    exponent += expNegative ? -expValue : expValue;
                }
            }
        }
        // Digit count plus exponent gives the rough decimal order of the value, so out-of-range
        // numbers are refused before any scaling.
        int magnitude = digitCount + exponent;
        if (magnitude > 39 || magnitude < -44) {
            return Float.NaN;
        }
        float result = (float) mantissa;
        // A zero mantissa skips scaling; the sign is still applied, so "-0" gives -0.0.
        if (mantissa != 0) {
            if (exponent > 0) {
                result *= POWERS_OF_TEN[exponent];
            } else if (exponent < 0) {
                // Exponents below -38 are split: -40 is applied as 1e-20 and then
                // NEGATIVE_POWERS_OF_TEN[20].
                if (exponent < -38) {
                    result *= 1e-20F;
                    exponent += 20;
                }
                result *= NEGATIVE_POWERS_OF_TEN[-exponent];
            }
        }
        return negative ? -result : result;
    }
    public void warn(String tag, String message) {
        if (this.logLevel <= 5) {
            Log.w(tag, message);
        }
    }
    @Override
    public int getDelayMillis() {
        // As an animation spec, the delay is the current logLevel in milliseconds.
        return this.logLevel;
    }
    @Override
    public int getDurationMillis() {
        return 0;
    }
    @Override
    public AnimationVector getValueFromNanos(
            long time,
            AnimationVector firstCandidate,
            AnimationVector interactive,
            AnimationVector fallback) {
        // Before the delay, in nanoseconds, the first value is shown, and the second from then on.
        // With logLevel 80, time 79,000,000 gives the first value and 80,000,000 the second.
        return ((long) this.logLevel * 1000000 > time) ? firstCandidate : interactive;
    }
    @Override
    public AnimationVector getEndVelocity(
            AnimationVector firstCandidate,
            AnimationVector interactive,
            AnimationVector fallback) {
        return fallback;
    }

    @Override
    public long getDurationNanos(
            AnimationVector firstCandidate,
            AnimationVector interactive,
            AnimationVector fallback) {
        // The total duration equals the delay, even though getDurationMillis reports 0.
        return getDelayMillis() * 1_000_000L;
    }

}
