package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import kotlin.Unit;
import androidx.compose.runtime.DisposableEffectScope;

// Single-argument callback whose behaviour is selected by kind; target is the captured receiver
public final class CallbackAdapter implements SuspendAction6 {

    public final int kind;
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        // Every kind other than 0 to 6 falls through to the default branch, so any out-of-range
        // kind is treated as an XavatarRegistry lookup.
        final int i = kind;

        // Kinds 0, 1, 2 and 4 return Unit; kinds 3, 5, 6 and the default return their own value
        // instead.
        Unit unit = Unit.INSTANCE;
        Object obj = target;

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

            case 5:
                // force full brightness while automatic brightness is active
                final Window window = (Window) obj;
                ((DisposableEffectScope) arg).getClass();
                WindowManager.LayoutParams params = window.getAttributes();
                params.getClass();
                // A screenBrightness of -1 means the window follows the system brightness, which
                // is the only case that gets overridden.
                boolean isAutoBrightness = window.getAttributes().screenBrightness == -1.0f;
                boolean hadManualBrightness = !isAutoBrightness;
                if (isAutoBrightness) {
                    params.screenBrightness = 1.0f;
                    window.setAttributes(params);
                }
                // The restorer gets the same params object and whether brightness was manual, so
                // it can undo only what was changed here.
                return new BrightnessRestorer(hadManualBrightness, window, params);

            case 6:
                AvatarCatalog configHolder = (AvatarCatalog) obj;
                AvatarItem avatarItem = (AvatarItem) arg;
                avatarItem.getClass();
                return configHolder.findItem(avatarItem.id);

            default:
                XavatarRegistry registry = (XavatarRegistry) obj;
                AvatarItem avatarItem2 = (AvatarItem) arg;
                avatarItem2.getClass();
                return registry.findEntry(avatarItem2.id);
        }

        return unit;
    }
}
