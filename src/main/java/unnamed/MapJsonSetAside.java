package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.io.IOException;

/**
 * MapJson's byteAt(ByteArraySlice2, int), set aside: this file stays out of the build. MapJson is
 * R8's merge of many small classes; this member came from the Play Billing library's shaded
 * protobuf byte string (ByteArraySlice2, its bounded byte string), which nothing in the app
 * creates or calls, and it needs that class's missing base ByteSequence (protobuf's ByteString,
 * whose internals the library keeps package-private). The lines are MapJson's own, unchanged.
 * Also run(TaskBase), MapJson's ThrowingAction role (Firebase Messaging's Rpc continuation on a Play
 * services Task): no file invokes a ThrowingAction (TaskBase.addOnProgressListener, its only
 * consumer, is called by nothing), and it needs TaskBase, whose TaskHandle, CompleteListener and
 * FailureListener no file declares. MapJson's implements list no longer names ThrowingAction.
 */
final class MapJsonSetAside {
    private MapJsonSetAside() {
    }

    public byte byteAt(ByteArraySlice2 source, int index) {
        // Index is relative to the slice offset; bounds are checked only by the array access.
        return source.bytes[source.offset + index];
    }

    @Override // unnamed.ThrowingAction
    public Object run(TaskBase task) throws IOException {
        if (task.isSuccessful()) {
            return (Bundle) task.getResult();
        }
        // Debug log only when the Rpc tag allows it; a failed task always ends in
        // SERVICE_NOT_AVAILABLE.
        if (Log.isLoggable("Rpc", 3)) {
            Log.d("Rpc", "Error making request: ".concat(String.valueOf(task.getException())));
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }
}
