/*
 * The screen's ScreenViewModel is resolved lazily through a ViewModelLazy built in the
 * constructor, so it is only created on the first getViewModel call. onCreateView supplies a
 * ComposeView that fills its parent. onViewCreated then sets its disposal strategy and content,
 * and subclasses provide the composed screen through renderContent.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.platform.ViewCompositionStrategy;
import owners.OwnerProducer;

import androidx.compose.runtime.Composer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import java.util.Objects;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.ClassReference;

/**
 * Base fragment that hosts its screen in a ComposeView.
 */
public abstract class ComposeFragment extends androidx.fragment.app.Fragment {
    /**
     * Holds the lazy lookup; getValue creates or fetches the ScreenViewModel on first use and
     * returns the same instance afterwards.
     */
    public final ViewModelLazy screenViewModelLazy;

    public ComposeFragment() {
        FragmentDelegate ownerProvider = new FragmentDelegate(this, 3);
        OwnerProducer storeOwnerProducer = new OwnerProducer(11, ownerProvider);
        // LazyThreadSafetyMode.NONE means the store owner is resolved without locking, so the
        // first lookup should happen on a single thread.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        StatefulValue storeOwner = AppUtils.createFactory(mode, storeOwnerProducer);
        ClassReference viewModelClass = KotlinReflection.createKClass(ScreenViewModel.class);
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(storeOwner, 28);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(storeOwner, 29);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, storeOwner, 12);
        screenViewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        inflater.getClass();
        View view = new ComposeView(Objects.requireNonNull(inflater.getContext()), null, 6);
        // -1 for both dimensions is MATCH_PARENT, so the compose view fills its parent.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        // The view is the one returned by onCreateView, so it is a ComposeView unless a subclass
        // overrides onCreateView to return something else.
        if (view instanceof ComposeView) {
            ComposeView composeView = (ComposeView) view;
            // The composition is disposed when the lifecycle of the view tree's owner is
            // destroyed, not when the view is detached.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
            ContentLambda9 content = new ContentLambda9(this, 0);
            // setContent composes a ContentLambda9 bound to this fragment, wrapped as a composable
            // lambda.
            composeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(2067599996, true, content));
            return;
        }
        // Reached only when the view is not a ComposeView; no content is set in that case.
        Preconditions2.fail("Check failed.");
    }

    public final ScreenViewModel getViewModel() {
        return (ScreenViewModel) screenViewModelLazy.getValue();
    }

    /**
     * The error snackbar of the nearest screen up the fragment chain that holds one, or null when
     * none does.
     */
    public final ErrorSnackbar getErrorSnackbar() {
        return MediaUtils2.findSnackbarProvider(this);
    }

    /**
     * Subclass hook for the screen's content; it takes an int and the active Composer, in that
     * order.
     */
    public abstract void renderContent(int p0, Composer p1);
}
