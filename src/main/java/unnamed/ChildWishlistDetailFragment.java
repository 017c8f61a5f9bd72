/*
 * Shows a child's wishlist as Compose content. An error carrying a message gets centred text and a
 * Retry button, a loaded state gets the wishlist content, and any other error kind shows nothing.
 * Analytics are injected once on attach and used in onCreate to record the screen view on first
 * creation. Context wrapping, component creation and the injected flag follow the same once-only
 * rules across both onAttach overloads and getContext.
 */
package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.lifecycle.ViewModelProvider;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;

public final class ChildWishlistDetailFragment extends ComposeContentFragment implements EventSink {

    /**
     * Only builds the owner, store and factory lambdas for viewModelLazy; getViewModel reads
     * through it.
     */
    public ChildWishlistDetailFragment() {
        OwnerSupplier ownerSupplier = new OwnerSupplier(18, this);
        OwnerSupplier storeOwnerSupplier = new OwnerSupplier(19, ownerSupplier);
        LazyValue owner = Lazies.lazyOf(LazyMode.NONE, storeOwnerSupplier);

        this.viewModelLazy = new ViewModelLazy(ClassRefs.of(ChildWishlistViewModel.class),
                new ViewModelStoreLambda(owner, 28),
                new ViewModelFactoryLambda(this, owner, 10),
                new ViewModelStoreLambda(owner, 29));
    }

    public ComponentContextWrapper contextWrapper;
    public volatile ComponentManagerHolder componentManager;
    /**
     * Set by injectAnalytics and null until the first attach.
     */
    public AnalyticsTracker analytics;
    public boolean hasParentContext = false;
    public final Object componentLock = new Object();
    public final ViewModelLazy viewModelLazy;
    public boolean injected = false;

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ComponentContextWrapper componentContextWrapper = this.contextWrapper;
        // True when no wrapper exists yet or the wrapper's activity is this one; reattaching to
        // another activity fails the check.
        final boolean b = componentContextWrapper == null || ComponentManagerHolder.findActivity(componentContextWrapper) == activity;
        final String version = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        Preconditions3.checkState(b, version);
        this.ensureContextWrapper();
        this.injectAnalytics();
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectAnalytics();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // A null bundle means a fresh creation rather than a restore, so the screen view is
        // tracked once and not again after recreation.
        if (bundle == null) {
            final AnalyticsTracker analyticsTracker = this.analytics;
            // Reaching here without analytics means injection never ran, and the call fails with
            // an uninitialized-property error naming analytics.
            if (analyticsTracker == null) {
                Objects3.throwUninitializedProperty("analytics");
                throw null;
            }
            AnchorTypes.trackScreen(analyticsTracker, "profile/children/detail/wishlist");
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager != null) {
            return this.componentManager.generatedComponent();
        }

