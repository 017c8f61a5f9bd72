package unnamed;

import java.util.regex.Pattern;

/** The token patterns of a cookie expiry date (RFC 6265 section 5.1.1), as IconsKt.parseDate tries them. */
public final class DatePatterns {
    /** hh:mm:ss, each part one or two digits. */
    public static final Pattern timePattern = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*");
    public static final Pattern dayOfMonthPattern = Pattern.compile("(\\d{1,2})[^\\d]*");
    /** Each month name takes four characters of the pattern, so its index over 4 is the month from 1. */
    public static final Pattern monthPattern = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*");
    public static final Pattern yearPattern = Pattern.compile("(\\d{2,4})[^\\d]*");

    private DatePatterns() {
    }
}
