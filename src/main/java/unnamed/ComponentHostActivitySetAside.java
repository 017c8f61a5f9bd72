package unnamed;

/*
 * ComponentHostActivity's mode 0, set aside (C, session 17): this file stays out of the build. Mode 0
 * is ChildrenActivity's (ChildrenActivity.kt has no caller and fails on about 35 names); it returns
 * with that screen. ComponentHostActivity's constructor throws for it. Its line in the constructor's
 * default branch, as it stood:
 *
 *     this.addOnContextAvailableListener(new ContextListener((ChildrenActivity)this, 4));
 *
 * (with the import com.garvivel.messenger.parent.children.ChildrenActivity).
 * Session 20 (A): everything ChildrenActivity needs but the classes of its graph's screens is
 * written; this line, ContextListener kind 4, SuspendLambdaImpl kind 7 (the activity's field is
 * presenter) and UiStateUpdater kind 17 (mended to the child's stored row, ItemHolder) return with
 * it as they stand in commit "Session 20 (A): ChildrenActivity held" (git log --grep
 * 'ChildrenActivity held'), with ChildrenActivityTest; the children list (ChildrenFragment ->
 * ChildrenProfileFragment) is in the build.
 */
final class ComponentHostActivitySetAside {
    private ComponentHostActivitySetAside() {
    }
}
