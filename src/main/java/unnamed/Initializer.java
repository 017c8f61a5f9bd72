package unnamed;

import com.garvivel.messenger.messages.attachments.PendingAttachmentDatabase_Impl;
import com.garvivel.messenger.messages.links.LinkDatabase_Impl;
import kotlin.jvm.functions.Function0;

/**
 * A lazy initializer shared by several owners; index picks what it builds for target. 2: the link
 * database's LinkMetaDataDao; 4: LockedActivity's binding (its lazyBinding: the LockedBinding the
 * activity set as its content); 19: the PendingAttachmentDao of the attachments being sent.
 */
public final class Initializer implements Function0<Object> {
    public final int index;
    public final Object target;

    public Initializer(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 2:
                return new LinkMetaDataDao((LinkDatabase_Impl) this.target);
            case 4:
                return ((base.BindingActivity) this.target).getBinding();
            case 19:
                return new PendingAttachmentDao((PendingAttachmentDatabase_Impl) this.target);
            default:
                throw new IllegalArgumentException("Initializer " + this.index + " builds nothing for " + this.target);
        }
    }
}
