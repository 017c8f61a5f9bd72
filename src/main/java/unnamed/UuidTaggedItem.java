/*
 * ReadFlags subclass that adds a Uuid and a label to the name, eight flags, state and value passed
 * to the superclass.
 */
package unnamed;

import kotlin.uuid.Uuid;

public final class UuidTaggedItem extends ReadFlags {
	public final Uuid uuid;
	public final String label;

	public UuidTaggedItem(Uuid uuid, String name, boolean flag0, boolean flag1, boolean flag2, boolean flag3, boolean flag4, boolean flag5, boolean flag6, boolean flag7, ClassroomAccess state, long value, String label) {
		super(name, flag0, flag1, flag2, flag3, flag4, flag5, flag6, flag7, state, value);
		// uuid, name and state are null-checked after the superclass constructor has already
		// received name and state; label is not checked.
		uuid.getClass();
		name.getClass();
		state.getClass();
		this.uuid = uuid;
		this.label = label;
	}
}
