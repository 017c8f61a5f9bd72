/*
 * Builds lookup tables for quoted-string escaping, and writes a string in double quotes with each
 * listed character replaced by its escape. Both tables have 93 entries, so no character above the
 * backslash is ever escaped.
 */
package unnamed;

public abstract class EscapeTable {
    public static final byte[] ESCAPE_CODES;
    public static final String[] ESCAPES;

    static {
        String[] escapes = new String[93];
        int i = 0;
        int i2 = 0;
        // Each control character below 32 first gets the backslash-u form with four hex digits;
        // for example, 31 becomes u001f after the backslash, built from hexDigit of 0, 0, 1 and
        // 15.
        while (i2 < 32) {
            String base = "\\u";
            StringBuilder sb = new StringBuilder(base);
            sb.append(hexDigit(i2 >> 12));
            sb.append(hexDigit(i2 >> 8));
            sb.append(hexDigit(i2 >> 4));
            sb.append(hexDigit(i2));
            escapes[i2] = sb.toString();
            i2++;
        }
        escapes[34] = "\\\"";
        escapes[92] = "\\\\";
        escapes[9] = "\\t";
        escapes[8] = "\\b";
        escapes[10] = "\\n";
        escapes[13] = "\\r";
        escapes[12] = "\\f";
        ESCAPES = escapes;
        byte[] codes = new byte[93];
        // ESCAPE_CODES is nonzero exactly where ESCAPES is non-null: 1 for the long form, and
        // another value for each short form.
        while (i < 32) {
            codes[i] = 1;
            i++;
        }
        codes[34] = 34;
        codes[92] = 92;
        codes[9] = 116;
        codes[8] = 98;
        codes[10] = 110;
        codes[13] = 114;
        codes[12] = 102;
        ESCAPE_CODES = codes;
    }

    public static final void writeEscaped(String str, StringBuilder sb) {
        sb.append('\"');
        int start = 0;
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char c = str.charAt(i);
            String[] strArr = ESCAPES;
            if (c < strArr.length) {
                String escape = strArr[c];
                if (escape != null) {
                    sb.append(str, start, i);
                    sb.append(escape);
                    start = i + 1;
                }
            }
        }
        // start stays 0 only when nothing was escaped, so the whole string is then appended at
        // once.
        if (start != 0) {
            sb.append(str, start, str.length());
        } else {
            sb.append((Object) str);
        }
        sb.append('\"');
    }

    /**
     * Only the low four bits count: 0 to 9 give '0' to '9', and 10 to 15 give 'a' to 'f'.
     */
    public static final char hexDigit(int i) {
        int x = i & 0xf;
        if (x < 10) {
            return (char) (x + 48);
        }
        return (char) (x + 87);
    }
}
