/*
 * Dispatches each Function1 call to one of many unrelated bodies, each of which treats the two
 * captured objects and the call argument as specific types. Some bodies write entities through a
 * SupportDatabase argument. Others configure an HTTP client, place Compose Placeables, fill a
 * sign-in payload, route touch events, shut down a composition runner, adjust navigation options
 * or update window insets. Most bodies return Unit. The insert-and-return-id cases return the
 * value the insert yields, and two cases return a SwitchRunnable or a SessionBinder instead. The
 * captures are final and set once in the constructor, so repeated calls reuse the same pair.
 */
package unnamed;

import kotlinx.coroutines.Job;
import androidx.core.os.ConfigurationCompat;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.DefaultRequestKt;
import io.ktor.client.plugins.UserAgentKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.MutableWindowInsets;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider;
import androidx.compose.runtime.Recomposer;
import android.content.Context;
import android.view.MotionEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.sequences.SequencesKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.ProducerScope;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;

// Runs one of several captured lambda bodies, chosen by switchId.
public final class PolicyLambda implements Function1 {

    /**
     * The captures are stored untyped and cast only inside invoke. A switchId paired with captures
     * of the wrong types is therefore accepted at construction and fails with ClassCastException
     * on the first call.
     */
    public final int switchId;
    public final Object firstCapture;
    public final Object secondCapture;

