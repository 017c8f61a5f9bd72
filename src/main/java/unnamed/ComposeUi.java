/*
 * Composable functions that draw a themed label row, an indicator and a badge, plus a helper that
 * builds a SHA-256 public-key pin from a certificate. The WithDefaults variants resolve default
 * colors from spacing constants, a default modifier, content lambda and theme, then delegate to
 * indicator or badge, which wrap their content in a Surface. Every composable opens a restart
 * group, reads per-argument change bits packed three to a slot to decide whether to run or skip,
 * and registers a scope object built from its arguments when endRestartGroup returns one.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import java.security.cert.X509Certificate;
import java.util.List;
import kotlin.jvm.functions.Function2;

public abstract class ComposeUi implements ExtrasFactory {
   public static ImageVector sharedState;
   public static final MapEntryEncoder defaultLocals = new MapEntryEncoder(1);

   /**
    * Draws label as a full-width row in the theme's large label style and onSurface color, over a
    * background filled with the surface color and padded through paddingDefaults and a remembered
    * inset. The caller's modifier is only handed back to the restart scope on a skip.
    */
   public static final void labelRow(String label, Modifier modifier, Composer composer, int changed) {
      // getClass throws on a null label before any group is opened.
      label.getClass();
      composer.startRestartGroup(-311810883);
      // The label's slot gets 4 when it changed and 2 when it matches; 0x30 fills the modifier's
      // slot with fixed bits, so only the label can force the body to run.
      int dirty = changed | (composer.changed(label) ? 4 : 2) | 0x30;
      Modifier modifierResult;
      // Worked case: changed = 0 and an unchanged label give dirty = 0x32, and 0x32 & 0x13 = 0x12
      // = 18, so the composer may skip; a changed label gives 0x34 & 0x13 = 0x10 and the body
      // runs. Bit 0 is passed along as the force flag.
      if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         ProvidableCompositionLocal themeKey = ThemeLocals.LOCAL_THEME;
         TextStyle style = ((MaterialTheme.Values) composer.consume(themeKey)).getTypography().getLabelLarge();
         ColorScheme palette = ((MaterialTheme.Values) composer.consume(themeKey)).getColorScheme();
         List defaults = ContentColor.defaults;
         palette.getClass();
         long textColor = ThemeColorReads.onSurface(palette);
         Modifier emptyModifier = Modifier.Companion;
         Modifier background = ComposeUtilsKt.paddingDefaults(BackgroundModifiers.background(SizeModifiers.fillWidth(emptyModifier, 1.0F), ContentColor.surfaceColor(((MaterialTheme.Values) composer.consume(themeKey)).getColorScheme(), composer), null, 6), 0.0F, 6.0F, 1);
         float inset = ReflectionUtils.rememberInset(1918796959, 1918800298, composer, composer, false);
         composer.endReplaceGroup();
         // dirty & 0xe hands the text call the label's change bits so its own skipping follows the
         // label.
         TextView2.show(label, ComposeUtilsKt.padding(background, inset, 0.0F), textColor, null, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, style, composer,
               dirty & 0xe, 0, 130040);
         // On a run the restart scope receives the empty modifier; on a skip it receives the
         // caller's.
         modifierResult = emptyModifier;
      } else {
         composer.skipCurrentGroup();
         modifierResult = modifier;
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new LabelTextScope(label, modifierResult, changed, 2));
      }

   }

   /**
    * Fills in defaults and delegates to indicator, passing width as indicator's radius. background
    * carries the caller's change flags, and its bit 0 decides whether the caller's values are
    * kept.
    */
   public static final void indicatorWithDefaults(float width, float strokeWidth, int trackColor, int background, long color, long contentColor, ComposeLambda textStyle, Function2 state, Lambda3 content, Composer composer, Modifier modifier, ScrollTracker scrollStateState) {
      composer.startRestartGroup(450849184);
      // Only trackColor's slot is computed here; the constant 0x6d824b0 fills the other slots with
      // fixed bits.
      int dirty = background | (composer.changed(trackColor) ? 4 : 2) | 0x6d824b0;
      Modifier modifierResult;
      ScrollTracker scrollResult;
      Lambda3 contentResult;
      Function2 stateResult;
      // The mask picks bit 0 and the lowest bit of each three-bit slot; only when every slot
      // reports "same" (2) and bit 0 is clear does the result equal 306783378 (0x12492492) and
      // allow skipping.
      if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
         composer.skipToGroupEnd();
         int dirtyDefaults;
         // With bit 0 of background set and the composer not skipping, the caller's state,
         // content, modifier and scroll tracker are kept; otherwise defaults are built.
         if ((background & 1) != 0 && !composer.getSkipping()) {
            composer.skipCurrentGroup();
            // Clears bits 7 to 15, the change bits of slots whose values this path may replace.
            dirtyDefaults = dirty & ~0xff80;
            stateResult = state;
            contentResult = content;
            modifierResult = modifier;
            scrollResult = scrollStateState;
         } else {
            // Defaults: a remembered scroll state, colors resolved from the small and large
            // spacing constants, content remembered around trackColor, the secondary theme, an
            // empty modifier and a stroke width of 90.
            scrollResult = RoomFlows.rememberState(composer);
            color = SpacingUtils.resolveSpacing(SpacingConstants.small, composer);
            contentColor = SpacingUtils.resolveSpacing(SpacingConstants.large, composer);
            dirtyDefaults = dirty & ~0xff80;
            ComposeLambda defaultContent = ComposeLambdaFactory.rememberLambda(835301263, new ComposableContent(trackColor, 1), composer);
            Modifier emptyModifier = Modifier.Companion;
            stateResult = StoreComposables.secondaryTheme;
            modifierResult = emptyModifier;
            strokeWidth = 90.0F;
            contentResult = defaultContent;
         }

         composer.endDefaults();
         // Only bits 1 to 6 of the caller's flags survive; 0x36c36000 supplies fixed bits for the
         // remaining slots.
         indicator(width, strokeWidth, trackColor, 0x36c36000 | dirtyDefaults & 0x7e, color, contentColor, textStyle, stateResult, contentResult, composer, modifierResult, scrollResult);
      } else {
         composer.skipCurrentGroup();
         stateResult = state;
         contentResult = content;
         modifierResult = modifier;
         scrollResult = scrollStateState;
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The scope keeps the original background flags, so a restart repeats the same defaulting
         // decision.
         scope.updateScope(new SpinnerScope(width, strokeWidth, trackColor, background, color, contentColor, textStyle, stateResult, contentResult, modifierResult, scrollResult));
      }

   }

   /**
    * Fills in defaults and delegates to badge; changed holds per-argument change bits, and bit
    * 0x10 of changedState marks content as omitted by the caller.
    */
   public static final void badgeWithDefaults(int value, Modifier modifier, long color, long fillColor, Lambda3 content, Function2 state, ComposeLambda textStyle, Composer composer, int changed, int changedState) {
      composer.startRestartGroup(-1012974221);
      int valueBits = (composer.changed(value) ? 4 : 2) | changed;
      int dirty = valueBits | 0x4b0;
      int contentDefault = changedState & 0x10;
      Lambda3 contentResult;
      // An omitted content sets its slot to 0x6000 without asking the composer; otherwise the
      // instance is compared unless the caller already supplied bits in 0x6000.
      if (contentDefault != 0) {
         dirty = valueBits | 0x64b0;
         contentResult = content;
      } else if ((changed & 0x6000) == 0) {
         contentResult = content;
         dirty |= composer.changedInstance(content) ? 16384 : 8192;
      } else {
         contentResult = content;
      }

      // 0x30000 fills the state slot with fixed bits.
      int dirtyAll = dirty | 0x30000;
      Function2 stateResult;
      Modifier modifierResult;
      // Same skipping rule as the indicator: masked bits must equal 599186 (0x92492), meaning
      // every slot reads "same" and bit 0 is clear.
      if (composer.shouldExecute((0x92493 & dirtyAll) != 599186, dirtyAll & 1)) {
         composer.skipToGroupEnd();
         int dirtyDefaults;
         if ((changed & 1) != 0 && !composer.getSkipping()) {
            composer.skipCurrentGroup();
            stateResult = state;
            dirtyDefaults = dirtyAll & ~0x1f80;
            modifierResult = modifier;
         } else {
            color = SpacingUtils.resolveSpacing(SpacingConstants.small, composer);
            fillColor = SpacingUtils.resolveSpacing(SpacingConstants.large, composer);
            dirtyDefaults = dirtyAll & ~0x1f80;
            // A default content lambda is remembered around value only when the caller omitted
            // content.
            contentResult = contentDefault != 0 ? ComposeLambdaFactory.rememberLambda(1338273762, new ComposableContent(value, 0), composer) : contentResult;
            Modifier emptyModifier = Modifier.Companion;
            ComposeLambda defaultState = StoreComposables.primaryTheme;
            modifierResult = emptyModifier;
            stateResult = defaultState;
         }

         composer.endDefaults();
         // Shifting right by 3 drops value's slot, moving modifier's bits to bits 1 to 3 to match
         // badge's first parameter; 0x7fffe keeps the next six slots and clears bit 0.
         badge(modifierResult, color, fillColor, contentResult, stateResult, textStyle, composer, 0x7fffe & dirtyDefaults >> 3);
      } else {
         composer.skipCurrentGroup();
         stateResult = state;
         modifierResult = modifier;
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Both flag words go into the scope unchanged so a restart takes the same defaulting
         // path.
         scope.updateScope(new ProgressBarScope(value, modifierResult, color, fillColor, contentResult, stateResult, textStyle, changed, changedState));
      }

   }

   /**
    * Wraps a content lambda built from the scroll state, theme, text style, radius, stroke width,
    * track color and content in a Surface colored with color and contentColor.
    */
   public static final void indicator(float radius, float strokeWidth, int trackColor, int changed, long color, long contentColor, ComposeLambda textStyle, Function2 state, Lambda3 content, Composer composer, Modifier modifier, ScrollTracker scrollState) {
      int dirty;
      composer.startRestartGroup(414860860);
      // Each slot is filled only when the caller left its bits at zero: composer.changed gives the
      // upper value when the argument differs and the lower one when it matches, so changed = 0
      // with an unchanged trackColor puts 2 in bits 1 to 3.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(trackColor) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 48) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }
      if ((changed & 384) == 0) {
         dirty |= composer.changed(color) ? 256 : 128;
      }
      if ((changed & 3072) == 0) {
         dirty |= composer.changed(contentColor) ? 2048 : 1024;
      }
      if ((changed & 24576) == 0) {
         dirty |= composer.changed(radius) ? 16384 : 8192;
      }
      if ((196608 & changed) == 0) {
         dirty |= composer.changed(strokeWidth) ? 131072 : 65536;
      }
      if ((1572864 & changed) == 0) {
         dirty |= composer.changed(scrollState) ? 1048576 : 524288;
      }
      if ((changed & 12582912) == 0) {
         dirty |= composer.changedInstance(content) ? 8388608 : 4194304;
      }
      if ((100663296 & changed) == 0) {
         dirty |= composer.changedInstance(state) ? 67108864 : 33554432;
      }
      if ((805306368 & changed) == 0) {
         dirty |= composer.changedInstance(textStyle) ? 536870912 : 268435456;
      }
      // Mask and target cover bit 0 and ten slots; the body is skipped only when every slot reads
      // "same".
      if (composer.shouldExecute((306783379 & dirty) != 306783378, dirty & 1)) {
         // dirty >> 3 & 0xe moves modifier's slot into Surface's first slot, while the color
         // (0x380) and contentColor (0x1c00) slots already sit where Surface expects its color
         // arguments; 0xc00000 sets fixed bits for the content slot.
         ContainerKt.Surface(modifier, null, color, contentColor, 0.0F, 0.0F, null, ComposeLambdaFactory.rememberLambda(1878374785, new IndicatorContent(scrollState, state, textStyle, radius, strokeWidth, trackColor, content), composer), composer,
               dirty >> 3 & 0xe | 0xc00000 | dirty & 0x380 | dirty & 0x1c00, 114);
      } else {
         composer.skipCurrentGroup();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new IndicatorScope(radius, strokeWidth, trackColor, changed, color, contentColor, textStyle, state, content, modifier, scrollState));
      }
   }

   public static final void badge(Modifier modifier, long color, long fillColor, Lambda3 content, Function2 state, ComposeLambda textStyle, Composer composer, int changed) {
      int dirty;
      composer.startRestartGroup(1955286154);
      // Six slots follow the same fill-if-zero rule as indicator, modifier first.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 48) == 0) {
         dirty |= composer.changed(color) ? 32 : 16;
      }
      if ((changed & 384) == 0) {
         dirty |= composer.changed(fillColor) ? 256 : 128;
      }
      if ((changed & 3072) == 0) {
         dirty |= composer.changedInstance(content) ? 2048 : 1024;
      }
      if ((changed & 24576) == 0) {
         dirty |= composer.changedInstance(state) ? 16384 : 8192;
      }
      if ((196608 & changed) == 0) {
         dirty |= composer.changedInstance(textStyle) ? 131072 : 65536;
      }
      // Skips only when bit 0 is clear and all six slots read "same" (0x12492 = 74898).
      if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
         Modifier semanticModifier = WrapperKt.semantics(modifier, false, new SemanticsBlock(5));
         ComposeLambda surfaceContent = ComposeLambdaFactory.rememberLambda(830280655, new BadgeContent(textStyle, state, 7, content), composer);
         // Shifting left by 3 moves color from bits 4 to 6 into 7 to 9 and fillColor from 7 to 9
         // into 10 to 12, Surface's color and contentColor slots; modifier's bits are not
         // forwarded because semantics wraps it in a new modifier.
         int shifted = dirty << 3;
         ContainerKt.Surface(semanticModifier, null, color, fillColor, 0.0F, 0.0F, null, surfaceContent, composer, shifted & 0x380 | 0xc00000 | shifted & 0x1c00, 114);
      } else {
         composer.skipCurrentGroup();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ScopedCallback(modifier, color, fillColor, content, state, textStyle, changed));
      }
   }

   // Builds a public-key pin of the form "sha256/" followed by the encoded SHA-256 digest of the key.
   public static String publicKeyPin(X509Certificate certificate) {
      ByteSequence empty = ByteSequence.EMPTY;
      byte[] encoded = certificate.getPublicKey().getEncoded();
      encoded.getClass();
      int length = encoded.length;
      Companion.checkOffsetAndCount(encoded.length, 0L, length);
      // getEncoded yields the key's standard encoded form (SubjectPublicKeyInfo for X.509 keys),
      // so the digest covers the whole key structure, not only raw key bits.
      return "sha256/".concat(Base64Codec.encode(new ByteSequence(ArrayUtils.copyOfRange(encoded, 0, length)).digest("SHA-256").data));
   }
}
