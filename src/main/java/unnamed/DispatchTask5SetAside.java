package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import android.app.RemoteAction;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Handler;
import android.os.HandlerThread;
import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk;
import androidx.work.Worker;
import com.garvivel.messenger.changeroom.wardrobe.WardrobeDatabase;
import com.garvivel.messenger.parent.welcome.WelcomeActivity;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.math.BigInteger;
import java.util.LinkedHashMap;
import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlinx.coroutines.MainCoroutineDispatcher;
import androidx.camera.core.ZoomState;
import kotlin.jvm.functions.Function0;

/*
 * DispatchTask5's set-aside kinds 0, 1, 2, 3, 5, 7, 8, 9, 11, 12, 13, 14, 15, 16, 17, 21, 23 and its
 * former default branch, and its uncalled constructor (Context2, ThreadProvider), which made only
 * kind 9. This file stays out of the build.
 *
 * DispatchTask5 is R8's merge of many small callbacks, one per kind. The kinds created are 4
 * (OnboardingFragment's header icon) and 18 (ArgumentsFragment, via ArgumentsScreenBinder.bind).
 * Nothing creates the kinds below (grep of "DispatchTask5(" over src, Java and Kotlin), and each needs
 * classes missing from the code base whose content no file shows (names as ECJ reports them):
 *   0 Actions;  1 Offset (with packedValue/isUnspecified), ZoomState.offsetMapper;
 *   2 ContextProviderObjectHolder;  3 FractionProvider, SuggestionLoader;  5 LoadingState,
 *   MinimumTouchTargetModifierElement;  7 RemoteActionHelper;  8 FloatLerp, FractionSource;
 *   9 ThreadProvider, ThreadType, RenderTask2 (and the constructor: Context2, ThreadProvider);
 *   11 CameraInfoHolder;  12 BirthDateHolder;  13 NumberParts;  14 StubHolder, ViewBindingResult;
 *   15 Provider, CleanerRegistry, ObserverMapCleaner, CleanerBase;
 *   default CameraHolder, CameraProperties, Characteristics;
 *   16 DatabaseProvider.dbOpened/getDb (no such members; DbOpener has neither), WardrobeDao;
 *   17 AvatarCache.scheduler (no such member) and CallbackAdapter kind 3 (set aside: made only here);
 *   21 a startBackgroundJob for a WelcomeActivity (AppUiHelpers2's takes an UploadSuspendContinuation);
 *   23 Worker.c(), no member of androidx.work.Worker (the kind is a copy of WorkManager's own
 *      Worker lambda, which the library runs itself).
 * DispatchTask5.invoke throws for these kinds. The lines below are their cases of
 * `switch (kind)` in invoke, as they stood, and the constructor.
 */
