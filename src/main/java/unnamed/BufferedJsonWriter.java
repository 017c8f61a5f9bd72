/*
 * One class serves several unrelated roles, told apart by kind and by what buffer holds: a
 * growable char[] text sink with JSON quoting and escaping, a small set of longs in a long[], a
 * LinkedHashMap of weakly held observer lists, a map of patterns, a forwarder to an
 * ItemDispatcher, and a text holder. Each method casts buffer to the type its role expects, so
 * calling a method of another role throws ClassCastException. In the char[] role, ensureCapacity
 * must run before each write into the array, and size marks the end of the written text.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import androidx.room.driver.SupportSQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class BufferedJsonWriter implements JsonSink {
    // Selects which of the merged roles this instance serves
    public int kind;
    public Object buffer;
    /**
     * Count of used slots in the char or long array; in the observer role it instead counts calls
     * to pruneCache.
     */
    public int size;

    /**
     * With addParens, buffer holds TextConcat.concat(')', "(", text) and size becomes len + 1 (len
     * 5 gives 6); without it, the text and len are kept as given.
     */
    public BufferedJsonWriter(String parensIfNot, int len, boolean addParens) {
        kind = 1;
        buffer = addParens ? TextConcat.concat(')', "(", parensIfNot) : parensIfNot;
        size = addParens ? len + 1 : len;
    }

    /**
     * Skips ":memory:" in any letter case and blank names, which have no file on disk; a failed
     * delete is only logged, not rethrown.
     */
    public static void deleteDatabaseFile(String fileName) {
        if (fileName.equalsIgnoreCase(":memory:") || fileName.trim().length() == 0) {
            return;
        }
        Log.w("SupportSQLite", "deleting the database file: " + fileName);
        try {
            SQLiteDatabase.deleteDatabase(new File(fileName));
        } catch (Exception e) {
            Log.w("SupportSQLite", "delete failed: ", e);
        }
    }

    /**
     * Keeps the longs as a set, so a value already present is ignored. Growth takes the larger of
     * size + 1 and twice the length: a full array of 4 grows to 8, and an empty one grows to 1.
     */
    public final void addLong(long j) {
        if (!containsLong(j)) {
            long[] jArr = (long[]) buffer;
            if (size >= jArr.length) {
                jArr = Arrays.copyOf(jArr, Math.max(size + 1, jArr.length * 2));
                buffer = jArr;
            }
            jArr[size] = j;
            size++;
        }
    }

    /**
     * Sweeps on every eleventh call. Calls 1 to 10 only raise size from 0 to 10, and the call that
     * finds 10 resets it to 0 and sweeps. Entries whose weak referent is gone are dropped, and a
     * key whose list ends up empty, or has a single dead entry, is removed.
     */
    public final void pruneCache() {
        int i = size;
        size = i + 1;
        if (i < 10) {
            return;
        }
        size = 0;
        Iterator it = ((LinkedHashMap) buffer).values().iterator();
        while (it.hasNext()) {
            ArrayList<WeakEntry> observers = (ArrayList<WeakEntry>) it.next();
            if (observers.size() <= 1) {
                WeakEntry weakEntry = (WeakEntry) kotlin.collections.CollectionsKt.firstOrNull(observers);
                if ((weakEntry != null ? weakEntry.ref.get() : null) == null) {
                    it.remove();
                }
            } else {
                int count = observers.size();
                int removeIdx = 0;
                for (int i2 = 0; i2 < count; i2++) {
                    // Subtracting the removals made so far keeps the index on the next unvisited
                    // entry. For [cleared, B, C], step 0 removes index 0, then steps 1 and 2 read
                    // B and C at indices 0 and 1.
                    int currentIdx = i2 - removeIdx;
                    if (observers.get(currentIdx).ref.get() == null) {
                        observers.remove(currentIdx);
                        removeIdx++;
                    }
                }
                if (observers.isEmpty()) {
                    it.remove();
                }
            }
        }
    }

    @Override
    public final void writeChar(char c) {
        ensureCapacity(size, 1);
        ((char[]) buffer)[size++] = c;
    }

    /**
     * The fast path copies the whole string between quotes, then scans the copy; if no char has a
     * nonzero ESCAPE_CODES entry, it only closes the quote. For "ab" at size 0 it writes quote, a,
     * b, quote and leaves size 4. A null string throws before anything is written.
     */
    @Override
    public final void writeString(String s) {
        s.getClass();
        int length = s.length();
        int offset = size;

        // write leading quote
        ensureCapacity(offset, length + 2);
        char[] sink = (char[]) buffer;
        sink[offset++] = '"';

        // copy chars from input coming from index 0 and insert at offset
        s.getChars(0, length, sink, offset);

        // position of the trailing quote
        int quoteOffset = offset + length;
        for (int i = offset; i < quoteOffset; i++) {
            char c = sink[i];

            if (c >= EscapeTable.ESCAPE_CODES.length || EscapeTable.ESCAPE_CODES[c] == 0) {
                continue;
            }
            // rewrite from the first character that needs escaping onwards
            for (int k = i - offset; k < s.length(); k++) {
                // From the first escaped char on, source index k is reread and the already copied
                // tail is overwritten. Reserving two slots per step covers either a backslash pair
                // or a plain char.
                ensureCapacity(i, 2);
                char character = s.charAt(k);
                if (character < EscapeTable.ESCAPE_CODES.length) {
                    byte method = EscapeTable.ESCAPE_CODES[character];
                    if (method != (byte) 0) {
                        // Code 1 writes the whole replacement string from ESCAPES; any other
                        // nonzero code is written as a backslash followed by that code as a char.
                        if (method == (byte) 1) {
                            String escaped = EscapeTable.ESCAPES[character];
                            escaped.getClass();
                            ensureCapacity(i, escaped.length());
                            // buffer is read again after each ensureCapacity because growth
                            // replaces the array, which would leave the local sink stale.
                            char[] dest = (char[]) buffer;
                            escaped.getChars(0, escaped.length(), dest, i);
                            i += escaped.length();
                            size = i;
                        } else {
                            char[] dest2 = (char[]) buffer;
                            dest2[i] = '\\';
                            dest2[i + 1] = (char) method;
                            size = i + 2;
                            i += 2;
                        }
                    } else {
                        char[] dest3 = (char[]) buffer;
                        dest3[i] = character;
                        i++;
                    }
                } else {
                    char[] dest4 = (char[]) buffer;
                    dest4[i] = character;
                    i++;
                }
            }
            ensureCapacity(i, 1);
            char[] dest5 = (char[]) buffer;
            dest5[i] = '"';
            size = i + 1;
            return;
        }
        sink[quoteOffset] = '"';
        size = quoteOffset + 1;
    }

    public final boolean containsLong(long j) {
        for (int i = 0; i < size; i++) {
            if (((long[]) buffer)[i] == j) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes the decimal digits raw through writeName, without quotes, so -42 adds three chars.
     */
    @Override
    public final void writeLong(long j) {
        String jStringValue = String.valueOf(j);
        writeName(jStringValue);
    }

    /**
     * Copies the text raw, with no quotes or escaping; an empty name leaves buffer untouched.
     */
    @Override
    public final void writeName(String name) {
        int length = name.length();

        if (length == 0) {
            return;
        }

        ensureCapacity(size, length);

        char[] sink = (char[]) buffer;
        name.getChars(0, name.length(), sink, size);
        size += length;
    }

    /**
     * Grows when the array length is at most offset + len, so one spare slot always remains. The
     * new length is the larger of twice offset and offset + len: length 16, offset 14, len 4 gives
     * 28, and offset 0, len 5 gives 5.
     */
    public final void ensureCapacity(int offset, int len) {
        int minEnd = offset + len;

        char[] sink = (char[]) buffer;

        if (sink.length <= minEnd) {
            int doubled = offset * 2;
            buffer = Arrays.copyOf(sink, minEnd < doubled ? doubled : minEnd);
        }
    }

    /**
     * Needs buffer to hold an ItemDispatcher, as the last constructor sets; the database is
     * wrapped in a SupportSQLiteConnection before dispatch.
     */
    public final void dispatchRange(SupportSQLiteDatabase input, int viewport, int index) {
        ItemDispatcher pagerItemProvider = (ItemDispatcher) buffer;
        pagerItemProvider.dispatch(new SupportSQLiteConnection(input), viewport, index);
    }

    /**
     * Synchronized on this instance; putting a pattern under an existing key replaces the old one.
     */
    public final synchronized void putPattern(String str, Pattern pattern) {
        Map patterns = (Map) buffer;
        patterns.put(str, pattern);
    }

    /**
     * Removes the first match by shifting later entries one slot left; an absent value changes
     * nothing. For [3, 5, 7], removing 5 leaves [3, 7] with size 2.
     */
    public final void removeLong(long j) {
        for (int i = 0; i < size; i++) {
            if (j == ((long[]) buffer)[i]) {
                int size = this.size - 1;
                while (i < size) {
                    int i2 = i + 1;
                    long[] jArr = (long[]) buffer;
                    jArr[i] = jArr[i2];
                    i = i2;
                }
                this.size--;
                return;
            }
        }
    }

    /**
     * Keeps each key's list in descending rank. The new entry goes before the first entry whose
     * rank is at most j, or replaces that entry when it refers to the same containerScope. Ranks
     * [9, 5, 2] plus a 5 from another scope give [9, 5, 5, 2]. Each call then counts toward the
     * pruneCache sweep.
     */
    public final void addObserver(ObserverKey observerKey, ObserverTarget containerScope, Map map, long j) {
        LinkedHashMap<ObserverKey, List<WeakEntry>> observers = (LinkedHashMap<ObserverKey, List<WeakEntry>>) buffer;

        List<WeakEntry> existing = observers.get(observerKey);
        List<WeakEntry> composed = existing;
        if (composed == null) {
            composed = new ArrayList<>();
            observers.put(observerKey, composed);
        }

        ArrayList arrayList = (ArrayList) composed;

        WeakEntry containerData = new WeakEntry(new WeakReference<>(containerScope), map, j);
        if (arrayList.isEmpty()) {
            arrayList.add(containerData);
        } else {
            boolean inserted = false;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                WeakEntry other = (WeakEntry) arrayList.get(i);
                if (j >= other.rank) {
                    boolean b = other.ref.get() == containerScope;
                    if (b) {
                        arrayList.set(i, containerData);
                    } else {
                        arrayList.add(i, containerData);
                    }
                    inserted = true;
                    break;
                }
            }
            // entries are kept in descending rank order, the lowest goes last
            if (!inserted) {
                arrayList.add(containerData);
            }
        }

        pruneCache();
    }

    /**
     * Only kind 3 renders the first size chars of the char buffer; other kinds fall back to
     * Object.toString.
     */
    @Override
    public String toString() {
        switch (kind) {
            default:
                return super.toString();
            case 3:
                return new String((char[]) buffer, 0, size);
        }
    }

    public BufferedJsonWriter(Object buffer, int size, int kind) {
        this.kind = kind;
        this.buffer = buffer;
        this.size = size;
    }

    // bit 2 of defaultsMask selects the default length of 0
    public BufferedJsonWriter(int len, int defaultsMask, String text) {
        this(text, (defaultsMask & 2) != 0 ? 0 : len, false);
    }

    public BufferedJsonWriter(int kind, byte b0) {
        this.kind = kind;
    }

    public BufferedJsonWriter() {
        kind = 7;
        buffer = new LinkedHashMap<>();
    }

    public BufferedJsonWriter(ItemDispatcher dispatcher, int size) {
        kind = 9;
        buffer = dispatcher;
        this.size = size;
    }
}
