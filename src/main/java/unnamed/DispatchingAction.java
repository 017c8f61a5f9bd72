/*
 * A no-argument action whose kind decides what to do with one captured target. Kinds 0 to 2 return
 * getResult() from a ChangeRoomControls, a ComponentHelper or a ColorPickerFragment. Kind 3 builds
 * an OffsetTable from a SpanOffsetMap. Kind 4 launches a QR code picker with sign-in title and
 * message strings. Any other kind sets a MutableIntState to 1. The target must have the type its
 * kind casts to.
 */
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.changeroom.legacy.ChangeRoomControls;
import com.garvivel.messenger.changeroom.legacy.colorpicker.ColorPickerFragment;

import java.util.ArrayList;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function0;

public final class DispatchingAction implements Function0 {
    public final int kind;
    public final Object target;

    public DispatchingAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0:
                return ((ChangeRoomControls) target).getResult();
            case 1:
                return ((ComponentHelper) target).getResult();
            case 2:
                return ((ColorPickerFragment) target).getResult();
            case 3:
                // The offset table is rebuilt from the map's current segments on every invoke.
                return buildOffsetTable((SpanOffsetMap) target);
            case 4:
                ((ManagedActivityResultLauncher) target).launch(new QRCodePickerInfo(R.string.onboarding_signin_title, R.string.onboarding_signin_qrcode_message), null);
                return unit;
            default:
                ((MutableIntState) this.target).setValue(1);
                return unit;
        }
    }

    /**
     * Sizes the Catalog2 to the segment count, then adds each OffsetEntry in list order. For
     * example, offset 5 with key "a" is stored under the pair (5, "a"), and offset 7 with no key
     * is stored under 7.
     */
    private static OffsetTable buildOffsetTable(SpanOffsetMap spanOffsetMap) {
        ArrayList arrayList = spanOffsetMap.segments;
        Catalog2 catalog2 = new Catalog2(arrayList.size());
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            OffsetEntry offsetEntry = (OffsetEntry) arrayList.get(i);
            // Entries with a key are indexed by (offset, key), the others by offset alone
            OffsetTable.addEntry(catalog2, offsetEntry.key != null ? new PairKey(Integer.valueOf(offsetEntry.offset), offsetEntry.key) : Integer.valueOf(offsetEntry.offset), offsetEntry);
        }
        return new OffsetTable(catalog2);
    }
}
