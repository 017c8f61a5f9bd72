/*
 * Builds two vector icons on first request and caches each in a static field, so later calls
 * return the same ImageVector. parseDate turns a date string into UTC epoch milliseconds:
 * dateCharacterOffset splits the text into tokens at delimiter characters, each token is tried
 * against time, day, month and year patterns, and the collected fields are range-checked before a
 * non-lenient GregorianCalendar computes the instant. nativeClipboard unwraps a ClipboardSink to
 * its Android ClipboardManager. forEachOrderedAdaptive feeds a map to a callback in fixed-size
 * batches and can copy each batch back.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import android.content.ClipboardManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;
import okhttp3.internal.Util;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static members; nothing here is created per instance.
 */
public abstract class IconsKt {
    /**
     * Cache for getLightMail and null until its first call; visibilityOffIcon below plays the same
     * role for getVisibilityOff.
     */
    public static ImageVector lightMailIcon;
    public static ImageVector visibilityOffIcon;

    // Returns the first index in [i, i2) whose character is a date character, or is not one when z is set.
    public static int dateCharacterOffset(int i, int i2, String str, boolean z) {
        while (i < i2) {
            char charAt = str.charAt(i);
            // Date characters are digits, ASCII letters, the colon, control characters other than
            // tab, and anything at or above 127; tab, space and other ASCII punctuation act as
            // delimiters, so "10:18:14" stays one token while ", " separates two tokens.
            boolean dateCharacter = (charAt < ' ' && charAt != '\t') || charAt >= 127 || ('0' <= charAt && charAt < ':')
                    || ('a' <= charAt && charAt < '{') || ('A' <= charAt && charAt < '[') || charAt == ':';
            // With z false this stops at the first date character, which is the start of a token;
            // with z true it stops at the first delimiter, which is the end of a token. If nothing
            // matches, i2 is returned, so callers treat the range end as the boundary.
            if (dateCharacter == !z) {
                return i;
            }
            i++;
        }
        return i2;
    }

