package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.view.InputDevice;
import android.view.MotionEvent;
import com.garvivel.android.messenger.R;
import com.garvivel.phonenumbers.Region;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Alignment;

/*
 * RegionPickerHelpers's uncalled members rememberStateTracker, set aside: this file stays out of the build.
 * RegionPickerHelpers is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: StateTracker, TargetState, StateOwner, OwnerLocals, PairedCallback, TrackerUpdateTask, BiCallback.
 * The lines are RegionPickerHelpers's own, unchanged.
 *
 * RegionPickerHelpers's uncalled members getMotionEvent, set aside: this file stays out of the build.
 * RegionPickerHelpers is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: InputEventHolder.
 * The lines are RegionPickerHelpers's own, unchanged.
 */
final class RegionPickerHelpersSetAside {
	private RegionPickerHelpersSetAside() {
	}

	public static final StateTracker rememberStateTracker(TargetState target, Composer composer) {
		StateOwner owner = (StateOwner) composer.consume(OwnerLocals.CURRENT);
		boolean ownerChanged = composer.changed(owner);
		Object remembered = composer.rememberedValue();
		Object empty = ComposerSentinels.EMPTY;
		// A new tracker is made whenever the owner changes so it is never bound to a previous
		// owner.
		if (ownerChanged || remembered == empty) {
			remembered = new StateTracker();
			composer.updateRememberedValue(remembered);
		}
		StateTracker tracker = (StateTracker) remembered;
		boolean observerChanged = composer.changedInstance(tracker) | composer.changedInstance(owner);
		Object observer = composer.rememberedValue();
		if (observerChanged || observer == empty) {
			observer = new PairedCallback(3, owner, tracker);
			composer.updateRememberedValue(observer);
		}
		Effects.disposableEffect(tracker, owner, (Function1) observer, composer);
		// The update task restarts whenever the tracker or the target state changes.
		boolean taskChanged = composer.changedInstance(tracker) | composer.changed(target.ordinal());
		Object task = composer.rememberedValue();
		if (taskChanged || task == empty) {
			task = new TrackerUpdateTask(tracker, target, null, 12);
			composer.updateRememberedValue(task);
		}
		Effects.launchedEffect(tracker, target, (BiCallback) task, composer);
		return tracker;
	}

	public static final MotionEvent getMotionEvent(InputEventHolder holder) {
		return (MotionEvent) holder.nativeEvent;
	}
}
