/*
 * Collects RequestState values for a profile QR code card and reflects each one in the bound
 * views. variant, fixed at construction, selects one of two behaviours. Variant 0 drives the print
 * button: it shows loading during Loading, and on an unhandled MessageResult it either sends the
 * returned file to the system print service or shows an error snackbar. Any other variant drives
 * the card itself: it swaps the card with a progress indicator, shows the image file, and reports
 * errors. Setting the handled flag on a MessageResult keeps its one-time effects from repeating
 * when the same state is collected again.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.Lifecycle;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.print.PrintManager;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.theme.MessengerButtonWithProgress;

import java.io.File;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class QrCodeResultHandler implements FlowCollector {
    public final int variant;
    public final ProfileMemberCardBinding views;
    public final ProfileCardFragment fragment;

    public QrCodeResultHandler(CoroutineScope scope, ProfileMemberCardBinding qrCodeViews, ProfileCardFragment profileCardFragment, int i) {
        this.variant = i;
        this.views = qrCodeViews;
        this.fragment = profileCardFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // default is written first, but the value decides the branch: 0 takes the print path and
        // every other value takes the card path.
        switch (this.variant) {
            default:
                RequestState loadState = (RequestState) obj;
                boolean z = loadState instanceof Loading;
                ProfileMemberCardBinding qrCodeViews = this.views;
                // 8 and 0 are View.GONE and View.VISIBLE, so the card is hidden while loading and
                // shown otherwise.
                qrCodeViews.card.setVisibility(z ? 8 : 0);
                CircularProgressIndicator circularProgressIndicator = qrCodeViews.cardProgress;
                if (Build.VERSION.SDK_INT < 24) {
                    circularProgressIndicator.setVisibility(z ? 0 : 8);
                }
                // show() waits the indicator's show delay first, if it has one.
                if (z) {
                    circularProgressIndicator.show();
                } else {
                    circularProgressIndicator.hide();
                    // After hide, the indicator is also set to GONE so that it takes up no layout
                    // space.
                    circularProgressIndicator.setVisibility(8);
                }
                // This is not guarded by handled, so the image is set again each time a
                // ConflictResponse result is collected; only the error below runs once.
                if (loadState instanceof MessageResult) {
                    ApiResult serverResponse = ((MessageResult) loadState).response;
                    if (serverResponse instanceof ConflictResponse) {
                        File file = (File) ((ConflictResponse) serverResponse).data;
                        qrCodeViews.card.setImageURI(Uri.fromFile(file));
                    }
                }
                // handled is set before the error is shown, so a re-collected result does not show
                // the snackbar again.
                if ((loadState instanceof MessageResult) && !((MessageResult) loadState).handled) {
                    ((MessageResult) loadState).handled = true;
                    ApiResult serverResponse2 = ((MessageResult) loadState).response;
                    if (serverResponse2 instanceof ResponseWrapperResult) {
                        ErrorSnackbar findSnackbarProvider = MediaUtils2.findSnackbarProvider(this.fragment);
                        // When no snackbar provider is found, the error is not shown, yet the
                        // result still counts as handled.
                        if (findSnackbarProvider != null) {
                            findSnackbarProvider.showErrorFrom((ResponseWrapperResult) serverResponse2);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 0:
                RequestState loadState2 = (RequestState) obj;
                MessengerButtonWithProgress messengerButtonWithProgress = this.views.print;
                boolean z2 = loadState2 instanceof Loading;
                messengerButtonWithProgress.setLoading(z2, true);
                if ((loadState2 instanceof MessageResult) && !((MessageResult) loadState2).handled) {
                    ((MessageResult) loadState2).handled = true;
                    ApiResult serverResponse3 = ((MessageResult) loadState2).response;
                    if (serverResponse3 instanceof ConflictResponse) {
                        File file2 = (File) ((ConflictResponse) serverResponse3).data;
                        ProfileCardFragment profileCardFragment = this.fragment;
                        // Print only while the fragment is resumed.
                        if (profileCardFragment.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
                            Context context = profileCardFragment.getContext();
                            if (context != null) {
                                // A missing context or print service also skips printing without
                                // any message.
                                PrintManager printManager = context.getSystemService(PrintManager.class);
                                if (printManager != null) {
                                    String jobName = profileCardFragment.getString(R.string.profile_qrcode_print_job);
                                    // Priority 4 is Android's INFO level; the message is built
                                    // only when that level is loggable for the "print" tag.
                                    if (LogUtils.isLoggable(4, "print")) {
                                        LogUtils.log(4, "print", "Start Printing job with file: " + file2, null);
                                    }
                                    // Passing null attributes lets the print framework use its
                                    // default attributes.
                                    printManager.print(jobName, new FilePrintAdapter(file2), null);
                                }
                            }
                        }
                    } else if (serverResponse3 instanceof ResponseWrapperResult) {
                        ErrorSnackbar findSnackbarProvider2 = MediaUtils2.findSnackbarProvider(this.fragment);
                        if (findSnackbarProvider2 != null) {
                            findSnackbarProvider2.showErrorFrom((ResponseWrapperResult) serverResponse3);
                        }
                    } else {
                        // A MessageResult holding any other response type goes to
                        // Unreachable.fail, and null is returned in place of Unit.
                        Unreachable.fail();
                        return null;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
