package unnamed;

import java.util.Set;

/**
 * Keyed cache whose put and replace return a previous value; keysFor returns a Set related to the
 * given key.
 */
public interface CacheStore2 {
	void setListener(CacheListener listener);

	boolean contains(CacheKey key);

	Object put(CacheKey key, Object value);

	Object get(CacheKey key);

	Set keysFor(CacheKey key);

	Set keys();

	CaptureRequest2 getEntry(CacheKey key);

	Object replace(CacheKey key, CaptureRequest2 entry);
}
