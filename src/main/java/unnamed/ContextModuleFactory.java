/*
 * Builds a loader for the given context after putting a Unit value under KeyHolder.KEY in the
 * builder's extras map.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;

public final class ContextModuleFactory implements ContextFactory {
    @Override
    public final ConfiguredLoader create(Context context) {
        LoaderBuilder builder = new LoaderBuilder(context);
        ExtrasMap extras = (ExtrasMap)builder.extras;
        extras.put(KeyHolder.KEY, UnitValue.INSTANCE);
        return builder.build();
    }
}
