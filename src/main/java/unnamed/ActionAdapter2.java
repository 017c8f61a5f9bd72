/*
 * One Function1 that sends its map argument to one of three repository loaders, together with the
 * database stored at construction. Which loader runs depends on kind, and every branch returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionAdapter2 implements Function1 {
    public final int kind;
    public final ServerBotRepository repository;
    public final SupportDatabase database;

    /**
     * kind 0 loads attachments and kind 1 loads messages. Any other value, negative ones included,
     * loads chat users.
     */
    public ActionAdapter2(ServerBotRepository serverBotRepository, SupportDatabase supportDatabase, int i) {
        this.kind = i;
        this.repository = serverBotRepository;
        this.database = supportDatabase;
    }

    @Override // Function1
    public final Object invoke(Object arrayMap) {
        switch (this.kind) {
            case 0:
                ArrayMap2 arrayMap2 = (ArrayMap2)arrayMap;
                // getClass() serves as a null check, so a null argument throws
                // NullPointerException before the repository is reached.
                arrayMap2.getClass();
                this.repository.loadAttachments(this.database, arrayMap2);
                return Unit.INSTANCE;
            case 1:
                ArrayMap2 arrayMap3 = (ArrayMap2)arrayMap;
                arrayMap3.getClass();
                this.repository.loadMessages(this.database, arrayMap3);
                return Unit.INSTANCE;
            default:
                ArrayMap2 arrayMap4 = (ArrayMap2)arrayMap;
                arrayMap4.getClass();
                this.repository.loadChatUsers(this.database, arrayMap4);
                return Unit.INSTANCE;
        }
    }
}
