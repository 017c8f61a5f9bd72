package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActorBinder extends ItemBinderBase {

    public static final ActorBinder DEFAULT = new ActorBinder(0, 1, 1);

    public ActorBinder(int intArgs, int objectArgs, int kind) {
        super(intArgs, objectArgs, kind);
    }

    @Override
    public final void bind(Arguments dialog, NodeApplier context, SlotWriterState property, RememberTracker target,
            OperationContext values) {
        // Expects the first object argument to be a Function0 and queues it as a side effect in the
        // target.
        Function0 instance = (Function0) dialog.objectAt(0);
        ((ActionList) target.sideEffects).add(instance);
    }
}
