package unnamed;

/**
 * Selects one of two match checks by kind, against the call context itself or against its status.
 */
public final class BooleanTask implements wt5 {

    public final CallContext source;

    public BooleanTask(CallContext source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final Object d() {

        // Kind 0 checks the whole context, and any other kind checks only its status.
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
