/*
 * Holds every argument of one RadioButtonLayoutDeclaration.a call so that call can be replayed
 * with a new composer. Each invocation passes the same stored values, with adjusted changed flags,
 * and returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RecomposingContent implements SuspendFunction2 {
  public final String label;
  public final Rarity style;
  public final Frame modifier;
  public final boolean enabled;
  public final boolean invalidateCallback;
  public final Function0 callback;
  public final Modifier contentDescription;
  public final boolean selected;
  /**
   * Stored flags reused on every invocation. Each invocation sets bit 0 on them before passing
   * them on.
   */
  public final int changedFlags;

  public RecomposingContent(String label, Rarity rarity, Frame frame, boolean enabled, boolean invalidateCallback, Function0 callback, Modifier contentDescription, boolean selected, int changedFlags) {
    this.label = label;
    this.style = rarity;
    this.modifier = frame;
    this.enabled = enabled;
    this.invalidateCallback = invalidateCallback;
    this.callback = callback;
    this.contentDescription = contentDescription;
    this.selected = selected;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    // Only checks that the second argument is non-null. Its value is otherwise unused.
    changedArg.getClass();
    // Sets the lowest bit of the stored flags, then normalizes them through updateChangedFlags
    // before the call below.
    int invalidate = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
    // Arguments go in the order the constructor received them. The composer argument must be a
    // Composer, or the cast throws ClassCastException.
    RadioButtonLayoutDeclaration.a(this.label, this.style, this.modifier, this.enabled, this.invalidateCallback, this.callback, this.contentDescription, this.selected, (Composer) composerArg, invalidate);
    return Unit.INSTANCE;
  }
}
