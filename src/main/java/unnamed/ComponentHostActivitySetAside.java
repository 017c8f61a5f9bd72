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
 */
final class ComponentHostActivitySetAside {
    private ComponentHostActivitySetAside() {
    }
}
