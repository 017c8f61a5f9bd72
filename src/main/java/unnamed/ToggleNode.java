/*
 * A gesture node for a two-state toggle: its base gets a runnable built from onCheckedChange and
 * the checked value, and configure publishes the state, the toggle role, an icon when one exists
 * for the state, and an action.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.functions.Function1;

public final class ToggleNode extends GestureSequenceDetector {

  public boolean checked;
  public Function1 onCheckedChange;

  public final SwitchTask3 clickAction;

  public ToggleNode(
    boolean checked,
    MutableInteractionSource busProvider,
    TargetFactory targetMode,
    boolean enabled,
    Chooser callback,
    Function1 onCheckedChange) {
    // The runnable keeps the constructor's checked value; later changes to the checked field do
    // not reach it.
    super(
      busProvider,
      targetMode,
      false,
      enabled,
      null,
      callback,
      new ToggleRunnable(1, onCheckedChange, checked));
    this.checked = checked;
    this.onCheckedChange = onCheckedChange;

    clickAction = new SwitchTask3(27, this);
  }

  @Override
  public final void configure(MutableData mutableData) {
    DataUtils.setToggleState(mutableData, checked ? ToggleState.On : ToggleState.Off);
    DataUtils.setRole(mutableData, Roles.TOGGLE);

    Icon icon = Icons.iconFor(checked);
    if (icon != null)
      DataUtils.setIcon(mutableData, icon);

    DataUtils.setAction(mutableData, new ActionBuilder(mutableData, 1));
  }
}
