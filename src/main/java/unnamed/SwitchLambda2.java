/*
 * A single Function1 whose behaviour is picked by kind, with captured cast to whatever that kind
 * needs, so a kind paired with the wrong captured object fails with ClassCastException. The kinds
 * place placeables at the origin, return a slug from an emotions dialog, return a captured map,
 * start a setup load, return a chosen school, resume a continuation or cancel a future. Any other
 * kind throws IllegalStateException naming it.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.ui.layout.Placeable;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.airbnb.lottie.LottieAnimationView;
import com.garvivel.messenger.classrooms.picker.SchoolPickerActivity;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.MainCoroutineDispatcher;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function1;

public final class SwitchLambda2 implements Function1 {
    public final int kind;
    public final Object captured;

    public SwitchLambda2(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.captured;
        switch (i) {
            case 1:
                // Kind 1 places the captured placeable at (0, 0).
                PlaceableScope.place((Placeable.PlacementScope) obj, (Placeable) obj2, 0, 0);
                return unit;
            case 2:
                Placeable.PlacementScope placeableScope = (Placeable.PlacementScope) obj;
                ArrayList arrayList = (ArrayList) obj2;
                // Kind 2 places every placeable of the list at the origin in list order; an empty
                // list places nothing.
                int lastIndex = arrayList.size() - 1;
                if (lastIndex >= 0) {
                    int i2 = 0;
                    while (true) {
                        PlaceableScope.place(placeableScope, (Placeable) arrayList.get(i2), 0, 0);
                        if (i2 == lastIndex) {
                            break;
                        }
                        i2++;
                    }
                }
                return unit;
            case 9:
                String str2 = ((ItemKey2) obj).value;
                DialogFragment emotionsFragment = (DialogFragment) obj2;
                Bundle bundle = new Bundle();
                // Kind 9 posts the slug under the result key "messages.emotions" before the dialog
                // is dismissed.
                bundle.putString("slug", str2);
                FragmentKt.setFragmentResult(emotionsFragment, "messages.emotions", bundle);
                emotionsFragment.dismiss();
                return unit;
            case 12:
                // Kind 12 ignores its argument and returns the captured map.
                return (Map) obj2;
            case 15:
                Result2 result2 = (Result2) obj;
                SetupParentFragment setupParentFragment = (SetupParentFragment) obj2;
                // Kind 15 forwards the submitted text to the setup fragment's view model.
                SetupViewModel setupViewModel = (SetupViewModel) setupParentFragment.viewModelLazy.getValue();
                String text = result2.getText();
                FragmentActivity liveState = setupParentFragment.getLiveState();
                MutableStateFlow mutableStateFlow = setupViewModel.state;
                Text3 async = new Text3(text);
                CoroutineScope scopeFor2 = ScopeProvider.scopeFor(setupViewModel);
                MainCoroutineDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
                MainCoroutineDispatcher mainCoroutineContext = Dispatchers5.dispatcher;
                // Only starts a new load when none is already running
                if (!(((RequestState) mutableStateFlow.getValue()) instanceof Loading)) {
                    // The state turns Loading before the coroutine starts, so a second call during
                    // the load sees Loading and does nothing. UNDISPATCHED runs the coroutine in
                    // the calling thread up to its first suspension.
                    mutableStateFlow.setValue(new Loading(async));
                    SuspendTaskCoroutine suspendTaskCoroutine = new SuspendTaskCoroutine(mutableStateFlow, async, null, setupViewModel, text, liveState, 16);
                    CoroutineLauncher.launchWith(scopeFor2, mainCoroutineContext, CoroutineStart.UNDISPATCHED, suspendTaskCoroutine);
                }
                return unit;
            case 18:
                int intValue = ((Number) obj).intValue();
                ((List) obj2).get(intValue);
                // Kind 18 reads the element at the given index, which throws when out of range,
                // and returns null.
                return null;
            case 20:
                ApiSchool apiSchool = (ApiSchool) obj;
                SchoolPickerActivity schoolPickerActivity = (SchoolPickerActivity) obj2;
                Intent putExtra = new Intent().putExtra("school", apiSchool);
                // Kind 20 returns the school to the caller as the "school" extra with result code
                // -1 and closes the picker.
                schoolPickerActivity.setResult(-1, putExtra);
                schoolPickerActivity.finish();
                return unit;
            case 21:
                ((Continuation) obj2).resumeWith(unit);
                return unit;
            case 22:
                ((Future) obj2).cancel(false);
                return unit;
            default:
                throw new IllegalStateException("SwitchLambda2 kind " + i);
        }
    }
}
