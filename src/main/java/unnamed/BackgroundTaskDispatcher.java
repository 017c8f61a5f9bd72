/*
 * Runs one of several unrelated no-argument actions on the receiver held by the function
 * reference, picked by the integer kind fixed at construction. The branches cover looking up a
 * content-capture session for a view, running a Runnable, a thread-name check, a value provider, a
 * focus-invalidation pass, a flag test, shutting down a database reference, and sending a signal
 * on a channel. The focus pass is the largest: it walks the active focus target and its ancestors,
 * notifies pending focus event listeners, marks the listeners it did not reach inactive, and then
 * empties both pending sets. Any throwable raised in a branch leaves invoke unchanged through
 * sneakyThrow.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import kotlin.jvm.functions.Function0;

public final class BackgroundTaskDispatcher extends FunctionReference2 implements Function0 {
    /**
     * Selects the switch branch in invoke; 0 to 5 have their own cases, and every other value
     * falls to the pending-signal branch.
     */
    public final int kind;

    /**
     * The last constructor argument becomes kind, while the remaining arguments are reordered for
     * the superclass; the receiver cast in each branch must match the kind passed here, or invoke
     * fails with a ClassCastException.
     */
    public BackgroundTaskDispatcher(int t, Object R, Class owner, String name, String signature, int i, int arity) {
        super(t, i, owner, R, name, signature);
        this.kind = arity;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 0: {
                    View view = (View) receiver;
                    // Content capture is prepared only on SDK 30 and above, and a session is
                    // looked up only on 29 and above, so on SDK 28 the result is null.
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 30) {
                        ContentCaptureApi30.prepare(view);
                    }
                    if (sdk >= 29) {
                        ContentCaptureSession session = ContentCaptureApi29.getSession(view);
                        if (session != null) {
                            // A wrapper is returned only when the view has a session; if the
                            // session is null, control falls through to the null return below.
                            return new ContentCaptureSessionWrapper(session, view);
                        }
                    }
                    return null;
                }
                case 1:
                    ((Runnable) receiver).run();
                    return UnitValue.INSTANCE;
                case 2: {
                    BackgroundThreadChecker checker = (BackgroundThreadChecker) receiver;
                    // The getClass calls here act as null checks, throwing NullPointerException
                    // before the thread name is used.
                    checker.getClass();
                    String name = Thread.currentThread().getName();
                    name.getClass();
                    // The result is a boxed Boolean telling whether the current thread name begins
                    // with the given prefix.
                    return StringSplitter.startsWith(name, "Firebase Background Thread #", false);
                }
                case 3:
                    return ((ValueProvider) receiver).provide();
                case 4: {
                    FocusInvalidations invalidations = (FocusInvalidations) receiver;
                    // targetNodes holds focus targets waiting to be invalidated and eventNodes
                    // holds listeners waiting for a status; both sets are cleared at the end of
                    // this branch.
                    Filter filter = invalidations.targetNodes;
                    Filter filter2 = invalidations.eventNodes;
                    FocusOwnerState focusOwner = invalidations.focusOwner;
                    FocusTarget f = focusOwner.getActiveTarget();
                    FocusStatus inactive = FocusStatus.Inactive;
                    // With no active target there is no ancestor path to walk, so the whole
                    // eventNodes set is swept and every member is told it is inactive.
                    if (f == null) {
                        // no focused target: every pending event node becomes inactive
                        Object[] elements = filter2.elements;
                        long[] metadata = filter2.metadata;
                        // metadata is read in 64-bit words of eight slot bytes each; a length of 1
                        // gives lastGroup -1, so nothing is scanned.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // The constant on the right equals 0x8080808080808080, the same
                                // mask used on the left, so a group is visited unless all eight of
                                // its bytes pass the masked test.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // For any earlier group, group - lastGroup is negative, its
                                    // complement shifted right by 31 is 0, and count is 8; for the
                                    // last group, the complement of 0 shifted gives 1, so count is
                                    // 7.
                                    int count = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        // Only a slot whose byte has its high bit clear is
                                        // notified; its element sits at index group * 8 + slot.
                                        if ((word & 0xffL) < 128L) {
                                            ((FocusEventListener) elements[(group << 3) + slot]).onFocusEvent(inactive);
                                        }
                                        // Shifting by one byte brings the next slot's byte into
                                        // the low eight bits for the next test.
                                        word >>= 8;
                                    }
                                    // A count below 8 only happens on the last group, so the scan
                                    // ends there.
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    } else if (f.attached) {
                        // Invalidating first means the state read just below already reflects the
                        // invalidation.
                        if (filter.contains(f)) {
                            f.invalidate();
                        }
                        FocusStatus focusState = f.getFocusState();
                        // The ancestor walk needs an attached node; otherwise an illegal-state
                        // error is raised.
                        if (!f.node.attached) {
                            InternalErrors.illegalState("visitAncestors called on an unattached node");
                        }
                        // walk the target and its ancestors, updating the pending event nodes on the way
                        ModifierNode node = f.node;
                        LayoutTreeNode layoutNode = NodeUtils.requireLayoutNode(f);
                        int i = 0;
                        while (layoutNode != null) {
                            // 5120 is 1024 | 4096, and a layout node whose aggregate mask has
                            // neither bit is skipped without walking its chain.
                            if ((((ModifierNode) layoutNode.nodes.head).aggregateKindSet & 5120) != 0) {
                                for (; node != null; node = node.parent) {
                                    int kindSet = node.kindSet;
                                    if ((kindSet & 5120) != 0) {
                                        // i counts nodes that carry bit 1024 on the way up,
                                        // starting from the target's own node.
                                        if ((kindSet & 1024) != 0) {
                                            i++;
                                        }
                                        if (node instanceof FocusEventListener && filter2.contains(node)) {
                                            // While i is at most 1, a listener receives the
                                            // target's own state; once a second 1024 node has been
                                            // passed, listeners further up receive ActiveParent.
                                            if (i <= 1) {
                                                ((FocusEventListener) node).onFocusEvent(focusState);
                                            } else {
                                                ((FocusEventListener) node).onFocusEvent(FocusStatus.ActiveParent);
                                            }
                                            // Removing a notified listener keeps the sweep after
                                            // the walk from also marking it inactive.
                                            filter2.remove(node);
                                        }
                                    }
                                }
                            }
                            // Moving up to the parent layout node restarts the inner walk from
                            // that chain's tail; when there is no parent, layoutNode becomes null
                            // and the outer loop ends.
                            layoutNode = layoutNode.getParent();
                            if (layoutNode != null) {
                                ModifierNodeChain chain = layoutNode.nodes;
                                if (chain != null) {
                                    node = (ChainTailNode) chain.tail;
                                    continue;
                                }
                            }
                            node = null;
                        }
                        // event nodes that were not reached become inactive
                        Object[] elements = filter2.elements;
                        long[] metadata = filter2.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    int count = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        if ((word & 0xffL) < 128L) {
                                            ((FocusEventListener) elements[(group << 3) + slot]).onFocusEvent(inactive);
                                        }
                                        word >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                    // Focus is reset when no target is active anymore or when the root node
                    // reports Inactive.
                    if (focusOwner.getActiveTarget() == null || focusOwner.rootNode.getFocusState() == inactive) {
                        focusOwner.resetFocus();
                    }
                    // Both sets are emptied and scheduled is cleared, so the next batch starts
                    // from an empty state.
                    filter.clear();
                    filter2.clear();
                    invalidations.scheduled = false;
                    return UnitValue.INSTANCE;
                }
                case 5:
                    // Returns the boxed result of testing the receiver's flags field.
                    return Utils.hasFlag(((FlagHolder) receiver).flags);
                case 6: {
                    RoomDatabaseRef databaseRef = (RoomDatabaseRef) receiver;
                    AppScope appScope = databaseRef.coroutineScope;
                    if (appScope != null) {
                        // The coroutine scope is cancelled before onClose and before the
                        // connection pool and open helper are closed.
                        Coroutines.cancel(appScope, null);
                        databaseRef.onClose();
                        ItemDispatcher itemDispatcher = databaseRef.connectionManager;
                        // A missing connectionManager or coroutineScope raises the
                        // uninitialized-property error; the throw null after each call only
                        // satisfies the compiler.
                        if (itemDispatcher == null) {
                            Objects3.throwUninitialized("connectionManager");
                            throw null;
                        }
                        ((ConnectionPoolHandle) itemDispatcher.connectionPool).close();
                        SupportOpenHelper supportOpenHelper = (SupportOpenHelper) itemDispatcher.openHelper;
                        // The open helper is optional and is closed only when present.
                        if (supportOpenHelper != null) {
                            supportOpenHelper.close();
                        }
                        return UnitValue.INSTANCE;
                    }
                    Objects3.throwUninitialized("coroutineScope");
                    throw null;
                }
                default: {
                    PendingSignal signal = (PendingSignal) receiver;
                    // When trySend returns a FailureMarker, the counter is updated by -1.
                    if (signal.channel.trySend(UnitValue.INSTANCE) instanceof FailureMarker) {
                        signal.counter.update(-1);
                    }
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable undeclared) {
            // Whatever a branch threw is rethrown as it is, with no wrapping in a
            // RuntimeException.
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows checked exceptions (e.g. from close()) without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
