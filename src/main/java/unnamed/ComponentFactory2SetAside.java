package unnamed;

import android.content.Context;

/**
 * Set aside from ComponentFactory2, moved unchanged, and kept out of the build: kind 0, the
 * fragment-scope bindings (index 0 AudioMessageAdapter, index 1 VoipHelper). Nothing creates kind 0
 * (AppComponent, the only creator of ComponentFactory2, makes every instance with kind 1); it needs
 * ActivityScope and FragmentScope (the fragment component's owner/param types, whose content
 * nothing shows), DbHelperBundle, MultiRoleHelper, VoipHelper and AudioMessageAdapter.
 * ComponentFactory2.get() throws IllegalStateException for this kind.
 */
final class ComponentFactory2SetAside {
    private ComponentFactory2SetAside() {
    }

    static Object fragmentScopeBinding(ComponentFactory2 provider) {
        int kind = provider.kind;
        Source4 s = provider.owner;
        Source4 factory = provider.param;
        int idx = provider.index;
        ServiceContainer svc = provider.components;
        switch (kind) {
        // In this branch, owner must be an ActivityScope and param must be a FragmentScope. Only
        // indexes 0 and 1 exist here; any other index throws.
        case 0: // fragment-scope binding
            ActivityScope act = (ActivityScope) s;
            FragmentScope frag = (FragmentScope) factory;
            androidx.fragment.app.Fragment fragmentRef = frag.fragment;
            switch (idx) {
            case 0:
                // This CallRegistry is built inline from the fragment's own services container
                // (frag.services), not from svc. The ScopeLauncher, on the other hand, comes from
                // svc. Keep the two sources distinct when you move any of these lines.
                DbHelperBundle dbHelpers = act.createHelper();
                ServiceContainer ctx = frag.services;
                RateLimiter limiter = ctx.rateLimiter.get();
                DbOpener dbOpener = ctx.dbOpenerProviderD.get();
                NetworkClient netClient = ctx.createPreferences();
                Context appContext = ctx.contextHolder.context;
                CallRegistry uploader = new CallRegistry(dbOpener, netClient, limiter, appContext);
                ScopeLauncher launcher = svc.scopeLauncher.get();
                return new AudioMessageAdapter(fragmentRef, dbHelpers, uploader, launcher);
            case 1:
                CallStore store = svc.callStore.get();
                // The literal is passed through to MultiRoleHelper unchanged, and every call
                // creates a new helper.
                MultiRoleHelper multi = new MultiRoleHelper(17);
                // The activity comes from the ActivityScope held as owner. The fragment comes from
                // the FragmentScope held as param.
                return new VoipHelper(fragmentRef, store, multi, act.activity);
            }
            // This is reached only for a fragment-scope index other than 0 or 1. The message
            // carries that index.
            throw new AssertionError(idx);
        }
        throw new IllegalStateException("ComponentFactory2 kind " + kind);
    }
}
