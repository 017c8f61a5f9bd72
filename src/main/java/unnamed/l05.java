package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Kotlin's shared empty map (emptyMap()) under the short name the files read it by. */
public final class l05 {
    public static final Map X = MapsKt.emptyMap();

    private l05() {
    }
}
