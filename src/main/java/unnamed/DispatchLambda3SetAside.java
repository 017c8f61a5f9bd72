package unnamed;

import android.content.Intent;

import com.garvivel.messenger.chats.ShortcutActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * DispatchLambda3's set-aside kinds: 1, 2, 4, 5, 6, 7, 9 to 16, 18 to 24, 25, 26, 27, 28 and the former
 * default (29 and above), with the seven-argument constructor (kind 13's only constructor, whose types
 * AggregatedPositionChangeHandler, PositionCallback and Teardown are missing). This file stays OUT of
 * the build: its lines are DispatchLambda3.invoke's switch arms as they stood (they read caseIndex,
 * captured1..3 and obj as DispatchLambda3's). Put them back to restore a kind.
 *
 * DispatchLambda3 is made with kinds 0 (ChatTypingUtils), 2 and 3 (TooltipComposables.labelTooltip),
 * 8 (ContactRepository.kt), 24 (SupportHelper.EmbeddedViewContent) and 28. labelTooltip is called only by
 * its own restart lambda (ComposeLambda9 kind 1, made only inside labelTooltip), and EmbeddedViewContent
 * only by its restart lambda and ComposableCall2, which nothing creates: so 2 (ResultEvent,
 * SuspendTask(event, flag, gate, null, 19)) and 24 (ListenerHost, DispatchNotification,
 * NavigationRegistration) are set aside too; 3 compiles with small mends and stays. Kind 28 returns with its
 * screen: ShortcutActivity (com.garvivel.messenger.chats, not in the build), its only creator; it also
 * needs ShortcutActivity.NONE, SettingsEntry's NoTarget/ContactTarget/GroupTarget. Nothing creates the
 * others, and each needs classes whose content nothing shows (among them ValueWriter, UpdateBuilder,
 * SqlAnalytics, ContactSnapshotHolder, ContactInfo, ContactSnapshot, ErrorInfo, Presenter2,
 * MediaUtils2.presenterFor, and the types in the ECJ errors of each arm). DispatchLambda3's switch now
 * throws for them (its new default).
 */
final class DispatchLambda3SetAside {
    // The constructor of kind 13, as it stood.
    public DispatchLambda3(boolean sdpCompatible, String unsubscribeTopics, String topics, String addTopics, AggregatedPositionChangeHandler handler, PositionCallback callback, Teardown teardown) {
        this.caseIndex = 13;
        this.captured1 = handler;
        this.captured2 = callback;
        this.captured3 = teardown;
    }

