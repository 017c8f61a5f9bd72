package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import java.util.Set;

/**
 * ComposeTabs' set-aside member: renderIndicators. This file stays out of the build: the lines
 * below are ComposeTabs' own, unchanged (put them back in ComposeTabs to restore it).
 *
 * No live file calls renderIndicators: only ComposeLambda9SetAside (set aside) and its own
 * restart lambda RenderIndicatorsFn (which only it creates). It needs more than small mends: the
 * missing ItemSpec, SelectionPredicate, TabIndicator, TabItem and TabIndexKey, ResponseInfo.icon and
 * ColorResolver.resolveColors(ApiXavatarColors, ResponseInfo), whose content nothing shows.
 * RenderIndicatorsFn returns with it.
 */
public abstract class ComposeTabsSetAside {

    public static final void renderIndicators(ItemList items, ApiXavatarColors colors, Modifier modifier, SelectionPredicate predicate, Composer composer, int changed) {
        composer.startRestartGroup(-1119362700);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The modifier is always treated as unchanged, adding the fixed 0x180 bits.
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.changed(colors) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            // Bit 0x1000 selects comparison by instance rather than by equality for the predicate.
            dirty2 |= ((changed & 0x1000) == 0 ? composer.changed(predicate) : composer.changedInstance(predicate)) ? 2048 : 1024;
        }
        Modifier usedModifier;
        if (composer.shouldExecute((dirty2 & 0x493) != 1170, dirty2 & 1)) {
            Object[] elements = items.elements;
            int size = items.size;
            for (int index = 0; index < size; index++) {
                ItemSpec itemSpec = (ItemSpec) elements[index];
                ResponseInfo info = itemSpec.info;
                int position = itemSpec.index;
                Set tags = itemSpec.tags;
                if (info.icon != null) {
                    composer.startReplaceGroup(-1095449252);
                    ApiXavatarColors resolved = ColorResolver.resolveColors(colors, info);
                    // With no predicate nothing is shown as selected.
                    boolean selected = predicate != null ? predicate.test(info, tags) : false;
                    TabIndicator.drawIconTab(info, resolved, new TabIndexKey(position), null, selected, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1095142972);
                    ApiXavatarColors resolved = ColorResolver.resolveColors(colors, info);
                    boolean selected = predicate != null ? predicate.test(info, tags) : false;
                    TabItem.drawTextTab(info, resolved, new TabIndexKey(position), selected, composer, 0);
                    composer.endReplaceGroup();
                }
            }
            usedModifier = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
            // On skip the caller's modifier is kept for the restart; after a run the empty
            // modifier is stored.
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RenderIndicatorsFn(items, colors, usedModifier, predicate, changed, 3));
        }
    }
}
