/*
 * A three-argument composable lambda that paints the stored drawable with IconPainter. Both kinds
 * run the same code: unbox the first argument as a long, read flags from the third, then paint
 * when shouldExecute allows it or skip to the group end.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.graphics.drawable.Drawable;
import kotlin.jvm.functions.Function3;

public final class DrawableEffect implements Function3 {

    public final int kind;
    public final Drawable drawable;

    public DrawableEffect(Drawable drawable, int i) {
        this.kind = i;
        this.drawable = drawable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                long color = ColorStop.unbox(obj);
                Composer composer = (Composer) obj2;
                int flags = ((Number) obj3).intValue();
                // The mask takes bits 0 and 4 of flags: flags 16 gives (16 & 17) == 16, so false,
                // while flags 17 or 0 give true; the lowest bit is passed as the second argument.
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // The same composer that decided to execute is handed to the painter.
                    IconPainter.INSTANCE.paint(this.drawable, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                long color2 = ColorStop.unbox(obj);
                Composer composer2 = (Composer) obj2;
                int flags2 = ((Number) obj3).intValue();
                if (composer2.shouldExecute((flags2 & 17) != 16, flags2 & 1)) {
                    IconPainter.INSTANCE.paint(this.drawable, composer2, 48);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
