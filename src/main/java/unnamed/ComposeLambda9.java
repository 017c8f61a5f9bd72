/*
 * Replays one of three composables with arguments captured at construction, chosen by dispatchId,
 * and works as a Function2 that takes a Composer. Each of the five constructors fills the same
 * four slots (A to D), but in a different parameter order. invoke reads fixed slots for each kind,
 * so the constructor must put the right object in each slot. The second invoke argument is
 * ignored, and every branch that succeeds returns VoidResult.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class ComposeLambda9 implements Function2 {
   /**
    * The ORed value is passed through ComposeFlags.updateChanged before each call.
    */
   public final int changedFlags;
   /**
    * Kind 4 calls ParentChildrenScreen, kind 5 calls ChildrenNoteSection and kind 8 calls
    * QuizBanner; any other value throws.
    */
   public final int dispatchId;
   public final Object capturedA;
   public final Object capturedB;
   public final Object capturedC;
   public final Object capturedD;

   /**
    * Stores the four captured objects in the slots named by the parameters, in that order.
    */
   public ComposeLambda9(int changedFlags, int dispatchId, Object capturedA, Object capturedB, Object capturedC, Object capturedD) {
      this.dispatchId = dispatchId;
      this.capturedA = capturedA;
      this.capturedB = capturedB;
      this.capturedC = capturedC;
      this.capturedD = capturedD;
      this.changedFlags = changedFlags;
   }

   /**
    * Suits kind 8, where C holds the quiz, A the action, D the dismiss callback and B the
    * modifier.
    */
   public ComposeLambda9(Object capturedC, Function0 capturedA, Object capturedD, Modifier capturedB, int changedFlags, int dispatchId) {
      this.dispatchId = dispatchId;
      this.capturedC = capturedC;
      this.capturedA = capturedA;
      this.capturedD = capturedD;
      this.capturedB = capturedB;
      this.changedFlags = changedFlags;
   }

   /**
    * Suits kind 5, where A holds the list, C the click handler, D the add handler and B the
    * modifier.
    */
   public ComposeLambda9(Object capturedA, Object capturedC, Function1 capturedD, Modifier capturedB, int changedFlags, int dispatchId) {
      this.dispatchId = dispatchId;
      this.capturedA = capturedA;
      this.capturedC = capturedC;
      this.capturedD = capturedD;
      this.capturedB = capturedB;
      this.changedFlags = changedFlags;
   }

   public ComposeLambda9(Object capturedA, Object capturedC, Modifier capturedB, Object capturedD, int changedFlags, int dispatchId) {
      this.dispatchId = dispatchId;
      this.capturedA = capturedA;
      this.capturedC = capturedC;
      this.capturedB = capturedB;
      this.capturedD = capturedD;
      this.changedFlags = changedFlags;
   }

   /**
    * Suits kind 4, where B holds the list and A holds the Function0 swipe callback.
    */
   public ComposeLambda9(Object capturedB, Object capturedC, Object capturedD, Function0 capturedA, int changedFlags, int dispatchId) {
      this.dispatchId = dispatchId;
      this.capturedB = capturedB;
      this.capturedC = capturedC;
      this.capturedD = capturedD;
      this.capturedA = capturedA;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      kotlin.Unit result = VoidResult.INSTANCE;
      switch (this.dispatchId) {
         case 4: {
            // Each cast assumes the constructor for this kind was used; an object in the wrong
            // slot throws ClassCastException at this point.
            ItemList items = (ItemList)this.capturedB;
            Function3 onLongClick = (Function3)this.capturedC;
            Function1 onDrop = (Function1)this.capturedD;
            Function0 onSwiped = (Function0)this.capturedA;
            Composer composer = (Composer)var1;
            ParentChildrenUi.ParentChildrenScreen(items, onLongClick, onDrop, onSwiped, composer, ComposeFlags.updateChanged(this.changedFlags | 1));
            return result;
         }
         case 5: {
            ItemList items = (ItemList)this.capturedA;
            Function3 onClick = (Function3)this.capturedC;
            Function1 onAddClick = (Function1)this.capturedD;
            Modifier modifier = (Modifier)this.capturedB;
            Composer composer = (Composer)var1;
            ParentChildrenUi.ChildrenNoteSection(items, onClick, onAddClick, modifier, composer, ComposeFlags.updateChanged(this.changedFlags | 1));
            return result;
         }
         case 8: {
            QuizDescription quiz = (QuizDescription)this.capturedC;
            Function0 onAction = (Function0)this.capturedA;
            Function0 onDismiss = (Function0)this.capturedD;
            Modifier modifier = (Modifier)this.capturedB;
            Composer composer = (Composer)var1;
            OnboardingScreens.QuizBanner(quiz, onAction, onDismiss, modifier, composer, ComposeFlags.updateChanged(this.changedFlags | 1));
            return result;
         }
         default:
            // The message includes the unknown kind number to help trace where it was built.
            throw new IllegalStateException("ComposeLambda9 kind " + this.dispatchId);
      }
   }
}
