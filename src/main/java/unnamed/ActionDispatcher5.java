package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.qrcode.QRCodePickerFragment;
import kotlin.Unit;

public final class ActionDispatcher5 implements SuspendFunction2 {
    public final int caseId;

    public ActionDispatcher5(int caseId, byte b) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object model, Object state) {
        switch (this.caseId) {
            case 0:
                return ((TimelineOutput) model).getValue((Integer) state);
            case 1:
                return ((TimelineOutput) model).getLabel((Integer) state);
            case 2:
                QRCodePickerFragment fragment = (QRCodePickerFragment) model;
                DialogViewBinder composite = (DialogViewBinder) state;
                fragment.getClass();
                composite.getClass();
                composite.setMessageRes(R.string.qrcode_permissions_message);
                composite.addPositiveButton(R.string.go_to_permissions_settings, new AppSettingsAction(composite, 0), false);
                DialogViewBinder.addNegativeButton(composite, R.string.cancel, new TaskDispatcher2(25, fragment), 2);
                return Unit.INSTANCE;
            case 3:
                Composer composer = (Composer) model;
                ((Integer) state).getClass();
                SettingsComposables.renderEmptyState(Flags.bit(1), composer);
                return Unit.INSTANCE;
            case 4:
                Bounds2 a = (Bounds2) model;
                Bounds2 b = (Bounds2) state;
                a.getClass();
                b.getClass();
                // The vertical coordinate is packed in the low 32 bits.
                float y = Float.intBitsToFloat((int) (b.getOffset() & 0xffffffffL));
                return y >= a.top && y < a.bottom;
            case 5:
                Bounds2 a2 = (Bounds2) model;
                Bounds2 b2 = (Bounds2) state;
                a2.getClass();
                b2.getClass();
                // The horizontal coordinate is packed in the high 32 bits.
                float x = Float.intBitsToFloat((int) (b2.getOffset() >> 32));
                return x >= a2.left && x < a2.right;
            case 6:
                Scope scope = (Scope) model;
                Handshake handshake = (Handshake) state;
                Boolean bool = handshake.flag;
                StickerCategoryId stickerCategoryId = Matchers.DEFAULT;
                return CollectionUtilsKt.combine(bool, Matchers.match(new EmojiSupportMatch(handshake.value), ImageContent.mediumSpring, scope));
            case 7:
                return ((EmojiSupportMatch) state).value;
            case 8:
                return ((ProtocolDefaults) state).defaultValue;
            case 9:
                Scope scope2 = (Scope) model;
                Keys keys = (Keys) state;
                return CollectionUtilsKt.combine(Matchers.match(new KeyValue(keys.value), ImageContent.stiffSpring, scope2), keys.extra);
            case 10:
                return ((KeyValue) state).value;
            case 11:
                Span span = (Span) model;
                boolean booleanValue = ((Boolean) state).booleanValue();
                Selection3 selection = span.getSelection();
                if (selection != null && booleanValue) {
                    selection = new Selection3(selection.end, selection.start, true);
                }
                return selection;
            case 12:
                return ((AnchorSet) state).snapshot();
            case 13:
                return CollectionUtilsKt.singletonListOf(((ViewModelState) state).getValue());
            case 14:
                CallFragment callFragment = (CallFragment) model;
                DialogViewBinder composite2 = (DialogViewBinder) state;
                callFragment.getClass();
                composite2.getClass();
                composite2.setMessageRes(R.string.voip_permissions_message);
                composite2.addPositiveButton(R.string.go_to_permissions_settings, new PermissionCallback(callFragment, 0), false);
                composite2.addCancelButton();
                return Unit.INSTANCE;
            case 15:
                return (StateValue) ((MutableState) (ObservableState) ((StateHolder) state).entry.current).getValue();
            case 16:
                return ((TimelineOutput) model).getLabel((Integer) state);
            case 17:
                return ((TimelineOutput) model).getValue((Integer) state);
            case 18:
                return ((TimelineOutput) model).getCount((Integer) state);
            case 19:
                return ((TimelineOutput) model).getIndex((Integer) state);
            case 20:
                UrlBuilder urlBuilder = (UrlBuilder) model;
                UrlBuilder it = (UrlBuilder) state;
                urlBuilder.getClass();
                it.getClass();
                urlBuilder.queryBuilder.put("allow_duplicate", "1");
                return Unit.INSTANCE;
            default:
                androidx.fragment.app.Fragment activity = (androidx.fragment.app.Fragment) model;
                DialogViewBinder builder = (DialogViewBinder) state;
                activity.getClass();
                builder.getClass();
                builder.setMessageRes(R.string.voip_permissions_message);
                builder.addPositiveButton(R.string.go_to_permissions_settings, new SettingsActionTask(13, activity), false);
                builder.addCancelButton();
                return Unit.INSTANCE;
        }
    }

    // Always dispatches to case 3; the argument is ignored.
    public ActionDispatcher5(int initialState) {
        this.caseId = 3;
    }
}
