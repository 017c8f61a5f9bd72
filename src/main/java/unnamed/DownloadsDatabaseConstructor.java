/*
 * Function0 reference to DownloadsDatabase_Impl's no-argument constructor, kept as a shared
 * singleton.
 */
package unnamed;

import com.garvivel.messenger.attachments.downloads.DownloadsDatabase_Impl;
import kotlin.jvm.functions.Function0;

public final class DownloadsDatabaseConstructor extends FunctionReference implements Function0 {
    public static final DownloadsDatabaseConstructor INSTANCE = new DownloadsDatabaseConstructor(0, DownloadsDatabase_Impl.class, "<init>", "<init>()V", 0);

    public DownloadsDatabaseConstructor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        // Each call builds a fresh database object; this class caches nothing.
        return new DownloadsDatabase_Impl();
    }
}
