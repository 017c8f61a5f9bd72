/*
 * WardrobeHistoryViewModel's set-aside member: lazyState, its field and the constructor line that
 * fills it, moved here unchanged. This file stays out of the build.
 * Nothing reads lazyState (grep over src, Java and Kotlin; DressingFragment reads historyFlow and
 * itemsFlow only). Its initializer, FieldKeyPredicate kind 17, is DispatchTask5SetAside's kind 17:
 * a CachedStateLoader(viewModelScope, dataSource.scheduler, CallbackAdapter(3, model)); that needs
 * AvatarCache.scheduler (no such member), CallbackAdapter kind 3 for this model (the kind 3 shown is
 * EntityRegistry's) and CachedStateLoader's own missing SchedulerFlow, FlowDefaults, ygf and
 * FlowUtils2.defaultEquivalence, with XavatarOptions behind its XavatarRequestContinuation: shown
 * nowhere.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

final class WardrobeHistoryViewModelSetAside {
    public final StatefulValue lazyState;

    // The constructor line as it stood in WardrobeHistoryViewModel's constructor (this = the model).
    WardrobeHistoryViewModelSetAside() {
        // NONE mode is unsynchronized, so this value must only be accessed from a single thread.
        this.lazyState = AppUtils.createFactory(LazyThreadSafetyMode.NONE, new FieldKeyPredicate(17, this));
    }
}
