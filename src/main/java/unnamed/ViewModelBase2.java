package unnamed;

/**
 * A Compose fragment (its view is the screen that Content draws) that also reaches the error
 * snackbar of the screen hosting it.
 */
public abstract class ViewModelBase2 extends BaseComposeFragment {

    /** The error snackbar of the nearest hosting screen that holds one; null when none does. */
    public final ErrorSnackbar o() {
        return MediaUtils2.findSnackbarProvider(this);
    }
}
