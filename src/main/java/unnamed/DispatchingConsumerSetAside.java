package unnamed;

import java.util.ArrayList;
import androidx.core.util.Consumer;

/*
 * DispatchingConsumer's set-aside kinds 1, 2 and its former default (billing) branch. This file
 * stays out of the build. DispatchingConsumer's live kind is 0 (the forwarding consumer CameraX's
 * InputFormatInfo edges hold); Spec's four-argument DispatchingConsumer(dispatcher, loadInfo, data, k)
 * is another class. Kinds 1 and 2 are made only by TypefaceLoader.getFontAsync, which nothing live
 * calls (Checks3.createTypeface calls a FontLoader.getFontAsync, and nothing calls createTypeface);
 * nothing makes a kind for the default branch. They need more than small mends: kind 1 an
 * ActionModeCallback with onResult(FontSpec) (androidx's CallbackWithHandler; ActionModeCallback
 * names other classes elsewhere), kind 2 FontRequests.LOCK/PENDING_REPLIES and SimpleMap (which are
 * TypefaceLoader's lock and pendingRequests, whose PendingRequestMap is missing too), the default
 * branch a ResultHolder(int, ArrayList, ArrayList) and a BillingResponseHandler taking LoggingInfo.
 * The lines below are DispatchingConsumer.accept's own branches, unchanged; DispatchingConsumer
 * throws for these kinds.
 */
final class DispatchingConsumerSetAside {
  private DispatchingConsumerSetAside() {
  }

  // The set-aside branches of public final void accept(Object value).
  static void acceptSetAside(DispatchingConsumer self, Object value, int kind, Object payload) {
    switch (kind) {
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
        ArrayList<Consumer> arrayList2;

        // The pending list is taken out under the lock, so only one reply delivers it; later
        // replies for the same key find nothing.
        synchronized (FontRequests.LOCK) {
          SimpleMap arrayMap = FontRequests.PENDING_REPLIES;
          arrayList2 = (ArrayList<Consumer>) arrayMap.get((String) payload);
          if (arrayList2 == null) {
            return;
          }
          arrayMap.remove((String) payload);
        }

        // Callbacks run outside the lock, which keeps a callback that adds a new request from
        // deadlocking.
        for (int i = 0; i < arrayList2.size(); ++i) {
          Consumer callback = arrayList2.get(i);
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
}
