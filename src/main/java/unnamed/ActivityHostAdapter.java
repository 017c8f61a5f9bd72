/*
 * Exposes a FragmentActivity to fragment-hosting code by forwarding the host's lifecycle,
 * registry, view lookup, back dispatcher, view-model data, state provider and callback
 * registration. It keeps no state of its own beyond a Handler and a BaseFragmentScreen created at
 * construction. Every other answer is read from the host at call time, so later changes to the
 * host's fields show through.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import androidx.fragment.app.FragmentActivity;
import androidx.core.util.Consumer;

public final class ActivityHostAdapter extends FragmentHostBase implements ListenerRegistry2, ViewModelStoreOwner, StateProvider3, StyleProvider, SavedStateRegistryOwner, FragmentAttachListener
{
    public final FragmentActivity host;
    public final Activity activity;
    public final Context context;
    public final Handler handler;
    public final BaseFragmentScreen backPressedDispatcher;
    
    @Override
    public final void onAttachFragment(final androidx.fragment.app.FragmentManager manager, final androidx.fragment.app.Fragment fragment) {
    }
    
    @Override
    public final LifecycleSource getLifecycleSource() {
        return this.host.getLifecycleSource();
    }
    
    @Override
    public final Registry getRegistry() {
        return this.host.registry;
    }
    
    @Override
    public final View findView(final int n) {
        return this.host.findViewById(n);
    }
    
    @Override
    public final BackDispatcher getBackDispatcher() {
        return this.host.backDispatcher;
    }
    
    @Override
    public final ViewModelStoreData getViewModelStoreData() {
        return this.host.getViewModelStoreData();
    }
    
    @Override
    public final boolean hasView() {
        final Window window = this.host.getWindow();
        // peekDecorView returns the decor view only if it already exists and never creates one, so
        // this is false until the host's window content has been set up.
        return window != null && window.peekDecorView() != null;
    }
    
    @Override
    public final FractionProvider getFractionProvider() {
        // Throws ClassCastException if the host's stateController holds a provider of another
        // type.
        return (FractionProvider)this.host.stateController.provider;
    }
    
    @Override
    public final void addCallback(final Consumer resultCallback2) {
        this.host.addCallback(resultCallback2);
    }
    
    @Override
    public final void removeCallback(final Consumer resultCallback2) {
        this.host.removeCallback(resultCallback2);
    }
    
    public ActivityHostAdapter(final FragmentActivity host) {
        this.host = host;
        // A Handler built with no arguments binds to the calling thread's Looper, so the adapter
        // must be constructed on a thread that has one, such as the main thread.
        final Handler delegate = new Handler();
        this.activity = host;
        this.context = host;
        this.handler = delegate;
        this.backPressedDispatcher = new BaseFragmentScreen();
    }
}
