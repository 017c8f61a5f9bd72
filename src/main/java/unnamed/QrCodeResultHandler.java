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

/**
 * Collects load states for the profile QR code; variant 0 drives the print button, any other value
 * drives the image view.
 */
public final class QrCodeResultHandler implements FlowCollector {
    public final int variant;
    public final QrCodeViews views;
    public final ProfileCardFragment fragment;

    public QrCodeResultHandler(CoroutineScope scope, QrCodeViews qrCodeViews, ProfileCardFragment profileCardFragment, int i) {
        this.variant = i;
        this.views = qrCodeViews;
        this.fragment = profileCardFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.variant) {
            default:
                LoadState loadState = (LoadState) obj;
                boolean z = loadState instanceof LoadingState;
                QrCodeViews qrCodeViews = this.views;
                // The image hides while loading; 8 is View.GONE and 0 is View.VISIBLE.
                qrCodeViews.image.setVisibility(z ? 8 : 0);
                CircularProgressIndicator circularProgressIndicator = qrCodeViews.spinner;
                // Below API 24 the spinner's visibility is set directly as well as through its
                // show and hide logic.
                if (Build.VERSION.SDK_INT < 24) {
                    circularProgressIndicator.setVisibility(z ? 0 : 8);
                }
                if (z) {
                    int i = circularProgressIndicator.q0;
                    ProgressVisibilityTask progressVisibilityTask = circularProgressIndicator.y0;
                    // A positive q0 delays showing the spinner; the pending task is removed first
                    // so repeated loading states do not stack posts.
                    if (i > 0) {
                        circularProgressIndicator.removeCallbacks(progressVisibilityTask);
                        circularProgressIndicator.postDelayed(progressVisibilityTask, (long) i);
                    } else {
                        progressVisibilityTask.run();
                    }
                } else {
                    circularProgressIndicator.b();
                    circularProgressIndicator.setVisibility(8);
                }
                // The image refreshes on every result, handled or not, so a re-collected state
                // still shows the file.
                if (loadState instanceof MessageResult) {
                    ServerResponse serverResponse = ((MessageResult) loadState).response;
                    if (serverResponse instanceof ConflictResponse) {
                        File file = (File) ((ConflictResponse) serverResponse).value;
                        qrCodeViews.image.setImageURI(Uri.fromFile(file));
                    }
                }
                // Errors are shown only once; the handled flag stops repeats on re-collection.
                if ((loadState instanceof MessageResult) && !((MessageResult) loadState).handled) {
                    ((MessageResult) loadState).handled = true;
                    ServerResponse serverResponse2 = ((MessageResult) loadState).response;
                    if (serverResponse2 instanceof ResponseWrapperResult) {
                        ErrorSnackbar findSnackbarProvider = MediaUtils2.findSnackbarProvider(this.fragment);
                        if (findSnackbarProvider != null) {
                            findSnackbarProvider.showErrorFrom((ResponseWrapperResult) serverResponse2);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 0:
                LoadState loadState2 = (LoadState) obj;
                MessengerButtonWithProgress messengerButtonWithProgress = this.views.button;
                boolean z2 = loadState2 instanceof LoadingState;
                // The button mirrors loading state.
                messengerButtonWithProgress.setLoading(z2, true);
                // Each result is consumed once so printing or an error is not repeated.
                if ((loadState2 instanceof MessageResult) && !((MessageResult) loadState2).handled) {
                    ((MessageResult) loadState2).handled = true;
                    ServerResponse serverResponse3 = ((MessageResult) loadState2).response;
                    if (serverResponse3 instanceof ConflictResponse) {
                        File file2 = (File) ((ConflictResponse) serverResponse3).value;
                        ProfileCardFragment profileCardFragment = this.fragment;
                        // Print only while the fragment is resumed.
                        if (profileCardFragment.lifecycleRegistry.state.compareTo(Lifecycle.State.RESUMED) >= 0) {
                            Context context = profileCardFragment.getContext();
                            if (context != null) {
                                PrintManager printManager = context.getSystemService(PrintManager.class);
                                if (printManager != null) {
                                    String jobName = profileCardFragment.getString(R.string.profile_qrcode_print_job);
                                    if (LogUtils.isLoggable(4, "print")) {
                                        LogUtils.log(4, "print", "Start Printing job with file: " + file2, null);
                                    }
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
                        // Any other response type is treated as impossible.
                        Unreachable.fail();
                        return null;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
