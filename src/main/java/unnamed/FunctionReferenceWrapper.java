/*
 * Wraps a target as a flow collector that forwards each emitted value to one call chosen by kind:
 * kind 0 sends it through a DelegatingScope's delegate, and any other kind sets it on a
 * XavatarView. getReference describes that call as a function-reference handle, and equals and
 * hashCode both go through it.
 */
package unnamed;

import com.garvivel.messenger.coreui.xavatar.XavatarView;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.FunctionAdapter;

/** Adapts a bound function reference to a collector. */
public final class FunctionReferenceWrapper implements FlowCollector, FunctionAdapter {
  public final Object target;
  /**
   * 0 selects the send path and every other value selects the setXavatar path; target must be
   * castable to the matching type or emit throws.
   */
  public final int kind;

  public FunctionReferenceWrapper(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public Object emit(Object value, Continuation $completion) {
    Object result;
    switch (kind) {
      case 0 -> {
        result = ((DelegatingScope) target).delegate.send($completion, (MessageInput) value);
        // The suspension marker is passed back so the caller suspends; otherwise the send result
        // is dropped and Unit returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED)
          return result;
        return Unit.INSTANCE;
      }
      default -> {
        ((XavatarView) target).setXavatar((UserXavatar) value);
        return Unit.INSTANCE;
      }
    }
  }

  @Override
  public boolean equals(Object other) {
    return switch (kind) {
      case 0 ->
          other instanceof FlowCollector
              && other instanceof FunctionAdapter
              && getReference().equals(((FunctionAdapter) other).getReference());
      default ->
          other instanceof FlowCollector
              && other instanceof FunctionAdapter
              && getReference().equals(((FunctionAdapter) other).getReference());
    };
  }

  @Override
  public FunctionHandle getReference() {
    return switch (kind) {
      case 0 ->
          new FunctionReference(
              2, 0, DelegatingScope.class, (DelegatingScope) target, "send", "send(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
      default ->
          new CallbackBase(
              2, 4, XavatarView.class, (XavatarView) target, "setXavatar", "setXavatar(Lcom/garvivel/messenger/xavatar/UserXavatar;)V");
    };
  }

  @Override
  public int hashCode() {
    return switch (kind) {
      // Hashing the same handle that equals compares keeps equal wrappers hashing alike.
      case 0 -> getReference().hashCode();
      default -> getReference().hashCode();
    };
  }
}
