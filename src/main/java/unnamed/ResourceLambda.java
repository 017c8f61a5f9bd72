package unnamed;

import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

/**
 * A lambda that needs the app's Resources, its body chosen by kind:
 * <ul>
 * <li>3, made as (3, catalog, resources): the name of an emotion for an avatar (ComposeTextHelper's
 * findEmotionSpan asks it for the emotion key it found): the catalog emotion under that key, named
 * in the locale of the resources; null when the catalog has no such emotion, so the key itself is
 * used.</li>
 * </ul>
 */
public final class ResourceLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ResourceLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 3: {
                ItemKey2 key = (ItemKey2) arg;
                EmotionEntry entry = (EmotionEntry) ((EmotionsCatalog) this.first).emotions.map.get(key);
                if (entry == null) {
                    return null;
                }
                return entry.emotion.nameFor((Resources) this.second);
            }
            default:
                throw new IllegalStateException("ResourceLambda: unknown kind " + this.kind);
        }
    }
}
