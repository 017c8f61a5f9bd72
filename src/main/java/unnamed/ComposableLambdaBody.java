package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import android.content.res.Resources;

import com.garvivel.android.messenger.R;

import java.util.Set;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;

// Shared body of several lambdas; switchIndex selects which one runs.
public final class ComposableLambdaBody implements SuspendFunction3 {
   /**
    * Selects which case body runs in invoke; any index above 28 falls through to the default case,
    * which expects a ContactFragment payload.
    */
   public final int switchIndex;
   /**
    * The captured value for the selected case; each case casts it to its own type, so a mismatched
    * pair fails with a ClassCastException on the first invoke.
    */
   public final Object payload;

   /**
    * The meaning of first, second and third depends on switchIndex. In most cases second is the
    * composer and third is the changed bitmask, but case 2 takes a context as third, case 12 takes
    * two ints and a boolean, and case 22 takes constraints.
    */
   @Override
   public final Object invoke(Object first, Object second, Object third) {
      int index = this.switchIndex;
      Object empty = Empty.INSTANCE;
      Unit unit = Unit.INSTANCE;
      Object target = this.payload;
      switch (index) {
         case 2: {
            ErrorDispatcher dispatcher = (ErrorDispatcher) target;
            Throwable error = (Throwable) first;
            CoroutineContext context = (CoroutineContext) third;
            // The coroutine context in third is read but never used; only the error is passed on.
            dispatcher.dispatch(error);
            return unit;
         }
         case 5: {
            ConversationFragment fragment = (ConversationFragment) target;
            Uuid uuid = (Uuid) first;
            Composer composer = (Composer) second;
            ((Integer) third).getClass();
            uuid.getClass();
            composer.startReplaceableGroup(956496530);
            AvatarStore avatars = fragment.xavatars;
            if (avatars == null) {
               RuntimeHelpers.throwUninitialized("xavatars");
               throw null;
            }
            MutableState state = StateCollectors.collectAsState(avatars.cache.observe(uuid), null, composer, 48);
            composer.endReplaceGroup();
            return state;
         }
         case 11: {
            Rank rank = (Rank) target;
            BoxScope scope = (BoxScope) first;
            Composer composer = (Composer) second;
            int changed = (Integer) third;
            scope.getClass();
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               // Only the Champion rank draws anything; other ranks emit an empty group.
               if (rank == Rank.Champion) {
                  composer.startReplaceableGroup(-403667199);
                  long size = ColorFactory.sp(20);
                  TextViews.text("\ud83c\udfc6", PaddingCalculator.paddingSides(Modifier.Companion, 0.0F, 6.0F, 6.0F, 0.0F, 9), 0L, null, size, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 24630, 0, 262124);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceableGroup(-403519732);
                  composer.endReplaceGroup();
               }
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 16: {
            ChatFragment fragment = (ChatFragment) target;
            Uuid uuid = (Uuid) first;
            Composer composer = (Composer) second;
            ((Integer) third).getClass();
            uuid.getClass();
            composer.startReplaceableGroup(179803825);
            AvatarStore avatars = fragment.xavatars;
            if (avatars == null) {
               RuntimeHelpers.throwUninitialized("xavatars");
               throw null;
            }
            MutableState state = StateCollectors.collectAsState(avatars.cache.observe(uuid), null, composer, 48);
            composer.endReplaceGroup();
            return state;
         }
         case 22: {
            Invokable callback = (Invokable) target;
            MeasureScope scope = (MeasureScope) first;
            Measurable measurable = (Measurable) second;
            androidx.compose.ui.unit.Constraints constraints = (androidx.compose.ui.unit.Constraints) third;
            scope.getClass();
            measurable.getClass();
            // The callback receives the constraints before measurement takes place.
            callback.invoke(constraints);
            Placeable placement = MeasureCalls.measure(measurable, ConstraintsUtils.packed(constraints));
            int width = placement.getWidth();
            int height = placement.getHeight();
            PlacementBlock block = new PlacementBlock(placement, 6);
            return scope.layout(width, height, EmptyMaps.NONE, block);
         }
         case 24: {
            GroupFragment fragment = (GroupFragment) target;
            Uuid uuid = (Uuid) first;
            Composer composer = (Composer) second;
            ((Integer) third).getClass();
            uuid.getClass();
            composer.startReplaceableGroup(2001759935);
            AvatarStore avatars = ((GroupState) fragment.viewModel.getValue()).avatars;
            avatars.getClass();
            MutableState state = StateCollectors.collectAsState(avatars.cache.observe(uuid), null, composer, 48);
            composer.endReplaceGroup();
            return state;
         }
         case 0: case 1: case 3: case 4: case 6: case 7: case 8: case 9: case 10: case 12: case 13: case 14: case 15:
         case 17: case 18: case 19: case 20: case 21: case 23: case 25: case 26: case 27: case 28:
            // Nothing creates these kinds; their bodies stand in ComposableLambdaBodySetAside.
            throw new IllegalStateException("ComposableLambdaBody kind " + index);
         default: {
            ContactFragment fragment = (ContactFragment) target;
            Uuid uuid = (Uuid) first;
            Composer composer = (Composer) second;
            ((Integer) third).getClass();
            uuid.getClass();
            composer.startReplaceableGroup(1012641765);
            boolean uuidChanged = composer.changed(uuid);
            Object remembered = composer.rememberedValue();
            // The contacts flow is re-created only when the uuid changes. Without remembering it,
            // a new flow would be collected on every recomposition.
            if (uuidChanged || remembered == empty) {
               ContactsRepository contacts = fragment.contacts;
               if (contacts == null) {
                  RuntimeHelpers.throwUninitialized("contacts");
                  throw null;
               }
               remembered = contacts.observe(uuid);
               composer.updateRememberedValue(remembered);
            }
            MutableState state = StateCollectors.collectAsState((Flow) remembered, null, composer, 48);
            composer.endReplaceGroup();
            return state;
         }
      }
   }

   public ComposableLambdaBody(int switchIndex, Object payload) {
      this.switchIndex = switchIndex;
      this.payload = payload;
   }
}
