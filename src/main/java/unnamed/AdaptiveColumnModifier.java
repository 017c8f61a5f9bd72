/*
 * Supplies column parent data by reusing an incoming AdaptiveColumnData, or creating one if there
 * is none, and then overwriting only its alignment. Weight, priority and heights set by other
 * modifiers on the same child are therefore kept.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class AdaptiveColumnModifier extends Modifier.Node implements ParentDataProvider {
    public Alignment.Horizontal alignment;

    @Override
    public final Object createData(DensityScale density, Object parentData) {
        AdaptiveColumnData data;
        // getClass() here only serves to throw on a null density.
        density.getClass();
        if (parentData instanceof AdaptiveColumnData) {
            data = (AdaptiveColumnData) parentData;
        }
        else {
            data = null;
        }

        if (data == null) {
            data = new AdaptiveColumnData();
        }

        data.alignment = this.alignment;
        return data;
    }
}
