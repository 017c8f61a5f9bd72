/*
 * Pairs a record list with its source. toString prints the document followed by the fixed
 * DocumentKind.Document tag, not the stored source.
 */
package unnamed;

public final class DocumentItem {
    public final RecordList document;
    public final e9c source;

    public final RecordList getDocument() {
        return this.document;
    }

    public final e9c getSource() {
        return this.source;
    }

    @Override
    public final String toString() {
        return this.document + " {...} (src=" + DocumentKind.Document + ")";
    }

    public DocumentItem(RecordList document, e9c source) {
        this.document = document;
        this.source = source;
    }
}
