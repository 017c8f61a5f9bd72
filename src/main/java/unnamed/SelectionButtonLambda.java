package unnamed;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * SuggestionsFragment's callback for its list's selection (handed on by fragments.TrackerObserver with
 * the selected keys): the action button, which moves the picked suggestions on and does nothing
 * without them, is enabled only while something is picked.
 */
public final class SelectionButtonLambda implements Function1<Object, Object> {
    public final SuggestionsBinding binding;

    public SelectionButtonLambda(SuggestionsBinding binding) {
        this.binding = binding;
    }

    @Override
    public Object invoke(Object keys) {
        binding.actionButton.setEnabled(!((Collection) keys).isEmpty());
        return Unit.INSTANCE;
    }
}
