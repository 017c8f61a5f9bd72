package dialogs;

import android.content.Context;
import android.os.Bundle;
import android.util.Size;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import unnamed.BaseBindingDialogFragment;
import unnamed.ViewModelFactories;
import kotlin.jvm.functions.Function3;

/**
 * The view-binding dialog under the name the message report sheet (ReportMessageDialog) extends:
 * unnamed.BaseBindingDialogFragment, whose window is sized to the content's measured size and the
 * screen. The subclass gets its binding in onBindView and may size its content in measureContent
 * (landscape or not, as the base class tells them apart); its view models come from the graph
 * (Hilt's factory of the host activity), with the dialog's arguments as their saved state.
 */
public abstract class BaseSheetDialog extends BaseBindingDialogFragment {

    /** The index names the screen among its siblings; the binding does not depend on it. */
    public BaseSheetDialog(int screenIndex, Function3 bindingInflater) {
        super(bindingInflater);
    }

    /** Called once the binding's view is created. */
    public abstract void onBindView(ViewBinding binding, Bundle savedInstanceState);

    @Override
    public final void onBindingCreated(ViewBinding binding, Bundle savedInstanceState) {
        onBindView(binding, savedInstanceState);
    }

    /** The size of the dialog's window for its content; by default the base dialog's. */
    public Size measureContent(View contentView, boolean landscape) {
        return super.computeDialogSize(requireContext(), contentView, landscape);
    }

    @Override
    public final Size computeDialogSize(Context context, View view, boolean landscape) {
        return measureContent(view, landscape);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.activityFactory(requireActivity(), super.getDefaultViewModelProviderFactory());
    }
}