final class DispatchTask5SetAside implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The context argument is ignored; this always creates the camera handler-thread task.
     */
    public DispatchTask5(Context2 context2, ThreadProvider threadRunner) {
        this.kind = 9;  // Constructor for kind 9
        this.target = threadRunner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object localState = this.target;
        switch(kind) {
            case 0:
                Actions.run((Session)localState);
                return unit;
            case 1: {
                ZoomState zoomState = (ZoomState)localState;
                MutableState state = zoomState.state;
                // Maps the offset only when it is both set and specified; otherwise it returns
                // null.
                return ((Offset)((MutableState)state).getValue()).packedValue != 9205357640488583168L
                        && !Offset.isUnspecified(((Offset)((MutableState)state).getValue()).packedValue) ? zoomState.offsetMapper.map(((Offset)((MutableState)state).getValue()).packedValue) : result;
            }
            case 2: {
                ContextProviderObjectHolder holder = (ContextProviderObjectHolder)localState;
                if (!(Boolean)((MutableState)holder.flag).getValue()) {
                    Function0 callback = holder.componentInit;
                    if (callback != null) {
                        callback.invoke();
                    }
                }
                return unit;
            }
            case 3: {
                FractionProvider fractionProvider = (FractionProvider)localState;
                return new SuggestionLoader(fractionProvider);
            }
            case 5: {
                ScreenViewModel viewModel = ((MinimumTouchTargetModifierElement)localState).getViewModel();
                MutableStateFlow loadState = viewModel.loadState;
                CoroutineScope scope = ScopeProvider.viewModelScope(viewModel);
                MainCoroutineDispatcher dispatcher = MainDispatcherHolder.instance;
                CoroutineDispatcher context = MainDispatchers2.INSTANCE;
                // A second load is not started while one is already in progress.
                if (!((LoadState)loadState.getValue() instanceof LoadingState)) {
                    loadState.setValue(new LoadingState(unit));
                    SuspendBlock block = new SuspendBlock(loadState, null, viewModel, 25);
                    CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, block);
                }
                return unit;
            }
            case 7:
                RemoteActionHelper.apply((RemoteAction)localState);
                return unit;
            case 8: {
                // Interpolates from 24 to 16 by the fraction; for example, 0.5 gives 20.
                float f = FloatLerp.lerp(24.0f, 16.0f, ((FractionSource)localState).fraction());
                return new Dimension(f);
            }
            case 9: {
                ThreadProvider provider = (ThreadProvider)localState;
                // Priority -3 is the Android display thread priority. The quit task is handed to
                // the provider so the thread can be stopped later.
                HandlerThread threadRunner = new HandlerThread("CXCP-Camera-H", -3);
                threadRunner.start();
                RenderTask2 quitTask = new RenderTask2(7, threadRunner);
                provider.runOnThread(ThreadType.THREAD, quitTask);
                return new Handler(threadRunner.getLooper());
            }
            case 11:
                return ((CameraInfoHolder)localState).camera.getQuirks().get(UltraWideFlashCaptureUnderexposureQuirk.class);
            case 12: {
                LocalDate birthDate = ((BirthDateHolder)localState).birthDate;
                LocalDate finalData = LocalDate.now();
                // The age in whole years; for example, a birthday one day after today's date gives
                // one less year.
                return (int)birthDate.until(finalData, ChronoUnit.YEARS);
            }
            case 13: {
                NumberParts parts = (NumberParts)localState;
                // Builds the value high·2^64 + mid·2^32 + low, assuming each part fits in 32 bits.
                return BigInteger.valueOf(parts.high).shiftLeft(32).or(BigInteger.valueOf(parts.mid)).shiftLeft(32)
                        .or(BigInteger.valueOf(parts.low));
            }
            case 14: {
                StubHolder stubHolder = (StubHolder)localState;
                return new ViewBindingResult(VideoCallPeerBinding.bindHeaderLayout(stubHolder.stub.inflate()));
            }
            case 15: {
                Provider provider = (Provider)localState;
                CleanerRegistry registry = provider.registry;
                ObserverMapCleaner cleaner;
                // With a registry, there is one cleaner per key, created on first request; without
                // one, each call makes a new cleaner.
                if (registry != null) {
                    Long key = provider.key;
                    LinkedHashMap entries = registry.entries;
                    Object existing = entries.get(key);
                    if (existing == null) {
                        existing = new ObserverMapCleaner();
                        entries.put(key, existing);
                    }
                    cleaner = (ObserverMapCleaner)(CleanerBase)existing;
                } else {
                    cleaner = new ObserverMapCleaner();
                }
                return cleaner;
            }
            default: {
                CameraProperties characteristics = ((CameraHolder)localState).characteristics;
                CameraCharacteristics.Key<StreamConfigurationMap> key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                Object streamConfigurationMap = ((Characteristics)characteristics).get(key);
                // A missing stream configuration map is a hard failure.
                if (streamConfigurationMap != null) {
                    result = (StreamConfigurationMap)streamConfigurationMap;
                } else {
                    Preconditions2.fail("Required value was null.");
                }
                return result;
            }
            case 16: {
                DatabaseProvider databaseProvider = ((WardrobeRepository)localState).databaseProvider;
                Object flow;
                // Before the database is opened, the query is wrapped so it is deferred until it
                // is collected.
                if (databaseProvider.dbOpened) {
                    flow = RoomFlows.createFlow(((WardrobeDatabase)databaseProvider.getDb()).wardrobeDao().db, false, new String[]{"WardrobeItem"}, new FlushEventsAction(8));
                } else {
                    DatabaseQueryLambda query = new DatabaseQueryLambda(databaseProvider, null, 15);
                    flow = new SuspendDispatcher(11, query);
                }
                return flow;
            }
            case 17: {
                WardrobeHistoryViewModel viewModel = (WardrobeHistoryViewModel)localState;
                return new CachedStateLoader(ScopeProvider.viewModelScope(viewModel), viewModel.dataSource.scheduler, new CallbackAdapter(3, viewModel));
            }
            case 21:
                AppUiHelpers2.startBackgroundJob((WelcomeActivity)localState);
                return unit;
            case 23:
                return ((Worker)localState).c();
        }
    }
}
