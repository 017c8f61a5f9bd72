package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.uuid.Uuid;

/**
 * Static helpers the compiled code reaches under one name: the hash steps of data classes'
 * hashCode, toString's opening, the weight and padding modifiers of Compose layouts and the
 * relative line segments of vector paths.
 */
public final class ModifierPadding {
    private ModifierPadding() {
    }

    /** One hashCode step: (seed + hash of the value) * multiplier; int overflow wraps. */
    public static int combineHash(int seed, int multiplier, Object value) {
        return (seed + value.hashCode()) * multiplier;
    }

    public static int hashWith(int seed, int multiplier, Object value) {
        return (seed + value.hashCode()) * multiplier;
    }

    public static int mixHash(int seed, int multiplier, Object value) {
        return (seed + value.hashCode()) * multiplier;
    }

    /** toString's opening: prefix, the uuid, then three more parts, for the caller to go on. */
    public static StringBuilder buildUuidPrefix(String prefix, Uuid uuid, String part1, String part2, String part3) {
        return new StringBuilder(prefix).append(uuid).append(part1).append(part2).append(part3);
    }

    /** The share of a row's or column's space a child takes (RowScope/ColumnScope.weight). */
    public static Modifier weight(float weight, Modifier modifier, boolean fill) {
        return modifier.then(new LayoutWeightElement(weight, fill));
    }

    public static Modifier withParam(float weight, Modifier modifier, boolean fill) {
        return modifier.then(new LayoutWeightElement(weight, fill));
    }

    /** Horizontal and vertical padding in dp. */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return PaddingCalculator.padding(modifier, horizontal, vertical);
    }

    /** Two relative line segments added to a vector path. */
    public static void addLines(float dx1, float dy1, List nodes, float dx2, float dy2) {
        PathNodes.addRelativeSegments(dx1, dy1, nodes, dx2, dy2);
    }
}
