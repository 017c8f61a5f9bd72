package unnamed;

import kotlinx.coroutines.Job;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Movie;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.garvivel.messenger.attachments.downloads.DownloadsDatabase_Impl;
import com.garvivel.messenger.classrooms.model.ClassroomsDatabase;
import com.garvivel.messenger.classrooms.model.ClassroomsDatabase_Impl;
import com.garvivel.messenger.parent.children.validation.IdentityVerificationActivity;
import dao.ClassroomDaoImpl;

import java.time.LocalDate;

import java.io.IOException;
import androidx.fragment.app.FragmentActivity;

/**
 * Bundles many small callbacks into one class, where the task id chooses the action that run()
 * applies to the payload.
 */
public final class CallbackBinding implements Callback2 {
    public final int taskId;
    public final Object payload;

    /**
     * This constructor always selects action 18 and ignores host and options, so run() invokes the
     * action and returns true.
     */
    public CallbackBinding(DeferredActionHost host, DeferredAction2 action, DeferredActionOptions options) {
        this.taskId = 18;
        this.payload = action;
    }

    /**
     * The payload has to match the type that case i casts it to, or run() throws
     * ClassCastException.
     */
    public CallbackBinding(int i, Object obj) {
        this.taskId = i;
        this.payload = obj;
    }

    // The task id selects which action is run on the payload.
    @Override // unnamed.Callback2
    public final Object invoke() {
        switch (this.taskId) {
            case 1:
                DatabaseHolder databaseHolder = ((ClassroomManager) this.payload).classroomsDatabase;
                // Hands back the DAO's flow right away once the database is ready, and otherwise
                // returns a flow that waits for the holder first.
                if (databaseHolder.isReady()) {
                    return ((ClassroomsDatabase) databaseHolder.getDb()).classroomDao().observeAllClassrooms();
                }
                return new FlowSource(11, new SuspendBlock(databaseHolder, null, 15));
            case 2:
                return new ClassroomDaoImpl((ClassroomsDatabase_Impl) this.payload);
            case 4:
                ((RepositoryHolder) this.payload).value = true;
                return UnitValue.INSTANCE;
            case 7:
                return (LocalDate) this.payload;
            case 9:
                ((ResourceHandle) this.payload).close();
                return UnitValue.INSTANCE;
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
            case 11:
                return new DownloadSource((DownloadsDatabase_Impl) this.payload);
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
            case 13:
                return new DrawableCallbackAdapter(2, (DrawablePainter) this.payload);
            case 14:
                return new Argument[]{new Argument(((ContainerBinding) this.payload).root, "root")};
            case 18:
                ((DeferredAction2) this.payload).invoke();
                return Boolean.TRUE;
            case 19:
                ((PromptDialog) this.payload).dismiss();
                return UnitValue.INSTANCE;
            case 20:
                return new Argument[]{new Argument(((OverlayBinding) this.payload).root, "root")};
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
                Callback2 callback2 = (Callback2) OptionsAccessor.getExtra(options, GifExtras.ANIMATION_START_CALLBACK);
                Callback2 callback22 = (Callback2) OptionsAccessor.getExtra(options, GifExtras.ANIMATION_END_CALLBACK);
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
            case 25:
                Activity identityVerificationActivity = (IdentityVerificationActivity) this.payload;
                int flags = IdentityVerificationActivity.DEFAULT_FLAGS;
                // Result code 0 is RESULT_CANCELED, so the caller sees a cancellation.
                identityVerificationActivity.setResult(0);
                identityVerificationActivity.finish();
                return UnitValue.INSTANCE;
            case 26:
                // getClass() throws when the service is null, so a missing IME service fails fast
                // instead of returning null.
                Object systemService = (((View) ((MultiTypeHolder) this.payload).primary).getContext().getSystemService("input_method"));
                systemService.getClass();
                return (InputMethodManager) systemService;
            case 27:
                return new KtorNetworkClient((NetworkClientCore) this.payload);
            case 28:
                return (ResultHolder) this.payload;
            case 0:
            case 3:
            case 5:
            case 6:
            case 8:
            case 15:
            case 16:
            case 17:
                // Set aside: see CallbackBindingSetAside.java.
                throw new IllegalStateException("CallbackBinding kind " + this.taskId);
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
