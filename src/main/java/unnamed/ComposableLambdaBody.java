/*
 * Implements a three-argument function whose behavior is fixed by the constructor's integer: kind
 * 2 hands a Throwable to an ErrorDispatcher, while kinds 5, 16 and 24 are composable bodies that
 * turn a Uuid into observed avatar state from an AvatarStore reached through a fragment payload.
 * The payload's type must match the kind, or the cast in invoke throws ClassCastException; any
 * other kind throws IllegalStateException.
 */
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
import avatars.AvatarStore;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function3;

// Shared body of several lambdas; switchIndex selects which one runs.
public final class ComposableLambdaBody implements Function3 {
   /**
    * Chooses the branch in invoke; only 2, 5, 16 and 24 return normally.
    */
   public final int switchIndex;
   /**
    * The object the chosen branch casts and reads: an ErrorDispatcher for kind 2, or a fragment
    * for the avatar kinds.
    */
   public final Object payload;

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
            // The context is cast but not used, and the second argument is ignored; only the error
            // is forwarded, and Unit is returned.
            CoroutineContext context = (CoroutineContext) third;
            dispatcher.dispatch(error);
            return unit;
         }
         case 5: {
            ChatFragment fragment = (ChatFragment) target;
            Uuid uuid = (Uuid) first;
            Composer composer = (Composer) second;
            ((Integer) third).getClass();
            // These getClass calls act as null checks: a null uuid, or a null third argument
            // above, throws NullPointerException before any group is opened, so the composer never
            // holds an unbalanced group.
            uuid.getClass();
            // The replaceable group opened here is closed right after collecting, which keys the
            // state subscription to this call site in the composition.
            composer.startReplaceableGroup(956496530);
            AvatarStore avatars = fragment.avatarLoader;
            // The store is set after construction; while it is unset the helper throws, and the
            // following throw null is never reached and only ends the branch.
            if (avatars == null) {
               RuntimeHelpers.throwUninitialized("xavatars");
               throw null;
            }
            // Collects the per-uuid cache flow with a null initial value, so the returned state
            // holds null until the cache emits.
            MutableState state = StateCollectors.collectAsState(avatars.cache.observe(uuid), null, composer, 48);
            composer.endReplaceGroup();
            return state;
         }
         case 16: {
            AddContactFragment fragment = (AddContactFragment) target;
            Uuid uuid = (Uuid) first;
            Composer composer = (Composer) second;
            ((Integer) third).getClass();
            uuid.getClass();
            composer.startReplaceableGroup(179803825);
            // Same steps as kind 5, but the store comes from this fragment's inviteRepository
            // field.
            AvatarStore avatars = fragment.inviteRepository;
            if (avatars == null) {
               RuntimeHelpers.throwUninitialized("xavatars");
               throw null;
            }
            MutableState state = StateCollectors.collectAsState(avatars.cache.observe(uuid), null, composer, 48);
            composer.endReplaceGroup();
            return state;
         }
         case 24: {
            HiltFragment fragment = (HiltFragment) target;
            Uuid uuid = (Uuid) first;
            Composer composer = (Composer) second;
            ((Integer) third).getClass();
            uuid.getClass();
            composer.startReplaceableGroup(2001759935);
            // The store comes from the view model resolved through the fragment's lazy, and the
            // getClass below turns a null store into a NullPointerException instead of the
            // uninitialized-property error thrown by the other two avatar kinds.
            AvatarStore avatars = ((DocumentSyncSession) fragment.viewModelLazy.getValue()).sourceRef;
            avatars.getClass();
            MutableState state = StateCollectors.collectAsState(avatars.cache.observe(uuid), null, composer, 48);
            composer.endReplaceGroup();
            return state;
         }
         case 0: case 1: case 3: case 4: case 6: case 7: case 8: case 9: case 10: case 11: case 12: case 13: case 14: case 15:
         case 17: case 18: case 19: case 20: case 21: case 22: case 23: case 25: case 26: case 27: case 28:
            // Nothing creates these kinds; their bodies stand in ComposableLambdaBodySetAside.
            throw new IllegalStateException("ComposableLambdaBody kind " + index);
         // Values outside 0 to 28 fail with the same message as the listed kinds.
         default:
            throw new IllegalStateException("ComposableLambdaBody kind " + index);
      }
   }

   public ComposableLambdaBody(int switchIndex, Object payload) {
      this.switchIndex = switchIndex;
      this.payload = payload;
   }
}
