package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.layout.Placeable;
import io.ktor.client.HttpClient;
import io.ktor.client.plugins.logging.LogLevel;
import io.ktor.util.AttributeKey;
import android.content.Context;
import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.core.PreferencesFactory;
import java.util.ArrayList;
import java.util.List;
import kotlin.uuid.Uuid;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * SwitchFunction3's set-aside kinds: 0, 2, 3, 6, 7, 10, 16, 17 (with its (int, CallbackOwner)
 * constructor), 18, 19, 22, 23, 24. This file stays out of the build: its lines are
 * SwitchFunction3.invoke's branches and constructor as they stood (they read `obj` as invoke's
 * argument and `this` as the SwitchFunction3; put them back to restore a kind).
 *
 * Nothing creates these kinds: SwitchFunction3 is built with 27 (ObservedQueryLambda, as
 * RequestDaoTask) and 29 (ReactionWorker, as PendingReactionsQuery); 18 only by SelectionState6,
 * which nothing creates; no file calls the (int, CallbackOwner) constructor (kind 17). Each needs
 * more than small mends (names whose content nothing shows):
 *  0 DataUtils.apply(SemanticsPropertyReceiver, int); 2 ResourceLoader(Builder), PreviewExtension,
 *  PreviewLocals, CachePolicyMode; 3 ValueHolder.setValue (ValueHolder here is a marker interface);
 *  6 ColorScheme, DeferredDescriptor, NamedElementRegistry.element; 7 ServerConfig; 10 TimeSource4,
 *  TimeStamp; 16 ParticipantState; 17 CallbackOwner, ConfigScope; 18 StateScope; 19 ChatEvent, ChatId,
 *  OptionalHolder, ConfigKeys; 22 LogFlushJob, PlatformBridge; 23, 24 TimelineNode, TimelineInput,
 *  TransformObserver, ListFlow.start.
 * SwitchFunction3's switch now throws for these kinds (its default stays: kind 29).
 */
final class SwitchFunction3SetAside {
    // Always handles case 17; both arguments are ignored.
    public SwitchFunction3(int i, CallbackOwner owner) {
        this.caseIndex = 17;
    }

