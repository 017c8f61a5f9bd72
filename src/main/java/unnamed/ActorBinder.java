package unnamed;

public final class ActorBinder extends ItemBinderBase {

    public static final ActorBinder DEFAULT = new ActorBinder(0, 1, 1);

    public ActorBinder(int intArgs, int objectArgs, int kind) {
        super(intArgs, objectArgs, kind);
    }

    @Override
    public final void bind(Arguments dialog, NodeApplier context, SlotWriterState property, RememberTracker target,
            OperationContext values) {
        // Expects the first object argument to be a Dialog2 and queues it as a side effect in the
        // target.
        Dialog2 instance = (Dialog2) dialog.objectAt(0);
        ((ActionList) target.sideEffects).add(instance);
    }
}
