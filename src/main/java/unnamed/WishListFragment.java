/*
 * Fragment for the wish-list screen that gets its dependencies from Hilt. On attach it wraps the
 * base context once, then injects analytics and wishListSettings once from the component that
 * generatedComponent creates lazily. onCreate reads analytics, so attach must come first. When the
 * view binding is ready, it sets the toolbar title, the back button and a rules action, and fills
 * the ComposeView with content. Its ListMapper view model comes from viewModelLazy, whose store,
 * extras and factory providers share one lazily created store owner.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.garvivel.android.messenger.R;
import kotlin.LazyThreadSafetyMode;
import dagger.hilt.internal.GeneratedComponentManager;

public final class WishListFragment extends BaseScreenFragment implements GeneratedComponentManager<Object> {
    public Telemetry analytics;
    public volatile ComponentManager componentManager;
    public boolean contextReady;
    public final Object componentLock;
    public boolean injected;
    public HiltContextWrapper hiltContext;
    public ResourceHolder wishListSettings;
    public final LazyValue viewModelLazy;

    public WishListFragment() {
        super(CompositionBindingInflater.INFLATE_REFERENCE);
        this.contextReady = false;
        this.componentLock = new Object();
        this.injected = false;
        ProviderSwitch ownerProvider = new ProviderSwitch(12, this);
        ProviderSwitch storeOwnerProvider = new ProviderSwitch(13, ownerProvider);
        // LazyThreadSafetyMode.NONE means the store owner is created on first use without locking.
        final StatefulValue storeOwner = AppUtils.createFactory(LazyThreadSafetyMode.NONE, storeOwnerProvider);
        final kotlin.reflect.KClass viewModelClass = ClassRefs.createKClass(ListMapper.class);
        ViewModelStoreLambda storeProvider = new ViewModelStoreLambda(storeOwner, 26);
        ViewModelStoreLambda extrasProvider = new ViewModelStoreLambda(storeOwner, 27);
        ViewModelFactoryLambda factoryProvider = new ViewModelFactoryLambda(this, storeOwner, 20);
        this.viewModelLazy = new LazyValue(viewModelClass, storeProvider, factoryProvider, extrasProvider);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.hiltContext;
        // A repeated attach must unwrap to the same activity as the existing hiltContext, or
        // checkState fails with this message.
        Preconditions3.checkState(hiltContextWrapper == null || ComponentManager.unwrapContext(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureHiltContext();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureHiltContext();
        injectOnce();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A null bundle means a fresh creation rather than a restore, so the screen is logged once
        // per new fragment; if analytics is still unset, throwUninitialized is called.
        if (bundle == null) {
            Telemetry telemetry = this.analytics;
            if (telemetry != null) {
                CatalogItems.logScreen(telemetry, "xavatar/wish-list");
            } else {
                ErrorHandler.throwUninitialized("analytics");
                throw null;
            }
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater see the Hilt context wrapper instead of the
        // plain context.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ResultUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field lets only one ComponentManager be created
        // even when several threads call this first.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.getComponent();
    }

    @Override
    public final void onBindingReady(androidx.viewbinding.ViewBinding context3, Bundle bundle) {
        ContactsSearchBinding contactsSearchBinding = (ContactsSearchBinding) context3;
        super.onBindingReady(contactsSearchBinding, bundle);
        ToolbarController toolbar = getState();
        ComposeView composeView = contactsSearchBinding.composeView;
        Context context = composeView.getContext();
        context.getClass();
        CharSequence text = context.getText(R.string.wishlist_title);
        text.getClass();
        toolbar.setTitle(text);
        getState().showBack();
        ToolbarHelper.addAction(getToolbar(), R.drawable.ic_note_info, R.string.wishlist_rules_short, new RulesClickListener(4, this), 4);
        // The composition is disposed when the view tree's lifecycle is destroyed, not when the
        // view is detached.
        composeView.setViewCompositionStrategy(androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        composeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(268056106, true, new ContentLambda5(this, 1)));
    }

    @Override
    public final int getInsetsMode() {
        return 8;
    }

    public final void ensureHiltContext() {
        // Built once. contextReady records whether the base context passed ContextUtils.isReady at
        // that moment, which getContext later consults.
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = new HiltContextWrapper(context, this);
            this.contextReady = ContextUtils.isReady(super.getContext());
        }
    }

    public final void injectOnce() {
        // The injected flag keeps repeated onAttach calls from fetching the providers again.
        if (!this.injected) {
            this.injected = true;
            ServiceContainer componentImpl = ((FragmentComponentImpl) ((HiltEntryPoint) generatedComponent())).singletonComponent;
            this.analytics = (Telemetry) componentImpl.analyticsProvider.get();
            this.wishListSettings = (ResourceHolder) componentImpl.resourceHolder.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and contextReady is false; otherwise
        // callers get the Hilt wrapper, created if needed, rather than the raw context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureHiltContext();
        return this.hiltContext;
    }
}
