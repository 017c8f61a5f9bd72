/*
 * Renders one of four Compose bodies as a three-argument lambda: invoke takes a receiver, a
 * Composer and an Integer of changed bits, and the variant fixed by the constructor decides which
 * body runs and how the untyped fields are cast back. Variant 0 returns a Modifier that adds
 * pointer input, backed by a remembered coroutine scope, a pending MutableState and an int counter
 * that it shares with a runner attached to the selector. Variant 1 draws a themed text field and,
 * while its counter is nonzero, a panel of items. Variant 2 lays out a password sign-in form with
 * a row of actions and a footer, and variant 3 lays out ringtone settings. Each body reads
 * remembered slots in a fixed order on every composition, so reordering or making any of those
 * reads conditional changes which stored value each read gets back.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.MaterialTheme;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.text.TextUtils;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.garvivel.android.messenger.R;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

/**
 * Instances are immutable: each constructor fixes variant at a value from 0 to 3 and fills the
 * shared slots, so a changed captured value needs a new instance.
 */
public final class ComposeScreenContent implements Function3 {
   // Selects which composable body invoke() renders; the other fields hold that body's captured values.
   public final int variant;
   /**
    * Variant 0 uses it as the pointer-input enabled flag; 1 enables the text field and gates the
    * panel; 2 disables the forgot-password button and shows a progress indicator while true; 3
    * hands it to the toggle row.
    */
   public final boolean flag;
   /**
    * The meaning and type of first through fifth differ per variant; only the matching invoke
    * branch knows the casts, so changing a constructor's slot assignment means changing that
    * branch as well.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   /**
    * Typed as AnyFunction so each variant's callback fits: onEvent (0), onItem (1), onCancel (2)
    * or onToggle (3).
    */
   public final AnyFunction callback;
   public final Object fifth;

   /**
    * Variant 0, the pointer-input modifier; onGesture goes into fifth and onEvent into callback.
    */
   public ComposeScreenContent(Selector2 selector, Reference3 reference, Function0 action, boolean flag, ChainedStep step, Function1 onEvent, BiInvokable onGesture) {
      this.variant = 0;
      this.first = selector;
      this.second = reference;
      this.third = action;
      this.flag = flag;
      this.fourth = step;
      this.callback = onEvent;
      this.fifth = onGesture;
   }

   /**
    * Variant 1, the text field with its item panel; counter both drives the trailing block and
    * decides whether the panel shows.
    */
   public ComposeScreenContent(EditableTextState textState, boolean flag, InterpolableValue value, MutableIntState counter, String label, ItemList items, Function1 onItem) {
      this.variant = 1;
      this.first = textState;
      this.flag = flag;
      this.second = value;
      this.third = counter;
      this.fourth = label;
      this.fifth = items;
      this.callback = onItem;
   }

   /**
    * Variant 2, the sign-in form; onCancel lands in callback and onForgotPassword in fifth, not in
    * parameter order.
    */
   public ComposeScreenContent(String login, String errorMessage, Function0 onSubmit, EditableTextState passwordState, Function0 onCancel, Function0 onForgotPassword, boolean flag) {
      this.variant = 2;
      this.first = login;
      this.second = errorMessage;
      this.third = onSubmit;
      this.fourth = passwordState;
      this.callback = onCancel;
      this.fifth = onForgotPassword;
      this.flag = flag;
   }

   /**
    * Variant 3, ringtone settings; onOk is stored in third and onSelect in first, so the default
    * branch reads them back from those slots.
    */
   public ComposeScreenContent(Function0 onOk, Function0 onSelect, String ringtoneName, Context context, Function0 onChanged, boolean flag, Function1 onToggle) {
      this.variant = 3;
      this.third = onOk;
      this.first = onSelect;
      this.second = ringtoneName;
      this.fourth = context;
      this.fifth = onChanged;
      this.flag = flag;
      this.callback = onToggle;
   }

