/*
 * Two-argument callable that stores the arguments of one of two composables and calls it again
 * with a composer and changed value. The first constructor sets kind 0 and invoke draws an action
 * sheet; the second sets kind 1 and invoke draws profile details. The six object slots are shared
 * by position, so their types depend on kind, and invoke casts each one accordingly. tag,
 * timestamp, policy and flags are passed to both composables under the same field names.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.time.LocalDate;
import kotlin.jvm.functions.Function0;

public final class ReplayFunction implements SuspendFunction2 {
   /**
    * Fixed by the constructor used: 0 for the action sheet, 1 for profile details.
    */
   public final int kind;
   public final String tag;
   /**
    * The six object slots hold different types per kind; the casts in invoke must match the
    * constructor that filled them.
    */
   public final Object firstArg;
   public final Object secondArg;
   public final long timestamp;
   public final Object thirdArg;
   public final Object fourthArg;
   public final Function0 policy;
   public final Object fifthArg;
   public final Object sixthArg;
   public final int flags;

   /**
    * Fills the slots with text, icon, the three buttons and config, in that order.
    */
   public ReplayFunction(String tag, AnnotatedString text, ImageVector icon, long timestamp, DialogButton firstButton, DialogButton secondButton, DialogButton thirdButton, Function0 policy, SheetConfig config, int changedFlags, int flags) {
      this.kind = 0;
      super();
      this.tag = tag;
      this.firstArg = text;
      this.secondArg = icon;
      this.timestamp = timestamp;
      this.thirdArg = firstButton;
      this.fourthArg = secondButton;
      this.fifthArg = thirdButton;
      this.policy = policy;
      this.sixthArg = config;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      int kind = this.kind;
      kotlin.Unit unit = Unit2.INSTANCE;
      Object sixthArg = this.sixthArg;
      Object fifthArg = this.fifthArg;
      Object fourthArg = this.fourthArg;
      Object thirdArg = this.thirdArg;
      Object secondArg = this.secondArg;
      Object firstArg = this.firstArg;
      // Any kind other than 0 is treated as the profile details layout.
      switch (kind) {
         case 0: {
            AnnotatedString text = (AnnotatedString)firstArg;
            ImageVector icon = (ImageVector)secondArg;
            DialogButton firstButton = (DialogButton)thirdArg;
            DialogButton secondButton = (DialogButton)fourthArg;
            DialogButton thirdButton = (DialogButton)fifthArg;
            SheetConfig config = (SheetConfig)sixthArg;
            Composer composer = (Composer)composerArg;
            ((Integer)changed).intValue();
            // Kind 0 passes toFlags(1) as the changed value and forwards the stored flags as they
            // are.
            int changedFlags = Flags.toFlags(1);
            ComposeWidgets.ActionSheet(this.tag, text, icon, this.timestamp, firstButton, secondButton, thirdButton, this.policy, config, composer, changedFlags, this.flags);
            return unit;
         }
         default: {
            Gender gender = (Gender)firstArg;
            LocalDate date = (LocalDate)secondArg;
            String value = (String)thirdArg;
            ProfileInputState inputState = (ProfileInputState)fourthArg;
            Function0 callback = (Function0)fifthArg;
            Modifier modifier = (Modifier)sixthArg;
            Composer composer = (Composer)composerArg;
            ((Integer)changed).intValue();
            // Kind 1 ORs 1 into the stored flags before toFlags; for example, flags 6 gives 7.
            ProfileComposables2.ProfileDetails(this.tag, gender, date, this.timestamp, value, inputState, this.policy, callback, modifier, composer, Flags.toFlags(this.flags | 1));
            return unit;
         }
      }
   }

   /**
    * Fills the slots with gender, date, value, inputState, callback and modifier, in that order.
    */
   public ReplayFunction(String tag, Gender gender, LocalDate date, long timestamp, String value, ProfileInputState inputState, Function0 policy, Function0 callback, Modifier modifier, int flags) {
      this.kind = 1;
      super();
      this.tag = tag;
      this.firstArg = gender;
      this.secondArg = date;
      this.timestamp = timestamp;
      this.thirdArg = value;
      this.fourthArg = inputState;
      this.policy = policy;
      this.fifthArg = callback;
      this.sixthArg = modifier;
      this.flags = flags;
   }
}
