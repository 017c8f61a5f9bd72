/*
 * A BaseState that only holds the RetryResult given at construction.
 */
package unnamed;

public final class ValueWrapper2 extends BaseState {
   public final RetryResult delegate;

   public ValueWrapper2(RetryResult delegate) {
      this.delegate = delegate;
   }
}
