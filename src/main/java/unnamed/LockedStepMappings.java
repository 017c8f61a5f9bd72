package unnamed;

/**
 * The switch map of MultiBranchCallback branch 23 over LockedStep: each step's case number (1 the
 * name check, 2 the last name, 3 disabled, 4 deleted), indexed by ordinal.
 */
public final class LockedStepMappings {
    public static final int[] $SwitchMap$unnamed$LockedStep;

    private LockedStepMappings() {
    }

    static {
        int[] ordinals = new int[LockedStep.values().length];
        ordinals[LockedStep.NameValidation.ordinal()] = 1;
        ordinals[LockedStep.LastName.ordinal()] = 2;
        ordinals[LockedStep.Disabled.ordinal()] = 3;
        ordinals[LockedStep.Deleted.ordinal()] = 4;
        $SwitchMap$unnamed$LockedStep = ordinals;
    }
}
