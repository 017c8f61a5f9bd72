package unnamed;

import java.util.List;
import java.util.Set;

/**
 * A shared singleton for a read-only parameter set with no keys. getList returns null for every
 * key, and the set compares equal to any SharedDefaults that reports itself empty.
 */
public final class EmptyParameters implements SharedDefaults {
	public static final EmptyParameters instance = new EmptyParameters();

	@Override
	public boolean equals(Object other) {
		// Equality depends only on emptiness, so any empty SharedDefaults equals this instance.
		if (other instanceof SharedDefaults && ((SharedDefaults) other).isEmpty()) {
			return true;
		}
		return false;
	}

	@Override
	public void addListener(EntryCallback listener) {
		RuntimeHelpers.forwardEntries(this, listener);
	}

	@Override
	public List getList(String key) {
		// A null key still throws a NullPointerException, through getClass, before null is
		// returned.
		key.getClass();
		return null;
	}

	@Override
	public boolean isEmpty() {
		return true;
	}

	@Override
	public boolean isReadOnly() {
		return true;
	}

	@Override
	public Set keys() {
		return EmptySetValue.INSTANCE;
	}

	@Override
	public String toString() {
		return "Parameters " + EmptySetValue.INSTANCE;
	}
}
