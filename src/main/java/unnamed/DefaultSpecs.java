package unnamed;

import androidx.compose.material3.CardDefaults;

/** The component defaults the compiled screens load (DefaultSpec): DEFAULT is material3's card defaults. */
public final class DefaultSpecs {
    public static final DefaultSpec DEFAULT = new DefaultSpec(CardDefaults.INSTANCE);

    private DefaultSpecs() {
    }
}
