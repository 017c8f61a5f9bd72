/*
 * Adapts a QuizDao call to a one-argument function that returns Unit. With opCode 0 it passes the
 * value to loadAttachments as a LongKeyMap, and with any other opCode it passes it to
 * loadQuestions as a QuestionSet. Both calls also receive the stored SupportDatabase.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DispatchFunction5 implements Function1 {
    public final int opCode;
    public final QuizDao handler;
    public final SupportDatabase event;

    public DispatchFunction5(QuizDao handler, SupportDatabase event, int opCode) {
        super();
        this.opCode = opCode;
        this.handler = handler;
        this.event = event;
    }

    @Override
    public final Object invoke(Object value) {
        kotlin.Unit result = UnitValue.INSTANCE;
        switch (opCode) {
            case 0: {
                LongKeyMap attachments = (LongKeyMap) value;
                attachments.getClass();
                handler.loadAttachments(event, attachments);
                return result;
            }
            default: {
                QuestionSet questions = (QuestionSet) value;
                questions.getClass();
                handler.loadQuestions(event, questions);
                return result;
            }
        }
    }
}
