/*
 * Joins several ItemAdapters into one list adapter. All shared state lives in the
 * MediaFormatBuilder: the wrappers in insertion order, weak references to attached RecyclerViews,
 * a holder-to-wrapper map and a reusable PositionPointer. Each call resolves a combined position
 * to a wrapper and a local index, then forwards it to that wrapper's adapter. View types are
 * converted between local and global through the wrapper's viewTypeLookup. onBindViewHolder
 * records which wrapper owns a holder, and the recycle callbacks read and then drop that record,
 * so binding must come before them.
 */
package unnamed;

import android.util.Log;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;

public final class ConcatAdapter extends ItemAdapter {

   /**
    * Holds every piece of state shared by the callbacks below; it is built once in the constructor
    * and never replaced.
    */
   public final MediaFormatBuilder builder;

   /**
    * Sets up the builder, then appends each given adapter in order. Stable ids end up disabled for
    * the combined adapter.
    */
   public ConcatAdapter(AdapterConfig config, ItemAdapter... adapters) {
      List adapterList = Arrays.asList(adapters);
      MediaFormatBuilder builder = new MediaFormatBuilder(0);
      builder.recyclerViews = new ArrayList<>();
      builder.wrapperByHolder = new IdentityHashMap<>();
      builder.wrappers = new ArrayList<>();
      builder.cachedPosition = new PositionPointer();
      builder.adapter = this;
      // When isolateViewTypes is set, view types come from an IsolatedTypeStorage whose counter
      // starts at 0. Otherwise they come from a ValueHolder with a shared SparseArray.
      if (config.isolateViewTypes) {
         IsolatedTypeStorage storage = new IsolatedTypeStorage();
         storage.wrappersByType = new SparseArray<>();
         storage.nextType = 0;
         builder.viewTypeStorage = storage;
      } else {
         ValueHolder sharedStorage = new ValueHolder(19, false);
         sharedStorage.value = new SparseArray<>();
         builder.viewTypeStorage = sharedStorage;
      }
      // The same stable-id storage is handed to every wrapper created below.
      builder.stableIdStorage = new ValueHolder(13);
      this.builder = builder;
      Iterator iterator = adapterList.iterator();
      while (iterator.hasNext()) {
         ItemAdapter adapter = (ItemAdapter) iterator.next();
         ArrayList wrappers = (ArrayList) builder.wrappers;
         int index = wrappers.size();
         if (index < 0 || index > wrappers.size()) {
            Failures.indexOutOfBounds(wrappers.size(), index, ". Given:", "Index must be between 0 and ");
            throw null;
         }
         // A child adapter's stable ids are ignored, and only a warning is logged for them.
         if (adapter.hasStableIds) {
            Log.w("ConcatAdapter",
                    "Stable ids in the adapter will be ignored as the ConcatAdapter is configured not to have stable ids");
         }
         // Linear search by reference for a wrapper already holding this adapter. existingIndex
         // stays -1 if none is found, so passing the same adapter twice adds it only once.
         int count = wrappers.size();
         int existingIndex = 0;
         while (true) {
            if (existingIndex >= count) {
               existingIndex = -1;
               break;
            }
            if (((PendingRequest) wrappers.get(existingIndex)).adapter == adapter) {
               break;
            }
            existingIndex++;
         }
         PendingRequest existing = null;
         if (existingIndex != -1) {
            existing = (PendingRequest) wrappers.get(existingIndex);
         }
         // an adapter that is already wrapped is not added twice
         if (existing != null) {
            continue;
         }
         // The new wrapper is placed at index, which equals the current size, so adapters keep the
         // order they were given in.
         PendingRequest wrapper = new PendingRequest(adapter, builder, (ViewTypeStorage) builder.viewTypeStorage,
                 (StableIdStorage) ((ValueHolder) builder.stableIdStorage).value);
         wrappers.add(index, wrapper);
         // The child is attached to every RecyclerView that is still reachable through its weak
         // reference. References that have been cleared are skipped.
         ArrayList recyclerViews = (ArrayList) builder.recyclerViews;
         int viewCount = recyclerViews.size();
         int i = 0;
         while (i < viewCount) {
            Object reference = recyclerViews.get(i);
            i++;
            RecyclerView recyclerView = (RecyclerView) ((WeakReference) reference).get();
            if (recyclerView != null) {
               adapter.onAttachedToRecyclerView(recyclerView);
            }
         }
         // The insert is reported only for a non-empty child, at the child's offset. For example,
         // after a 3-item child, a 4-item child is reported as inserted at 3 with count 4.
         if (wrapper.itemCount > 0) {
            ((ConcatAdapter) builder.adapter).notifyItemRangeInserted(builder.getPositionOffset(wrapper), wrapper.itemCount);
         }
         builder.updateState();
      }
      // Turning stable ids off is refused while observers are registered.
      if (observable.hasObservers()) {
         StateFailures.illegalState("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
         throw null;
      }
      hasStableIds = false;
   }

   /**
    * Maps a combined position to the owning child's local position by subtracting that child's
    * offset, then asks the child. For example, offset 5 and localPosition 7 give 2. Holders never
    * bound here give NO_POSITION, and a result outside the child's current size throws.
    */
   @Override
   public final int findRelativeAdapterPositionIn(ItemAdapter adapter, ViewHolder2 viewHolder,
                                            int localPosition) {
      MediaFormatBuilder builder = this.builder;
      PendingRequest wrapper = (PendingRequest) ((IdentityHashMap) builder.wrapperByHolder).get(viewHolder);
      if (wrapper == null) {
         return RecyclerView.NO_POSITION;
      } else {
         ItemAdapter wrappedAdapter = wrapper.adapter;
         int outerOffset = builder.getPositionOffset(wrapper);
         int globalPosition = localPosition - outerOffset;
         int itemCount = wrappedAdapter.getItemCount();
         if (globalPosition >= 0 && globalPosition < itemCount) {
            return wrappedAdapter.findRelativeAdapterPositionIn(adapter, viewHolder, globalPosition);
         } else {
            throw new IllegalStateException("Detected inconsistent adapter updates. The" +
                    " local position of the view holder maps to " + globalPosition + " which is out" +
                    " of bounds for the adapter with size " + itemCount + "." +
                    "Make sure to immediately call notify methods in your adapter when you change" +
                    " the backing data" + "viewHolder:" + viewHolder + "adapter:" + adapter);
         }
      }
   }

   @Override // unnamed.ItemAdapter
   public final int getItemCount() {
      // The total is the sum of the itemCount fields the wrappers hold, not fresh getItemCount
      // calls on the children.
      ArrayList wrappers = (ArrayList) this.builder.wrappers;
      int itemCount = 0;

      for (Iterator iterator = wrappers.iterator(); iterator.hasNext(); itemCount += ((PendingRequest) iterator.next()).itemCount) {
      }

      return itemCount;
   }

   /**
    * Resolves the position and still calls the child's getItemId, but always returns -1.
    */
   @Override
   public final long getItemId(int localPosition) {
      MediaFormatBuilder builder = this.builder;
      PositionPointer e = builder.obtainPosition(localPosition);
      PendingRequest wrapper = (PendingRequest) e.wrapper;
      int localIndex = e.position;
      // the wrapped id is requested, but this adapter has no stable ids
      wrapper.adapter.getItemId(localIndex);
      // Clearing the pointer before storing it back in builder.cachedPosition leaves no wrapper
      // reference in the stored object.
      e.bound = false;
      e.wrapper = null;
      e.position = -1;
      builder.cachedPosition = e;
      return -1L;
   }

   @Override
   public final int getItemViewType(int localPosition) {
     MediaFormatBuilder builder = this.builder;
     PositionPointer e = builder.obtainPosition(localPosition);
     PendingRequest wrapper = (PendingRequest) e.wrapper;
     int localIndex = e.position;
     // The child's own view type is turned into a type that is unique across all children.
     int viewType = wrapper.viewTypeLookup.localToGlobal(
              wrapper.adapter.getItemViewType(localIndex));
     e.bound = false;
     e.wrapper = null;
     e.position = -1;
     builder.cachedPosition = e;
     return viewType;
   }

   /**
    * Adds the RecyclerView once and forwards the attach to every child. A view that is already
    * tracked is ignored, so children are not attached twice.
    */
   @Override
   public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
      MediaFormatBuilder builder = this.builder;
      ArrayList recyclerViews = (ArrayList) builder.recyclerViews;
      Iterator iterator = recyclerViews.iterator();

      while (iterator.hasNext()) {
         if (((WeakReference) iterator.next()).get() == recyclerView) {
            return;
         }
      }

      // Only a weak reference is kept, so tracking does not keep the view alive.
      recyclerViews.add(new WeakReference<RecyclerView>(recyclerView));
      iterator = ((ArrayList) builder.wrappers).iterator();

      while (iterator.hasNext()) {
         PendingRequest wrapper = (PendingRequest) iterator.next();
         ItemAdapter adapter = wrapper.adapter;
         adapter.onAttachedToRecyclerView(recyclerView);
      }
   }

