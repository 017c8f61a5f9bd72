/*
 * Acts as a one-argument callback whose behaviour is picked by kind. Kinds 0 and 1 place two lists
 * of items onto the PlacementContext passed in, then read the target's value. Any other kind
 * treats the argument as a Throwable: it records a worker stop reason and may end an async trace
 * section. The second constructor always sets kind 2; the first takes its kind from the caller.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;

import androidx.work.impl.WorkerStoppedException;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class TaskRunnable6 implements Function1 {
    /**
     * Only 0 and 1 select the placement branches. Every other value, including the 2 the worker
     * constructor sets, falls to the default branch.
     */
    public final int kind;

    public final Object target;
    public final Serializable payload;
    public final Object extra;
    public final boolean flag;

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = UnitValue.INSTANCE;
        Object extra = this.extra;
        Object target = this.target;
        Serializable payload = this.payload;
        boolean flag = this.flag;

        switch (kind) {
            case 0: {
                List<PlaceableItem> items = (ArrayList<PlaceableItem>) payload;
                List<PlaceableItem> moreItems = (List<PlaceableItem>) extra;
                PlacementContext placer = (PlacementContext) obj;
                // placing is set to true only for the two loops. The payload items are placed
                // first, then the extra items, each with the same flag.
                placer.placing = true;
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    items.get(i).place(placer, flag);
                }
                int size2 = moreItems.size();
                for (int i = 0; i < size2; i++) {
                    moreItems.get(i).place(placer, flag);
                }
                placer.placing = false;
                ((MutableObservableValue) target).getValue();
                return unit;
            }
            case 1: {
                List<PlaceableEntry> entries = (ArrayList<PlaceableEntry>) payload;
                List<PlaceableEntry> moreEntries = (List<PlaceableEntry>) extra;
                PlacementContext placer = (PlacementContext) obj;
                placer.placing = true;
                int size = entries.size();
                for (int i = 0; i < size; i++) {
                    entries.get(i).place(placer, flag);
                }
                int size2 = moreEntries.size();
                for (int i = 0; i < size2; i++) {
                    moreEntries.get(i).place(placer, flag);
                }
                placer.placing = false;
                ((MutableObservableValue) target).getValue();
                return unit;
            }
            default: {
                TrackedWorker worker = (TrackedWorker) target;
                String sectionName = (String) payload;
                WorkSpecRef spec = (WorkSpecRef) extra;
                // A null argument is allowed here: instanceof is then false, and only the trace
                // step can run.
                Throwable error = (Throwable) obj;
                if (error instanceof WorkerStoppedException) {
                    int stopReason = ((WorkerStoppedException) error).X;
                    // The reason is stored only while the field still holds -256, so the first
                    // stop reason wins. For example, a first exception carrying 3 sets it to 3. A
                    // later one carrying 5 leaves it at 3.
                    worker.stopReason.compareAndSet(-256, stopReason);
                }
                if (flag && sectionName != null) {
                    // The hash code of the spec id is the cookie passed to both ways of ending the
                    // section.
                    int hashCode = spec.id.hashCode();
                    if (Build.VERSION.SDK_INT >= 29) {
                        TraceApi29.endAsyncSection(hashCode, TraceHelper.truncatedLabel(sectionName));
                    } else {
                        // Older platforms only expose asyncTraceEnd through reflection
                        String label = TraceHelper.truncatedLabel(sectionName);
                        try {
                            Method method = TraceHelper.asyncTraceEndMethod;
                            // The Method is cached in a static on TraceHelper, so the lookup runs
                            // once. If getMethod throws, the cache stays null, handleException
                            // receives the error, and the next call tries again.
                            if (method == null) {
                                method = Trace.class.getMethod("asyncTraceEnd", Long.TYPE, String.class, Integer.TYPE);
                                TraceHelper.asyncTraceEndMethod = method;
                            }
                            if (method == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            // asyncTraceEnd is static, so the receiver is null. The arguments go
                            // in the order tag, label, cookie.
                            method.invoke(null, Long.valueOf(TraceHelper.traceTagApp), label, Integer.valueOf(hashCode));
                        } catch (Exception e) {
                            TraceHelper.handleException("asyncTraceEnd", e);
                        }
                    }
                }
                return unit;
            }
        }
    }

    /**
     * The given kind is stored unchanged, so callers pass 0 or 1 to get the placement branches.
     */
    public TaskRunnable6(MutableObservableValue state, ArrayList list, List otherList, boolean flag, int kind) {
        this.target = state;
        this.payload = list;
        this.extra = otherList;
        this.flag = flag;
        this.kind = kind;
    }

    public TaskRunnable6(TrackedWorker worker, boolean flag, String sectionName, WorkSpecRef spec) {
        this.kind = 2;
        this.target = worker;
        this.flag = flag;
        this.payload = sectionName;
        this.extra = spec;
    }
}
