package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

/**
 * Two values held together, whose meaning depends on the kind they were made with: the label and
 * action of a banner button (14), the activity pair of the messenger binder (7), ... The named
 * form describes an API of Google Play services: its name, its client builder (primary) and its
 * client key (secondary).
 */
public final class MultiTypeHolder {
    public final int kind;
    public final String name;
    public final Object primary;
    public final Object secondary;

    public MultiTypeHolder(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.name = null;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * A holder of the given kind over the app context alone (kind 9: the graph's integrity-token
     * source, see IntegrityTokens.fetchIntegrityToken).
     */
    public MultiTypeHolder(Context context, int kind) {
        this.kind = kind;
        this.name = null;
        this.primary = context;
        this.secondary = null;
    }

    public MultiTypeHolder(String name, Object clientBuilder, Object clientKey) {
        name.getClass();
        this.kind = -1;
        this.name = name;
        this.primary = clientBuilder;
        this.secondary = clientKey;
    }

    /**
     * The platform clipboard of the context this holder was made over: the holder is then the
     * clipboard provider of a ClipboardSink.
     */
    public ClipboardManager getClipboard() {
        return (ClipboardManager) ((Context) primary).getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** The platform clipboard, as getClipboard gives it. */
    public ClipboardManager clipboardManager() {
        return getClipboard();
    }
}
