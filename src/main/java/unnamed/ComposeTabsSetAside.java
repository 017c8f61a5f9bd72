package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import java.util.Set;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import java.util.ArrayList;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.text.TextStyle;

/**
 * ComposeTabs' set-aside member: renderIndicators. This file stays out of the build: the lines
 * below are ComposeTabs' own, unchanged (put them back in ComposeTabs to restore it).
 *
 * No live file calls renderIndicators: only ComposeLambda9SetAside (set aside) and its own
 * restart lambda RenderIndicatorsFn (which only it creates). It needs more than small mends: the
 * missing ItemSpec, SelectionPredicate, TabIndicator, TabItem and TabIndexKey, ResponseInfo.icon and
 * ColorResolver.resolveColors(ApiXavatarColors, ResponseInfo), whose content nothing shows.
 * RenderIndicatorsFn returns with it.
 *
 * Also set aside: renderTabs and renderIcon, the lines ComposeTabs's own, unchanged.
 * ComposeTabs is R8's grab-bag of static members of several original files (RingerModeReceiver reads only its
 * vibration pattern, animationDurations).
 * renderTabs: nothing live calls it. Its only caller besides its restart lambda TabsRestartLambda is ScreenContent
 * (the avatar editor's body; not in the build), created by ClassroomScreens.ActionRow, whose only caller
 * ClassroomScreens.ClassroomContent is called by nothing but its restart lambda ClassroomRecomposer (HiltComposeFragment's
 * 5-argument `new ScreenContent(...)` matches no constructor of it).
 * It needs TabsState, SelectionPredicate, ItemSpec and renderIndicators (above), whose content nothing shows.
 * renderIcon: nothing live calls it (ShareIdWelcomeComposables.ShareIdContent, its only caller, is called only
 * by its own restart lambda). It needs TextColorHolder and TextView2.renderLabel, which nothing shows, and its
 * restart lambda is written as SwitchLambda kind 8, which is InviteUi's gender message (a doubtful join).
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

    public static final void renderTabs(TabsState state, Modifier modifier, SelectionPredicate predicate, Composer composer, int changed) {
        state.getClass();
        composer.startRestartGroup(541358394);
        // Each parameter takes two bits of dirty: the higher bit means changed, the lower means
        // unchanged.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16) | (composer.changedInstance(predicate) ? 256 : 128);
        // Body runs unless every tracked parameter is known unchanged; otherwise the group is
        // skipped.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            MeasurePolicy spec = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.TOP_START, true);
            long hash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by xoring its halves.
            int keyHash = (int) (hash ^ hash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            Layout2.Measure.getClass();
            composer.startNode();
            // A new node is created on first insertion and reused on recomposition.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            PainterHelpers.set(MultiRoleNodeFactory.SET_FIRST, composer, spec);
            PainterHelpers.set(MultiRoleNodeFactory.SET_DENSITY, composer, locals);
            Integer keyHashValue = keyHash;
            PainterHelpers.set(MultiRoleNodeFactory.SET_INT, composer, keyHashValue);
            PainterHelpers.rememberInit(composer);
            PainterHelpers.set(MultiRoleNodeFactory.SET_MODIFIER, composer, materialized);
            composer.startReplaceGroup(-1169080292);
            ItemList groups = state.items;
            Object[] entries = groups.elements;
            int groupCount = groups.size;
            for (int index = 0; index < groupCount; index++) {
                Argument entry = (Argument) entries[index];
                BodySlot slot = (BodySlot) entry.first;
                String name = slot.value;
                ItemList items = (ItemList) entry.second;
                composer.startMovableGroup(2045428209, slot);
                ApiXavatarColors colors = state.colors;
                int skin = colors.skin;
                int hair = colors.hair;
                items.getClass();
                Object[] specs = items.elements;
                int specCount = items.size;
                boolean coordHair = false;
                boolean coordSkin = false;
                // Records whether any item in the group uses skin or hair colour.
                for (int k = 0; k < specCount; k++) {
                    ItemSpec itemSpec = (ItemSpec) specs[k];
                    coordSkin = coordSkin || itemSpec.info.usesSkin;
                    coordHair = coordHair || itemSpec.info.usesHair;
                }
                // Colours no item uses are zeroed so they cannot affect rendering; colors is
                // replaced only when something changes.
                if (!coordHair && hair != 0 || !coordSkin && skin != 0) {
                    Object companion = ApiXavatarColors.Companion;
                    if (!coordSkin) {
                        DelayTimer.Companion.getClass();
                        skin = 0;
                    }
                    if (!coordHair) {
                        DelayTimer.Companion.getClass();
                        hair = 0;
                    }
                    colors = new ApiXavatarColors(skin, hair);
                }
                // Shifts the predicate's dirty bits into the position the callee reads for its
                // fourth parameter.
                ComposeTabs.renderIndicators(items, colors, null, predicate, composer, dirty << 3 & 0x1c00);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarting re-invokes this render with the same arguments.
            scope.updateScope(new TabsRestartLambda(changed, 4, state, modifier, predicate));
        }
    }

    public static final void renderIcon(TextColorHolder label, ImageVector icon, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1502213086);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(icon) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            MeasurePolicy rowPolicy = StyleCache.rememberCachedStyle(Arrangements.START, Alignments.HORIZONTAL_START, composer, 0);
            long hash = composer.getCompositeKeyHashCode();
            int keyHash = (int) (hash >>> 32 ^ hash);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            Layout2.Measure.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            PainterHelpers.set(MultiRoleNodeFactory.SET_FIRST, composer, rowPolicy);
            PainterHelpers.set(MultiRoleNodeFactory.SET_DENSITY, composer, locals);
            Integer keyHashValue = keyHash;
            PainterHelpers.set(MultiRoleNodeFactory.SET_INT, composer, keyHashValue);
            PainterHelpers.rememberInit(composer);
            PainterHelpers.set(MultiRoleNodeFactory.SET_MODIFIER, composer, materialized);
            long onSurfaceVariant = ThemeColorReads.onSurfaceVariant(Theme.current(composer));
            Modifier empty = Modifier.Companion;
            Icon2.draw(dirty >> 3 & 0xe | 0x1b0, 0, onSurfaceVariant, composer, icon,
                    Modifier3.withOffset(PaddingCalculator.paddingOf(empty, 0.0F, 0.0F, 8.0F, 0.0F, 11), 24.0F), null);
            TextStyle labelMedium = ((MaterialTheme.Values) composer.consume(ThemeLocals.APP_COLOR_SCHEME)).getTypography().getLabelMedium();
            TextView2.renderLabel(label, CameraHelpers.withParam(1.0F, PaddingCalculator.paddingOf(empty, 0.0F, 1.0F, 0.0F, 0.0F, 13), true), 0L, null, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, null, labelMedium, composer, dirty & 0xe, 0, 262140);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchLambda(changed, 8, label, icon, modifier));
        }
    }
}
