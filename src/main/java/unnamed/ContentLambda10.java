/*
 * Stores the arguments of one ContentRenderer.render call and replays them as a two-argument
 * composable function that takes a Composer and an Integer change mask. The constructor used fixes
 * kind. Kind 0 acts as composable content and renders only when the mask and the composer call for
 * it. Kind 1 renders every time with a constant mask.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ContentLambda10 implements SuspendFunction2 {
    public final int kind;
    public final int key;
    public final SuspendFunction2 content;
    public final ComposableLambda header;
    public final ComposableLambda footer;
    public final SuspendFunction2 body;
    public final Measurer scope;
    public final SuspendFunction2 fallback;

    public ContentLambda10(int key, SuspendFunction2 content, ComposableLambda header, ComposableLambda footer, SuspendFunction2 body, ComposeScope scope, SuspendFunction2 fallback) {
        this.kind = 0;
        this.key = key;
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.body = body;
        this.scope = scope;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                // The cast holds because only the first constructor sets kind 0, and that
                // constructor takes a ComposeScope.
                final ComposeScope scope = (ComposeScope) this.scope;
                final Composer current = (Composer) composer;
                int flags = ((Integer) changed).intValue();
                // The first argument is false only when the mask's low two bits equal 2, meaning
                // no input changed. For example, mask 2 lets the composer skip, while 0 or 3 make
                // it render.
                if (current.shouldExecute((flags & 3) != 2, flags & 1)) {
                    ContentRenderer.render(this.key, this.content, this.header, this.footer, this.body, scope, this.fallback, current, 0);
                } else {
                    current.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                ((Integer) changed).getClass();
                // The caller's mask is only unboxed, which throws on null; updateChangedFlags(1)
                // takes its place.
                ContentRenderer.render(this.key, this.content, this.header, this.footer, this.body, this.scope, this.fallback, (Composer) composer, ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    public ContentLambda10(int key, SuspendFunction2 content, ComposableLambda header, ComposableLambda footer, SuspendFunction2 body, Measurer scope, SuspendFunction2 fallback, int variant) {
        this.kind = 1;
        this.key = key;
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.body = body;
        this.scope = scope;
        this.fallback = fallback;
    }
}
