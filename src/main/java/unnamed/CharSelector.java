/*
 * Yields a character code for a position: kind 0 reads a Character from a MutableState, and any
 * other kind uses a CharMask whose cursor chooses between the mask char and newLength.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

public final class CharSelector implements IntCombiner {
    public final int kind;
    public final Object source;

    public CharSelector(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final int combine(int index, int newLength) {
        switch (kind) {
            case 0:
                return ((Character) ((MutableState) source).getValue()).charValue();
            default:
                var wrapper = (CharMask) this.source;
                // For example, with the cursor at 3, index 3 returns newLength and index 2 returns
                // the mask char's code.
                return ((MutableIntState) wrapper.cursor.state).getIntValue() != index ? ((Character) wrapper.maskChar.currentValue()).charValue() : newLength;
        }
    }
}
