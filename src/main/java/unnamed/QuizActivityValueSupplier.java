/*
 * Supplies a view-model dependency from a QuizActivity on each call: the store, the default
 * factory or the default creation extras, selected by kind.
 */
package unnamed;

import com.garvivel.messenger.quiz.ui.QuizActivity;
import kotlin.jvm.functions.Function0;

/** Supplies one of the activity's values, chosen by kind. */
public final class QuizActivityValueSupplier implements Function0 {
  public final int kind;
  public final QuizActivity activity;

  public QuizActivityValueSupplier(QuizActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public Object invoke() {
    // Kinds 0 and 1 give the store and the factory; any other kind falls through to the creation
    // extras.
    return switch (kind) {
      case 0 -> activity.getViewModelStore();
      case 1 -> activity.getDefaultViewModelProviderFactory();
      default -> activity.getDefaultViewModelCreationExtras();
    };
  }
}
