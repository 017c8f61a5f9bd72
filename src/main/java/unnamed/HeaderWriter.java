/*
 * Writes text into an OutputBuffer, either as HTTP request and header lines ending in CR LF or as
 * JSON tokens through the JsonSink methods. The no-argument constructor makes its own buffer; the
 * other writes into one the caller owns.
 */
package unnamed;

import io.ktor.http.HttpMethod;

public final class HeaderWriter implements JsonSink {
    public final OutputBuffer buffer;

    public HeaderWriter() {
        this.buffer = new OutputBuffer();
    }

    public HeaderWriter(OutputBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * Writes key, a colon, a space and the value, then bytes 13 and 10; key Accept with value text
     * gives "Accept: text" followed by CR LF.
     */
    public void writeHeader(String key, String value) {
        value.getClass();
        OutputBuffer out = this.buffer;
        BufferText.write(out, key);
        BufferText.write(out, ": ");
        BufferText.write(out, value);
        byte b = 13;
        out.writeByte(b);
        byte b2 = 10;
        out.writeByte(b2);
    }

    /**
     * Writes method, path and protocol separated by single spaces (byte 32) and closed by CR LF.
     */
    public void writeRequestLine(HttpMethod method, String path, String protocol) {
        method.getClass();
        path.getClass();
        String methodVal = method.name;
        OutputBuffer out = this.buffer;
        Utf8Text.write(out, methodVal, 0, 14);
        byte b = (byte) 32;
        out.writeByte(b);
        Utf8Text.write(out, path, 0, 14);
        out.writeByte(b);
        Utf8Text.write(out, protocol, 0, 14);
        byte b2 = 13;
        out.writeByte(b2);
        byte b3 = 10;
        out.writeByte(b3);
    }

    @Override
    public void writeChar(char c) {
        Utf8Encoder.writeCodePoint(buffer, c);
    }

    @Override
    public void writeString(String str) {
        str.getClass();
        OutputBuffer out = this.buffer;
        Utf8Encoder.writeCodePoint(out, '\"');
        int length = str.length();
        int start = 0;
        // Unescaped runs are copied in one piece: at each character that has a replacement, the
        // run since start is written, then the replacement, and start moves past that character.
        // Characters at or beyond the table length are never replaced.
        for (int i = 0; i < length; i++) {
            char ch = str.charAt(i);
            String[] escapes = EscapeTable.replacements;
            if (ch < escapes.length && escapes[ch] != null) {
                Utf8Encoder.writeRange(out, str, start, i);
                String replacement = escapes[ch];
                replacement.getClass();
                Utf8Encoder.writeRange(out, replacement, 0, replacement.length());
                start = i + 1;
            }
        }
        // Writes the last run; a string with no replaced characters is written whole here.
        Utf8Encoder.writeRange(out, str, start, str.length());
        Utf8Encoder.writeCodePoint(out, '\"');
    }

    @Override
    public void writeRaw(String str) {
        str.getClass();
        int length = str.length();
        Utf8Encoder.writeRange(buffer, str, 0, length);
    }

    @Override
    public void writeLong(long j) {
        DecimalWriter.writeLong(buffer, j);
    }
}
