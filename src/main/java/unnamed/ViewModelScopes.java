/*
 * Hands out coroutine scopes tied to a view model or to a lifecycle. viewModelScope,
 * coroutineScope(Lifecycle) and lifecycleScope(LifecycleOwner) are the only methods that call
 * AndroidX, and every other method forwards to one of these three. The declared argument type
 * fixes at compile time which one runs, so of, get, scope, scopeOf and the rest behave alike for
 * the same argument.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * AndroidX's coroutine scopes under the names the screens use: a view model's scope
 * (ViewModelKt.getViewModelScope), a lifecycle's scope (LifecycleKt.getCoroutineScope) and a
 * lifecycle owner's scope (LifecycleOwnerKt.getLifecycleScope). Each name takes any of the three.
 */
public class ViewModelScopes {
    /**
     * Holds no state; protected so a subclass can still be declared.
     */
    protected ViewModelScopes() {
    }

    /**
     * The scope is cancelled when the view model is cleared, and the same view model yields the
     * same scope on each call, so work launched here lasts as long as the view model.
     */
    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /**
     * Cancelled once the lifecycle reaches DESTROYED; a lifecycle that is already destroyed gives
     * a scope whose launches do not run.
     */
    public static LifecycleCoroutineScope coroutineScope(Lifecycle lifecycle) {
        return LifecycleKt.getCoroutineScope(lifecycle);
    }

    /**
     * Goes through the owner's own lifecycle, so it returns the same scope as
     * coroutineScope(owner.getLifecycle()).
     */
    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return viewModelScope(viewModel);
    }

    public static LifecycleCoroutineScope scopeOf(Lifecycle lifecycle) {
        return coroutineScope(lifecycle);
    }

    public static LifecycleCoroutineScope scopeOf(LifecycleOwner owner) {
        return lifecycleScope(owner);
    }

    public static CoroutineScope of(ViewModel viewModel) {
        return viewModelScope(viewModel);
    }

    public static LifecycleCoroutineScope of(Lifecycle lifecycle) {
        return coroutineScope(lifecycle);
    }

    public static LifecycleCoroutineScope of(LifecycleOwner owner) {
        return lifecycleScope(owner);
    }

    public static CoroutineScope getScope(ViewModel viewModel) {
        return viewModelScope(viewModel);
    }

    public static LifecycleCoroutineScope getScope(Lifecycle lifecycle) {
        return coroutineScope(lifecycle);
    }

    public static LifecycleCoroutineScope getScope(LifecycleOwner owner) {
        return lifecycleScope(owner);
    }

    public static CoroutineScope scope(ViewModel viewModel) {
        return viewModelScope(viewModel);
    }

    public static LifecycleCoroutineScope scope(Lifecycle lifecycle) {
        return coroutineScope(lifecycle);
    }

    public static LifecycleCoroutineScope scope(LifecycleOwner owner) {
        return lifecycleScope(owner);
    }

    public static CoroutineScope get(ViewModel viewModel) {
        return viewModelScope(viewModel);
    }

    public static LifecycleCoroutineScope get(Lifecycle lifecycle) {
        return coroutineScope(lifecycle);
    }

    public static LifecycleCoroutineScope get(LifecycleOwner owner) {
        return lifecycleScope(owner);
    }

    public static LifecycleCoroutineScope getCoroutineScope(Lifecycle lifecycle) {
        return coroutineScope(lifecycle);
    }

    public static LifecycleCoroutineScope getCoroutineScope(LifecycleOwner owner) {
        return lifecycleScope(owner);
    }

    /**
     * Although it shares the name of the owner-based method above, this overload takes a Lifecycle
     * and runs coroutineScope(Lifecycle).
     */
    public static LifecycleCoroutineScope lifecycleScope(Lifecycle lifecycle) {
        return coroutineScope(lifecycle);
    }

    public static LifecycleCoroutineScope forLifecycle(Lifecycle lifecycle) {
        return coroutineScope(lifecycle);
    }

    public static LifecycleCoroutineScope forLifecycle(LifecycleOwner owner) {
        return lifecycleScope(owner);
    }

    /**
     * Takes an owner and forwards to lifecycleScope, so coroutineScope gives the same scope for an
     * owner as for its lifecycle.
     */
    public static LifecycleCoroutineScope coroutineScope(LifecycleOwner owner) {
        return lifecycleScope(owner);
    }
}
