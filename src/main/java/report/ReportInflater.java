package report;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import bindings.ReportDialogBinding;
import kotlin.jvm.functions.Function3;


/**
 * The function reference ReportDialogBinding::inflate (LayoutInflater, ViewGroup, boolean) that the
 * message report sheet hands its binding base class; INSTANCE is the shared instance.
 */
public final class ReportInflater implements Function3 {
    public static final ReportInflater INSTANCE = new ReportInflater();

    private ReportInflater() {
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        return ReportDialogBinding.inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
    }
}
