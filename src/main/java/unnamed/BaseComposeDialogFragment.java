package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.DialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Dialog fragment whose whole view is a ComposeView showing the dialog that Content draws (the
 * dialog form of BaseComposeFragment). The composition is disposed with the view's lifecycle
 * owner, so it follows the dialog's view.
 */
public abstract class BaseComposeDialogFragment extends DialogFragment {

    /** The dialog's content; the first argument holds the changed flags. */
    public abstract void Content(int changed, Composer composer);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ComposeView view = new ComposeView(inflater.getContext());
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            Content(0, composer);
            return Unit.INSTANCE;
        };
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(getClass().getName().hashCode(), true, content));
        return view;
    }
}
