package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handlers of the gender buttons in the child sign-up form (GenderOptionsLambda), chosen by
 * kind: kinds 1 (man) and 3 (boy) pick Gender.Boy, kinds 2 (woman) and 0 (girl) pick Gender.Girl.
 */
public final class GenderSelectCallback implements Function0 {
    public final ChildSignupState model;
    public final int kind;

    public GenderSelectCallback(ChildSignupState model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 2:
                this.model.gender.setValue(Gender.Girl);
                return Unit.INSTANCE;
            case 1:
            case 3:
                this.model.gender.setValue(Gender.Boy);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("GenderSelectCallback kind " + this.kind);
        }
    }
}
