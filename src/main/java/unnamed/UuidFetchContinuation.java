/*
 * Continuation for a suspended call-store join: it saves the resumed result, re-enters joinRoom
 * with itself, and turns the Uuid that comes back into a UuidWrapper.
 */
package unnamed;

import java.util.Iterator;

import kotlin.uuid.Uuid;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UuidFetchContinuation extends ContinuationImpl {
   public CallRecord callId;
   public CallKind callType;
   public ChildInfo2 remoteUserId;
   public DbOpener localLabel;
   public UuidFetchContinuation savedContinuation;
   public ItemList pendingCalls;
   public ItemList previousCalls;
   public ItemList currentCalls;
   public ItemList nextCalls;
   public Iterator unprocessed;
   public RoomMember localUserId;
   public DbOpener remoteSDP;
   public CallbackHolder newCallListener;
   public long id;
   public boolean hadError;
   public final CallStore callStore;
   public Object result;
   public int localIceCandidates;

   public UuidFetchContinuation(CallStore callStore, ContinuationImpl completion) {
      super(completion);
      this.callStore = callStore;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this as a resumed call, so joinRoom takes its resume path
      // instead of starting over.
      this.localIceCandidates |= Integer.MIN_VALUE;
      Object value = this.callStore.joinRoom(null, false, this);
      // The suspension marker is passed up unchanged so the caller suspends too; only a finished
      // result is converted.
      if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return value;
      }
      Uuid uuid = (Uuid) value;
      // A null result stays null instead of being wrapped.
      return uuid != null ? new UuidWrapper(uuid) : null;
   }
}