    public PolicyLambda(int switchId, Object firstCapture, Object secondCapture) {
        this.switchId = switchId;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    @Override
    public final Object invoke(Object executionContext) {
        switch (switchId) {
            case 0: {
                HappeningRequester captureInstance = (HappeningRequester) firstCapture;
                MediaCacheEntry capturedArg = (MediaCacheEntry) secondCapture;
                SupportDatabase txScope = (SupportDatabase) executionContext;

                // Calling getClass() on a null transaction throws NullPointerException, so nothing
                // is written without a database; the other SupportDatabase cases use the same
                // guard.
                txScope.getClass();
                captureInstance.cache.insert(txScope, capturedArg);
                return Unit.INSTANCE;
            }

            case 2: {
                Context context = (Context) firstCapture;
                Function1 apiUrl = (Function1) secondCapture;
                HttpClientConfig builder = (HttpClientConfig) executionContext;

                builder.getClass();
                builder.install(UserAgentKt.getUserAgent(), new ContextPlugin(context, 1));
                // Uses the first locale of the app's current configuration. get(0) yields null for
                // an empty locale list, and the JVM default locale then takes its place, so
                // LocaleInstaller gets a non-null locale.
                Locale locale = ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
                if (locale == null) {
                    locale = Locale.getDefault();
                    locale.getClass();
                }
                LocaleInstaller.install(builder, locale);
                DefaultRequestKt.defaultRequest(builder, new ContextPlugin(context, 4));
                builder.install(HttpTraceMetrics.tracePlugin, new FunctionDispatcher(18));
                builder.engine(new FunctionDispatcher(20));
                // The caller-supplied block runs last, after the user agent, locale, default
                // request, tracing plugin and engine are all installed on the same builder.
                apiUrl.invoke(builder);
                return Unit.INSTANCE;
            }

            case 3: {
                XavatarItemSync captureInstance = (XavatarItemSync) firstCapture;
                ItemFlag capturedArg = (ItemFlag) secondCapture;
                SupportDatabase txScope = (SupportDatabase) executionContext;

                txScope.getClass();
                // Unlike the Unit cases, this returns whatever insertAndReturnId yields; case 10
                // does the same with the writer.
                return captureInstance.getFlagInsertAdapter().insertAndReturnId(txScope, capturedArg);
            }

            case 6: {
                SessionBinder captureInstance = (SessionBinder) firstCapture;
                Object entry = secondCapture;
                DisposableEffectScope scope = (DisposableEffectScope) executionContext;

                // The key leaves previouslyComposedKeys when the effect starts, and the returned
                // SwitchRunnable holds the same binder and key; the scope argument is not read.
                captureInstance.previouslyComposedKeys.remove(entry);
                return new SwitchRunnable(1, captureInstance, entry);
            }

            case 7: {
                androidx.compose.runtime.saveable.SaveableStateRegistry sink = (androidx.compose.runtime.saveable.SaveableStateRegistry) firstCapture;
                ComposeHost2 runnable = (ComposeHost2) secondCapture;
                Map entry = (Map) executionContext;

                // Nothing is cached here, so each call builds a fresh SessionBinder from the
                // registry, the incoming map and the ComposeHost2.
                return new SessionBinder(sink, entry, runnable);
            }

            case 10: {
                ReactionDao captureInstance = (ReactionDao) firstCapture;
                ApiMessage capturedArg = (ApiMessage) secondCapture;
                SupportDatabase txScope = (SupportDatabase) executionContext;

                txScope.getClass();
                return captureInstance.writer.insertAndReturnId(txScope, capturedArg);
            }

            case 11: {
                ReactionDao captureInstance = (ReactionDao) firstCapture;
                ChatMessage message = (ChatMessage) secondCapture;
                SupportDatabase txScope = (SupportDatabase) executionContext;

                txScope.getClass();
                captureInstance.updater.handle(txScope, message);
                return Unit.INSTANCE;
            }

            case 12: {
                File entry = (File) firstCapture;
                ProducerScope captureInstance = (ProducerScope) secondCapture;
                String idx = (String) executionContext;

                Unit sessionServiceRoute = Unit.INSTANCE;
                // Emits Unit to the producer only when ErrorHandler.check accepts the incoming
                // string against this file's name; Unit is returned either way.
                if (ErrorHandler.check(idx, entry.getName())) {
                    RoomFlows.emit(captureInstance, sessionServiceRoute);
                }
                return sessionServiceRoute;
            }

            case 13: {
                NavDestination captureInstance = (NavDestination) firstCapture;
                NavController capturedArg = (NavController) secondCapture;
                NavigationBuilder builder = (NavigationBuilder) executionContext;

                builder.getClass();
                NavOptionsBuilder optionsBuilder = builder.optionsBuilder;
                // All four animation fields are set before any back-stack decision, so they apply
                // whether or not popUpTo is set below.
                optionsBuilder.enterAnim = 0;
                optionsBuilder.exitAnim = 0;
                optionsBuilder.popEnterAnim = -1;
                optionsBuilder.popExitAnim = -1;
                // Only a NavGraph target is examined. The sequence starts at that destination and
                // follows MultiActionFunction(16) from each element. If any element passes
                // ErrorHandler.check against the current destination's parent, or against null
                // when there is no current destination, the loop stops and nothing more is set.
                if (captureInstance instanceof NavGraph) {
                    NavDestination.Companion holderIterator = NavDestination.Companion;
                    MultiActionFunction matchingRoutes = new MultiActionFunction(16);
                    Iterator resultIterator = SequencesKt.generateSequence(captureInstance, matchingRoutes).iterator();
                    while (true) {
                        if (resultIterator.hasNext()) {
                            NavDestination routeElement = (NavDestination) resultIterator.next();
                            NavDestination alreadyVisitedRoutes = capturedArg.getCurrentDestination();
                            if (ErrorHandler.check(routeElement,
                                    alreadyVisitedRoutes != null ? alreadyVisitedRoutes.getParent() : null)) {
                                break;
                            }
                        } else {
                            NavGraph.Companion elementIterator = NavGraph.Companion;
                            // Reached only when the sequence runs out with no match: the back
                            // stack is popped up to, and including, the current back stack entry's
                            // destination.
                            builder.popUpToId = capturedArg.getCurrentBackStackEntry().getDestination().getId();
                            builder.inclusive = true;
                            break;
                        }
                    }
                }

                return Unit.INSTANCE;
            }

            case 14: {
                ErrorReportingJob job = (ErrorReportingJob) firstCapture;
                ProducerScope capturedArg = (ProducerScope) secondCapture;
                Object chatPreferencesRequest = executionContext;

                // Cancels the captured job first, then forwards the call's argument to the
                // producer unchanged.
                job.cancel(null);
                RoomFlows.emit(capturedArg, chatPreferencesRequest);
                return Unit.INSTANCE;
            }

            case 15: {
                InsetSpec insets = (InsetSpec) firstCapture;
                Placeable placeable = (Placeable) secondCapture;
                Placeable.PlacementScope scope = (Placeable.PlacementScope) executionContext;

                scope.getClass();
                boolean relative = insets.relative;
                float padding = insets.startPadding;
                // The dp paddings are converted to whole pixels. placeRelative mirrors x in
                // right-to-left layouts, while place uses x as given with zIndex 0.
                if (relative) {
                    PlaceableScope.placeRelative(scope, placeable, CanvasHelpers.dpToPxInt(scope, padding),
                            CanvasHelpers.dpToPxInt(scope, insets.topPadding));
                } else {
                    scope.place(placeable, CanvasHelpers.dpToPxInt(scope, padding),
                            CanvasHelpers.dpToPxInt(scope, insets.topPadding), 0.0f);
                }
                return Unit.INSTANCE;
            }

            case 16: {
                MeasuringLayoutNode layoutNode = (MeasuringLayoutNode) firstCapture;
                Placeable measuredItems = (Placeable) secondCapture;
                Placeable.PlacementScope placeableScope = (Placeable.PlacementScope) executionContext;

                // The offset packs x in the high 32 bits and y in the low 32 bits, and casting the
                // masked low word to int keeps its sign. For example, 0x0000000A_FFFFFFFF gives x
                // = 10 and y = -1. emptyMeasure selects the relative placement.
                long offset = IntPacking.unboxOffset(layoutNode.mode.invoke(placeableScope));
                if (layoutNode.emptyMeasure) {
                    PlaceableScope.placeRelativeWithLayer(placeableScope, measuredItems, (int) (offset >> 32),
                            (int) (offset & 0xffffffffL), null, 12);
                } else {
                    PlaceableScope.placeWithLayer(placeableScope, measuredItems, (int) (offset >> 32),
                            (int) (offset & 0xffffffffL), null, 12);
                }
                return Unit.INSTANCE;
            }

            case 17: {
                SignInForm credentials = (SignInForm) firstCapture;
                DeviceInfo payload = (DeviceInfo) secondCapture;
                ContentValuesWriter devicePayload = (ContentValuesWriter) executionContext;
                devicePayload.getClass();
                // Each credential kind writes its own keys: username and password, phone and
                // password, parent_token, or child_token. Any other SignInForm reaches
                // Unreachable.fail(); if that returns, the case returns null and no device entry
                // is written.
                if (credentials instanceof Credentials) {
                    Credentials usernameCredentials = (Credentials) credentials;
                    devicePayload.put("username", usernameCredentials.id);
                    devicePayload.put("password", usernameCredentials.password);
                } else if (credentials instanceof Phone) {
                    Phone phoneCredentials = (Phone) credentials;
                    String phone = phoneCredentials.number();
                    devicePayload.put("phone", phone);
                    devicePayload.put("password", phoneCredentials.password());
                } else if (credentials instanceof ParentTokenAuth) {
                    devicePayload.put("parent_token", ((ParentTokenAuth) credentials).token());
                } else if (credentials instanceof ChildTokenAuth) {
                    devicePayload.put("child_token", ((ChildTokenAuth) credentials).token());
                } else {
                    Unreachable.fail();
                    return null;
                }
                String deviceKey = "device";
                Map params = devicePayload.values;
                kotlinx.serialization.json.Json request = devicePayload.payload;
                kotlinx.serialization.KSerializer serializer = DeviceInfo.Companion.serializer();
                serializer.getClass();
                // The device info is encoded with the payload's Json instance and DeviceInfo's
                // serializer. It goes straight into the values map under device, next to the
                // credential keys.
                params.put(deviceKey, request.encodeToJsonElement(serializer, payload));
                return Unit.INSTANCE;
            }

            case 18: {
                PaddingNode node = (PaddingNode) firstCapture;
                Placeable selection = (Placeable) secondCapture;
                Placeable.PlacementScope placeableScope = (Placeable.PlacementScope) executionContext;

                placeableScope.getClass();
                // Works like case 15, except that the node's flag chooses relative placement and
                // its paddings are converted from dp.
                boolean relative = node.flag;
                float padding = node.startPadding;
                if (relative) {
                    PlaceableScope.placeRelative(placeableScope, selection,
                            CanvasHelpers.dpToPxInt(placeableScope, padding),
                            CanvasHelpers.dpToPxInt(placeableScope, node.topPadding));
                } else {
                    placeableScope.place(selection, CanvasHelpers.dpToPxInt(placeableScope, padding),
                            CanvasHelpers.dpToPxInt(placeableScope, node.topPadding), 0.0f);
                }

                return Unit.INSTANCE;
            }

            case 19: {
                CatalogResult items = (CatalogResult) firstCapture;
                ModifierHolder2 state = (ModifierHolder2) secondCapture;
                MotionEvent event = (MotionEvent) executionContext;

                int actionMasked = event.getActionMasked();
                WorkDispatcher handler = state.owner;
                // Only ACTION_DOWN records an outcome: the handler's Boolean result becomes
                // Dispatching when true and NotDispatching when false. For any other action the
                // handler still runs, but its result is dropped. A null owner ends in
                // throwUninitialized for onTouchEvent.
                if (actionMasked == MotionEvent.ACTION_DOWN) {
                    if (handler == null) {
                        ErrorHandler.throwUninitialized("onTouchEvent");
                        throw null;
                    }
                    items.setSecond(((Boolean) handler.invoke(event)).booleanValue()
                            ? DispatchState.Dispatching
                            : DispatchState.NotDispatching);
                } else {
                    if (handler == null) {
                        ErrorHandler.throwUninitialized("onTouchEvent");
                        throw null;
                    }
                    handler.invoke(event);
                }
                return Unit.INSTANCE;
            }

            case 20: {
                CacheRepository captureInstance = (CacheRepository) firstCapture;
                Preference capturedArg = (Preference) secondCapture;
                SupportDatabase txScope = (SupportDatabase) executionContext;

                txScope.getClass();
                captureInstance.cache.insert(txScope, capturedArg);
                return Unit.INSTANCE;
            }

            case 21: {
                kotlin.jvm.functions.Function1 captureInstance = (kotlin.jvm.functions.Function1) firstCapture;
                kotlin.jvm.functions.Function1 capturedArg = (kotlin.jvm.functions.Function1) secondCapture;
                Object txScope = executionContext;

                // The first function always runs, then the second only if it is non-null, both
                // with the same argument.
                captureInstance.invoke(txScope);
                if (capturedArg != null) {
                    capturedArg.invoke(txScope);
                }
                return Unit.INSTANCE;
            }

            case 22: {
                CompositionRunner composition = (CompositionRunner) firstCapture;
                Throwable reason = (Throwable) secondCapture;
                Throwable throwable = (Throwable) executionContext;

                // closeCause and the ShutDown state are updated together under the composition
                // lock. A non-null reason gets the throwable attached as suppressed, unless that
                // throwable is null or a CancellationException. For example, an IOException reason
                // with a CancellationException throwable stays free of suppressed entries. A null
                // reason leaves closeCause null whatever the throwable is.
                Object lock = composition.lock;
                synchronized (lock) {
                    if (reason != null) {
                        if (throwable != null) {
                            if (throwable instanceof CancellationException) {
                                throwable = null;
                            }
                            if (throwable != null) {
                                ThrowableUtils.suppress(reason, throwable);
                            }
                        }
                    } else {
                        reason = null;
                    }
                    composition.closeCause = reason;
                    composition.stateFlow.setValue(Recomposer.State.ShutDown);
                }
                return Unit.INSTANCE;
            }

            case 23: {
                MutableWindowInsets secondTextColor = (MutableWindowInsets) firstCapture;
                WindowInsets capturedArg = (WindowInsets) secondCapture;
                WindowInsets cachedSelection = (WindowInsets) executionContext;

                // Sets the mutable insets to the captured insets minus the incoming ones, and each
                // call replaces the previous value.
                WindowInsets dragDropSessionState = WindowInsetsKt.exclude(capturedArg, cachedSelection);
                secondTextColor.setInsets(dragDropSessionState);
                return Unit.INSTANCE;
            }

            case 27: {
                ServerBotRepository captureInstance = (ServerBotRepository) firstCapture;
                ServerBotChatCrossRef capturedArg = (ServerBotChatCrossRef) secondCapture;
                SupportDatabase txScope = (SupportDatabase) executionContext;

                txScope.getClass();
                // Inserts the cross-ref through the repository's poll loader, within the given
                // database.
                captureInstance.getPollLoader().insert(txScope, capturedArg);
                return Unit.INSTANCE;
            }

            case 28: {
                ServerBotRepository repository = (ServerBotRepository) firstCapture;
                ChatMeta2 capturedArg = (ChatMeta2) secondCapture;
                SupportDatabase txScope = (SupportDatabase) executionContext;

                txScope.getClass();
                repository.getChatWriter().handle(txScope, capturedArg);
                return Unit.INSTANCE;
            }

            // Kinds 1, 4, 5, 8, 9, 24, 25 and 26 stand in PolicyLambdaSetAside, out of the build: nothing creates them.
            case 1:
            case 4:
            case 5:
            case 8:
            case 9:
            case 24:
            case 25:
            case 26:
                throw new IllegalStateException("PolicyLambda kind " + switchId);

            default: {
                // Every switchId without its own case comes here, including negatives and values
                // above 28. The captured Placeable is placed at (0, 0), with capturedArg.offset
                // passed as the layer argument.
                Placeable instance = (Placeable) firstCapture;
                SimpleGraphicsLayerNode capturedArg = (SimpleGraphicsLayerNode) secondCapture;
                Placeable.PlacementScope layoutScope = (Placeable.PlacementScope) executionContext;

                PlaceableScope.placeWithLayer(layoutScope, instance, 0, 0, capturedArg.offset, 4);
                return Unit.INSTANCE;
            }
        }
    }
}
