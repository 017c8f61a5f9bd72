package unnamed;

import android.content.Context;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.garvivel.android.messenger.R;

import io.ktor.client.call.HttpClientCall;
import io.ktor.client.plugins.DefaultRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas of several unrelated callers, told apart by kind: the key (2) and the
 * content type (3) of the classroom list items, the response filter of the HTTP logging
 * plugin's ResponseObserver (10), the traversal-group semantics of the bottom sheet box (16) and
 * the default request of the image and Wysistat HTTP client (18, MediaModule.createImageLoader).
 */
public final class SyncFlagsLambda implements Function1 {
    public final int kind;
    /** The app's context, for the kinds that read a setting (18); null for the others. */
    public final Context context;

    public SyncFlagsLambda(int kind) {
        this(kind, null);
    }

    public SyncFlagsLambda(int kind, Context context) {
        this.kind = kind;
        this.context = context;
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
            case 18: {
                // Paths (Wysistat's images/<account>/compteur.php) resolve against the Wysistat
                // server setting; a full address (a picture's, a video's) keeps its own host.
                ((DefaultRequest.DefaultRequestBuilder) obj).url(this.context.getString(R.string.url_wysistat));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("SyncFlagsLambda kind " + this.kind + " has no body");
        }
    }
}
