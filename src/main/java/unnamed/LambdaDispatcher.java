/*
 * A two-argument function object whose behavior is fixed by the kind value given at construction.
 * invoke switches on that kind and casts both arguments to the types the chosen case expects. The
 * cases cover reading a character at an index, joining items into a builder, and composable bodies
 * that either draw a label, icon or text or let the composer skip. Other cases apply a modifier,
 * composition locals or a measure policy to a UI node. Kinds 0, 2, 4 to 7 and 20 throw, and kinds
 * with no case return false.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;

public final class LambdaDispatcher implements SuspendFunction2 {
   public final int kind;

   // Selects the lambda for the given kind.
   public LambdaDispatcher(int kind) {
      this.kind = kind;
   }

   /**
    * The marker byte is ignored, so the result behaves exactly like one built with the
    * one-argument constructor.
    */
   public LambdaDispatcher(int kind, byte marker) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Each case casts the arguments without checks, so a mismatched argument fails with
      // ClassCastException, and a null where an Integer is unboxed fails with
      // NullPointerException.
      switch(this.kind) {
         case 0:
         case 2:
         case 4:
         case 5:
         case 6:
         case 7:
         case 20:
            // Set aside in LambdaDispatcherSetAside.java: nothing creates these kinds.
            throw new IllegalStateException("LambdaDispatcher kind " + this.kind);
         case 1: {
            CharSequence sequence = (CharSequence)first;
            // Returns the character boxed as a Character; an index outside the sequence throws
            // IndexOutOfBoundsException.
            int index = (Integer)second;
            return sequence.charAt(index);
         }
         case 3: {
            StringBuilder builder = (StringBuilder)first;
            ModifierHolder holder = (ModifierHolder)second;
            // A separator is added only once the builder holds more than one character. After a
            // one-character prefix such as "(", the first holder gives "(a" and the next gives
            // "(a, b".
            if (builder.length() > 1) {
               builder.append(", ");
            }

            return builder.append(holder);
         }
         // Kinds 8 to 11, 13, 15, 17, 21 and 23 have an empty body: they draw nothing and only let
         // the composer skip the group when allowed.
         case 8: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            // The first argument is false only when the low two bits of changed equal 2 (changed
            // of 2 or 6), which lets the composer skip; a changed of 0, 1 or 3 passes true. Bit 0
            // is passed on as the second argument, and skipToGroupEnd must run whenever the body
            // is not executed.
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 9: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 10: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 11: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 12: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Kind 12 draws the back arrow icon, tinted with the primary color read from the
               // current theme local and labelled with the back string resource.
               ImageVector icon = ProducerKt.arrowBackIcon();
               MaterialTheme.Values theme = (MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME);
               Icon2.icon(0, 4, ThemeColorReads.primary(theme), composer, icon, null, ResourceUtils.loadString(R.string.back, composer));
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 13: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 14: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Kinds 14, 16 and 18 differ only in which string resource they render as text.
               String label = ResourceUtils.loadString(R.string.onboarding_signin_garvivel_id_label, composer);
               TextView2.text(label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 524286);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 15: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 16: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               String label = ResourceUtils.loadString(R.string.onboarding_signin_phone_label, composer);
               TextView2.text(label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 524286);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 17: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 18: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               String label = ResourceUtils.loadString(R.string.onboarding_signin_token_label, composer);
               TextView2.text(label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 524286);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 19: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               String placeholder = ResourceUtils.loadString(R.string.garvivel_id_placeholder, composer);
               // Kind 19 renders the placeholder string the same way but passes a different final
               // argument from kinds 14, 16 and 18.
               TextView2.text(placeholder, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 21: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 22: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               ImageVector icon = QrCodeIcons.qrCodeIcon();
               String label = ResourceUtils.loadString(R.string.profile_qrcode_section, composer);
               // Kind 22 shows the QR code icon with medium padding, labelled with the QR code
               // section string.
               Icon2.icon(0, 8, 0L, composer, icon, PaddingCalculator.padding(Modifier.Companion, Spacing.medium), label);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 23: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 24: {
            // Kinds 24 and 26 are node setters that apply the given modifier or measure policy to
            // the node and return Unit.
            ComposeUiNode layout = (ComposeUiNode)first;
            Modifier modifier = (Modifier)second;
            ((ComposeUiNode)layout).setModifier(modifier);
            return Unit.INSTANCE;
         }
         case 25: {
            // ComposeUiNode.SetResolvedCompositionLocals: the node takes the composition locals
            // map; LayoutNode's setter reads density, layout direction and view configuration from
            // it (remeasuring and relaying out on a direction change) and tells every
            // composition-local consumer node in its chain that the locals changed.
            ComposeUiNode node = (ComposeUiNode)first;
            node.setCompositionLocalMap((CompositionLocalMap)second);
            return Unit.INSTANCE;
         }
         case 26: {
            ComposeUiNode layout = (ComposeUiNode)first;
            MeasurePolicy block = (MeasurePolicy)second;
            ((ComposeUiNode)layout).setMeasurePolicy(block);
            return Unit.INSTANCE;
         }
         case 27:
            // Kind 27 ignores both arguments.
            return Unit.INSTANCE;
         case 28: {
            Argument argument = (Argument)first;
            int index = (Integer)second;
            // Kind 28 reads the character at index from the Argument's first element, which must
            // be a String.
            return ((String)argument.first).charAt(index);
         }
         default:
            // Any other kind, including negatives and values above 28, returns Boolean.FALSE
            // instead of throwing.
            return Boolean.FALSE;
      }
   }
}
