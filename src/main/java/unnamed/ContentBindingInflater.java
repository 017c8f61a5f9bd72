package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function3;

/**
 * Binding inflater of the contact report's reason step (DualViewModelFragment), referenced as a
 * function with three arguments: inflater, parent, attach flag.
 */
public final class ContentBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final ContentBindingInflater INSTANCE = new ContentBindingInflater();

    private ContentBindingInflater() {
        super(3, ContactReportDialogReasonBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lunnamed/ContactReportDialogReasonBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflater, Object parent, Object attachToParent) {
        return ContactReportDialogReasonBinding.inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
    }
}
