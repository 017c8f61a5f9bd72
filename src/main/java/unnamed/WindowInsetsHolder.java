/*
 * Tracks one window inset type as Compose snapshot state, holding its current Insets and
 * visibility so that composables reading them update when they change. update pulls fresh values
 * from runtimeConfig.impl, and the Measurer getters return the stored edges. Equality and hash
 * depend only on type, so two holders with different names but the same type are equal.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import androidx.core.graphics.Insets;

public final class WindowInsetsHolder implements Measurer {
    public final int type;
    public final String name;
    public final MutableState insetsState;
    public final MutableState visibleState;

    public WindowInsetsHolder(final int type, final String name) {
        this.type = type;
        this.name = name;
        // Starts at Insets.NONE and visible until the first matching update; the structural
        // equality policy skips notifying readers when an equal value is set.
        insetsState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Insets.NONE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        visibleState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    public final Insets getInsets() {
        return (Insets)((MutableState)insetsState).getValue();
    }

    @Override
    public final boolean equals(final Object o) {
        if(this != o) {
            if(o instanceof WindowInsetsHolder) {
                final int type = ((WindowInsetsHolder)o).type;
                return this.type == type;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int getTop(final Density2 density2) {
        return this.getInsets().top;
    }

    @Override
    public final int getRight(final Density2 density2, final LayoutDirection layoutDirection) {
        return this.getInsets().right;
    }

    @Override
    public final int getBottom(final Density2 density2) {
        return this.getInsets().bottom;
    }

    @Override
    public final int getLeft(final Density2 density2, final LayoutDirection layoutDirection) {
        // Density and layout direction are not used, so left and right are the stored sides even
        // in right-to-left layouts.
        return this.getInsets().left;
    }

    public final void setVisible(final boolean b) {
        ((MutableState)visibleState).setValue(b);
    }

    public final void update(final RuntimeConfig runtimeConfig, final int n) {
        final int type = this.type;
        // A mask of 0 refreshes every holder; otherwise only types sharing a bit with the mask
        // refresh. For example, type 8 refreshes for mask 12 (12 & 8 = 8) but not for mask 4.
        if(n == 0 || (n & type) != 0) {
            ((MutableState)insetsState).setValue(runtimeConfig.impl.getInsets(type));
            this.setVisible(runtimeConfig.impl.isVisible(type));
        }
    }

    @Override
    public final int hashCode() {
        return this.type;
    }

    @Override
    public final String toString() {
        final int a = this.getInsets().left;
        final int b = this.getInsets().top;
        final int c = this.getInsets().right;
        final int d = this.getInsets().bottom;
        final StringBuilder sb = new StringBuilder(this.name);
        sb.append("(");
        sb.append(a);
        sb.append(", ");
        sb.append(b);
        CatalogItems.appendIntPair(sb, ", ", c, ", ", d);
        sb.append(")");
        return sb.toString();
    }
}
