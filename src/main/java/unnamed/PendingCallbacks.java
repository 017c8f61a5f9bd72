/*
 * Works in one of two modes picked by the constructor. The no-argument form (kind 0) queues
 * PendingOutput records under a private lock: register adds one, flush dispatches and releases
 * every queued surface and then empties the list, and releaseIfPending drops the records for one
 * surface. The subject form (kind 1) gathers name=value strings through addField for toString.
 * Both modes share entries, so a kind-0 instance must not get addField calls, because flush casts
 * every entry to PendingOutput.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingCallbacks implements CallbackSink {
    public final int kind;
    public final Object subject;
    public final ArrayList entries;

    public PendingCallbacks() {
        kind = 0;
        subject = new Object();
        entries = new ArrayList<>();
    }

    public void addField(String name, Object value) {
        int length = name.length();
        String text = String.valueOf(value);
        int textLength = text.length();
        // The capacity is exactly the name, the '=' and the value text; a null value prints as
        // "null", and a null name throws.
        String entry = AnchorTypes.concat(new StringBuilder(length + 1 + textLength), name, "=", text);
        entries.add(entry);
    }

    @Override
    public void flush() {
        synchronized (subject) {
            ArrayList list = entries;
            int size = list.size();
            int i = 0;
            while (i < size) {
                Object o = list.get(i);
                i++;
                PendingOutput pending = (PendingOutput) o;
                // Each callback gets its id and a null second argument before its surface is
                // released.
                pending.callback.dispatch(pending.id, null);
                pending.surface.release();
            }
            entries.clear();
        }
    }

    @Override
    public void register(int id, SurfaceHandle surface, OutputCallback callback) {
        synchronized (subject) {
            entries.add(new PendingOutput(id, surface, callback));
        }
    }

    @Override
    public void releaseIfPending(SurfaceHandle surface) {
        // Releases matching surfaces and drops their entries, so flush will not see them again.
        synchronized (subject) {
            ArrayList list = entries;
            int size = list.size();
            int i = 0;
            while (i < size) {
                Object o = list.get(i);
                i++;
                PendingOutput pending = (PendingOutput) o;
                if (Objects3.areEqual(pending.surface, surface)) {
                    surface.release();
                    // Stepping i back after the removal makes the next pass read the element that
                    // slid into this slot, so two matches in a row are both removed.
                    list.remove(--i);
                    size--;
                }
            }
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                {
                    // Formats as SimpleName{key=value, ...} from the collected fields
                    StringBuilder builder = new StringBuilder(100);
                    builder.append(subject.getClass().getSimpleName());
                    builder.append('{');
                    ArrayList list = entries;
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        builder.append((String) list.get(i));
                        if (i < size - 1) {
                            builder.append(", ");
                        }
                    }
                    return builder.append('}').toString();
                }
            default:
                return super.toString();
        }
    }

    public PendingCallbacks(Object subject) {
        kind = 1;
        this.subject = subject;
        entries = new ArrayList<>();
    }
}
