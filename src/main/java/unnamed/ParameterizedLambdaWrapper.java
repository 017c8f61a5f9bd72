/*
 * Packs the arguments of one of six composable calls into shared generic slots tagged by kind, so
 * that invoke can later replay that call with a Composer. Each constructor writes fixed slots and
 * invoke casts the same slots back, so a constructor and its case must change together, or a
 * ClassCastException follows. For kinds 0 to 4, firstInt carries the changed flags and secondInt
 * is passed along as stored; kind 5 uses them the other way round.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ParameterizedLambdaWrapper implements SuspendFunction2 {
   /**
    * The constructors set 0 for CloseIcon, 1 for ParentNotifications, 2 for PhoneDialog, 3 for
    * TextInput, 4 for ConfirmCancelDialog and 5 for ShowBanner, which the default case handles.
    */
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final int firstInt;
   public final int secondInt;
   public final boolean flag;

   /**
    * Kind 2 puts the phone field in first, the action in second, the callback in third and the
    * modifier in fourth.
    */
   public ParameterizedLambdaWrapper(PhoneField phoneField, boolean flag, Function1 action, Function0 callback, Modifier modifier, int firstInt, int secondInt) {
      super();
      this.kind = 2;
      this.first = phoneField;
      this.flag = flag;
      this.second = action;
      this.third = callback;
      this.fourth = modifier;
      this.firstInt = firstInt;
      this.secondInt = secondInt;
   }

   /**
    * Kind 1 puts the ColorFilter in third and the Alignment in second, which matches the casts in
    * case 1.
    */
   public ParameterizedLambdaWrapper(Frame frame, Modifier modifier, Alignment reducer, boolean flag, ColorFilter clickHandler, int firstInt, int secondInt) {
      super();
      this.kind = 1;
      this.first = frame;
      this.fourth = modifier;
      this.second = reducer;
      this.flag = flag;
      this.third = clickHandler;
      this.firstInt = firstInt;
      this.secondInt = secondInt;
   }

   /**
    * Kind 4 stores firstCallback in third and secondCallback in second; case 4 reads them back the
    * same way, so the dialog receives them in their original order.
    */
   public ParameterizedLambdaWrapper(ItemList itemList, Function0 firstCallback, Function0 secondCallback, Modifier modifier, boolean flag, int firstInt, int secondInt) {
      super();
      this.kind = 4;
      this.first = itemList;
      this.third = firstCallback;
      this.second = secondCallback;
      this.fourth = modifier;
      this.flag = flag;
      this.firstInt = firstInt;
      this.secondInt = secondInt;
   }

   /**
    * Kind 0 puts the two themes in first and second.
    */
   public ParameterizedLambdaWrapper(Theme theme, Theme otherTheme, boolean flag, Function0 callback, Modifier modifier, int firstInt, int secondInt) {
      super();
      this.kind = 0;
      this.first = theme;
      this.second = otherTheme;
      this.flag = flag;
      this.third = callback;
      this.fourth = modifier;
      this.firstInt = firstInt;
      this.secondInt = secondInt;
   }

   /**
    * Kind 3 puts the text in second, where case 3 casts it back to String.
    */
   public ParameterizedLambdaWrapper(Theme theme, String text, Function0 callback, boolean flag, Modifier modifier, int firstInt, int secondInt) {
      super();
      this.kind = 3;
      this.first = theme;
      this.second = text;
      this.third = callback;
      this.flag = flag;
      this.fourth = modifier;
      this.firstInt = firstInt;
      this.secondInt = secondInt;
   }

   /**
    * Kind 5 takes no Modifier: the Painter goes in fourth, firstInt is a real argument for
    * ShowBanner, and secondInt carries the changed flags.
    */
   public ParameterizedLambdaWrapper(Banner banner, int firstInt, String text, Painter quizItem, boolean flag, Function0 callback, int secondInt) {
      super();
      this.kind = 5;
      this.first = banner;
      this.firstInt = firstInt;
      this.second = text;
      this.fourth = quizItem;
      this.flag = flag;
      this.third = callback;
      this.secondInt = secondInt;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      int firstInt = this.firstInt;
      Unit unit = Unit.INSTANCE;
      Object third = this.third;
      Object fourth = this.fourth;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 0: {
            Theme theme = (Theme) first;
            Theme otherTheme = (Theme) second;
            Function0 callback = (Function0) third;
            Modifier modifier = (Modifier) fourth;
            Composer composer = (Composer) composerArg;
            // Example: a firstInt of 4 becomes 5 before Flags.updateChangedFlags, while secondInt
            // goes through as stored.
            CloseIcon.Content(theme, otherTheme, this.flag, callback, modifier, composer, Flags.updateChangedFlags(firstInt | 1), this.secondInt);
            return unit;
         }
         case 1: {
            Frame frame = (Frame) first;
            Modifier modifier = (Modifier) fourth;
            Alignment reducer = (Alignment) second;
            ColorFilter clickHandler = (ColorFilter) third;
            Composer composer = (Composer) composerArg;
            ParentNotifications.Content(frame, modifier, reducer, this.flag, clickHandler, composer, Flags.updateChangedFlags(firstInt | 1), this.secondInt);
            return unit;
         }
         case 2: {
            PhoneField phoneField = (PhoneField) first;
            Function1 action = (Function1) second;
            Function0 callback = (Function0) third;
            Modifier modifier = (Modifier) fourth;
            Composer composer = (Composer) composerArg;
            Dialogs.PhoneDialog(phoneField, this.flag, action, callback, modifier, composer, Flags.updateChangedFlags(firstInt | 1), this.secondInt);
            return unit;
         }
         case 3: {
            Theme theme = (Theme) first;
            String text = (String) second;
            Function0 callback = (Function0) third;
            Modifier modifier = (Modifier) fourth;
            Composer composer = (Composer) composerArg;
            Inputs.TextInput(theme, text, callback, this.flag, modifier, composer, Flags.updateChangedFlags(firstInt | 1), this.secondInt);
            return unit;
         }
         case 4: {
            ItemList itemList = (ItemList) first;
            Function0 firstCallback = (Function0) third;
            Function0 secondCallback = (Function0) second;
            Modifier modifier = (Modifier) fourth;
            Composer composer = (Composer) composerArg;
            // Here the flag comes after the modifier, the same order the kind 4 constructor takes.
            MessengerComposables.ConfirmCancelDialog(itemList, firstCallback, secondCallback, modifier, this.flag, composer, Flags.updateChangedFlags(firstInt | 1), this.secondInt);
            return unit;
         }
         default: {
            Banner banner = (Banner) first;
            String text = (String) second;
            Painter quizItem = (Painter) fourth;
            Function0 callback = (Function0) third;
            Composer composer = (Composer) composerArg;
            // Only in this case does secondInt get the low bit and pass through
            // Flags.updateChangedFlags, and no further int follows the Composer.
            ChildAccountKt.ShowBanner(banner, this.firstInt, text, quizItem, this.flag, callback, composer, Flags.updateChangedFlags(this.secondInt | 1));
            return unit;
         }
      }
   }
}
