/*
 * Turns a no-argument callback into one of three actions on an AvatarEditor, chosen by the id
 * fixed at construction. invoke always returns the Kotlin Unit value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements Function0 {
    public final int actionId;
    public final AvatarEditor owner;

    public ActionRunnable(AvatarEditor model, int actionId) {
        this.actionId = actionId;
        this.owner = model;
    }

    @Override
    public final Object invoke() {
        int i = this.actionId;
        kotlin.Unit unit = UnitValue.INSTANCE;
        AvatarEditor model = this.owner;
        // Id 0 calls editColorOf with null and 1 undoes through the editor's history; any other
        // id, not only 2, redoes.
        switch (i) {
            case 0:
                model.editColorOf(null);
                return unit;
            case 1:
                model.history.undo();
                return unit;
            default:
                model.history.redo();
                return unit;
        }
    }
}
