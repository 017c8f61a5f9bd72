/*
 * Holds an insertion-ordered map from ktor attribute keys to values, either starting empty or
 * copied from an ExtrasBundle's data; putting null removes the key instead of storing it.
 */
package unnamed;

import io.ktor.util.AttributeKey;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AttributeMap {
	public final LinkedHashMap entries;

	public AttributeMap(ExtrasBundle attribs) {
		super();
		this.entries = new LinkedHashMap(attribs.data);
	}

	public final void put(AttributeKey key, Object value) {
		Map map = this.entries;
		if (value != null) {
			map.put(key, value);
			return;
		}
		map.remove(key);
	}

	public AttributeMap() {
		this.entries = new LinkedHashMap();
	}
}
