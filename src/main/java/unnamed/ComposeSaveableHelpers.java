/*
 * Compose helpers for remembering a value that survives saved-state restoration, plus an abstract
 * measurement hook for subclasses. rememberSaveableInternal keys the state by the composite key
 * hash written in base 36. On first composition it restores through the registry and saver,
 * otherwise it calls init. The result is stored in a SaveableHolder in one composer slot, and a
 * registration effect is kept in the next slot and run as a side effect. rememberWithArgs and
 * rememberSaveable repack their changed bits before delegating.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import kotlin.jvm.functions.Function0;

public abstract class ComposeSaveableHelpers {
   public static final int DEFAULT_KEY = 0;
   public static final WorkRequestDelay EMPTY_CACHE = new WorkRequestDelay(13);

   public abstract int measureChild(int size, int space, DirectionMode direction, Placeable placeable, int baseline);

   public Integer mapIndex(Placeable placeable) {
      return null;
   }

   public static final String unsupportedSaveableMessage(Object value) {
      return value
         + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
   }

   public static final Object rememberWithArgs(int changed, Function0 init, Composer composer, Object[] inputs) {
      // The changed bits are moved into the range 7168 covers and 384 is ORed in. For example,
      // changed = 16 gives 16 << 6 = 1024, and 1024 & 7168 = 1024, so the result is 1024 | 384 =
      // 1408. AutoSaver is used as the saver.
      return rememberSaveableInternal(Arrays.copyOf(inputs, inputs.length), AutoSaver.INSTANCE, init, composer, changed << 6 & 7168 | 384);
   }

   public static final Object rememberSaveableInternal(Object[] inputs, ValueMapper saver, Function0 init, Composer composer, int changed) {
      long keyHash = composer.getCompositeKeyHashCode();
      RadixUtils.checkRadix(36);
      // The saved state is keyed by the composition's compound key hash
      String key = Long.toString(keyHash, 36);
      SaveableStateRegistry registry = (SaveableStateRegistry)composer.consume(StateRegistryLocals.LOCAL_REGISTRY);
      Object remembered = composer.rememberedValue();
      Object value = null;
      Object empty = ComposerConstants.EMPTY;
      // An empty slot means first composition, so the code tries to restore a saved value before
      // creating the holder.
      if (remembered == empty) {
         Object restored;
         Object restoredValue;
         if (registry != null && (restored = registry.consumeRestored(key)) != null) {
            restoredValue = saver.restore(restored);
         } else {
            restoredValue = null;
         }

         // If nothing was restored, or the saver gave back null, the value comes from init
         // instead.
         Object initial = restoredValue == null ? init.invoke() : restoredValue;
         SaveableHolder created = new SaveableHolder(saver, registry, key, initial, inputs);
         composer.updateRememberedValue(created);
         remembered = created;
      }

      SaveableHolder holder = (SaveableHolder)remembered;
      // If the inputs differ from those stored in the holder, value stays null and init runs again
      // below.
      if (Arrays.equals(inputs, holder.inputs)) {
         value = holder.value;
      }

      if (value == null) {
         value = init.invoke();
      }

      // The outer non-short-circuit | makes every changed call run on each composition, keeping
      // the composer's slot order fixed. Bits 112 carry the saver's change state. For example,
      // changed = 384 gives 384 & 112 = 0, and 0 ^ 48 = 48 > 32, so the composer is asked whether
      // the saver changed.
      boolean invalid = composer.changedInstance(holder) | ((changed & 112 ^ 48) > 32 && composer.changedInstance(saver) || (changed & 48) == 32) | composer.changedInstance(registry)
         | composer.changed(key) | composer.changedInstance(value) | composer.changedInstance(inputs);
      Object effect = composer.rememberedValue();
      // A new registration effect replaces the old one when any tracked value changed or on first
      // use.
      if (invalid || effect == empty) {
         SaveableRegistrationEffect registration = new SaveableRegistrationEffect(holder, saver, registry, key, value, inputs);
         composer.updateRememberedValue(registration);
         effect = registration;
      }

      EffectUtils.sideEffect((Function0)effect, composer);
      return value;
   }

   public static final Object rememberSaveable(Object[] inputs, ValueMapper saver, Function0 init, Composer composer, int changed) {
      // Bits 112 are kept in place, and the bits above are shifted left 3 into the range 7168
      // covers. For example, changed = 160 gives 1280 & 7168 = 1024, and 160 & 112 = 32, so the
      // result is 1024 | 32 | 384 = 1440.
      return rememberSaveableInternal(Arrays.copyOf(inputs, inputs.length), saver, init, composer, changed << 3 & 7168 | (changed & 112 | 384));
   }
}
