package unnamed;

import androidx.savedstate.SavedStateRegistryController;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;
import android.os.Bundle;
import android.view.inputmethod.BaseInputConnection;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;
import org.json.JSONObject;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/*
 * SwitchTask3's set-aside kinds 0, 1, 3, 4, 6, 9-13, 15-20, 22-26, 28 and its default branch. This
 * file stays out of the build. SwitchTask3 is R8's merge of many small zero-argument lambdas; app
 * code creates kinds 2 (SavedStateDelegate), 5 (DirectionalLayoutNode), 7 (FlowUtils3), 8
 * (GeneratedSerialDescriptor), 14 (MessengerApplication), 21 (PasswordVisibilityContent) and 27
 * (ToggleNode). Nothing creates the kinds below (grep of "SwitchTask3(" over src and stubs, Java
 * and Kotlin, and of Kotlin import aliases; no kind above 28 reaches the default branch), and each
 * needs more than small mends: missing classes whose content nothing shows (LazyExtender,
 * MapperArgs, StateHandleLookup, Holder9Pending, OwnerNode, BroadcastHolder, Holder2, ...) and
 * members their receivers lack (ItemSource.items, state, delegate). The lines below are
 * SwitchTask3's own invoke branches, unchanged; SwitchTask3 throws for these kinds.
 * Kinds 5 and 8: their creators are in classes nothing creates
 * (DirectionalLayoutNode is built only by ContentNodeElement, which no file creates;
 * GeneratedSerialDescriptor by no file, the serializers use kotlinx's own
 * PluginGeneratedSerialDescriptor); kind 5 needs compose-ui internals (LocalLookup.currentValueOf,
 * LocalKeys, SnapshotValues, SnapshotCopy) and kind 8 ItemHolder/ItemFactories (kotlinx's internal
 * hashCodeImpl over a descriptor class that does not compile).
 * Kind 27: its only creator is ToggleNode, which no file creates (no
 * "new ToggleNode(" in src or stubs); ToggleNode needs compose-ui's toggleable-node internals
 * (MutableData, ToggleState, Roles, Icons, ActionBuilder, a GestureSequenceDetector constructor
 * of another form), so it stays out of the build with this kind.
 */
final class SwitchTask3SetAside {
    private SwitchTask3SetAside() {
    }

