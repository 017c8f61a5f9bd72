/*
 * Wraps one of several composable callbacks in a single Function2: a variant number picks the
 * shape, and four untyped slots plus one boolean carry that shape's captured arguments. Typed
 * constructors fix the variant themselves (3, 7, 8 or 9) and map their parameters onto the slots,
 * while the generic constructors take the variant from the caller. invoke copies the variant and
 * slots into locals and then dispatches on the variant.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function1;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;
import com.garvivel.phonenumbers.Region;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;

public final class ComposeLambda6 implements Function2 {

   /**
    * Chooses the branch invoke takes; it is set once per instance and never changes.
    */
   public final int variant;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final boolean flag;

   /**
    * Variant 8 stores onClick in first, text in second, onChange in third and modifier in fourth;
    * the trailing changed value is accepted but not kept.
    */
   public ComposeLambda6(Function0 onClick, boolean flag, String text, Function1 onChange, Modifier modifier, int changed) {
      variant = 8;
      first = onClick;
      this.flag = flag;
      second = text;
      third = onChange;
      fourth = modifier;
   }

   /**
    * mask is not stored; the four objects land in the slots in the order given.
    */
   public ComposeLambda6(int mask, int variant, Object first, Object second, Object third, Object fourth, boolean flag) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.flag = flag;
   }

   public ComposeLambda6(Object first, Object second, Object third, Object fourth, boolean flag, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.flag = flag;
   }

   /**
    * Same result as the previous constructor; only the position of flag in the parameter list
    * differs.
    */
   public ComposeLambda6(Object first, Object second, boolean flag, Object third, Object fourth, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.flag = flag;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Variant 7 stores title, message, onConfirm and onDismiss in slot order; changed is dropped.
    */
   public ComposeLambda6(String title, String message, Function0 onConfirm, boolean flag, Function0 onDismiss, int changed) {
      variant = 7;
      first = title;
      second = message;
      third = onConfirm;
      this.flag = flag;
      fourth = onDismiss;
   }

   public ComposeLambda6(boolean flag, ItemList items, Function1 onSelect, Function0 onDismiss, Modifier modifier, int changed) {
      variant = 3;
      this.flag = flag;
      first = items;
      second = onSelect;
      third = onDismiss;
      fourth = modifier;
   }

   /**
    * Variant 9 is the only typed constructor without a trailing changed parameter.
    */
   public ComposeLambda6(boolean flag, ItemList regions, Region region, Function1 onSelect, ItemList selection) {
      variant = 9;
      this.flag = flag;
      first = regions;
      second = region;
      third = onSelect;
      fourth = selection;
   }

   @Override
   public final Object invoke(Object arg, Object changedArg) {
      int variant = this.variant;
      Modifier emptyModifier = Modifier.Companion;
      boolean enabled = flag;
      Object empty = Composer.Companion.getEmpty();
      boolean falseValue = false;
      kotlin.Unit unit = Unit2.INSTANCE;
      Object fourthValue = this.fourth;
      Object thirdValue = this.third;
      Object secondValue = this.second;
      Object firstValue = first;
      // A variant with no matching case falls to default, which throws IllegalStateException
      // naming the variant number.
      switch (variant) {
         default:
            throw new IllegalStateException("ComposeLambda6 kind " + variant);
      }
   }
}
