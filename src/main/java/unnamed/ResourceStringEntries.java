/*
 * Collects entries in insertion order, each pairing an entry id with text loaded from a string
 * resource through the inherited context.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class ResourceStringEntries extends StrokeStyleSpan2 {
    public ArrayList entries;

    public ResourceStringEntries(final Context context, final BotManager botManager) {
        super(context, botManager);
        this.entries = new ArrayList();
    }

    public final void addStringEntry(final int resId, final int entryId) {
        final String s = this.context.getString(resId);
        // getClass forces a NullPointerException if getString returned null.
        s.getClass();
        this.entries.add(new StringEntry(entryId, s));
    }
}
