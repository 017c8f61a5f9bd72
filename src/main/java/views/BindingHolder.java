package views;

import androidx.viewbinding.ViewBinding;

/**
 * The type of AddClassmateFragment's own `binding` field: the binding of a view the screen holds besides
 * the one its base class inflates, dropped with the view in onDestroyView. Nothing in the sources shows
 * what fills it; it is kept as a ViewBinding.
 */
public interface BindingHolder extends ViewBinding {
}
