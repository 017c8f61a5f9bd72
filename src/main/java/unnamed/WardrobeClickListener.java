/*
 * Click listener for a WardrobeHost whose behaviour is chosen by kind. Kind 0 asks the history
 * view model to refresh the current item and shows a stored message; any other kind opens a
 * DressingFragment dialog tagged "wardrobe".
 */
package unnamed;

import android.view.View;

import com.garvivel.android.messenger.R;

public final class WardrobeClickListener implements View.OnClickListener {
    public final int kind;
    public final WardrobeHost host;

    public WardrobeClickListener(WardrobeHost host,int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        WardrobeHost host = this.host;
        switch (kind){
            case 0:
                ItemData item = host.getState().item;
                // With no current item the click does nothing, and no message is shown.
                if (item != null) {
                    ((WardrobeHistoryViewModel)host.viewModel.getValue()).requestRefresh(item, false);
                    ErrorSnackbar errorSnackbar = MediaUtils2.findSnackbarProvider(host);
                    // The success message appears only when a snackbar provider is found for the
                    // host.
                    if (errorSnackbar != null) {
                        ErrorSnackbar.showSuccess(errorSnackbar, R.string.wardrobe_stored);
                    }
                }
                break;
            default:
                BaseBindingDialogFragment df = new DressingFragment();
                androidx.fragment.app.FragmentManager activity = host.requireActivity();
                df.show(activity, "wardrobe");
        }
    }
}
