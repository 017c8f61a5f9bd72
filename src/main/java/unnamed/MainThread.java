/*
 * Records the id of the main looper's thread once, when the class loads.
 */
package unnamed;

import android.os.Looper;

public abstract class MainThread {
	public static final long mainThreadId;

	static {
		// Keeps -1 when the lookup throws, so -1 means the id could not be read.
		long id = -1L;
		try {
			id = Looper.getMainLooper().getThread().getId();
		} catch (Exception unused) {
		}
		mainThreadId = id;
	}
}
