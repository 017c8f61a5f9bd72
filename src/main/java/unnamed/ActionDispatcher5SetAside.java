package unnamed;

import androidx.compose.runtime.MutableState;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.qrcode.QRCodePickerFragment;
import kotlin.Unit;

/**
 * Set aside from ActionDispatcher5; stays out of the build (not in build/sources.txt).
 * These are the bodies of the kinds of ActionDispatcher5.invoke named below, moved here unchanged.
 * App code creates ActionDispatcher5 only with kinds 15 (RoleScreenKt) and 21 (ComposeUtils2's
 * VoIP permission alert, the default branch); the one-int constructor (kind 3) has no caller.
 * Kinds 3 and 7 compile as they stand and stay.
 * Nothing creates kinds 0 to 2, 4 to 6, 8 to 14 and 16 to 20 (every constructor form and kind
 * number grepped in Java and Kotlin; the class goes by no other name). Their bodies need:
 * kinds 0, 1 and 16 to 19 TimelineOutput; kind 2 QRCodePickerFragment and a DialogViewBinder
 * negative button taking a TaskDispatcher2; kinds 4 and 5 a packed offset (getOffset) that
 * Bounds2 does not have; kinds 6 and 9 Scope, Handshake, Keys, Matchers, StickerCategoryId and
 * FractionProvider (Compose animation internals); kinds 8 and 10 ProtocolDefaults and KeyValue;
 * kind 11 Span; kind 12 AnchorSet; kind 13 ViewModelState; kind 14 a PermissionCallback taking
 * a CallFragment; kind 20 a UrlBuilder.queryBuilder with put (it is an ObjectHolder). Content
 * for none of them is shown by any file.
 * Kind 15 (the saver of the role screen's swipe-to-dismiss state; it reads the state's current
 * value): its only creator, RoleScreenKt.swipeDismissRoleContent, is called only by its own
 * restart lambda (RoleContentBlock); it needs StateValue and a StateHolder.entry (the swipe
 * state's anchored-drag internals; unnamed.StateHolder is another holder), whose content nothing
 * shows.
 * ActionDispatcher5 throws IllegalStateException for these kinds.
 */
final class ActionDispatcher5SetAside {
    private ActionDispatcher5SetAside() {
    }

    static Object invoke(ActionDispatcher5 dispatcher, Object model, Object state) {
        switch (dispatcher.caseId) {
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
                throw new IllegalStateException("ActionDispatcher5 kind " + dispatcher.caseId);
        }
    }
}