    // The set-aside branches of public final Object invoke().
    static Object setAside0(SwitchTask3 switchTask3, Object... args) {
        switch (switchTask3.kind) {
                case 0: {
                    ClassLoader classLoader = ((LazyExtender) this.payload).loader;
                    Class<?> providerClass = classLoader.loadClass("androidx.window.extensions.WindowExtensionsProvider");
                    // The getClass calls only force a null check and have no other effect.
                    providerClass.getClass();
                    Method method = providerClass.getDeclaredMethod("getWindowExtensions", null);
                    Class<?> extensionsClass = classLoader.loadClass("androidx.window.extensions.WindowExtensions");
                    extensionsClass.getClass();
                    method.getClass();
                    return method.getReturnType().equals(extensionsClass)
                            && Modifier.isPublic(method.getModifiers());
                }
                case 1: {
                    MapperArgs args = (MapperArgs) this.payload;
                    ValueMapper mapper = args.mapper;
                    Object value = args.value;
                    Object result = null;
                    // A null value is rejected with an illegal-argument error instead of being
                    // passed to the mapper.
                    if (value != null) {
                        result = mapper.transform(args, value);
                    } else {
                        Checks.throwIllegalArgument("Value should be initialized");
                    }
                    return result;
                }
                // Returns null both when there is no controller and when it adds nothing, so
                // callers never see an empty bundle.
                case 3:
                    return StateHandleLookup.getSavedStateHandlesVM((Holder9Pending) this.payload);
                case 4: {
                    LifecycleOwner source = (OwnerNode) this.payload;
                    source.getLifecycle().addObserver(new LifecycleCallbacks(0, source));
                    return Unit2.INSTANCE;
                }
                case 6: {
                    StateMachine machine = (StateMachine) this.payload;
                    ProgressState shareableState = machine.shareableState;
                    // With no shareable state the last position resets to 0.
                    machine.lastPosition = shareableState != null ? ((Number) shareableState.position.getValue()).longValue() : 0L;
                    return Unit2.INSTANCE;
                }
                case 9:
                    return ((ItemSource) ((List) this.payload).get(0)).items();
                case 10: {
                    String json = ((PushPayload) this.payload).json;
                    // Throws if the text is not a JSON object or has no "data" object; the error
                    // is rethrown unchecked below.
                    JSONObject jsonObject = new JSONObject(json).getJSONObject("data");
                    jsonObject.getClass();
                    return jsonObject;
                }
                case 11:
                    return (BroadcastHolder) this.payload;
                case 12:
                    ((Holder) this.payload).controller.setState(0);
                    return Unit2.INSTANCE;
                case 13: {
                    Pool pool = (Pool) this.payload;
                    // Repeats while the pool reports more work, so entries added during a pass are
                    // handled by a later pass.
                    do {
                        synchronized (pool.lock) {
                            // The flag stops a reentrant pass on the same thread from iterating
                            // the store while it is being drained; such a call skips straight to
                            // hasMore.
                            if (!pool.flag) {
                                pool.flag = true;
                                try {
                                    Buffer store = pool.store;
                                    Object[] slots = store.items;
                                    int size = store.size;
                                    for (int index = 0; index < size; index++) {
                                        Slot slot = (Slot) slots[index];
                                        HashedSet filter = slot.filter;
                                        Function1 action = slot.action;
                                        Object[] elements = filter.elements;
                                        long[] metadata = filter.metadata;
                                        // Metadata holds one byte per slot, eight per long, plus
                                        // one trailing word, so length - 2 is the last group to
                                        // scan; a table with fewer than two words has nothing to
                                        // scan.
                                        int lastGroup = metadata.length - 2;
                                        if (lastGroup >= 0) {
                                            int group = 0;
                                            while (true) {
                                                long word = metadata[group];
                                                // one byte per slot; a byte below 0x80 marks a filled slot
                                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                    // Evaluates to 7 for the last group and 8 otherwise;
                                                    // e.g. group 3 of lastGroup 3 gives 8 - 1 = 7.
                                                    int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                                                    for (int j = 0; j < slotsInGroup; j++) {
                                                        if ((word & 0xffL) < 128L) {
                                                            // Slot index is group * 8 + j, matching one metadata
                                                            // byte per element.
                                                            action.invoke(elements[(group << 3) + j]);
                                                        }
                                                        word >>= 8;
                                                    }
                                                    // A short group is the last one, so the scan ends
                                                    // here.
                                                    if (slotsInGroup != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        // Each filter is emptied after its action sees every
                                        // element, so an element is handed on once per pass.
                                        filter.clearSlots();
                                    }
                                } finally {
                                    // Reset in finally so an exception from an action does not
                                    // leave the pool blocked for later passes.
                                    pool.flag = false;
                                }
                            }
                        }
                    } while (pool.hasMore());
                    return Unit2.INSTANCE;
                }
                case 15: {
                    Host host = (Host) this.payload;
                    ValueProvider cached = host.cachedValue;
                    if (cached == null) {
                        cached = Resolver.create(host).create();
                        host.cachedValue = cached;
                    }
                    return cached;
                }
                case 16: {
                    SnapshotContext context = ((Source) this.payload).snapshot();
                    Node node = context.node;
                    int size = ((Buffer) ((Slots) node.owner()).buffer).size;
                    // Work is done only when the recorded version differs from the owner buffer's
                    // current size.
                    if (context.version != size) {
                        Catalog2 table = context.table;
                        Object[] values = table.values;
                        long[] metadata = table.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // one byte per slot; a byte below 0x80 marks a filled slot
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Same group walk as in the pool case: 7 slots for the last
                                    // group, 8 otherwise.
                                    int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                                    for (int j = 0; j < slotsInGroup; j++) {
                                        if ((word & 0xffL) < 128L) {
                                            ((Entry44) values[(group << 3) + j]).dirty = true;
                                        }
                                        word >>= 8;
                                    }
                                    if (slotsInGroup != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // A node with pending work is marked dirty unless already active;
                        // otherwise a detached node is invalidated.
                        if (node.pending != null) {
                            if (!node.flags.active) {
                                Node.markDirty(node, false, 7);
                            }
                        } else if (!node.isAttached()) {
                            Node.invalidate(node, false, 7);
                        }
                    }
                    return Unit2.INSTANCE;
                }
                case 17: {
                    Detachable detachable = (Detachable) this.payload;
                    // Clears the current reference before binding, releasing and stopping, in that
                    // order.
                    detachable.current = null;
                    NodeBinder.bind(detachable);
                    Release.release(detachable);
                    NodeStopper.stop(detachable);
                    return Boolean.TRUE;
                }
                case 18: {
                    ScopedNode node = (ScopedComponentFragment) this.payload;
                    return node.attached ? InfoIconUtils.collectFiltered(node) : Empty.EMPTY;
                }
                case 19: {
                    // Interpolates 24 down to 16 by the fraction; e.g. 0.5 gives 20.
                    float value = FloatLerp.lerp(24.0F, 16.0F, ((ProgressSource) this.payload).fraction());
                    return new DpValue(value);
                }
                case 20: {
                    ViewBinding binding = (ViewBinding) this.payload;
                    long key = ComposeLambdaFactory.createKey(binding.firstPart, binding.secondPart, binding.thirdPart,
                            ((LongValue) ((ObservableState) binding.sizeState).getValue()).value);
                    return SelectorOffset.box(key);
                }
                case 22:
                    return (Holder2) this.payload;
                case 23: {
                    InputHolder holder = (InputHolder) this.payload;
                    return new BaseInputConnection(holder.view, false);
                }
                case 24: {
                    SelectionPair pair = ((PairHolder) this.payload).pair;
                    LeadingValue leading = (LeadingValue) ((ObservableState) pair.firstState).getValue();
                    Object result = null;
                    // Combines only when both states hold values, else returns null.
                    if (leading != null) {
                        TrailingValue trailing = (TrailingValue) ((ObservableState) pair.secondState).getValue();
                        if (trailing != null) {
                            result = pair.combine(leading, trailing);
                        }
                    }
                    return result;
                }
                case 25: {
                    long elapsed = ((ElapsedClock) this.payload).elapsed();
                    return new DurationValue(elapsed);
                }
                case 26: {
                    Detachable2 detachable = (Detachable2) this.payload;
                    detachable.current = null;
                    NodeBinder.bind(detachable);
                    Release.release(detachable);
                    NodeStopper.stop(detachable);
                    return Boolean.TRUE;
                }
                case 28: {
                    StateHolder2 holder = (StateHolder2) this.payload;
                    kotlin.Unit unit = Unit2.INSTANCE;
                    ((ObservableState) holder.state).setValue(unit);
                    return unit;
                }
                default: {
                    ((Function0) ((CallTracker) this.payload).delegate).invoke();
                    return Unit2.INSTANCE;
                }
                case 5: {
                    StateHolder holder = (StateHolder) this.payload;
                    SnapshotValues values = (SnapshotValues) LocalLookup.currentValueOf(holder, LocalKeys.SNAPSHOT_KEY);
                    holder.current = values;
                    SnapshotCopy copy = null;
                    if (values != null) {
                        copy = new SnapshotCopy(values.a, values.b, values.c, values.d);
                    }
                    holder.currentCopy = copy;
                    return Unit2.INSTANCE;
                }
                case 8: {
                    ItemHolder holder = (ItemHolder) this.payload;
                    return ItemFactories.copyOf(holder, holder.key);
                }
                case 27: {
                    ToggleNode toggle = (ToggleNode) this.payload;
                    toggle.onCheckedChange.invoke(Boolean.valueOf(!toggle.checked));
                    return Unit2.INSTANCE;
                }
        }
        throw new IllegalStateException("SwitchTask3 kind " + switchTask3.kind);
    }
}
