/*
 * Compose function that resolves a Uuid through the image source's provider and collects the
 * result as lifecycle-aware State. The variant only selects which group key wraps the same work.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function3;

public final class UuidPainterLambda implements Function3 {
    public final int variant;
    public final ImageSource source;

    public UuidPainterLambda(ImageSource source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        ImageSource imageSource = this.source;
        Uuid uuid = (Uuid) obj;
        Provider provider = (Provider) obj2;
        switch (i) {
            case 0: {
                // This startGroup must pair with the endGroup below, so the work between them
                // stays inside one balanced composer group.
                provider.startGroup(-1962663968);
                State collected = StateCollectors.collectAsStateWithLifecycle(imageSource.provider.resolve(uuid), null, provider, 48);
                provider.endGroup(false);
                return collected;
            }
            default: {
                provider.startGroup(-664066697);
                State collected = StateCollectors.collectAsStateWithLifecycle(imageSource.provider.resolve(uuid), null, provider, 48);
                provider.endGroup(false);
                return collected;
            }
        }
    }
}
