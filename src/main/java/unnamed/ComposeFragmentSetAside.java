package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.ClassReference;

/*
 * ComposeFragment's set-aside fields sharedViewModelLazy and deferredValue, with the constructor
 * lines that built them. This file stays out of the build. No file reads either field (grep of
 * "sharedViewModelLazy" and "deferredValue" over src and stubs, Java and Kotlin), and they need
 * more than small mends: ScreenViewModel2 (the activity-shared view model) and RenderLambda (kind
 * 25, the lazily built value) are missing, and no file shows their content. The lines below are
 * ComposeFragment's own, unchanged; ComposeFragment keeps screenViewModelLazy only.
 */
final class ComposeFragmentSetAside {
    private ComposeFragmentSetAside() {
    }

    public final ViewModelLazy sharedViewModelLazy;
    public final StatefulValue deferredValue;

    // The lines of ComposeFragment's constructor after screenViewModelLazy (mode is its local).
    static void setAside(ComposeFragment composeFragment, LazyThreadSafetyMode mode) {
        ClassReference sharedViewModelClass = KotlinReflection.createKClass(ScreenViewModel2.class);
        FragmentDelegate sharedStoreProducer = new FragmentDelegate(this, 0);
        FragmentDelegate sharedExtrasProducer = new FragmentDelegate(this, 1);
        FragmentDelegate sharedFactoryProducer = new FragmentDelegate(this, 2);
        sharedViewModelLazy = new ViewModelLazy(sharedViewModelClass, sharedStoreProducer, sharedFactoryProducer, sharedExtrasProducer);
        // Created lazily on first access with no locking, so it should only be read from the main
        // thread.
        deferredValue = AppUtils.createFactory(mode, new RenderLambda(25, this));
    }
}
