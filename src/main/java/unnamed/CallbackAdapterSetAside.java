package unnamed;

import androidx.lifecycle.LifecycleOwner;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import kotlin.Unit;
import androidx.compose.runtime.DisposableEffectScope;

/**
 * CallbackAdapter's set-aside kinds 0 to 4 (the contact call launch, a shared entry's release, the
 * dressing dialog's avatar result, a member's entity flow, the web view's back navigation). This
 * file stays out of the build: the lines below are CallbackAdapter's own invoke branches, unchanged
 * (they read the invoke locals obj (target), arg and unit; put them back in invoke's switch to
 * restore them). CallbackAdapter's switch now throws for kinds 0 to 4.
 *
 * Kind 0 returns with its screen: CallViewModel (the contact list that calls a contact; a fragment
 * that nothing creates: no constructor call, no navigation declaration; CallFragment reads a view
 * model under the same name). OnboardingScreensKt2's CallbackAdapter(0, onErrorDismiss) is another
 * class (a FieldCallback over the error's dismiss action). It needs VoipCallCoroutine, missing, whose
 * content nothing shows.
 * Kind 1: nothing creates it. AppInitializer's CallbackAdapter(1, action) is another class (the
 * Runnable CameraX's device quirks register on the quirk settings' state). It needs
 * SharedValueManager and SharedValueManagerProvider, missing, whose content nothing shows.
 * Kind 2 returns with its screen: DressingFragment (made only by WardrobeClickListener, made only
 * by XavatarFragment, which nothing creates). It needs RequestTracker (a dialog fragment; the
 * project's DressingFragment is a ComposeFragment, not a dialog) and FragmentResults.
 * Kind 3: its creators are made by nothing: DispatchTask5 kind 17 (only kinds 4 and 18 are made)
 * and ParentWelcomeScreens.ParentWelcomeBody (called only by ParentWelcomeRoute, which only its own
 * restart lambda calls, and by ComposableDispatcher kind 8, which nothing makes; there the target
 * is a Function0, not an EntityRegistry). It needs EntityRegistry, MemberState, CallerIdentityResolver's
 * DEFAULT_STATE and getServicesState, StateFlowAdapter and EntityFlow, missing, whose content nothing
 * shows.
 *
 * Nothing creates kind 4 (grep of "CallbackAdapter(" over src and stubs: kinds 0, 1, 2, 3, 6 and
 * 7 only), and it needs more than small mends: WebViewHolder (a holder with a webView) is missing
 * and nothing shows which screen it is; ResourceManager2 is missing too (by its use, androidx's
 * OnBackPressedCallback).
 */
final class CallbackAdapterSetAside {
    private CallbackAdapterSetAside() {
    }

    // The set-aside branch of public final Object invoke(Object arg).
    static Object invokeSetAside(CallbackAdapter self, Object arg) {
        final int i = self.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = self.target;
        switch (i) {
            case 0:
                // launch the call coroutine in the view lifecycle scope
                androidx.fragment.app.Fragment fragment = (CallViewModel) obj;
                UserItemWithInfo userWithInfo = (UserItemWithInfo) arg;
                LifecycleOwner callRepository = fragment.getViewLifecycleOwner();
                callRepository.getLifecycle();
                CoroutineLauncher.launch(ViewModelScopes.getScope(callRepository.getLifecycle()), null, null,
                        new VoipCallCoroutine(fragment, userWithInfo, null, 7), 3);
                break;

            case 1:
                // mark the entry disposable and drop it once nothing references it
                SharedValueManager sharedValueManager = ((SharedValueManagerProvider) obj).getManager();
                RefCountedEntry entry = (RefCountedEntry) sharedValueManager.map.get(arg);
                if (entry != null) {
                    entry.isDisposable = true;
                    // The entry is removed only when it is disposable and no longer referenced;
                    // with live references it stays and is only flagged.
                    if (entry.refCount <= 0) {
                        sharedValueManager.removeEntry(arg);
                    }
                }
                break;

            case 2:
                // hand the avatar bytes back as a fragment result and close
                BaseDialogFragment dialog = (RequestTracker) obj;
                KeyedBlob blob = (KeyedBlob) arg;
                // This null-checks the argument before its data field is read.
                blob.getClass();
                byte[] avatarBytes = blob.data;
                Bundle bundle = new Bundle();
                // The result key and the bundle key must match what the listener for this result
                // reads.
                bundle.putByteArray("xavatar", avatarBytes);
                FragmentResults.setResult(dialog, "wardrobe.xavatar", bundle);
                // Dismissing happens after the result is set, so the listener gets the bytes
                // before the dialog goes away.
                dialog.dismiss();
                break;

            case 3:
                // create flow from entity data
                EntityRegistry entityRegistry = (EntityRegistry) obj;
                final long userId = ((Long) arg).longValue();
                MemberState defaultState = CallerIdentityResolver.DEFAULT_STATE;
                final MemberState memberState = CallerIdentityResolver.getServicesState(
                        entityRegistry.context);
                FlowSource source = FlowOps.wrap(new StateFlowAdapter(memberState, 1));
                return new EntityFlow(source, userId, entityRegistry);

            case 4:
                // webview back nav
                WebViewHolder holder = (WebViewHolder) obj;
                ResourceManager2 pauseToken = (ResourceManager2) arg;
                pauseToken.getClass();
                WebView webView = holder.webView;
                // When the WebView has no history, the callback disables itself so that back
                // handling passes to the next handler.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    if (Logger.isLoggable(5, "coreui")) {
                        Logger.println(5, "coreui",
                                "'can go back' returns false but callback not disabled !", null);
                    }
                    pauseToken.setEnabled(false);
                }
                break;
            default:
                throw new IllegalStateException("CallbackAdapter kind " + i);
        }
        return Unit.INSTANCE;
    }
}
