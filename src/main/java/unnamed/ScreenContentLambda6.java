/*
 * Restart callback for ScreenContent.screen. It captures every argument of one call and, when
 * invoked with a composer, calls screen again with them.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class ScreenContentLambda6 implements SuspendFunction2 {
  public final State2 state;
  public final Modifier modifier;
  public final int changedFlags;
  public final ScreenCallbacks callbacks;
  public final MutableInteractionSource colors;
  public final ComposableContent onCreate;
  public final ComposableContent onSelect;
  public final boolean enabled;
  public final boolean hasNote;

  public ScreenContentLambda6(State2 state, Modifier modifier, boolean enabled, boolean hasNote, ScreenCallbacks callbacks, MutableInteractionSource colors, ComposableContent onCreate, ComposableContent onSelect, int changedFlags) {
    this.state = state;
    this.modifier = modifier;
    this.enabled = enabled;
    this.hasNote = hasNote;
    this.callbacks = callbacks;
    this.colors = colors;
    this.onCreate = onCreate;
    this.onSelect = onSelect;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).getClass();
    // Bit 0 is set on the saved flags before updateChangedFlags; it is the same bit the
    // composables here pass to shouldExecute. The second invoke argument is only checked for null
    // and is not otherwise read.
    int flags = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
    ScreenContent.screen(this.state, this.modifier, this.enabled, this.hasNote, this.callbacks, this.colors, this.onCreate, this.onSelect, composer, flags);
    return Unit2.INSTANCE;
  }
}
