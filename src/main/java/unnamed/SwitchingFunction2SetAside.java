package unnamed;

import android.content.Context;
import android.os.Build;

/**
 * SwitchingFunction2's set-aside kinds: 0, 1, 4, 7, 8, 9, 11, 13, 20, 21, 23, 24, 25, 27, 28. This file
 * stays out of the build: its lines are SwitchingFunction2.invoke's branches as they stood (they
 * read `obj` as invoke's argument; put them back to restore a kind).
 *
 * Nothing creates these kinds: SwitchingFunction2 is built only with 16 (AvatarCache,
 * TableObserverContinuation index 0) and 17 (AvatarCache, ArchiveJoins). Each needs more than small
 * mends (names whose content nothing shows): 0, 4 ViewState; 1 NamedRef2, Attribute2; 7 ChangeEvent;
 * 8, 11 SemanticsNode, SemanticsEntry (WindowEffects.hasRtlDirection); 9 Session2; 13 Element,
 * TcpOptions; 20, 21 Closeable2, CloseableNodes; 23 Builder, Dispatchers6, Styles, Bytecodes;
 * 24 ModernSettingsBackend, LegacySettingsBackend; 25 StatusHolder2; 27 Group2.VARIANT_1.
 * Kind 28: nothing creates it either; it needs DrawScope.drawContent2, and DrawScope
 * (Compose's LayoutNodeDrawScope copy, 95 errors) needs DrawContextInfo, Logger4, ModifierNode,
 * ClickHandler2, ShaderValue, BaseHost and other draw-node internals nothing shows.
 * SwitchingFunction2's switch now throws for these kinds (its default stays: kinds above 28).
 */
final class SwitchingFunction2SetAside {
    private SwitchingFunction2SetAside() {
    }

    static Object invokeSetAside(SwitchingFunction2 self, Object obj) {
        switch (self.kind) {
            case 0:
                ViewState viewState = (ViewState) obj;
                // This is true for a null state and for any status other than 2. It is false only
                // when a non-null state has status 2.
                return Boolean.valueOf(!(viewState != null && viewState.status == 2));
            case 1:
                Repository repository = (Repository) obj;
                repository.getClass();
                String str = ((NamedRef2) repository.key).name;
                Attribute2 attribute2 = new Attribute2(str, null, 0);
                repository.install(MultiRoleNodeFactory.KIND_6, attribute2);
                return Unit2.INSTANCE;
            case 4:
                ViewState viewState2 = (ViewState) obj;
                return true;
            case 7:
                ChangeEvent changeEvent = (ChangeEvent) obj;
                return true;
            case 8:
                return WindowEffects.hasRtlDirection((SemanticsNode) obj);
            case 9:
                Session2 session2 = (Session2) obj;
                return session2;
            case 11:
                return WindowEffects.hasRtlDirection((SemanticsNode) obj);
            case 13:
                return Boolean.valueOf(!(((Element) obj) instanceof TcpOptions));
            case 20:
                Closeable2 closeable2 = (Closeable2) obj;
                closeable2.getClass();
                CloseableNodes.invalidate(closeable2);
                return Unit2.INSTANCE;
            case 21:
                ((Closeable2) obj).invalidateLayer();
                return Unit2.INSTANCE;
            case 23:
                Builder builder = (Builder) obj;
                Dispatchers6.Companion.getClass();
                Styles.apply(builder, Bytecodes.DEFAULT);
                return Unit2.INSTANCE;
            case 24:
                Context context2 = (Context) obj;
                // API level 37 and above gets the modern backend. Every lower level gets the
                // legacy one.
                if (Build.VERSION.SDK_INT >= 37) {
                    return new ModernSettingsBackend(context2);
                }
                return new LegacySettingsBackend(context2);
            case 25:
                StatusHolder2 statusHolder2 = (StatusHolder2) obj;
                return Unit2.INSTANCE;
            case 27:
                Repository repository2 = (Repository) obj;
                repository2.getClass();
                repository2.install(VariantPolicy.OBSERVABLE_CONTENT, new PongSyncCoroutine(3, 0, null));
                repository2.install(Group2.VARIANT_1, new ActionContinuation4(2, 1, null));
                return Unit2.INSTANCE;
            case 28:
                ((DrawScope) obj).drawContent2();
                return Unit2.INSTANCE;
            default:
                throw new IllegalStateException("SwitchingFunction2 kind " + self.kind);
        }
    }
}
