/*
 * Pairs a short close code with a reason message, and construction rejects any message whose UTF-8
 * size exceeds 123 bytes. Equality, hashing and the text form use both fields, and toString shows
 * the matching CloseCode when the code is a key of CloseCode.codeMap.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CloseReason {
    public final short code;
    public final String reason;

    public CloseReason(short code, String reason) {
        this.code = code;
        this.reason = reason;
        // Sums the per-character sizes reported by ItemDecoder.byteLength, so the limit applies to
        // encoded bytes rather than to chars.
        int byteCount = 0;
        int charBytes;
        // a 4-byte UTF-8 sequence spans a surrogate pair, so two chars are consumed
        for (int index = 0; index < reason.length(); index += charBytes == 4 ? 2 : 1) {
            charBytes = ItemDecoder.byteLength(index, reason);
            byteCount += charBytes;
        }

        // For oversized text the constructor never completes: fail is called with the byte count,
        // and the throw that follows ends construction in any case.
        if (byteCount > 123) {
            PreconditionsKt.fail(StringConcat.concatNumber(byteCount, "Close reason message is too long: ",
                    " bytes, but must not exceed 123 bytes when UTF-8-encoded"));
            throw null;
        }

    }

    public CloseReason(CloseCode closeCode, String reason) {
        this(closeCode.code, reason);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CloseReason)) {
            return false;
        } else {
            CloseReason that = (CloseReason) other;
            if (this.code != that.code) {
                return false;
            } else {
                return Equality.areEqual(this.reason, that.reason);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Example: code 1000 with reason "a" (hashCode 97) gives 31000 + 97 = 31097.
        int codeHash = this.code * 31;
        return this.reason.hashCode() + codeHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CloseReason(reason=");
        LinkedHashMap codeMap = CloseCode.codeMap;
        short code = this.code;
        // Codes missing from the map print as their plain number.
        Object knownCode = (CloseCode) codeMap.get(code);
        return LayoutUtils.appendWithSuffix(builder
                .append(knownCode == null ? Short.valueOf(code) : knownCode)
                .append(", message="), this.reason, ')');
    }
}