    static Object invokeSetAside(DispatchLambda3 self, Object obj, int caseIndex, Object captured1, Object captured2, Object captured3) {
        switch (caseIndex) {
            case 2: {
                CoroutineScope scope = (CoroutineScope) captured1;
                MutableState flag = (MutableState) captured2;
                ConnectivityGate gate = (ConnectivityGate) captured3;
                ResultEvent event = (ResultEvent) obj;
                CoroutineLauncher.launch(scope, null, null, new SuspendTask(event, flag, gate, null, 19), 3);
                return Unit2.INSTANCE;
            }
            case 24: {
                ListenerHost host = (ListenerHost) captured1;
                Function1 callback = (Function1) captured2;
                DispatchNotification notification = null;
                View view = (View) captured3;
                ((Unit) obj).getClass();

                // With a null host no listener is added, and the returned registration holds a
                // null notification.
                if (host != null) {
                    notification = new DispatchNotification(callback, view);
                    ((EventDispatcher) host).listeners.add(notification);
                }

                return new NavigationRegistration(2, notification, host);
            }
            case 1: {
                InteropViewHolder holder = (InteropViewFactoryHolder) captured1;
                LayoutNodeHandle node = (LayoutNodeHandle) captured2;
                View view = (InteropViewFactoryHolder) captured3;

                DrawContext drawCanvas = ((DrawingScope) obj).drawContext().canvas();

                // A view that is GONE is not drawn at all. isDrawing is set only for the time of
                // the draw call, and it is reset even when the owner is not a ComposeHostView.
                if (holder.hostedView.getVisibility() != View.GONE) {
                    holder.isDrawing = true;
                    NodeOwner owner = node.owner;
                    ComposeHostView hostView = (owner instanceof ComposeHostView) ? (ComposeHostView) owner : null;
                    if (hostView != null) {
                        Canvas canvas = ScopeDrawHelper.nativeCanvas(drawCanvas);
                        hostView.getAndroidViewsHandler$ui().getClass();
                        view.draw(canvas);
                    }

                    holder.isDrawing = false;
                }
                return Unit2.INSTANCE;
            }
            case 4: {
                CallRegistry registry = (CallRegistry) captured1;
                Bounds2 bounds = (Bounds2) captured2;

                float top = bounds.top, bottom = bounds.bottom;
                float left = bounds.left, right = bounds.right;

                Brush shader = (Brush) captured3;
                DrawingScope scope = (DrawingScope) obj;

                CornerRadius cornerRadius = (CornerRadius) registry.cornerSize;
                cornerRadius.getClass();
                float radius = Float.valueOf(cornerRadius.value).floatValue();
                float coercedRadius = radius < 0f ? 0f : radius;

                // When the stroke would be wider than half the shorter side, the shape is filled
                // instead of stroked. For example, a 10x40 box with a radius of 6 gives 12 > 10,
                // so it is filled.
                boolean shouldClip = coercedRadius * 2f > Math.min(Math.abs(right - left), Math.abs(bottom - top));

                // Offsets and sizes are packed as two float bit patterns in one long.
                long topLeft;
                if (shouldClip) {
                    topLeft = bounds.topLeft();
                } else {
                    // A stroke is centred on its path, so the rectangle is inset by half the
                    // stroke width on each side. For example, with left=0, top=0 and a radius of
                    // 4, the top-left corner becomes (2, 2).
                    float half = coercedRadius / 2f;
                    // The x bits go in the high 32 bits and the y bits in the low 32 bits. The
                    // mask stops a negative y bit pattern from sign-extending over x.
                    topLeft = (long) Float.floatToRawIntBits(left + half) << 32
                            | Float.floatToRawIntBits(half + top) & 0xffffffffL;
                }
                long size;
                if (shouldClip) {
                    size = bounds.size();
                } else {
                    // The width and height shrink by the full stroke width, which is half on each
                    // side. For example, a 20x10 box with a radius of 4 gives 16x6.
                    long width = Float.floatToRawIntBits(right - left - coercedRadius);
                    size = Float.floatToRawIntBits(bottom - top - coercedRadius) & 0xffffffffL | width << 32;
                }

                ItemHelpers.drawRect(scope, shader, topLeft, size, 0f, shouldClip ? FillStyle.INSTANCE : new StrokeStyle(coercedRadius, 0f, 0, 0, 30), null, 0, 104);
                return Unit2.INSTANCE;
            }
            case 5: {
                MutableState flag = (MutableState) captured1;
                ComposeFunctionWrapper host = (StatusHostFragment) captured2;
                Resources resources = (Resources) captured3;

                ConflictResponse result = (ConflictResponse) obj;
                result.getClass();

                // The flag is cleared before the error is shown.
                flag.setValue(null);
                host.statusColors().show(R.color.ok, ErrorTexts.message((ResponseWrapperResult) result.error, resources));
                return Unit2.INSTANCE;
            }
            case 6: {
                Uuid childId = (Uuid) captured1;
                Uuid contactId = (Uuid) captured2;
                ChildContactRepository repository = (ChildContactRepository) captured3;

                Database database = (Database) obj;
                database.getClass();
                Cursor2 cursor = database.prepare("SELECT * FROM ChildContact WHERE childId = ? AND contactId = ?");
                try {
                    byte[] childBytes;
                    if (childId != null) {
                        // A Uuid is bound as a 16-byte blob: most significant bits at offset 0 and
                        // least significant at offset 8. Rows in the table must be stored in this
                        // same byte order or the lookup never matches.
                        childBytes = new byte[16];
                        ByteArrays.writeLong(childId.getMostSignificantBits(), 0, childBytes);
                        ByteArrays.writeLong(childId.getLeastSignificantBits(), 8, childBytes);
                    } else {
                        childBytes = null;
                    }
                    if (childBytes == null) {
                        cursor.bindNull(1);
                    } else {
                        cursor.bindBlob(1, childBytes);
                    }
                    byte[] contactBytes;
                    if (contactId != null) {
                        contactBytes = new byte[16];
                        ByteArrays.writeLong(contactId.getMostSignificantBits(), 0, contactBytes);
                        ByteArrays.writeLong(contactId.getLeastSignificantBits(), 8, contactBytes);
                    } else {
                        contactBytes = null;
                    }
                    if (contactBytes == null) {
                        cursor.bindNull(2);
                    } else {
                        cursor.bindBlob(2, contactBytes);
                    }
                    int contactIdIndex = CursorUtil.columnIndex(cursor, "contactId");
                    int childIdIndex = CursorUtil.columnIndex(cursor, "childId");
                    int nameIndex = CursorUtil.columnIndex(cursor, "name");
                    int isFamilyIndex = CursorUtil.columnIndex(cursor, "isFamily");
                    int isBlockedIndex = CursorUtil.columnIndex(cursor, "isBlocked");
                    int isHiddenIndex = CursorUtil.columnIndex(cursor, "isHidden");
                    int isDeletedIndex = CursorUtil.columnIndex(cursor, "isDeleted");
                    int canReinviteIndex = CursorUtil.columnIndex(cursor, "canReinvite");
                    int contactSinceIndex = CursorUtil.columnIndex(cursor, "contactSince");
                    int commonContactCountIndex = CursorUtil.columnIndex(cursor, "commonContactCount");
                    int isAccountDeletedIndex = CursorUtil.columnIndex(cursor, "isAccountDeleted");
                    KeyedMap users = new KeyedMap(0);
                    // First pass: this only collects the distinct contactId keys, so loadUsers can
                    // fetch every related user in one batch before any record is built.
                    while (cursor.step()) {
                        users.put(new ByteArrayWrapper(cursor.getBlob(contactIdIndex)), null);
                    }
                    // The cursor must be rewound here. Without the reset, the read below would
                    // start past the last row and the method would always return null.
                    cursor.reset();
                    repository.loadUsers(database, users);

                    // Only the first row is mapped. A query that matches no row returns null
                    // instead of throwing.
                    if (cursor.step()) {
                        byte[] contactRowBytes = cursor.isNull(contactIdIndex) ? null : cursor.getBlob(contactIdIndex);
                        Uuid contact = contactRowBytes != null ? UuidUtils.fromBytes(contactRowBytes) : null;
                        if (contact == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                        }
                        byte[] childRowBytes = cursor.isNull(childIdIndex) ? null : cursor.getBlob(childIdIndex);
                        Uuid child = childRowBytes != null ? UuidUtils.fromBytes(childRowBytes) : null;
                        if (child == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                        }
                        String name = cursor.getText(nameIndex);
                        boolean isFamily = ((int) cursor.getLong(isFamilyIndex)) != 0;
                        boolean isBlocked = ((int) cursor.getLong(isBlockedIndex)) != 0;
                        boolean isHidden = ((int) cursor.getLong(isHiddenIndex)) != 0;
                        boolean isDeleted = ((int) cursor.getLong(isDeletedIndex)) != 0;
                        boolean canReinvite = ((int) cursor.getLong(canReinviteIndex)) != 0;
                        ChildContactRecord record = new ChildContactRecord(
                                contact, child, name, isFamily, isBlocked, isHidden, isDeleted, canReinvite,
                                cursor.getLong(contactSinceIndex), (int) cursor.getLong(commonContactCountIndex),
                                ((int) cursor.getLong(isAccountDeletedIndex)) != 0);

                        // The key is built from the same contactId blob used in the first pass, so
                        // it finds the user that loadUsers filled in. A missing user means the
                        // relation is broken, so this throws instead of returning a partial
                        // record.
                        ChildData user = (ChildData) users.get(new ByteArrayWrapper(cursor.getBlob(contactIdIndex)));
                        if (user == null) {
                            throw new IllegalStateException("Relationship item 'user' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'contactId' and entityColumn named 'uuid'.");
                        }

                        return new ChildContactWithUser(record, user);
                    } else {
                        return null;
                    }
                } finally {
                    cursor.close();
                }
            }
            case 7: {
                Uuid uuid = (Uuid) captured1;
                String reason = (String) captured2;
                ReportCategory category = (ReportCategory) captured3;
                SqlAnalytics analytics = (SqlAnalytics) obj;
                analytics.getClass();
                analytics.putString("uuid", uuid.toString());
                analytics.putString("reason", reason);
                // A null category is written as a null value instead of being left out.
                analytics.putString("category", category != null ? category.value : null);
                return Unit2.INSTANCE;
            }
            case 9: {
                String name = (String) captured1;
                Boolean blocked = (Boolean) captured2;
                Boolean isFamily = (Boolean) captured3;
                ValueWriter writer = (UpdateBuilder) obj;
                writer.getClass();
                // Only the fields that are not null are written, so a null argument leaves that
                // column unchanged.
                if (name != null) {
                    writer.putString("name", name);
                }
                if (blocked != null) {
                    writer.putBoolean("blocked", blocked);
                }
                if (isFamily != null) {
                    writer.putBoolean("is_family", isFamily);
                }
                return Unit2.INSTANCE;
            }
            case 10: {
                SyncStateCoroutine sync = (SyncStateCoroutine) captured1;
                BatchFlow flow = (BatchFlow) captured2;
                DSynch15 sink = (DSynch15) captured3;
                Throwable cause = (Throwable) obj;
                if (cause != null) {
                    // Cancellation is passed on as a cancel, and any other error fails the flow.
                    // The sink gets the final state only on normal completion, and always before
                    // the flow completes.
                    if (cause instanceof CancellationException) {
                        CancellationException cancellationException = (CancellationException) cause;
                        flow.cancel(cancellationException);
                        return Unit2.INSTANCE;
                    } else {
                        flow.fail(cause);
                        return Unit2.INSTANCE;
                    }
                }
                sink.accept(sync.state());
                flow.complete(Unit2.INSTANCE);
                return Unit2.INSTANCE;
            }
            case 11: {
                MenuSpec spec = (MenuSpec) captured1;
                Context context = (Context) captured2;
                MenuHost host = (MenuHost) captured3;
                MenuBuilder builder = (MenuBuilder) obj;
                List entries = spec.entries;
                int size = entries.size();
                for (int i = 0; i < size; i++) {
                    MenuEntry next = (MenuEntry) entries.get(i);
                    if (next instanceof ActionEntry) {
                        ActionEntry action = (ActionEntry) next;
                        versionLevel label = new versionLevel(28, action);
                        ComposableBlock icon;
                        // An iconRes of 0 means the action has no icon.
                        if (action.iconRes == 0) {
                            icon = null;
                        } else {
                            icon = new ComposableBlock(new IconLambda(0, action), true, -1930700965);
                        }
                        MenuBuilder.addItem(builder, label, icon, new ClickLambda(7, action, host), 6);
                    } else if (next instanceof ShortcutEntry) {
                        // Shortcut entries are left out below API 28. Action and separator entries
                        // are added on every version.
                        if (Build.VERSION.SDK_INT >= 28) {
                            MenuShortcuts.addShortcut(builder, context, (ShortcutEntry) next);
                        }
                    } else if (next instanceof SeparatorEntry) {
                        builder.items.add(MenuDividers.DEFAULT);
                    }
                }
                return Unit2.INSTANCE;
            }
            case 12: {
                MeasureScopeBase attributes = (LocalAttributes) captured1;
                AnchoredDragNode node = (AnchoredDragNode) captured2;
                Placeable2 placeable = (Placeable2) captured3;
                PlacementScope2 scope = (PlacementScope2) obj;

                boolean lookingAhead = attributes.isLookingAhead();
                DragState state = node.state;
                float offset;
                if (lookingAhead) {
                    // During the lookahead pass the node is placed at the anchor of the target
                    // value. Otherwise it uses the current drag offset. A NaN from either source
                    // throws, with the anchor state attached.
                    offset = state.anchors().positionOf(((StateHolder) node.state.targetValue).getValue());
                } else {
                    offset = state.requireOffset();
                }
                boolean stillLookingAhead = attributes.isLookingAhead();
                if (Float.isNaN(offset)) {
                    throw new InvalidOffsetException(stillLookingAhead, node.anchorSnapshot, node.state.anchors(), ((StateHolder) node.state.targetValue).getValue());
                }

                Direction2 direction = NodeUtils.requireLayoutNode(node).layoutDirection;
                Direction2 rtl = Direction2.Rtl;
                Orientation horizontal = Orientation.Horizontal;
                // Horizontal offsets are mirrored in right-to-left layouts.
                float sign = direction == rtl && node.orientation == horizontal ? -1.0f : 1.0f;

                Orientation orientation = node.orientation;
                float x = orientation == horizontal ? sign * offset : 0.0f;
                float y = orientation == Orientation.Vertical ? offset : 0.0f;

                // isPlacing is true only for the time of this one place call.
                scope.isPlacing = true;
                PlacementScope2.place(scope, placeable, EasingValues.toOffset(x), EasingValues.toOffset(y));
                scope.isPlacing = false;
                return Unit2.INSTANCE;
            }
            case 13: {
                AggregatedPositionChangeHandler handler = (AggregatedPositionChangeHandler) captured1;
                PositionCallback callback = (PositionCallback) captured2;
                Teardown teardown = (Teardown) captured3;
                Builder builder = (Builder) obj;
                Styles.setRole(builder, 6);
                Styles.onClick(builder, null, (new CallbackBinding(handler, callback, teardown)));
                return Unit2.INSTANCE;
            }
            case 14: {
                String username = (String) captured1;
                ItemSlugValue origin = (ItemSlugValue) captured2;
                String contactName = (String) captured3;

                SqlAnalytics analytics = (SqlAnalytics) obj;
                analytics.getClass();
                analytics.putString("username", username);
                analytics.putEnum("origin", origin);
                if (contactName != null) {
                    analytics.putString("contact_name", contactName);
                }
                return Unit2.INSTANCE;
            }
            case 15: {
                PeerConnectionHolder holder = (PeerConnectionHolder) captured1;
                String channel = (String) captured2;
                IceCandidate candidate = (IceCandidate) captured3;
                SqlAnalytics analytics = (SqlAnalytics) obj;
                analytics.put("room", holder.roomId);
                analytics.putString("channel", channel);

                Map fields = analytics.fields;
                JsonCodec json = analytics.json;
                fields.put("candidate", JsonEncoding.encode(json, candidate, (Serializer2) SerializerLookup.find(json.serializersModule, Reflection2.classOf(IceCandidate.class))));
                return Unit2.INSTANCE;
            }
            case 16: {
                PeerConnectionHolder holder = (PeerConnectionHolder) captured1;
                Collection data = (Collection) captured2;
                Collection data2 = (Collection) captured3;
                SqlAnalytics analytics = (SqlAnalytics) obj;
                String room = holder.roomId;
                analytics.put("room", room);

                // Empty topic sets are neither logged nor written, so the analytics event only
                // holds the lists that have members.
                if (!data.isEmpty()) {
                    int level = CallNotifications.level;
                    if (LogUtils.isLoggable(4, "VoIP")) {
                        LogUtils.log(4, "VoIP", "Subscribing to: " + data, null);
                    }

                    PeerConnectionHolder.putTopics(analytics, "subscribe", (Iterable) data);
                }
                if (!data2.isEmpty()) {
                    int level = CallNotifications.level;
                    if (LogUtils.isLoggable(4, "VoIP")) {
                        LogUtils.log(4, "VoIP", "Unsubscribing to: " + data2, null);
                    }

                    PeerConnectionHolder.putTopics(analytics, "unsubscribe", (Iterable) data2);
                }
                return Unit2.INSTANCE;
            }
            case 18: {
                final ContactSnapshotHolder holder = (ContactSnapshotHolder) captured1;
                final VoipCallState state = (VoipCallState) captured2;
                final Context context = (Context) captured3;

                final Void result = (Void) obj;

                holder.update(state, ContextInfo.from(context));
                return result;
            }
            case 19: {
                final LifecycleOwner source = (LifecycleOwner) captured1;
                final ChatFragment instance = (ChatFragment) captured3;
                final Function1 callback = (Function1) captured2;

                final Unit scope = (Unit) obj;
                final CallTracker tracker = new CallTracker();
                final ContactSnapshot observer = new ContactSnapshot(instance, tracker, callback);
                source.getLifecycle().addObserver(observer);
                return new Wrapper(source, observer, tracker, 1);
            }
            case 20: {
                Set keys = (Set) captured1;
                ContactHandle handle = (ContactHandle) captured2;
                CallTracker tracker = (CallTracker) captured3;
                if (keys.contains(obj)) {
                    // A key can map to a single Candidate or to a ListFlow of them. Both shapes
                    // add to the same lazily created list in tracker.element.
                    Object contacts = handle.byKey.get(obj);
                    if (contacts != null) {
                        if (contacts instanceof ListFlow) {
                            ListFlow set = (ListFlow) contacts;
                            Object[] elementData = set.elements;
                            long[] metadata = set.metadata;
                            int end = metadata.length - 2;

                            // Walks the packed metadata groups; a byte below 0x80 marks a used slot.
                            if (end >= 0) {
                                int i = 0;
                                while (true) {
                                    long meta = metadata[i];
                                    // The SWAR test is true when some byte in this group of eight
                                    // has its high bit clear (a used slot). An all-empty or
                                    // all-deleted group equals the constant and is skipped without
                                    // looking at its bytes.
                                    if ((~meta << 7 & meta & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Every group holds 8 slots except the last one (i ==
                                        // end), which is read as 7. (i - end) is negative before
                                        // the last group, so ~(i - end) >>> 31 gives 0 and the
                                        // count is 8. When i equals end, ~0 >>> 31 gives 1 and the
                                        // count is 7.
                                        int count = 8 - (~(i - end) >>> 31);
                                        for (int j = 0; j < count; j++) {
                                            if ((0xffL & meta) < 128L) {
                                                // Slot j of group i lives at element index i*8 + j.
                                                // For example, group 2, byte 3 maps to
                                                // elementData[19].
                                                Candidate candidate = (Candidate) elementData[(i << 3) + j];
                                                Object elements = tracker.element;
                                                if (elements == null) {
                                                    elements = new ArrayList<>();
                                                    tracker.element = elements;
                                                }
                                                ((List) elements).add(candidate);
                                            }
                                            meta >>= 8;
                                        }

                                        // A short count means the last group has been read, so the
                                        // walk stops here.
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (i == end) {
                                        break;
                                    }
                                    i++;
                                }
                            }
                        } else {
                            Candidate candidate = (Candidate) contacts;
                            Object elements = tracker.element;
                            if (elements == null) {
                                elements = new ArrayList<>();
                                tracker.element = elements;
                            }
                            ((List) elements).add(candidate);
                        }
                    }
                }

                return Unit2.INSTANCE;
            }
            case 21: {
                NavigationState state = (NavigationState) captured1;
                NavigationHandler handler = (NavigationHandler) captured2;
                CameraPickerSupport support = (CameraPickerSupport) captured3;

                Unit scope = (Unit) obj;

                // A state can be registered with only one handler. A second registration fails
                // instead of replacing the first handler.
                if (state.handler == null) {
                    state.handler = handler;
                    CameraPickerSupport.register(support, handler);
                    return new NavigationRegistration(0, handler, state);
                } else {
                    IllegalStateHelper.fail(
                            "NavigationEventState '",
                            state,
                            "' is already registered with a NavigationEventHandler '",
                            handler,
                            "'."
                    );
                    return null;
                }
            }
            case 22: {
                Resources resources = (Resources) captured1;
                ComposeOnboardingFragment fragment = (ComposeOnboardingFragment) captured2;
                MutableState errorMessage = (MutableState) captured3;

                ResponseWrapperResult result = (ResponseWrapperResult) obj;
                result.getClass();
                ErrorInfo error = result.message;

                // If the `errorCode` is 420 then request likely failed because
                // parent is unreachable.
                ErrorBody body = result.response;
                Integer code = body != null ? body.code() : null;
                // Code 420 is checked before needsPresenter, so it always shows the
                // unreachable-parent message even when the error has a presenter. When no
                // presenter is found, nothing is shown.
                if (code != null && code == 420) {
                    errorMessage.setValue(resources.getString(R.string.onboarding_my_parent_error_unreachable));
                } else if (error.needsPresenter()) {
                    Presenter2 presenter = MediaUtils2.presenterFor(fragment);
                    if (presenter != null) presenter.show(error);
                } else {
                    errorMessage.setValue(error.message);
                }

                return Unit2.INSTANCE;
            }
            case 23: {
                Function0 onClose = (Function0) captured3;
                Function0 onBack = (Function0) captured1;
                Controller controller = (Controller) captured2;
                ScreenEvent event = (ScreenEvent) obj;
                event.getClass();

                // Events are checked in this order: close, back, then page. Any other event type
                // is treated as unreachable.
                if (event.equals(CloseEvent.INSTANCE)) onClose.invoke();
                else if (event instanceof BackEvent) onBack.invoke();
                else if (event.equals(PageEvent.INSTANCE)) controller.scrollTo(1);
                else {
                    IllegalStateHelper.unreachable();
                    return null;
                }

                return Unit2.INSTANCE;
            }
            case 25: {
                Selector2 selector = (Selector2) captured1;
                Bounds2 bounds = (Bounds2) captured3;
                Function1 filter = (Function1) captured2;

                PointerEntry entry = (PointerEntry) obj;
                entry.getClass();
                // Converts the packed integer position into packed float coordinates.
                long position = entry.position();
                // The high and low halves of position are integers. Each is converted to a float
                // and its bits repacked with x high and y low, which is the same layout as the
                // offsets above.
                long x = Float.floatToRawIntBits((int) (position >> 32));
                Bounds2 entryBounds = BoundsFactory.of(Float.floatToRawIntBits((int) (position & 0xffffffffL)) & 0xffffffffL | x << 32, MeasureCalls.toSize(entry.size()));
                // All three tests must pass: the bounds overlap, the node type is allowed, and the
                // filter accepts the entry. The filter only runs when the first two hold.
                return ((Boolean) selector.intersects.invoke(bounds, entryBounds)).booleanValue() && selector.allowedTypes.contains(entry.node.type)
                        && ((Boolean) filter.invoke(entry)).booleanValue();
            }
            case 26: {
                RepositoryHolder matched = (RepositoryHolder) captured3;
                SampleSink sink = (SampleSink) captured1;
                TimeWindow timeWindow = (TimeWindow) captured2;
                TimelineRange range = (TimelineRange) obj;
                // matched is only ever set to true, never back to false, so it records whether any
                // range was accepted.
                if (sink.accepts(range.timestamp, timeWindow)) {
                    range.consume();
                    matched.value = true;
                }
                return Unit2.INSTANCE;
            }
            case 27: {
                Set data = (Set) captured1;
                Function0 action = (Function0) captured3;
                Function1 callback = (Function1) captured2;
                AnchorSet anchors = (AnchorSet) obj;
                return new AnchoredItem(data, action, anchors, callback);
            }
            case 28: {
                ShortcutActivity activity = (ShortcutActivity) captured1;
                Intent intent = (Intent) captured2;
                Uuid sharedUuid = (Uuid) captured3;
                SettingsEntry entry = (SettingsEntry) obj;
                int none = ShortcutActivity.NONE;
                entry.getClass();
                // NoTarget leaves the intent as it is. Contact and group targets resolve it with
                // their own uuid.
                if (entry instanceof NoTarget) {
                    return Unit2.INSTANCE;
                } else if (entry instanceof ContactTarget) {
                    activity.resolveSharedUuid(intent, ((ContactTarget) entry).uuid, sharedUuid);
                    return Unit2.INSTANCE;
                } else if (entry instanceof GroupTarget) {
                    activity.resolveSharedUuid(intent, ((GroupTarget) entry).uuid, sharedUuid);
                    return Unit2.INSTANCE;
                } else {
                    IllegalStateHelper.unreachable();
                    return null;
                }
            }
            default: {
                Uuid key = (Uuid) captured1;
                String suggestion = (String) captured2;
                String displayName = (String) captured3;
                SqlAnalytics analytics = (SqlAnalytics) obj;
                analytics.getClass();
                analytics.put("user_uuid", key);
                analytics.putString("suggested", suggestion);

                if (displayName != null) {
                    analytics.putString("display_name", displayName);
                }
                return Unit2.INSTANCE;
            }
        }
    }
}
