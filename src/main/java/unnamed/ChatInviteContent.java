/*
 * Restart lambda that calls the chat invite composable again with the arguments it captured when
 * it was created. invoke takes a composer, sets bit 0 in the captured changed flags, passes them
 * through ChangedFlags.update, and calls Objects3.composeContent with the same state, callbacks,
 * modifier, theme, click listener and lambda.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ChatInviteContent extends Lambda implements SuspendFunction2 {
   public final InviteState state;
   public final Function1 action;
   public final Modifier members;
   public final ThemeSpec theme;
   public final MemberClickListener onMemberClick;
   public final ComposableLambda shape;
   public final int changedFlags;
   public final int defaultFlags;

   public ChatInviteContent(InviteState state, Function1 action, Modifier members, ThemeSpec theme, MemberClickListener onMemberClick, ComposableLambda shape, int changedFlags, int defaultFlags) {
      // Arity 2 matches invoke's composer and changed arguments. The changed argument is ignored;
      // the captured flags are used instead.
      super(2);
      this.state = state;
      this.action = action;
      this.members = members;
      this.theme = theme;
      this.onMemberClick = onMemberClick;
      this.shape = shape;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer currentComposer = (Composer) composer;
      int flags = ChangedFlags.update(this.changedFlags | 1);
      int defaultFlags = this.defaultFlags;
      Objects3.composeContent(this.state, this.action, this.members, this.theme, this.onMemberClick, this.shape, currentComposer, flags, defaultFlags);
      return Unit.INSTANCE;
   }
}
