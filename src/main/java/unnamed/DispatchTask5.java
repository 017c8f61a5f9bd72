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

/**
 * One Callback2 whose behavior depends on kind, and target is cast to the type that kind expects.
 * The wrong target type fails with ClassCastException.
 */
public final class DispatchTask5 implements Callback2 {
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
                    Callback2 callback = holder.componentInit;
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
            case 4:
                Group2.bind((GroupMember)localState);
                return unit;
            case 5: {
                ScreenViewModel viewModel = ((MinimumTouchTargetModifierElement)localState).getViewModel();
                MutableStateFlow loadState = viewModel.loadState;
                CoroutineScope scope = ScopeProvider.viewModelScope(viewModel);
                MainCoroutineDispatcher dispatcher = MainDispatcherHolder.instance;
                CoroutineDispatcher context = MainDispatchers2.INSTANCE;
                // A second load is not started while one is already in progress.
                if (!((LoadState)loadState.getValue() instanceof LoadingState)) {
                    loadState.compareAndSet(null, new LoadingState(unit));
                    SuspendBlock block = new SuspendBlock(loadState, null, viewModel, 25);
                    CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, block);
                }
                return unit;
            }
            case 6: {
                SuggestionsFragment fragment = (SuggestionsFragment)localState;
                Context context = fragment.requireContext();
                Intent intent = new Intent("android.intent.action.PICK").setType("vnd.android.cursor.dir/phone_v2");
                // The picker is launched only if some app can handle the phone PICK intent.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    ActivityResultLauncher launcher = fragment.resultLauncher;
                    launcher.launch(null, null);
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
            case 10:
                return (Executor)((Provider2)localState).get();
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
            case 18:
                Group2.bind((GroupEntry)localState);
                return unit;
            case 19:
                Group2.bind((GroupChild)localState);
                return unit;
            case 20:
                Group2.bind((GroupItem)localState);
                return unit;
            case 21:
                AppUiHelpers2.startBackgroundJob((WelcomeActivity)localState);
                return unit;
            case 22:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf((Rarity)localState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 23:
                return ((Worker)localState).c();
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
        }
    }

    public DispatchTask5(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
