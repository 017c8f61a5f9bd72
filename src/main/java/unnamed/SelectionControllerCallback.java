package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import kotlin.Unit;
import kotlinx.coroutines.Job;

/**
 * Callbacks of a {@link SelectionController}, chosen by kind.
 */
public final class SelectionControllerCallback implements UnaryFunction {
	public final int kind;
	public final SelectionController owner;

	@Override
	public final Object invoke(Object anObject) {
		LongValue offset = null;
		Object result = null;
		Unit unit = Unit.INSTANCE;
		SelectionController selectionController = this.owner;
		// The kind chosen at construction fixes which branch runs; the argument type differs per
		// kind, so a mismatched argument fails the cast.
		switch (this.kind) {
			case 0:
				return new SelectionEvent(9, selectionController);
			case 1: {
				// An id whose entry is in the manager's settings resets the whole selection and
				// its bounds.
				long id = (Long) anObject;
				if (selectionController.manager.settings().contains(id)) {
					selectionController.clearSelection();
					selectionController.setBounds(null);
				}
				return unit;
			}
			case 2: {
				// Removing an id clears whichever selection end is anchored to it, then cancels
				// any pending job for that id.
				long l = (Long) anObject;
				Bounds bounds = selectionController.currentBounds();
				if (bounds != null) {
					Anchor anchor = bounds.start;
					if (anchor != null && l == anchor.id) {
						((MutableState) selectionController.startState).setValue(null);
					}
				}
				// Bounds are read again because clearing the start state may have changed them.
				Bounds bounds2 = selectionController.currentBounds();
				if (bounds2 != null) {
					Anchor anchor2 = bounds2.end;
					if (anchor2 != null && l == anchor2.id) {
						((MutableState) selectionController.endState).setValue(null);
					}
				}
				if (selectionController.manager.settings().contains(l)) {
					selectionController.notifyChanged();
				}
				Job job = (Job) selectionController.pendingJobs.get(l);
				if (job != null) {
					job.cancel();
				}
				return unit;
			}
			case 3: {
				Reader reader = (Reader) anObject;
				BoundsRect selection = (BoundsRect) selectionController.selectionState.getValue();
				if (selection != null) {
					Reader reader2 = selectionController.reader;
					if (reader2 != null) {
						// Yields null when there is no current selection; a missing reader with a
						// selection fails fast.
						result = SelectionMath.merge(selection, reader2, reader);
					} else {
						ArgumentChecks.check("Required value was null.");
						Failures.failFast();
					}
				}
				return result;
			}
			case 4: {
				Reader reader3 = (Reader) anObject;
				MultiDatabaseHolder manager = selectionController.manager;
				// The reader is stored before the readiness check, so a null or unready reader
				// still replaces the old one.
				selectionController.reader = reader3;
				if (reader3 != null && reader3.isReady()) {
					Bounds bounds = selectionController.currentBounds();
					// Results are rebuilt only in mode 0 and only when the lookup returned values;
					// the hint is dismissed whenever bounds exist.
					if (bounds != null && manager.settings().mode == 0) {
						ArrayList allValues = manager.lookup(selectionController.computeKey());
						if (!allValues.isEmpty()) {
							SelectionResult selectionResult = Selections.build(bounds, allValues, new SwitchFunction(27), new ConstantFunction(11, (byte) 0), new SelectionFunction(bounds, 1));
							((MutableState) manager.state).setValue(selectionResult);
						}
						SelectionUtils.hintDismiss(selectionController.hintView);
					}
				}
				if ((Boolean) ((MutableState) selectionController.activeState).getValue() && selectionController.currentBounds() != null) {
					if (reader3 != null) {
						long startOffset = reader3.toRootPosition(0L);
						offset = new LongValue(startOffset);
						result = offset;
					}
					// A null reader leaves the result null, so a previously stored position counts
					// as a change and is cleared.
					if (!Equality.areEqual(selectionController.lastPosition, result)) {
						selectionController.lastPosition = offset;
						selectionController.refreshState();
						selectionController.notifyChanged();
					}
				}
				return unit;
			}
			case 5: {
				MutableState activeState = selectionController.activeState;
				FlagHolder flag = (FlagHolder) anObject;
				// Switching the flag off while active clears the selection before the active state
				// follows the flag.
				if (!flag.isSet() && (Boolean) ((MutableState) activeState).getValue()) {
					selectionController.clearSelection();
				}
				Boolean isSet = flag.isSet();
				((MutableState) activeState).setValue(isSet);
				return unit;
			}
			case 6:
				selectionController.setEnabled((Boolean) anObject);
				return unit;
			case 7:
				selectionController.setBounds((Bounds) anObject);
				return unit;
			default: {
				long l2 = (Long) anObject;
				if (selectionController.manager.settings().contains(l2)) {
					((MutableState) selectionController.dirty).setValue(unit);
					selectionController.refreshState();
					selectionController.notifyChanged();
				}
				return unit;
			}
		}
	}

	public SelectionControllerCallback(SelectionController selectionController, int kind) {
		this.kind = kind;
		this.owner = selectionController;
	}
}
