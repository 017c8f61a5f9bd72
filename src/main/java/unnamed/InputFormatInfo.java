/*
 * Immutable value record pairing an input format code and its list of output formats with a main
 * and a postview DispatchingConsumer, with equality, hashing and a debug string built from all
 * four fields.
 */
package unnamed;

import java.util.ArrayList;

public final class InputFormatInfo {
    public final DispatchingConsumer edge;
    public final int inputFormat;
    public final ArrayList outputFormats;
    public final DispatchingConsumer postviewEdge;

    public InputFormatInfo(DispatchingConsumer edge, DispatchingConsumer postviewEdge, int inputFormat, ArrayList outputFormats) {
        this.edge = edge;
        this.postviewEdge = postviewEdge;
        this.inputFormat = inputFormat;
        this.outputFormats = outputFormats;
    }

    @Override
    public final boolean equals(Object obj) {
        InputFormatInfo in;
        if (obj == this) {
            return true;
        }
        if (obj instanceof InputFormatInfo) {
            in = (InputFormatInfo) obj;
            // Both edges compare by identity, not equals, so two records holding distinct but
            // equal consumers are unequal.
            if (this.edge != in.edge) {
                return false;
            }
            if (this.postviewEdge != in.postviewEdge) {
                return false;
            }
            // The format code compares by value, and outputFormats uses ArrayList.equals, so the
            // same formats in a different order make the records unequal.
            if (this.inputFormat == in.inputFormat && this.outputFormats.equals(in.outputFormats)) {
                return true;
            }
        } else {
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by xor then multiply by 1000003, seeded with the edge hash;
        // identity-equal edges give equal hashes, so this stays consistent with equals.
        int hash = (((this.edge.hashCode() ^ 1000003) * 1000003 ^ this.postviewEdge.hashCode()) * 1000003 ^ this.inputFormat) * 1000003;
        return this.outputFormats.hashCode() ^ hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The debug string is tagged In rather than with the full class name.
        sb.append("In{edge=");
        sb.append(this.edge);
        sb.append(", postviewEdge=");
        sb.append(this.postviewEdge);
        sb.append(", inputFormat=");
        sb.append(this.inputFormat);
        sb.append(", outputFormats=");
        sb.append(this.outputFormats);
        sb.append("}");
        return sb.toString();
    }
}
