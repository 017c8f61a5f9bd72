/*
 * Suspending two-argument lambda that fills in a survey question's UI and picks its behavior by
 * caseIndex. With 0 it sets a title and a click action on a SurveyCoroutineScope. With any other
 * value it sets the title, the answer choices and a submit action on a SurveyBuilder. invoke and
 * create each build a fresh instance carrying the same callbacks and question and store the
 * receiver on it. invokeSuspend then reads that receiver, so the receiver's type must match
 * caseIndex.
 */
package unnamed;

import android.content.Context;

import com.garvivel.android.messenger.R;

import java.util.ArrayList;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SurveyOptionsContinuation extends CoroutineLambda implements Function2 {
    public final int caseIndex;
    public final SurveyQuestion question;
    public final SurveyCallbacks callbacks;
    /**
     * Set by invoke or create before invokeSuspend runs. invokeSuspend casts it to the scope or
     * builder type chosen by caseIndex, so a mismatched type throws ClassCastException.
     */
    public Object receiver;

    public SurveyOptionsContinuation(int caseIndex, Continuation continuation, SurveyCallbacks callbacks, SurveyQuestion question) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.question = question;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object receiverObj, Object continuationObj) {
        return switch (caseIndex) {
            case 0 -> {
                SurveyCoroutineScope scope = (SurveyCoroutineScope) receiverObj;
                Continuation continuation = (Continuation) continuationObj;
                SurveyOptionsContinuation continuationSurveyOptionsContinuation = new SurveyOptionsContinuation(0, continuation, callbacks, question);
                continuationSurveyOptionsContinuation.receiver = scope;
                kotlin.Unit result = Unit2.INSTANCE;
                continuationSurveyOptionsContinuation.invokeSuspend(result);
                yield result;
            }
            default -> {
                SurveyBuilder builder = (SurveyBuilder) receiverObj;
                Continuation continuation = (Continuation) continuationObj;
                SurveyOptionsContinuation continuationSurveyOptionsContinuation = new SurveyOptionsContinuation(1, continuation, callbacks, question);
                continuationSurveyOptionsContinuation.receiver = builder;
                kotlin.Unit result = Unit2.INSTANCE;
                continuationSurveyOptionsContinuation.invokeSuspend(result);
                yield result;
            }
        };
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        return switch (caseIndex) {
            case 0 -> {
                SurveyOptionsContinuation instance = new SurveyOptionsContinuation(0, continuation, callbacks, question);
                instance.receiver = receiver;
                yield instance;
            }
            default -> {
                SurveyOptionsContinuation instance = new SurveyOptionsContinuation(1, continuation, callbacks, question);
                instance.receiver = receiver;
                yield instance;
            }
        };
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.Unit unit2 = Unit2.INSTANCE;
        return switch (caseIndex) {
            case 0 -> {
                SurveyCoroutineScope scope = (SurveyCoroutineScope) receiver;
                // Rethrows the exception if the resumed result carries a failure, before any UI
                // state is changed.
                ResultUtils.throwOnFailure(result);
                scope.setTitle(question.title);
                scope.addAction(new SurveyClickListener(callbacks, question, null, 2));
                yield unit2;
            }
            default -> {
                SurveyBuilder builder = (SurveyBuilder) receiver;
                ResultUtils.throwOnFailure(result);
                builder.setTitle(question.title);

                Context context = builder.context;
                ArrayList items = builder.items;
                // Yes/no questions ignore the options map. Yes gets id 1 and No gets id 0, added
                // in that order, and the submit lambda is built in variant 0; other question types
                // use variant 1.
                if (question.type == SurveyMeta.YesOrNo) {
                    String yesStr = context.getString(R.string.yes);
                    yesStr.getClass();
                    items.add(new SurveyChoice(1, yesStr));
                    String noStr = context.getString(R.string.no);
                    noStr.getClass();
                    items.add(new SurveyChoice(0, noStr));
                    builder.addAction(new SurveySubmitLambda(0, null, callbacks, question));
                } else {
                    Map options = question.options;
                    // A question without options still gets a title and a submit action, but no
                    // choices.
                    if(options == null) options = EmptyMaps.EMPTY;
                    // Option keys are numeric ids stored as strings
                    for (Object entryObj : options.entrySet()) {
                        Map.Entry entry = (Map.Entry) entryObj;
                        String label = (String) entry.getValue();
                        // A key such as "3" with value "Blue" becomes SurveyChoice(3, "Blue"). A
                        // non-numeric key throws NumberFormatException and stops the loop, leaving
                        // the choices added before it in place. Choices follow the map's iteration
                        // order.
                        int id = Integer.parseInt((String) entry.getKey());
                        label.getClass();
                        items.add(new SurveyChoice(id, label));
                    }
                    builder.addAction(new SurveySubmitLambda(1, null, callbacks, question));
                }

                yield unit2;
            }
        };
    }
}
