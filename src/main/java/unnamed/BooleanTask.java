/*
 * Zero-argument function over a call context, where the kind fixed at construction picks what
 * invoke checks. Kind 0 asks ParticipantsView about the context, and any other value tests the
 * context's status through CallStatusCompanion.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BooleanTask implements Function0 {

    public final CallContext source;

    public BooleanTask(CallContext source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final Object invoke() {

        switch (kind) {
            case 0:
                {
                    return ParticipantsView.matches(source);
                }
            default:
                {
                    return CallStatusCompanion.matches(source.status);
                }
        }

    }

    public final int kind;

}
