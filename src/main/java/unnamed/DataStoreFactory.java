/*
 * Runs one of two lazy steps for a data store holder, with the step picked by caseIndex. Case 0
 * opens a file connection after registering its canonical path in a process-wide set under a
 * shared lock. The set lets at most one active store hold a given path. Any other index returns
 * the coordinator of the holder's existing storage connection.
 */
package unnamed;

import java.io.File;
import java.util.Set;
import kotlin.jvm.functions.Function0;

public final class DataStoreFactory implements Function0 {
    public final int caseIndex;
    public final DataStoreHolder storeHolder;

    public DataStoreFactory(DataStoreHolder storeHolder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.storeHolder = storeHolder;
    }

    @Override
    public Object invoke() {
        try {
            int index = this.caseIndex;
            DataStoreHolder holder = this.storeHolder;
            switch (index) {
                case 0:
                    FileStoreConfig config = holder.config;
                    // The path is made canonical so that different spellings of the same file map
                    // to a single set entry.
                    File canonicalFile = ((File) config.produceFile.invoke()).getCanonicalFile();
                    // The check and the add run under one lock so that two threads cannot both
                    // pass the contains test for the same path.
                    synchronized (FileStoreConfig.LOCK) {
                        String absolutePath = canonicalFile.getAbsolutePath();
                        Set activePaths = FileStoreConfig.ACTIVE_PATHS;
                        if (activePaths.contains(absolutePath)) {
                            StringBuilder message = new StringBuilder();
                            message.append("There are multiple DataStores active for the same file: ");
                            message.append(absolutePath);
                            message.append(". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).");
                            throw new IllegalStateException(message.toString().toString());
                        }

                        absolutePath.getClass();
                        activePaths.add(absolutePath);
                    }

                    return new FileStoreConnection(canonicalFile, config.serializer,
                            (InterProcessCoordinator) config.coordinatorProducer.apply(canonicalFile),
                            new IndexedCallback(20, canonicalFile));
                default:
                    // Reads the storage value, so it relies on that value being a
                    // FileStoreConnection.
                    return ((FileStoreConnection) holder.storage.getValue()).coordinator;
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions such as the IOException from getCanonicalFile escape invoke,
            // which declares none, without wrapping.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The cast to T is unchecked because of erasure, so the original throwable is thrown unchanged
     * and the return type only satisfies the throw expression.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
