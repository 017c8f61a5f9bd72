/*
 * Draws a shadowed, scrollable vertical panel and the toggleable rows placed in it, using Compose
 * runtime groups and nodes. renderPanel builds the panel's modifier chain, emits a column node and
 * runs the caller's content inside it. renderPanelDefaults uses the defaults bitmask to fill in
 * the modifier and DefaultStyle, then delegates to renderPanel with wrapped content.
 * renderToggleItem emits a row holding an optional icon box and a weighted label, both colored by
 * isSelected. Each function folds per-parameter change bits into a dirty mask, skips work when
 * nothing changed, and registers a restart block so the runtime can replay the call.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class PanelComponents {
   public static final PanelStyle DefaultStyle;

   static {
      ProvidableCompositionLocal colorsKey = ThemeKeys.COLORS;
      long foreground;
      // The foreground color fills two style slots directly and two more at 0.38 alpha, so those
      // derived colors always follow the foreground.
      DefaultStyle = new PanelStyle(ColorValue.BACKGROUND, foreground = ColorValue.FOREGROUND, foreground, ColorValue.withAlpha(0.38F, foreground), ColorValue.withAlpha(0.38F, foreground));
   }

   public static final void renderPanel(PanelStyle style, Modifier modifier, ComposableBlock content, Composer composer, int changed) {
      composer.startRestartGroup(-527864079);
      int dirty;
      if ((changed & 6) == 0) {
         // Each parameter owns a bit slot: the first uses 6, with 4 meaning changed and 2 meaning
         // unchanged. The comparison runs only when the caller left that slot empty.
         dirty = (composer.changed(style) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(content) ? 256 : 128;
      }

      // 0x93 keeps bit 0 plus the "unchanged" bit of each of the three slots. Example: dirty =
      // 2|16|128 = 146 gives 146 & 0x93 = 146, so the first argument is false and the body can be
      // skipped; any changed parameter or a set bit 0 makes it true.
      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         Alignment.Vertical alignment = PanelDefaults.VERTICAL_ALIGNMENT;
         // The chain applies, in order, a 3.0 shadow on a rounded 4.0 shape, the style background,
         // max intrinsic width, vertical padding, and vertical scroll with state remembered in
         // this composition.
         Modifier panelModifier = ScrollModifiers.scroll(
               PaddingCalculator.symmetricDefaults(IntrinsicModifiers.width(Backgrounds.apply(Shadows.apply(modifier, 3.0F, RoundedShapes.of(4.0F)), style.background, Shapes.RECTANGLE), IntrinsicKind.Max), 0.0F, PanelDefaults.VERTICAL_PADDING, 1),
               ScrollModifiers.rememberScroll(composer), false, 14);
         int contentFlags = dirty << 3 & 0x1c00;
         MeasurePolicy columnPolicy = ColumnPolicies.create(VerticalArrangements.TOP, Alignments.START, composer, 0);
         int hash = HashUtil.fold(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, panelModifier);
         Layout2.COMPANION.getClass();
         composer.startReusableNode();
         // A new node is created only on first insertion; on recomposition the existing node is
         // reused. The updates below must run between startReusableNode and endNode.
         if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }

         PainterHelpers.updateIfChanged(ComposeNodes.SET_POLICY, composer, columnPolicy);
         PainterHelpers.updateIfChanged(ComposeNodes.SET_LOCALS, composer, locals);
         Integer hashValue = hash;
         PainterHelpers.updateIfChanged(ComposeNodes.SET_HASH, composer, hashValue);
         PainterHelpers.rememberInit(composer);
         PainterHelpers.updateIfChanged(ComposeNodes.SET_MODIFIER, composer, materialized);
         // The low slot is set to 6 for the scope argument, and content's shifted bits fill the
         // second slot.
         Integer contentChanged = contentFlags >> 6 & 0x70 | 6;
         content.invoke(ColumnScopes.INSTANCE, composer, contentChanged);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The block captures the caller's original changed value, not dirty, so a restart repeats
         // the call exactly as it was made.
         scope.updateScope(new RestartBlock(changed, 6, style, modifier, content));
      }
   }

   public static final void renderPanelDefaults(Modifier modifier, PanelStyle style, Function1 content, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(-625529233);
      int modifierDefault = defaults & 1;
      int dirty;
      if (modifierDefault != 0) {
         // A defaulted modifier marks its slot with both bits (6), so no comparison runs.
         dirty = changed | 6;
      } else {
         dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      }

      int styleDefault = defaults & 2;
      // Bit 2 of defaults does the same for style (0x30). content is always compared, because it
      // has no default.
      int flags = (styleDefault != 0 ? dirty | 0x30 : dirty | (composer.changed(style) ? 32 : 16)) | (composer.changedInstance(content) ? 256 : 128);
      if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
         if (modifierDefault != 0) {
            modifier = Modifier.Companion;
         }

         if (styleDefault != 0) {
            style = DefaultStyle;
         }

         // Swaps the slot order, since renderPanel takes style first. modifier bits move up (4
         // becomes 32), style bits move down (16 becomes 2), and content's slot gets 0x180.
         renderPanel(style, modifier, ComposableLambdaFactory.create(-250345048, new PanelContent(8, content, style), composer), composer, flags << 3 & 0x70 | (flags >> 3 & 0xe | 0x180));
      } else {
         composer.skipToGroupEnd();
      }

      Modifier finalModifier = modifier;
      PanelStyle finalStyle = style;
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Passing defaults back lets a restart apply the same substitutions again.
         scope.updateScope(new RestartBlock(finalModifier, finalStyle, content, changed, defaults, 5));
      }
   }

   public static final void renderToggleItem(String label, boolean isSelected, PanelStyle style, Modifier modifier, Function3 leadingIcon, Function0 onToggle, Composer composer, int changed) {
      composer.startRestartGroup(-2001167027);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(label) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(isSelected) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(style) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.changed(modifier) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.changedInstance(leadingIcon) ? 16384 : 8192;
      }

      int flags = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(onToggle) ? 131072 : 65536) : dirty;
      // 74898 is the sum of the six "unchanged" bits (2+16+128+1024+8192+65536). Skipping needs
      // all six parameters unchanged and bit 0 clear.
      if (composer.shouldExecute((0x12493 & flags) != 74898, flags & 1)) {
         Alignment.Vertical alignment = PanelDefaults.VERTICAL_ALIGNMENT;
         float spacing = PanelDefaults.ITEM_SPACING;
         SpacedArrangement arrangement = new SpacedArrangement(spacing, new StartAlignment());
         // The remembered ToggleAction is rebuilt only when isSelected (32 in 0x70) or onToggle
         // (131072 in 0x70000) reports a change, or when nothing has been stored yet; otherwise
         // the earlier instance is reused.
         int invalid = ((flags & 0x70) == 32 ? 1 : 0) | ((0x70000 & flags) == 131072 ? 1 : 0);
         Object toggleAction = composer.rememberedValue();
         if (invalid != 0 || toggleAction == ComposeTokens.EMPTY) {
            toggleAction = new ToggleAction(isSelected, onToggle, 2);
            composer.updateRememberedValue(toggleAction);
         }

         // The row is toggleable with the label as its description, fills the width, is bounded to
         // 112–280 wide and 48 tall, and gets horizontal padding equal to the item spacing.
         Modifier rowModifier = PaddingCalculator.symmetricDefaults(SizeModifiers.sizeIn(SizeModifiers.fillWidth(Toggles.toggleable(modifier, isSelected, label, null, (Function0) toggleAction, 12), 1.0F), 112.0F, 48.0F, 280.0F, 48.0F), spacing,
               0.0F, 2);
         MeasurePolicy rowPolicy = RowPolicies.create(arrangement, alignment, composer, 54);
         int hash = HashUtil.fold(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
         Layout2.COMPANION.getClass();
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
         if (inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Function2 setPolicy = ComposeNodes.SET_POLICY;
         PainterHelpers.updateIfChanged(setPolicy, composer, rowPolicy);
         Function2 setLocals = ComposeNodes.SET_LOCALS;
         PainterHelpers.updateIfChanged(setLocals, composer, locals);
         Integer hashValue = hash;
         Function2 setHash = ComposeNodes.SET_HASH;
         PainterHelpers.updateIfChanged(setHash, composer, hashValue);
         PainterHelpers.rememberInit(composer);
         Function2 setModifier = ComposeNodes.SET_MODIFIER;
         PainterHelpers.updateIfChanged(setModifier, composer, materialized);
         // Separate replace-group keys for the no-icon and icon branches keep their slot contents
         // apart, so moving between null and non-null icon replaces the group instead of reusing
         // stale state.
         if (leadingIcon == null) {
            composer.startReplaceGroup(-1597947094);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1597947093);
            float iconPadding = PanelDefaults.ICON_PADDING;
            Modifier iconModifier = SizeModifiers.sizeInDefaults(Modifier.Companion, iconPadding, 0.0F, iconPadding, iconPadding, 2);
            MeasurePolicy boxPolicy = BoxPolicies.create(Alignments.CENTER, false);
            int iconHash = HashUtil.fold(composer.getCompositeKeyHashCode());
            CompositionLocalMap iconLocals = composer.getCurrentCompositionLocalMap();
            Modifier iconMaterialized = ComposedModifierKt.materializeModifier(composer, iconModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            PainterHelpers.updateIfChanged(setPolicy, composer, boxPolicy);
            PainterHelpers.updateIfChanged(setLocals, composer, iconLocals);
            ComposeHelpers.setHash(iconHash, composer, setHash, composer);
            PainterHelpers.updateIfChanged(setModifier, composer, iconMaterialized);
            // The icon and the text, below, pick the active or inactive color from style based on
            // isSelected.
            long iconColor = isSelected ? style.activeIconColor : style.inactiveIconColor;
            leadingIcon.invoke(new ColorValue(iconColor), composer, 0);
            composer.endNode();
            composer.endReplaceGroup();
         }

         long textColor = isSelected ? style.activeTextColor : style.inactiveTextColor;
         int textMode = PanelDefaults.TEXT_MODE;
         long fontSize = PanelDefaults.FONT_SIZE;
         FontWeightValue fontWeight = PanelDefaults.FONT_WEIGHT;
         long lineHeight = PanelDefaults.LINE_HEIGHT;
         long letterSpacing = PanelDefaults.LETTER_SPACING;
         TextStyle textStyle = new TextStyleSpec(textColor, fontSize, fontWeight, letterSpacing, textMode, 0, lineHeight, 16613240);
         // A weight of 1 gives the label whatever row width the icon leaves. flags & 0xe passes
         // the label's own change bits through.
         PlainText.draw(label, new LayoutWeightElement(1.0F, true), textStyle, null, 0, false, 1, 0, null, composer, flags & 0xe | 0x180000, 952);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // As with the panel, the original changed value is captured so a restart replays all six
         // arguments.
         scope.updateScope(new ToggleRestart(label, isSelected, style, modifier, leadingIcon, onToggle, changed));
      }
   }
}