        // The second null check under the lock ensures only one holder is created, even if two
        // threads passed the unlocked check.
        synchronized (this.componentLock) {
            if (this.componentManager != null) {
                return this.componentManager.generatedComponent();
            }

            this.componentManager = new ComponentManagerHolder(this);
            return this.componentManager.generatedComponent();
        }
    }

    @Override
    public final void content(final int i, final Composer composer) {
        composer.startRestartGroup(-1582522656);
        // Change bits for this fragment are 4 if it changed and 2 if not, ORed with i. With i = 0
        // and an unchanged fragment, n is 2, so (n & 3) == 2 and the composer may skip the body.
        final int n = (composer.changedInstance(this) ? 4 : 2) | i;
        if (composer.shouldExecute((n & 3) != 2, n & 1)) {
            final ComposableLambdaImpl block = ComposableLambdas.remember(1827126136, new WishlistContentLambda(20, this), composer);
            AppScaffoldKt.AppScaffold(0L, 0L, SurfaceDefaults.SHAPE, null, block, composer, 24576, 11);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a restart lambda so this group can recompose on its own with the same i.
            endRestartGroup.updateScope(new WishlistRestart(this, i));
        }
    }

    public final void renderState(final WishlistState state, final Composer composer, final int i) {
        composer.startRestartGroup(836433469);
        // The state's bits sit low (4 changed, 2 same) and this fragment's in bits 4 and 5 (32
        // changed, 16 same). Both unchanged with i = 0 gives 2 | 16 = 18, and 18 & 0x13 == 18 lets
        // the composer skip.
        final int n = i | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(this) ? 32 : 16);
        if (composer.shouldExecute((n & 0x13) != 18, n & 1)) {
            final boolean isError = state instanceof WishlistError;
            final Modifier modifier = Modifier.Companion;
            if (isError) {
                composer.startReplaceGroup(-1210656813);
                final LoadError error = ((WishlistError) state).error;
                // Only MessageError gets UI; any other error kind takes the empty group below and
                // renders nothing.
                if (error instanceof MessageError) {
                    composer.startReplaceGroup(-1210544407);
                    final Alignment.Horizontal alignment = Alignments.CENTER_HORIZONTALLY;
                    final MeasurePolicy policy = ColumnPolicies.measurePolicy(Arrangements.CENTER, alignment, composer, 54);
                    final long keyHash = composer.getCompositeKeyHashCode();
                    // Folds the 64-bit key hash into an int by XORing its two halves, so
                    // 0x0000000100000002 gives 3.
                    final int hash = (int) (keyHash ^ keyHash >>> 32);
                    final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    final Modifier materialized = Modifiers.materialize(composer, modifier);
                    UiNodes.COMPANION.getClass();
                    composer.startReusableNode();
                    // A node is created on first insertion; on recomposition the existing node is
                    // reused instead.
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.MEASURE_POLICY, composer, policy);
                    NodeUpdater.set(NodeSetters.LOCAL_MAP, composer, localMap);
                    final Integer value = hash;
                    NodeUpdater.set(NodeSetters.KEY_HASH, composer, value);
                    NodeUpdater.applyPending(composer);
                    NodeUpdater.set(NodeSetters.MODIFIER, composer, materialized);
                    final String message = ((MessageError) error).info.text;
                    final long color = ThemeColorReads.onSurfaceVariant((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME));
                    Texts.text(message, Paddings.padding(modifier, 0.0F, 4.0F, 1), color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 48, 0, 262136);
                    // The retry action is rebuilt only when this fragment instance changed or
                    // nothing was remembered yet, so ordinary recompositions hand the button the
                    // same lambda.
                    final boolean changed = composer.changedInstance(this);
                    Object retry = composer.rememberedValue();
                    if (changed || retry == ComposerSentinels.EMPTY) {
                        retry = new RetryAction(this, 0);
                        composer.updateRememberedValue(retry);
                    }
                    Buttons.textButton("Retry", (Function0) retry, null, false, composer, 6, 12);
                    // Closes the node opened by startReusableNode above.
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                else {
                    composer.startReplaceGroup(-1209976859);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            else {
                // Any state that is neither an error nor loaded throws instead of rendering.
                if (!(state instanceof WishlistLoaded)) {
                    throw CanvasHelpers.noWhenBranchError(653681805, composer, false);
                }
                composer.startReplaceGroup(653706967);
                // n & 0xe passes the state's change bits through to the child.
                WishlistContent.render((WishlistLoaded) state, SizeKt.fillMaxSize(modifier, 1.0F), composer, n & 0xe | 0x30, 0);
                composer.endReplaceGroup();
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda reruns this group with the same state and flags.
            endRestartGroup.updateScope(new ComposeRestartLambda(i, 2, this, state));
        }
    }

    public final ChildWishlistViewModel getViewModel() {
        return (ChildWishlistViewModel) this.viewModelLazy.getValue();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ComponentContextWrapper(super.getContext(), this);
            // The flag is read once from the host context, at the same moment the wrapper is
            // built.
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Runs once per fragment: the first attach casts the component and pulls the tracker from its
     * singleton component's analytics provider.
     */
    public final void injectAnalytics() {
        if (!this.injected) {
            this.injected = true;
            final WishlistEntryPoint mapForHilt = (WishlistEntryPoint) this.generatedComponent();
            this.analytics = (AnalyticsTracker) ((FragmentComponentImpl) mapForHilt).singletonComponent.analyticsProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while detached with the flag unset; otherwise it returns the wrapper,
        // creating it on demand.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }
}