   @Override
   public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
      // Fields are copied to locals once and cast per branch; a slot holding a type other than the
      // one its branch expects fails with ClassCastException.
      int variant = this.variant;
      Modifier modifier = Modifier.Companion;
      boolean flag = this.flag;
      // Compared with composer.rememberedValue() as the marker for a slot that has not been filled
      // yet, which is how each remember below decides to create its object.
      Object empty = ColorPalette2.EMPTY;
      kotlin.Unit unit = Unit2.INSTANCE;
      AnyFunction callback = this.callback;
      Object fifth = this.fifth;
      Object fourth = this.fourth;
      Object second = this.second;
      Object first = this.first;
      Object third = this.third;
      // Variant 3 has no case label and takes the default branch, as does any other value.
      switch (variant) {
         case 0:
            {
               Selector2 selector = (Selector2) first;
               Reference3 reference = (Reference3) second;
               Function0 action = (Function0) third;
               ChainedStep step = (ChainedStep) fourth;
               Function1 onEvent = (Function1) callback;
               BiInvokable onGesture = (BiInvokable) fifth;
               // This body extends the receiving Modifier and returns the result instead of Unit.
               Modifier receiverModifier = (Modifier) receiver;
               Composer composer = (Composer) composerObj;
               ((Integer) changedObj).getClass();
               receiverModifier.getClass();
               // Opens a replace group around all remembered slots of this body; endReplaceGroup
               // must run before the return.
               composer.startReplaceGroup(1321786060);
               // First composition finds the empty marker and creates a scope through
               // BlurEffectKt; later compositions get the same scope back from the slot.
               Object scopeValue = composer.rememberedValue();
               if (scopeValue == empty) {
                  scopeValue = BlurEffectKt.createCoroutineScope(composer);
                  composer.updateRememberedValue(scopeValue);
               }
               CoroutineScope scope = (CoroutineScope) scopeValue;
               Object pendingValue = composer.rememberedValue();
               if (pendingValue == empty) {
                  // Starts at null with structural equality, so writing a value equal to the
                  // current one does not count as a change.
                  pendingValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                  composer.updateRememberedValue(pendingValue);
               }
               MutableState pending = (MutableState) pendingValue;
               Object counterValue = composer.rememberedValue();
               if (counterValue == empty) {
                  // Starts at 0 and is the one counter shared by the runner and the gesture
                  // handler.
                  counterValue = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                  composer.updateRememberedValue(counterValue);
               }
               MutableIntState counter = (MutableIntState) counterValue;
               // Uses non-short-circuit | so every changed call runs on each composition; each
               // call reads and updates its own slot, and skipping one would shift the slots read
               // after it.
               boolean runnerChanged = composer.changedInstance(scope) | composer.changed(reference) | composer.changed(action);
               Object runnerValue = composer.rememberedValue();
               if (runnerChanged || runnerValue == empty) {
                  // Rebuilt whenever the scope, reference or action changes so the runner never
                  // keeps an old one; counter and pending are remembered objects that never
                  // change, so they need no check.
                  runnerValue = new MultiTaskRunner(counter, action, pending, scope, reference, 6);
                  composer.updateRememberedValue(runnerValue);
               }
               // Called on every composition with the remembered runner, so the selector always
               // sees the current one.
               BlurEffectKt.attach(selector, (Function1) runnerValue, composer);
               boolean enabled = this.flag;
               Boolean boxedEnabled = enabled;
               // Checks every captured value that can change between compositions; the remembered
               // counter and pending state are left out because they stay the same objects.
               boolean handlerChanged = composer.changed(enabled) | composer.changedInstance(step) | composer.changedInstance(scope) | composer.changed(reference) | composer.changed(onEvent) | composer.changed(action) | composer.changed(onGesture);
               Object handlerValue = composer.rememberedValue();
               if (handlerChanged || handlerValue == empty) {
                  // Gets the same counter, pending state, scope, reference and action as the
                  // runner, so gestures and the runner act on one shared state.
                  handlerValue = new PointerGestureHandler(enabled, step, onGesture, counter, onEvent, scope, reference, pending, action);
                  composer.updateRememberedValue(handlerValue);
               }
               PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
               CallList defaultState = PointerInputModifiers.DEFAULT_STATE;
               // The spec carries the selector, the boxed enabled flag and the remembered handler;
               // the new modifier is appended after the receiver's own elements.
               Modifier result = receiverModifier.then(new PointerInputSpec(selector, boxedEnabled, handler, 4));
               composer.endReplaceGroup();
               return result;
            }
         case 1:
            {
               EditableTextState textState = (EditableTextState) first;
               InterpolableValue value = (InterpolableValue) second;
               MutableIntState counter = (MutableIntState) third;
               String label = (String) fourth;
               ItemList items = (ItemList) fifth;
               Function1 onItem = (Function1) callback;
               // The receiver both derives the field modifier and presents the item panel below.
               AnimationDelegate delegate = (AnimationDelegate) receiver;
               Composer composer = (Composer) composerObj;
               int changed = (Integer) changedObj;
               delegate.getClass();
               // When bits under mask 6 are 0 the receiver's state is unknown, so it asks the
               // composer: 4 means changed, 2 means same; bit 8 picks changedInstance over
               // changed. For example changed = 0 with an unchanged delegate gives dirty = 2.
               int dirty = (changed & 6) == 0 ? changed | (((changed & 8) == 0 ? composer.changed(delegate) : composer.changedInstance(delegate)) ? 4 : 2)
                     : changed;
               // With dirty & 0x13 equal to 18 (same receiver, bit 16 set, bit 0 clear) the
               // composer may skip the body, e.g. dirty = 18 can skip and dirty = 20 runs; a
               // skipped body keeps its earlier output via skipToGroupEnd.
               if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                  DimensionSpec spec = Dimensions.SPEC;
                  // Text and container colors for focused and unfocused states come from
                  // Dimensions; every other state color is resolved from FieldColorTokens below.
                  FieldColors baseColors = Dimensions.colors(composer);
                  ExpandIcon icon = ExpandIcon.INSTANCE;
                  long unfocusedText = baseColors.unfocusedText;
                  long unfocusedContainer = baseColors.unfocusedContainer;
                  long focusedText = baseColors.focusedText;
                  long focusedContainer = baseColors.focusedContainer;
                  // Each disabled color takes the token's base color and applies that token's
                  // alpha through Alpha.apply; the error and enabled colors use the base color as
                  // is.
                  long disabledTextBase = ColorResolver.resolve(FieldColorTokens.disabledTextColor, composer);
                  long disabledText = Alpha.apply(FieldColorTokens.disabledTextAlpha, disabledTextBase);
                  long errorText = ColorResolver.resolve(FieldColorTokens.errorTextColor, composer);
                  ColorRole containerRole = FieldColorTokens.containerColor;
                  long disabledContainer = ColorResolver.resolve(containerRole, composer);
                  long errorContainer = ColorResolver.resolve(containerRole, composer);
                  long cursor = ColorResolver.resolve(FieldColorTokens.cursorColor, composer);
                  long errorCursor = ColorResolver.resolve(FieldColorTokens.errorCursorColor, composer);
                  ProvidableCompositionLocal selectionColorsKey = DefaultSpecHolder2.DEFAULT_SPEC;
                  // Selection colors come from a composition local; they go into the override copy
                  // and are also compared with the cached defaults.
                  SelectionColors selectionColors = (SelectionColors) composer.consume(selectionColorsKey);
                  long focusedIndicator = ColorResolver.resolve(FieldColorTokens.focusedIndicatorColor, composer);
                  long unfocusedIndicator = ColorResolver.resolve(FieldColorTokens.unfocusedIndicatorColor, composer);
                  long disabledIndicatorBase = ColorResolver.resolve(FieldColorTokens.disabledIndicatorColor, composer);
                  long disabledIndicator = Alpha.apply(FieldColorTokens.disabledIndicatorAlpha, disabledIndicatorBase);
                  long errorIndicator = ColorResolver.resolve(FieldColorTokens.errorIndicatorColor, composer);
                  long focusedLeadingIcon = ColorResolver.resolve(FieldColorTokens.focusedLeadingIconColor, composer);
                  long unfocusedLeadingIcon = ColorResolver.resolve(FieldColorTokens.unfocusedLeadingIconColor, composer);
                  long disabledLeadingIconBase = ColorResolver.resolve(FieldColorTokens.disabledLeadingIconColor, composer);
                  long disabledLeadingIcon = Alpha.apply(FieldColorTokens.disabledLeadingIconAlpha, disabledLeadingIconBase);
                  long errorLeadingIcon = ColorResolver.resolve(FieldColorTokens.errorLeadingIconColor, composer);
                  long focusedTrailingIcon = ColorResolver.resolve(FieldColorTokens.focusedTrailingIconColor, composer);
                  long unfocusedTrailingIcon = ColorResolver.resolve(FieldColorTokens.unfocusedTrailingIconColor, composer);
                  long disabledTrailingIconBase = ColorResolver.resolve(FieldColorTokens.disabledTrailingIconColor, composer);
                  long disabledTrailingIcon = Alpha.apply(FieldColorTokens.disabledTrailingIconAlpha, disabledTrailingIconBase);
                  long errorTrailingIcon = ColorResolver.resolve(FieldColorTokens.errorTrailingIconColor, composer);
                  long focusedLabel = ColorResolver.resolve(FieldColorTokens.focusedLabelColor, composer);
                  long unfocusedLabel = ColorResolver.resolve(FieldColorTokens.unfocusedLabelColor, composer);
                  long disabledLabelBase = ColorResolver.resolve(FieldColorTokens.disabledLabelColor, composer);
                  long disabledLabel = Alpha.apply(FieldColorTokens.disabledLabelAlpha, disabledLabelBase);
                  long errorLabel = ColorResolver.resolve(FieldColorTokens.errorLabelColor, composer);
                  ColorRole fieldPlaceholderRole = FieldColorTokens.placeholderColor;
                  long focusedPlaceholder = ColorResolver.resolve(fieldPlaceholderRole, composer);
                  long unfocusedPlaceholder = ColorResolver.resolve(fieldPlaceholderRole, composer);
                  ColorRole disabledHintRole = FieldColorTokens.disabledHintColor;
                  long disabledPlaceholderBase = ColorResolver.resolve(disabledHintRole, composer);
                  float disabledHintAlpha = FieldColorTokens.disabledHintAlpha;
                  long disabledPlaceholder = Alpha.apply(disabledHintAlpha, disabledPlaceholderBase);
                  long errorPlaceholder = ColorResolver.resolve(fieldPlaceholderRole, composer);
                  long focusedPrefix = ColorResolver.resolve(fieldPlaceholderRole, composer);
                  long unfocusedPrefix = ColorResolver.resolve(fieldPlaceholderRole, composer);
                  long disabledPrefix = Alpha.apply(disabledHintAlpha, ColorResolver.resolve(disabledHintRole, composer));
                  long errorPrefix = ColorResolver.resolve(fieldPlaceholderRole, composer);
                  long focusedSuffix = ColorResolver.resolve(fieldPlaceholderRole, composer);
                  long unfocusedSuffix = ColorResolver.resolve(fieldPlaceholderRole, composer);
                  long disabledSuffix = Alpha.apply(disabledHintAlpha, ColorResolver.resolve(disabledHintRole, composer));
                  long errorSuffix = ColorResolver.resolve(fieldPlaceholderRole, composer);
                  // Fills the four supporting-text slots of the copy below.
                  long unspecified = Alpha.UNSPECIFIED;
                  ProvidableCompositionLocal themeKey = ThemeLocals.THEME;
                  SchemeColors scheme = ((MaterialTheme.Values) composer.consume(themeKey)).getColorScheme();
                  SelectionColors schemeSelectionColors = (SelectionColors) composer.consume(selectionColorsKey);
                  // Field defaults are cached on the color scheme so they are built once per
                  // scheme rather than per composition; when the cached selection colors differ
                  // from the current ones, a copy carrying the new ones replaces the cache.
                  FieldColors defaults = scheme.cachedFieldColors;
                  if (defaults != null) {
                     if (!ErrorHandler.areEqual(defaults.selectionColors, schemeSelectionColors)) {
                        defaults = FieldColors.copyWith(defaults, 0L, 0L, 0L, 0L, schemeSelectionColors, 0L, 0L, 0L, -1025);
                        scheme.cachedFieldColors = defaults;
                     }
                  } else {
                     // Builds the scheme's default field colors once and caches them on the scheme.
                     long defFocusedText = ColorResolver.fromScheme(scheme, AppHelpers.focusedTextColor);
                     long defUnfocusedText = ColorResolver.fromScheme(scheme, AppHelpers.unfocusedTextColor);
                     ColorRole defDisabledContentRole = AppHelpers.disabledContentColor;
                     long defDisabledTextBase = ColorResolver.fromScheme(scheme, defDisabledContentRole);
                     float defDisabledAlpha = AppHelpers.disabledAlpha;
                     long defDisabledText = Alpha.apply(defDisabledAlpha, defDisabledTextBase);
                     long defErrorText = ColorResolver.fromScheme(scheme, AppHelpers.errorTextColor);
                     ColorRole defContainerRole = AppHelpers.containerColor;
                     long defFocusedContainer = ColorResolver.fromScheme(scheme, defContainerRole);
                     long defUnfocusedContainer = ColorResolver.fromScheme(scheme, defContainerRole);
                     long defDisabledContainer = ColorResolver.fromScheme(scheme, defContainerRole);
                     long defErrorContainer = ColorResolver.fromScheme(scheme, defContainerRole);
                     long defCursor = ColorResolver.fromScheme(scheme, AppHelpers.cursorColor);
                     long defErrorCursor = ColorResolver.fromScheme(scheme, AppHelpers.errorCursorColor);
                     long defFocusedIndicator = ColorResolver.fromScheme(scheme, AppHelpers.focusedIndicatorColor);
                     long defUnfocusedIndicator = ColorResolver.fromScheme(scheme, AppHelpers.unfocusedIndicatorColor);
                     long defDisabledIndicatorBase = ColorResolver.fromScheme(scheme, AppHelpers.disabledIndicatorColor);
                     long defDisabledIndicator = Alpha.apply(AppHelpers.disabledIndicatorAlpha, defDisabledIndicatorBase);
                     long defErrorIndicator = ColorResolver.fromScheme(scheme, AppHelpers.errorIndicatorColor);
                     long defFocusedLeadingIcon = ColorResolver.fromScheme(scheme, AppHelpers.focusedLeadingIconColor);
                     long defUnfocusedLeadingIcon = ColorResolver.fromScheme(scheme, AppHelpers.unfocusedLeadingIconColor);
                     long defDisabledLeadingIconBase = ColorResolver.fromScheme(scheme, AppHelpers.disabledLeadingIconColor);
                     long defDisabledLeadingIcon = Alpha.apply(AppHelpers.disabledLeadingIconAlpha, defDisabledLeadingIconBase);
                     long defErrorLeadingIcon = ColorResolver.fromScheme(scheme, AppHelpers.errorLeadingIconColor);
                     long defFocusedTrailingIcon = ColorResolver.fromScheme(scheme, AppHelpers.focusedTrailingIconColor);
                     long defUnfocusedTrailingIcon = ColorResolver.fromScheme(scheme, AppHelpers.unfocusedTrailingIconColor);
                     long defDisabledTrailingIconBase = ColorResolver.fromScheme(scheme, AppHelpers.disabledTrailingIconColor);
                     long defDisabledTrailingIcon = Alpha.apply(AppHelpers.disabledTrailingIconAlpha, defDisabledTrailingIconBase);
                     long defErrorTrailingIcon = ColorResolver.fromScheme(scheme, AppHelpers.errorTrailingIconColor);
                     long defFocusedLabel = ColorResolver.fromScheme(scheme, AppHelpers.focusedLabelColor);
                     long defUnfocusedLabel = ColorResolver.fromScheme(scheme, AppHelpers.unfocusedLabelColor);
                     long defDisabledLabelBase = ColorResolver.fromScheme(scheme, AppHelpers.disabledLabelColor);
                     long defDisabledLabel = Alpha.apply(AppHelpers.disabledLabelAlpha, defDisabledLabelBase);
                     long defErrorLabel = ColorResolver.fromScheme(scheme, AppHelpers.errorLabelColor);
                     ColorRole defPlaceholderRole = AppHelpers.placeholderColor;
                     long defFocusedPlaceholder = ColorResolver.fromScheme(scheme, defPlaceholderRole);
                     long defUnfocusedPlaceholder = ColorResolver.fromScheme(scheme, defPlaceholderRole);
                     // Disabled placeholder reuses the disabled-content role and disabledAlpha,
                     // the same pair used for disabled text.
                     long defDisabledPlaceholder = Alpha.apply(defDisabledAlpha, ColorResolver.fromScheme(scheme, defDisabledContentRole));
                     long defErrorPlaceholder = ColorResolver.fromScheme(scheme, defPlaceholderRole);
                     long defFocusedSupporting = ColorResolver.fromScheme(scheme, AppHelpers.focusedSupportingTextColor);
                     long defUnfocusedSupporting = ColorResolver.fromScheme(scheme, AppHelpers.unfocusedSupportingTextColor);
                     long defDisabledSupportingBase = ColorResolver.fromScheme(scheme, AppHelpers.disabledSupportingTextColor);
                     long defDisabledSupporting = Alpha.apply(AppHelpers.disabledSupportingTextAlpha, defDisabledSupportingBase);
                     long defErrorSupporting = ColorResolver.fromScheme(scheme, AppHelpers.errorSupportingTextColor);
                     ColorRole defPrefixRole = AppHelpers.prefixColor;
                     long defFocusedPrefix = ColorResolver.fromScheme(scheme, defPrefixRole);
                     long defUnfocusedPrefix = ColorResolver.fromScheme(scheme, defPrefixRole);
                     // Disabled prefix and suffix apply disabledAlpha to their own prefix or
                     // suffix role rather than to the disabled-content role.
                     long defDisabledPrefix = Alpha.apply(defDisabledAlpha, ColorResolver.fromScheme(scheme, defPrefixRole));
                     long defErrorPrefix = ColorResolver.fromScheme(scheme, defPrefixRole);
                     ColorRole defSuffixRole = AppHelpers.suffixColor;
                     long defFocusedSuffix = ColorResolver.fromScheme(scheme, defSuffixRole);
                     long defUnfocusedSuffix = ColorResolver.fromScheme(scheme, defSuffixRole);
                     long defDisabledSuffix = Alpha.apply(defDisabledAlpha, ColorResolver.fromScheme(scheme, defSuffixRole));
                     long defErrorSuffix = ColorResolver.fromScheme(scheme, defSuffixRole);
                     defaults = scheme.cachedFieldColors = new FieldColors(defFocusedText, defUnfocusedText, defDisabledText, defErrorText,
                           defFocusedContainer, defUnfocusedContainer, defDisabledContainer, defErrorContainer, defCursor, defErrorCursor,
                           schemeSelectionColors, defFocusedIndicator, defUnfocusedIndicator, defDisabledIndicator, defErrorIndicator,
                           defFocusedLeadingIcon, defUnfocusedLeadingIcon, defDisabledLeadingIcon, defErrorLeadingIcon,
                           defFocusedTrailingIcon, defUnfocusedTrailingIcon, defDisabledTrailingIcon, defErrorTrailingIcon,
                           defFocusedLabel, defUnfocusedLabel, defDisabledLabel, defErrorLabel, defFocusedPlaceholder,
                           defUnfocusedPlaceholder, defDisabledPlaceholder, defErrorPlaceholder, defFocusedSupporting,
                           defUnfocusedSupporting, defDisabledSupporting, defErrorSupporting, defFocusedPrefix, defUnfocusedPrefix,
                           defDisabledPrefix, defErrorPrefix, defFocusedSuffix, defUnfocusedSuffix, defDisabledSuffix, defErrorSuffix);
                  }
                  // Both the cached path and the freshly built path end here; every slot gets a
                  // value resolved above except the four supporting-text slots, which get
                  // unspecified.
                  FieldColors fieldColors = defaults.copy(focusedText, unfocusedText, disabledText, errorText, focusedContainer,
                        unfocusedContainer, disabledContainer, errorContainer, cursor, errorCursor, selectionColors, focusedIndicator,
                        unfocusedIndicator, disabledIndicator, errorIndicator, focusedLeadingIcon, unfocusedLeadingIcon,
                        disabledLeadingIcon, errorLeadingIcon, focusedTrailingIcon, unfocusedTrailingIcon, disabledTrailingIcon,
                        errorTrailingIcon, focusedLabel, unfocusedLabel, disabledLabel, errorLabel, focusedPlaceholder,
                        unfocusedPlaceholder, disabledPlaceholder, errorPlaceholder, unspecified, unspecified, unspecified, unspecified,
                        focusedPrefix, unfocusedPrefix, disabledPrefix, errorPrefix, focusedSuffix, unfocusedSuffix, disabledSuffix,
                        errorSuffix);
                  // The field's modifier is derived from the delegate applied to the plain
                  // Modifier.
                  Modifier fieldModifier = AnimationDelegate.applyTo(delegate, modifier);
                  // The label block shows label; the trailing block is built from counter, so it
                  // reflects the same value that opens the panel.
                  ComposableBlock labelBlock = ComposableLambdaFactory.create(-280273681, new ComposeContent3(label, 5), composer);
                  ComposableBlock trailingBlock = ComposableLambdaFactory.create(1760631755, new DispatchFunction2(2, counter), composer);
                  boolean enabled = this.flag;
                  // The flag controls the field's enabled state; value and fieldColors style it.
                  SurfaceHelpers.textField(textState, fieldModifier, enabled, true, null, null, labelBlock, null, null, trailingBlock, null, false, null, null, null, null,
                        null, value, fieldColors, null, composer, 806882304, 100663296, 0, 26987952);
                  // The panel shows only when counter is nonzero and the field is enabled, e.g.
                  // counter = 1 with flag false keeps it hidden.
                  boolean showPanel = counter.getIntValue() != 0 && enabled;
                  // Remembered with no checks because it captures only counter, a state object
                  // that outlives recompositions.
                  Object dismissValue = composer.rememberedValue();
                  if (dismissValue == empty) {
                     dismissValue = new SettingsSectionsFactory(counter, 8);
                     composer.updateRememberedValue(dismissValue);
                  }
                  // Presents the panel with the theme's overlay color and content built from
                  // items, textState, onItem and counter; dirty << 3 & 0x70 moves the receiver's
                  // bits into the next slot of the callee mask, e.g. dirty = 4 gives 32, and 6 |
                  // 32 = 38.
                  delegate.present(showPanel, (Function0) dismissValue, null, null, false, null, ((ThemeBundle) composer.consume(themeKey)).colorScheme.overlayColor, 0.0F,
                        ComposableLambdaFactory.create(1646986765, new ScreenContent2(items, textState, onItem, counter, 6), composer), composer, 48, 6 | dirty << 3 & 0x70, 956);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 2:
            {
               String login = (String) first;
               String errorMessage = (String) second;
               Function0 onSubmit = (Function0) third;
               EditableTextState passwordState = (EditableTextState) fourth;
               Function0 onCancel = (Function0) callback;
               Function0 onForgotPassword = (Function0) fifth;
               // The receiver is the column scope; its own bits are checked the same way as in
               // variant 1 but always through changed.
               LayoutModifiers column = (LayoutModifiers) receiver;
               Composer composer = (Composer) composerObj;
               int changed = (Integer) changedObj;
               column.getClass();
               if ((changed & 6) == 0) {
                  changed |= composer.changed(column) ? 4 : 2;
               }
               if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                  // Login state is remembered from the login string; the field is centered and
                  // uses the NEXT keyboard preset.
                  InputState loginState = InputFields.rememberState(login, composer);
                  KeyboardDefaults.INSTANCE.getClass();
                  KeyboardConfig keyboardConfig = KeyboardPresets.NEXT;
                  Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                  InputFields.field(loginState, ButtonPadding.apply(LayoutModifiers.align(modifier, centerHorizontally), composer, 3), false, null, InputSlots.PRIMARY, null, null, false, null, false, keyboardConfig,
                        null, null, null, null, null, composer, 24960, 0, 64488);
                  // Created once and shared by the password modifier and FocusRequestTask, so the
                  // effect below focuses the password field.
                  Object focusValue = composer.rememberedValue();
                  if (focusValue == empty) {
                     focusValue = new FocusHandle();
                     composer.updateRememberedValue(focusValue);
                  }
                  FocusHandle focusHandle = (FocusHandle) focusValue;
                  // Any non-empty message, including whitespace only, puts the password field into
                  // its error state; a null errorMessage throws here.
                  boolean hasError = errorMessage.length() > 0;
                  boolean submitChanged = composer.changed(onSubmit);
                  Object actionValue = composer.rememberedValue();
                  // Rebuilt when onSubmit changes so the keyboard action always calls the current
                  // submit callback.
                  if (submitChanged || actionValue == empty) {
                     actionValue = new ActionAdapter(7, onSubmit);
                     composer.updateRememberedValue(actionValue);
                  }
                  KeyboardActionHandler keyboardAction = (KeyboardActionHandler) actionValue;
                  Modifier aligned = LayoutModifiers.align(modifier, centerHorizontally);
                  Object semanticsValue = composer.rememberedValue();
                  if (semanticsValue == empty) {
                     // Remembered with no checks because the configurer captures no values.
                     semanticsValue = new SemanticsConfigurer(18);
                     composer.updateRememberedValue(semanticsValue);
                  }
                  // In order it centers, applies semantics, attaches the focus handle, adds 16 of
                  // padding and then applies ButtonPadding; the focus handle must sit on this
                  // chain for the focus request to reach the field.
                  Modifier passwordModifier = ButtonPadding.apply(PaddingCalculator.paddingFourSidesOptional(FocusModifiers.attach(Semantics.apply(aligned, false, (Function1) semanticsValue), focusHandle), 0.0F, 16.0F, 0.0F, 0.0F, 13), composer, 3);
                  // Shows errorMessage beneath the field.
                  ComposableBlock errorBlock = ComposableLambdaFactory.create(-999078595, new LabelContent(errorMessage, 19, (byte) 0), composer);
                  SurfaceHelpers.secureTextField(passwordState, passwordModifier, false, null, null, InputSlots.SECONDARY, errorBlock, hasError, '\0', null, keyboardAction, null, null, null, false, composer,
                        196608, 6, 0, 4158428);
                  // The focus task is created once, and launchEffect is keyed on the constant
                  // Unit, so its key never changes between compositions.
                  Object effectValue = composer.rememberedValue();
                  if (effectValue == empty) {
                     effectValue = new FocusRequestTask(focusHandle, null, 4);
                     composer.updateRememberedValue(effectValue);
                  }
                  BlurEffectKt.launchEffect((BiInvokable) effectValue, composer, unit);
                  Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                  // The row places children from the start and centers them vertically.
                  MeasurePolicy rowPolicy = RowPolicies.create(Arrangements.START, centerVertically, composer, 48);
                  long keyHash = composer.getCompositeKeyHashCode();
                  // Folds the 64-bit key hash into an int by XOR of its halves, e.g.
                  // 0x00000001_00000002 gives 1 ^ 2 = 3.
                  int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                  CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                  Modifier rowModifier = ModifierMaterializer.materialize(composer, modifier);
                  NodeFactory.COMPANION.getClass();
                  // While inserting, a new layout node is created; otherwise the existing node is
                  // reused. Either way the setters then refresh policy, locals, key and modifier,
                  // and endNode must close the node.
                  composer.startNode();
                  if (composer.getInserting()) {
                     composer.createNode(ComposeUiNode.Companion.getConstructor());
                  } else {
                     composer.useNode();
                  }
                  NodeUpdater.set(NodeSetters.SET_POLICY, composer, rowPolicy);
                  NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
                  Integer boxedKey = compositeKey;
                  NodeUpdater.set(NodeSetters.SET_KEY, composer, boxedKey);
                  NodeUpdater.commitKey(composer);
                  NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, rowModifier);
                  // The forgot-password button is disabled while flag is true.
                  Divider.textButton(StringResource.get(R.string.onboarding_signin_forgot_password, composer), onForgotPassword, null, !flag, null, composer, 0, 20);
                  // Each branch gets its own replace-group key so the indicator's slots are never
                  // matched against the empty branch; the single endReplaceGroup closes whichever
                  // group opened.
                  if (flag) {
                     composer.startReplaceGroup(-1999042133);
                     ProgressIndicators.circular(0, 7, 0L, composer, null);
                  } else {
                     composer.startReplaceGroup(-1840738991);
                  }
                  composer.endReplaceGroup();
                  composer.endNode();
                  // Weight 1 with fill true takes the column's leftover height, pushing the footer
                  // to the bottom.
                  Spacers.spacer(composer, LayoutModifiers.weight(1.0F, modifier, true));
                  // Submit is enabled only when the password has characters left after trimming,
                  // e.g. "  " trims to length 0 and disables it; null text also counts as 0.
                  // changed & 0xe passes the column's bits on.
                  CharSequence passwordText = passwordState.currentValue().text;
                  FormFooter.render(column, onSubmit, onCancel, null, null, false, null,
                        (passwordText != null ? TextUtils.getTrimmedLength(passwordText) : 0) > 0, composer, changed & 0xe,
                        44);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         default:
            {
               // Read from the slots the variant-3 constructor filled, which differ from its
               // parameter order.
               Function0 onOk = (Function0) third;
               Function0 onSelect = (Function0) first;
               String ringtoneName = (String) second;
               Context context = (Context) fourth;
               Function0 onChanged = (Function0) fifth;
               Function1 onToggle = (Function1) callback;
               LayoutModifiers column = (LayoutModifiers) receiver;
               Composer composer = (Composer) composerObj;
               int changed = (Integer) changedObj;
               column.getClass();
               // Same unknown-bit check and skip rule as the sign-in form.
               if ((changed & 6) == 0) {
                  changed |= composer.changed(column) ? 4 : 2;
               }
               if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                  // The section title uses the theme's titleMedium style with medium weight and
                  // padding of 8 and 12.
                  String ringtoneLabel = StringResource.get(R.string.voip_ringtone_settings_label, composer);
                  TextWeight weight = TextWeight.MEDIUM;
                  TextStyle titleStyle = ((MaterialTheme.Values) composer.consume(ThemeLocals.THEME)).getTypography().getTitleMedium();
                  Modifier base = Modifier.Companion;
                  TextLabels.render(ringtoneLabel, PaddingCalculator.paddingFourSidesOptional(base, 8.0F, 12.0F, 0.0F, 0.0F, 12), 0L, null, 0L, null, weight, 0L, null, null, 0L,
                        0, false, 0, 0, null, titleStyle, composer, 1572864, 0, 131004);
                  // The ringtone row gets onSelect, the current ringtone name, the Context and
                  // onChanged.
                  AtomicHelper.section(null, ComposableLambdaFactory.create(1202038741, new ScreenContent2(onSelect, ringtoneName, 10, context, onChanged), composer), composer, 48, 1);
                  // The toggle row shows flag and reports changes through onToggle; its section
                  // adds 16 of padding.
                  AtomicHelper.section(PaddingCalculator.paddingFourSidesOptional(base, 0.0F, 16.0F, 0.0F, 0.0F, 13), ComposableLambdaFactory.create(-1182730612, new ToggleRowContent(2, onToggle, flag), composer), composer, 54,
                        0);
                  // Fills the leftover column height so the OK button sits at the bottom.
                  Spacers.spacer(composer, LayoutModifiers.weight(1.0F, base, true));
                  // The OK button calls onOk.
                  Divider.button(StringResource.get(R.string.ok, composer), onOk, ButtonPadding.apply(base, composer, 3), false, composer, 0, 8);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
      }
   }
}
