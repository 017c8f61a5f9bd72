/*
 * Supplies one of three values from a MessengerActivity, chosen by the index fixed at
 * construction: invoke maps index 0 and 3 to e(), 1 and 4 to i(), and 2 or any other index to f(),
 * so no index value throws.
 */
package unnamed;

import com.garvivel.messenger.main.MessengerActivity;
import kotlin.jvm.functions.Function0;

public final class ActivityProvider implements Function0 {

  public final int index;

  public final MessengerActivity activity;

  public ActivityProvider(MessengerActivity activity, int i) {
    super();
    this.index = i;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    int i = this.index;
    MessengerActivity activity = this.activity;
    switch (i) {
      case 0: {
        return activity.e();
      }
      case 1: {
        return activity.i();
      }
      case 2: {
        return activity.f();
      }
      case 3: {
        return activity.e();
      }
      case 4: {
        return activity.i();
      }
    }
    return activity.f();
  }
}
