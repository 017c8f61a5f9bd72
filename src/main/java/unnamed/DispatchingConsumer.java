package unnamed;

import java.util.ArrayList;

public final class DispatchingConsumer implements ResultCallback2 {
  public final int kind;
  public Object payload;

  public DispatchingConsumer(int kind, Object payload) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public final void accept(Object value) {
    // kind chooses how payload is read: a callback, an ActionModeCallback, a font request key, or
    // a billing handler.
    switch (kind) {
      case 0: {
        ((ResultCallback2) payload).getClass();

        ((ResultCallback2) payload).accept(value);
        return;
      }

      case 1: {
        FontSpec actionModeFragment = (FontSpec) value;

        if (actionModeFragment == null) {
          // A null result becomes a FontSpec with code -3, so onResult never gets null.
          actionModeFragment = new FontSpec(-3);
        }

        ((ActionModeCallback) payload).onResult(actionModeFragment);
        return;
      }

      case 2: {
        final FontSpec fontSpec = (FontSpec) value;
        ArrayList<ResultCallback2> arrayList2;

        // The pending list is taken out under the lock, so only one reply delivers it; later
        // replies for the same key find nothing.
        synchronized (FontRequests.LOCK) {
          SimpleMap arrayMap = FontRequests.PENDING_REPLIES;
          arrayList2 = (ArrayList<ResultCallback2>) arrayMap.get((String) payload);
          if (arrayList2 == null) {
            return;
          }
          arrayMap.remove((String) payload);
        }

        // Callbacks run outside the lock, which keeps a callback that adds a new request from
        // deadlocking.
        for (int i = 0; i < arrayList2.size(); ++i) {
          ResultCallback2 callback = arrayList2.get(i);
          callback.accept(fontSpec);
        }

        return;
      }

      default: {
        LoggingInfo acknowledgePurchaseResponse = (LoggingInfo) value;
        // The handler always gets empty product lists with code 15.
        ResultHolder res = new ResultHolder(15, new ArrayList(), new ArrayList());

        ((BillingResponseHandler) payload).onProductDetailsResponse(acknowledgePurchaseResponse, res);
      }
    }
  }

  public DispatchingConsumer() {
    kind = 0;
  }
}
