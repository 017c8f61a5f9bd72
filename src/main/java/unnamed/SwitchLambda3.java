/*
 * A two-argument function whose behavior is chosen by id and which uses one stored int value.
 * Depending on id, it compares integers by closeness to value, appends paging query parameters,
 * inflates a menu resource, or draws a text composable from a string resource.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import io.ktor.http.URLBuilder;
import android.app.Activity;
import android.view.Menu;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda3 implements Function2 {
    public final int id;
    public final int value;

    /**
     * The argument order is swapped: the first argument becomes value and the second becomes id.
     */
    public SwitchLambda3(int i, int i2) {
        this.id = i2;
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i2 = this.value;
        switch (this.id) {
            case 0:
                // Orders by distance to value, ties by natural order
                int first = (Integer) obj;
                int second = (Integer) obj2;
                // Example with value 10: comparing 8 with 12 gives abs = 2 - 2 = 0, so the result
                // is signum(8 - 12) = -1 and 8 sorts first.
                int abs = Math.abs(first - i2) - Math.abs(second - i2);
                return abs == 0 ? Integer.signum(first - second) : Integer.signum(abs);
            case 1:
                URLBuilder build = (URLBuilder) obj;
                URLBuilder $receiver = (URLBuilder) obj2;
                build.getClass();
                $receiver.getClass();
                // offset is always 0 and count is value. The second builder is only null-checked.
                build.getParameters().append("offset", String.valueOf(0));
                build.getParameters().append("count", String.valueOf(i2));
                return unit;
            case 2:
                Activity activity = (Activity) obj;
                Menu menu = (Menu) obj2;
                activity.getClass();
                menu.getClass();
                // value is used as the menu resource id.
                activity.getMenuInflater().inflate(i2, menu);
                return unit;
            default:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // When the change bits say unchanged and no recomposition is forced, the text is
                // not redrawn and the group is skipped.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // value is used as the string resource id, and the text is drawn with the
                    // defaults selected by mask 262142.
                    Texts.text(ResourceUtils.loadString(i2, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
