/*
 * Runs one of several actions on target when invoked: kinds 4, 18, 19 and 20 pass a Fragment to
 * Group2.finish, kind 6 opens a phone-number picker, kind 10 returns an Executor from a Provider2,
 * and kind 22 creates Compose state holding a Rarity. The side-effect kinds return Unit, and any
 * other kind throws IllegalStateException with that kind in its message.
 */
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
import androidx.fragment.app.Fragment;

import com.garvivel.messenger.changeroom.wardrobe.WardrobeDatabase;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import java.math.BigInteger;
import java.util.LinkedHashMap;
import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlinx.coroutines.MainCoroutineDispatcher;
import androidx.camera.core.ZoomState;
import kotlin.jvm.functions.Function0;

/**
 * One Function0 whose behavior depends on kind, and target is cast to the type that kind expects.
 * The wrong target type fails with ClassCastException.
 */
public final class DispatchTask5 implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object localState = this.target;
        switch(kind) {
            case 4:
                Group2.finish((Fragment)localState);
                return unit;
            case 6: {
                SuggestionsFragment fragment = (SuggestionsFragment)localState;
                Context context = fragment.requireContext();
                // Requests a pick from the contacts phone-number list type.
                Intent intent = new Intent("android.intent.action.PICK").setType("vnd.android.cursor.dir/phone_v2");
                // The launcher is used only when some activity can handle the pick intent;
                // otherwise nothing is launched and Unit is still returned.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    ActivityResultLauncher launcher = fragment.resultLauncher;
                    launcher.launch(null, null);
                }
                return unit;
            }
            case 10:
                return (Executor)((Provider2)localState).get();
            case 18:
                Group2.finish((Fragment)localState);
                return unit;
            case 19:
                Group2.finish((Fragment)localState);
                return unit;
            case 20:
                Group2.finish((Fragment)localState);
                return unit;
            case 22:
                // Under structural equality, writing a value equal to the current one does not
                // count as a state change.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf((Rarity)localState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            default:
                throw new IllegalStateException("DispatchTask5 kind " + kind);
        }
    }

    public DispatchTask5(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
