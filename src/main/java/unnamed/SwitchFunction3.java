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

/**
 * caseIndex picks the behaviour. Every index not listed falls into the default branch.
 */
public final class SwitchFunction3 implements Invokable {
    public final int caseIndex;

    // Always handles case 17; both arguments are ignored.
    public SwitchFunction3(int i, CallbackOwner owner) {
        this.caseIndex = 17;
    }

    public SwitchFunction3(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The getClass() calls on arguments only force a NullPointerException on null input.
        switch (this.caseIndex) {
            case 0:
                DataUtils.apply((SemanticsPropertyReceiver) obj, 0);
                return Unit2.INSTANCE;
            case 1:
                // Cases 1, 11, 15, 17 and 18 only cast the argument, so a wrong type still throws
                // ClassCastException.
                Placeable.PlacementScope placeableScope = (Placeable.PlacementScope) obj;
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
            case 4:
                Database database = (Database) obj;
                database.getClass();
                Statement slugStatement = database.prepare("SELECT UserItem.slug FROM UserItem JOIN XavatarItemFlags USING(slug) WHERE NOT isNew AND NOT acknowledged");
                ArrayList slugs;
                // The statement is closed in finally, so it is released even if stepping or
                // reading throws. Every query below follows the same pattern.
                try {
                    slugs = new ArrayList();
                    while (slugStatement.step()) {
                        slugs.add(slugStatement.getText(0));
                    }
                } finally {
                    slugStatement.close();
                }
                return slugs;
            case 5:
                Database database2 = (Database) obj;
                database2.getClass();
                Statement flagStatement = database2.prepare("SELECT XavatarItemFlags.* From XavatarItemFlags WHERE NOT XavatarItemFlags.isFree");
                ArrayList flags;
                try {
                    // Column indices are resolved once, before the row loop.
                    int slugIndex = CursorUtils.columnIndex(flagStatement, "slug");
                    int isNewIndex = CursorUtils.columnIndex(flagStatement, "isNew");
                    int isFreeIndex = CursorUtils.columnIndex(flagStatement, "isFree");
                    flags = new ArrayList();
                    while (flagStatement.step()) {
                        String slug = flagStatement.getText(slugIndex);
                        // A NULL slug throws here instead of producing an ItemFlag.
                        slug.getClass();
                        // Integer flags count as true for any nonzero value.
                        flags.add(new ItemFlag(slug, ((int) flagStatement.getLong(isNewIndex)) != 0, ((int) flagStatement.getLong(isFreeIndex)) != 0));
                    }
                } finally {
                    flagStatement.close();
                }
                return flags;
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
            case 8:
                List list = (List) obj;
                list.getClass();
                // Only the first serializer in the list is used, and an empty list throws.
                return new ObjectListSerializer((KSerializer) list.get(0));
            case 9:
                JsonPrinterOptions jsonPrinterOptions2 = (JsonPrinterOptions) obj;
                jsonPrinterOptions2.getClass();
                jsonPrinterOptions2.isEnabled = true;
                jsonPrinterOptions2.isPressed = true;
                jsonPrinterOptions2.isSelected = true;
                jsonPrinterOptions2.isChecked = true;
                return Unit2.INSTANCE;
            case 10:
                ((TimeSource4) obj).getClass();
                return new TimeStamp(CrashReporter.longValue(TimeSource4.defaultValue));
            case 11:
                Placeable.PlacementScope placeableScope2 = (Placeable.PlacementScope) obj;
                return Unit2.INSTANCE;
            case 12:
                List list2 = (List) obj;
                // Needs at least two numbers. Extra elements are ignored, and fewer throw
                // IndexOutOfBoundsException. Case 16 behaves the same way.
                return new IntPair(((Number) list2.get(0)).intValue(), ((Number) list2.get(1)).intValue());
            case 13:
                ((Integer) obj).getClass();
                return Collections2.INSTANCE;
            case 14:
                ((Integer) obj).getClass();
                return -1;
            case 15:
                Placeable.PlacementScope placeableScope3 = (Placeable.PlacementScope) obj;
                return Unit2.INSTANCE;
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
            case 20:
                CorruptionException corruptionException = (CorruptionException) obj;
                corruptionException.getClass();
                // The corruption is reported before the replacement value is returned.
                CrashReporter.report("core", corruptionException);
                return PreferencesFactory.createEmpty();
            case 21:
                ((Context) obj).getClass();
                return Collections2.INSTANCE;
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
                    Object config = ((Dialog2) setup.configFactory).invoke();
                    CallbackHolder2 callbackHolder2 = (CallbackHolder2) config;
                    callbackHolder2.getClass();
                    callbackHolder2.setCallback(new SyncFlagsLambda(10));
                    callbackHolder2.setConnection(new CoroutineTask(state, null, 3));
                    AttributeKey headerSet = (AttributeKey) setup.headers;
                    Invokable initializer = (Invokable) setup.initializer;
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
                        Invokable listener = node.owner.listener();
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
            case 25:
                TextBuilder textBuilder = (TextBuilder) obj;
                textBuilder.getClass();
                // Each key is registered with a null value.
                textBuilder.addColoredText("hair_girl_2", null);
                textBuilder.addColoredText("eyes_girl_0", null);
                textBuilder.addColoredText("eyebrows_0", null);
                textBuilder.addColoredText("shoes_girl_2", null);
                textBuilder.addColoredText("glasses_2", null);
                textBuilder.addColoredText("outfit_girl_2", null);
                return Unit2.INSTANCE;
            case 26:
                ((Long) obj).getClass();
                return Unit2.INSTANCE;
            case 27:
                Database database3 = (Database) obj;
                database3.getClass();
                Statement sumStatement = database3.prepare("SELECT SUM(unread) FROM Chat WHERE NOT isArchived");
                try {
                    // SUM over no matching rows yields NULL, which is returned as null rather than
                    // 0.
                    Integer unreadCount = (sumStatement.step() && !sumStatement.isNull(0)) ? Integer.valueOf((int) sumStatement.getLong(0)) : null;
                    // finally closes the statement before the value reaches the caller.
                    return unreadCount;
                } finally {
                    sumStatement.close();
                }
            case 28:
                Database database4 = (Database) obj;
                database4.getClass();
                Statement messageStatement = database4.prepare("SELECT * FROM Message WHERE isScheduledForDeletion");
                ArrayList messages;
                try {
                    int idIndex = CursorUtils.columnIndex(messageStatement, "id");
                    int senderIndex = CursorUtils.columnIndex(messageStatement, "sender");
                    int senderNameIndex = CursorUtils.columnIndex(messageStatement, "senderName");
                    int textIndex = CursorUtils.columnIndex(messageStatement, "text");
                    int eventIndex = CursorUtils.columnIndex(messageStatement, "event");
                    int replyToIndex = CursorUtils.columnIndex(messageStatement, "replyTo");
                    int sentDateIndex = CursorUtils.columnIndex(messageStatement, "sentDate");
                    int updateDateIndex = CursorUtils.columnIndex(messageStatement, "updateDate");
                    int readDateIndex = CursorUtils.columnIndex(messageStatement, "readDate");
                    int chatIndex = CursorUtils.columnIndex(messageStatement, "chat");
                    int stateIndex = CursorUtils.columnIndex(messageStatement, "state");
                    int reportedIndex = CursorUtils.columnIndex(messageStatement, "reported");
                    int deletedIndex = CursorUtils.columnIndex(messageStatement, "deleted");
                    int deleteReasonIndex = CursorUtils.columnIndex(messageStatement, "deleteReason");
                    int isSelfIndex = CursorUtils.columnIndex(messageStatement, "isSelf");
                    int isScheduledIndex = CursorUtils.columnIndex(messageStatement, "isScheduledForDeletion");
                    messages = new ArrayList();
                    while (messageStatement.step()) {
                        long id = messageStatement.getLong(idIndex);
                        // Nullable columns are checked with isNull first. id, sentDate, state and
                        // the flag columns are read directly.
                        byte[] senderBytes = messageStatement.isNull(senderIndex) ? null : messageStatement.getBlob(senderIndex);
                        Uuid sender = senderBytes != null ? UuidUtils.fromBytes(senderBytes) : null;
                        String senderName = messageStatement.isNull(senderNameIndex) ? null : messageStatement.getText(senderNameIndex);
                        String text = messageStatement.isNull(textIndex) ? null : messageStatement.getText(textIndex);
                        String event = messageStatement.isNull(eventIndex) ? null : messageStatement.getText(eventIndex);
                        Long replyTo = messageStatement.isNull(replyToIndex) ? null : Long.valueOf(messageStatement.getLong(replyToIndex));
                        long sentDate = messageStatement.getLong(sentDateIndex);
                        Long updateDate = messageStatement.isNull(updateDateIndex) ? null : Long.valueOf(messageStatement.getLong(updateDateIndex));
                        Long readDate = messageStatement.isNull(readDateIndex) ? null : Long.valueOf(messageStatement.getLong(readDateIndex));
                        Long chat = messageStatement.isNull(chatIndex) ? null : Long.valueOf(messageStatement.getLong(chatIndex));
                        int messageState = (int) messageStatement.getLong(stateIndex);
                        boolean reported = ((int) messageStatement.getLong(reportedIndex)) != 0;
                        boolean deleted = ((int) messageStatement.getLong(deletedIndex)) != 0;
                        String deleteReason = messageStatement.isNull(deleteReasonIndex) ? null : messageStatement.getText(deleteReasonIndex);
                        boolean isSelf = ((int) messageStatement.getLong(isSelfIndex)) != 0;
                        boolean isScheduledForDeletion = ((int) messageStatement.getLong(isScheduledIndex)) != 0;
                        messages.add(new ChatMessage(id, sender, senderName, text, event, replyTo, sentDate, updateDate, readDate, chat, messageState, reported, deleted, deleteReason, isSelf, isScheduledForDeletion));
                    }
                } finally {
                    messageStatement.close();
                }
                return messages;
            default:
                // Handles index 29 and every other index not listed above.
                Database database5 = (Database) obj;
                database5.getClass();
                Statement reactionStatement = database5.prepare("SELECT * FROM Reaction WHERE pending");
                ArrayList reactions;
                try {
                    int messageIdIndex = CursorUtils.columnIndex(reactionStatement, "messageId");
                    int userIndex = CursorUtils.columnIndex(reactionStatement, "user");
                    int iconIndex = CursorUtils.columnIndex(reactionStatement, "icon");
                    int pendingIndex = CursorUtils.columnIndex(reactionStatement, "pending");
                    reactions = new ArrayList();
                    while (reactionStatement.step()) {
                        long messageId = reactionStatement.getLong(messageIdIndex);
                        byte[] userBytes = reactionStatement.isNull(userIndex) ? null : reactionStatement.getBlob(userIndex);
                        Uuid user = userBytes != null ? UuidUtils.fromBytes(userBytes) : null;
                        // A reaction needs a user. A NULL user aborts the whole read, and the
                        // statement is still closed.
                        if (user == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                        }
                        reactions.add(new Reaction(messageId, user, reactionStatement.getText(iconIndex), ((int) reactionStatement.getLong(pendingIndex)) != 0));
                    }
                } finally {
                    reactionStatement.close();
                }
                return reactions;
        }
    }
}
