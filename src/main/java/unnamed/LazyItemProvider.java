/*
 * Serves items to a lazy layout. Size and keys come from itemCounts, getItem reads the cached
 * window in itemRange and falls back to itemCounts, and bindItem renders one item inside a Compose
 * restart group. Equality and hashing rest on itemCounts alone.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

public final class LazyItemProvider implements ItemsSource {
    public final LazyItemScope itemScope;
    public final ItemCounts itemCounts;
    public final androidx.compose.foundation.lazy.layout.c itemRange;

    public LazyItemProvider(LazyItemScope scope, ItemCounts itemCounts, androidx.compose.foundation.lazy.layout.c itemRange) {
        this.itemScope = scope;
        this.itemCounts = itemCounts;
        this.itemRange = itemRange;
    }

    @Override
    public final int size() {
        return itemCounts.getCounts().count;
    }

    @Override
    public final Object getItem(int index) {
        androidx.compose.foundation.lazy.layout.c range = itemRange;
        Object[] items = range.b;
        // With range.c = 10 and three items in range.b, index 11 reads items[1], while index 9 or
        // 13 falls outside and yields null.
        int i2 = index - range.c;
        Object item;
        if (i2 >= 0 && i2 < items.length) {
            item = items[i2];
        } else {
            item = null;
        }
        // A null slot, whether outside the window or stored as null, is served by
        // itemCounts.getFallbackItem.
        if (item == null) {
            return itemCounts.getFallbackItem(index);
        }
        return item;
    }

    @Override
    public final Object getKey(int index) {
        return itemCounts.getKeyAt(index);
    }

    @Override
    public final void bindItem(int index, Object key, Composer composer, int changed) {
        composer.startRestartGroup(1493551140);
        Composer c = composer;
        // Each parameter sets 4/2, 32/16 or 256/128 for changed or unchanged. The body may be
        // skipped only when all three are unchanged, which gives 146 under mask 147.
        int dirty = (c.changed(index) ? 4 : 2) | changed | (c.changedInstance(key) ? 32 : 16) | (c.changed(this) ? 256 : 128);
        if (c.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            ItemContentKt.renderItem(key, index, itemScope.scopeState, ComposeLambdaFactory.rememberComposableLambda(726189336, new ItemContentLambda(this, index, 0), c), c, ((dirty >> 3) & 14) | 3072 | ((dirty << 3) & 112));
        } else {
            c.skipToGroupEnd();
        }

        ScopeUpdateScope restartScope = c.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ItemUpdateBlock(this, index, key, changed, 4));
        }
    }

    @Override
    public final int indexOf(Object key) {
        return itemRange.a(key);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LazyItemProvider)) {
            return false;
        }
        // Only itemCounts is compared, matching hashCode, so providers with different scopes or
        // ranges over equal counts are equal.
        return Objects3.equal(itemCounts, ((LazyItemProvider) o).itemCounts);
    }

    @Override
    public final int hashCode() {
        return itemCounts.hashCode();
    }
}
