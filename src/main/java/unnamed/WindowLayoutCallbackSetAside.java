package unnamed;

import androidx.compose.runtime.MutableState;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Ref;

/**
 * WindowLayoutCallback's set-aside kind 2. This file stays out of the build.
 *
 * Kind 2 is protobuf's ManifestSchemaFactory (a CompositeMessageInfoFactory of
 * GeneratedMessageInfoFactory and the reflective DescriptorMessageInfoFactory, with
 * EmptyMessageInfoFactory as FALLBACK_FACTORY). Nothing creates kind 2: its only creator is
 * SchemaRegistry2 (a copy of protobuf's Protobuf.schemaFor), which nothing creates itself. It needs
 * more than small mends: ProtoMessageInfoFactory, ServiceLocator-as-MessageInfoFactory and
 * CompositeServiceLocator are the play-billing protobuf copy, whose real classes protobuf keeps
 * package-private (MessageInfoFactory, CompositeMessageInfoFactory, GeneratedMessageInfoFactory).
 * The lines below are WindowLayoutCallback's FALLBACK_FACTORY field and its constructor's case 2
 * as they stood.
 *
 * buildItems(int) is set aside too: no file calls it (no interface of the class declares it), and it
 * needs more than small mends: it reads LazyItemMeasurer's cached, useCached, cachedState and
 * measurer, which LazyItemMeasurer (a copy of Compose's lazy-layout measure internals) lacks, and
 * SnapshotHandle, ChatHostAccessor.currentSnapshot/makeCurrent, ScrollableFactory, ConstraintMath and
 * AnimationUpdate, whose content nothing shows. Its lines stand below unchanged but for its first
 * line and `this.value` -> `self.value`.
 *
 * getTimeMillis() (TimestampProvider; really material3's ripple colour producer: own tint, then
 * LocalRippleConfiguration's colour, then LocalContentColor) is set aside the same way: it reads value as
 * an ExpandableSurfaceNode, and the only instance holding one is made by ExpandableSurfaceNode itself
 * (new WindowLayoutCallback(18, this)), which only the set-aside BridgeSetAside.kt creates; no file calls
 * getTimeMillis() on a TimestampProvider. It needs TintState, LocalColor and StyleDefaults.defaultDispatcher
 * (material3 ripple internals) and Preconditions.currentValueOf. WindowLayoutCallback dropped
 * TimestampProvider from its supertypes for it (put it back, and this method, to restore it; ToggleStyle,
 * which nothing names, stores a WindowLayoutCallback as its TimestampProvider shape).
 */
final class WindowLayoutCallbackSetAside {
    public static final ProtoMessageInfoFactory FALLBACK_FACTORY = new ProtoMessageInfoFactory(1);

    static void initSetAside(WindowLayoutCallback self, int i) {
        switch (i) {
            case 2:
                ServiceLocator serviceLocator;
                try {
                    // This lookup only succeeds when the full protobuf runtime is on the
                    // classpath. Any failure falls back to FALLBACK_FACTORY.
                    Class<?> cls = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
                    Method declaredMethod = cls.getDeclaredMethod("getInstance", new Class[0]);
                    serviceLocator = (ServiceLocator) declaredMethod.invoke(cls, new Object[0]);
                } catch (Exception e) {
                    serviceLocator = FALLBACK_FACTORY;
                }
                // The built-in factory is listed first and the reflective or fallback one second.
                ServiceLocator[] serviceLocators = {ProtoMessageInfoFactory.DEFAULT_INSTANCE, serviceLocator};
                CompositeServiceLocator compositeServiceLocator = new CompositeServiceLocator();
                compositeServiceLocator.locators = serviceLocators;
                Charset charset = Charsets2.DEFAULT;
                self.value = compositeServiceLocator;
                return;
        }
    }

    static ArrayList buildItems(WindowLayoutCallback self, int i) {
        ArrayList arrayList = new ArrayList();
        LazyItemMeasurer lazyItems = (LazyItemMeasurer) self.value;
        // The snapshot is made current for the measurement and restored in finally, even when
        // measuring throws.
        SnapshotHandle snapshotHandle = ChatHostAccessor.currentSnapshot();
        SuspendAction6 readObserver = snapshotHandle != null ? snapshotHandle.getReadObserver() : null;
        SnapshotHandle previousSnapshot = ChatHostAccessor.makeCurrent(snapshotHandle);
        try {
            ScrollableFactory scrollableFactory = lazyItems.cached;
            // The cached factory is used unless useCached is false. In that case the factory is
            // read from state. A null factory yields an empty list.
            if (!lazyItems.useCached) {
                scrollableFactory = (ScrollableFactory) ((MutableState) lazyItems.cachedState).getValue();
            }
            if (scrollableFactory != null) {
                Ref.IntRef collectCounter = new Ref.IntRef();
                // One counter, starting at 1, is shared by all items built in this call.
                collectCounter.element = 1;
                List list = (List) scrollableFactory.callbackStart.lookup(i);
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    Argument argument = (Argument) list.get(index);
                    arrayList.add(lazyItems.measurer.measure(((Number) argument.first).intValue(), ((ConstraintMath) argument.second).value, false, new AnimationUpdate(null, collectCounter, list, i, scrollableFactory)));
                }
            }
        } finally {
            ChatHostAccessor.restoreCurrent(snapshotHandle, previousSnapshot, readObserver);
        }
        return arrayList;
    }

    static long getTimeMillis(WindowLayoutCallback self) {
        ExpandableSurfaceNode expandableSurfaceNode = (ExpandableSurfaceNode) self.value;
        long color = ((TintState) expandableSurfaceNode.shape.current).color;
        // 16 is treated as an unset color. Lookup order: own tint, then the style default, then
        // the content color.
        if (color != 16) {
            return color;
        }
        LocalColor localColor = (LocalColor) Preconditions.currentValueOf(expandableSurfaceNode, StyleDefaults.defaultDispatcher);
        if (localColor != null && localColor.color != 16) {
            return localColor.color;
        }
        return ColorStop.unbox(Preconditions.currentValueOf(expandableSurfaceNode, LocalContentColor.local));
    }
}
