/*
 * Hosts a Compose screen that lists every animation entry so one can be selected, wired for Hilt
 * injection. Content reads the view model lazily. It turns the repository name into a title and
 * the set of available animations into AnimationOption items, then passes them with a remembered
 * selection callback to AnimationPicker.Screen. The attach, context and component methods share
 * componentContext, componentManager and the injected flag, so the wrapped context is built once
 * and the component is requested once per instance.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garvivel.android.messenger.R;

import java.util.Set;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class AnimationPickerFragment extends BaseComposeFragment implements EventSink {
    public ComponentContextWrapper componentContext;
    /**
     * Volatile so the double-checked creation in generatedComponent hands a fully built holder to
     * other threads.
     */
    public volatile ComponentManagerHolder componentManager;
    public boolean contextReady = false;
    public final Object lock = new Object();
    /**
     * Set on the first attach, so the component is requested once even when both onAttach
     * overloads run.
     */
    public boolean injected = false;
    public final LazyViewModel viewModelLazy;

    /**
     * The view model is created on first getValue. Under LazyMode.NONE the lazy owner is built
     * without locking, and the store, factory and extras lambdas all read that same owner.
     */
    public AnimationPickerFragment() {
        ProducerLambda ownerProducer = new ProducerLambda(22, this);
        LazyValue lazy = AppUtils.createFactory(LazyMode.NONE, new ProducerLambda(23, ownerProducer));
        this.viewModelLazy = new LazyViewModel(KotlinReflection.createKClass(AnimationPickerViewModel.class), new ViewModelStoreLambda(lazy, 24), new ViewModelFactoryLambda(this, lazy, 10), new ViewModelStoreLambda(lazy, 25));
    }

    @Override
    public final void Content(int i, Composer composer) {
        composer.startRestartGroup(-649148265);
        // Value 4 marks this fragment as changed and 2 as unchanged, merged with the caller's
        // flags. The body runs unless the low bits report no change and skipping is allowed.
        int flags = (composer.changed(this) ? 4 : 2) | i;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            Resources resources = (Resources) composer.consume(ResourcesKey.LOCAL_RESOURCES);
            AnimationPickerViewModel viewModel = (AnimationPickerViewModel) this.viewModelLazy.getValue();
            String str = null;
            State title = LifecycleStateCollector.collectAsState(new MappedFlow(new SuspendDispatcher2(viewModel.repository.observeName(viewModel.key), 15), 1), null, composer, 48);
            Set set = ((AnimationPickerViewModel) this.viewModelLazy.getValue()).availableAnimations;
            EnumEntriesList entries = ContextHolder.entries;
            // Sized for every entry; storage grows in advance whenever the current size plus the
            // entry count exceeds the backing array.
            ItemList itemList = new ItemList(entries.count());
            int size = itemList.size;
            int required = entries.count() + size;
            Object[] content = itemList.content;
            if (content.length < required) {
                itemList.resizeStorage(required, content);
            }
            IndexedListIterator iterator = new IndexedListIterator(0, entries);
            while (iterator.hasNext()) {
                ContextHolder contextHolder = (ContextHolder) iterator.next();
                // Entries missing from the available set carry the disabled message string, and
                // available ones carry null.
                itemList.add(new AnimationOption(contextHolder, set.contains(contextHolder) ? null : resources.getString(R.string.bot_animation_disabled)));
            }
            CharSequence charSequence = (CharSequence) title.getValue();
            // While the name is still null no title is formatted and the screen receives an empty
            // string. The two replace groups keep each branch's slots apart.
            if (charSequence == null) {
                composer.startReplaceGroup(1462194331);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1462194332);
                str = ComposeResources.stringResource(R.string.animation_picker_title, new Object[]{charSequence}, composer);
                composer.endReplaceGroup();
            }
            if (str == null) {
                str = "";
            }
            // The selection lambda is rebuilt only when this fragment changed or nothing is
            // remembered yet, so recompositions reuse it.
            boolean thisChanged = (flags & 0xe) == 4;
            Object remembered = composer.rememberedValue();
            if (thisChanged || remembered == Empty.VALUE) {
                remembered = new IndexedLambda(14, this);
                composer.updateRememberedValue(remembered);
            }
            Function1 onSelect = (Function1) remembered;
            InsetsSpec insets = InsetsProvider.current(composer);
            composer.startReplaceGroup(-1698062354);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1698061215);
            insets.getClass();
            float topPadding = InsetsSpec.topPadding(composer);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1698058194);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1698055954);
            composer.endReplaceGroup();
            AnimationPicker.Screen(str, itemList, onSelect, PaddingCalculator.padding(Modifier.Companion, 0.0f, topPadding, 0.0f, 0.0f), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope effect = composer.endRestartGroup();
        if (effect != null) {
            effect.updateScope(new SwitchLambda5(this, i, 7));
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.componentContext;
        // Fails when a wrapper already exists for a different activity, which happens if the
        // fragment instance is retained across hosts.
        if (componentContextWrapper != null && ComponentManagerHolder.findActivity(componentContextWrapper) != activity) {
            sameContext = false;
        }
        StateCheck.check(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // The cast and getClass only force the component to be built and type-checked; no other
        // call is made on it here.
        if (!this.injected) {
            this.injected = true;
            ((AnimationPickerFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!this.injected) {
            this.injected = true;
            ((AnimationPickerFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ExtrasHelper.withDefaults(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on lock: the holder is created once even under races, and later
        // calls skip synchronization.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManagerHolder(this);
                }
            }
        }
        return this.componentManager.getComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the host context is missing and the readiness check never passed.
        // Otherwise it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    public final void initContext() {
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.contextReady = ContextChecks.checkContext(super.getContext());
        }
    }
}
