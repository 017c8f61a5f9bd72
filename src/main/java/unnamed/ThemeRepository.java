/*
 * Holds the theme as a state flow. The flow is created from EmptyLambda and exposed read-only as
 * theme, and the context is kept.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import android.content.Context;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ThemeRepository extends ViewModelBase {
    public final Context context;
    public final MutableStateFlow source;
    public final StateFlow theme;

    public ThemeRepository(Context context) {
        this.context = context;
        source = ScopeFactory2.create(EmptyLambda.INSTANCE);
        theme = FlowKt.asStateFlow(source);
    }
}
