package unnamed;

import com.garvivel.messenger.classrooms.model.ClassroomsDatabase;
import com.garvivel.messenger.attachments.downloads.DownloadsDatabase_Impl;
import kotlinx.coroutines.Job;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Movie;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import java.io.IOException;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function0;

/**
 * Set aside from CallbackBinding; stays out of the build (not in build/sources.txt).
 * These are the bodies of kinds 0, 3, 5, 6, 8, 15, 16 and 17 of CallbackBinding.invoke(), moved here
 * unchanged: nothing creates any of these kinds (no file outside CallbackBinding passes these
 * numbers), and each needs classes whose content nothing shows: kind 0 AttachmentActionOverlay and
 * NavigationActions, kind 3 CursorOwner.pendingJob and CancellableHandle, kind 5
 * ActionModeCallback.open, kind 6 OverlayScreen, kind 8 ResourceLookup.table, kind 15 HostBinding.root,
 * kind 16 SheetDialog, kind 17 OffsetPlacer.offsetState, ObservableState and OffsetValue.
 * (Kind 2, the classrooms DAO, went back to CallbackBinding: ClassroomsDatabase_Impl creates it.)
 * (Kinds 14 and 20, the message rows' shared-element pairs, went back to CallbackBinding:
 * TextItem2 and AttachmentItem2 create them.)
 * Also set aside, moved unchanged: the three-argument constructor with kind 18, and kinds 9, 10,
 * 12, 13, 19, 21, 22, 23, 24, 25, 27 and 29 (the default branch, every other id):
 * - 18: its only creator, DispatchLambda3 kind 13 (the seven-argument constructor), is created by
 *   nothing; it needs DeferredActionHost, DeferredAction2 and DeferredActionOptions.
 * - 10: its only creator, DeleteReasonDialogFragment, is created by nothing; it needs
 *   TextEntryFragment and TextEntryViewModel (DeleteReasonViewModel, which nothing shows).
 * - 12: returns with its screen: AttachmentsFragment (ScreenContentLambda kind 14, shown by
 *   CoroutineTask2, passes the missing AttachmentPicker).
 * - 19: returns with its screen: FeatureRequestScreen (FormFragment; ScreenContentLambda kind 17,
 *   shown by ActionCoroutine); it needs PromptDialog.
 * - 22: its only creator, DataFetcher, is created by nothing; it is coil-gif's MovieDecoder body
 *   and needs coil internals (GifMovieDrawable, OptionsAccessor, GifExtras, OpacityMode, ...);
 *   coil-gif is not a dependency.
 * - 23: its only creator is AbstractProvider2's constructor, and AbstractProvider2 is abstract
 *   with no subclass; it needs Provider4, whose constants nothing shows.
 * - 24: its only creator, PingingTask, is created by nothing; it is OkHttp's HTTP/2 ping and
 *   needs OkHttp internals (MultiplexedConnection.writer, StreamErrorCode).
 * - 27: its only creator, UiHelpers3.createImageLoader, is called by nothing (the application's
 *   AppImageLoaderFactory builds its own loader); it needs NetworkClientCore (= io.ktor HttpClient)
 *   and KtorNetworkClient.kt, which waits on OnboardingScreens.kt (toRequestBuilder).
 * - 9: nothing creates it; it needs ResourceHandle, whose parent ManagedResource nothing shows.
 * - 13: its only creator is DrawablePainter, which only MediaUtils.toImagePainter builds, and
 *   nothing calls that; it needs DrawableCallbackAdapter and DrawablePainter (Accompanist's
 *   drawable painter, not a dependency).
 * - 21: returns with its screen: ClassicNameOnboardingFragment.
 * - 25: back in CallbackBinding with its screen, IdentityVerificationActivity.
 * - 29 and every other id (the default branch): returns with its screen: BotChatFragment.
 * Also set aside, moved unchanged: kinds 1 and 11 (2 went back, see above), the classroom and download
 * databases' daos and flows:
 * - 1: nothing creates it; it needs ClassroomManager and ClassroomsDatabase, out of the build with a
 *   closure of some 760 failing files.
 * - 11: nothing creates it (DownloadsDatabase_Impl builds its dao another way); it needs
 *   DownloadSource over DownloadsDatabase_Impl, out of the build with the same closure.
 * CallbackBinding throws IllegalStateException for these kinds.
 */
final class CallbackBindingSetAside {
    public final int taskId;
    public final Object payload;

    CallbackBindingSetAside(CallbackBinding binding) {
        this.taskId = binding.taskId;
        this.payload = binding.payload;
    }

    /**
     * This constructor always selects action 18 and ignores host and options, so run() invokes the
     * action and returns true.
     */
    CallbackBindingSetAside(DeferredActionHost host, DeferredAction2 action, DeferredActionOptions options) {
        this.taskId = 18;
        this.payload = action;
    }

