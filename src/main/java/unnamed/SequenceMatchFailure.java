/*
 * LabeledSequence built with kind 2 that also keeps a StateFlow. The source, label and callback go
 * to the superclass.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function0;

public final class SequenceMatchFailure extends LabeledSequence {
   public final StateFlow context;

   public SequenceMatchFailure(CharSequence source, String label, Function0 callback, StateFlow context) {
      super(2, source, label, callback);
      this.context = context;
   }
}
