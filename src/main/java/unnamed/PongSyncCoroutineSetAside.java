package unnamed;

import io.ktor.client.request.HttpRequestBuilder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

/*
 * PongSyncCoroutine's set-aside kind 0. This file stays out of the build. Its only creator is SwitchingFunction2's
 * kind 27 (Ktor BodyProgress's setup: AfterRenderHook and AfterReceiveHook), which nothing creates; the Ktor client
 * installs its own BodyProgress. It needs PluginAttributeKeys.MARKER (Ktor's UploadProgressListenerAttributeKey,
 * internal to ktor-client-core) and PluginChecks, missing and shown nowhere.
 * The lines below are PongSyncCoroutine's kind-0 branches of invoke and invokeSuspend as the class had them (this
 * stands for the coroutine); PongSyncCoroutine throws for kind 0.
 */
final class PongSyncCoroutineSetAside {
    private PongSyncCoroutineSetAside() {
    }

    static Object invokeSetAside(PongSyncCoroutine self, Object p1, Object p2, Object p3) {
        switch (self.classId) {
            case 0: {
                // Each call builds a fresh instance so the captured input is never shared between
                // concurrent invocations.
                PongSyncCoroutine coroutine = new PongSyncCoroutine(3, 0, (Continuation) p3);
                coroutine.input = (HttpRequestBuilder) p1;
                coroutine.invokeSuspend(Unit.INSTANCE);
                return null;
            }
        }
        throw new IllegalStateException();
    }

    static Object invokeSuspendSetAside(PongSyncCoroutine self, Object obj) {
        switch (self.classId) {
            case 0: {
                HttpRequestBuilder requestBuilder = (HttpRequestBuilder) this.input;
                ResultKt.throwOnFailure(obj);
                if (requestBuilder.getAttributes().getOrNull(PluginAttributeKeys.MARKER) != null) {
                    PluginChecks.check();
                }
                return null;
            }
        }
        throw new IllegalStateException();
    }
}
