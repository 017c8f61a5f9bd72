package unnamed;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.garvivel.messenger.chats.messages.ReactionWorker;
import com.garvivel.messenger.model.messages.MessagesDatabase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.uuid.Uuid;

/**
 * The reactions dialog's (MessagesFragment) job for a tap on the signed-in user's own row
 * (TaskDispatcher2 kind 27): the user's reaction on message messageId is stored as pending with
 * the given icon, where a null reaction takes the user's reaction back (an empty icon, as
 * MessageMenuResult.react stores it), and the reaction worker is started, which sends every pending
 * reaction (PUT or DELETE messages/<id>/react). The user is the signed-in account by which the
 * dialog marks its own row (CallerIdentityResolver.servicesState, as SeedValue reads it); with no
 * one signed in nothing is stored. The app starts WorkManager with its own configuration at start
 * (MessengerApplication), so the job asks for that instance without a context.
 */
@SuppressWarnings({"rawtypes", "unchecked", "deprecation"})
public final class SessionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long messageId;
    public final DbOpenerHolder database;
    public final String reaction;
    public Uuid user;
    public int label;

    public SessionJob(long messageId, DbOpenerHolder database, String reaction, Continuation completion) {
        super(2, completion);
        this.messageId = messageId;
        this.database = database;
        this.reaction = reaction;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SessionJob(messageId, database, reaction, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SessionJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                CallerIdentity account = (CallerIdentity) CallerIdentityResolver.servicesState.getValue();
                if (account == null || account.uuid == null) {
                    return Unit.INSTANCE;
                }
                user = account.uuid;
                label = 1;
                result = database.opener.ensureOpen(this);
                if (result == suspended) {
                    return suspended;
                }
            }
            // fall through: the database is open
            case 1: {
                ResultKt.throwOnFailure(result);
                MessagesDatabase db = (MessagesDatabase) result;
                MessageUpdateLambda store = new MessageUpdateLambda(db.messageDao(), messageId, user,
                        reaction != null ? reaction : "", true, null);
                label = 2;
                if (store.invoke(this) == suspended) {
                    return suspended;
                }
            }
            // fall through: the reaction is stored
            case 2: {
                ResultKt.throwOnFailure(result);
                // One send at a time, needing network; a request made while one runs runs after it.
                Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
                OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(ReactionWorker.class)
                        .setConstraints(constraints).build();
                WorkManager.getInstance().enqueueUniqueWork("messages.react", ExistingWorkPolicy.APPEND_OR_REPLACE, request);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
