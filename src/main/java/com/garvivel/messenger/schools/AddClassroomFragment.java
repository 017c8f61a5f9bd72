/*
 * Screen for creating a classroom for the current school year. The constructor sets up a lazily
 * created view model and registers a launcher for the school picker result. Once the binding
 * exists, onBindingCreated sets the title and starts coroutines tied to the view lifecycle. These
 * combine the school and name fields with the picker state into the form, react to picker state,
 * and watch the school picked in the picker repository. The Model holds the context, the
 * repositories and a picker state flow that starts Idle.
 */
package com.garvivel.messenger.schools;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import unnamed.ViewModelFactories;

import base.BindingFragment;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.theme.MessengerButtonWithProgress;

import kotlinx.coroutines.flow.Flow;

import common.Builders;
import common.FlowConversions;
import unnamed.Flows;
import unnamed.Lazies;
import viewmodels.ViewModelLazies;

import databinding.AddClassroomBinding;

import display.WindowSettings;

import flow.CallbackFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.ReadOnlyFlow;
import unnamed.StateFlows;

import producers.FragmentProducer;

import java.time.LocalDate;
import java.time.Month;

import unnamed.Checks;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import operators.MappedFlow;

import owners.OwnerProducer;

import kotlin.jvm.internal.Reflection;

import schoolui.AddClassroomInflater;
import schoolui.ClassroomClickListener;
import schoolui.ClassroomRepository;
import schoolui.FirstLaunchBlock;
import schoolui.FormCollector;
import schoolui.FormCombiner;
import schoolui.FormLauncher;
import schoolui.SchoolPickerContract;
import schoolui.PickedSchoolCollector;
import schoolui.PickedSchoolLauncher;
import schoolui.PickerStateCollector;
import schoolui.PickerStateLauncher;
import schoolui.SchoolPickerRepository;

import unnamed.LifecycleScopes;

import states.Idle;

import textinput.TextChangesBlock;

import viewmodels.ExtrasProducer;
import viewmodels.FactoryProducer;
import viewmodels.StoreProducer;

public final class AddClassroomFragment extends BindingFragment {
    public static final int $stable;

    public final ViewModelLazy viewModel;

    public final ActivityResultLauncher pickerLauncher;

    public AddClassroomFragment() {
        super(6, AddClassroomInflater.INSTANCE);
        FragmentProducer fragmentProducer = new FragmentProducer(6, this);
        LazyThreadSafetyMode[] modes = LazyThreadSafetyMode.values();
        Lazy owner = Lazies.lazy(new OwnerProducer(14, fragmentProducer));

        // The view model is created on the first getValue, through an owner that is itself
        // produced lazily from this fragment. Later getValue calls in onBindingCreated return the
        // same instance.
        this.viewModel = ViewModelLazies.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(Model.class),
                new StoreProducer(owner, 11),
                new ExtrasProducer(owner, 11),
                new FactoryProducer(this, owner, 11));

