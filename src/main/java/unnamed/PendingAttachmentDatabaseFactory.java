/*
 * Function0 that returns a new PendingAttachmentDatabase_Impl on every invoke. The shared
 * Companion instance passes the class and its no-argument constructor signature to the
 * FunctionReference base.
 */
package unnamed;

import com.garvivel.messenger.messages.attachments.PendingAttachmentDatabase_Impl;
import kotlin.jvm.functions.Function0;

public final class PendingAttachmentDatabaseFactory extends FunctionReference implements Function0 {
    public static final PendingAttachmentDatabaseFactory Companion = new PendingAttachmentDatabaseFactory(0, PendingAttachmentDatabase_Impl.class, "<init>", "<init>()V", 0);

    public PendingAttachmentDatabaseFactory(final int n, final Class klass, final String s, final String s2, final int n2) {
        super(n, klass, s, s2, n2);
    }

    @Override
    public final Object invoke() {
        return new PendingAttachmentDatabase_Impl();
    }
}
