/*
 * Reacts to a delivered result in one of two ways, chosen by kind at construction. With kind 0 the
 * target is a Presenter and the argument a Request, and the presenter's output is rebuilt. With
 * any other kind they are a ThumbnailLoader and a Size, and a thumbnail is loaded. Both paths
 * publish a one-element list through setResult and only then call notifyChanged, so observers see
 * the list after it is set.
 */
package unnamed;

import android.util.Size;

import java.util.Collections;
import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

public final class ActionRunner5 implements ResultListener {
    public final int kind;
    public final ActionTarget target;
    public final Object argument;

    public ActionRunner5(ActionTarget target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onResult(Object result) {
        int localKind = this.kind;
        Object localArgument = this.argument;
        ActionTarget localTarget = this.target;
        switch (localKind) {
            case 0:
                Presenter opt = (Presenter) localTarget;
                Request params = (Request) localArgument;
                // Without an attached view nothing is torn down or rebuilt, and the result is
                // dropped.
                if (opt.getView() != null) {
                    ParentIdCheckComposables.checkMainThread();
                    // The old subscription and surface are disposed and their fields cleared
                    // before the new resolve, so this code never releases them twice.
                    Subscription subscription = opt.subscription;
                    if (subscription != null) {
                        subscription.dispose();
                        opt.subscription = null;
                    }

                    PipelineSurface surface = opt.surface;
                    if (surface != null) {
                        surface.release();
                        opt.surface = null;
                    }

                    params.release();
                    opt.prepare();
                    Params config = (Params) opt.params;
                    OutputSpec key = opt.key;
                    key.getClass();
                    // The resolve handle is kept in pendingResult and then waited on with get(),
                    // so this call blocks until the value is ready.
                    Object built = (opt.pendingResult = opt.resolve(config, key)).get();
                    List<Object> listViewId = new ArrayList<Object>(1);
                    Object item = built;
                    Objects.requireNonNull(item);

                    listViewId.add(item);

                    opt.setResult(Collections.unmodifiableList(listViewId));
                    opt.notifyChanged();
                }

                return;
            default:
                ThumbnailLoader opts = (ThumbnailLoader) localTarget;
                Size size = (Size) localArgument;

                // Only this branch rejects a null result, and it does so before loading.
                result.getClass();

                Object loadedResult = opts.load(size).get();

                List<Object> singletonList = CollectionUtilsKt.singletonListOf(loadedResult);
                opts.setResult(singletonList);
                opts.notifyChanged();

                return;
        }
    }
}
