/*
 * Supplies several small composable bodies behind one three-argument function and picks the body
 * by the id fixed at construction. Each body takes its Composer and change-flag int from the
 * second and third arguments, then either draws or skips its group when nothing relevant changed.
 * The bodies cover text-field labels from string resources, sample quiz answer screens with fixed
 * choices, a pass-through for nested content and a grid divider. Handled ids return Unit, and the
 * rest throw.
 */
package unnamed;

import io.ktor.util.AttributeKey;
import androidx.compose.material3.TextFieldLabelScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import com.garvivel.messenger.quiz.model.QuizChoice;

import androidx.collection.MutableLongSet;

import io.ktor.client.request.HttpRequestBuilder;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateSet;

import com.garvivel.android.messenger.R;

import io.ktor.client.network.sockets.ConnectTimeoutException;
import io.ktor.client.plugins.HttpRequestTimeoutException;

import java.net.SocketTimeoutException;
import java.util.concurrent.CancellationException;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class SwitchedContentLambda implements Function3 {
   public final int $id;

   public SwitchedContentLambda(final int id) {
      this.$id = id;
   }

   @Override
   public final Object invoke(final Object arg1, final Object arg2, final Object arg3) {
      java.util.Map scope = EmptyMaps.EMPTY;
      int unchanged = 2;
      int changed = 4;
      boolean on = true;
      boolean off = false;
      switch (this.$id) {
         case 0: {
            TextFieldLabelScope labelScope = (TextFieldLabelScope)arg1;
            Composer composer = (Composer)arg2;
            int flags = (Integer)arg3;
            labelScope.getClass();
            // Bit 0 of flags forces execution. Otherwise the first argument is false only when the
            // bits under 0x11 equal 16: flags 16 gives false, while 17 or 0 gives true.
            if (composer.shouldExecute((flags & 0x11) != 16 ? true : off, flags & 1)) {
               TextView2.text(StringResources.stringResource(R.string.onboarding_signin_password_label, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 2: {
            TextFieldLabelScope labelScope = (TextFieldLabelScope)arg1;
            Composer composer = (Composer)arg2;
            int flags = (Integer)arg3;
            labelScope.getClass();
            if (composer.shouldExecute((flags & 0x11) != 16 ? true : off, flags & 1)) {
               TextView2.text(StringResources.stringResource(R.string.onboarding_classic_parent_phone_label, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 3: {
            boolean selectable = (Boolean)arg1;
            Composer composer = (Composer)arg2;
            int flags = (Integer)arg3;
            // When the caller left selectable's bits at 0, compare with the previous composition,
            // where 4 marks changed and 2 unchanged.
            if ((flags & 6) == 0) {
               flags |= composer.changed(selectable) ? 4 : 2;
            }

            // Mask 0x13 also covers bit 1, so the first argument is false only for the value 18:
            // selectable unchanged (2) plus bit 4 set, with bit 0 clear.
            if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
               Object remembered = composer.rememberedValue();
               // rememberedValue yields the Empty sentinel on first composition, and the new set
               // is stored so selections persist across recompositions.
               if (remembered == Empty.INSTANCE) {
                  remembered = new SnapshotStateSet<>();
                  composer.updateRememberedValue(remembered);
               }

               // Shifting flags left by 12 and masking with 0xe000 moves selectable's bits from
               // positions 1-3 into the slot for the callee's fifth parameter. For example, a
               // changed flag of 4 becomes 0x4000.
               QuizUiKt.selectableAnswers((SnapshotStateSet)remembered, ItemLists.of(new QuizChoice[]{new QuizChoice(1L, "This is a whale"), new QuizChoice(2L, "This is a cat"), new QuizChoice(3L, "This is a Patrick Duffy"), new QuizChoice(4L, "This is a long answer that requires two lines"), new QuizChoice(5L, "This is my last word")}), true, null, selectable, composer, flags << 12 & 0xe000 | 0x186);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 4: {
            ((Boolean)arg1).getClass();
            Composer composer = (Composer)arg2;
            int flags = (Integer)arg3;
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               // A fixed sample marks answers 1 and 3 as selected and answers 1 and 4 as correct,
               // giving one correct pick, one wrong pick and one correct answer left unpicked.
               ItemList answers = ItemLists.of(new QuizChoice[]{new QuizChoice(1L, "This is a whale"), new QuizChoice(2L, "This is a cat"), new QuizChoice(3L, "This is a Patrick Duffy"), new QuizChoice(4L, "This is a long answer that requires two lines"), new QuizChoice(5L, "This is my last word")});
               androidx.collection.LongSet emptySet = androidx.collection.LongSetKt.emptyLongSet();
               MutableLongSet selected = new MutableLongSet(2);
               selected.add(1L);
               selected.add(3L);
               MutableLongSet correct = new MutableLongSet(2);
               correct.add(1L);
               correct.add(4L);
               Object remembered = composer.rememberedValue();
               // The callback is created once and remembered, so answerList receives the same
               // instance on every recomposition.
               if (remembered == Empty.INSTANCE) {
                  remembered = new SnackbarAction(25);
                  composer.updateRememberedValue(remembered);
               }

               QuizUiKt.answerList(answers, selected, correct, (Function0)remembered, null, composer, 3072);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 8: {
            SuspendFunction2 content = (SuspendFunction2)arg1;
            Composer composer = (Composer)arg2;
            int flags = (Integer)arg3;
            if ((flags & 6) == 0) {
               // Content is a function object, so changedInstance checks it by identity rather
               // than equality.
               flags |= composer.changedInstance(content) ? 4 : unchanged;
            }

            if (composer.shouldExecute((flags & 0x13) == 18 ? false : on, flags & 1)) {
               // Only content's own bits, bits 1-3 under mask 0xe, are passed on as its change
               // flags.
               content.invoke(composer, 0xe & flags);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 11: {
            TextFieldLabelScope labelScope = (TextFieldLabelScope)arg1;
            Composer composer = (Composer)arg2;
            int flags = (Integer)arg3;
            labelScope.getClass();
            if (composer.shouldExecute((flags & 0x11) != 16 ? true : off, flags & 1)) {
               // The first-name and last-name cases repeat the label pattern with different
               // strings.
               TextView2.text(StringResources.stringResource(R.string.core_first_name_label, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 12: {
            TextFieldLabelScope labelScope = (TextFieldLabelScope)arg1;
            Composer composer = (Composer)arg2;
            int flags = (Integer)arg3;
            labelScope.getClass();
            if (composer.shouldExecute((flags & 0x11) != 16 ? true : off, flags & 1)) {
               TextView2.text(StringResources.stringResource(R.string.core_last_name_label, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 13: {
            LazyGridItemScope slotScope = (LazyGridItemScope)arg1;
            Composer composer = (Composer)arg2;
            int flags = (Integer)arg3;
            slotScope.getClass();
            if (composer.shouldExecute((flags & 0x11) != 16 ? true : off, flags & 1)) {
               // Draws a divider with its default settings inside the grid item.
               Dividers.divider(null, 0.0F, 0L, composer, 0, 7);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 1: case 5: case 6: case 7: case 9: case 10: case 14: case 15: case 16: case 17: case 18: case 19: case 20: case 21: case 22: case 23: case 24:
         default:
             // Any id other than 0, 2, 3, 4, 8 and 11 to 13 throws, with the id in the message.
             throw new IllegalStateException("SwitchedContentLambda kind " + this.$id);
      }
   }
}
