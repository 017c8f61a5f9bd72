package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import coil3.Image_androidKt;
import coil3.SingletonImageLoader;
import coil3.request.Disposable;
import coil3.request.ErrorResult;
import coil3.request.ImageRequest;
import coil3.request.SuccessResult;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The picture screen's view model (AttachmentViewerFragment): the app context its saver and image
 * loader work in, the state of the save of the attachment (null: none running; SaveInProgress while
 * one runs) and the state of the load of its picture (pageState, a PictureLoadState). A picture is
 * loaded for each attachment the screen is given (onAttachmentSelected) unless a load is running;
 * its result is kept only while the state still shows that load.
 */
public final class AttachmentViewerViewModel extends ViewModel {
    public final Context appContext;
    public final MutableStateFlow saveState;
    public final MutableStateFlow pictureState;
    public final StateFlow pageState;
    public Disposable pictureLoad;

    public AttachmentViewerViewModel(Context appContext) {
        this.appContext = appContext;
        this.saveState = StateFlowKt.MutableStateFlow(null);
        this.pictureState = StateFlowKt.MutableStateFlow(PictureLoadState.NONE);
        this.pageState = FlowKt.asStateFlow(this.pictureState);
    }

    public final void onAttachmentSelected(DownloadItem attachment) {
        if (((PictureLoadState) pictureState.getValue()).status == PictureLoadState.LOADING) {
            return;
        }
        final PictureLoadState loading = new PictureLoadState(PictureLoadState.LOADING, attachment, null);
        pictureState.setValue(loading);
        ImageRequest request = new ImageRequest.Builder(appContext)
                .data(attachment.getUrl())
                .listener(new ImageRequest.Listener() {
                    @Override
                    public void onSuccess(ImageRequest request, SuccessResult result) {
                        pictureState.compareAndSet(loading, new PictureLoadState(PictureLoadState.LOADED, attachment,
                                Image_androidKt.asDrawable(result.getImage(), appContext.getResources())));
                    }

                    @Override
                    public void onError(ImageRequest request, ErrorResult result) {
                        pictureState.compareAndSet(loading, PictureLoadState.ERROR);
                    }
                })
                .build();
        pictureLoad = SingletonImageLoader.get(appContext).enqueue(request);
    }

    @Override
    protected void onCleared() {
        if (pictureLoad != null) {
            pictureLoad.dispose();
            pictureLoad = null;
        }
    }
}
