/*
 * Html tag handler that acts on the opening ContentHandlerReplacementTag. It swaps the XML
 * reader's content handler for an HtmlSpanHandler that wraps the previous handler and the target
 * Editable, so later parse events pass through it.
 */
package unnamed;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.ContentHandler;
import org.xml.sax.XMLReader;

public final class ContentHandlerTagHandler implements Html.TagHandler {
    @Override // android.text.Html.TagHandler
    public final void handleTag(boolean opening, String tag, Editable editable, XMLReader xmlReader) {
        // Closing tags, other tag names and a null reader or null text leave parsing untouched.
        if (xmlReader == null || editable == null || !opening || !Objects3.areEqual(tag, "ContentHandlerReplacementTag")) {
            return;
        }
        ContentHandler contentHandler = xmlReader.getContentHandler();
        xmlReader.setContentHandler(new HtmlSpanHandler(contentHandler, editable));
    }
}
