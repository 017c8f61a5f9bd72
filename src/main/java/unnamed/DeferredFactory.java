/*
 * Holds constructor arguments in generic fields and builds one of two objects only when invoke()
 * is called. The constructor used sets kind. The first constructor stores a context, descriptor,
 * composition, placement context, flags and root view and sets kind 0. The second stores min, max,
 * formatter, flags, a value and a locale and sets kind 1. invoke() casts each field back to the
 * type its constructor stored, so the same field has a different type for each kind.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class DeferredFactory implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int flags;
    public final Object fifth;

    @Override
    public Object invoke() {
        // Only kind 0 is tested. Every other kind, which only the second constructor sets, takes
        // the default branch and builds an a84.
        switch (kind) {
            case 0: {
                DeferredFactory ctx = this;
                Context ctxArg = (Context) ctx.first;
                Function1 descArg = (Function1) ctx.second;
                androidx.compose.runtime.a compositionArg = (androidx.compose.runtime.a) ctx.third;
                u3b placementCtxArg = (u3b) ctx.fourth;
                View viewArg = (View) ctx.fifth;
                // getClass() throws a NullPointerException when the stored root view is null,
                // before the cast is tried.
                viewArg.getClass();
                // The root view must also be a u69, or this cast throws ClassCastException.
                u69 viewCastArg = (u69) viewArg;
                int flagsArg = ctx.flags;
                ComposeViewHolder composeView = new ComposeViewHolder(ctxArg, descArg, compositionArg, placementCtxArg, flagsArg, viewCastArg);
                // The caller gets the holder's layout node, not the ComposeViewHolder itself.
                return composeView.getLayoutNode();
            }
            default: {
                DeferredFactory ctx = this;
                Long minArg = (Long) ctx.first;
                Long maxArg = (Long) ctx.second;
                ds6 fmtArg = (ds6) ctx.third;
                nbb valArg = (nbb) ctx.fourth;
                Locale localeArg = (Locale) ctx.fifth;
                int flagsArg = ctx.flags;
                a84 picker = new a84(minArg, maxArg, fmtArg, flagsArg, valArg, localeArg);
                return picker;
            }
        }
    }

    public DeferredFactory(Context context, Function1 descriptor, androidx.compose.runtime.a composition, u3b placementContext, int flags, View rootView) {
        this.kind = 0;
        this.first = context;
        this.second = descriptor;
        this.third = composition;
        this.fourth = placementContext;
        this.flags = flags;
        this.fifth = rootView;
    }

    /**
     * flags has its own int field, so fourth holds the dec argument here, while fifth holds the
     * locale.
     */
    public DeferredFactory(Long min, Long max, ds6 fmt, int flags, nbb dec, Locale locale) {
        this.kind = 1;
        this.first = min;
        this.second = max;
        this.third = fmt;
        this.flags = flags;
        this.fourth = dec;
        this.fifth = locale;
    }
}
