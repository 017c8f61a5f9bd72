/*
 * Dialog showing one classmate in a classroom. Its Model reads the member and classroom UUIDs from
 * the saved-state arguments. onDialogBindingCreated starts three coroutines on the view lifecycle.
 * One shows the member's avatar from the xavatars cache, one combines the context flow, the
 * classroom and the member into the shown content, and one reacts to the Model's state flow, which
 * starts Idle.
 */
package com.garvivel.messenger.schools;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import androidx.viewbinding.ViewBinding;

import kotlinx.coroutines.flow.Flow;

import common.Builders;
import unnamed.Flows;
import unnamed.Lazies;
import common.SavedStates;
import viewmodels.ViewModelLazies;

import databinding.ClassmateBinding;

import dialogs.BindingDialog;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.ReadOnlyFlow;
import unnamed.StateFlows;


import producers.FragmentProducer;

import java.util.UUID;

import unnamed.Checks;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import memberdata.MemberRepository;

import operators.MappedFlow;

import owners.OwnerProducer;

import kotlin.jvm.internal.Reflection;

import schoolui.ClassmateArgs;
import schoolui.ClassmateCollector;
import schoolui.ClassmateCombiner;
import schoolui.ClassmateInflater;
import schoolui.ClassmateLauncher;
import schoolui.ClassmateStateCollector;
import schoolui.ClassmateStateLauncher;
import schoolui.ClassroomRepository;
import schoolui.XavatarCollector;
import schoolui.XavatarLauncher;
import schoolui.Xavatars;

import unnamed.LifecycleScopes;

import states.Idle;

import system.ContextFlows;

import viewmodels.ExtrasProducer;
import viewmodels.FactoryProducer;
import viewmodels.StoreProducer;

public final class ClassmateDialog extends BindingDialog {
    public static final int $stable;

    public final ViewModelLazy viewModel;

    public ClassmateDialog() {
        super(13, ClassmateInflater.INSTANCE);
        FragmentProducer fragmentProducer = new FragmentProducer(7, this);
        LazyThreadSafetyMode[] modes = LazyThreadSafetyMode.values();
        final Lazy owner = Lazies.lazy(new OwnerProducer(15, fragmentProducer));

        // The view model is resolved through an owner produced lazily from this dialog, and
        // getValue returns the same instance each time it is called below.
        this.viewModel = ViewModelLazies.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(Model.class),
                new StoreProducer(owner, 12),
                new ExtrasProducer(owner, 12),
                new FactoryProducer(this, owner, 12));
    }

    /**
     * Holds the repositories, the avatar cache holder and the two IDs, which are read once when
     * the view model is constructed.
     */
    public static final class Model extends ViewModel {
        public final Xavatars xavatars;

        public final MemberRepository memberRepository;

        public final ClassroomRepository classroomRepository;

        public final MutableStateFlow mutableState;

        public final ReadOnlyFlow state;

        public final UUID memberUuid;

        public final UUID classroomUuid;

        public Model(Xavatars xavatars, MemberRepository memberRepository, ClassroomRepository classroomRepository, SavedStateHandle state) {
            super();
            Checks.checkNotNullParameter(xavatars, "xavatars");
            Checks.checkNotNullParameter(state, "state");

            this.xavatars = xavatars;
            this.memberRepository = memberRepository;
            this.classroomRepository = classroomRepository;

            // The IDs come from the SavedStateHandle under the ClassmateArgs keys, and each cast
            // throws if the stored value is not a UUID.
            this.memberUuid = (UUID) SavedStates.get(state, ClassmateArgs.MEMBER_UUID);
            this.classroomUuid = (UUID) SavedStates.get(state, ClassmateArgs.CLASSROOM_UUID);

            this.mutableState = StateFlows.mutableStateFlow(Idle.INSTANCE);
            this.state = new ReadOnlyFlow(this.mutableState);
        }

    }

    @Override
    public final void onDialogBindingCreated(ViewBinding viewBinding, Bundle savedInstanceState) {
        ClassmateBinding binding = (ClassmateBinding) viewBinding;

        ViewModelLazy viewModel = this.viewModel;

        Model model = (Model) viewModel.getValue();
        Xavatars xavatars = model.xavatars;

        xavatars.getClass();
        UUID uuid = model.memberUuid;
        // A missing member argument fails here, before any flow is built.
        Checks.checkNotNullParameter(uuid, "uuid");

        // Avatar updates for this member are observed directly from the cache.
        Flow xavatarFlow = xavatars.cache.observe(uuid);

        Lifecycle.State state = Lifecycle.State.STARTED;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();

        XavatarCollector collector = new XavatarCollector(xavatarFlow, null, binding);

        Builders.launch(LifecycleScopes.lifecycleScope(lifecycleOwner), null, 0, new XavatarLauncher(lifecycleOwner, state, collector, null), 3);

        ContextFlows contextHelper = ContextFlows.INSTANCE;

        Context context = binding.root.getContext();
        Checks.checkNotNullExpressionValue(context, "getContext(...)");

        contextHelper.getClass();

        // Repeated equal values from the context flow are dropped before combining.
        Flow contextFlow = Flows.distinctUntilChanged(ContextFlows.observe(context));

        Model model2 = (Model) viewModel.getValue();
        // Repeats and nulls from the classroom lookup are dropped, so the combined content never
        // receives a null classroom.
        Flow classroomFlow = Flows.filterNotNull(Flows.distinctUntilChanged(model2.classroomRepository.observe(model2.classroomUuid)));

        Model model3 = (Model) viewModel.getValue();
        // The member flow is mapped first, then deduplicated and stripped of nulls in the same
        // way.
        Flow memberFlow = Flows.filterNotNull(Flows.distinctUntilChanged(new MappedFlow(model3.memberRepository.observe(model3.memberUuid), 28)));

        // ClassmateCombiner merges context, classroom and member into the value passed to
        // ClassmateCollector, which holds the binding and the dialog.
        final Flow zipped = Flows.combine(contextFlow, classroomFlow, memberFlow, ClassmateCombiner.INSTANCE);

        LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
        ClassmateCollector collector2 = new ClassmateCollector(zipped, null, binding, this);

        // All three launches share the STARTED state and use the view lifecycle owner's scope
        // rather than the dialog's own.
        Builders.launch(LifecycleScopes.lifecycleScope(lifecycleOwner2), null, 0, new ClassmateLauncher(lifecycleOwner2, state, collector2, null), 3);

        Model model5 = (Model) viewModel.getValue();
        LifecycleOwner lifecycleOwner3 = getViewLifecycleOwner();
        ClassmateStateCollector collector3 = new ClassmateStateCollector(model5.state, null, binding, this);

        // The Model's state flow is collected last, and its collector has access to the dialog as
        // well as the binding.
        Builders.launch(LifecycleScopes.lifecycleScope(lifecycleOwner3), null, 0, new ClassmateStateLauncher(lifecycleOwner3, state, collector3, null), 3);
    }

    static {
        $stable = 0;
    }
}