   @Override
   public final void onBindViewHolder(ViewHolder2 viewHolder2, int localPosition) {
      MediaFormatBuilder builder = this.builder;
      // The holder is mapped to its wrapper by identity. The lookup in
      // findRelativeAdapterPositionIn and the recycle callbacks depend on this entry.
      PositionPointer resolved = builder.obtainPosition(localPosition);
      ((IdentityHashMap) builder.wrapperByHolder).put(viewHolder2, (PendingRequest) resolved.wrapper);
      PendingRequest wrapper = (PendingRequest) resolved.wrapper;
      int localIndex = resolved.position;
      wrapper.adapter.onBindViewHolder(viewHolder2, localIndex);
      resolved.bound = false;
      resolved.wrapper = null;
      resolved.position = -1;
      builder.cachedPosition = resolved;
   }

   /**
    * The global type picks the owning wrapper, and the type is converted back to the child's local
    * type before the child is asked.
    */
   @Override
   public final ViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
      PendingRequest wrapper = ((ViewTypeStorage) builder.viewTypeStorage).getWrapperForType(viewType);
      int localViewType = wrapper.viewTypeLookup.globalToLocal(viewType);
      ItemAdapter adapter = wrapper.adapter;
      return adapter.onCreateViewHolder(parent, localViewType);
   }

   /**
    * Removes this view and prunes any cleared references while scanning. The detach is then
    * forwarded to every child, whether or not the view was tracked.
    */
   @Override
   public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
      MediaFormatBuilder builder = this.builder;
      ArrayList recyclerViews = (ArrayList) builder.recyclerViews;

      int i;
      // The loop walks backwards so that removing an entry does not shift the entries still to be
      // visited. It stops at the first match.
      for (i = recyclerViews.size() - 1; i >= 0; --i) {
         WeakReference reference = (WeakReference) recyclerViews.get(i);
         if (reference.get() == null) {
            recyclerViews.remove(i);
         } else if (reference.get() == recyclerView) {
            recyclerViews.remove(i);
            break;
         }
      }

      Iterator iterator = ((ArrayList) builder.wrappers).iterator();

      while (iterator.hasNext()) {
         PendingRequest wrapper = (PendingRequest) iterator.next();
         ItemAdapter adapter = wrapper.adapter;
         adapter.onDetachedFromRecyclerView(recyclerView);
      }
   }

   /**
    * Forwards to the owning child and drops the holder's mapping. A holder with no mapping is
    * reported and answered with false.
    */
   @Override
   public final boolean onFailedToRecycleView(ViewHolder2 viewHolder2) {
      MediaFormatBuilder builder = this.builder;
      IdentityHashMap wrapperByHolder = (IdentityHashMap) builder.wrapperByHolder;
      PendingRequest wrapper = (PendingRequest) wrapperByHolder.get(viewHolder2);
      if (wrapper != null) {
         boolean result = wrapper.adapter.onFailedToRecycleView(viewHolder2);
         wrapperByHolder.remove(viewHolder2);
         return result;
      } else {
         Diagnostics.report("Cannot find wrapper for ", viewHolder2,
                 ", seems like it is not bound by this adapter: ", builder);
         return false;
      }
   }

   /**
    * Finds the owner through builder.findWrapperForHolder rather than the identity map directly.
    */
   @Override
   public final void onViewAttachedToWindow(ViewHolder2 viewHolder2) {
      PendingRequest wrapper = builder.findWrapperForHolder(viewHolder2);
      ItemAdapter adapter = wrapper.adapter;
      adapter.onViewAttachedToWindow(viewHolder2);
   }

   @Override
   public final void onViewDetachedFromWindow(ViewHolder2 viewHolder2) {
     PendingRequest wrapper = builder.findWrapperForHolder(viewHolder2);
     ItemAdapter adapter = wrapper.adapter;
     adapter.onViewDetachedFromWindow(viewHolder2);
   }

   /**
    * Forwards to the owning child and then removes the mapping. Unknown holders are only reported.
    */
   @Override
   public final void onViewRecycled(ViewHolder2 viewHolder2) {
      MediaFormatBuilder builder = this.builder;
      IdentityHashMap wrapperByHolder = (IdentityHashMap) builder.wrapperByHolder;
      PendingRequest wrapper = (PendingRequest) wrapperByHolder.get(viewHolder2);
      if (wrapper != null) {
         wrapper.adapter.onViewRecycled(viewHolder2);
         wrapperByHolder.remove(viewHolder2);
      } else {
         Diagnostics.report("Cannot find wrapper for ", viewHolder2,
                 ", seems like it is not bound by this adapter: ", builder);
      }
   }
}
