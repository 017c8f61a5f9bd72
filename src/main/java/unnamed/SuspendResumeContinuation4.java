/*
 * Saved-state frame for ChildParentDao.syncChildData, which keeps its session, transaction, item
 * arrays, buffer and counters here across suspension points.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeContinuation4 extends ContinuationImpl {
   public int attempt;
   public long timestamp;
   public Object result;
   public int label;
   public ChildParentDao savedDao;
   public SyncSession session;
   public SyncTransaction transaction;
   public Object[] items;
   public SyncBuffer buffer;
   public Object current;
   public Preferences.Key syncResult;
   public Object[] pendingItems;
   public int index;
   public int count;
   public int offset;
   public int size;
   public int position;
   public final ChildParentDao dao;

   public SuspendResumeContinuation4(ChildParentDao dao, ContinuationImpl completion) {
      super(completion);
      this.dao = dao;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells syncChildData that this frame is being resumed rather than passed in
      // fresh, so it continues from the stored label and fields.
      this.label |= Integer.MIN_VALUE;
      return ChildParentDao.syncChildData(this.dao, null, this);
   }
}
