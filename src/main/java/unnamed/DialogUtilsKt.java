/*
 * Compose helpers for a phone-number field, plus small helpers for closing resources, editing a
 * TextFieldBuffer and completing Play services tasks. rememberPhoneNumberState builds a saveable
 * PhoneField from composition locals and an optional parsed number. CountryPickerScreen shows that
 * PhoneField as a single-line material3 TextField. The field's hint, error flag and semantics come
 * from the PhoneField's region and validity. After composing, CountryPickerScreen registers
 * CountryPickerScreenRestart with the values it resolved, so recomposition calls it again with
 * them. The remaining static methods stand alone.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.TextFieldLineLimits;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.garvivel.android.messenger.R;
import com.garvivel.phonenumbers.Region;

import java.io.Closeable;
import java.util.Arrays;
import java.util.LinkedHashSet;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;

public abstract class DialogUtilsKt {
   
   /**
    * Three int words carry per-parameter state. $changed covers the first ten parameters and
    * $changed1 the last six. $default has one bit per parameter in declaration order (2 for
    * modifier, 4 for cancelable, up to 0x8000 for primaryEnabled), set when the caller omitted
    * that parameter.
    */
   public static final void CountryPickerScreen(PhoneField state, Modifier modifier, boolean cancelable, TextStyle onDismissRequest, Function3 properties, TextFieldLabelPosition dialogPadding, Function2 primaryAction, boolean secondaryAction, Function2 leadingIcon, boolean trailingIcon, CountrySet countries, KeyboardOptions contentStyle, KeyboardActionHandler message, Shape buttonStyle, TextFieldColors buttonTextStyle, PaddingValues primaryEnabled, Composer $composer, int $changed, int $changed1, int $default) {
      $composer.startRestartGroup(-1833778044);
      // change flags, a bit group per parameter; $default marks omitted parameters
      int dirty;
      // Each parameter owns a three-bit slot starting at bit 1 (state at 0xe, modifier at 0x70,
      // and so on). The slot's low bit means unchanged, the next bit means changed, and both bits
      // mean static. A slot the caller already filled is kept; an empty one is filled by asking
      // the composer.
      if (($changed & 6) == 0) {
         dirty = ($composer.changed(state) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }
      int modifierDefault = $default & 2;
      Modifier actualModifier;
      // An omitted parameter with a constant default is marked static (0x30 for this slot), since
      // its value will come from the defaults block below.
      if (modifierDefault != 0) {
         dirty |= 0x30;
         actualModifier = modifier;
      } else if (($changed & 0x30) == 0) {
         actualModifier = modifier;
         dirty |= $composer.changed(modifier) ? 32 : 16;
      } else {
         actualModifier = modifier;
      }
      int cancelableDefault = $default & 4;
      int bit256 = 256;
      if (cancelableDefault != 0) {
         dirty |= 0x180;
      } else if (($changed & 0x180) == 0) {
         dirty |= $composer.changed(cancelable) ? 256 : 128;
      }
      int bit1024 = 1024;
      TextStyle actualConfig;
      // When an omitted parameter's default is computed (bits 8, 0x20, 0x2000, 0x4000, 0x8000),
      // its slot is marked unchanged rather than static. The slot is cleared again once the
      // default value is known.
      if (($changed & 0xc00) == 0) {
         int configBits;
         if (($default & 8) == 0) {
            actualConfig = onDismissRequest;
            if ($composer.changed(onDismissRequest)) {
               configBits = 2048;
            } else {
               configBits = 1024;
            }
         } else {
            actualConfig = onDismissRequest;
            configBits = 1024;
         }
         dirty |= configBits;
      } else {
         actualConfig = onDismissRequest;
      }
      int propertiesDefault = $default & 0x10;
      int bit8192 = 8192;
      Function3 actualProperties;
      if (propertiesDefault != 0) {
         dirty |= 0x6000;
         actualProperties = properties;
      } else if (($changed & 0x6000) == 0) {
         actualProperties = properties;
         dirty |= $composer.changedInstance(properties) ? 16384 : 8192;
      } else {
         actualProperties = properties;
      }
      int bit65536 = 65536;
      // The slot's third bit (0x40000) makes the composer compare dialogPadding by identity with
      // changedInstance instead of by equals.
      if (($changed & 0x30000) == 0) {
         dirty |= ($default & 0x20) == 0 && (($changed & 0x40000) == 0 ? $composer.changed(dialogPadding) : $composer.changedInstance(dialogPadding)) ? 131072 : 65536;
      }
      int primaryActionDefault = $default & 0x40;
      Function2 actualPrimaryAction;
      if (primaryActionDefault != 0) {
         dirty |= 0x180000;
         actualPrimaryAction = primaryAction;
      } else {
         actualPrimaryAction = primaryAction;
         if (($changed & 0x180000) == 0) {
            dirty |= $composer.changedInstance(primaryAction) ? 1048576 : 524288;
         }
      }
      int secondaryDefault = $default & 0x80;
      if (secondaryDefault != 0) {
         dirty |= 0xc00000;
      } else if (($changed & 0xc00000) == 0) {
         dirty |= $composer.changed(secondaryAction) ? 8388608 : 4194304;
      }
      int leadingDefault = $default & 0x100;
      if (leadingDefault != 0) {
         dirty |= 0x6000000;
      } else if (($changed & 0x6000000) == 0) {
         dirty |= $composer.changedInstance(leadingIcon) ? 67108864 : 33554432;
      }
      int trailingDefault = $default & 0x200;
      if (trailingDefault != 0) {
         dirty |= 0x30000000;
      } else if (($changed & 0x30000000) == 0) {
         dirty |= $composer.changed(trailingIcon) ? 536870912 : 268435456;
      }
      int countriesDefault = $default & 0x400;
      int partialDirty1;
      // The second word restarts at bit 1 with countries, so the last six parameters use $changed1
      // and dirty1 with the same slot layout.
      if (countriesDefault != 0) {
         partialDirty1 = $changed1 | 6;
      } else if (($changed1 & 6) == 0) {
         partialDirty1 = $changed1 | ((($changed1 & 8) == 0 ? $composer.changed(countries) : $composer.changedInstance(countries)) ? 4 : 2);
      } else {
         partialDirty1 = $changed1;
      }
      int contentStyleDefault = $default & 0x800;
      if (contentStyleDefault != 0) {
         partialDirty1 |= 0x30;
      } else if (($changed1 & 0x30) == 0) {
         partialDirty1 |= $composer.changed(contentStyle) ? 32 : 16;
      }
      int messageDefault = $default & 0x1000;
      if (messageDefault != 0) {
         partialDirty1 |= 0x180;
      } else if (($changed1 & 0x180) == 0) {
         partialDirty1 |= !$composer.changed(message) ? 128 : bit256;
      }
      if (($changed1 & 0xc00) == 0) {
         partialDirty1 |= ($default & 0x2000) == 0 && $composer.changed(buttonStyle) ? 2048 : bit1024;
      }
      if (($changed1 & 0x6000) == 0) {
         partialDirty1 |= ($default & 0x4000) == 0 && $composer.changed(buttonTextStyle) ? 16384 : bit8192;
      }
      // primaryEnabled owns the 0x30000 slot of dirty1, the last one used.
      int dirty1 = ($changed1 & 0x30000) == 0 ? partialDirty1 | (($default & 0x8000) == 0 && $composer.changed(primaryEnabled) ? 131072 : bit65536) : partialDirty1;
      boolean showSupportingValue = true;
      KeyboardOptions actualContentStyle;
      TextFieldLabelPosition actualDialogPadding;
      KeyboardActionHandler actualMessage;
      Shape actualButtonStyle;
      TextFieldColors actualButtonTextStyle;
      PaddingValues actualPrimaryEnabled;
      Function2 actualLeadingIcon;
      CountrySet actualCountries;
      // The mask keeps bit 0 and each slot's low bit. Execution may be skipped only when every
      // slot in both words has its unchanged bit set and bit 0 is clear. For example, dirty equal
      // to 0x12492492 with dirty1 equal to 0x12492 allows a skip.
      if ($composer.shouldExecute((dirty & 0x12492493) != 306783378 || (0x12493 & dirty1) != 74898, dirty & 1)) {
         $composer.startDefaults();
         // With bit 0 of $changed set and defaults still valid, the defaults group is skipped and
         // the values are kept as passed. The slots of computed defaults are then cleared, so
         // those values count as uncertain in the TextField call.
         if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
            $composer.skipToGroupEnd();
            if (($default & 8) != 0) {
               dirty &= ~0x1c00;
            }
            if (($default & 0x20) != 0) {
               dirty &= ~0x70000;
            }
            if (($default & 0x2000) != 0) {
               dirty1 &= ~0x1c00;
            }
            if (($default & 0x4000) != 0) {
               dirty1 &= ~0xe000;
            }
            actualLeadingIcon = leadingIcon;
            actualCountries = countries;
            actualContentStyle = contentStyle;
            actualMessage = message;
            actualButtonStyle = buttonStyle;
            actualPrimaryEnabled = primaryEnabled;
            dirty1 = ($default & 0x8000) != 0 ? dirty1 & ~0x70000 : dirty1;
            actualDialogPadding = dialogPadding;
            actualButtonTextStyle = buttonTextStyle;
         } else {
            // Otherwise each omitted parameter takes its default. For example, $default = 0x6
            // gives Modifier.Companion and cancelable = true, with every other parameter as
            // passed.
            if (modifierDefault != 0) {
               actualModifier = Modifier.Companion;
            }
            if (cancelableDefault != 0) {
               cancelable = true;
            }
            if (($default & 8) != 0) {
               actualConfig = (TextStyle) $composer.consume(TextView2.localConfig);
               dirty &= ~0x1c00;
            }
            if (propertiesDefault != 0) {
               actualProperties = null;
            }
            if (($default & 0x20) != 0) {
               // Default label position: attached, with start alignment for both alignment
               // arguments.
               actualDialogPadding = new TextFieldLabelPosition.Attached(true, Alignment.Companion.getStart(), Alignment.Companion.getStart());
               dirty &= ~0x70000;
            } else {
               actualDialogPadding = dialogPadding;
            }
            if (primaryActionDefault != 0) {
               actualPrimaryAction = null;
            }
            if (secondaryDefault != 0) {
               secondaryAction = false;
            }
            if (leadingDefault != 0) {
               actualLeadingIcon = null;
            } else {
               actualLeadingIcon = leadingIcon;
            }
            if (trailingDefault != 0) {
               trailingIcon = false;
            }
            if (countriesDefault != 0) {
               actualCountries = null;
            } else {
               actualCountries = countries;
            }
            actualContentStyle = contentStyleDefault != 0 ? KeyboardOptions.Companion.getDefault() : contentStyle;
            if (messageDefault != 0) {
               actualMessage = null;
            } else {
               actualMessage = message;
            }
            if (($default & 0x2000) != 0) {
               TextFieldDefaults tokens = TextFieldDefaults.INSTANCE;
               actualButtonStyle = tokens.getShape($composer, 6);
               dirty1 &= ~0x1c00;
            } else {
               actualButtonStyle = buttonStyle;
            }
            if (($default & 0x4000) != 0) {
               TextFieldDefaults tokens = TextFieldDefaults.INSTANCE;
               actualButtonTextStyle = tokens.colors($composer, 6);
               dirty1 &= ~0xe000;
            } else {
               actualButtonTextStyle = buttonTextStyle;
            }
            // This default is resolved last because it reads the already resolved label
            // (actualProperties) and label position. Moving it earlier would base the padding on
            // the raw arguments.
            if (($default & 0x8000) != 0) {
               TextFieldDefaults tokens = TextFieldDefaults.INSTANCE;
               PaddingValues defaultEnabled = tokens.defaultContentPadding$androidx_compose_material3_material3(actualProperties, actualDialogPadding);
               dirty1 &= ~0x70000;
               actualPrimaryEnabled = defaultEnabled;
            } else {
               actualPrimaryEnabled = primaryEnabled;
            }
         }
         $composer.endDefaults();
         // Remember keyed on state. The callback is rebuilt only when state's slot is exactly 4
         // (changed) or nothing is stored yet; slot values 2 or 6 reuse the stored instance.
         int stateBits = dirty & 0xe;
         int stateChanged = stateBits == 4 ? 1 : 0;
         Object initCallback = $composer.rememberedValue();
         Object empty = ComposerConstants.empty;
         if (stateChanged != 0 || initCallback == empty) {
            initCallback = new PhoneFieldCallback(state, 2);
            $composer.updateRememberedValue(initCallback);
         }
         Function0 callback = (Function0) initCallback;
         // The second remembered slot is read right after the first. Both reads must stay
         // unconditional and in this order, because the composer matches remembered values by
         // position.
         int stateChangedForEffect = stateBits == 4 ? 1 : 0;
         Object effectBlock = $composer.rememberedValue();
         if (stateChangedForEffect != 0 || effectBlock == empty) {
            effectBlock = new DispatchFunction2(22, state);
            $composer.updateRememberedValue(effectBlock);
         }
         // Both remembered objects keep their identity across recompositions until state changes,
         // so observe receives the same instances each time.
         LifecycleEffects.observe(callback, (Function2) effectBlock, $composer, 0);
         // hint shown under the field: unsupported or placeholder number
         int supportingTextRes;
         // For example, regionIndex 0 gives the not-supported text. regionIndex 5 with validState
         // 1 gives the placeholder text. regionIndex 5 with validState 0 gives 0, which means no
         // hint.
         if (state.regionIndex.getIntValue() != 0) {
            if (state.validState.getIntValue() != 0) {
               supportingTextRes = R.string.country_picker_phone_is_placeholder;
            } else {
               supportingTextRes = 0;
            }
         } else {
            supportingTextRes = R.string.country_picker_phone_not_supported;
         }
         // The full country list is always set here. When countries is given, it is widened to the
         // merged region sets of both lists.
         RegionSet regionSet = new RegionSet();
         CountrySet defaultCountries = CountryLists.allCountries;
         regionSet.countries = defaultCountries;
         if (actualCountries != null) {
            CountrySet customCountries = (CountrySet) actualCountries;
            LinkedHashSet mergedRegions = SetUtils.plus(defaultCountries.regions, customCountries.regions);
            regionSet.countries = new CountrySet(mergedRegions);
         }
         TextFieldState fieldState = state.textState;
         // Semantics are added without merging descendants, and the region set is attached to them
         // through SemanticsBlock.
         Modifier fieldModifier = SemanticsModifierKt.semantics(actualModifier, false, new SemanticsBlock(regionSet, 5));
         Function2 supportingContent;
         // The supportingText slot is chosen in this order. A passed leadingIcon is used as is.
         // Otherwise a nonzero hint becomes a PlaceholderText lambda. Otherwise, with trailingIcon
         // true, the shared empty placeholder is used; with trailingIcon false, no content is
         // shown.
         if (actualLeadingIcon == null) {
            ComposableLambda placeholderContent;
            if (supportingTextRes != 0) {
               // Each branch gets its own replace group key, even the empty ones. This keeps the
               // slot table from confusing one branch's content with another's when the choice
               // flips between compositions.
               $composer.startReplaceGroup(1904317735);
               placeholderContent = ComposableLambdas.composableLambda(-1481437246, new PlaceholderText(supportingTextRes, 3), $composer);
               $composer.endReplaceGroup();
               supportingContent = placeholderContent;
            } else if (!trailingIcon) {
               $composer.startReplaceGroup(1904449826);
               $composer.endReplaceGroup();
               supportingContent = null;
            } else {
               $composer.startReplaceGroup(1904407449);
               $composer.endReplaceGroup();
               placeholderContent = CountryPickerSingletons.emptyPlaceholder;
               supportingContent = placeholderContent;
            }
         } else {
            supportingContent = actualLeadingIcon;
         }
         // The flag is false only when secondaryAction is false and either a leadingIcon was
         // passed or there is no hint. For example, secondaryAction false, leadingIcon null and a
         // nonzero hint give true. The flag goes into TextField's isError position.
         boolean showSupporting = !secondaryAction && (actualLeadingIcon != null || supportingTextRes == 0) ? false : showSupportingValue;
         // This value goes into TextField's outputTransformation position, so it changes what is
         // shown, not the text held in fieldState.
         PhoneNumberOutputTransform uiState = (PhoneNumberOutputTransform) state.initialRegionState.getValue();
         // The callee's flag words are built by moving this function's slots to the TextField
         // parameter positions. For example, dirty << 3 & 0xe000 moves the text style slot from
         // 0x1c00 to textStyle's slot at 0xe000.
         KeyboardOptions adjustedStyle = KeyboardOptionsCopies.phone(actualContentStyle);
         // material3's TextField over the TextFieldState; the omitted slots (prefix, suffix, input
         // transformation, text layout, scroll state, interaction source) are marked defaulted in the
         // last argument, and the line limits slot is marked static: the single-line object.
         TextFieldKt.TextField(fieldState, fieldModifier, cancelable, false, actualConfig, actualDialogPadding, actualProperties, (Function2) ComposableLambdas.composableLambda(-1422982206, new PhoneFieldSlot(23, state, actualConfig), $composer),
               (Function2) ComposableLambdas.composableLambda(-1651772157, new ComposableAction2(state, actualConfig, cancelable), $composer), actualPrimaryAction, null, null, supportingContent, showSupporting, null, uiState, adjustedStyle, actualMessage, TextFieldLineLimits.SingleLine.INSTANCE, null, null, actualButtonStyle, actualButtonTextStyle,
               actualPrimaryEnabled, null, $composer,
               dirty & 0x380 | 0x6c00000 | dirty << 3 & 0xe000 | dirty & 0x70000 | dirty << 6 & 0x380000 | dirty << 9 & 0x70000000,
               dirty1 << 15 & 0x1c00000 | 0x6000000, dirty1 >> 6 & 0x1ff0, 18369544);
      } else {
         // When skipped, the locals take the caller's values, so the restart lambda below receives
         // the same inputs.
         $composer.skipToGroupEnd();
         actualDialogPadding = dialogPadding;
         actualLeadingIcon = leadingIcon;
         actualButtonStyle = buttonStyle;
         actualPrimaryEnabled = primaryEnabled;
         actualCountries = countries;
         actualContentStyle = contentStyle;
         actualMessage = message;
         actualButtonTextStyle = buttonTextStyle;
      }
      // A scope is returned only when the composer may need to recompose this group. The restart
      // object then gets the resolved values along with the original $changed, $changed1 and
      // $default.
      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new CountryPickerScreenRestart(state, actualModifier, cancelable, actualConfig, actualProperties, actualDialogPadding, actualPrimaryAction, secondaryAction, actualLeadingIcon, trailingIcon, actualCountries, actualContentStyle, actualMessage, actualButtonStyle, actualButtonTextStyle, actualPrimaryEnabled, $changed, $changed1, $default));
      }
   }

   /**
    * Nothing happens for a null resource. With throwable null, a failure from close() propagates.
    * With throwable set, the close failure is added to throwable as suppressed and not thrown.
    */
   public static final void closeQuietly(Closeable $this$closeWhenHappy, Throwable throwable) {
      try {
         if ($this$closeWhenHappy != null) {
            if (throwable == null) {
               $this$closeWhenHappy.close();
               return;
            }

            try {
               $this$closeWhenHappy.close();
               return;
            } catch (Throwable closeError) {
               ThrowableUtils.addSuppressed(throwable, closeError);
               return;
            }
         }
      } catch (Throwable undeclared) {
         // Rethrows what was caught, including a checked exception from close(), without wrapping
         // it. The throw keyword only marks that this branch ends.
         throw rethrowUnchecked(undeclared);
      }
   }

   /**
    * Deletes the text between the two offsets, editing the buffer in place.
    */
   public static final void selectRange(TextFieldBuffer state, int startOffset, int endOffset) {
      // foundation's own copy of this edit (imeDelete): the buffer's composition and selection
      // fields are internal there, so the edit runs through it.
      ImeEditCommand_androidKt.imeDelete(state, startOffset, endOffset);
   }

   /**
    * Replaces the range start to end with newText.
    */
   public static final void replaceTextDiff(TextFieldBuffer state, int start, int end, CharSequence newText) {
      // foundation's own copy of this edit (imeReplace); the cursor lands after the new text.
      ImeEditCommand_androidKt.imeReplace(state, start, end, newText);
   }

   /**
    * $default bit 1 drops result to null, and bit 2 takes defaultResult from
    * PhoneRegionResolver.MATCHER_RESOLVER. For example, $default = 3 uses neither argument.
    */
   public static final PhoneField rememberPhoneNumberState(Result2 result, ItemList defaultResult, Composer $composer, int $default) {
      Result2 actualResult = ($default & 1) != 0 ? null : result;
      ItemList actualDefaultResult = ($default & 2) != 0 ? (ItemList) $composer.consume(PhoneRegionResolver.MATCHER_RESOLVER) : defaultResult;
      Context context = (Context) $composer.consume(AndroidLocals.localContext);
      PhoneNumberHelper helper = (PhoneNumberHelper) $composer.consume(PhoneRegionResolver.REGION_RESOLVER);
      Region region = PhoneRegionResolver.currentRegion($composer);
      Object[] inputs = {actualDefaultResult};
      // The | operator, unlike ||, runs all six comparisons every time. This keeps the number of
      // slot reads fixed, which the composer needs. Any difference builds a new
      // DeferredComputation.
      boolean changed = $composer.changed(null) | $composer.changed(actualResult) | $composer.changedInstance(helper) | $composer.changedInstance(context) | $composer.changed(region) | $composer.changed(actualDefaultResult);
      Object factory = $composer.rememberedValue();
      if (changed || factory == ComposerConstants.empty) {
         factory = new DeferredComputation(null, actualResult, helper, context, region, actualDefaultResult);
         $composer.updateRememberedValue(factory);
      }
      Function0 init = (Function0) factory;
      // The key is the hash of PhoneField's class name. Only actualDefaultResult is passed as an
      // input, so the other values reach the saved state only through init.
      return (PhoneField) SaveableState.rememberSaveable(PhoneField.class.getName().hashCode(), init, $composer, Arrays.copyOf(inputs, 1));
   }

   /**
    * Reads the same two locals that the default path would read, then passes $default 0 so this
    * defaultResult is used as given.
    */
   public static final PhoneField rememberPhoneNumberStateFromString(String nationalNumber, Composer $composer) {
      ItemList defaultResult = (ItemList) $composer.consume(PhoneRegionResolver.MATCHER_RESOLVER);
      PhoneNumberHelper helper = (PhoneNumberHelper) $composer.consume(PhoneRegionResolver.REGION_RESOLVER);
      // A null number starts the field empty. Otherwise it is parsed with Region.UNKNOWN.
      return rememberPhoneNumberState(nationalNumber != null ? helper.parseNumber(nationalNumber, Region.UNKNOWN) : null, defaultResult, $composer, 0);
   }

   /**
    * Completion uses setResult and setException, which throw if the task is already complete.
    */
   public static void completeWithString(Status status, String value, TaskCompletionSource task) {
      if (status.isSuccess()) {
         task.setResult(value);
      } else {
         task.setException(ApiExceptionUtil.fromStatus(status));
      }

   }

   /**
    * The try variants leave an already completed task unchanged instead of throwing.
    */
   public static void completeWithObject(Status status, Object value, TaskCompletionSource task) {
      if (status.isSuccess()) {
         task.trySetResult(value);
      } else {
         task.trySetException(ApiExceptionUtil.fromStatus(status));
      }

   }

   // lets checked exceptions from close() pass without being declared
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // T is erased at run time, so the cast never fails and the checked exception leaves
      // unwrapped.
      throw (T) thrown;
   }
}
