/*
 * Single Function1 that picks one of four behaviours by kind and reads its captured values from
 * arg0 to arg4. Kind 0 fills a LazyListScope with member sections, kind 1 sets scale, alpha and
 * transform origin on a LayerScope, kind 2 writes a verification request into a JsonBuilder, and
 * any other kind moves a selection handle. invoke casts the captures back to the types its kind
 * expects, so a capture of the wrong type fails with ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.MutableState;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class LambdaAdapter implements Function1 {

    /**
     * Chooses the branch in invoke: 0, 1 and 2 have their own cases, and every other value falls
     * to the selection-handle default.
     */
    public final int kind;
    public final Object arg0;
    public final boolean arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * Sets kind 3, which reaches the default branch; the first LongHolder receives the packed
     * position and the second is reset to 0.
     */
    public LambdaAdapter(LongHolder longHolder, SelectionManager manager, boolean z, SelectionHandle handle, LongHolder longHolder2) {
        this.kind = 3;
        this.arg0 = longHolder;
        this.arg2 = manager;
        this.arg1 = z;
        this.arg3 = handle;
        this.arg4 = longHolder2;
    }

    /**
     * Sets kind 1; z chooses between snapping to the active state and following the two animated
     * values.
     */
    public LambdaAdapter(boolean z, SelectionState selectionState, Function0 callback2, AnimatedState scaleState, AnimatedState alphaState) {
        this.kind = 1;
        this.arg1 = z;
        this.arg0 = selectionState;
        this.arg2 = callback2;
        this.arg3 = scaleState;
        this.arg4 = alphaState;
    }

    /**
     * obj goes to arg0, obj2 to arg2, obj3 to arg3, obj4 to arg4 and the boolean to arg1, so the
     * argument order differs from the field order.
     */
    public LambdaAdapter(Object obj, Object obj2, Object obj3, Object obj4, boolean z, int i) {
        this.kind = i;
        this.arg0 = obj;
        this.arg1 = z;
        this.arg2 = obj2;
        this.arg3 = obj3;
        this.arg4 = obj4;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = kind;
        boolean z = arg1;
        Unit unit = Unit.INSTANCE;
        Object obj2 = arg4;
        Object obj3 = arg3;
        Object obj4 = arg2;
        Object obj5 = arg0;
        switch (i) {
            case 0:
                ChatMembers members = (ChatMembers) obj5;
                Function3 handler = (Function3) obj4;
                Function1 listener = (Function1) obj3;
                Function1 listener2 = (Function1) obj2;
                LazyListScope scope = (LazyListScope) obj;
                MemberEntry admin = members.admin;
                ItemList others = members.others;
                ItemList contacts = members.contacts;
                boolean z2 = z;
                // Sections appear in the order admin, self, contacts, others, and each is emitted
                // only when present or non-empty, so an empty member set adds nothing.
                if (admin != null) {
                    scope.stickyHeader("header.admin", "header", MemberHeaders.admin);
                    scope.item(admin.id(), "member", new ComposableLambdaImpl(-958190654, true, new AdminMemberRow(admin, z2, handler, listener, listener2)));
                }
                MemberEntry self = members.self;
                if (self != null) {
                    scope.stickyHeader("header.self", "header", MemberHeaders.self);
                    scope.item(self.id(), "member", new ComposableLambdaImpl(1039710841, true, new ScreenContent2(self, handler, listener, listener2, 1)));
                }
                if (contacts.isNotEmpty()) {
                    scope.stickyHeader("header.contacts", "header", MemberHeaders.contacts);
                    // Keys and content types for each index come from ClickDispatcher modes 6 and
                    // 7 over contacts; the others section uses modes 8 and 9 with selectors 2 and
                    // 3.
                    MemberKeySelector keySelector = new MemberKeySelector(0);
                    MemberKeySelector typeSelector = new MemberKeySelector(1);
                    int count = contacts.size;
                    ClickDispatcher keyFactory = new ClickDispatcher(6, keySelector, contacts);
                    ClickDispatcher typeFactory = new ClickDispatcher(7, typeSelector, contacts);
                    scope.items(count, keyFactory, typeFactory, new ComposableLambdaImpl(-1298009452, true, new MemberRows(contacts, z2, handler, listener, listener2, 0)));
                }
                if (others.isNotEmpty()) {
                    // Unlike the other sections, this header is composed from members itself
                    // rather than from a fixed MemberHeaders entry.
                    scope.stickyHeader("header.others", "header", new ComposableLambdaImpl(1993357575, true, new HeaderContent(0, members)));
                    MemberKeySelector keySelector = new MemberKeySelector(2);
                    MemberKeySelector typeSelector = new MemberKeySelector(3);
                    int count = others.size;
                    ClickDispatcher keyFactory = new ClickDispatcher(8, keySelector, others);
                    ClickDispatcher typeFactory = new ClickDispatcher(9, typeSelector, others);
                    scope.items(count, keyFactory, typeFactory, new ComposableLambdaImpl(-1298009452, true, new MemberRows(others, z2, handler, listener, listener2, 1)));
                }
                return unit;

            case 1:
                StateHolder active = ((SelectionState) obj5).active;
                Function0 originSource = (Function0) obj4;
                FloatState scale = (FloatState) obj3;
                FloatState alpha = (FloatState) obj2;
                LayerScope layerScope = (LayerScope) obj;
                // When z is set the layer snaps: active gives scale 1.0 and alpha 1.0, inactive
                // gives scale 0.8 and alpha 0.0. Otherwise the animated scale and alpha states are
                // read.
                layerScope.setScaleX(!z ? ((Number) scale.getValue()).floatValue() : ((Boolean) ((MutableState) active).getValue()).booleanValue() ? 1.0f : 0.8f);
                layerScope.setScaleY(!z ? ((Number) scale.getValue()).floatValue() : ((Boolean) ((MutableState) active).getValue()).booleanValue() ? 1.0f : 0.8f);
                layerScope.setAlpha(!z ? ((Number) alpha.getValue()).floatValue() : ((Boolean) ((MutableState) active).getValue()).booleanValue() ? 1.0f : 0.0f);
                // The origin is fetched from the callback on every invocation rather than captured
                // once.
                layerScope.setTransformOrigin(((TransformOriginBox) originSource.invoke()).value);
                return unit;

            case 2:
                VerificationRequest verification = (VerificationRequest) obj4;
                DeviceInfo device = (DeviceInfo) obj2;
                JsonBuilder builder = (JsonBuilder) obj;
                builder.putString("phone", (String) obj5);
                builder.putBoolean("force_phone_verification", z);
                Map content = builder.content;
                JsonFormat json = builder.json;
                ModelSerializer serializer = (ModelSerializer) VerificationRequest.Companion.serializer();
                // Nested objects are encoded with their own serializers and stored straight into
                // the builder's content map.
                content.put("verification", JsonEncoding.encode(json, verification, serializer));
                // app_token is written only when non-null; otherwise the key is absent from the
                // JSON.
                if (((String) obj3) != null) {
                    builder.putString("app_token", (String) obj3);
                }
                ModelSerializer deviceSerializer = (ModelSerializer) DeviceInfo.Companion.serializer();
                content.put("device", JsonEncoding.encode(json, device, deviceSerializer));
                return unit;

            default:
                LongHolder position = (LongHolder) obj5;
                SelectionManager manager = (SelectionManager) obj4;
                SelectionHandle handle = (SelectionHandle) obj3;
                LongHolder position2 = (LongHolder) obj2;
                // The packed position is stored in the first holder before update runs, because
                // the assignment is evaluated as the argument. Afterwards the second holder is
                // zeroed and activeHandle is set to -1.
                manager.update(handle, position.value = PositionCodec.pack(manager.positionOf(z)));
                position2.value = 0L;
                manager.activeHandle = -1;
                return unit;
        }
    }
}
