package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import io.ktor.client.call.HttpClientCall;
import kotlin.Unit;

/**
 * One-argument lambdas of several unrelated callers, told apart by kind: the key (2) and the
 * content type (3) of the classroom list items, the response filter of the HTTP logging
 * plugin's ResponseObserver (10) and the traversal-group semantics of the bottom sheet box (16).
 */
public final class SyncFlagsLambda implements SuspendAction6 {
    public final int kind;

    public SyncFlagsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 2: {
                // A classroom row is keyed by its uuid, so its item state follows it when the list changes.
                return ((Classroom) obj).uuid;
            }
            case 3: {
                // Every row of the list is of the same content type.
                obj.getClass();
                return "classroom";
            }
            case 10: {
                // The body of a call that asked not to be logged is not observed.
                final HttpClientCall call = (HttpClientCall) obj;
                return !call.getAttributes().contains(ResponseLogging.disableLoggingKey);
            }
            case 16: {
                final SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.setTraversalGroup(receiver, true);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("SyncFlagsLambda kind " + this.kind + " has no body");
        }
    }
}
