package unnamed;


/**
 * A dialog whose button bar (DialogButtonsLayout) dismisses it after a button's action.
 * It is a BaseDialogFragment, as the app's alert is taken by its builder (SwitchLambda5 kind 2).
 */
public abstract class ButtonFragment extends BaseDialogFragment {
}
