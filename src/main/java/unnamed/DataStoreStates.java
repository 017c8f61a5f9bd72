package unnamed;

import androidx.datastore.core.Data;
import androidx.datastore.core.Final;
import androidx.datastore.core.ReadException;
import androidx.datastore.core.UnInitialized;

/**
 * DataStore's read states (androidx.datastore.core.State: Data, ReadException, UnInitialized,
 * Final) are Kotlin-internal to datastore-core, so Kotlin code cannot name them; their classes are
 * public in bytecode, and StepDispatcher's step 25 (DataStore's data-flow mapping) reads them
 * through these.
 */
public final class DataStoreStates {
    private DataStoreStates() {
    }

    /** Whether the state is a failed read. */
    public static boolean isReadException(Object state) {
        return state instanceof ReadException;
    }

    /** The exception of a failed read. */
    public static Throwable readException(Object state) {
        return ((ReadException<?>) state).getReadException();
    }

    /** Whether the state holds data that was read. */
    public static boolean isData(Object state) {
        return state instanceof Data;
    }

    /** The data of a successful read. */
    public static Object dataValue(Object state) {
        return ((Data<?>) state).getValue();
    }

    /** Whether the state is one the data flow must never see: not read yet, or closed. */
    public static boolean isUnInitializedOrFinal(Object state) {
        return state instanceof UnInitialized || state instanceof Final;
    }
}
