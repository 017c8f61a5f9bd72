package unnamed;

import androidx.compose.material3.CardDefaults;

/**
 * A set of component defaults as the compiled screens load it (ContactShareUtils loads
 * DefaultSpecs.DEFAULT before reading the share card's surface colour): material3's card defaults.
 */
public final class DefaultSpec {
    public final CardDefaults defaults;

    public DefaultSpec(CardDefaults defaults) {
        this.defaults = defaults;
    }
}
