package unnamed;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateSet;

import com.garvivel.android.messenger.R;

import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;

/*
 * RequestUtilsKt's uncalled members set aside: this file stays out of the build. The lines are
 * RequestUtilsKt's own, unchanged.
 * - rarityContainerColor / rarityContentColor: called only from ComposeUiHelpers2SetAside (out of the build); they
 *   read ColorScheme.commonContainer, commonContent and rareContent, which neither material3's ColorScheme nor any
 *   file of the project declares.
 * - ChildrenPickerScreen: no file calls it (its route, ChildrenPickerRoute, stands only in ObjectFactory2SetAside);
 *   it needs EmptyValue/Composables.EMPTY, TextStyles.from(Typography), ScopeKeys, ChildInfo2.child/isParent,
 *   Insets, BackgroundHelpers2, UiHelpers2.childList, ActionButtons.showButton, EffectsKt2, AlignmentModifier and
 *   a ComposeLambda6 restart kind, which no file shows. Whoever brings it back: line 128's
 *   ComposeSaveableHelpers.rememberWithArgs(48, init, composer, objArr) is the real
 *   androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(objArr, init, composer, 48).
 */
public abstract class RequestUtilsKtSetAside {
    /**
     * Ordinal 0 takes the theme's container color. Ordinals 1 and 2 take fixed dark or light
     * values. Each branch uses its own replace group key, and any other ordinal throws.
     */
    public static final long rarityContainerColor(Rarity rarity, Composer composer) {
        long color;
        rarity.getClass();
        int ordinal = rarity.ordinal();
        if (ordinal == 0) {
            composer.startReplaceGroup(-1968880602);
            ColorScheme colors = ((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getColorScheme();
            colors.getClass();
            color = colors.commonContainer;
            composer.endReplaceGroup();
        } else if (ordinal == 1) {
            composer.startReplaceGroup(-1968878204);
            ((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getColorScheme().getClass();
            color = ColorFactory.colorOf(DarkThemeKt.isSystemInDarkTheme(composer, 0) ? 4280550707L : 4294503423L);
            composer.endReplaceGroup();
        } else {
            if (ordinal != 2) {
                throw CanvasHelpers.noWhenBranchError(-1968882579, composer, false);
            }
            composer.startReplaceGroup(-1968875703);
            ((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getColorScheme().getClass();
            color = ColorFactory.colorOf(DarkThemeKt.isSystemInDarkTheme(composer, 0) ? 4281535493L : 4294964209L);
            composer.endReplaceGroup();
        }
        return color;
    }

    /**
     * Same branch layout as rarityContainerColor. Only ordinal 2 uses fixed dark or light values.
     */
    public static final long rarityContentColor(Rarity rarity, Composer composer) {
        long color;
        rarity.getClass();
        int ordinal = rarity.ordinal();
        if (ordinal == 0) {
            composer.startReplaceGroup(298825373);
            ColorScheme colors = ((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getColorScheme();
            colors.getClass();
            color = colors.commonContent;
            composer.endReplaceGroup();
        } else if (ordinal == 1) {
            composer.startReplaceGroup(298827483);
            ColorScheme colors = ((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getColorScheme();
            colors.getClass();
            color = colors.rareContent;
            composer.endReplaceGroup();
        } else {
            if (ordinal != 2) {
                throw CanvasHelpers.noWhenBranchError(298823378, composer, false);
            }
            composer.startReplaceGroup(298829696);
            ((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getColorScheme().getClass();
            color = ColorFactory.colorOf(DarkThemeKt.isSystemInDarkTheme(composer, 0) ? 4294946726L : 4294936182L);
            composer.endReplaceGroup();
        }
        return color;
    }

    public static final void ChildrenPickerScreen(String inviteText, String parentText, ItemList list, ComposableLambdaBody composableLambdaBody, Function1 function1, Function0 callback2, boolean z, Modifier modifier, Composer composer, int i) {
        inviteText.getClass();
        function1.getClass();
        callback2.getClass();
        composer.startRestartGroup(883410145);
        // Each parameter takes a 3-bit slot starting at bit 1: 4 marks it changed and 2 unchanged.
        // For example, list sits in slot 2, at bits 7 to 9 (mask 0x380).
        int i2 = i | (composer.changed(inviteText) ? 4 : 2) | (composer.changed(parentText) ? 32 : 16) | (composer.changed(list) ? 256 : 128)
                | (composer.changedInstance(composableLambdaBody) ? 2048 : 1024) | (composer.changedInstance(function1) ? 16384 : 8192)
                | (composer.changedInstance(callback2) ? 131072 : 65536) | (composer.changed(z) ? 1048576 : 524288)
                | (composer.changed(modifier) ? 8388608 : 4194304);
        // The second argument is false only when the masked bits equal the all-unchanged pattern,
        // which is the only case in which the body may be skipped.
        if (composer.shouldExecute((0x492493 & i2) != 4793490, i2 & 1)) {
            Object[] objArr = new Object[0];
            Object rememberedValue = composer.rememberedValue();
            EmptyValue empty = Composables.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = new DefaultValueFactory(14);
                composer.updateRememberedValue(rememberedValue);
            }
            // The selected child ids persist across recomposition and saved state.
            SnapshotStateSet set = (SnapshotStateSet) ComposeSaveableHelpers.rememberWithArgs(48, (Function0) rememberedValue, composer, objArr);
            MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            long keyHash = composer.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNode.applyComposable(composer, modifier);
            UiNodes.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(NodeSetters.setLocalMap, composer, localMap);
            Integer hashValue = hash;
            NodeUpdater.set(NodeSetters.setCompositeKeyHash, composer, hashValue);
            NodeUpdater.commit(composer);
            NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
            String title = ResourceUtils.loadString(R.string.parent_child_request_children_picker_title, composer);
            TextStyle titleStyle = TextStyles.from(((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getTypography());
            Modifier root = Modifier.Companion;
            Modifier titleModifier = Paddings.paddingDefault(root, 0.0F, 0.0F, 0.0F, 12.0F, 7);
            // In the shown code, every readFloatSetting call is followed directly by
            // endGroup(false), and that pairing keeps the groups balanced.
            float titlePadding = GroupHelpers.groupedMargin(427882619, 427885958, composer, composer, false);
            composer.endReplaceGroup();
            TextComposables.text(title, Paddings.paddingSymmetric(titleModifier, titlePadding, 0.0F), 0L, null, 0L, null, null, 0L, null, new TextAlignment(5), 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 130044);
            TimeUtils.divider(null, 0.0F, 0L, composer, 0, 7);
            Context context = (Context) composer.consume(ScopeKeys.localContext);
            // The child items are rebuilt only when the list slot reports a change or nothing has
            // been remembered yet.
            int listChanged = (i2 & 0x380) == 256 ? 1 : 0;
            Object items = composer.rememberedValue();
            if (listChanged != 0 || items == empty) {
                if (list.isEmpty()) {
                    items = ItemLists.EMPTY;
                    items.getClass();
                } else {
                    ItemList itemList = new ItemList(list.size);
                    items = itemList;
                    int capacity = itemList.size + list.size;
                    Object[] content = itemList.items;
                    if (content.length < capacity) {
                        itemList.resizeStorage(capacity, content);
                    }
                    Object[] children = list.items;
                    int count = list.size;
                    for (int i6 = 0; i6 < count; i6++) {
                        ChildInfo2 child = (ChildInfo2) children[i6];
                        itemList.add(UiHelpers2.childItem(context, child.child, Contacts.nameOf(child), child.isParent()));
                    }
                }
                composer.updateRememberedValue(items);
            }
            ItemList childItems = (ItemList) items;
            Modifier listModifier = Insets.weighted(1.0F, BackgroundHelpers2.fillMaxWidth(root, 1.0F), true);
            float listPadding = GroupHelpers.groupedMargin(427882619, 427885958, composer, composer, false);
            composer.endReplaceGroup();
            // The lambda body's slot 3 moves down by 6 bits into the callee's slot 1, matching its
            // second parameter.
            UiHelpers2.childList(childItems, composableLambdaBody, set, Paddings.paddingSymmetric(listModifier, listPadding, 0.0F), null, set.isEmpty() || !z, false, 0, ComponentDefaults.rememberShape(composer), null, composer,
                    i2 >> 6 & 0x70 | 0x180000, 656);
            TimeUtils.divider(Paddings.paddingDefault(root, 0.0F, 0.0F, 0.0F, 4.0F, 7), 0.0F, 0L, composer, 6, 6);
            // Only the first selected id is used. With no selection, the not-found button is shown
            // instead of the invite.
            Uuid uuid = (Uuid) CollectionsKt.firstOrNull(set);
            if (uuid == null) {
                composer.startReplaceGroup(-1062052994);
                String message = ResourceUtils.loadFormattedString(R.string.parent_child_request_children_picker_no_found, new Object[]{parentText}, composer);
                float buttonPadding = GroupHelpers.groupedMargin(427882619, 427885958, composer, composer, false);
                composer.endReplaceGroup();
                // Shifting right by 12 moves callback2's slot 5 into the callee's slot 1.
                ActionButtons.showButton(message, callback2, InsetModifiers.withInsets(Paddings.paddingSymmetric(root, buttonPadding, 0.0F), composer, 3), false, composer, i2 >> 12 & 0x70, 24);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1061713296);
                String invite = ResourceUtils.loadFormattedString(R.string.parent_child_request_children_picker_invite, new Object[]{inviteText}, composer);
                // The invite callback is rebuilt when function1's slot reports a change or the
                // chosen id differs.
                boolean callbackChanged = (0xe000 & i2) == 16384;
                boolean invalid = composer.changedInstance(uuid) | callbackChanged;
                Object onInvite = composer.rememberedValue();
                if (invalid || onInvite == empty) {
                    onInvite = new EffectsKt2(28, function1, uuid);
                    composer.updateRememberedValue(onInvite);
                }
                Function0 inviteCallback = (Function0) onInvite;
                Alignment.Horizontal center = Alignments.centerHorizontally;
                AlignmentModifier aligned = new AlignmentModifier(center);
                float buttonPadding = GroupHelpers.groupedMargin(427882619, 427885958, composer, composer, false);
                composer.endReplaceGroup();
                // Shifting right by 12 moves z's slot 6 into the callee's slot 2, matching its
                // third parameter.
                ActionButtons.showContentButton(invite, inviteCallback, z, InsetModifiers.withInsets(Paddings.paddingSymmetric(aligned, buttonPadding, 0.0F), composer, 3), false, composer, i2 >> 12 & 0x380, 16);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope effect = composer.endRestartGroup();
        if (effect != null) {
            // Restarts rerun this function with the same arguments.
            effect.updateScope(new ComposeLambda6(inviteText, parentText, list, composableLambdaBody, function1, callback2, z, modifier, i));
        }
    }
}
