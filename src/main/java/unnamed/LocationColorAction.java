package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Undo step of AvatarEditor.setItemColor: puts the item location's previous colour and colour sync
 * back in one call, which registers the opposite step in turn (so undo and redo pair up).
 */
public final class LocationColorAction implements Function0 {
    public final AvatarEditor editor;
    public final LabeledItem location;
    public final int color;
    public final BodyRegion sync;

    public LocationColorAction(AvatarEditor editor, LabeledItem location, int color, BodyRegion sync) {
        this.editor = editor;
        this.location = location;
        this.color = color;
        this.sync = sync;
    }

    @Override
    public final Object invoke() {
        editor.setItemColor(location, color, sync);
        return Unit.INSTANCE;
    }
}
