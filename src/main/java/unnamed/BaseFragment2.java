/*
 * Fragment base that adds a lazily built PreferencesStore view model, created by a TaskRunner6 on
 * the first getViewModel call, and a LazyValue bound to the SetupViewModel class through three
 * LazyFragmentValue callbacks.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function3;

public abstract class BaseFragment2 extends BaseFragment {
    public final StatefulValue viewModelLazy;

    public final LazyValue viewModelProvider;

    public final PreferencesStore getViewModel() {
        return (PreferencesStore)this.viewModelLazy.getValue();
    }

    public BaseFragment2(Function3 handler) {
        super(handler);

        TaskRunner6 initializer = new TaskRunner6(16, this);
        // Mode NONE adds no synchronization around the first getViewModel call.
        this.viewModelLazy = AppUtils.createFactory(LazyThreadSafetyMode.NONE, initializer);
        this.viewModelProvider = new LazyValue(ClassRefs.createKClass(SetupViewModel.class), new LazyFragmentValue(this, 0), new LazyFragmentValue(this, 2), new LazyFragmentValue(this, 1));
    }
}
