/*
 * Picks platform-specific resolver parts by Android SDK level and combines them into a Resolver
 * for an activity. The source is fixed once per factory at construction, while the provider is
 * chosen on each createResolver call, so the two can come from different families.
 */
package unnamed;

import android.os.Build;
import androidx.fragment.app.FragmentActivity;

public final class ResolverFactory implements DefaultConstants {
    public final ResolverSource source;

    public ResolverFactory() {
        ResolverSource resolverSource;
        // API 34 and above uses the Android 14 source; anything lower uses the legacy source.
        if (Build.VERSION.SDK_INT >= 34) {
            resolverSource = Android14Source.SOURCE;
        } else {
            resolverSource = LegacyResolvers.SOURCE;
        }
        this.source = resolverSource;
        CollectionUtilsKt.arrayListOf(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }

    public final Resolver createResolver(FragmentActivity state) {
        int sdk = Build.VERSION.SDK_INT;
        ResolverProvider provider;
        // Three tiers: 34 and above, 30 to 33, below 30. Example: on API 31 the Android 11
        // provider is paired with the legacy source, because the source check needs 34.
        if (sdk >= 34) {
            provider = Android14Source.PROVIDER;
        } else if (sdk >= 30) {
            provider = Android11Source.PROVIDER;
        } else {
            provider = LegacyResolvers.PROVIDER;
        }
        return provider.create(state, this.source);
    }
}
