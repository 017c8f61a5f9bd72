/*
 * Suspension frame for PopUpRepository.canDisplay: invokeSuspend stores the resumed result and
 * re-enters canDisplay with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation6 extends ContinuationImpl {
  public Object result;
  public int label;
  public final PopUpRepository repository;
  public PopUp popUp;

  public DelegatingContinuation6(PopUpRepository repository, ContinuationImpl completion) {
    super(completion);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // The sign bit flags a resumption, so canDisplay reuses this frame.
    this.label |= Integer.MIN_VALUE;
    return repository.canDisplay(null, this);
  }
}
