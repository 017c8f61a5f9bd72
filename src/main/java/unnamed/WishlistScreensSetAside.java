package unnamed;

import kotlinx.coroutines.flow.Flow;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.MaterialTheme;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.garvivel.android.messenger.R;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;
import kotlin.uuid.Uuid;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Set aside, out of the build: the wishlist screen's Compose functions that R8 merged into
 * WishlistScreens (renderItemRow, renderButton, mapItems, renderItems, renderHeader,
 * renderWishlistScreen, wrapItem, renderEmptyState, renderContent), moved here unchanged.
 * Nothing live calls them: their only callers are their own restart lambdas (ItemRowRestart,
 * ButtonRestart, WishlistRestart's 7-argument form, EmptyStateRestart, ComposeLambda9 kinds 6 and
 * 14, ComposableDispatcher kind 3) and DelegatingFunction, which nothing creates; the screen that
 * shows them is ChildWishlistDetailFragment (out of the build; its content lambda
 * WishlistContentLambda is missing). They need more than small mends (Consumer2, ListAxis,
 * ZoomRampController, ViewAnnouncer, ScrollSpec, Selector2, ... are missing).
 * Returns with its screen: ChildWishlistDetailFragment. Callers name them as WishlistScreens.*.
 * (showAccountEmail is back in WishlistScreens: the profile's e-mail row shows MyEmailDialog.)
 */
final class WishlistScreensSetAside {
    private WishlistScreensSetAside() {
    }

    public static final void renderItemRow(ClassroomWithMembers classroom, String title, Function3 handler, Function1 onClick, Modifier modifier, boolean enabled, String subtitle, Composer composer, int flags, int flags2) {
        onClick.getClass();
        composer.startRestartGroup(2131190794);
        // Each argument gets a changed bit pair: the upper bit means the value differs from the
        // previous composition, the lower bit means it is unchanged. Title occupies bits 4-5,
        // handler 7-8 and onClick 10-11.
        int dirty = flags | (composer.changed(classroom) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changedInstance(handler) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // Bit 0x20 of the second flag word marks enabled as defaulted; in that case its pair is
        // set as static (0x30000) instead of being compared.
        int enabledDefault = flags2 & 0x20;
        if (enabledDefault != 0) {
            dirty |= 0x30000;
        } else if ((flags & 0x30000) == 0) {
            dirty |= composer.changed(enabled) ? 131072 : 65536;
        }
        int changed = dirty | (composer.changed(subtitle) ? 1048576 : 524288);
        int notChanged = 0;
        // The body is skipped only when every tracked pair reports unchanged (the masked value
        // 599186) and the composer allows skipping; otherwise the row is redrawn.
        if (composer.shouldExecute((0x92493 & changed) != 599186, changed & 1)) {
            // A defaulted enabled argument resolves to false here, so rows without an explicit
            // value render in the muted style.
            if (enabledDefault != 0) {
                enabled = false;
            }
            ProvidableCompositionLocal themeLocal = ThemeLocals.CURRENT;
            CornerBasedShape shape = ((MaterialTheme.Values) composer.consume(themeLocal)).getShapes().getMedium();
            long background;
            // Enabled rows use the selected surface and border colours; disabled rows take the
            // muted surface and outline from the current theme.
            if (enabled) {
                composer.startReplaceGroup(-625031296);
                DelayTimer defaults = Dimensions.DEFAULT;
                background = ColorPicker.selectedSurface(composer);
            } else {
                composer.startReplaceGroup(-625029570);
                background = ThemeColorReads.surfaceVariant((MaterialTheme.Values) composer.consume(themeLocal));
            }
            composer.endReplaceGroup();
            long borderColor;
            if (enabled) {
                composer.startReplaceGroup(-625026979);
                DelayTimer defaults = Dimensions.DEFAULT;
                borderColor = ColorPicker.selectedBorder(composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-625025352);
                borderColor = ThemeColorReads.outline((MaterialTheme.Values) composer.consume(themeLocal));
                composer.endReplaceGroup();
            }
            // The border is always drawn 2 units wide, so only its colour shows the enabled state.
            BorderStroke border = BorderStrokes.stroke(2.0F, borderColor);
            Modifier rowModifier = Padding.fillWidth(modifier, 1.0F);
            // The cached click lambda is rebuilt only when onClick (pair value 2048) or the
            // classroom (pair value 4) changed, or when nothing is cached yet.
            int clickChanged = ((changed & 0x1c00) == 2048 ? 1 : 0) | ((changed & 0xe) == 4 ? 1 : notChanged);
            Object clickAction = composer.rememberedValue();
            if (clickChanged != 0 || clickAction == Empty.VALUE) {
                clickAction = new ClassroomClickLambda(onClick, classroom, 1);
                composer.updateRememberedValue(clickAction);
            }
            ClickableCard.render((Function0) clickAction, rowModifier, false, shape, background, 0L, 0.0F, 0.0F, border, null, ComposeLambdaFactory.create(-1352415403, new ComposeLambda4(subtitle, classroom, 6, title, handler), composer),
                    composer, 0, 740);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block recomposes this row with the original arguments and flags, not the
        // resolved enabled value, so the default is applied again on every pass.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemRowRestart(classroom, title, handler, onClick, modifier, enabled, subtitle, flags, flags2));
        }
    }
    public static final void renderButton(ClassroomList list, Function3 handler, Function1 onClick, Function0 dialog, Modifier modifier, Composer composer, int flags) {
        list.getClass();
        onClick.getClass();
        dialog.getClass();
        composer.startRestartGroup(-1514269192);
        // A caller-supplied pair for an argument (nonzero masked bits) is trusted as is; only
        // missing pairs are filled in by comparing with the stored value.
        int dirty = ((flags & 6) == 0 ? (composer.changed(list) ? 4 : 2) | flags : flags) | (composer.changedInstance(handler) ? 32 : 16);
        if ((flags & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        int changed = ((flags & 0xc00) == 0 ? dirty | (composer.changedInstance(dialog) ? 2048 : 1024) : dirty) | (composer.changed(modifier) ? 16384 : 8192);
        if (composer.shouldExecute((changed & 0x2493) != 9362, changed & 1)) {
            // Adds 16 units of bottom padding to the list content; the mask 7 leaves the other
            // three sides at their defaults.
            PaddingValues contentPadding = PaddingCalculator.values(0.0F, 0.0F, 0.0F, 16.0F, 7);
            Alignment.Horizontal alignment = DimensionTokens.VERTICAL_CENTER;
            Modifier listModifier = modifier.then(Padding.FILL);
            // The content lambda captures list, handler, onClick and dialog, so a change in any of
            // those four invalidates the cached one; a modifier change alone does not.
            int argsChanged = ((changed & 0xe) == 4 ? 1 : 0) | ((changed & 0x70) == 32 ? 1 : 0) | ((changed & 0x380) == 256 ? 1 : 0)
                    | ((changed & 0x1c00) == 2048 ? 1 : 0);
            Object content = composer.rememberedValue();
            if (argsChanged != 0 || content == Empty.VALUE) {
                ChangeRoomActionLambda action = new ChangeRoomActionLambda(list, handler, 5, onClick, dialog);
                composer.updateRememberedValue(action);
                content = action;
            }
            ItemColumn.render(listModifier, null, contentPadding, null, alignment, null, false, null, (Function1) content, composer, 196992, 474);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ButtonRestart(list, handler, onClick, dialog, modifier, flags, 3));
        }
    }
    // Wraps every item with its keyed content, then registers the per-key effects.
    public static final ArrayList mapItems(List items, List referenceList, Composer composer, int flags) {
        Object renderedSlot = composer.rememberedValue();
        Object empty = Empty.VALUE;
        if (renderedSlot == empty) {
            renderedSlot = new LinkedHashSet<>();
            composer.updateRememberedValue(renderedSlot);
        }
        Set renderedKeys = (Set) renderedSlot;
        Object extraSlot = composer.rememberedValue();
        if (extraSlot == empty) {
            extraSlot = new LinkedHashSet<>();
            composer.updateRememberedValue(extraSlot);
        }
        Set extraKeys = (Set) extraSlot;
        composer.startReplaceGroup(110758886);
        List reference;
        ArrayList wrapped;
        // Random-access lists are walked by index to skip creating an iterator; other lists are
        // iterated and presized with a fallback of 10.
        if (items instanceof RandomAccess) {
            wrapped = new ArrayList<>(items.size());
            int size = items.size();
            int index = 0;
            while (index < size) {
                Consumer2 item = (Consumer2) items.get(index);
                List current = referenceList;
                // Only the referenceList pair (0x70) of the caller's flags is forwarded to each
                // wrapper.
                wrapped.add(wrapItem(item, current, renderedKeys, extraKeys, composer, flags & 0x70));
                index++;
                referenceList = current;
            }
            reference = referenceList;
        } else {
            reference = referenceList;
            wrapped = new ArrayList<>(CollectionUtils.sizeOrDefault(items, 10));
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                wrapped.add(wrapItem((Consumer2) iterator.next(), reference, renderedKeys, extraKeys, composer, flags & 0x70));
            }
        }
        composer.endReplaceGroup();
        // Effects are registered after all items are wrapped so that they see the complete wrapped
        // list.
        renderItems(wrapped, reference, renderedKeys, extraKeys, composer, flags & 0x70);
        return wrapped;
    }
    public static final void renderItems(ArrayList items, List referenceList, Set renderedKeys, Set extraKeys, Composer composer, int flags) {
        composer.startRestartGroup(-720826424);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changedInstance(items) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changedInstance(referenceList) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changedInstance(renderedKeys) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composer.changedInstance(extraKeys) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            State itemsState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(items, composer, 0);
            State referenceState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(referenceList, composer, 0);
            int size = items.size();
            for (int index = 0; index < size; index++) {
                // Each key is recorded as rendered before its effect is registered, so a running
                // effect can tell which keys are live.
                Object key = ((Consumer2) items.get(index)).key;
                renderedKeys.add(key);
                // Taking a fresh list copy per item gives the keyed effect a snapshot, and it
                // restarts when the list contents change.
                List snapshot = ListOperations.toList(items);
                // The effect runner is rebuilt whenever the items, the key, either key set or the
                // reference list changed.
                boolean changed = composer.changed(itemsState) | composer.changedInstance(key) | composer.changedInstance(renderedKeys) | composer.changedInstance(extraKeys) | composer.changed(referenceState);
                Object task = composer.rememberedValue();
                if (changed || task == Empty.VALUE) {
                    MultiTaskRunner runner = new MultiTaskRunner(key, renderedKeys, extraKeys, itemsState, referenceState, 5);
                    composer.updateRememberedValue(runner);
                    task = runner;
                }
                // The effect is keyed on the item key and the snapshot; when either changes, the
                // old effect is disposed and a new one starts.
                Effects.keyed(key, snapshot, (Function1) task, composer);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda9(flags, 6, items, referenceList, renderedKeys, extraKeys));
        }
    }
    public static final void renderHeader(ClassroomWithMembers classroom, Function1 onClick, Modifier modifier, Composer composer, int flags) {
        composer.startRestartGroup(-36671425);
        // Only the classroom and onClick are compared; the modifier pair comes solely from the
        // caller's flags.
        int changed = flags | (composer.changed(classroom) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        int changedFlag = 1;
        if (composer.shouldExecute((changed & 0x93) != 146, changed & 1)) {
            ProvidableCompositionLocal themeLocal = ThemeLocals.CURRENT;
            CornerBasedShape shape = ((MaterialTheme.Values) composer.consume(themeLocal)).getShapes().getMedium();
            long background = ThemeColorReads.surface((MaterialTheme.Values) composer.consume(themeLocal));
            // The header border has zero width, so the outline colour has no visible effect.
            BorderStroke border = BorderStrokes.stroke(0.0F, ThemeColorReads.outline((MaterialTheme.Values) composer.consume(themeLocal)));
            Modifier headerModifier = Padding.fillWidth(modifier, 1.0F);
            int clickChanged = ((changed & 0x70) == 32 ? 1 : 0) | ((changed & 0xe) != 4 ? 0 : changedFlag);
            Object clickAction = composer.rememberedValue();
            if (clickChanged != 0 || clickAction == Empty.VALUE) {
                clickAction = new ClassroomClickLambda(onClick, classroom, 0);
                composer.updateRememberedValue(clickAction);
            }
            ClickableCard.render((Function0) clickAction, headerModifier, false, shape, background, 0L, 0.0F, 0.0F, border, null, ComposeLambdaFactory.create(-205121974, new HeaderContentLambda(22, classroom), composer), composer, 0, 740);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchLambda(flags, 11, classroom, onClick, modifier));
        }
    }
    public static final void renderWishlistScreen(ItemRegistry registry, Function1 onReorder, Function1 onEdit, Function0 onShare, Function0 onRules, Modifier modifier, Composer composer, int flags) {
        onReorder.getClass();
        onEdit.getClass();
        onRules.getClass();
        composer.startRestartGroup(-732553137);
        int dirty = (composer.changed(registry) ? 4 : 2) | flags;
        if ((flags & 0x30) == 0) {
            dirty |= composer.changedInstance(onReorder) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changedInstance(onEdit) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composer.changedInstance(onShare) ? 2048 : 1024;
        }
        // The modifier pair is always forced to static (0x30000), so the modifier argument never
        // triggers recomposition here.
        int changed = ((flags & 0x6000) == 0 ? dirty | (composer.changedInstance(onRules) ? 16384 : 8192) : dirty) | 0x30000;
        Modifier usedModifier;
        if (composer.shouldExecute((0x12493 & changed) != 74898, changed & 1)) {
            // An empty registry shows the empty state with its edit and rules actions; otherwise
            // the note, reorderable list and button row are shown.
            boolean isEmpty = registry.isEmpty();
            Modifier base = Modifier.Companion;
            if (isEmpty) {
                composer.startReplaceGroup(-761368380);
                // Remaps onEdit's pair from bits 7-8 to 1-2 and onRules's pair from bits 13-14 to
                // 4-5 to match renderEmptyState's parameters; the modifier pair is marked static
                // with 0x180.
                renderEmptyState(onEdit, onRules, base, composer, changed >> 9 & 0x70 | changed >> 6 & 0xe | 0x180);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-761221657);
                Alignment.Horizontal alignment = DimensionTokens.VERTICAL_CENTER;
                ScreenMargins margins = Margins.current(composer);
                composer.startReplaceGroup(427883590);
                composer.endReplaceGroup();
                composer.startReplaceGroup(427885049);
                margins.getClass();
                float horizontal = ScreenMargins.horizontal(composer);
                composer.endReplaceGroup();
                Modifier columnModifier = PaddingCalculator.padding(base, 0.0F, horizontal);
                MeasurePolicy columnPolicy = AlignmentFactory.column(Arrangement.INSTANCE.getTop(), alignment, composer, 48);
                long hash = composer.getCompositeKeyHashCode();
                // The 64-bit compound key is folded into an int by XOR-ing its high and low halves
                // before being stored on the node.
                int keyHash = (int) (hash ^ hash >>> 32);
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierFactory.materialize(composer, columnModifier);
                Layout2.COMPANION.getClass();
                composer.startReusableNode();
                boolean inserting = composer.getInserting();
                kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
                // A new layout node is created while inserting; otherwise the existing node is
                // reused.
                if (inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Function2 policySetter = ComposeNodes.BYTE_26;
                ComposeLocalProvider.set(policySetter, composer, columnPolicy);
                Function2 localsSetter = ComposeNodes.BYTE_25;
                ComposeLocalProvider.set(localsSetter, composer, locals);
                Integer keyHashValue = keyHash;
                Function2 keyHashSetter = ComposeNodes.BYTE_27;
                ComposeLocalProvider.set(keyHashSetter, composer, keyHashValue);
                ComposeLocalProvider.updateKeyHash(composer);
                Function2 modifierSetter = ComposeNodes.BYTE_24;
                ComposeLocalProvider.set(modifierSetter, composer, materialized);
                // With a share action the note explains sharing; without one it explains how to
                // move items.
                String note = onShare != null ? ReflectionUtils.groupedString(2055906709, R.string.wishlist_share_note, composer, composer, false)
                        : ReflectionUtils.groupedString(2055909465, R.string.wishlist_move_item_help, composer, composer, false);
                float noteMargin = ReflectionUtils.applyAndRestore(1918796959, 1918800298, composer, composer, false);
                composer.endReplaceGroup();
                Modifier noteModifier = PaddingCalculator.paddingEach(PaddingCalculator.padding(base, noteMargin, 0.0F), 0.0F, 0.0F, 0.0F, 12.0F, 7);
                InfoBanner.show(BannerKind.Info, note, noteModifier, BannerDefaults.STYLE, composer, 3078, 0);
                Separator.draw(null, 0.0F, 0L, composer, 0, 7);
                // The weight of 1 with fill set to true makes the list take all the height left
                // between the two separators.
                renderContent(registry, onReorder, onEdit, new LayoutWeightElement(1.0F, true), composer, changed & 0x3fe);
                int editChanged = changed & 0x380;
                Separator.draw(null, 0.0F, 0L, composer, 0, 7);
                SpacedArrangement spacing = new SpacedArrangement(12.0F, new ThrowHelper());
                float buttonsMargin = ReflectionUtils.applyAndRestore(1918796959, 1918800298, composer, composer, false);
                composer.endReplaceGroup();
                Modifier buttonsModifier = PaddingCalculator.paddingEach(Margins.apply(PaddingCalculator.padding(base, buttonsMargin, 0.0F), composer, 3), 0.0F, 4.0F, 0.0F, 0.0F, 13);
                MeasurePolicy rowPolicy = StyleCache.row(spacing, DimensionTokens.HORIZONTAL_START, composer, 6);
                long rowHash = composer.getCompositeKeyHashCode();
                int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ModifierFactory.materialize(composer, buttonsModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeLocalProvider.set(policySetter, composer, rowPolicy);
                ComposeLocalProvider.set(localsSetter, composer, rowLocals);
                ItemHelpers.setKeyHash(rowKeyHash, composer, keyHashSetter, composer);
                ComposeLocalProvider.set(modifierSetter, composer, rowMaterialized);
                String editLabel = StringResource.get(R.string.wishlist_edit, composer);
                int editClickChanged = editChanged == 256 ? 1 : 0;
                Object editAction = composer.rememberedValue();
                if (editClickChanged != 0 || editAction == Empty.VALUE) {
                    editAction = new SwitchLambda5(14, onEdit);
                    composer.updateRememberedValue(editAction);
                }
                Function0 onEditClick = (Function0) editAction;
                // The weight must be positive and is clamped to Float.MAX_VALUE; for a weight of 1
                // the check never fails.
                if (!(1.0F > 0.0)) {
                    Checks.fail("invalid weight; must be greater than zero");
                }
                Buttons.secondary(editLabel, onEditClick, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), false, composer, 0, 8);
                // The share button appears only when onShare is set; both branches open and close
                // a group so the slot table keeps the same shape.
                if (onShare != null) {
                    composer.startReplaceGroup(834652414);
                    String shareLabel = StringResource.get(R.string.share, composer);
                    float weight = 1.0F;
                    if (!(1.0F > 0.0)) {
                        Checks.fail("invalid weight; must be greater than zero");
                    }
                    Buttons.primary(shareLabel, onShare, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), false, composer,
                            changed >> 6 & 0x70, 24);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(104621909);
                    composer.endReplaceGroup();
                }
                // Closes the row node, then the column node, then the non-empty group, in the
                // reverse order they were opened.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            }
            // After a full composition the restart block keeps the empty base modifier instead of
            // the caller's, so later restarts ignore the caller's modifier.
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new WishlistRestart(registry, onReorder, onEdit, onShare, onRules, usedModifier, flags));
        }
    }
    public static final Consumer2 wrapItem(Consumer2 item, List referenceList, Set renderedKeys, Set extraKeys, Composer composer, int flags) {
        composer.startReplaceGroup(-1239021605);
        State referenceState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(referenceList, composer, 0);
        Object key = item.key;
        // Each wrapper is grouped by item key, so state stays with the item when items are
        // reordered.
        composer.startMovableGroup(-993800456, key);
        // The wrapped item keeps the original together with keyed content that reads the reference
        // list through state, so a new list does not require rewrapping.
        Consumer2 wrapped = new Consumer2(item, ComposeLambdaFactory.create(-1349345695, new ItemContentLambda(extraKeys, key, renderedKeys, referenceState, referenceList, item, 1), composer));
        composer.endReplaceGroup();
        composer.endReplaceGroup();
        return wrapped;
    }
    public static final void renderEmptyState(Function1 onEdit, Function0 onRules, Modifier modifier, Composer composer, int flags) {
        onEdit.getClass();
        onRules.getClass();
        composer.startRestartGroup(1870642048);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changedInstance(onEdit) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changedInstance(onRules) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Alignment.Horizontal alignment = DimensionTokens.VERTICAL_CENTER;
            // Scrolls the empty-state column vertically so the icon, texts and buttons still fit
            // on short screens.
            Modifier scrolled = LogUtils.scroll(composer, modifier, CommonUtils.layoutSize(composer, -664351804, -495221787, composer, composer), false, false);
            MeasurePolicy columnPolicy = AlignmentFactory.column(Arrangement.INSTANCE.getBottom(), alignment, composer, 54);
            long hash = composer.getCompositeKeyHashCode();
            int keyHash = (int) (hash ^ hash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierFactory.materialize(composer, scrolled);
            Layout2.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeLocalProvider.set(ComposeNodes.BYTE_26, composer, columnPolicy);
            ComposeLocalProvider.set(ComposeNodes.BYTE_25, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeLocalProvider.set(ComposeNodes.BYTE_27, composer, keyHashValue);
            ComposeLocalProvider.updateKeyHash(composer);
            ComposeLocalProvider.set(ComposeNodes.BYTE_24, composer, materialized);
            IconGraphic icon = WishlistIcons.empty();
            ProvidableCompositionLocal themeLocal = ThemeLocals.CURRENT;
            long tint = ThemeColorReads.primary((MaterialTheme.Values) composer.consume(themeLocal));
            Modifier base = Modifier.Companion;
            // The illustration is 150 units tall and fills the width.
            Icon2.draw(432, 0, tint, composer, icon, Padding.fillWidth(Padding.height(base, 150.0F), 1.0F), null);
            String title = StringResource.get(R.string.wishlist_empty, composer);
            TextStyle titleStyle = ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getTitleLarge();
            Text.draw(title, PaddingCalculator.paddingMasked(base, 0.0F, 12.0F, 1), 0L, null, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 48, 0, 130044);
            String description = StringResource.get(R.string.wishlist_description, composer);
            TextStyle bodyStyle = ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getBodyLarge();
            Text.draw(description, null, ThemeColorReads.onSurfaceVariant((MaterialTheme.Values) composer.consume(themeLocal)), null, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null,
                    bodyStyle, composer, 0, 0, 130042);
            String editLabel = StringResource.get(R.string.wishlist_edit, composer);
            // The edit lambda is rebuilt only when onEdit's pair reports changed (value 4).
            int editChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object editAction = composer.rememberedValue();
            if (editChanged != 0 || editAction == Empty.VALUE) {
                editAction = new SwitchLambda5(15, onEdit);
                composer.updateRememberedValue(editAction);
            }
            Buttons.secondary(editLabel, (Function0) editAction, PaddingCalculator.paddingEach(Margins.apply(base, composer, 3), 0.0F, 16.0F, 0.0F, 2.0F, 5), false, composer, 0, 8);
            Buttons.primary(StringResource.get(R.string.wishlist_rules, composer), onRules, Margins.apply(base, composer, 3), false, composer, dirty & 0x70, 24);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EmptyStateRestart(onEdit, onRules, modifier, flags));
        }
    }
    public static final void renderContent(ItemRegistry registry, Function1 onReorder, Function1 onEdit, Modifier modifier, Composer composer, int flags) {
        onReorder.getClass();
        onEdit.getClass();
        composer.startRestartGroup(912073693);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changed(registry) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changedInstance(onReorder) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changedInstance(onEdit) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Resources resources = (Resources) composer.consume(ResourcesKey.RESOURCES);
            View view = (View) composer.consume(ResourcesKey.VIEW);
            Object announcerSlot = composer.rememberedValue();
            Object empty = Empty.VALUE;
            if (announcerSlot == empty) {
                announcerSlot = new ViewAnnouncer(view);
                composer.updateRememberedValue(announcerSlot);
            }
            ViewAnnouncer announcer = (ViewAnnouncer) announcerSlot;
            ParticipantState listState = ListStates.remember(0, 3, composer);
            int registryChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object itemsSlot = composer.rememberedValue();
            // The merged list is rebuilt only when the registry changed, so reordering in the
            // state survives other recompositions.
            if (registryChanged != 0 || itemsSlot == empty) {
                // Merges the items of every rarity into one list.
                ItemList allItems = new ItemList(15);
                RarityList rarities = Rarity.ALL;
                int count = rarities.size();
                for (int index = 0; index < count; index++) {
                    ItemList rarityItems = (ItemList) registry.itemsFor((Rarity) rarities.get(index));
                    if (rarityItems == null) {
                        rarityItems = ItemLists.EMPTY;
                        rarityItems.getClass();
                    }
                    allItems.addAll(rarityItems);
                }
                itemsSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(allItems, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(itemsSlot);
            }
            MutableState itemsState = (MutableState) itemsSlot;
            boolean moveChanged = composer.changed(itemsState) | composer.changedInstance(announcer);
            Object moveSlot = composer.rememberedValue();
            if (moveChanged || moveSlot == empty) {
                moveSlot = new ListCallback(13, announcer, itemsState);
                composer.updateRememberedValue(moveSlot);
            }
            Function1 onMove = (Function1) moveSlot;
            // The drop handler reports the final order to onReorder and is rebuilt when onReorder
            // or the item state changes.
            boolean dropChanged = (dirty & 0x70) == 32 | composer.changed(itemsState);
            Object dropSlot = composer.rememberedValue();
            if (dropChanged || dropSlot == empty) {
                dropSlot = new ListCallback(14, onReorder, itemsState);
                composer.updateRememberedValue(dropSlot);
            }
            Function1 onDrop = (Function1) dropSlot;
            listState.getClass();
            onMove.getClass();
            onDrop.getClass();
            PaddingValues contentPadding = FixedQuizState.of(0.0F, 0.0F, 0.0F, 0.0F);
            Object fromSlot = composer.rememberedValue();
            if (fromSlot == empty) {
                fromSlot = new StateFactory(23);
                composer.updateRememberedValue(fromSlot);
            }
            // The drag start and target indices are kept across saved state, so an ongoing drag
            // survives recreation.
            MutableState fromState = (MutableState) ItemHelpers.rememberSaved(MutableState.class, (Function0) fromSlot, composer, 48);
            Object toSlot = composer.rememberedValue();
            if (toSlot == empty) {
                toSlot = new StateFactory(24);
                composer.updateRememberedValue(toSlot);
            }
            MutableState toState = (MutableState) ItemHelpers.rememberSaved(MutableState.class, (Function0) toSlot, composer, 48);
            boolean dragChanged = composer.changed(fromState) | composer.changed(toState) | composer.changed(onMove);
            Object dragSlot = composer.rememberedValue();
            if (dragChanged || dragSlot == empty) {
                dragSlot = new DragCallback(fromState, toState, 1, onMove);
                composer.updateRememberedValue(dragSlot);
            }
            Function1 onDrag = (Function1) dragSlot;
            onDrag.getClass();
            boolean stateChanged = composer.changed(listState);
            Object viewportSlot = composer.rememberedValue();
            if (stateChanged || viewportSlot == empty) {
                viewportSlot = new ListStateLambda(listState, 1);
                composer.updateRememberedValue(viewportSlot);
            }
            Function0 viewport = (Function0) viewportSlot;
            viewport.getClass();
            Object scrollScopeSlot = composer.rememberedValue();
            if (scrollScopeSlot == empty) {
                scrollScopeSlot = Effects.rememberScope(composer);
                composer.updateRememberedValue(scrollScopeSlot);
            }
            CoroutineScope scrollScope = (CoroutineScope) scrollScopeSlot;
            State viewportState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(viewport, composer, 0);
            // Fixed 100 ms delay that feeds the auto-scroll speed ramp.
            State delayState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(100L, composer, 0);
            boolean rampChanged = composer.changed(listState) | composer.changed(scrollScope) | composer.changed(100L);
            Object rampSlot = composer.rememberedValue();
            if (rampChanged || rampSlot == empty) {
                ZoomSpeedProvider speed = new ZoomSpeedProvider(viewportState, delayState, 0);
                rampSlot = new ZoomRampController(listState, scrollScope, speed);
                composer.updateRememberedValue(rampSlot);
            }
            ZoomRampController ramp = (ZoomRampController) rampSlot;
            PixelScale scale = (PixelScale) composer.consume(UiLocals.SCALE);
            // Drags within 48 units of either list edge start auto-scrolling.
            float edgePx = scale.toPx(48.0F);
            Object dragScopeSlot = composer.rememberedValue();
            if (dragScopeSlot == empty) {
                dragScopeSlot = Effects.rememberScope(composer);
                composer.updateRememberedValue(dragScopeSlot);
            }
            CoroutineScope dragScope = (CoroutineScope) dragScopeSlot;
            State dragState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(onDrag, composer, 0);
            Direction direction = (Direction) composer.consume(UiLocals.DIRECTION);
            float leadingPx = scale.toPx(PaddingCalculator.start(contentPadding, direction));
            float trailingPx = scale.toPx(PaddingCalculator.end(contentPadding, direction));
            float topPx = scale.toPx(0.0F);
            float bottomPx = scale.toPx(0.0F);
            PixelPadding paddingPx = new PixelPadding(leadingPx, trailingPx, topPx, bottomPx);
            Object axisSlot = composer.rememberedValue();
            if (axisSlot == empty) {
                axisSlot = DerivedStates.of(new ListStateLambda(listState, 2));
                composer.updateRememberedValue(axisSlot);
            }
            DerivedValue axisState = (DerivedValue) axisSlot;
            ListAxis axis = (ListAxis) axisState.getValue();
            boolean scopeChanged = composer.changed(dragScope) | composer.changed(listState) | composer.changed(48.0F);
            boolean paddingChanged = composer.changed(contentPadding) | scopeChanged | composer.changed(ramp);
            boolean selectorChanged = composer.changed(axis.ordinal()) | paddingChanged;
            Object selectorSlot = composer.rememberedValue();
            if (selectorChanged || selectorSlot == empty) {
                // Vertical and horizontal axes get different scroll specs; any other ordinal
                // fails, and the function returns without finishing composition.
                int ordinal = ((ListAxis) axisState.getValue()).ordinal();
                ScrollSpec spec;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        IllegalStateHelper.fail();
                        return;
                    }
                    spec = new ScrollSpec(5, (byte) 0);
                } else {
                    spec = new ScrollSpec(4, (byte) 0);
                }
                dragScope.getClass();
                ramp.getClass();
                direction.getClass();
                ListStateAdapter adapter = new ListStateAdapter(listState);
                selectorSlot = new Selector2(adapter, dragScope, dragState, edgePx, paddingPx, ramp, direction, spec);
                composer.updateRememberedValue(selectorSlot);
            }
            Selector2 selector = (Selector2) selectorSlot;
            boolean selectorKeyChanged = composer.changed(selector);
            Object disposeSlot = composer.rememberedValue();
            if (selectorKeyChanged || disposeSlot == empty) {
                disposeSlot = new SelectorLambda(selector, 0);
                composer.updateRememberedValue(disposeSlot);
            }
            Function0 onDispose = (Function0) disposeSlot;
            boolean endChanged = composer.changed(fromState) | composer.changed(toState) | composer.changed(selector) | composer.changed(onDrop);
            Object endSlot = composer.rememberedValue();
            if (endChanged || endSlot == empty) {
                endSlot = new ComposeLambda4(fromState, toState, 13, selector, onDrop);
                composer.updateRememberedValue(endSlot);
            }
            // When the selector goes away or the drag ends, the end hook passes the from and to
            // indices through the selector to onDrop.
            DisposableHooks.register(onDispose, (Function1) endSlot, composer, 0);
            Object draggedSlot = composer.rememberedValue();
            if (draggedSlot == empty) {
                draggedSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(draggedSlot);
            }
            MutableState draggedState = (MutableState) draggedSlot;
            Modifier listModifier = Padding.fillWidth(modifier, 1.0F);
            // The content lambda reads the items, the edit action, the selector, the announcer and
            // the resources, and is rebuilt when any of them changes.
            boolean contentChanged = composer.changed(itemsState) | (dirty & 0x380) == 256 | composer.changed(selector) | composer.changedInstance(announcer) | composer.changedInstance(resources);
            Object contentSlot = composer.rememberedValue();
            if (contentChanged || contentSlot == empty) {
                ListContentLambda content = new ListContentLambda(itemsState, onEdit, selector, draggedState, announcer, resources, 2);
                composer.updateRememberedValue(content);
                contentSlot = content;
            }
            ItemColumn.render(listModifier, listState, null, null, null, null, false, null, (Function1) contentSlot, composer, 0, 508);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda9(registry, onReorder, (Function1) onEdit, modifier, flags, 14));
        }
    }

}
