/*
 * Wraps one captured object and a kind code into a single-argument function whose invoke switches
 * on the kind. Kind 0 treats its argument as a completion cause and disposes a captured WebRTC
 * data channel on cancellation; kind 14 is a predicate matching an item's key.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CaptureResult;
import android.os.Handler;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.classrooms.model.ClassroomsDatabase;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.uuid.Uuid;

import org.webrtc.DataChannel;
import kotlin.jvm.functions.Function1;

/* One-argument callback whose behaviour is selected by kind. */
public final class TaskContinuation implements Function1 {
    /**
     * Chooses the branch in invoke; any value other than 0 or 14 throws when invoked.
     */
    public final int kind;
    /**
     * A DataChannel for kind 0 or an ItemKey for kind 14, cast without checking.
     */
    public final Object captured;

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                DataChannel dataChannel = (DataChannel) this.captured;
                // Release the native channel once the owner is cancelled.
                if ((Throwable) value instanceof CancellationException) {
                    dataChannel.dispose();
                }
                // Returned for every cause, including null and other failures, which leave the
                // channel open.
                return VoidResult.INSTANCE;
            }
            case 14: {
                ItemKey key = (ItemKey) this.captured;
                return Equality.areEqual(((FadeInFadeOutItem) value).peekKey(), key);
            }
            default:
                // Kinds 1-13, 15-28 and the former default body stand in
                // TaskContinuationSetAside: nothing live creates them.
                throw new IllegalStateException("TaskContinuation kind " + this.kind);
        }
    }

    public TaskContinuation(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }
}
