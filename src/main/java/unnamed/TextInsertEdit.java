/*
 * Inserts text into the editor state passed to invoke. It replaces the composition range if there
 * is one, otherwise the selection. It applies spans over the inserted text, sets flag, and
 * collapses the selection to a cursor derived from cursorOffset.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextInsertEdit implements Function1 {
    public final String text;
    public final List spans;
    public final int cursorOffset;
    public final boolean flag;

    public TextInsertEdit(String str, List list, int i, boolean z) {
        this.text = str;
        this.spans = list;
        this.cursorOffset = i;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        Message2 markdown = (Message2) obj;
        Objects3 composition = markdown.composition;
        String str = this.text;
        List list = this.spans;
        if (composition != null) {
            // The range is packed as start in the high and end in the low 32 bits.
            long j = composition.packedValue;
            int i = (int) (j >> 32);
            int i2 = (int) (4294967295L & j);
            DialogUtilsKt.replaceTextDiff(markdown, i, i2, str);
            // Empty text inserts nothing, so no spans are applied.
            if (str.length() > 0) {
                markdown.applySpans(i, str.length() + i, list);
            }
        } else {
            int selectionStart = Objects3.getStart(markdown.selection);
            DialogUtilsKt.replaceTextDiff(markdown, selectionStart, Objects3.getEnd(markdown.selection), str);
            if (str.length() > 0) {
                markdown.applySpans(selectionStart, str.length() + selectionStart, list);
            }
        }
        int selectionStart2 = Objects3.getStart(markdown.selection);
        int i3 = this.cursorOffset;
        // With the start read as 8 after inserting "abc", an offset of 2 gives 9, and offsets 0 or
        // -1 give 5 or 4.
        int length = i3 > 0 ? (selectionStart2 + i3) - 1 : (selectionStart2 + i3) - str.length();
        markdown.flag = this.flag;
        // Clamping keeps the cursor between 0 and the text length when the offset points outside
        // the text.
        int d = Queries.clamp(length, 0, markdown.text.length());
        markdown.setSelection(TextRanges.range(d, d));
        return Unit.INSTANCE;
    }
}
