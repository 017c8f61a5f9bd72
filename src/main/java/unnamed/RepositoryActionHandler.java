/*
 * Applies a stored record to a Database argument, chosen by kind. Kind 0 saves the record through
 * the repository's attachmentSource and returns Unit2.INSTANCE, and any other kind returns
 * whatever questionUpdater.update returns.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RepositoryActionHandler implements Function1 {
    public final int kind;
    public final MessageRepository host;
    public final RecordState payload;

    public RepositoryActionHandler(MessageRepository host, RecordState payload, int kind) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object argument) {
        Object result;
        int kind = this.kind;
        RecordState record = this.payload;
        MessageRepository repository = this.host;
        // The argument must be a Database, or the cast throws ClassCastException.
        Database database = (Database) argument;
        switch (kind) {
            case 0:
                repository.attachmentSource.save(database, record);
                result = Unit2.INSTANCE;
                break;
            default:
                result = repository.questionUpdater.update(database, record);
                break;
        }
        return result;
    }
}
