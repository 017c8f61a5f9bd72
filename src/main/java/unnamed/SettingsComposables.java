/*
 * Jetpack Compose functions that draw parts of a settings screen: color options, a color-picking
 * row, a card, a quiz score list with loading and empty states, and wishlist options, plus a
 * helper that builds a Hilt view-model factory from a context. Each composable follows the same
 * frame: it opens a restart group with its own key, folds the caller's changed mask into a dirty
 * mask by comparing any parameter the caller left unresolved, and skips its body when nothing
 * differs. At the end it registers a restart lambda that re-invokes it with the original
 * arguments. Lambdas handed to children are kept with rememberedValue and rebuilt only when the
 * inputs they capture change. Layout nodes are emitted inline: the code creates or reuses a node,
 * sets its measure policy, locals, key hash and modifier, emits the children, then calls endNode.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function1;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Binder;
import android.os.Build;

import com.garvivel.android.messenger.R;

import java.util.Objects;

import java.util.Collection;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Alignment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static functions; being abstract, it cannot be instantiated directly.
 */
public abstract class SettingsComposables {
    /**
     * Shows a dropdown whose open state lives in a remembered int: zero means closed and any other
     * value means open. The dismiss callback and the content lambda receive the same
     * MutableIntState, so whatever they write to it decides expansion on the next recomposition.
     */
    public static final void renderPopup(LabeledItem item, SettingsState state, Function1 onColorPicked, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(-797037031);
        int dirty;
        // The changed mask carries three bits per parameter above a low force bit. When the caller
        // left a slot at zero, the composer compares the value itself and records 4 (different) or
        // 2 (same) for the first slot, 32 or 16 for the second, and so on.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onColorPicked) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        boolean expanded = true;
        // The body is skipped only when every slot reads same and the force bit is clear. With all
        // four parameters unchanged, dirty is 2|16|128|1024 = 1170, so dirty & 0x493 equals 1170
        // and the group is skipped.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // The int state is created once for this position in the composition and starts at 0,
            // so the popup starts closed and keeps its open state across recompositions.
            if (remembered == empty) {
                remembered = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(remembered);
            }
            MutableIntState popupState = (MutableIntState) remembered;
            if (popupState.getIntValue() == 0) {
                expanded = false;
            }
            Object dismiss = composer.rememberedValue();
            // The dismiss lambda captures only the state object, which does not change once
            // remembered, so it is built a single time and never rebuilt.
            if (dismiss == empty) {
                dismiss = new PopupVisibilityLambda(popupState, 0);
                composer.updateRememberedValue(dismiss);
            }
            // The content is a keyed composable lambda built from the current state, item and
            // callback. The flags shift the modifier's dirty bits (0x1c00 >> 3 = 0x380) into the
            // callee's third slot.
            SideSheetOffsetCalculator.DropdownMenu(expanded, (Function1) dismiss, modifier, ComposableLambdaFactory.composableLambda(
                    -821137981, new PopupContentLambda(popupState, state, item, onColorPicked), composer), composer,
                    dirty >> 3 & 0x380 | 0xc30);
        } else {
            // Nothing changed, so the composer keeps the slots written last time.
            composer.skipToGroupEnd();
        }
        // The registered lambda re-enters this function with the same arguments and the caller's
        // original changed mask, not dirty.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PopupRestartLambda(item, state, onColorPicked, modifier, changed, 2));
        }
    }

    /**
     * Derives from SettingsState whether the item has its own color and hands that, with a
     * remembered toggle action, to renderCustomColorOption.
     */
    public static final void renderToggle(String key, SettingsState state, ColorPickerState pickerState, Modifier modifier,
            boolean hasAction, Composer composer, int changed) {
        composer.startRestartGroup(1712123331);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(pickerState) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // hasAction is the fifth parameter, so its slot is bits 0xe000 and its same/different
        // values are 8192 and 16384.
        int dirty2 = (changed & 0x6000) == 0 ? dirty | (composer.changed(hasAction) ? 16384 : 8192) : dirty;
        boolean pickerChanged = false;
        // 9362 is 2|16|128|1024|8192, the value when all five slots read same.
        if (composer.shouldExecute((dirty2 & 0x2493) != 9362, dirty2 & 1)) {
            int itemColor = state.getItemColor(key);
            boolean hasSync = state.hasSyncColor(key);
            AssetRegistry.Companion.getClass();
            boolean customColor;
            // customColor is true only when the item has a nonzero color and no synced color. For
            // example, color 5 without sync gives true and a shown color of 5, while color 5 with
            // sync gives false and a shown color of 0.
            if (itemColor == 0 || hasSync) {
                customColor = false;
            } else {
                customColor = true;
            }
            // a synced color hides the custom one
            int shownColor = hasSync ? 0 : itemColor;
            // The remembered toggle captures state, key, pickerState and customColor. It is
            // rebuilt when customColor flips or when the dirty bits mark key (0xe == 4), state
            // (0x70 == 32) or pickerState (0x380 == 256) as different. Changes to modifier and
            // hasAction do not force a rebuild.
            boolean invalidate = composer.changed(customColor) | (dirty2 & 0x70) == 32 | (dirty2 & 0xe) == 4
                    | ((dirty2 & 0x380) == 256 ? true : pickerChanged);
            Object remembered = composer.rememberedValue();
            if (invalidate || remembered == ComposerConstants.EMPTY) {
                CustomColorToggleLambda toggle = new CustomColorToggleLambda(state, key, pickerState, customColor, 0);
                composer.updateRememberedValue(toggle);
                remembered = toggle;
            }
            // The flags move hasAction's bits (0xe000 >> 6 = 0x380) into the callee's third slot,
            // where enabled sits, and modifier's bits (0x1c00 << 3 = 0xe000) into its fifth.
            renderCustomColorOption(shownColor, customColor, hasAction, (Function0) remembered, modifier, composer,
                    dirty2 >> 6 & 0x380 | dirty2 << 3 & 0xe000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ColorRowRestartLambda(key, state, pickerState, modifier, hasAction, changed, 0));
        }
    }

    /**
     * Emits a horizontal row holding a color spectrum and a slider. As a side effect, it installs
     * a listener and a reset action on the shared ColorPickerState that both children are given.
     */
    public static final void renderCheckableRow(String key, SettingsState state, ColorPickerState pickerState,
            Modifier modifier, boolean hasAction, Composer composer, int changed) {
        composer.startRestartGroup(-1914481280);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(pickerState) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(hasAction) ? 16384 : 8192;
        }
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, Alignments.TOP, composer, 0);
            long rowHashRaw = composer.getCompositeKeyHashCode();
            // The composite key hash is a long; folding its upper half into the lower half with
            // XOR yields the int the node stores.
            int rowKeyHash = (int) (rowHashRaw ^ rowHashRaw >>> 32);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, modifier);
            UiNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            // On first insertion a new layout node is created; on recomposition the existing node
            // at this position is reused and only the updates below are applied.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // Measure policy, locals and key hash are set before finishInit; the modifier is
            // applied only after it.
            NodeUpdater.update(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            NodeUpdater.update(NodeSetters.SET_LOCAL_MAP, composer, rowLocalMap);
            Integer rowHash = rowKeyHash;
            NodeUpdater.update(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, rowHash);
            NodeUpdater.finishInit(composer);
            NodeUpdater.update(NodeSetters.SET_MODIFIER, composer, rowModifier);
            int stateBits = dirty & 0x70;
            // The color listener captures pickerState, state and key, so it is rebuilt if any of
            // their slots reads different.
            int invalidate = ((dirty & 0xe) == 4 ? 1 : 0) | (((dirty & 0x380) == 256 ? 1 : 0) | (stateBits == 32 ? 1 : 0));
            Object colorListener = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (invalidate != 0 || colorListener == empty) {
                colorListener = new ColorChangeLambda(pickerState, state, 1, key);
                composer.updateRememberedValue(colorListener);
            }
            // These assignments run on each execution of the body, so the picker holds the
            // listener remembered for the current key and state; a skipped recomposition leaves
            // the earlier ones in place.
            pickerState.colorListener = (Function1) colorListener;
            // The reset action captures only state, so state's bits alone decide whether it is
            // rebuilt.
            int resetChanged = stateBits == 32 ? 1 : 0;
            Object resetAction = composer.rememberedValue();
            if (resetChanged != 0 || resetAction == empty) {
                resetAction = new ColorResetLambda(state, 0);
                composer.updateRememberedValue(resetAction);
            }
            pickerState.resetAction = (Function0) resetAction;
            // The spectrum's modifier fills the row height around a border element and adds 8
            // units of padding.
            Modifier spectrumModifier = Paddings.paddingHvDefault(
                    SizeModifiers.fillMaxHeight(new BorderModifierElement(1.0F, true), 1.0F), 8.0F, 0.0F, 2);
            // Shifting right by 6 lines pickerState's bits (0x380) up with the children's first
            // slot (0xe) and hasAction's bits (0xe000) with their third (0x380).
            int shifted = dirty >> 6;
            ColorSpectrum.spectrum(shifted & 0x38e, pickerState, composer, spectrumModifier, hasAction);
            ColorSlider.slider(shifted & 0xe | 0x30 | shifted & 0x380, pickerState, composer,
                    SizeModifiers.fillMaxHeight(Modifier.Companion, 1.0F), hasAction);
            // Closes the row node; the spectrum and slider emitted since it opened become its
            // children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ColorRowRestartLambda(key, state, pickerState, modifier, hasAction, changed, 1));
        }
    }

    /**
     * Lays out a settings card through a toggle-style container whose content lambda is remembered
     * and fills in the item, its icons and the color picker.
     */
    public static final void renderCard(SettingsState state, ColorPickerState pickerState, LabeledItem item, ItemList icons,
            Modifier modifier, boolean hasAction, Composer composer, int changed) {
        composer.startRestartGroup(-312442655);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(pickerState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(item) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(icons) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        int dirty2 = (0x30000 & changed) == 0 ? dirty | (composer.changed(hasAction) ? 131072 : 65536) : dirty;
        boolean pickerChanged = false;
        // 74898 is 0x12492, the value when all six slots read same and the force bit is clear.
        if (composer.shouldExecute((0x12493 & dirty2) != 74898, dirty2 & 1)) {
            // The sync lookup uses the item's default text as its key.
            boolean hasSync = state.hasSyncColor(item.defaultText);
            ScreenSize.current(composer).getClass();
            // The horizontal content padding comes from a screen-width dimension read during
            // composition.
            SizeSpec contentPadding = Paddings.paddingValues(ScreenDimens.widthDp(composer), 0.0F, 2);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            ShapeSpec spacing = new ShapeSpec(8.0F, new ThrowHelper());
            // The content lambda captures every parameter except modifier. It is rebuilt when
            // state, item, icons, hasAction or pickerState read different, or when hasSync changes
            // between recompositions.
            boolean invalidate = (dirty2 & 0xe) == 4 | (dirty2 & 0x380) == 256 | composer.changed(hasSync)
                    | (dirty2 & 0x1c00) == 2048 | (0x70000 & dirty2) == 131072 | ((dirty2 & 0x70) == 32 ? true : pickerChanged);
            Object content = composer.rememberedValue();
            if (invalidate || content == ComposerConstants.EMPTY) {
                CardContentLambda cardContent = new CardContentLambda(state, item, icons, hasSync, hasAction, pickerState);
                composer.updateRememberedValue(cardContent);
                content = cardContent;
            }
            // The flags move modifier's bits (0xe000 >> 12 = 0xe) into the container's first slot
            // and carry hasAction's bits over with a shift by 6.
            SwitchComposables.Toggle(modifier, null, contentPadding, spacing, centerVertically, null, hasAction, null,
                    (Function1) content, composer, dirty2 >> 12 & 0xe | 0x36000 | 0x1c00000 & dirty2 << 6, 330);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CardRestartLambda(state, pickerState, item, icons, modifier, hasAction, changed));
        }
    }

    /**
     * Draws a fixed 128-unit centered box of three overlapping icons, which the score list shows
     * when it has no entries. Its only input is the changed mask.
     */
    public static final void renderEmptyState(int changed, Composer composer) {
        composer.startRestartGroup(291681225);
        // With no parameters, a nonzero changed value makes the body run; otherwise the composer
        // may skip it.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Modifier base = Modifier.Companion;
            Modifier boxModifier = SizeModifiers.size(base, 128.0F);
            MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.CENTER, false);
            long boxHashRaw = composer.getCompositeKeyHashCode();
            int boxKeyHash = (int) (boxHashRaw ^ boxHashRaw >>> 32);
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
            UiNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.update(NodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
            NodeUpdater.update(NodeSetters.SET_LOCAL_MAP, composer, boxLocalMap);
            Integer boxHash = boxKeyHash;
            NodeUpdater.update(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, boxHash);
            NodeUpdater.finishInit(composer);
            NodeUpdater.update(NodeSetters.SET_MODIFIER, composer, boxMaterialized);
            // The first two icons are 90 and 96 units, offset 35 units to opposite sides of center
            // with different paddings. The third icon is emitted last, so the box draws it above
            // the other two.
            IconViews.icon(ItemPayload.icon(), null, Offsets.offset(Paddings.paddingDefault(SizeModifiers.size(base, 90.0F), 0.0F,
                    0.0F, 0.0F, 12.0F, 7), 35.0F, 0.0F, 2), null, null, null, composer, 432, 120);
            IconViews.icon(IconSet.defaultIcon(), null, Offsets.offset(Paddings.paddingDefault(SizeModifiers.size(base, 96.0F),
                    0.0F, 0.0F, 0.0F, 8.0F, 7), -35.0F, 0.0F, 2), null, null, null, composer, 432, 120);
            IconViews.icon(StockIcons.defaultIcon(), null, IconBuilders.DEFAULT.build(), null, null, null, composer, 48, 120);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EmptyStateRestartLambda(changed));
        }
    }

    /**
     * Draws one score entry: an avatar, a weighted column with the name and styled details, and a
     * trailing badge icon.
     */
    public static final void renderScoreRow(AvatarSource avatar, String name, StyledText details, ScoreBadge badge,
            Composer composer, int changed) {
        composer.startRestartGroup(1944551380);
        // Unlike the functions above, every parameter is compared on each call whatever the
        // caller's mask says. The badge is compared by its ordinal, with -1 for null.
        int dirty = changed | (composer.changed(avatar) ? 4 : 2) | (composer.changed(name) ? 32 : 16)
                | (composer.changed(details) ? 256 : 128)
                | (composer.changed(badge == null ? -1 : badge.ordinal()) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            float horizontalPadding = GroupHelpers.groupedMargin(427882619, 427885958, composer, composer, false);
            composer.endReplaceGroup();
            Modifier base = Modifier.Companion;
            Modifier rowModifier = Paddings.paddingHvDefault(Paddings.paddingHv(base, horizontalPadding, 0.0F), 0.0F,
                    8.0F, 1);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, centerVertically, composer, 48);
            long rowHashRaw = composer.getCompositeKeyHashCode();
            int rowKeyHash = (int) (rowHashRaw ^ rowHashRaw >>> 32);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            UiNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.update(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = NodeSetters.SET_LOCAL_MAP;
            NodeUpdater.update(setLocalMap, composer, rowLocalMap);
            Integer rowHash = rowKeyHash;
            Function2 setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.update(setKeyHash, composer, rowHash);
            NodeUpdater.finishInit(composer);
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.update(setModifier, composer, rowMaterialized);
            // Only the avatar's dirty bits (dirty & 0xe) are forwarded to the avatar.
            Avatars.avatar(avatar, null, 0.0F, 0L, 0L, AvatarEdges.All, composer, dirty & 0xe | 0x30000, 94);
            // A weight of 1 with fill true gives the text column all the row width left beside the
            // avatar and the badge.
            Modifier columnModifier = LayoutHelpers.weight(1.0F, Paddings.paddingHvDefault(base, 8.0F, 0.0F, 2), true);
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
            long columnHashRaw = composer.getCompositeKeyHashCode();
            int columnKeyHash = (int) (columnHashRaw ^ columnHashRaw >>> 32);
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.update(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.update(setLocalMap, composer, columnLocalMap);
            // Sets the column's key hash through a helper instead of the inline update used for
            // the row.
            ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.update(setModifier, composer, columnMaterialized);
            ProvidableCompositionLocal themeKey = ThemeLocals.LOCAL_THEME;
            TextStyle nameStyle = ((MaterialTheme.Values) composer.consume(themeKey)).getTypography().getTitleMedium();
            // The name's bits move from slot two (0x70 >> 3) into the text's first slot; the name
            // is drawn in the theme's title-medium style.
            TextViews.text(name, Paddings.paddingDefault(base, 0.0F, 0.0F, 0.0F, 2.0F, 7), 0L, null, 0L, null, null, 0L, null,
                    null, 0L, 0, false, 1, 0, null, nameStyle, composer, dirty >> 3 & 0xe | 0x30, 24576, 114684);
            TextStyle detailsStyle = ((MaterialTheme.Values) composer.consume(themeKey)).getTypography().getBodySmall();
            TextViews.styledText(details, null, ThemeColorReads.onSurfaceVariant((MaterialTheme.Values) composer.consume(themeKey)), null, 0L, null,
                    0L, null, 0L, 0, false, 1, 0, null, null, detailsStyle, composer, dirty >> 6 & 0xe, 24576, 245754);
            // Closes the column, so the badge that follows is its sibling inside the row.
            composer.endNode();
            int badgeIndex;
            // The switch map turns the enum into case numbers 1 to 3 for the three badge icons;
            // null becomes -1 and gets the no-badge icon.
            if (badge == null) {
                badgeIndex = -1;
            } else {
                badgeIndex = lba.$SwitchMap$unnamed$n60[badge.ordinal()];
            }
            ImageVector badgeIcon;
            if (badgeIndex != -1) {
                if (badgeIndex != 1) {
                    if (badgeIndex != 2) {
                        if (badgeIndex != 3) {
                            KotlinErrors.noWhenBranchMatched();
                            return;
                        }
                        badgeIcon = ThirdBadgeIcon.get();
                    } else {
                        badgeIcon = SecondBadgeIcon.get();
                    }
                } else {
                    badgeIcon = FirstBadgeIcon.get();
                }
            } else {
                badgeIcon = NoBadgeIcon.get();
            }
            String badgeLabel;
            // Both branches open a replace group with distinct keys, even the empty one. This lets
            // the composer tell a badge appearing or vanishing apart from an unchanged row,
            // keeping the string-resource slots aligned.
            if (badge == null) {
                composer.startReplaceGroup(817788905);
                composer.endReplaceGroup();
                badgeLabel = null;
            } else {
                composer.startReplaceGroup(817788906);
                badgeLabel = StringResources.stringResource(BadgeLabels.labelRes(badge), composer);
                composer.endReplaceGroup();
            }
            // A missing badge is drawn at 60 percent alpha with an empty content description; a
            // present one is opaque and labeled.
            IconViews.icon(badgeIcon, badgeLabel == null ? "" : badgeLabel,
                    AlphaModifiers.alpha(SizeModifiers.size(base, 56.0F), badge == null ? 0.6F : 1.0F), null, null, null,
                    composer, 0, 120);
            // Closes the row opened at the top of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScoreRowRestartLambda(changed, 11, avatar, name, details, badge, false));
        }
    }

    /**
     * Draws a column with a title and a divider, followed by one of three bodies chosen by scores:
     * null shows a progress indicator, an empty list shows the empty-state art and a message, and
     * anything else shows a list.
     */
    public static final void renderScores(ItemList scores, ScoreSelectListener onScoreSelected, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(2129911473);
        int dirty = changed | (composer.changed(scores) ? 4 : 2) | (composer.changedInstance(onScoreSelected) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128);
        // With three parameters, 146 is 2|16|128, the value when all three slots read same.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, centerHorizontally, composer, 48);
            long columnHashRaw = composer.getCompositeKeyHashCode();
            int columnKeyHash = (int) (columnHashRaw ^ columnHashRaw >>> 32);
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, modifier);
            UiNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.update(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            NodeUpdater.update(NodeSetters.SET_LOCAL_MAP, composer, columnLocalMap);
            Integer columnHash = columnKeyHash;
            NodeUpdater.update(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, columnHash);
            NodeUpdater.finishInit(composer);
            NodeUpdater.update(NodeSetters.SET_MODIFIER, composer, columnMaterialized);
            String title = StringResources.stringResource(R.string.quiz_scores_title, composer);
            ProvidableCompositionLocal themeKey = ThemeLocals.LOCAL_THEME;
            TextViews.text(title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    HeadlineStyles.headline(((MaterialTheme.Values) composer.consume(themeKey)).getTypography()), composer, 0, 0, 131070);
            Modifier base = Modifier.Companion;
            DividerHelpers.drawDivider(Paddings.paddingDefault(base, 0.0F, 12.0F, 0.0F, 0.0F, 13), 0.0F, 0L, composer, 6, 6);
            if (scores == null) {
                // still loading
                composer.startReplaceGroup(-726185830);
                // The 0.3 and 0.7 weights split the leftover height 3 to 7 around the content;
                // with 1000 units free, the indicator starts 300 units down.
                Spacers.spacer(composer, ColumnWeights.weight(0.3F, base, true));
                ProgressIndicators.circular(0, 7, 0L, composer, null);
                Spacers.spacer(composer, ColumnWeights.weight(0.7F, base, true));
                composer.endReplaceGroup();
            } else if (scores.isEmpty()) {
                composer.startReplaceGroup(-726020135);
                Spacers.spacer(composer, ColumnWeights.weight(0.3F, base, true));
                // Passing 0 as changed lets the empty-state art skip when it is already composed.
                renderEmptyState(0, composer);
                String emptyText = StringResources.stringResource(R.string.quiz_scores_empty_view, composer);
                TextStyle emptyStyle = TextStyleSpec.copyStyle(((MaterialTheme.Values) composer.consume(themeKey)).getTypography().getBodyLarge(),
                        0L, 0L, null, null, null, 0L, null, 0L, null, 16744447);
                Modifier emptyModifier = Paddings.paddingDefault(base, 0.0F, 12.0F, 0.0F, 0.0F, 13);
                float horizontalPadding = GroupHelpers.groupedMargin(427882619, 427885958, composer, composer, false);
                composer.endReplaceGroup();
                TextViews.text(emptyText, Paddings.paddingHv(emptyModifier, horizontalPadding, 0.0F), 0L, null, 0L, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, emptyStyle, composer, 0, 0, 131068);
                Spacers.spacer(composer, ColumnWeights.weight(0.7F, base, true));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-725563381);
                FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                // The list content captures scores and the callback, so it is rebuilt when either
                // slot reads different; the modifier only reaches the column.
                int invalidate = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
                Object content = composer.rememberedValue();
                if (invalidate != 0 || content == ComposerConstants.EMPTY) {
                    content = new ScoreListContentLambda(0, scores, onScoreSelected);
                    composer.updateRememberedValue(content);
                }
                SwitchComposables.itemList(fillMaxSize, null, null, null, null, null, false, null, (Function1) content, composer,
                        6, 510);
                composer.endReplaceGroup();
            }
            // Closes the column for whichever of the three bodies was emitted.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScoresRestartLambda(changed, 0, scores, onScoreSelected, modifier));
        }
    }

    /**
     * Draws a checkable row for one wishlist option, with a formatted description and an icon
     * built from the option.
     */
    public static final void renderWishlistOption(WishlistOption option, long color, boolean selected, Function0 onToggle,
            long checkColor, Composer composer, int changed) {
        LocalizedLabel label = option.label;
        composer.startRestartGroup(-910573965);
        // checkColor is never compared: its slot is set to 0x2000, the same value for the fifth
        // slot, because the defaults block below may replace it.
        int dirty = changed | (composer.changed(option) ? 4 : 2) | (composer.changed(color) ? 32 : 16)
                | (composer.changed(selected) ? 256 : 128) | (composer.changedInstance(onToggle) ? 2048 : 1024)
                | 0x2000;
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // The defaults block decides checkColor. When the caller's force bit is set and
            // defaults are still valid, the passed value is kept; otherwise it is taken from the
            // theme's accent color, whatever the caller passed.
            composer.startDefaults();
            int dirty2;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty2 = dirty & ~0xe000;
            } else {
                checkColor = ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.accent;
                // checkColor's dirty bits are cleared in both branches.
                dirty2 = dirty & ~0xe000;
            }
            composer.endDefaults();
            // When the option is selected the row uses the unselect string, and otherwise the
            // select string. The label, resolved against the current resources or else its
            // fallback text, fills the string's argument.
            int descriptionRes = selected ? R.string.wishlist_editor_unselect : R.string.wishlist_editor_select;
            String resolved = label.resolve((Resources) composer.consume(AndroidLocals.LOCAL_RESOURCES));
            String description = StringResources.formatResource(descriptionRes,
                    new Object[]{resolved == null ? label.fallbackText : resolved}, composer);
            LambdaHolder icon = ComposableLambdaFactory.composableLambda(-739953036, new WishlistIconLambda(option, 0), composer);
            int shifted = dirty2 >> 6;
            // The flags carry selected and onToggle's bits into the row's first two slots (shifted
            // right by 6) and color's bits into its fourth (0x70 << 6 = 0x1c00).
            CheckableRows.checkableRow(selected, onToggle, description, color, checkColor, true, true, null, 0.0F, icon, composer,
                    shifted & 0x70 | (shifted & 0xe | 0x301b0000) | dirty2 << 6 & 0x1c00, 384);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new WishlistRestartLambda(option, color, selected, onToggle, checkColor, changed));
        }
    }

    /**
     * Draws a checkable row labeled "Use custom color", whose swatch color comes from a palette
     * lookup by index.
     */
    public static final void renderCustomColorOption(int colorIndex, boolean checked, boolean enabled, Function0 onToggle,
            Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(694386189);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(colorIndex) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(checked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // When lookupColor returns null, the row falls back to ColorStop.FALLBACK_COLOR;
            // otherwise the returned int is converted to a color long.
            Number paletteColor = AssetRegistry.lookupColor(colorIndex);
            // The flags move checked to the row's first slot (0x70 >> 3), onToggle to its second
            // (0x1c00 >> 6), enabled to 0x380000 (shift left by 12) and modifier to 0x1c00000
            // (shift left by 9).
            CheckableRows.checkableRow(checked, onToggle, "Use custom color",
                    paletteColor != null ? ColorFactory.toColorLong(paletteColor.intValue()) : ColorStop.FALLBACK_COLOR,
                    ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.accent, true, enabled, modifier, 0.0F,
                    ColorDefaults.SWATCH_CONTENT, composer,
                    dirty >> 3 & 0xe | 0x30030180 | dirty >> 6 & 0x70 | dirty << 12 & 0x380000 | dirty << 9 & 0x1c00000, 256);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CustomColorRestartLambda(colorIndex, checked, enabled, onToggle, modifier, changed));
        }
    }

    /**
     * Walks a context's wrapper chain to the first object that holds a generated Hilt component.
     * It then builds a HiltViewModelFactory from that component's view-model keys, the given
     * delegate and a new view-model component builder.
     */
    public static final HiltViewModelFactory createViewModelFactory(Context context, ViewModelProvider.Factory delegateFactory) {
        // getClass() on a null reference throws NullPointerException, so a null for either
        // argument fails here.
        context.getClass();
        delegateFactory.getClass();
        // Only contexts that are ContextWrappers are inspected; reaching a context that is not one
        // ends the walk, even if it holds a component.
        while (context instanceof ContextWrapper) {
            if (context instanceof GeneratedComponentManagerHolder) {
                FactoryEntryPoint entryPoint = (FactoryEntryPoint) EntryPoints.get((GeneratedComponentManagerHolder) context,
                        FactoryEntryPoint.class);
                // The entry point is cast to the activity component, whose singleton and
                // activity-retained parts seed the builder.
                ActivityComponentImpl component = (ActivityComponentImpl) entryPoint;
                return new HiltViewModelFactory(component.viewModelKeys(), delegateFactory,
                        new ViewModelComponentBuilderImpl(component.singletonComponent, component.activityRetainedComponent));
            }
            // Each pass unwraps one layer; for example, a wrapper around an activity reaches the
            // activity on the next pass.
            context = ((ContextWrapper) context).getBaseContext();
            context.getClass();
        }
        // Reached when no wrapper in the chain held a component; the message includes the last
        // context seen.
        KotlinErrors.illegalState("Expected an activity context for creating a HiltViewModelFactory but instead found: ", context);
        return null;
    }

}
