/*
 * Scrolls the messages list once paged results are present. A negative target id scrolls to
 * position adapter.c() - 1. Otherwise it walks positions downward looking for the item whose key
 * equals the target id. It reads each item from the differ's pending snapshot when one exists, or
 * else from the presenter storage. After a match, or a full scan without one, it registers a
 * load-state callback and notifies the view model that scrolling happened.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.atomic.AtomicReference;

public final class InitialLoadScroller {
   public final MessagesPagingAdapter loadState;
   public final long targetPosition;
   public final ChatMessagesFragment host;
   public final ChatMessagesBinding binding;

   public InitialLoadScroller(MessagesPagingAdapter loadedResults, long itemIdToScrollTo, ChatMessagesFragment host, ChatMessagesBinding binding) {
      this.loadState = loadedResults;
      this.targetPosition = itemIdToScrollTo;
      this.host = host;
      this.binding = binding;
   }

   public final void scrollToInitialPosition(LoadStates loadStates) {
      RecyclerView recyclerView = this.binding.messagesList;
      ChatMessagesFragment host = this.host;
      String logTag = host.logTag;
      MessagesPagingAdapter adapter = this.loadState;
      // When adapter.c() is 0 or negative, nothing is scrolled, registered or notified.
      if (adapter.c() > 0) {
         long targetId = this.targetPosition;
         if (targetId < 0L) {
            if (LogUtils.isLoggable(4, logTag)) {
               LogUtils.println(4, logTag, ItemFactory.concat3(adapter.c() - 1, "[loaded] scroll to top (", ")"), null);
            }

            recyclerView.j0(adapter.c() - 1);
            host.getMessagesViewModel().notifyScrolled();
            return;
         }

         // The scan starts at adapter.c() - 2, so position adapter.c() - 1 is never compared. It
         // stops when i drops below 0.
         for (int i = adapter.c() - 2; -1 < i; i--) {
            PagingDiffer differ = adapter.differ;
            ItemSnapshot snapshot = (ItemSnapshot) ((AtomicReference) differ.pendingSnapshot).get();
            // Items can be absent (null) at a position; those positions are skipped and the scan
            // continues.
            MessageItem item = (MessageItem) (snapshot != null ? SnapshotAccess.get(snapshot, i) : ((PagePresenter) differ.presenter).storage.peek(i));
            if (item != null) {
               long itemId = item.entry.key;
               // Meeting a key above the target ends the method at once. In that case the
               // load-state callback is not registered and notifyScrolled is not called.
               if (itemId > targetId) {
                  return;
               }

               if (itemId == targetId) {
                  if (LogUtils.isLoggable(3, logTag)) {
                     LogUtils.println(3, logTag, ReflectionUtils.concatIntsAndStrings(i, adapter.c(), "[load] Scroll to: ", " / "), null);
                  }

                  recyclerView.j0(i);
                  break;
               }
            }
         }

         // Registered on both the match and the no-match path. This hooks onLoadStateChange of
         // this instance into later load-state updates.
         adapter.w(new DispatchFunction7(1, this, InitialLoadScroller.class, "onLoadStateChange",
               "onLoadStateChange(Landroidx/paging/CombinedLoadStates;)V", 0, 9));
         host.getMessagesViewModel().notifyScrolled();
      }
   }
}
