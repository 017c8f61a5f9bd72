package unnamed;

import java.util.Map;

/**
 * Key made of a plain string key and extra qualifiers.
 * <p>
 * The {@link #extras} map is copied into an immutable map so that instances
 * of this class keep behaving as map keys.
 */
public final class ObserverKey {
    public final String key;
    public final Map extras;

    public ObserverKey(String name, Map params)
        {
            key = name;
            extras = coil3.util.Collections_jvmCommonKt.toImmutableMap(params);
        }

    @Override
    public boolean equals(Object obj)
        {
            if (this == obj)
                {
                    return true;
                }
            if (obj instanceof ObserverKey)
                {
                    ObserverKey that = (ObserverKey)obj;
                    // Equal when key and extras are both equal. extras compare as maps, so entry
                    // order does not matter.
                    return Objects3.equal(key, that.key)
                        && Objects3.equal(extras, that.extras);
                }
            return false;
        }

    @Override
    public int hashCode()
        {
            // key.hashCode throws on a null key, so hashing needs a non-null name. The hash is 31
            // times the key hash plus the extras hash.
            return key.hashCode() * 31 + extras.hashCode();
        }

    @Override
    public String toString()
        {
            return "Key(key=" + key + ", extras=" + extras + ")";
        }
    }
