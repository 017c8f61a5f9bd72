/*
 * Disposes one of two kinds of effect, chosen by the constructor used. Kind 0 checks whether a key
 * is still among the ids in the current consumer list. If it is not, kind 0 drops the key from one
 * set and, when the key was present and is absent from a second set, releases it from every
 * resource pair, last first. Kind 1 closes an open int state: it launches a SendLoadStateTask for
 * the current load state, may invoke a callback, and resets the state to 0.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function0;

public final class SubscriptionCleanupTask implements DisposableEffectResult {

	/**
	 * The five Object fields change meaning with kind; each constructor shows what they hold.
	 */
	public final int kind;
	public final Object key;
	public final Object registry;
	public final WritableState source;
	public final Object scope;
	public final Object sink;

	/**
	 * Kind 0: key is the id to release, registry and scope are sets, source holds the consumer
	 * list and sink holds the resource pair list.
	 */
	public SubscriptionCleanupTask(final Object obj, final Set set, final Set set2, final WritableState mutableState, final WritableState mutableState2) {
		this.kind = 0;
		this.key = obj;
		this.registry = set;
		this.scope = set2;
		this.source = mutableState;
		this.sink = mutableState2;
	}

	@Override
	public final void dispose() {
		ArrayList arrayList;
		switch (this.kind) {
			case 0:
				ReadableState readableState = (ReadableState) this.source;
				List iterable = (List) readableState.getValue();
				if (iterable instanceof RandomAccess) {
					ArrayList arrayList2 = new ArrayList(iterable.size());
					int size = iterable.size();
					for (int i = 0; i < size; ++i) {
						arrayList2.add(((Consumer2) iterable.get(i)).id);
					}
					arrayList = arrayList2;
				} else {
					ArrayList arrayList3 = new ArrayList(CollectionUtilsKt.sizeOrDefault(iterable, 10));
					Iterator it = iterable.iterator();
					while (it.hasNext()) {
						arrayList3.add(((Consumer2) it.next()).id);
					}
					arrayList = arrayList3;
				}
				if (arrayList.contains(this.key)) {
					return;
				} else {
					// remove returns false once the key is gone, so a repeated dispose releases
					// nothing.
					if (((Set) this.registry).remove(this.key) && !((Set) this.scope).contains(this.key)) {
						List pairs = (List) ((WritableState) this.sink).getValue();
						Object obj = this.key;
						// Notified in reverse order.
						if (pairs instanceof RandomAccess) {
							// Walks from the last index down, e.g. size 3 visits 2, 1 and 0; an
							// empty list returns at once.
							int size2 = pairs.size() - 1;
							if (size2 >= 0) {
								while (true) {
									int i2 = size2 - 1;
									((ResourcePair) pairs.get(size2)).key.release(obj);
									if (i2 < 0) {
										return;
									} else {
										size2 = i2;
									}
								}
							} else {
								return;
							}
						}
						// Lists without RandomAccess go through a reversed view to keep the same
						// last-first order.
						Iterator it2 = ListUtils.reversedList(pairs).iterator();
						while (it2.hasNext()) {
							((ResourcePair) it2.next()).key.release(obj);
						}
						return;
					}
					return;
				}
			default:
				MutableIntState intState = (MutableIntState) this.key;
				int currentValue = intState.intValue();
				ReadableState readableState2 = (ReadableState) this.source;
				if (currentValue != 0) {
					LoadingState loadState = (LoadingState) readableState2.getValue();
					if (loadState != null) {
						// A null load state launches nothing, but the callback check and the reset
						// still follow.
						CoroutineLauncher.launch((CoroutineScope) this.scope, null, null, new SendLoadStateTask((MutableInteractionSource) this.sink, loadState, null, 0), 3);
					}
					if (intState.intValue() != 0) {
						((Function0) this.registry).create();
					}
					intState.setIntValue(0);
					return;
				}
				return;
		}
	}

	/**
	 * Kind 1: key is the int state, registry the callback, scope the coroutine scope and sink the
	 * interaction source.
	 */
	public SubscriptionCleanupTask(MutableIntState intState, Function0 callback2, WritableState mutableState, CoroutineScope taskScope, MutableInteractionSource channelHolder) {
		this.kind = 1;
		this.key = intState;
		this.registry = callback2;
		this.source = mutableState;
		this.scope = taskScope;
		this.sink = channelHolder;
	}
}