        SchoolPickerContract contract = SchoolPickerContract.INSTANCE;
        // Activity result launchers must be registered before the fragment reaches the created
        // state, so this registration runs in the constructor.
        this.pickerLauncher = registerForActivityResult(contract, new androidx.activity.result.ScreenResultCallback(13, this));
    }

    /**
     * Holds the screen's dependencies and the picker state; only pickerRepository is null-checked.
     */
    public static final class Model extends ViewModel {
        public final Context context;

        public final ClassroomRepository schoolsRepository;

        public final SchoolPickerRepository pickerRepository;

        public final MutableStateFlow _pickerState;

        public final ReadOnlyFlow pickerState;

        public Model(Context context, ClassroomRepository schoolsRepository, SchoolPickerRepository pickerRepository) {
            super();
            Checks.checkNotNullParameter(pickerRepository, "pickerRepository");

            this.context = context;
            this.schoolsRepository = schoolsRepository;
            this.pickerRepository = pickerRepository;

            // The state starts Idle; pickerState wraps it read-only for the collectors in the
            // fragment.
            this._pickerState = StateFlows.mutableStateFlow(Idle.INSTANCE);
            this.pickerState = new ReadOnlyFlow(this._pickerState);
        }

    }

    /**
     * The graph's view-model factory (Hilt's, through the host activity's component, as
     * AddClassmateFragment takes it: this fragment holds no component of its own): it builds this
     * screen's Model (binding 133) with its repositories.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.activityFactory(requireActivity(), super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onBindingCreated(ViewBinding viewBinding, Bundle savedInstanceState) {
        AddClassroomBinding binding = (AddClassroomBinding) viewBinding;
        WindowSettings.apply(requireActivity());

        Model model = (Model) this.viewModel.getValue();

        // The school year starts on the first of August.
        LocalDate firstOfAugust = LocalDate.now().withMonth(Month.AUGUST.getValue()).withDayOfMonth(1);
        Checks.checkNotNullExpressionValue(firstOfAugust, "withDayOfMonth(...)");
        LocalDate now = LocalDate.now();
        // The title shows year and year + 1. For a day in March of year Y, now is before the first
        // of August of Y, so year is Y - 1 and the title names Y - 1 and Y. From the first of
        // August onward it names Y and Y + 1.
        int year;
        if (now.compareTo(firstOfAugust) < 0) {
            year = now.getYear() - 1;
        } else {
            year = now.getYear();
        }
        // The string resource takes two integer format arguments: the starting and ending years.
        String formatted = model.context.getString(R.string.classrooms_create_title_for_year, year, year + 1);
        Checks.checkNotNullExpressionValue(formatted, "getString(...)");
        binding.title.setText(formatted);

        // A non-null saved state means the view is being restored, so the first-launch block runs
        // only on a fresh start.
        if (savedInstanceState == null) {
            Builders.launch(LifecycleScopes.lifecycleScope(getViewLifecycleOwner()), null, 0, new FirstLaunchBlock(binding, null), 3);
        }

        MessengerButtonWithProgress messengerButtonWithProgress = binding.submitButton;

        // The button is disabled before any field input has reached the form collector launched
        // below, which receives the same binding.
        messengerButtonWithProgress.setEnabled(false);

        TextInputEditText schoolField = binding.schoolField;
        Checks.checkNotNullExpressionValue(schoolField, "schoolField");

        // Each field's text edits become a flow built from a callback block bound to that field.
        CallbackFlow schoolInputFlow = Flows.callbackFlow(new TextChangesBlock(schoolField, null));

        TextInputEditText nameField = binding.nameField;
        Checks.checkNotNullExpressionValue(nameField, "nameField");

        CallbackFlow nameInputFlow = Flows.callbackFlow(new TextChangesBlock(nameField, null));

        FormCombiner combiner = FormCombiner.INSTANCE;
        // FormCombiner joins the school text, the name text and the picker state into one flow of
        // form values.
        Flow combinedFlow = Flows.combine(schoolInputFlow, nameInputFlow, FlowConversions.asFlow(model.pickerState), combiner);

        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Lifecycle.State lifecycleState = Lifecycle.State.STARTED;

        FormCollector collector = new FormCollector(combinedFlow, null, binding);

        // Collection is launched in the view lifecycle owner's scope with the STARTED state, and
        // FormCollector receives the binding to update.
        Builders.launch(LifecycleScopes.lifecycleScope(viewLifecycleOwner), null, 0, new FormLauncher(viewLifecycleOwner, lifecycleState, collector, null), 3);

        // Submit clicks go to a listener that holds this fragment and the binding.
        messengerButtonWithProgress.setOnClickListener(new ClassroomClickListener(this, 0, binding));

        Model stateModel = (Model) this.viewModel.getValue();

        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        Lifecycle.State state = Lifecycle.State.STARTED;

        // Picker state changes are collected with the fragment as well as the binding, so the
        // collector can act on the fragment.
        PickerStateCollector collector2 = new PickerStateCollector(stateModel.pickerState, null, binding, this);

        Builders.launch(LifecycleScopes.lifecycleScope(lifecycleOwner), null, 0, new PickerStateLauncher(lifecycleOwner, state, collector2, null), 3);

        // The picked school comes from the repository's selection flow and passes through two
        // mappings before its collector sees it.
        Flow uriFlow = ((Model) this.viewModel.getValue()).pickerRepository.selection();

        final MappedFlow mappedUriFlow = new MappedFlow(uriFlow, 26);
        MappedFlow finalFlow = new MappedFlow(mappedUriFlow, 27);

        LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
        Lifecycle.State state2 = Lifecycle.State.STARTED;

        PickedSchoolCollector collector3 = new PickedSchoolCollector(finalFlow, null, binding, this);

        // Like the other collectors, this one is tied to the view lifecycle owner fetched just
        // above and to the STARTED state.
        Builders.launch(LifecycleScopes.lifecycleScope(lifecycleOwner2), null, 0, new PickedSchoolLauncher(lifecycleOwner2, state2, collector3, null), 3);
    }

    static {
        $stable = 0;
    }
}
