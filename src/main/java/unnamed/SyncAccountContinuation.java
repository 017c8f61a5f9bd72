/*
 * Keeps the suspended state of syncAccount. L$0 to L$2 hold the locals that are saved across
 * suspension points. On resume it stores the result, sets the sign bit of label so the call reads
 * as resumed, and re-enters syncAccount with this continuation and null arguments.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncAccountContinuation extends ContinuationImpl {
	public Uuid L$0;
	public SyncSession L$1;
	public SyncState L$2;
	public Object result;
	public int label;
	public final ChatRepository2 this$0;

	public SyncAccountContinuation(ChatRepository2 chatRepository2, ContinuationImpl continuationImpl2) {
		super(continuationImpl2);
		this.this$0 = chatRepository2;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.this$0.syncAccount(this, null, null);
	}
}
