/*
 * A plain mutable holder of six boolean flags and a SerializersModule. It has no behavior; callers
 * set and read the fields directly.
 */
package unnamed;

import kotlinx.serialization.modules.SerializersModule;

public final class JsonPrinterOptions {
     public boolean isEnabled;
     public boolean isVisible;
     public boolean isFocused;
     public boolean isPressed;
     public boolean isSelected;
     public boolean isChecked;
     public SerializersModule listener;
}
