package unnamed;

/**
 * Labeled sequence of kind 2 that also carries a dispatcher context.
 */
public final class SequenceMatchFailure extends LabeledSequence {
   public final Dispatcher2 context;

   public SequenceMatchFailure(CharSequence source, String label, Callback callback, Dispatcher2 context) {
      super(2, source, label, callback);
      this.context = context;
   }
}
