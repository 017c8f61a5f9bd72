package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

/**
 * The function reference SuggestionsBinding::inflate (LayoutInflater, ViewGroup, boolean) that
 * SuggestionsFragment hands its binding base class; INSTANCE is the shared instance.
 */
public final class SuggestionsBindingInflater implements Function3<LayoutInflater, ViewGroup, Boolean, SuggestionsBinding> {
    public static final SuggestionsBindingInflater INSTANCE = new SuggestionsBindingInflater();

    private SuggestionsBindingInflater() {
    }

    @Override
    public SuggestionsBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return SuggestionsBinding.inflate(inflater, parent, attachToParent);
    }
}
