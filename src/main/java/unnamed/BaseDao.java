/*
 * The int type chosen at construction decides what data holds, and each group of methods casts
 * data to the shape it expects. The options are a map from string keys to lists of string values
 * for the multi-value methods, a HashMap memo filled through create, an IntKeyedMap of measured
 * items per position, an ArrayList of PathEntry records built by findPath, or a ViewOperation for
 * the visibility check. A method whose cast does not match the current data fails with
 * ClassCastException, so an instance works only through the group that matches its type.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import java.util.Collections;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class BaseDao implements KeyedSetStore {

    public final int type;
    public abstract Object create(Object key);
    public abstract Function1 createViewModel(ViewOwner owner);
    public abstract Selection2 restoreState(Bundle state);
    public abstract Object execute(ItemRequest request, ContinuationImpl continuation);
    public abstract Bundle saveState(Selection2 state);
    public abstract PagedItemSource createItem(int index, int pageSize, int preloadDistance, long totalSize);
    public abstract void release();
    public abstract Object getDefault();
    public abstract void reset();
    public abstract void setListener(StateListener listener);
    public abstract void refresh();
    public abstract void attach(ViewOwner owner);
    public abstract void bindState(StateBinding binding);
    public abstract Object getCurrent();
    public abstract void onResult(Object result);

    public Object data;

    /**
     * Stores the given buffer as is, so its runtime class must fit whichever methods the caller
     * goes on to use.
     */
    public BaseDao(int size, Object buffer) {
        type = size;
        data = buffer;
    }

    /**
     * Type 2 instances wrap a ViewOperation for matchesVisibility; the getClass call throws
     * NullPointerException on a null operation before anything is stored.
     */
    public BaseDao(ViewOperation operation) {
        type = 2;
        operation.getClass();
        data = operation;
    }

    public BaseDao(int type) {
        this.type = type;
        // Types 3 and 4 prepare the containers used by getOrCompute and getPagedList; any type not
        // listed gets an ArrayList, the list that addEntry and findPath append to.
        switch (type) {
            case 3:
                data = new HashMap<>();
                break;
            case 4: {
                IntKeyedMap empty = IntKeyedMaps.EMPTY;
                data = new IntKeyedMap();
                break;
            }
            case 6:
                data = new Object();
                break;
            case 8:
                data = new ValueHolder();
                break;
            case 9:
                data = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                break;
            default:
                data = new ArrayList<>();
                break;
        }
    }

    /**
     * A missing key yields null without creating a list; otherwise the stored list is handed to
     * ListHelpers.firstOrNull.
     */
    public String getFirst(String key) {
        List list = getList(key);
        if (list != null) {
            return (String) ListHelpers.firstOrNull(list);
        }
        return null;
    }

    public List getList(String key) {
        // A null key throws NullPointerException here instead of being looked up in the map.
        key.getClass();
        return (List) ((Map) data).get(key);
    }

    // Returns the measured items at a position, measuring and caching them on first use
    public List getPagedList(ItemMeasureScope pagedList, int position, long pagingKey) {
        // Outer cache of measured results per position; a hit returns at once, so a later call for
        // the same position with a different pagingKey still gets the list measured with the first
        // key.
        IntKeyedMap cache = (IntKeyedMap) data;
        List cached = (List) cache.get(position);
        if (cached != null) {
            return cached;
        }

        ItemsSource source = pagedList.itemProvider;
        // Second-level cache of subcomposed, unmeasured items held by the scope, so a position
        // already subcomposed is only measured again, not subcomposed again.
        IntKeyedMap measurables = pagedList.measurablesCache;
        List items = (List) measurables.get(position);

        // On a miss, the provider's key and content type for the position are passed to the
        // content factory, and the same key is passed to subcompose.
        if (items == null) {
            Object key = source.getKey(position);
            Object contentType = source.getContentType(position);
            ItemContent payload = pagedList.contentFactory.getContent(position, key, contentType);
            List actor = pagedList.subcomposeScope.subcompose(payload, key);
            measurables.put(position, actor);
            items = actor;
        }

        // Each measurable is measured with pagingKey in order, so three measurables at position 5
        // yield three measured entries cached under 5.
        List boundList = new ArrayList(items.size());
        int i = 0;
        while (i < items.size()) {
            MeasurableItem wrapper = (MeasurableItem) items.get(i);
            boundList.add(wrapper.measure(pagingKey));
            i++;
        }

        cache.put(position, boundList);
        return boundList;
    }

    /**
     * Locks on the map so concurrent callers see one create per key, and create is called again
     * only if an earlier call threw; because create runs under the lock, a slow create blocks
     * other lookups on this instance, and a null result is stored and reused since presence is
     * tested with containsKey.
     */
    public Object getOrCompute(Object key) {
        HashMap map = (HashMap) data;
        Object result;
        synchronized (map) {
            if (!((HashMap) data).containsKey(key)) {
                result = create(key);
                ((HashMap) data).put(key, result);
            } else {
                result = ((HashMap) data).get(key);
            }
        }
        return result;
    }

    public void checkAndNotify(int destinationType, Object key, RuleNode rule, Object ruleName) {
        // Only a key equal to Empty.defaultSpacing records an entry, with no child; any other key
        // leaves the list unchanged.
        if (Objects3.areEqual(key, Empty.defaultSpacing)) {
            addEntry(destinationType, rule, null);
        }
    }

    /**
     * Creates and stores an empty list on first use so callers can append to it; checkKey runs
     * only when a new key is inserted.
     */
    public List getOrCreateList(String key) {
        Map map = (Map) data;
        List list = (List) map.get(key);
        if (list == null) {
            list = new ArrayList();
            checkKey(key);
            map.put(key, list);
        }
        return list;
    }

    public void setSingle(String key, String value) {
        value.getClass();
        checkValue(value);
        List list = getOrCreateList(key);
        // Earlier values for the key are dropped, leaving exactly the one value in the same stored
        // list.
        list.clear();
        list.add(value);
    }

    /**
     * Validation hook used for keys, and checkValue below does the same for values; both only
     * reject null with a NullPointerException.
     */
    public void checkKey(String key) {
        key.getClass();
    }

    public void checkValue(String value) {
        value.getClass();
    }

    @Override
    public Set keys() {
        // Despite the method name, this returns a read-only view of the entries, not of the keys;
        // the view reflects later changes to the map, and modifying through it throws
        // UnsupportedOperationException.
        Set entries = ((Map) data).entrySet();
        entries.getClass();
        Set unmodifiable = Collections.unmodifiableSet(entries);
        unmodifiable.getClass();
        return unmodifiable;
    }

    /**
     * Appends after any existing values; the value is null-checked before the list is created, so
     * a null value never adds a key.
     */
    public void append(String key, String value) {
        key.getClass();
        value.getClass();
        checkValue(value);
        getOrCreateList(key).add(value);
    }

    @Override
    public void setValues(String key, Iterable values) {
        key.getClass();
        values.getClass();
        List list = getOrCreateList(key);
        // Every value is checked before any is added, so a null or non-String value throws with
        // the list still empty of new values, though a new key's empty list is already stored;
        // values is iterated twice and must be re-iterable.
        Iterator it = values.iterator();
        while (it.hasNext()) {
            checkValue((String) it.next());
        }
        CollectionHelpers.addAll(list, values);
    }

    public void register(StringPreferences preferences) {
        preferences.getClass();
        preferences.addListener(new IndexedAction(20, this));
    }

    /**
     * Depth-first search for targetObject below currentNode that appends entries from the
     * innermost parent outward; with root holding node A holding leaf X, findPath(t, root, X) adds
     * (0, A, X), then (0, root, A), and returns true.
     */
    public boolean findPath(int destinationType, RuleNode currentNode, Object targetObject) {
        ArrayList childNodes = currentNode.entries;
        // A node with no child list counts as a match: it is recorded with destinationType and no
        // child, and the search stops there.
        if (childNodes == null) {
            addEntry(destinationType, currentNode, null);
            return true;
        }
        int count = childNodes.size();
        for (int pos = 0; pos < count; pos++) {
            Object iteratedNode = childNodes.get(pos);
            if (iteratedNode instanceof SourceLeaf) {
                if (iteratedNode == targetObject) {
                    addEntry(0, currentNode, iteratedNode);
                    return true;
                }
            } else if (iteratedNode instanceof RuleNode) {
                boolean found = findPath(destinationType, (RuleNode) iteratedNode, targetObject);
                if (found) {
                    addEntry(0, currentNode, iteratedNode);
                    return true;
                }
            } else {
                // A child that is neither a leaf nor a rule node ends the whole search with false
                // after being reported, even if a later sibling would match.
                Logger3.report("Unexpected child source info ", iteratedNode);
                return false;
            }
        }
        return false;
    }

    /**
     * Requires data to be the ArrayList from the default constructor branch; entries accumulate
     * across calls, and nothing in this class removes them.
     */
    public void addEntry(int destinationType, RuleNode node, Object node2) {
        PathEntry entry = new PathEntry(destinationType, node, node2);
        ((ArrayList) data).add(entry);
    }

    /**
     * Only valid when data is a Map, as for the multi-value methods; every key is removed at once.
     */
    public void clearAll() {
        ((Map) data).clear();
    }

    // Maps the view's current visibility to a state code and compares it with the expected one
    public boolean matchesVisibility() {
        ViewOperation state = (ViewOperation) data;
        View v = state.fragment.view;
        int actual;
        if (v != null) {
            float alpha = v.getAlpha();
            actual = 4;
            // Code 4 covers a VISIBLE view with zero alpha as well as an INVISIBLE one; VISIBLE
            // with non-zero alpha gives 2, GONE gives 3, and a missing view gives 0.
            if (alpha != 0.0f || v.getVisibility() != 0) {
                int visibility = v.getVisibility();
                if (visibility == 0) {
                    actual = 2;
                } else if (visibility == 8) {
                    actual = 3;
                } else if (visibility != 4) {
                    Failures.raise(ReflectionUtils.concat(visibility, "Unknown visibility "));
                    return false;
                }
            }
        } else {
            actual = 0;
        }
        int expected = state.finalState;
        // A mismatch is tolerated unless either side is 2: actual 3 against expected 4 gives true,
        // while actual 2 against expected 4 gives false.
        if (actual != expected) {
            return actual != 2 && expected != 2;
        }
        return true;
    }

    @Override
    public String toString() {
        // Type 5 treats data as a Number for the printed value; every other type uses
        // Object.toString.
        switch (type) {
            case 5:
                return "ObservableProperty(value=" + (Number) data + ")";
            default:
                return super.toString();
        }
    }

    public static ValueType newStringType() {
        return new ValueType(7, String.class);
    }

    // Replaces the ":ids" placeholder with the quoted, comma-separated ids
    public static String expandIds(XavatarItemSync dao, String sql, List ids, Function1 wrap) {
        ids.getClass();
        // The placeholder must appear after index 0; a query that starts with it or lacks it falls
        // through to the failure below.
        int idsPos = StringSplitter.indexOf(sql, ":ids", 0, false, 6);
        if (idsPos > 0) {
            StringBuilder builder = new StringBuilder(
                    StringSplitter.substring(sql, Queries.range(0, idsPos)));

            Iterator it = ids.iterator();
            while (it.hasNext()) {
                builder.append("'");
                String id = (String) wrap.invoke(it.next());
                // Quotes inside an id are doubled so it stays a single SQL string literal
                builder.append(id == null ? null : id.replace("'", "''"));
                builder.append("',");
            }

            // Drops the trailing comma after the last quoted id, so ids a and b'c turn "IN (:ids)"
            // into "IN ('a','b''c')"; with no ids nothing is appended and the result is "IN ()".
            if (!ids.isEmpty()) {
                builder.deleteCharAt(builder.length() - 1);
            }

            // Text after the four-character placeholder is kept as is, so only the first
            // occurrence is replaced.
            String suffix = sql.substring(":ids".length() + idsPos);
            builder.append(suffix);
            return builder.toString();
        }

        // Reached only when the placeholder is missing or at the start; null is returned if fail
        // returns.
        Preconditions2.fail("Check failed.");
        return null;
    }

}