    static Object invokeSetAside(SwitchFunction3 self, Object obj) {
        switch (self.caseIndex) {
            case 0:
                DataUtils.apply((SemanticsPropertyReceiver) obj, 0);
                return Unit2.INSTANCE;
            case 2:
                ComposeContentSource contentSource = (ComposeContentSource) obj;
                contentSource.getClass();
                ResourceLoader loader;
                // In preview, a separate loader is built from the context loader's defaults, with
                // caching disabled and a preview extension. Otherwise the context's loader is
                // returned as is.
                if ((Boolean) contentSource.readLocal(PreviewLocals.inPreview)) {
                    ResourceLoader baseLoader = ResourceLoaders.forContext((Context) contentSource.readLocal(AndroidLocals.context));
                    ResourceLoaderBuilder loaderBuilder = new ResourceLoaderBuilder(baseLoader.defaults);
                    loaderBuilder.setCachePolicy(CachePolicyMode.DISABLED);
                    loaderBuilder.extension = new PreviewExtension(null);
                    loader = loaderBuilder.build();
                } else {
                    loader = ResourceLoaders.forContext((Context) contentSource.readLocal(AndroidLocals.context));
                }
                return loader;
            case 3:
                ((ValueHolder) obj).setValue(null);
                return Unit2.INSTANCE;
            case 6:
                NamedElementRegistry namedElementRegistry = (NamedElementRegistry) obj;
                namedElementRegistry.getClass();
                ProvidedValueFactory providedValueFactory = new ProvidedValueFactory(29);
                NamedElementRegistry.element(namedElementRegistry, "JsonPrimitive", new DeferredDescriptor(providedValueFactory));
                ColorScheme colorScheme = new ColorScheme(0);
                NamedElementRegistry.element(namedElementRegistry, "JsonNull", new DeferredDescriptor(colorScheme));
                ColorScheme colorScheme2 = new ColorScheme(1);
                NamedElementRegistry.element(namedElementRegistry, "JsonLiteral", new DeferredDescriptor(colorScheme2));
                ColorScheme colorScheme3 = new ColorScheme(2);
                NamedElementRegistry.element(namedElementRegistry, "JsonObject", new DeferredDescriptor(colorScheme3));
                ColorScheme colorScheme4 = new ColorScheme(3);
                NamedElementRegistry.element(namedElementRegistry, "JsonArray", new DeferredDescriptor(colorScheme4));
                return Unit2.INSTANCE;
            case 7:
                JsonPrinterOptions jsonPrinterOptions = (JsonPrinterOptions) obj;
                jsonPrinterOptions.getClass();
                jsonPrinterOptions.isPressed = true;
                jsonPrinterOptions.isChecked = true;
                jsonPrinterOptions.isSelected = true;
                jsonPrinterOptions.isFocused = true;
                jsonPrinterOptions.isVisible = true;
                jsonPrinterOptions.isEnabled = true;
                ServerConfig serverConfig = new ServerConfig();
                // The ItemList serializer is produced by case 8 of this same class.
                serverConfig.register(ClassRefs.of(ItemList.class), new SwitchFunction3(8));
                jsonPrinterOptions.listener = serverConfig.build();
                return Unit2.INSTANCE;
            case 10:
                ((TimeSource4) obj).getClass();
                return new TimeStamp(CrashReporter.longValue(TimeSource4.defaultValue));
            case 16:
                List list3 = (List) obj;
                return new ParticipantState(((Number) list3.get(0)).intValue(), ((Number) list3.get(1)).intValue());
            case 17:
                ConfigScope configScope = (ConfigScope) obj;
                return Unit2.INSTANCE;
            case 18:
                StateScope stateScope = (StateScope) obj;
                return Unit2.INSTANCE;
            case 19:
                ChatEvent chatEvent = (ChatEvent) obj;
                chatEvent.getClass();
                ChatId chatId = chatEvent.chatId();
                Long offset = (Long) chatEvent.metadata.get(ConfigKeys.offset);
                // A missing offset entry is treated as 0.
                return new OptionalHolder(chatId, offset != null ? offset.longValue() : 0L);
            case 22:
                Repository repository = (Repository) obj;
                repository.getClass();
                FrameWriter frameWriter = (FrameWriter) repository.key;
                ResultCallback5 currentRequest = frameWriter.currentRequest;
                // Falls back to freshly created defaults when no request is set.
                ResultCallback5 request = currentRequest == null ? RequestSettingsDefaults.create() : currentRequest;
                LogLevel state = frameWriter.state;
                ArrayList headers = frameWriter.headers;
                ArrayList frames = frameWriter.frames;
                // The four phases are always installed, before the optional nested setup.
                repository.install(ComposeHelper.phase, new RequestSetupLambda(false, request, headers, frames, state, repository, null));
                repository.install(TransformPhases.phase, new CollectingSuspendLambda(false, request, headers, state, null));
                repository.install(StatePhases.phase, new LogFlushJob(false, state, headers, null));
                repository.install(PlatformBridge.INSTANCE_6, new CollectingSuspendLambda(false, state, request, null));
                if (state.getBody()) {
                    PluginSetup setup = ResponseObserverPlugin.current();
                    Object config = ((Function0) setup.configFactory).invoke();
                    CallbackHolder2 callbackHolder2 = (CallbackHolder2) config;
                    callbackHolder2.getClass();
                    callbackHolder2.setCallback(new SyncFlagsLambda(10));
                    callbackHolder2.setConnection(new CoroutineTask(state, null, 3));
                    AttributeKey headerSet = (AttributeKey) setup.headers;
                    Function1 initializer = (Function1) setup.initializer;
                    ResponseObserverPlugin.current();
                    Repository nested = new Repository(headerSet, repository.client, config);
                    // The initializer must run on the nested repository before its handlers are
                    // read. Each handler is then applied to the outer client, in list order.
                    initializer.invoke(nested);
                    ArrayList handlers = nested.handlers;
                    // size is read once, so handlers added during the loop are not visited.
                    int size = handlers.size();
                    for (int i = 0; i < size; i++) {
                        SourcePair sourcePair = (SourcePair) handlers.get(i);
                        sourcePair.getClass();
                        sourcePair.brush.handle(repository.client, sourcePair.tint);
                    }
                }
                return Unit2.INSTANCE;
            case 23:
                TimelineNode node = (TimelineNode) obj;
                // A detached node or a detached input is left untouched.
                if (node.isAttached()) {
                    TimelineInput timelineInput = node.input;
                    if (!timelineInput.detached) {
                        Function1 listener = node.owner.listener();
                        // A pending item takes precedence: the input is only invalidated, and its
                        // pending range and callback are kept.
                        if (node.owner.pending() != null) {
                            timelineInput.invalidate();
                        } else {
                            // With no listener, the pending range and callback are cleared. With
                            // one, the callback is set only after schedule runs.
                            if (listener == null) {
                                timelineInput.pendingStart = null;
                                timelineInput.pendingEnd = null;
                                timelineInput.callback = null;
                                timelineInput.invalidate();
                            } else {
                                timelineInput.pendingStart = null;
                                timelineInput.pendingEnd = null;
                                timelineInput.schedule(node, 9223372034707292159L, 0L);
                                timelineInput.callback = listener;
                            }
                        }
                    }
                }
                return Unit2.INSTANCE;
            case 24:
                TimelineNode node2 = (TimelineNode) obj;
                if (node2.isAttached()) {
                    FloatLaneTransform transform = node2.transform;
                    if (transform != null) {
                        TimelineInput timelineInput2 = node2.input;
                        ListFlow listFlow = null;
                        Catalog2 catalog2 = timelineInput2.transforms;
                        // If there is no transform catalog or no matching flow, nothing happens.
                        if (catalog2 != null) {
                            listFlow = (ListFlow) catalog2.lookup(transform);
                        }
                        if (listFlow != null) {
                            TransformObserver observer = timelineInput2.observer;
                            if (observer != null) {
                                // The observer is told before the flow is attached and started.
                                observer.onTransform(transform);
                            }
                            timelineInput2.attach(listFlow);
                            listFlow.start();
                        }
                    }
                }
                return Unit2.INSTANCE;
        }
        throw new IllegalStateException("SwitchFunction3 kind " + self.caseIndex);
    }
}
