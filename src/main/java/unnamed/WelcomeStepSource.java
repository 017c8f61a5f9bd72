/*
 * A Function0 whose invoke returns a step from the welcome activity, chosen by the index fixed at
 * construction.
 */
package unnamed;

import com.garvivel.messenger.parent.welcome.WelcomeActivity;
import kotlin.jvm.functions.Function0;

/* Supplies one of the welcome activity's values, chosen by index. */
public final class WelcomeStepSource implements Function0 {

  public final WelcomeActivity activity;
  public final int index;

  public
  WelcomeStepSource(WelcomeActivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    // Index 0 gives the first step, 1 the second, and any other value, such as 2 or -1, the third.
    return index == 0 ? activity.createFirstStep() :
        index != 1 ? activity.createThirdStep() : activity.createSecondStep();
  }
}
