/*
 * Holds the resume state of LockedFileAccess.acquire. It keeps the mutex, the input stream, the
 * file lock and the locked flag across a suspension so that acquire can resume where it stopped.
 * On resume it stores the result, flags labelBits and enters acquire again with itself.
 */
package unnamed;

import java.io.FileInputStream;
import java.nio.channels.FileLock;
import kotlinx.coroutines.sync.Mutex;

public final class FileLockContinuation extends SuspendContinuation {
    public Mutex lockOwner;
    public FileInputStream lockStream;
    public FileLock fileLock;
    public boolean locked;
    public Object result;
    public int labelBits;
    public final LockedFileAccess owner;

    public FileLockContinuation(LockedFileAccess access, SuspendContinuation continuation) {
        super(continuation);
        this.owner = access;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as resumed
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.acquire(null, this);
    }
}
