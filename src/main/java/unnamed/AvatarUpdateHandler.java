/*
 * Collects a flow for a contact dialog, with its behaviour chosen by kind. Kind 0 receives an
 * Argument holding two booleans and passes them, with the dialog and its views, to host.l0().b.
 * Any other kind treats each emitted value as a File to show as the background of views.i. The
 * host's A1 field holds the handle of the current background request, which each emission runs and
 * clears before possibly starting a new one.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.io.File;
import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class AvatarUpdateHandler implements FlowCollector {
    public final int kind;
    public final ContactDialog host;
    public final ContactViews views;

    public AvatarUpdateHandler(CoroutineScope coroutineScope, ContactDialog host, ContactViews views, int kind) {
        this.kind = kind;
        this.host = host;
        this.views = views;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ContactDialog host = this.host;
        ContactViews views = this.views;
        switch (kind) {
            case 0:
                {
                    Argument argument = (Argument) obj;
                    // Both Argument slots are unboxed as Boolean, so they must be non-null
                    // Booleans.
                    boolean firstValue = (Boolean) argument.X;
                    boolean secondValue = (Boolean) argument.Y;
                    host.l0().b(new TypedHolder(12, host), new ChangeRoomMenuCallback(views, firstValue, host, secondValue));
                    return unit;
                }
            default:
                {
                    View root = views.a;
                    View background = views.i;
                    File file = (File) obj;
                    // Cancel the previous background request before starting a new one.
                    CallbackHolder3 pendingRequest = host.A1;
                    if (pendingRequest != null) {
                        pendingRequest.run();
                    }
                    // Cleared even when no new load follows, so a null emission leaves no handle
                    // behind.
                    host.A1 = null;
                    if (file == null) {
                        // A null file removes the background instead of loading an image.
                        background.setBackground(null);
                    } else {
                        Context context = root.getContext();
                        context.getClass();
                        ImageLoaderClient imageLoader = SingletonProvider.getInstance(context);
                        ImageRequestBuilder request = new ImageRequestBuilder(Objects.requireNonNull(root.getContext()));
                        request.d = new BackgroundTarget(background);
                        SampleValue size = SampleValue.c;
                        request.q = new SizeResolverImpl(size);
                        request.c = file;
                        // Keeps the handle from imageLoader.a so the next emission can run it
                        // before starting another load.
                        host.A1 = imageLoader.a(request.a());
                    }
                    return unit;
                }
        }
    }
}
