/*
 * Reacts to account verification requests. Two methods post an "account" notification only when
 * the locally loaded CallerIdentity is missing or not identity-verified. One decodes the request
 * payload into a CallerIdentity and hands it to AccountUpdater, and one clears the verification
 * flag on the stored account. The notification methods read their strings through the
 * AppNotifier's own context, so the Args3 given to the constructor must be an AppNotifier at
 * runtime. daysUntilDeletion turns a request's creation time and a days_left count into the number
 * of days remaining.
 */
package unnamed;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;

import android.content.Context;

import com.garvivel.android.messenger.R;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.StateFlow;

public final class AccountVerificationNotifier {
    public final Context context;
    public final Args3 notifier;

    /**
     * The getClass call on args3 is a null check, so a null notifier fails here rather than at the
     * first notification.
     */
    public AccountVerificationNotifier(Args3 args3, Context context) {
        args3.getClass();
        this.notifier = args3;
        this.context = context;
    }

    /**
     * i is the fallback day count, kept when the payload has no readable "days_left"; any failure
     * reading it is logged under "coreui" and does not stop the method. The result is the number
     * of whole days from today to the creation date plus i, raised to at least 1. For example,
     * created 3 days ago with days_left 11, the target is 8 days ahead, giving 8; created 15 days
     * ago, the target is 4 days past, giving -4 and then 1.
     */
    public static int daysUntilDeletion(RequestArgs requestArgs, int i) {
        requestArgs.getClass();
        try {
            i = requestArgs.payload().getInt("days_left");
        } catch (Throwable th) {
            Log2.logError("coreui", th);
        }
        LocalDate date = TimeConverter.toOffsetDateTime(requestArgs.createdAt).toLocalDate();
        date = date.plusDays(i);
        LocalDate today = LocalDate.now();
        today.getClass();
        int days = (int) today.until(date, ChronoUnit.DAYS);
        return days < 1 ? 1 : days;
    }

    /**
     * Only writes a log line at level 4 under "coreui"; it posts nothing.
     */
    public static void logIdVerificationFailed(RequestArgs requestArgs) {
        requestArgs.getClass();
        if (LogUtils.isLoggable(4, "coreui")) {
            LogUtils.println(4, "coreui", "onIdVerificationFailed(" + requestArgs + ")", null);
        }
    }

    /**
     * Shows a notification with the days left before deletion, using 11 as the fallback count,
     * unless a verified identity is stored.
     */
    public final void notifyAccountDeletedSoon(RequestArgs requestArgs) {
        requestArgs.getClass();
        StateFlow dispatcher2 = CallerIdentityResolver.dispatcher;
        CallerIdentity callerIdentity = CallerIdentityResolver.load(this.context);
        if (callerIdentity == null || !callerIdentity.identityVerified) {
            int daysLeft = daysUntilDeletion(requestArgs, 11);
            Args3 args3 = this.notifier;
            args3.getClass();
            // The notifier given to the constructor is assumed to be an AppNotifier;
            // any other type fails this cast.
            AppNotifier notificationManagerWrapper = (AppNotifier) args3;
            Context context = notificationManagerWrapper.context;
            String string = context.getString(R.string.notify_account_deleted_soon_title);
            string.getClass();
            String message = context.getString(R.string.notify_account_deleted_soon_message, Integer.valueOf(daysLeft));
            message.getClass();
            // The second argument is 1 here and 0 in notifyAccountNotValidated; that value is the
            // only difference between the actions of the two notifications.
            ParentConsentLauncher action = new ParentConsentLauncher(args3, 1);
            // Both notification methods pass the same "account" tag and id 1.
            notificationManagerWrapper.showNotification("account", 1, NotificationChannelType.Default, string, message, action);
        }
    }

    /**
     * Decodes the raw payload string with the default Json instance; a payload that does not match
     * the CallerIdentity serializer throws from decodeFromString before any update runs. The value
     * returned is whatever AccountUpdater.update returns for this continuation.
     */
    public final Object loadVerification(RequestArgs requestArgs, DispatchSuspendLambda continuation) {
        AccountUpdater accountUpdater = AccountUpdater.INSTANCE;
        SerializersModule module = Json.Default.getSerializersModule();
        return AccountUpdater.update(this.context, (CallerIdentity) Json.Default.decodeFromString(CallerIdentity.Companion.serializer(), requestArgs.payload), continuation);
    }

    public final void notifyAccountNotValidated(RequestArgs requestArgs) {
        requestArgs.getClass();
        StateFlow dispatcher2 = CallerIdentityResolver.dispatcher;
        CallerIdentity callerIdentity = CallerIdentityResolver.load(this.context);
        if (callerIdentity == null || !callerIdentity.identityVerified) {
            // The computed day count is discarded, because the not-validated message takes no
            // arguments; only the days_left parsing and any error logging still happen.
            daysUntilDeletion(requestArgs, 20);
            Args3 args3 = this.notifier;
            args3.getClass();
            AppNotifier notificationManagerWrapper = (AppNotifier) args3;
            Context context = notificationManagerWrapper.context;
            String string = context.getString(R.string.notify_account_not_validated_title);
            string.getClass();
            String string2 = context.getString(R.string.notify_account_not_validated_message);
            string2.getClass();
            ParentConsentLauncher action = new ParentConsentLauncher(args3, 0);
            notificationManagerWrapper.showNotification("account", 1, NotificationChannelType.Default, string, string2, action);
        }
    }

    /**
     * Marks the stored account as no longer needing identity verification and saves it; with no stored
     * account this only logs.
     */
    public final Object onVerificationSuccess(RequestArgs requestArgs, DispatchSuspendLambda dispatchSuspendLambda) {
        if (LogUtils.isLoggable(4, "coreui")) {
            LogUtils.println(4, "coreui", "onIdVerificationSuccess(" + requestArgs + ")", null);
        }
        AccountUpdater accountUpdater = AccountUpdater.INSTANCE;
        Context context = this.context;
        AccountStore accountStore = new AccountStore(context);
        CallerIdentity callerIdentity = accountStore.initialAccount;
        if (callerIdentity != null) {
            ApiParentInfoBuilder apiParentInfoBuilder = new ApiParentInfoBuilder(callerIdentity);
            apiParentInfoBuilder.needsIdentityVerification = false;
            MainCoroutineDispatcher mainDispatcher = MainDispatcherHolder.main;
            // The save runs in StorageContext. A COROUTINE_SUSPENDED result is passed straight
            // back so the caller suspends; otherwise the method falls through to Unit.
            Object result = CoroutineLauncher.runIn(StorageContext.INSTANCE, new CoroutineTask3(accountStore, apiParentInfoBuilder, null), dispatchSuspendLambda);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
