package unnamed;

import android.util.Log;
import androidx.compose.runtime.Composer;

import java.io.PrintWriter;
import java.io.StringWriter;

public abstract class LogUtils {
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public static final int LEVEL_NONE = 0;
	public static final int LEVEL_VERBOSE = 0;
	public static int minLogLevel = 3;

    public static String toHex(byte bytes[]) {
        String hex;
        int length = bytes.length;
        // Two hex characters per byte, so an empty array yields an empty string.
        StringBuilder sb = new StringBuilder(length + length);
        for (int index = LEVEL_VERBOSE; index < length; index++) {
            // High nibble first, so byte 0x3C gives "3C".
            sb.append(HEX_DIGITS[(bytes[index] & 240) >>> 4]);
            sb.append(HEX_DIGITS[bytes[index] & 15]);
        }
        hex = sb.toString();
        return hex;
    }

    public static final void error(String str, Throwable th) {
        if (isLoggable(6, str)) {
            println(6, str, "", th);
        }
    }

    /** A failure the worker goes on after: logged as an error under tag. */
    public static final void reportError(String tag, Throwable failure) {
        error(tag, failure);
    }

    /** countChanges for a connection known as a Database: Room's blocks get a SupportDatabase. */
    public static final int countChanges(Database database) {
        return countChanges(SupportDatabase.of(database));
    }

    public static final int countChanges(SupportDatabase supportDatabase) {
        // Forces a NullPointerException on a null database before the query runs.
        supportDatabase.getClass();
		SqlStatement compileStatement = supportDatabase.query("SELECT changes()");
        long changes;
        try {
            compileStatement.step();
            changes = compileStatement.getLong(LEVEL_VERBOSE);
        } catch (Throwable th) {
            try {
                throw th;
            } catch (Throwable th2) {
                // The statement is closed with the original failure attached before rethrowing.
                CloseUtils.closeFinally(compileStatement, th);
                throw th2;
            }
        }
        CloseUtils.closeFinally(compileStatement, null);
        // Narrowed to int; a count above Integer.MAX_VALUE would wrap.
        return (int) changes;
    }

    public static final boolean isLoggable(int i, String str) {
        str.getClass();
		// Levels at or above the threshold pass; with threshold 3, warn (5) and error (6) are
		// logged.
		return i >= minLogLevel;
	}

	public static void log(int priority, String tag, String message, Throwable th) {
		println(priority, tag, message, th);
	}

	/** A warning, as the media player's call sites log it. */
	public static void log(String tag, String message) {
		println(5, tag, message, null);
	}

	// String and hash steps under the names the callers use.

	public static final String B(StringBuilder sb, String value, String suffix) {
		return sb.append(value).append(suffix).toString();
	}

	public static final String appendAndClose(StringBuilder sb, int value, char c) {
		return sb.append(value).append(c).toString();
	}

	public static final String concat(String prefix, int value, char c) {
		return prefix + value + c;
	}

	public static final String concatIntAndString(int value, String prefix) {
		return prefix + value;
	}

	public static final int hashString(int factor, int base, String value) {
		return (value.hashCode() + factor) * base;
	}

	public static final int combine(int factor, int base, String value) {
		return hashString(factor, base, value);
	}

	public static final int hashFloat(float value, int factor, int base) {
		return (Float.floatToIntBits(value) + factor) * base;
	}

	public static final int mix(float value, int factor, int base) {
		return hashFloat(value, factor, base);
	}

	public static final void println(int i, String str, String str2, Throwable th) {
		String stringWriter;
		String stringWriter2;
		str2.getClass();
		int length = str2.length();
		// An empty message with no throwable logs nothing.
		if (length == 0) {
			if (th == null) {
				return;
			}
			StringWriter stringWriter3 = new StringWriter(256);
			PrintWriter printWriter = new PrintWriter(stringWriter3, false);
			th.printStackTrace(printWriter);
			printWriter.flush();
			stringWriter = stringWriter3.toString();
			stringWriter.getClass();
		} else if (th != null) {
			StringWriter stringWriter4 = new StringWriter(256);
			PrintWriter printWriter2 = new PrintWriter(stringWriter4, false);
			th.printStackTrace(printWriter2);
			printWriter2.flush();
			String stringWriter5 = stringWriter4.toString();
			stringWriter5.getClass();
			stringWriter = Strings.concat(str2, "\n", stringWriter5);
		} else {
			stringWriter = str2;

		}
		String concat = Strings.concat("app:", str);
		// Messages under 4000 characters go out as one entry; level 7 uses Log.wtf.
		if (stringWriter.length() < 4000) {
			if (i == 7) {
				Log.wtf(concat, stringWriter);
				return;
			} else {
				Log.println(i, concat, stringWriter);
				return;
			}
		}
		// Long messages are split at line breaks into chunks of at most 4000 characters
		int i2 = stringWriter.length();
		for (int i3 = LEVEL_VERBOSE; i3 < i2; i3++) {
			int indexOf = StringSplitter.indexOf(stringWriter, '\n', i3, 4);
			if (indexOf == -1) {
				indexOf = i2;
			}
			while (true) {
				// Each chunk stops at the next break or 4000 characters, whichever comes first, so
				// a 9000-character line is written as 4000, 4000 and 1000.
				int min = Math.min(indexOf, i3 + 4000);
				stringWriter2 = stringWriter.substring(i3, min);
				if (i == 7) {
					Log.wtf(concat, stringWriter2);
				} else {
					Log.println(i, concat, stringWriter2);
				}
				if (min >= indexOf) {
					i3 = min;
					break;
				}
				i3 = min;
			}
		}
	}

    public static final long subtractFromPair(float f, long j) {
        // Both packed floats have f subtracted and are clamped at zero; the high half stays in the
        // upper 32 bits.
        return ((long) Float.floatToRawIntBits(Math.max(0.0f, Float.intBitsToFloat((int) (j >> 32)) - f)) << 32) | (Float.floatToRawIntBits(Math.max(0.0f, Float.intBitsToFloat((int) (j & 0xFFFFFFFFL)) - f)) & 0xFFFFFFFFL);
    }

    public static final void warn(String str, Throwable th) {
        if (isLoggable(5, str)) {
            println(5, str, "", th);
        }
    }

    /** The SQL in sb with one placeholder per id and suffix, as {@link StringUtils#buildStringWithLong(String, StringBuilder, java.util.Collection)}. */
    public static final String appendIn(String suffix, StringBuilder sb, java.util.Collection<?> ids) {
        return StringUtils.buildStringWithLong(suffix, sb, ids);
    }

    /** A string resource read inside its own replace group (key idA), as ReflectionUtils.groupedString reads it. */
    public static String groupedString(int idA, int idB, Composer composer, Composer context, boolean flag) {
        return ReflectionUtils.groupedString(idA, idB, composer, context, flag);
    }

    /**
     * The screen margin for the current window (ResponsiveDimens.getTabletMargin), read the way the
     * compiled screens inline it (CameraHelpers.readFloatSetting): the dimensions are resolved, the
     * first group is opened, read under and closed, and the second group is left open for the
     * caller to close.
     */
    public static float readSpacing(int endData1, int endData2, Composer c, Composer composer, boolean readRequired) {
        ResponsiveDimensProvider.resolve(c);
        c.startReplaceGroup(endData1);
        float data = ResponsiveDimens.getTabletMargin(composer);
        c.endReplaceGroup();
        c.startReplaceGroup(endData2);
        return data;
    }
}
