/*
 * Hilt-injected Compose fragment that edits a wish list through a lazily created
 * SettingsViewModel. onAttach wraps the context for the component and injects analytics, onCreate
 * logs a screen view on first creation, and renderContent collects the view model state to show
 * the editor screen. While an item is selected, renderContent also shows a banner dialog. The
 * selected item sits in a saveable state holder that the editor's select callback sets and the
 * banner's dismiss callback clears. generatedComponent builds the component manager once under a
 * lock, and inject reads analytics from that component.
 */
package unnamed;

import androidx.lifecycle.ViewModelLazy;

import androidx.lifecycle.ViewModelProvider;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import dagger.hilt.internal.GeneratedComponentManager;

public final class WishListEditorFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    /**
     * Context returned by getContext; created once in initializeComponentContext and kept across
     * later attaches.
     */
    public ComponentContextWrapper componentContext;
    /**
     * Volatile so that a holder written under the lock in generatedComponent is seen by threads
     * that read it outside the lock.
     */
    public volatile ComponentManagerHolder componentManager;
    public Telemetry analytics;
    /**
     * When true, getContext still returns the wrapper after the base context is gone; set from
     * ContextUtils.isContextFixEnabled.
     */
    public boolean keepContextWhenDetached = false;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject so that analytics is looked up only on the first attach.
     */
    public boolean injected = false;
    public final ViewModelLazy viewModel;

    public WishListEditorFragment() {
        // The view model store owner is computed lazily from this fragment. The store, extras and
        // factory lambdas all read that same owner, and ViewModelLazy creates SettingsViewModel on
        // the first getValue.
        OwnerProducerLambda ownerProducer = new OwnerProducerLambda(10, this);
        OwnerProducerLambda storeOwnerProducer = new OwnerProducerLambda(11, ownerProducer);
        LazyValue owner = Lazies.create(LazyMode.NONE, storeOwnerProducer);
        KClass viewModelClass = ClassRefs.of(SettingsViewModel.class);
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(owner, 24);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(owner, 25);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, owner, 19);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.componentContext;
        boolean sameContext = true;
        // Only an existing wrapper whose activity differs fails the check; the first attach, which
        // has no wrapper yet, always passes.
        if (componentContextWrapper != null && ComponentManagerHolder.findActivity(componentContextWrapper) != activity) {
            sameContext = false;
        }
        Checks.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads create the wrapper and inject, and because of the null check and
        // the injected flag a repeat call changes nothing.
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A null bundle means a fresh creation rather than a restore, so the screen view is logged
        // once per visit and not on each recreation.
        if (bundle == null) {
            Telemetry telemetry = this.analytics;
            if (telemetry != null) {
                AnchorTypes.trackScreen(telemetry, "xavatar/wish-list/editor");
            } else {
                // analytics is set by inject during onAttach, so it is null here only when
                // onCreate runs without that injection.
                ErrorHandler.throwUninitialized("analytics");
                throw null;
            }
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the parent inflater around a ComponentContextWrapper, so views inflated through
        // it get that wrapper as their context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ResultUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the unlocked read avoids the lock once the holder exists, and
        // the second read under the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManagerHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // After the base context is gone, returns null unless keepContextWhenDetached is set;
        // otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.keepContextWhenDetached) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final void renderContent(int changed, Composer composer) {
        composer.startRestartGroup(544878661);
        // Bit flags telling whether this fragment instance changed since the last composition.
        int dirty = (composer.changedInstance(this) ? 4 : 2) | changed;
        ScopeUpdateScope scope;
        ContentLambda restart;
        // The body runs unless the change bits report "unchanged" and the composer permits
        // skipping. For example, changed 0 with the same instance gives dirty 2, so (2 & 3) == 2
        // and the body may be skipped.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ViewModelLazy delegate = this.viewModel;
            // The state is collected with a null initial value; while it is null, nothing is drawn
            // and the group ends early.
            EditorState state = (EditorState) StateFlows.collectAsState(((SettingsViewModel) delegate.getValue()).state, null, composer, 48).getValue();
            if (state == null) {
                // The early exit still ends the restart group and registers a restart lambda, so
                // the groups stay balanced and the function runs again once the state arrives.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ContentLambda(this, changed, 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            Object stateFactory = composer.rememberedValue();
            EmptyMarker empty = ComposeDefaults.empty;
            // The empty marker means nothing is stored in this slot yet, so the factory is created
            // and remembered once.
            if (stateFactory == empty) {
                stateFactory = new StateFactoryLambda(28);
                composer.updateRememberedValue(stateFactory);
            }
            // Helpers.rememberSaveable keeps the holder for the selected item; a null value means
            // no banner is shown.
            StateHolder selectedItem = (StateHolder) Helpers.rememberSaveable(StateHolder.class, (Function0) stateFactory, composer, 48);
            ItemList items = state.items;
            WishList wishList = state.wishList;
            Catalog catalog = state.catalog;
            EditorEvents events = ((SettingsViewModel) delegate.getValue()).events;
            InsetsInfo insets = InsetsProvider.current(composer);
            // These keyed groups are empty but must stay in place and in order, because the
            // composer matches groups by position and key on recomposition.
            composer.startReplaceGroup(-1698062354);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1698061215);
            insets.getClass();
            float topInset = InsetsInfo.topInset(composer);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1698058194);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1698055954);
            composer.endReplaceGroup();
            // The editor is padded by the top inset only.
            Modifier modifier = Paddings.padding(Modifier.Companion, 0.0F, topInset, 0.0F, 0.0F);
            boolean selectionChanged = composer.changed(selectedItem);
            Object onSelect = composer.rememberedValue();
            // The select callback is rebuilt only when the selection holder changes or nothing is
            // remembered yet, so the editor screen otherwise receives the same lambda.
            if (selectionChanged || onSelect == empty) {
                onSelect = new StateLambda(selectedItem, 18);
                composer.updateRememberedValue(onSelect);
            }
            Function1 onItemSelected = (Function1) onSelect;
            // Uses | rather than || so that both change checks run every time and the composer's
            // comparison slots stay in step.
            boolean stateChanged = composer.changedInstance(this) | composer.changed(state);
            Object onAction = composer.rememberedValue();
            if (stateChanged || onAction == empty) {
                onAction = new EditorLambda(12, this, state);
                composer.updateRememberedValue(onAction);
            }
            WishListEditorScreen.show(items, wishList, catalog, onItemSelected, (Function0) onAction, modifier, events, composer, 0);
            WishlistItem selected = (WishlistItem) selectedItem.getValue();
            // Distinct group keys for the no-banner and banner branches let the composer tell the
            // two apart.
            if (selected == null) {
                composer.startReplaceGroup(1799667844);
                composer.endReplaceGroup();
            } else {
                CatalogItem catalogItem = selected.catalogItem;
                composer.startReplaceGroup(1799667845);
                String label = catalogItem.getLabel((Resources) composer.consume(LocalProviders.resources));
                // Falls back to the item's key when the catalog item has no label for these
                // resources.
                if (label == null) {
                    label = catalogItem.key;
                }
                String key = catalogItem.key;
                boolean dismissChanged = composer.changed(selectedItem);
                Object onDismiss = composer.rememberedValue();
                if (dismissChanged || onDismiss == empty) {
                    onDismiss = new ClearStateLambda(selectedItem, 23);
                    composer.updateRememberedValue(onDismiss);
                }
                // dirty << 9 & 0x1c00 moves this fragment's change bits (bits 1 to 3) to bits 10
                // to 12, the slot showBanner reads for its receiver. For example, dirty 4
                // (instance changed) becomes 0x800, or 2048.
                showBanner(label, key, (Function0) onDismiss, composer, dirty << 9 & 0x1c00);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new ContentLambda(this, changed, 1);
        scope.updateScope(restart);
    }

    /**
     * Draws the dialog for the selected item. The image flow is built once in this composition
     * slot from the view model's account lookup and then collected as state. The dialog content
     * shows the label together with that image state.
     */
    public final void showBanner(String label, String key, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(1868415826);
        int dirty;
        // Each parameter has a 3-bit slot in changed. A slot left at 0 by the caller is worked out
        // here: label gets 4 or 2, key 32 or 16, onDismiss 256 or 128, and the receiver 2048 or
        // 1024, the higher value meaning changed.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(key) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(this) ? 2048 : 1024;
        }
        // 0x493 selects the "same" bit of each slot (2, 16, 128, 1024) plus bit 0, and 1170 is all
        // four "same" bits. So dirty 0x492 may skip, while a changed label (4 instead of 2) runs
        // the body.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Object imageFlow = composer.rememberedValue();
            // The flow is built only when this slot is empty; later compositions reuse it whatever
            // key they pass.
            if (imageFlow == ComposeDefaults.empty) {
                SettingsViewModel model = (SettingsViewModel) this.viewModel.getValue();
                key.getClass();
                AccountRegistry registry = Accounts.registry;
                Account account = Accounts.find(model.profileKey);
                if (account == null) {
                    // No account, no picture bytes or an undecodable picture each give ValueFlow
                    // with tag 7 and a null value, so the collected image state stays null.
                    imageFlow = new ValueFlow(7, null);
                } else {
                    byte[] pictureData = account.profile.pictureData;
                    DecodedImage image;
                    if (pictureData != null && (image = ImageBytes.decode(pictureData)) != null) {
                        ImageClient client = model.dependencies.client;
                        imageFlow = new ImageFlow(client, image, account, key, 1);
                    } else {
                        imageFlow = new ValueFlow(7, null);
                    }
                }
                composer.updateRememberedValue(imageFlow);
            }
            StateHolder imageState = StateFlows.collectAsState((Flow) imageFlow, null, composer, 48);
            // dirty >> 6 & 0xe moves onDismiss's slot (bits 7 to 9) to bits 1 to 3, the first
            // parameter slot of BannerDialog.show.
            BannerDialog.show(onDismiss, null, null, false, ComposableLambdas.create(-1465487880, new BannerContent(label, imageState), composer), composer, dirty >> 6 & 0xe | 0x6c00, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda calls showBanner again with the original changed bits when this
            // scope is invalidated.
            scope.updateScope(new BannerLambda(this, label, key, onDismiss, changed, 13));
        }
    }

    public final void initializeComponentContext() {
        // Runs only while no wrapper exists, so the first wrapped context stays for the fragment's
        // lifetime.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ComponentContextWrapper(context, this);
            this.keepContextWhenDetached = ContextUtils.isContextFixEnabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // Reads analytics from the singleton provider of the generated component. The casts
            // require that component to be a FragmentComponentImpl that implements
            // WishListEditorFragmentInjector.
            this.analytics = (Telemetry) ((FragmentComponentImpl) (WishListEditorFragmentInjector) generatedComponent()).singletonComponent.analyticsProvider.get();
        }
    }
}
