package unnamed;

import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garvivel.android.messenger.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The contact report dialog's (ComposeFragment2) flow collectors, told apart by kind:
 * 23 (flow, null, dialog, binding): the reported contact (a CallTarget, null while it is not
 *    stored): its name and date of birth are shown in the dialog's header;
 * 24 (flow, null, binding, dialog): the step the user picked (the model's pending ChatOrigin):
 *    the dialog's content shows the choice step while none is picked (ProfileSetupFragment; its
 *    buttons emit the origin), the stranger step for Stranger (ViewModelBindingFragment) and the
 *    reason step for the others (DualViewModelFragment); both steps' back buttons emit null.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FragmentFlowBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Flow flow;
    public final Object first;
    public final Object second;
    public final int kind;
    public int label;

    public FragmentFlowBlock(Flow flow, Continuation completion, Object first, Object second, int kind) {
        super(2, completion);
        this.flow = flow;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new FragmentFlowBlock(flow, completion, first, second, kind);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((FragmentFlowBlock) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            FlowCollector collector;
            switch (kind) {
                case 23: {
                    final ContactReportDialogBinding binding = (ContactReportDialogBinding) second;
                    collector = new FlowCollector() {
                        @Override
                        public Object emit(Object value, Continuation continuation) {
                            showContact(binding, (CallTarget) value);
                            return Unit.INSTANCE;
                        }
                    };
                    break;
                }
                case 24: {
                    final Fragment dialog = (Fragment) second;
                    collector = new FlowCollector() {
                        @Override
                        public Object emit(Object value, Continuation continuation) {
                            showStep(dialog, (ChatOrigin) value);
                            return Unit.INSTANCE;
                        }
                    };
                    break;
                }
                default:
                    throw new IllegalStateException("FragmentFlowBlock kind " + kind);
            }
            label = 1;
            if (flow.collect(collector, this) == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    /** Kind 23: the contact's name and date of birth; nothing is shown before the row is stored. */
    private static void showContact(ContactReportDialogBinding binding, CallTarget contact) {
        if (contact == null) {
            return;
        }
        binding.contactName.setText(contact.displayName());
        binding.dateOfBirth.setText(contact.user.birthDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)));
    }

    /**
     * Kind 24: puts the step for the picked origin into the dialog's content container; a step
     * already shown there stays (a restarted collection sees the same origin again).
     */
    private static void showStep(Fragment dialog, ChatOrigin origin) {
        Class stepClass;
        if (origin == null) {
            stepClass = ProfileSetupFragment.class;
        } else if (origin == ChatOrigin.Stranger) {
            stepClass = ViewModelBindingFragment.class;
        } else {
            stepClass = DualViewModelFragment.class;
        }
        FragmentManager steps = dialog.getChildFragmentManager();
        Fragment current = steps.findFragmentById(R.id.content);
        if (current != null && current.getClass() == stepClass) {
            return;
        }
        Fragment step;
        if (stepClass == ProfileSetupFragment.class) {
            step = new ProfileSetupFragment();
        } else if (stepClass == ViewModelBindingFragment.class) {
            step = new ViewModelBindingFragment();
        } else {
            step = new DualViewModelFragment();
        }
        steps.beginTransaction().replace(R.id.content, step).commit();
    }
}
