package report;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import bindings.ReportDialogBinding;

import unnamed.TriFunction;

/**
 * The function reference ReportDialogBinding::inflate (LayoutInflater, ViewGroup, boolean) that the
 * message report sheet hands its binding base class; INSTANCE is the shared instance.
 */
public final class ReportInflater implements TriFunction {
    public static final ReportInflater INSTANCE = new ReportInflater();

    private ReportInflater() {
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        return ReportDialogBinding.inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
    }
}