    public final Object invoke() {
        switch (this.taskId) {
            case 0:
                NavigationActions.close((AttachmentActionOverlay) this.payload);
                return UnitValue.INSTANCE;
            case 3:
                // Nothing is pending when the job is null, so there is nothing to cancel.
                CancellableHandle cancellableHandle = (Job) ((CursorOwner) this.payload).pendingJob;
                if (cancellableHandle != null) {
                    cancellableHandle.cancel(null);
                }
                return UnitValue.INSTANCE;
            case 5:
                return ((ActionModeCallback) this.payload).open(":memory:");
            case 6:
                NavigationActions.close((OverlayScreen) this.payload);
                return UnitValue.INSTANCE;
            case 8:
                return ((ResourceLookup) this.payload).table.get(34);
            case 15:
                return new Argument[]{new Argument(((HostBinding) this.payload).root, "root")};
            case 16:
                ((SheetDialog) this.payload).dismiss();
                return UnitValue.INSTANCE;
            case 17:
                // The packed value is read but never used, and the offset object is returned as it
                // is.
                OffsetValue offsetValue = (OffsetValue) ((ObservableState) ((OffsetPlacer) this.payload).offsetState).getValue();
                long packedValue = offsetValue.packedValue;
                return offsetValue;
            case 10:
                ViewModelHolder viewModelHolder = ((TextEntryFragment) this.payload).viewModel;
                String str = (String) ((TextEntryViewModel) viewModelHolder.getValue()).text.getValue();
                // Launches the IO coroutine only for non-empty text, so a null or empty entry does
                // nothing.
                if (str != null && str.length() > 0) {
                    TextEntryViewModel viewModel = (TextEntryViewModel) viewModelHolder.getValue();
                    CoroutineLauncher.launch(IoDispatcher.INSTANCE, null, null, new CoroutineBlock(viewModel, str, null, 15), 3);
                }
                return UnitValue.INSTANCE;
            case 12:
                Object obj = this.payload;
                // If no activity can handle the settings intent, launching throws; the error is
                // logged and the click is ignored.
                try {
                    ((AttachmentsFragment) obj).settingsLauncher.launch(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", ((AttachmentsFragment) obj).requireContext().getPackageName(), null)), null);
                } catch (Throwable th) {
                    Log2.d("attachments", th);
                }
                return UnitValue.INSTANCE;
            case 18:
                ((DeferredAction2) this.payload).invoke();
                return Boolean.TRUE;
            case 19:
                ((PromptDialog) this.payload).dismiss();
                return UnitValue.INSTANCE;
            case 22:
                GifMovieDecoder decoder = (GifMovieDecoder) this.payload;
                FileSystemSession source = decoder.repository;
                DecodeOptions options = decoder.dataSource;
                // The session is closed on both paths: through closeFinally along with the error
                // when decoding throws, and right after decoding when it succeeds.
                FileSystemSession session = SourceOpener.open(source, true);
                Movie movie;
                try {
                    movie = Movie.decodeStream(session.getMetadataStore().inputStream());
                } catch (Throwable th2) {
                    try {
                        throw th2;
                    } finally {
                        Closeables.closeFinally(session, th2);
                    }
                }
                Closeables.closeFinally(session, null);
                // A null movie or one with zero size counts as a failed decode and is rejected
                // before any drawable is built.
                if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
                    Preconditions2.fail("Failed to decode GIF.");
                    return null;
                }
                // Opaque GIFs use RGB_565 when the options allow it; a hardware config is replaced
                // with ARGB_8888, and otherwise the configured config is used.
                GifMovieDrawable movieDrawable = new GifMovieDrawable(movie, movie.isOpaque() && BitmapConfigs.allowRgb565(options) ? Bitmap.Config.RGB_565 : BitmapChecks.isHardware(BitmapConfigs.bitmapConfig(options)) ? Bitmap.Config.ARGB_8888 : (Bitmap.Config) OptionsAccessor.getExtra(options, BitmapConfigs.BITMAP_CONFIG), options.scale);
                ConstantValue2 constantValue2 = GifExtras.REPEAT_COUNT;
                // -2 means no repeat count was requested
                if (((Number) OptionsAccessor.getExtra(options, constantValue2)).intValue() != -2) {
                    int intValue = ((Number) OptionsAccessor.getExtra(options, constantValue2)).intValue();
                    // -1 is accepted here and values below it are rejected, so -1 and any
                    // non-negative count can be stored.
                    if (intValue < -1) {
                        Preconditions2.failArgument(ReflectionUtils.concatIntAndString(intValue, "Invalid repeatCount: "));
                        return null;
                    }
                    movieDrawable.repeatCount = intValue;
                }
                Function0 callback2 = (Function0) OptionsAccessor.getExtra(options, GifExtras.ANIMATION_START_CALLBACK);
                Function0 callback22 = (Function0) OptionsAccessor.getExtra(options, GifExtras.ANIMATION_END_CALLBACK);
                // A callback pair is registered only when at least one of start or end is set.
                if (callback2 != null || callback22 != null) {
                    AnimationCallbackPair callbackPair = new AnimationCallbackPair(callback2, callback22);
                    movieDrawable.callbacks.add(callbackPair);
                }
                // Only the case with no animated transformation is supported; any transformation
                // ends in unsupported().
                if (OptionsAccessor.getExtra(options, GifExtras.ANIMATED_TRANSFORMATION) == null) {
                    movieDrawable.transformation = null;
                    movieDrawable.pixelOpacity = OpacityMode.UNCHANGED;
                    movieDrawable.transformed = false;
                    movieDrawable.invalidateSelf();
                    return new DecodeResult(PhoneIcons.asImage(movieDrawable), false);
                }
                Assertions.unsupported();
                return null;
            case 23:
                // Maps the enum ordinal to an int from 0 to 4, and any other ordinal is treated as
                // unreachable.
                switch (((AbstractProvider2) this.payload).createProvider().ordinal()) {
                    case 0:
                        return 0;
                    case 1:
                        return 1;
                    case 2:
                        return 2;
                    case 3:
                        return 3;
                    case 4:
                        return 4;
                    default:
                        Unreachable.noMatch();
                        return null;
                }
            case 24:
                MultiplexedConnection connection = (MultiplexedConnection) this.payload;
                connection.getClass();
                try {
                    // Any IOException while sending the ping closes the whole connection with
                    // PROTOCOL_ERROR.
                    connection.writer.ping(2, 0, false);
                } catch (IOException e) {
                    connection.close(StreamErrorCode.PROTOCOL_ERROR, StreamErrorCode.PROTOCOL_ERROR, e);
                }
                return UnitValue.INSTANCE;
            case 27:
                return new KtorNetworkClient((NetworkClientCore) this.payload);
            case 1:
                DatabaseHolder databaseHolder = ((ClassroomManager) this.payload).classroomsDatabase;
                // Hands back the DAO's flow right away once the database is ready, and otherwise
                // returns a flow that waits for the holder first.
                if (databaseHolder.isReady()) {
                    return ((ClassroomsDatabase) databaseHolder.getDb()).classroomDao().observeAllClassrooms();
                }
                return new FlowSource(11, new SuspendBlock(databaseHolder, null, 15));
            case 11:
                return new DownloadSource((DownloadsDatabase_Impl) this.payload);
            case 9:
                ((ResourceHandle) this.payload).close();
                return UnitValue.INSTANCE;
            case 13:
                return new DrawableCallbackAdapter(2, (DrawablePainter) this.payload);
            case 21:
                // Hides the keyboard before the fragment closes, using the focused view's token,
                // or the decor view's token when nothing has focus.
                androidx.fragment.app.Fragment classicNameOnboardingFragment = (ClassicNameOnboardingFragment) this.payload;
                FragmentActivity p = classicNameOnboardingFragment.getActivity();
                if (p != null) {
                    InputMethodManager inputMethodManager = p.getSystemService(InputMethodManager.class);
                    if (inputMethodManager != null) {
                        View currentFocus = p.getCurrentFocus();
                        if (currentFocus == null) {
                            Window window = p.getWindow();
                            View decorView = window != null ? window.getDecorView() : null;
                            if (decorView != null) {
                                inputMethodManager.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
                            }
                        } else {
                            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                        }
                    }
                }
                Group2.finish(classicNameOnboardingFragment);
                return UnitValue.INSTANCE;
            case 29:
            default:
                // Every id not listed above, 29 included, falls through to here, so the payload
                // must be a BotChatFragment.
                androidx.fragment.app.Fragment botChatFragment = (BotChatFragment) this.payload;
                FragmentActivity p2 = botChatFragment.getActivity();
                if (p2 != null) {
                    InputMethodManager inputMethodManager2 = p2.getSystemService(InputMethodManager.class);
                    if (inputMethodManager2 != null) {
                        View currentFocus2 = p2.getCurrentFocus();
                        if (currentFocus2 == null) {
                            Window window2 = p2.getWindow();
                            View decorView2 = window2 != null ? window2.getDecorView() : null;
                            if (decorView2 != null) {
                                inputMethodManager2.hideSoftInputFromWindow(decorView2.getWindowToken(), 0);
                            }
                        } else {
                            inputMethodManager2.hideSoftInputFromWindow(currentFocus2.getWindowToken(), 0);
                        }
                    }
                }
                Group2.finish(botChatFragment);
                return UnitValue.INSTANCE;
        }
    }
}
