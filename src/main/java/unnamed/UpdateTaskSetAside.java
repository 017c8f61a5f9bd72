package unnamed;

import java.nio.channels.FileChannel;

/**
 * UpdateTask's channel copy (opcode 2 and up, its default branch), set aside: this file stays out
 * of the build. UpdateTask is R8's merge of small function classes; nothing in the app creates an
 * UpdateTask with an opcode above 1, and this body needs the sink and channel types that R8 left
 * under raw names (zub, lc5, phf.a, rv4.k), whose content nothing in the tree shows. The lines are
 * UpdateTask's own, unchanged.
 */
final class UpdateTaskSetAside {
    private UpdateTaskSetAside() {
    }

    static Object invoke(UpdateTask task, Object sqlConnection) throws Exception {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (task.opcode) {
                default:
                    // copies the requested range of the channel into the given sink
                    FileChannel channel = (FileChannel) this.token;
                    zub sink = (zub) sqlConnection;
                    lc5 target = phf.a(sink);
                    long sent = channel.transferTo(this.offset, this.length, target);
                    // A short transfer returns null instead of the unit value.
                    if (sent < this.length) {
                        rv4.k("not enough data to fulfil the request");
                        return null;
                    }
                    return unit;
        }
    }
}
