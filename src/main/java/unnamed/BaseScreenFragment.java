package unnamed;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.WeakHashMap;
import kotlin.jvm.functions.Function3;

/**
 * Base for screens that push header, content and side slots into a ScreenHost and defer visibility
 * work until a host context exists.
 */
public abstract class BaseScreenFragment extends BaseFragment {

    public final LazyValue state;
    public ScreenHost navigator;
    /**
     * Holds a visibility change that arrived before the fragment had a host context; it is
     * replayed in onAttach(Context).
     */
    public boolean pendingVisibility;

    public final LazyValue viewModel;

    public BaseScreenFragment(Function3 inflater) {
        super(inflater);

        this.state = AppUtils.createFactory(
                LazyMode.NONE,
                new IndexedSupplier(9, this)
        );

        this.viewModel = new LazyValue(
                KotlinReflection.createKClass(CallbackViewModel.class),
                new ViewModelProducer(this, 0),
                new ViewModelProducer(this, 2),
                new ViewModelProducer(this, 1)
        );
    }

    public final ScreenState getState() {
        return (ScreenState) state.getValue();
    }

    /** The top bar settings (getState()) under the name XavatarFragment and WishListFragment call. */
    public final ScreenState getToolbar() {
        return getState();
    }

    public abstract int getInsetsMode();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Replays the deferred visibility: the view model gets this fragment as its target and at
        // most one task is queued, because an existing pendingTask means one is already on the
        // way.
        if (pendingVisibility) {
            CallbackViewModel vm = (CallbackViewModel) viewModel.getValue();
            vm.target = this;
            if (vm.pendingTask == null) {
                RunnableTask task = new RunnableTask(9, vm);
                if (!vm.handler.post(task)) {
                    vm.pendingTask = null;
                }
                // pendingTask is set to the new task even when post fails, so the clear above
                // never lasts.
                vm.pendingTask = task;
            }
            pendingVisibility = false;
        }
        // The bar the screen's settings go to: its activity's app bar, where it shows one.
        if (this.navigator == null) {
            this.navigator = ScreenBar.of(getActivity());
        }
        bindNavigator();
    }

    /** Binds the screen's settings to its bar (navigator), unless they are bound already. */
    public final void bindNavigator() {
        ScreenHost nav = this.navigator;
        // Binds the slots only once per host; onViewDestroyed and releaseNavigator clear host so
        // that a later attach binds again.
        if (nav != null && getState().host == null) {
            try {
                ScreenState st = getState();
                st.host = nav;
                nav.bindHeader(st.header);
                nav.bindContent(st.content);
                ScreenExtension extension = st.extension;
                if (extension != null) {
                    nav.bindExtension(extension);
                }
                nav.bindLeading(st.leading);
                nav.bindTrailing(st.trailing);
            } catch (Throwable err) {
                CrashReporter.report("coreui", err);
            }
        }
    }

    @Override
    public final void onDestroyView() {
        // The bar stops showing the settings of a screen whose view is gone (another screen's stay).
        if (getState().host instanceof ScreenBar) {
            ((ScreenBar) getState().host).release();
        }
        getState().host = null;
        super.onDestroyView();
    }

    @Override
    public final void setUserVisibleHint(boolean z) {
        // With no host context yet the value is only stored; onAttach(Context) applies it later.
        if (hostContext() != null) {
            pendingVisibility = false;
            if (!z) {
                releaseNavigator();
            } else {
                if (this.navigator == null) {
                    this.navigator = ScreenBar.of(getActivity());
                }
                bindNavigator();
            }
            CallbackViewModel vm = (CallbackViewModel) viewModel.getValue();
            // Hidden screens drop the target and release the navigator, so callbacks stop reaching
            // this fragment.
            vm.target = z ? this : null;
            if (vm.pendingTask == null) {
                RunnableTask task = new RunnableTask(9, vm);
                if (!vm.handler.post(task)) {
                    vm.pendingTask = null;
                }
                vm.pendingTask = task;
            }
        } else {
            pendingVisibility = z;
        }
    }

    @Override
    public void onBindingReady(ViewBinding binding, Bundle savedInstanceState) {
        View root = binding.getRoot();
        PaddingInsetsListener listener = new PaddingInsetsListener(getInsetsMode(), true);
        WindowInsetsHelper.installInsetsListener(root, listener);
        // A screen whose view comes back (its back stack entry shown again) is attached already.
        bindNavigator();
    }

    public void releaseNavigator() {
        getState().host = null;
        navigator = null;
    }

    /** The top bar settings of a screen under the name this class and its screens use. */
    public static class ScreenState extends ToolbarController {
        public ScreenState(Fragment owner) {
            super(owner);
        }
    }

    /**
     * The top bar a current screen's settings are shown in; onAttach binds every slot to it once per
     * bar.
     */
    public interface ScreenHost {
        void bindHeader(CharSequence header);

        void bindContent(View content);

        void bindExtension(ScreenExtension extension);

        void bindLeading(View leading);

        void bindTrailing(View trailing);
    }
}
