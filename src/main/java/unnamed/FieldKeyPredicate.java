package unnamed;

import com.garvivel.messenger.changeroom.wardrobe.WardrobeDatabase;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow built when it is collected, from the target its kind names.
 * Kind 16 (WardrobeHistoryViewModel's wardrobe tab): the saved outfits of the WardrobeRepository,
 * the WardrobeItem rows that still hold an xavatar (FlushEventsAction 8), newest first, observed by
 * Room. An opened database is observed directly; otherwise the query waits until the database
 * provider opens it (DatabaseQueryLambda 15), as the model's history query does.
 */
public final class FieldKeyPredicate implements Flow {
    public final int kind;
    public final Object target;

    public FieldKeyPredicate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        switch (kind) {
            case 16: {
                DbOpener databaseProvider = ((WardrobeRepository) target).databaseProvider;
                Flow outfits;
                if (databaseProvider.dbOpened) {
                    outfits = RoomFlows.createFlow(((WardrobeDatabase) databaseProvider.getDb()).wardrobeDao().database, false, new String[]{"WardrobeItem"}, new FlushEventsAction(8));
                } else {
                    outfits = new SuspendDispatcher(11, new DatabaseQueryLambda(databaseProvider, null, 15));
                }
                return outfits.collect(collector, continuation);
            }
            default:
                throw new IllegalStateException("FieldKeyPredicate kind " + kind);
        }
    }
}
