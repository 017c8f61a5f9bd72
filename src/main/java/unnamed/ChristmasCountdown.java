/*
 * Each invoke builds a fresh instance bound to the call's continuation and context, copying this
 * lambda's dataSource and variant, then runs invokeSuspend on it at once. Neither branch suspends,
 * so the result comes straight back from invoke. Every result carries the same 6, whether it is
 * text or an IndexHolder.
 */
package unnamed;

import android.content.Context;

import com.garvivel.android.messenger.R;

import java.time.LocalDate;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function3;

/**
 * Builds a tile's text: variant 0 counts down to Christmas, the other variant formats the
 * resolved caller's date (or yields an empty state when there is none).
 */
public final class ChristmasCountdown extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set only by invoke on the copy it creates, before invokeSuspend reads it.
     */
    public Context context;
    public final int variant;
    public final Bridge dataSource;

    public ChristmasCountdown(Bridge dataSource, Continuation continuation, int i) {
        super(3, continuation);
        this.variant = i;
        this.dataSource = dataSource;
    }

    @Override
    public final Object invoke(Object contextArg, Object managerArg, Object continuationArg) {
        int i = variant;
        Unit unit = Unit.INSTANCE;
        Bridge dataSource = this.dataSource;
        Context context = (Context) contextArg;
        BotManager botManager = (BotManager) managerArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (i) {
            case 0:
                ChristmasCountdown countdown = new ChristmasCountdown(dataSource, continuation, 0);
                countdown.context = context;
                return countdown.invokeSuspend(unit);
            default:
                ChristmasCountdown countdown2 = new ChristmasCountdown(dataSource, continuation, 1);
                countdown2.context = context;
                return countdown2.invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = variant;
        Context context = this.context;
        switch (i) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure; otherwise the resumed
                // value is ignored.
                ResultKt.throwOnFailure(result);
                LocalDate christmasDate = ChristmasDates.DATE;
                context.getClass();
                LocalDate localDate = ChristmasDates.DATE;
                localDate.getClass();
                LocalDate now = LocalDate.now();
                now.getClass();
                // The helper counts the days from today to the next occurrence of
                // ChristmasDates.DATE. relativeFutureDays may return null for that count, which
                // selects the "today" string.
                int j = MultiRoleHelper.daysUntilAnniversary(now, localDate);
                String relativeFutureDays = MultiRoleHelper.relativeFutureDays(context, j);
                String text;
                // The assignment inside the condition sets text only when a relative phrase
                // exists. A null from either call falls through to the "today" resource instead.
                if (relativeFutureDays != null
                        && (text = context.getString(R.string.tom_christmas_countdown, relativeFutureDays)) != null) {
                } else {
                    text = context.getString(R.string.tom_christmas_today);
                    text.getClass();
                }
                text.toString().getClass();
                return new CountdownText(text, 6);

            default:
                ResultKt.throwOnFailure(result);
                CallerIdentityResolver companion = CallerIdentityResolver.INSTANCE;
                // A null identity and an identity whose dateBirth is null are treated the same:
                // both produce the IndexHolder result.
                CallerIdentity resolve = CallerIdentityResolver.resolve(context);

                LocalDate date = null;
                if (resolve != null) {
                    date = resolve.dateBirth;
                }

                CountdownState state;
                if (date != null) {
                    String formatted = ChristmasDates.format(context, date).toString();
                    formatted.getClass();
                    state = new CountdownText(formatted, 6);
                } else {
                    state = new IndexHolder(6);
                }
                return state;
        }
    }
}
