/*
 * Bundles many small deferred actions into one Function0: the constructor stores a kind code and
 * two untyped operands, and invoke switches on the kind and casts target and payload to the types
 * that branch needs. If the kind and the operand types do not match, a ClassCastException appears
 * only when invoke runs. Most branches have a side effect and return Unit2.INSTANCE. Kinds 6, 7,
 * 9, 10 and 11 return a computed value. Every kind outside 0 to 14 goes to the default branch.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;

import androidx.compose.runtime.snapshots.SnapshotStateSet;

import java.util.ArrayList;
import java.util.Map;

import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function0;

public final class ActionTask2 implements Function0 {
    public final int kind;
    public final Object target;
    public final Object payload;

    @Override
    public final Object invoke() {
        Object result = null;
        switch (this.kind) {
            case 0:
                ContextActions.apply((Context) this.target, ((TargetHolder) this.payload).target);
                return Unit2.INSTANCE;
            case 1:
                {
                    PackedSet set = (PackedSet) this.target;
                    ElementSink sink = (ElementSink) this.payload;
                    Object[] elements = set.elements;
                    long[] metadata = set.metadata;
                    // Each metadata word packs eight one-byte slot markers, and only words 0 to
                    // lastIndex are scanned. With three words, lastIndex is 1 and groups 0 and 1
                    // are read. An array shorter than two words visits nothing.
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int group = 0;
                        // Visits every occupied slot of the packed metadata groups.
                        while (true) {
                            long slot = metadata[group];
                            // Skips a group when every byte has its high bit set and its low bit
                            // clear, since then none of its slots is occupied.
                            if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                // Gives 8 for groups before lastIndex and 7 for the last one,
                                // because ~(group - lastIndex) is negative only when the two are
                                // equal. With lastIndex 1, group 0 checks 8 slots and group 1
                                // checks 7.
                                int count = 8 - (~(group - lastIndex) >>> 31);
                                for (int j = 0; j < count; j++) {
                                    // A low byte below 128 marks an occupied slot. The shift
                                    // brings the next slot's byte down, and group << 3 is the
                                    // index of the group's first element.
                                    if ((0xffL & slot) < 128L) {
                                        sink.add(elements[(group << 3) + j]);
                                    }
                                    slot >>= 8;
                                }
                                // A shortened count means the last group was just scanned. If the
                                // last group was skipped, the group == lastIndex test ends the
                                // walk instead.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastIndex) {
                                break;
                            }
                            group++;
                        }
                    }
                    return Unit2.INSTANCE;
                }
            case 2:
                ((ParentNode) this.target).child = (ChildNode) this.payload;
                return Unit2.INSTANCE;
            case 3:
                ((ObjectBox) this.target).element = ((OwnerNode) this.payload).provider.current();
                return Unit2.INSTANCE;
            case 4:
                ((ObjectBox) this.target).element = LocalReads.currentValueOf((ConsumerNode) this.payload, ConfigLocal.KEY);
                return Unit2.INSTANCE;
            case 5:
                {
                    ConstraintRequest constraint = (ConstraintRequest) this.target;
                    ConnectivityManager manager = (ConnectivityManager) this.payload;
                    // The lock keeps the removal, the emptiness check and the reset together, so
                    // no other holder of this lock sees an empty map while the callback is still
                    // registered.
                    synchronized (SharedNetworkCallback.lock) {
                        Map requests = SharedNetworkCallback.requests;
                        requests.remove(constraint);
                        // The shared callback is unregistered only after its last request is
                        // removed. The cached network, the capabilities and the registered flag
                        // are reset with it.
                        if (requests.isEmpty()) {
                            WorkLogger.get().debug(NetworkTags.TAG, "NetworkRequestConstraintController unregister shared callback");
                            manager.unregisterNetworkCallback(SharedNetworkCallback.callback);
                            SharedNetworkCallback.currentCapabilities = null;
                            SharedNetworkCallback.currentNetwork = null;
                            SharedNetworkCallback.registered = false;
                        }
                    }
                    return Unit2.INSTANCE;
                }
            case 6:
                {
                    SharedPreferences sharedPreferences = ((Context) this.target).getSharedPreferences((String) this.payload, 0);
                    return sharedPreferences;
                }
            case 7:
                {
                    AnimatedNode node = (AnimatedNode) this.target;
                    IntBox sign = (IntBox) this.payload;
                    node.tracker.update();
                    // The factor is 2 when the node is disabled or its focus state is inactive,
                    // otherwise 1.
                    int factor = !node.enabled || !((FocusInfo) LocalReads.currentValueOf(node, NodeLocals.stateLocal)).isActive() ? 2 : 1;
                    int current = sign.element;
                    // Each call flips the stored sign and returns the value before the flip,
                    // scaled. Starting at 1 on an enabled, active node, calls return 1, -1, 1.
                    // When disabled, they return 2, -2.
                    sign.element = current * -1;
                    return factor * current;
                }
            case 8:
                ActionSource source = (ActionSource) this.target;
                ContextHolder contextHolder = (ContextHolder) this.payload;
                Action action = (Action) source.item;
                // A UrlAction uses its callback if it has one; only without a callback is the URL
                // opened with an ACTION_VIEW intent. A CallbackAction runs its callback if
                // present. Any other action does nothing.
                if (action instanceof UrlAction) {
                    ActionCallback callback = ((UrlAction) action).callback;
                    if (callback != null) {
                        callback.onAction(action);
                    } else {
                        try {
                            String url = ((UrlAction) action).url;
                            try {
                                contextHolder.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                            } catch (ActivityNotFoundException e) {
                                // The IllegalArgumentException is caught by the outer catch, so a
                                // missing handler activity never escapes invoke.
                                throw new IllegalArgumentException(Texts.concat("Can't open ", url, "."), e);
                            }
                        } catch (IllegalArgumentException illegalArgumentException) {
                            // Links that cannot be opened are ignored.
                        }
                    }
                } else if (action instanceof CallbackAction) {
                    ActionCallback callback2 = ((CallbackAction) action).callback;
                    if (callback2 != null) {
                        callback2.onAction(action);
                    }
                }
                return Unit2.INSTANCE;
            case 9:
                SelectionState selectionState = (SelectionState) this.target;
                PhoneNumberFormatter phoneNumberFormatter = (PhoneNumberFormatter) this.payload;
                return ContentRanges.resolveSelection(selectionState.editor.snapshot(), phoneNumberFormatter, selectionState.spans());
            case 10:
                SelectionState selectionState2 = (SelectionState) this.target;
                IntCombiner intCombiner = (IntCombiner) this.payload;
                ValueRef pendingValue = selectionState2.pendingValue;
                // A pending value that has not been applied yet takes precedence over the editor
                // snapshot. This transform therefore starts from text an earlier one produced.
                ValueHolder valueHolder = pendingValue != null ? (ValueHolder) pendingValue.getValue() : null;
                TextState old = valueHolder != null ? valueHolder.textState : selectionState2.editor.snapshot();
                SpanSpec spanSpec = selectionState2.spans();
                ChangeLog changeLog = new ChangeLog(2, false);
                StringBuilder sb = new StringBuilder();
                boolean z = false;
                int codePointIndex = 0;
                // Moves i forward by the code point's char count minus one, so a surrogate pair is
                // read once. codePointIndex counts code points, not chars.
                for (int i = 0; i < old.text.length(); i++) {
                    int codePoint = Character.codePointAt(old, i);
                    int transformed = intCombiner.transform(codePointIndex, codePoint);
                    int count = Character.charCount(codePoint);
                    if (transformed != codePoint) {
                        int count2 = Character.charCount(transformed);
                        // Passes the builder length as the start, that length plus the source char
                        // count as the end, and the replacement's char count. Turning a leading
                        // 'a' into 'A' records (0, 1, 1).
                        changeLog.record(sb.length(), sb.length() + count, count2);
                        z = true;
                    }
                    sb.appendCodePoint(transformed);
                    i += count - 1;
                    codePointIndex++;
                }
                String string = sb.toString();
                CharSequence sequence;
                if (z) {
                    sequence = string;
                } else {
                    sequence = old;
                }
                // If no code point changed, sequence stays old and invoke returns null. Otherwise
                // the selection and any composition span are remapped through changeLog.
                if (sequence != old) {
                    long up = ContentRanges.resolveUpper(old.selection, changeLog, spanSpec);
                    Span composition = old.composition;
                    Span newComposition = null;
                    if (composition != null) {
                        newComposition = new Span(ContentRanges.resolveUpper(composition.range, changeLog, spanSpec));
                    }
                    result = new ValueHolder(new TextState(sequence, up, newComposition, null, null, null, null, 120), changeLog);
                }
                return result;
            case 11:
                ArrayList arrayList = (ArrayList) this.target;
                Request request = (Request) this.payload;
                String str = request.url;
                String str2 = "";
                if (arrayList.isEmpty()) {
                    return str2;
                }
                int slashIndex = StringSplitter.indexOfFrom(str, '/', request.scheme.name.length() + 3, 4);
                if (slashIndex != -1) {
                    int endIndex = StringSplitter.indexOfAny(str, new char[]{'?', '#'}, slashIndex, false);
                    str2 = endIndex == -1 ? str.substring(slashIndex) : str.substring(slashIndex, endIndex);
                }
                return str2;
            case 12:
                ((AttachableView) this.target).removeOnAttachStateChangeListener((AttachListener) this.payload);
                return Unit2.INSTANCE;
            case 13:
                ((ObserverRegistry) this.target).removeObserver((RegistryObserver) this.payload);
                return Unit2.INSTANCE;
            case 14:
                ActivityCallbacks activityCallbacks = (ActivityCallbacks) this.target;
                Listener2 listener2 = (Listener2) this.payload;
                ((Host) activityCallbacks.activity).register(listener2);
                return Unit2.INSTANCE;
            // A null uuid leaves the set unchanged; otherwise that uuid is removed from it.
            default:
                Uuid uuid = (Uuid) this.target;
                SnapshotStateSet snapshotStateSet = (SnapshotStateSet) this.payload;
                if (uuid == null) {
                    return Unit2.INSTANCE;
                }
                snapshotStateSet.remove(uuid);
                return Unit2.INSTANCE;
        }
    }

    public ActionTask2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * Builds a kind-8 action that handles the item in source using the context in contextHolder.
     */
    public ActionTask2(LinkScope scope, ActionSource source, ContextHolder contextHolder) {
        this.kind = 8;
        this.target = source;
        this.payload = contextHolder;
    }
}
