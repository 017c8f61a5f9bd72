/*
 * Seven suspend handlers in one class, picked by caseIndex, each taking a ServiceLocator2 and a
 * RequestArgs payload. Cases 0, 5 and the default pass the payload to an
 * AccountVerificationNotifier. Cases 1 to 4 edit the user status map in a UserStatusRepository
 * (one user online or offline, a full reset, typing start, typing end) and then publish a copy of
 * that map on the repository's MutableStateFlow. invoke copies its arguments into a fresh instance
 * and runs it at once, so no per-call state is kept on the receiving instance.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.reflect.KClass;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.UuidSerializer;

import java.util.HashMap;

import kotlin.uuid.Uuid;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.functions.Function3;

public final class UserStatusUpdateLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Fixed at construction; 0 to 5 select their own case and every other value runs the default,
     * account-deleted-soon handler.
     */
    public final int caseIndex;
    /**
     * store and event are set by invoke on the fresh instance before invokeSuspend reads them.
     */
    public ServiceLocator2 store;
    public RequestArgs event;

    public UserStatusUpdateLambda(int arity, int caseIndex, Continuation completion) {
        super(arity, completion);
        this.caseIndex = caseIndex;
    }

    /**
     * Each call builds a new instance with the same case index, so store and event are never
     * shared between calls. The result of invokeSuspend is dropped and Unit returned. A caseIndex
     * above 5 becomes 6 here, which invokeSuspend also handles as its default.
     */
    @Override
    public final Object invoke(Object locatorArg, Object payloadArg, Object completionArg) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        ServiceLocator2 locator = (ServiceLocator2) locatorArg;
        RequestArgs payload = (RequestArgs) payloadArg;
        Continuation completion = (Continuation) completionArg;
        switch (caseIndex) {
            case 0:
                 {
                    UserStatusUpdateLambda lambda = new UserStatusUpdateLambda(3, 0, completion);
                    lambda.store = locator;
                    lambda.event = payload;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                 {
                    UserStatusUpdateLambda lambda = new UserStatusUpdateLambda(3, 1, completion);
                    lambda.store = locator;
                    lambda.event = payload;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                 {
                    UserStatusUpdateLambda lambda = new UserStatusUpdateLambda(3, 2, completion);
                    lambda.store = locator;
                    lambda.event = payload;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 3:
                 {
                    UserStatusUpdateLambda lambda = new UserStatusUpdateLambda(3, 3, completion);
                    lambda.store = locator;
                    lambda.event = payload;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 4:
                 {
                    UserStatusUpdateLambda lambda = new UserStatusUpdateLambda(3, 4, completion);
                    lambda.store = locator;
                    lambda.event = payload;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 5:
                 {
                    UserStatusUpdateLambda lambda = new UserStatusUpdateLambda(3, 5, completion);
                    lambda.store = locator;
                    lambda.event = payload;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    UserStatusUpdateLambda lambda = new UserStatusUpdateLambda(3, 6, completion);
                    lambda.store = locator;
                    lambda.event = payload;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int caseIndex = this.caseIndex;
            // Chat id given to a user coming online who has no earlier entry.
            long defaultTime = 0L;
            Unit returnValue = null;
            Unit unit = Unit.INSTANCE;
            switch(caseIndex) {
                case 0:
                     {
                        ServiceLocator2 locator = this.store;
                        RequestArgs payload = this.event;
                        // Rethrows if result carries a failure, before any handler work is done.
                        ResultKt.throwOnFailure(result);
                        AccountVerificationNotifier notifier = (AccountVerificationNotifier) locator.messageStore.get();
                        // The fetched notifier is only null-checked; the logging call is static
                        // and receives the payload alone.
                        notifier.getClass();
                        AccountVerificationNotifier.logIdVerificationFailed(payload);
                        return unit;
                    }
                case 1:
                     {
                        ServiceLocator2 locator = this.store;
                        RequestArgs payload = this.event;
                        ResultKt.throwOnFailure(result);
                         {
                            UserStatusRepository repository = (UserStatusRepository) locator.pingStore.get();
                            repository.getClass();
                            payload.getClass();
                            JSONObject json = payload.toJson();
                            // getString throws JSONException when uuid is absent; a present string
                            // that UuidUtils can't parse reaches Preconditions.fail instead.
                            String uuidString = json.getString("uuid");
                            uuidString.getClass();
                            Uuid uuid = UuidUtils.parse(uuidString);
                            if (uuid != null) {
                                // getBoolean also throws JSONException when online is absent or
                                // not a boolean.
                                boolean online = json.getBoolean("online");
                                HashMap statuses = repository.statuses;
                                // The message is built only when the user-status tag is loggable
                                // at level 3.
                                if (LogUtils.isLoggable(3, "user-status")) {
                                    LogUtils.println(3, "user-status", "set user " + uuid + " online: " + online, null);
                                }
                                // Going online keeps any typing chat id already stored, e.g. an
                                // entry with typing 42 becomes EnabledHolder(42, true); going
                                // offline removes the user entirely, dropping any typing state
                                // with it.
                                if (online) {
                                    EnabledHolder existing = (EnabledHolder) statuses.get(uuid);
                                    long time = existing != null ? existing.typing : defaultTime;
                                    statuses.put(uuid, new EnabledHolder(time, true));
                                } else {
                                    statuses.remove(uuid);
                                }
                                MutableStateFlow flow = repository.flow;
                                // A copy is published so later edits to statuses don't change a
                                // map collectors already hold; StateFlow skips a value equal to
                                // its current one, so an unchanged map notifies no one.
                                HashMap map = new HashMap(statuses);
                                flow.getClass();
                                flow.setValue(map);
                                returnValue = unit;
                            } else {
                                Preconditions.fail("invalid Uuid string");
                            }
                            return returnValue;
                        }
                    }
                case 2:
                     {
                        ServiceLocator2 locator = this.store;
                        RequestArgs payload = this.event;
                        ResultKt.throwOnFailure(result);
                         {
                            UserStatusRepository repository = (UserStatusRepository) locator.pingStore.get();
                            repository.getClass();
                            payload.getClass();
                            // The ItemList serializer is built from the shared Json module with
                            // UuidSerializer as its single type-argument serializer, so the
                            // payload decodes into a list of Uuid.
                            SerializersModule config = SerializationConfig.json.getSerializersModule();
                            KClass kClass = KotlinReflection.createKClass(ItemList.class);
                            KSerializer[] serializers = new KSerializer[1];
                            UuidSerializer serializer = UuidSerializer.INSTANCE;
                            serializers[0] = serializer;
                            ItemList list = (ItemList) ConverterUtils.decodeValue(payload, SerializersKt.serializer(config, kClass, (java.util.List) ArraysKt.asList(serializers), false));
                            HashMap statuses = repository.statuses;
                            // Replaces the whole map: each of the first size items becomes online
                            // with typing 0, anyone not listed is dropped, and a repeated Uuid
                            // keeps one entry.
                            statuses.clear();
                            Object[] items = list.items;
                            int count = list.size;
                            for (int i = 0; i < count; i++) {
                                statuses.put((Uuid) items[i], new EnabledHolder(0L, true));
                            }
                            if (LogUtils.isLoggable(3, "user-status")) {
                                LogUtils.println(3, "user-status", "reset user online status: " + statuses.values(), null);
                            }
                            MutableStateFlow flow = repository.flow;
                            HashMap map = new HashMap(statuses);
                            flow.getClass();
                            flow.setValue(map);
                            return unit;
                        }
                    }
                case 3:
                     {
                        ServiceLocator2 locator = this.store;
                        RequestArgs payload = this.event;
                        ResultKt.throwOnFailure(result);
                         {
                            UserStatusRepository repository = (UserStatusRepository) locator.pingStore.get();
                            repository.getClass();
                            payload.getClass();
                            JSONObject json = payload.toJson();
                            String uuidString = json.getString("uuid");
                            uuidString.getClass();
                            Uuid uuid = UuidUtils.parse(uuidString);
                            if (uuid != null) {
                                // optLong gives 0 when chat_id is missing or not numeric, the same
                                // value the other cases use for not typing.
                                long optLong = json.optLong("chat_id");
                                HashMap statuses = repository.statuses;
                                if (LogUtils.isLoggable(3, "user-status")) {
                                    LogUtils.println(3, "user-status", "set user " + uuid + " typing in chat: " + optLong, null);
                                }
                                // Also marks the user online, overwriting any earlier typing chat
                                // id.
                                statuses.put(uuid, new EnabledHolder(optLong, true));
                                MutableStateFlow flow = repository.flow;
                                HashMap map = new HashMap(statuses);
                                flow.getClass();
                                flow.setValue(map);
                                returnValue = unit;
                            } else {
                                Preconditions.fail("invalid Uuid string");
                            }
                            return returnValue;
                        }
                    }
                case 4:
                     {
                        ServiceLocator2 locator = this.store;
                        RequestArgs payload = this.event;
                        ResultKt.throwOnFailure(result);
                         {
                            UserStatusRepository repository = (UserStatusRepository) locator.pingStore.get();
                            repository.getClass();
                            payload.getClass();
                            JSONObject json = payload.toJson();
                            String uuidString = json.getString("uuid");
                            uuidString.getClass();
                            Uuid uuid = UuidUtils.parse(uuidString);
                            if (uuid != null) {
                                long optLong = json.optLong("chat_id");
                                HashMap statuses = repository.statuses;
                                EnabledHolder existing = (EnabledHolder) statuses.get(uuid);
                                // Only an end for the chat the user is stored as typing in takes
                                // effect; e.g. stored typing 42 with chat_id 7 changes nothing and
                                // publishes nothing. A user with no entry is not added.
                                if (existing != null && existing.typing == optLong) {
                                    if (LogUtils.isLoggable(3, "user-status")) {
                                        LogUtils.println(3, "user-status", "end user " + uuid + " typing in chat: " + optLong, null);
                                    }
                                    // Resets typing to 0 but keeps the user online.
                                    statuses.put(uuid, new EnabledHolder(0L, true));
                                    MutableStateFlow flow = repository.flow;
                                    HashMap map = new HashMap(statuses);
                                    flow.getClass();
                                    flow.setValue(map);
                                }
                                returnValue = unit;
                            } else {
                                Preconditions.fail("invalid Uuid string");
                            }
                            return returnValue;
                        }
                    }
                case 5:
                     {
                        ServiceLocator2 locator = this.store;
                        RequestArgs payload = this.event;
                        ResultKt.throwOnFailure(result);
                        // Unlike case 0, this case and the default call instance methods on the
                        // notifier with the raw payload.
                        AccountVerificationNotifier notifier = (AccountVerificationNotifier) locator.messageStore.get();
                        notifier.notifyAccountNotValidated(payload);
                        return unit;
                    }
                default:
                     {
                        ServiceLocator2 locator = this.store;
                        RequestArgs payload = this.event;
                        ResultKt.throwOnFailure(result);
                        AccountVerificationNotifier notifier = (AccountVerificationNotifier) locator.messageStore.get();
                        notifier.notifyAccountDeletedSoon(payload);
                        return unit;
                    }
            }
        } catch (Throwable t) {
            // rethrow never returns normally; the throw statement only lets this method end
            // without a return value.
            throw rethrow(t);
        }
    }

    /**
     * Throws x under an unchecked type parameter, so a checked exception passes through without
     * being declared or wrapped; the cast is not checked at run time.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
