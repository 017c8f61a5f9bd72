/*
 * Ties a SavedStateHandle's state provider to a lifecycle. attach marks the instance attached,
 * registers it as an observer and publishes the provider's StateProvider under the key with the
 * GestureRouter. On ON_DESTROY it clears the flag and unregisters itself, so attach may be called
 * again after that.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import androidx.lifecycle.LifecycleEventObserver;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.LifecycleRegistry;

import androidx.lifecycle.Lifecycle;

public final class RegistryAttachment implements LifecycleEventObserver, AutoCloseable {
    public boolean attached;
    public final String key;
    public final SavedStateHandle provider;

    public RegistryAttachment(SavedStateHandle provider, String key) {
        this.key = key;
        this.provider = provider;
    }

    public final SavedStateHandle getProvider() {
        return provider;
    }

    public final void attach(LifecycleRegistry lifecycleOwner, GestureRouter manager) {
        manager.getClass();
        lifecycleOwner.getClass();
        // A second attach before ON_DESTROY fails instead of registering the provider twice under
        // the same key.
        if (attached) {
            Preconditions2.fail("Already attached to lifecycleOwner");
            return;
        }

        attached = true;
        lifecycleOwner.a(this);
        final StateProvider state = (StateProvider) provider.core.stateProvider;
        manager.registerProvider(key, state);
    }

    @Override
    public final void close() {
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.attached = false;
            source.getLifecycle().removeObserver(this);
        }
    }
}
