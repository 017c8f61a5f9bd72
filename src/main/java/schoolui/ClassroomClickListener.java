package schoolui;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.garvivel.messenger.schools.AddClassroomFragment;

import databinding.AddClassroomBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.ApiSchool;

/**
 * The add-classroom screen's click listeners, told apart by kind. Kind 0, the submit button: the
 * classroom is created in the picked school under the typed name (ClassroomRepository.create),
 * in the model's scope so a rotation does not cancel it; each state of the request (Loading, then
 * the server's answer) goes to the model's pickerState, which PickerStateCollector shows. With no
 * school picked yet (the school field typed by hand) the school picker opens instead.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ClassroomClickListener implements View.OnClickListener {
    public final AddClassroomFragment fragment;
    public final int kind;
    public final AddClassroomBinding binding;

    public ClassroomClickListener(AddClassroomFragment fragment, int kind, AddClassroomBinding binding) {
        this.fragment = fragment;
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        if (kind != 0) {
            throw new IllegalArgumentException("ClassroomClickListener: unknown kind " + kind);
        }
        AddClassroomFragment.Model model = (AddClassroomFragment.Model) fragment.viewModel.getValue();
        ApiSchool school = model.pickerRepository.current();
        if (school == null) {
            fragment.pickerLauncher.launch(null);
            return;
        }
        String name = String.valueOf(binding.nameField.getText()).trim();
        FlowKt.launchIn(
                FlowKt.onEach(model.schoolsRepository.create(school.schoolId, name), (Function2) (state, continuation) -> {
                    model._pickerState.setValue(state);
                    return Unit.INSTANCE;
                }),
                ViewModelKt.getViewModelScope(model));
    }
}