    /**
     * Returns the cached vector when present; otherwise builds its one filled path, stores the
     * result in lightMailIcon and returns it.
     */
    public static final ImageVector getLightMail() {
        ImageVector imageVector = lightMailIcon;
        if (imageVector != null) {
            return imageVector;
        }
        // The path coordinates below lie within the 960 by 960 values passed here.
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Light.Mail", 40.0f, 40.0f, 960.0f, 960.0f, 0L, 0, false, 224);
        SolidColorBrush fill = new SolidColorBrush(ColorValues.fromArgb(4278190080L));
        int fillType = VectorDefaults.defaultFillType;
        PathBuilder path = PathBuilders.startAt(184.62f, 760.0f);
        path.quadTo(157.0f, 760.0f, 138.5f, 741.5f);
        path.quadTo(120.0f, 723.0f, 120.0f, 695.39f);
        path.lineTo(120.0f, 264.61f);
        path.quadTo(120.0f, 237.0f, 138.5f, 218.5f);
        path.quadTo(157.0f, 200.0f, 184.62f, 200.0f);
        path.lineTo(775.39f, 200.0f);
        path.quadTo(803.0f, 200.0f, 821.5f, 218.5f);
        path.quadTo(840.0f, 237.0f, 840.0f, 264.61f);
        path.lineTo(840.0f, 695.39f);
        path.quadTo(840.0f, 723.0f, 821.5f, 741.5f);
        path.quadTo(803.0f, 760.0f, 775.39f, 760.0f);
        PathSteps.closeSegment(path, 184.62f, 760.0f, 800.0f, 275.39f);
        path.lineTo(497.92f, 473.15f);
        path.quadTo(493.69f, 475.39f, 489.35f, 476.89f);
        path.quadTo(485.0f, 478.39f, 480.0f, 478.39f);
        path.quadTo(475.0f, 478.39f, 470.65f, 476.89f);
        path.quadTo(466.31f, 475.39f, 462.08f, 473.15f);
        path.lineTo(160.0f, 275.39f);
        path.lineTo(160.0f, 695.39f);
        path.quadTo(160.0f, 706.15f, 166.92f, 713.08f);
        path.quadTo(173.85f, 720.0f, 184.62f, 720.0f);
        path.lineTo(775.39f, 720.0f);
        path.quadTo(786.15f, 720.0f, 793.08f, 713.08f);
        path.quadTo(800.0f, 706.15f, 800.0f, 695.39f);
        PathSteps.closeSegment(path, 800.0f, 275.39f, 480.0f, 440.0f);
        path.lineTo(787.69f, 240.0f);
        PathSteps.closeLoop(path, 172.31f, 240.0f, 480.0f, 440.0f);
        // Every point of this sub-path has x equal to 160, so it encloses no area.
        path.moveTo(160.0f, 275.39f);
        path.lineTo(160.0f, 283.85f);
        path.quadTo(160.0f, 280.39f, 160.0f, 274.42f);
        path.quadTo(160.0f, 268.46f, 160.0f, 262.54f);
        path.quadTo(160.0f, 254.85f, 160.0f, 251.39f);
        path.quadTo(160.0f, 247.92f, 160.0f, 252.77f);
        path.lineTo(160.0f, 240.0f);
        path.lineTo(160.0f, 240.0f);
        path.lineTo(160.0f, 252.77f);
        path.quadTo(160.0f, 247.92f, 160.0f, 250.73f);
        path.quadTo(160.0f, 253.54f, 160.0f, 261.77f);
        path.quadTo(160.0f, 267.92f, 160.0f, 274.27f);
        path.quadTo(160.0f, 280.62f, 160.0f, 283.85f);
        path.lineTo(160.0f, 275.39f);
        path.lineTo(160.0f, 695.39f);
        path.quadTo(160.0f, 706.15f, 160.0f, 713.08f);
        path.quadTo(160.0f, 720.0f, 160.0f, 720.0f);
        path.lineTo(160.0f, 720.0f);
        path.quadTo(160.0f, 720.0f, 160.0f, 713.08f);
        path.quadTo(160.0f, 706.15f, 160.0f, 695.39f);
        path.lineTo(160.0f, 275.39f);
        path.close();
        // Adds the nodes as the icon's only path, filled with the brush above and given a null
        // stroke brush.
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) path.getNodes(), 0, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        lightMailIcon = imageVectorBuilder.build();
        return lightMailIcon;
    }

    /**
     * Only a ClipboardSink carries a native manager, reached through its clipboardProvider. Any
     * other ClipboardSource goes to Preconditions.fail with its qualified class name in the
     * message, and null is returned if that call returns.
     */
    public static final ClipboardManager nativeClipboard(ClipboardSource clipboardSource) {
        if (clipboardSource instanceof ClipboardSink) {
            return ((ClipboardSink) clipboardSource).clipboardProvider.clipboardManager();
        }
        Preconditions.fail(ItemHelpers.concat("Extracting native reference is only supported from androidx.compose.ui.platform.AndroidClipboard instances but received ", ClassRefs.createKClass(clipboardSource.getClass()).getQualifiedName()));
        return null;
    }

    /**
     * Same cache-or-build pattern as getLightMail, filling visibilityOffIcon. This path mixes
     * absolute and relative commands over six sub-paths; the last two are a moveTo followed at
     * once by close, so they add nothing visible.
     */
    public static final ImageVector getVisibilityOff() {
        ImageVector imageVector = visibilityOffIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("VisibilityOff", 40.0f, 40.0f, 960.0f, 960.0f, 0L, 0, false, 224);
        SolidColorBrush fill = new SolidColorBrush(ColorValues.fromArgb(4278190080L));
        int fillType = VectorDefaults.defaultFillType;
        PathBuilder path = PathSteps.startRelativePath(634.0f, 538.0f, -48.67f, -48.67f);
        path.quadToRelative(20.34f, -63.0f, -27.0f, -108.0f);
        path.quadToRelative(-47.33f, -45.0f, -107.66f, -26.66f);
        path.lineTo(402.0f, 306.0f);
        path.quadToRelative(17.0f, -10.0f, 36.83f, -14.67f);
        path.quadToRelative(19.84f, -4.66f, 41.17f, -4.66f);
        path.quadToRelative(72.33f, 0.0f, 122.83f, 50.5f);
        path.reflectiveQuadTo(653.33f, 460.0f);
        path.quadToRelative(0.0f, 21.33f, -5.0f, 41.5f);
        path.reflectiveQuadTo(634.0f, 538.0f);
        path.close();
        path.moveTo(762.67f, 666.0f);
        path.lineTo(716.67f, 620.67f);
        path.quadTo(762.0f, 587.0f, 796.17f, 545.83f);
        path.quadToRelative(34.16f, -41.16f, 52.5f, -85.83f);
        path.quadToRelative(-50.0f, -107.67f, -147.84f, -170.5f);
        path.quadToRelative(-97.83f, -62.83f, -214.16f, -62.83f);
        path.quadToRelative(-37.67f, 0.0f, -76.34f, 6.66f);
        path.quadTo(371.67f, 240.0f, 346.0f, 250.0f);
        path.lineToRelative(-51.33f, -52.0f);
        path.quadToRelative(37.0f, -16.33f, 87.66f, -27.17f);
        path.quadTo(433.0f, 160.0f, 483.33f, 160.0f);
        path.quadToRelative(145.67f, 0.0f, 264.0f, 82.17f);
        path.quadTo(865.67f, 324.33f, 920.0f, 460.0f);
        path.quadToRelative(-25.0f, 62.33f, -64.83f, 114.5f);
        path.quadToRelative(-39.84f, 52.17f, -92.5f, 91.5f);
        path.close();
        path.moveTo(808.0f, 898.67f);
        path.lineTo(640.0f, 733.33f);
        path.quadToRelative(-35.0f, 13.0f, -76.17f, 19.84f);
        path.quadTo(522.67f, 760.0f, 480.0f, 760.0f);
        path.quadToRelative(-147.67f, 0.0f, -266.33f, -82.17f);
        path.quadTo(95.0f, 595.67f, 40.0f, 460.0f);
        path.quadToRelative(20.33f, -52.33f, 54.67f, -100.5f);
        path.quadToRelative(34.33f, -48.17f, 82.0f, -90.17f);
        path.lineTo(56.0f, 148.0f);
        path.lineToRelative(46.67f, -47.33f);
        path.lineToRelative(750.0f, 750.0f);
        path.lineToRelative(-44.67f, 48.0f);
        path.close();
        path.moveTo(222.67f, 316.0f);
        path.quadToRelative(-34.34f, 26.67f, -65.34f, 66.33f);
        path.quadToRelative(-31.0f, 39.67f, -46.66f, 77.67f);
        path.quadToRelative(50.66f, 107.67f, 150.16f, 170.5f);
        path.reflectiveQuadToRelative(224.5f, 62.83f);
        path.quadToRelative(28.67f, 0.0f, 56.34f, -3.5f);
        path.quadToRelative(27.66f, -3.5f, 45.0f, -9.83f);
        path.lineTo(532.0f, 624.67f);
        path.quadToRelative(-11.0f, 4.33f, -25.0f, 6.5f);
        path.quadToRelative(-14.0f, 2.16f, -27.0f, 2.16f);
        path.quadToRelative(-71.67f, 0.0f, -122.5f, -50.16f);
        path.quadTo(306.67f, 533.0f, 306.67f, 460.0f);
        path.quadToRelative(0.0f, -13.67f, 2.16f, -27.0f);
        path.quadToRelative(2.17f, -13.33f, 6.5f, -25.0f);
        path.lineToRelative(-92.66f, -92.0f);
        path.close();
        path.moveTo(532.33f, 441.67f);
        path.close();
        path.moveTo(404.67f, 505.33f);
        path.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) path.getNodes(), 0, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        visibilityOffIcon = imageVectorBuilder.build();
        return visibilityOffIcon;
    }

    /**
     * Scans only str[0, i), so i is the length to parse and may be less than the string's length.
     */
    public static long parseDate(int i, String str) {
        // b marks the start of the current token; leading delimiters are skipped here.
        int b = dateCharacterOffset(0, i, str, false);
        // One matcher is reused for every token; region and usePattern re-aim it each time.
        Matcher matcher = DatePatterns.timePattern.matcher(str);
        int year = -1;
        int hour = -1;
        int dayOfMonth = -1;
        int month = -1;
        int minute = -1;
        int second = -1;
        while (b < i) {
            // end is the first delimiter after the token; starting at b + 1 is enough because b is
            // already a date character.
            int end = dateCharacterOffset(b + 1, i, str, true);
            matcher.region(b, end);
            // Patterns are tried in this order and each field is filled at most once, so the first
            // matching token wins and a later token matching a filled field falls through to the
            // next pattern.
            if (hour == -1 && matcher.usePattern(DatePatterns.timePattern).matches()) {
                hour = Integer.parseInt(matcher.group(1));
                minute = Integer.parseInt(matcher.group(2));
                second = Integer.parseInt(matcher.group(3));
            } else if (dayOfMonth == -1 && matcher.usePattern(DatePatterns.dayOfMonthPattern).matches()) {
                dayOfMonth = Integer.parseInt(matcher.group(1));
            } else {
                Pattern pattern = DatePatterns.monthPattern;
                if (month == -1 && matcher.usePattern(pattern).matches()) {
                    // Lower-casing with Locale.US keeps the lookup the same whatever the device
                    // locale is.
                    String lowerCase = matcher.group(1).toLowerCase(Locale.US);
                    // Each month name takes four characters of the month pattern.
                    month = StringsKt.indexOf(pattern.pattern(), lowerCase, 0, false) / 4;
                } else if (year == -1 && matcher.usePattern(DatePatterns.yearPattern).matches()) {
                    year = Integer.parseInt(matcher.group(1));
                }
            }
            // Skips the delimiter at end and any that follow to reach the next token; if end + 1
            // is past i, the offset returns i and the loop ends.
            b = dateCharacterOffset(end + 1, i, str, false);
        }
        // Two-digit years: 70 to 99 become 1970 to 1999 and 0 to 69 become 2000 to 2069, so 94
        // gives 1994 and 21 gives 2021. An unset year stays -1.
        if (70 <= year && year < 100) {
            year += 1900;
        }
        if (year >= 0 && year < 70) {
            year += 2000;
        }
        // Each field still -1 fails its check, as do out-of-range values, and years before 1601
        // are rejected. Each failure goes to Preconditions2.throwIllegalArgument, and 0 is
        // returned if that call returns.
        if (year < 1601) {
            Preconditions2.throwIllegalArgument("Failed requirement.");
            return 0L;
        }
        if (month == -1) {
            Preconditions2.throwIllegalArgument("Failed requirement.");
            return 0L;
        }
        // Only 1 to 31 is checked here; the limit for a given month is left to the non-lenient
        // calendar.
        if (dayOfMonth < 1 || dayOfMonth >= 32) {
            Preconditions2.throwIllegalArgument("Failed requirement.");
            return 0L;
        }
        if (hour < 0 || hour >= 24) {
            Preconditions2.throwIllegalArgument("Failed requirement.");
            return 0L;
        }
        if (minute < 0 || minute >= 60) {
            Preconditions2.throwIllegalArgument("Failed requirement.");
            return 0L;
        }
        if (second < 0 || second >= 60) {
            Preconditions2.throwIllegalArgument("Failed requirement.");
            return 0L;
        }
        // Calendar field numbers 1, 2, 5, 11, 12, 13 and 14 are YEAR, MONTH, DAY_OF_MONTH,
        // HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. MONTH is zero-based, hence month - 1. With
        // leniency off, a day such as 31 in a 30-day month makes getTimeInMillis throw
        // IllegalArgumentException instead of rolling over.
        Calendar gregorianCalendar = new GregorianCalendar(Util.UTC);
        gregorianCalendar.setLenient(false);
        gregorianCalendar.set(1, year);
        gregorianCalendar.set(2, month - 1);
        gregorianCalendar.set(5, dayOfMonth);
        gregorianCalendar.set(11, hour);
        gregorianCalendar.set(12, minute);
        gregorianCalendar.set(13, second);
        gregorianCalendar.set(14, 0);
        return gregorianCalendar.getTimeInMillis();
    }

    // Passes the entries to the invokable in batches of at most 999.
    public static final void forEachOrderedAdaptive(MutableSink mutableSink, boolean z, Function1 invokable) {
        // One batch map is reused. When z is true it gets each entry's key and value; otherwise it
        // gets only the keys, with null values, and after each call its entries are put back into
        // mutableSink so values set by the invokable reach the source. With 2000 entries the
        // invokable runs three times, on 999, 999 and 2 entries.
        MutableSink mutableSink2 = new MutableSink(999);
        int i = mutableSink.size();
        int i2 = 0;
        int i3 = 0;
        while (i2 < i) {
            if (z) {
                mutableSink2.put(mutableSink.keyAt(i2), mutableSink.valueAt(i2));
            } else {
                mutableSink2.put(mutableSink.keyAt(i2), null);
            }
            i2++;
            i3++;
            if (i3 == 999) {
                invokable.invoke(mutableSink2);
                if (!z) {
                    mutableSink.putAll((Map<Object, Object>) mutableSink2);
                }
                // Clearing makes the next batch start empty; the final partial batch is not
                // cleared.
                mutableSink2.clear();
                i3 = 0;
            }
        }
        // Flushes the remainder. When the entry count is a multiple of 999, i3 is 0 here and no
        // empty batch is sent, and with no entries the invokable is never called.
        if (i3 > 0) {
            invokable.invoke(mutableSink2);
            if (!z) {
                mutableSink.putAll((Map<Object, Object>) mutableSink2);
            }
        }
    }
}
