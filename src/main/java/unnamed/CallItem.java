/*
 * Holds one pointer update: the current and previous time, position and pressed state, plus
 * pressure, pointer type, optional historical samples, and scroll, scale and pan values.
 * Positions, scroll and pan are kept as long values and are turned into text only in toString,
 * through SelectorOffset.format. Items can be linked through parent. consume and isConsumed then
 * act on the topmost item of the chain, so consuming any linked item makes every item in that
 * chain report consumed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

public final class CallItem {
	public final long uptimeMillis;
	public final long position;
	public final boolean pressed;
	public final float pressure;
	public final long previousUptimeMillis;
	public final long previousPosition;
	public final boolean previousPressed;
	/**
	 * May be null; getHistorical returns an empty list in that case.
	 */
	public ArrayList historical;
	public final int type;
	/**
	 * The 13-argument constructor sets this to 0, and the 14-argument one then overwrites it with
	 * its own argument.
	 */
	public long queueOrder;
	public final long scrollDelta;
	public final float scaleFactor;
	public final long panOffset;
	public boolean consumedDown;
	public boolean consumedCurrent;
	/**
	 * When non-null, consume and isConsumed forward to it, so this item's own consumed flags are
	 * neither written nor read.
	 */
	public CallItem parent;
	public final long id;

	/**
	 * Delegates with consumedDown false, then assigns historical and queueOrder afterwards,
	 * because the delegate leaves historical null and queueOrder 0.
	 */
	public CallItem(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, int type, ArrayList historical, long scrollDelta, float scaleFactor, long panOffset, long queueOrder) {
		this(id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition, previousPressed, false, type, scrollDelta, scaleFactor, panOffset);
		this.historical = historical;
		this.queueOrder = queueOrder;
	}

	public CallItem(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, boolean consumedDown, int type, long scrollDelta, float scaleFactor, long panOffset) {
		this.id = id;
		this.uptimeMillis = uptimeMillis;
		this.position = position;
		this.pressed = pressed;
		this.pressure = pressure;
		this.previousUptimeMillis = previousUptimeMillis;
		this.previousPosition = previousPosition;
		this.previousPressed = previousPressed;
		this.type = type;
		this.scrollDelta = scrollDelta;
		this.scaleFactor = scaleFactor;
		this.panOffset = panOffset;
		this.queueOrder = 0L;
		this.consumedDown = consumedDown;
		// Both flags start from the same argument, so an item built as consumed reports consumed
		// from both of them.
		this.consumedCurrent = consumedDown;
	}

	/**
	 * Recurses up the parent chain and sets the flags only on the item with no parent. For
	 * example, if A's parent is B and B's parent is C, A.consume() sets C's flags, and A, B and C
	 * then all return true from isConsumed.
	 */
	public final void consume() {
		CallItem pointerInputChange = this.parent;
		if (pointerInputChange == null) {
			this.consumedDown = true;
			this.consumedCurrent = true;
		} else {
			if (pointerInputChange != null) {
				pointerInputChange.consume();
			}
		}
	}

	public final List getHistorical() {
		List list = this.historical;
		return list == null ? EmptyList.INSTANCE : list;
	}

	public final boolean isConsumed() {
		CallItem pointerInputChange = this.parent;
		if (pointerInputChange != null) {
			return pointerInputChange.isConsumed();
		}
		// Either flag alone is enough to count as consumed.
		return this.consumedDown || this.consumedCurrent;
	}

	@Override
	public final String toString() {
		String idText = ComposeLambdaFactory.formatId(this.id);
		String positionText = SelectorOffset.format(this.position);
		String previousPositionText = SelectorOffset.format(this.previousPosition);
		// Uses the chain-wide result, so the printed isConsumed can be true while this item's own
		// flags are both false.
		boolean flag = this.isConsumed();
		String typeText = PointerTypes.describe(this.type);
		List list = this.getHistorical();
		String scrollDeltaText = SelectorOffset.format(this.scrollDelta);
		String panOffsetText = SelectorOffset.format(this.panOffset);
		StringBuilder sb = new StringBuilder("PointerInputChange(id=");
		sb.append(idText);
		sb.append(", uptimeMillis=");
		sb.append(this.uptimeMillis);
		sb.append(", position=");
		sb.append(positionText);
		sb.append(", pressed=");
		sb.append(this.pressed);
		sb.append(", pressure=");
		sb.append(this.pressure);
		sb.append(", previousUptimeMillis=");
		sb.append(this.previousUptimeMillis);
		sb.append(", previousPosition=");
		sb.append(previousPositionText);
		LayoutUtils.appendFlagsAndStrings(sb, ", previousPressed=", this.previousPressed, ", isConsumed=", flag);
		return AnchorTypes.concat(sb.append(", type=").append(typeText).append(", historical=").append(list).append(", scrollDelta=")
				.append(scrollDeltaText).append(", scaleFactor=").append(this.scaleFactor), ", panOffset=", panOffsetText, ")");
	}
}
