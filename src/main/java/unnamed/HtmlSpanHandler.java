/*
 * Wraps a SAX content handler to turn annotation, li and ul elements into spans on an Editable
 * while the document is parsed, and forwards every other event to the delegate. Each annotation
 * attribute becomes a zero-width mark at the current text end, later stretched over the text
 * written before the closing tag. A list item opens a pending ListItemSpan that is closed when the
 * next item starts or a list starts or ends, and listDepth tracks ul nesting so each item records
 * its level. Matched annotation, li and ul elements are not passed to the delegate.
 */
package unnamed;

import android.text.Editable;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

public final class HtmlSpanHandler implements ContentHandler {
    public final ContentHandler delegate;
    public final Editable editable;
    /**
     * Incremented on each ul start and decremented on each ul end; a new ListItemSpan takes its
     * current value as its nesting level.
     */
    public int listDepth;
    /**
     * The open list item, or null; its prefixStart is where the item's text began, and
     * closePendingSpan sets its end.
     */
    public ListItemSpan pendingListItem;

    public HtmlSpanHandler(ContentHandler delegate, Editable editable) {
        this.delegate = delegate;
        this.editable = editable;
    }

    /**
     * Ends the open list item at the current text length and clears it; with nothing open it only
     * resets the field.
     */
    public final void closePendingSpan() {
        ListItemSpan listItemSpan = this.pendingListItem;
        if (listItemSpan != null) {
            this.editable.setSpan(listItemSpan, listItemSpan.prefixStart, this.editable.length(), 33);
        }
        this.pendingListItem = null;
    }

    @Override // org.xml.sax.ContentHandler
    public void characters(char[] cArr, int i, int i2) throws SAXException {
        this.delegate.characters(cArr, i, i2);
    }

    @Override // org.xml.sax.ContentHandler
    public void endDocument() throws SAXException {
        this.delegate.endDocument();
    }

    @Override // org.xml.sax.ContentHandler
    public void endElement(String str, String str2, String str3) throws SAXException {
        if (str2 != null) {
            switch (str2.hashCode()) {
                case -1555043537:
                    if (str2.equals("annotation")) {
                        Editable editable = this.editable;
                        int length = editable.length();
                        int i = 0;
                        // Only spans still carrying flag 17, the flag startElement sets, are open
                        // marks; ones already stretched were re-set with 33 and are skipped.
                        Object[] spans = editable.getSpans(0, length, AnnotationSpan.class);
                        ArrayList arrayList = new ArrayList();
                        for (Object obj : spans) {
                            if (editable.getSpanFlags((AnnotationSpan) obj) == 17) {
                                arrayList.add(obj);
                            }
                        }
                        // Every still-open mark ends at this tag, whichever annotation opened it.
                        int size = arrayList.size();
                        while (i < size) {
                            Object obj2 = arrayList.get(i);
                            i++;
                            AnnotationSpan annotationSpan = (AnnotationSpan) obj2;
                            int spanStart = this.editable.getSpanStart(annotationSpan);
                            int length2 = this.editable.length();
                            // The mark is removed and re-added so its end moves to the current
                            // length; if no text followed the opening tag, it stays removed rather
                            // than being kept empty.
                            this.editable.removeSpan(annotationSpan);
                            if (spanStart != length2) {
                                this.editable.setSpan(annotationSpan, spanStart, length2, 33);
                            }
                        }
                        return;
                    }
                case 3453:
                    if (str2.equals("li")) {
                        closePendingSpan();
                        return;
                    }
                case 3735:
                    if (str2.equals("ul")) {
                        closePendingSpan();
                        this.listDepth--;
                        return;
                    }
                default:
            }
        }
        // Reached for any other element, or when a hash case matches but the name differs, since
        // those cases fall through to here.
        this.delegate.endElement(str, str2, str3);
    }

    @Override // org.xml.sax.ContentHandler
    public void endPrefixMapping(String str) throws SAXException {
        this.delegate.endPrefixMapping(str);
    }

    @Override // org.xml.sax.ContentHandler
    public void ignorableWhitespace(char[] cArr, int i, int i2) throws SAXException {
        this.delegate.ignorableWhitespace(cArr, i, i2);
    }

    @Override // org.xml.sax.ContentHandler
    public void processingInstruction(String str, String str2) throws SAXException {
        this.delegate.processingInstruction(str, str2);
    }

    @Override // org.xml.sax.ContentHandler
    public void setDocumentLocator(Locator locator) {
        this.delegate.setDocumentLocator(locator);
    }

    @Override // org.xml.sax.ContentHandler
    public void skippedEntity(String str) throws SAXException {
        this.delegate.skippedEntity(str);
    }

    @Override // org.xml.sax.ContentHandler
    public void startDocument() throws SAXException {
        this.delegate.startDocument();
    }

    @Override // org.xml.sax.ContentHandler
    public void startElement(String str, String str2, String str3, Attributes attributes) throws SAXException {
        if (str2 != null) {
            switch (str2.hashCode()) {
                case -1555043537:
                    if (str2.equals("annotation")) {
                        // Each attribute with a non-empty name and value becomes its own mark at
                        // the current end; a null name or value counts as empty and is skipped.
                        if (attributes != null) {
                            int length = attributes.getLength();
                            int i = 0;
                            while (i < length) {
                                int i2 = i + 1;
                                String localName = attributes.getLocalName(i);
                                if (localName == null) {
                                    localName = "";
                                }
                                String value = attributes.getValue(i);
                                if (value == null) {
                                    value = "";
                                }
                                if (localName.length() > 0 && value.length() > 0) {
                                    int length2 = this.editable.length();
                                    // A zero-width span with flag 17 marks the start; endElement
                                    // finds it by that flag and extends it.
                                    this.editable.setSpan(new AnnotationSpan(localName, value), length2, length2, 17);
                                }
                                i = i2;
                            }
                            return;
                        }
                        return;
                    }
                    break;
                case 3453:
                    if (str2.equals("li")) {
                        closePendingSpan();
                        // Any previous item is closed first, so its text ends where this one
                        // begins; the new span records the bullet style, the current depth and the
                        // start offset.
                        this.pendingListItem = new ListItemSpan(ListStyles.bullet, this.listDepth, this.editable.length());
                        return;
                    }
                    break;
                case 3735:
                    if (str2.equals("ul")) {
                        // An open item is ended before a nested list starts, and items inside get
                        // the deeper level.
                        closePendingSpan();
                        this.listDepth++;
                        return;
                    }
                    break;
            }
        }
        this.delegate.startElement(str, str2, str3, attributes);
    }

    @Override // org.xml.sax.ContentHandler
    public void startPrefixMapping(String str, String str2) throws SAXException {
        this.delegate.startPrefixMapping(str, str2);
    }
}
