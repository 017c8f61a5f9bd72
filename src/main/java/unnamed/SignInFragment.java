package unnamed;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public final class SignInFragment extends BaseFragment2 implements ow5 {
    public ynd componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean contextFixed;
    public final Object componentLock;
    public boolean injected;
    public final vod viewModelProvider;

    public SignInFragment() {
        super(BindingInflaters.signIn);
        this.contextFixed = false;
        this.componentLock = new Object();
        this.injected = false;
        OwnerRef ownerProducer = new OwnerRef(6, this);
        OwnerRef storeOwnerProducer = new OwnerRef(7, ownerProducer);
        s67 lazyOwner = fwe.e(ja7.NONE, storeOwnerProducer);
        this.viewModelProvider = new vod(wla.a(SignInViewModel.class), new LazyValueSupplier(lazyOwner, 6), new FactoryProducerLambda(this, lazyOwner, 3), new LazyValueSupplier(lazyOwner, 7));
    }

    @Override
    public final void I(Activity activity) {
        this.P0 = true;
        ynd wrapper = this.componentContext;
        q34.a(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((SignInFragmentInjector) this.g()).getClass();
        }
    }

    @Override
    public final void J(Context context) {
        super.J(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((SignInFragmentInjector) this.g()).getClass();
        }
    }

    @Override
    public final void K(Bundle savedInstanceState) {
        super.K(savedInstanceState);
        nze.c(this, "signin", new SignInResultListener(1, this));
    }

    @Override
    public final LayoutInflater P(Bundle savedInstanceState) {
        LayoutInflater inflater = super.P(savedInstanceState);
        return inflater.cloneInContext(new ynd(inflater, this));
    }

    @Override
    public final xod e() {
        return edf.h(this, super.e());
    }

    @Override
    public final Object g() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onViewCreated(fnd binding, Bundle savedInstanceState) {
        ContactsSearchBinding searchBinding = (ContactsSearchBinding) binding;
        searchBinding.composeView.setViewCompositionStrategy(ig6.H0);
        ContentLambda2 content = new ContentLambda2(this, 1);
        searchBinding.composeView.setContent(new qc3(content, true, 268056106));
    }

    public final void ensureComponentManager() {
        if (this.componentContext == null) {
            this.componentContext = new ynd(super.t(), this);
            this.contextFixed = vhf.g(super.t());
        }
    }

    @Override
    public final Context t() {
        boolean contextFixed = this.contextFixed;
        if (super.t() != null || contextFixed) {
            ensureComponentManager();
            return this.componentContext;
        }
        return null;
    }
}
