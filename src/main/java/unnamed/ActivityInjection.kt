package unnamed

import com.garvivel.messenger.parent.children.ChildrenActivity

/**
 * Injection of the children screen: its fields (the children repository) are set from its
 * activity component once its context is available, before onCreate (ContextListener kind 4,
 * guarded by the activity's injected flag, so a second registration injects nothing).
 */
object ActivityInjection {
    @JvmStatic
    fun inject(activity: ChildrenActivity) {
        activity.addOnContextAvailableListener(ContextListener(activity, 4))
    }
}
