/*
 * On either load outcome, unless released, it clears the dirty flag of the FontState held by the
 * holder, but only if that state still matches the typeface.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceLoadCallback extends FontLoadCallback {
    public final CallInfoBuilder holder;
    /**
     * Once true, both callbacks return without touching the state.
     */
    public boolean released;
    public final Typeface typeface;

    public TypefaceLoadCallback(CallInfoBuilder composableUnaryListHolder, Typeface typeface) {
        this.typeface = typeface;
        this.holder = composableUnaryListHolder;
    }

    @Override
    public final void onFontRetrievalFailed(int n2) {
        if (this.released) return;
        FontState state = (FontState)this.holder.target;
        // A failure carries no typeface, so the one given at construction is checked; success
        // checks the retrieved one.
        if (!state.isSameFont(this.typeface)) return;
        state.setDirty(false);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean bl2) {
        if (this.released) return;
        FontState state = (FontState)this.holder.target;
        if (!state.isSameFont(typeface)) return;
        state.setDirty(false);
    }
}
