package unnamed;

import io.ktor.client.HttpClient;
import io.ktor.util.AttributeKey;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.Modifier;

/*
 * MultiRoleNodeFactory's set-aside members. This file stays out of the build. MultiRoleNodeFactory is R8's
 * merge of many small classes; no file calls linearGradient, verticalGradient or registerSerializers, and each needs
 * more than small mends:
 *  linearGradient, verticalGradient  GradientBrush, ColorValue, ValuePair's first/second: missing (Compose's
 *                                    Brush.linearGradient/verticalGradient; QuizItemView calls NodeOps.verticalGradient)
 *  registerSerializers               about 60 record classes and their encoders (Firebase datatransport's
 *                                    AutoBatchedLogRequestEncoder), EncoderRegistry.register: missing
 * Also its NodeVisitor and HitTestSource roles (shouldVisit, visit, acceptSharedHits, shouldHitTestChildren, nodeKind,
 * childHitTest): no file names either interface, so nothing calls them; they are Compose UI's internal pointer-input
 * traversal and NodeCoordinator.HitTestSource, and need PointerInputNode, DelegatingNode's delegate, Modifier.Node's
 * private child/node/isAttached, NodeVector, NodeChainTail, HitResults: missing or kept private by compose-ui. The
 * class no longer names NodeVisitor and HitTestSource in its implements list.
 * Also the static field ORDINAL_9 (with its line of the static initializer): no file reads it, and it needs
 * IndexedFunction's kind 9, a class missing here and shown nowhere.
 * Also create(CallRegistry) (a Firebase ComponentFactory: ComponentContainer.get): no file uses the factory as one;
 * it needs ServiceHolder, SharedDependency and CallRegistry.getComponent: missing. The implements list no longer
 * names ValueMapper, ChangeListener and ComponentFactory: the class has none of their methods (map/transform,
 * onEvent/onUpdate, openSession) and no file uses it as one; its convert, onChanged, onCleared and getSpacing lost
 * their @Override (their own interfaces are not in the code; getSpacing mirrors Arrangement's mangled spacing getter).
 * Also its HttpClientPlugin role (prepare, getKey, install, installContentCodec), and the implements list no longer
 * names HttpClientPlugin: no file installs the factory as a Ktor plugin. Kind 13 (Ktor's DefaultRequest) is created
 * by nothing (see RequestPipelineStepSetAside); the default branches are Ktor ContentEncoding's old plugin form and
 * need ContentCodecPlugin, CodecConfig, SimplePlugin, Request/ResponseContentInterceptor, PipelinePhases.ENCODE/
 * DECODE/PLUGIN and EngineCapability: missing (and HttpClient's engine and pipelines are the library's getters).
 * The lines below are MultiRoleNodeFactory's, unchanged (this stands for the factory).
 */
final class MultiRoleNodeFactorySetAside {
    private MultiRoleNodeFactorySetAside() {
    }

    public static final IndexedFunction ORDINAL_9;

    static {
        ORDINAL_9 = new IndexedFunction(9);
    }

    /**
     * Each stop pairs a numeric offset (first) with a ColorValue (second); colors and offsets come
     * out in stop order and equal length. An empty array yields two empty lists.
     */
    public static GradientBrush linearGradient(ValuePair[] stops, long start, long end) {
        int length = stops.length;
        ArrayList colors = new ArrayList<>(length);
        int index = 0;
        for (int i = 0; i < length; i++) {
            // The cast throws ClassCastException if a stop's second value is not a ColorValue.
            ColorValue color = (ColorValue) stops[i].second;
            long packed = color.packed;
            colors.add(color);
        }
        int stopCount = stops.length;
        ArrayList offsets = new ArrayList<>(stopCount);
        for (; index < stopCount; index++) {
            // Offsets may be any Number subclass; each is narrowed to float, so a Double of 0.25
            // becomes 0.25f.
            offsets.add(Float.valueOf(((Number) stops[index].first).floatValue()));
        }
        return new GradientBrush(start, end, colors, offsets);
    }

    /**
     * Runs from y = 0 down to an infinite y, so the gradient spans whatever height it is drawn
     * into; a null offset list is passed, leaving offsets to GradientBrush.
     */
    public static GradientBrush verticalGradient(List colors) {
        // Offsets pack x into the high 32 bits and y into the low 32 bits.
        long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 4294967295L;
        long end = (long) Float.floatToRawIntBits(0.0F) << 32
                | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 4294967295L;
        return new GradientBrush(start, end, colors, null);
    }

    /**
     * Each record class maps to its singleton encoder; registering the same class twice depends on
     * how EncoderRegistry treats duplicates.
     */
    public void registerSerializers(EncoderRegistry module) {
        module.register(SessionRecord.class, SessionRecordEncoder.INSTANCE);
        module.register(DeviceRecord.class, DeviceRecordEncoder.INSTANCE);
        module.register(MessagePreview.class, MessagePreviewEncoder.INSTANCE);
        module.register(ModelRecord.class, ModelRecordEncoder.INSTANCE);
        module.register(RequestRecord.class, RequestRecordEncoder.INSTANCE);
        module.register(EntityInsertionAdapter.class, EntityInsertionAdapterEncoder.INSTANCE);
        module.register(ResponseRecord.class, ResponseRecordEncoder.INSTANCE);
        module.register(UploadRecord.class, UploadRecordEncoder.INSTANCE);
        module.register(DownloadRecord.class, DownloadRecordEncoder.INSTANCE);
        module.register(CacheRecord.class, CacheRecordEncoder.INSTANCE);
        module.register(SqlStatementExecutor.class, SqlStatementExecutorEncoder.INSTANCE);
        module.register(TextConverter.class, TextConverterEncoder.INSTANCE);
        module.register(ImageContent.class, ImageContentEncoder.INSTANCE);
        module.register(ComposeLambdaFactory.class, ComposeLambdaFactoryEncoder.INSTANCE);
        module.register(ConfigRecord.class, ConfigRecordEncoder.INSTANCE);
        module.register(SavedStateUtilsKt.class, SavedStateUtilsKtEncoder.INSTANCE);
        module.register(IconLibrary.class, IconLibraryEncoder.INSTANCE);
        module.register(NetworkRecord.class, NetworkRecordEncoder.INSTANCE);
        module.register(StorageRecord.class, StorageRecordEncoder.INSTANCE);
        module.register(ResourceColorUtils.class, ResourceColorUtilsEncoder.INSTANCE);
        module.register(InputRecord.class, InputRecordEncoder.INSTANCE);
        module.register(OutputRecord.class, OutputRecordEncoder.INSTANCE);
        module.register(ImageRecord.class, ImageRecordEncoder.INSTANCE);
        module.register(SourceUtils.class, SourceUtilsEncoder.INSTANCE);
        module.register(TextRecord.class, TextRecordEncoder.INSTANCE);
        module.register(SplitLayoutDefaults.class, SplitLayoutDefaultsEncoder.INSTANCE);
        module.register(SoundRecord.class, SoundRecordEncoder.INSTANCE);
        module.register(VideoRecord.class, VideoRecordEncoder.INSTANCE);
        module.register(CameraRecord.class, CameraRecordEncoder.INSTANCE);
        module.register(PainterResources.class, PainterResourcesEncoder.INSTANCE);
        module.register(SensorRecord.class, SensorRecordEncoder.INSTANCE);
        module.register(FeatureRecord.class, FeatureRecordEncoder.INSTANCE);
        module.register(Icons.class, IconsEncoder.INSTANCE);
        module.register(PipelineRecord.class, PipelineRecordEncoder.INSTANCE);
        module.register(TaskRecord.class, TaskRecordEncoder.INSTANCE);
        module.register(BatchRecord.class, BatchRecordEncoder.INSTANCE);
        module.register(ResourceUtils.class, ResourceUtilsEncoder.INSTANCE);
        module.register(StreamRecord.class, StreamRecordEncoder.INSTANCE);
        module.register(ErrorRecord.class, ErrorRecordEncoder.INSTANCE);
        module.register(LatencyRecord.class, LatencyRecordEncoder.INSTANCE);
        module.register(Contacts.class, ContactsEncoder.INSTANCE);
        module.register(MemoryRecord.class, MemoryRecordEncoder.INSTANCE);
        module.register(PowerRecord.class, PowerRecordEncoder.INSTANCE);
        module.register(ProtocolUtils.class, ProtocolUtilsEncoder.INSTANCE);
        module.register(UsageRecord.class, UsageRecordEncoder.INSTANCE);
        module.register(InstallRecord.class, InstallRecordEncoder.INSTANCE);
        module.register(MediaUiKt.class, MediaUiKtEncoder.INSTANCE);
        module.register(ResultKt.class, ResultKtEncoder.INSTANCE);
        module.register(NodeVectorUtils.class, NodeVectorUtilsEncoder.INSTANCE);
        module.register(StreamUtils.class, StreamUtilsEncoder.INSTANCE);
        module.register(ComposeUtils2.class, ComposeUtils2Encoder.INSTANCE);
        module.register(LaunchRecord.class, LaunchRecordEncoder.INSTANCE);
        module.register(ShutdownRecord.class, ShutdownRecordEncoder.INSTANCE);
        module.register(UuidUtils.class, UuidUtilsEncoder.INSTANCE);
        module.register(ThreadRecord.class, ThreadRecordEncoder.INSTANCE);
        module.register(ByteBufferUtils.class, ByteBufferUtilsEncoder.INSTANCE);
        module.register(ProfileComposables2.class, ProfileComposables2Encoder.INSTANCE);
        module.register(QueueRecord.class, QueueRecordEncoder.INSTANCE);
        module.register(TimerRecord.class, TimerRecordEncoder.INSTANCE);
        module.register(BufferRecord.class, BufferRecordEncoder.INSTANCE);
        module.register(DecoderRecord.class, DecoderRecordEncoder.INSTANCE);
        module.register(PlayerControls.class, PlayerControlsEncoder.INSTANCE);
        module.register(CodecRecord.class, CodecRecordEncoder.INSTANCE);
        module.register(FrameRecord.class, FrameRecordEncoder.INSTANCE);
        module.register(QrCodeIcons.class, QrCodeIconsEncoder.INSTANCE);
        module.register(PacketRecord.class, PacketRecordEncoder.INSTANCE);
        module.register(ChannelRecord.class, ChannelRecordEncoder.INSTANCE);
        module.register(SettingsClickHandlers.class, SettingsClickHandlersEncoder.INSTANCE);
        module.register(ParsedArgs.class, ParsedArgsEncoder.INSTANCE);
        module.register(SignalRecord.class, SignalRecordEncoder.INSTANCE);
        module.register(RouteRecord.class, RouteRecordEncoder.INSTANCE);
        module.register(ImageLoaders.class, ImageLoadersEncoder.INSTANCE);
        module.register(LocaleRecord.class, LocaleRecordEncoder.INSTANCE);
        module.register(ComposeHelpers.class, ComposeHelpersEncoder.INSTANCE);
        module.register(Strings.class, StringsEncoder.INSTANCE);
        module.register(RoomTransactor.class, RoomTransactorEncoder.INSTANCE);
        module.register(AppUtils.class, AppUtilsEncoder.INSTANCE);
        module.register(Log2.class, Log2Encoder.INSTANCE);
        module.register(UriUtils.class, UriUtilsEncoder.INSTANCE);
        module.register(PainterHelpers.class, PainterHelpersEncoder.INSTANCE);
        module.register(CombineKt.class, CombineKtEncoder.INSTANCE);
        module.register(ThemeRecord.class, ThemeRecordEncoder.INSTANCE);
        module.register(LayoutRecord.class, LayoutRecordEncoder.INSTANCE);
        module.register(ColorFactory.class, ColorFactoryEncoder.INSTANCE);
        module.register(CollectionUtilsKt.class, CollectionUtilsKtEncoder.INSTANCE);
        module.register(ScreenRecord.class, ScreenRecordEncoder.INSTANCE);
        module.register(ComposeTextUtils.class, ComposeTextUtilsEncoder.INSTANCE);
        module.register(WindowRecord.class, WindowRecordEncoder.INSTANCE);
        module.register(InfoIconUtils.class, InfoIconUtilsEncoder.INSTANCE);
        module.register(DisplayRecord.class, DisplayRecordEncoder.INSTANCE);
        module.register(CallUtils.class, CallUtilsEncoder.INSTANCE);
        module.register(TouchRecord.class, TouchRecordEncoder.INSTANCE);
        module.register(GestureRecord.class, GestureRecordEncoder.INSTANCE);
        module.register(ScrollRecord.class, ScrollRecordEncoder.INSTANCE);
        module.register(ClickRecord.class, ClickRecordEncoder.INSTANCE);
        module.register(FocusRecord.class, FocusRecordEncoder.INSTANCE);
        module.register(CoroutineLauncher.class, CoroutineLauncherEncoder.INSTANCE);
        module.register(BundleFactory.class, BundleFactoryEncoder.INSTANCE);
        module.register(KeyboardRecord.class, KeyboardRecordEncoder.INSTANCE);
        module.register(AnnotatedRecord.class, AnnotatedRecordEncoder.INSTANCE);
        module.register(ClipboardRecord.class, ClipboardRecordEncoder.INSTANCE);
        module.register(ShareRecord.class, ShareRecordEncoder.INSTANCE);
        module.register(CompatUtils.class, CompatUtilsEncoder.INSTANCE);
        module.register(ThrowableUtils.class, ThrowableUtilsEncoder.INSTANCE);
        module.register(WindowEffects.class, WindowEffectsEncoder.INSTANCE);
        module.register(IntentRecord.class, IntentRecordEncoder.INSTANCE);
        module.register(TlsConnectionKt.class, TlsConnectionKtEncoder.INSTANCE);
        module.register(TextFieldFactory.class, TextFieldFactoryEncoder.INSTANCE);
        module.register(PhoneIcons.class, PhoneIconsEncoder.INSTANCE);
        module.register(PermissionRecord.class, PermissionRecordEncoder.INSTANCE);
        module.register(CursorUtil.class, CursorUtilEncoder.INSTANCE);
        module.register(LogUtils.class, LogUtilsEncoder.INSTANCE);
        module.register(AccountRecord.class, AccountRecordEncoder.INSTANCE);
        module.register(ProfileRecord.class, ProfileRecordEncoder.INSTANCE);
        module.register(LayoutUtils2.class, LayoutUtils2Encoder.INSTANCE);
        module.register(SvgRenderKt.class, SvgRenderKtEncoder.INSTANCE);
        module.register(ContactRecord.class, ContactRecordEncoder.INSTANCE);
        module.register(GroupRecord.class, GroupRecordEncoder.INSTANCE);
        module.register(RoomFlows.class, RoomFlowsEncoder.INSTANCE);
        module.register(ChatRecord.class, ChatRecordEncoder.INSTANCE);
        module.register(ReplyRecord.class, ReplyRecordEncoder.INSTANCE);
        module.register(ReactionRecord.class, ReactionRecordEncoder.INSTANCE);
        module.register(ItemDecoder.class, ItemDecoderEncoder.INSTANCE);
        module.register(Queries.class, QueriesEncoder.INSTANCE);
        module.register(AttachmentRecord.class, AttachmentRecordEncoder.INSTANCE);
        module.register(StickerRecord.class, StickerRecordEncoder.INSTANCE);
        module.register(MediaUtils.class, MediaUtilsEncoder.INSTANCE);
        module.register(EmojiRecord.class, EmojiRecordEncoder.INSTANCE);
        module.register(CallRecord.class, CallRecordEncoder.INSTANCE);
        module.register(RingRecord.class, RingRecordEncoder.INSTANCE);
        module.register(VoicemailRecord.class, VoicemailRecordEncoder.INSTANCE);
        module.register(MissedCallRecord.class, MissedCallRecordEncoder.INSTANCE);
        module.register(AvatarCatalogItems.class, AvatarCatalogItemsEncoder.INSTANCE);
        module.register(ProducerKt.class, ProducerKtEncoder.INSTANCE);
        module.register(PresenceRecord.class, PresenceRecordEncoder.INSTANCE);
        module.register(StatusRecord.class, StatusRecordEncoder.INSTANCE);
        module.register(ActivityRecord.class, ActivityRecordEncoder.INSTANCE);
        module.register(SignInScreenKt.class, SignInScreenKtEncoder.INSTANCE);
        module.register(LocationRecord.class, LocationRecordEncoder.INSTANCE);
        module.register(GeofenceRecord.class, GeofenceRecordEncoder.INSTANCE);
        module.register(ScheduleRecord.class, ScheduleRecordEncoder.INSTANCE);
        module.register(ReminderRecord.class, ReminderRecordEncoder.INSTANCE);
        module.register(MiscUtils.class, MiscUtilsEncoder.INSTANCE);
        module.register(EmptySerializers.class, EmptySerializersEncoder.INSTANCE);
        module.register(AlarmRecord.class, AlarmRecordEncoder.INSTANCE);
        module.register(ContentRanges.class, ContentRangesEncoder.INSTANCE);
        module.register(CoroutineUtils.class, CoroutineUtilsEncoder.INSTANCE);
        module.register(SyncRecord.class, SyncRecordEncoder.INSTANCE);
        module.register(WorkScheduler.class, WorkSchedulerEncoder.INSTANCE);
        module.register(BackupRecord.class, BackupRecordEncoder.INSTANCE);
        module.register(KeyEventKt.class, KeyEventKtEncoder.INSTANCE);
        module.register(RestoreRecord.class, RestoreRecordEncoder.INSTANCE);
        module.register(MigrationRecord.class, MigrationRecordEncoder.INSTANCE);
        module.register(ColorPalettes.class, ColorPalettesEncoder.INSTANCE);
        module.register(FlowCollectors.class, FlowCollectorsEncoder.INSTANCE);
        module.register(UpdateRecord.class, UpdateRecordEncoder.INSTANCE);
        module.register(ItemSlugCodec.class, ItemSlugCodecEncoder.INSTANCE);
        module.register(ClientFactoryBase.class, ClientFactoryBaseEncoder.INSTANCE);
        module.register(ReleaseRecord.class, ReleaseRecordEncoder.INSTANCE);
        module.register(BuildRecord.class, BuildRecordEncoder.INSTANCE);
        module.register(VersionRecord.class, VersionRecordEncoder.INSTANCE);
        module.register(PlatformRecord.class, PlatformRecordEncoder.INSTANCE);
        module.register(ItemResolver.class, ItemResolverEncoder.INSTANCE);
        module.register(RuntimeRecord.class, RuntimeRecordEncoder.INSTANCE);
        module.register(ProcessRecord.class, ProcessRecordEncoder.INSTANCE);
        module.register(ServiceRecord.class, ServiceRecordEncoder.INSTANCE);
        module.register(JobRecord.class, JobRecordEncoder.INSTANCE);
        module.register(FlowCollectors2.class, FlowCollectors2Encoder.INSTANCE);
        module.register(WorkRecord.class, WorkRecordEncoder.INSTANCE);
        module.register(RetryRecord.class, RetryRecordEncoder.INSTANCE);
        module.register(TimeoutRecord.class, TimeoutRecordEncoder.INSTANCE);
        module.register(TlsUtilKt.class, TlsUtilKtEncoder.INSTANCE);
        module.register(QuotaRecord.class, QuotaRecordEncoder.INSTANCE);
        module.register(LimitRecord.class, LimitRecordEncoder.INSTANCE);
        module.register(PolicyRecord.class, PolicyRecordEncoder.INSTANCE);
        module.register(WorkerFactory.class, WorkerFactoryEncoder.INSTANCE);
        module.register(RuleRecord.class, RuleRecordEncoder.INSTANCE);
        module.register(FilterRecord.class, FilterRecordEncoder.INSTANCE);
        module.register(PaddingCalculator.class, PaddingCalculatorEncoder.INSTANCE);
        module.register(JsonDecoder.class, JsonDecoderEncoder.INSTANCE);
        module.register(SearchRecord.class, SearchRecordEncoder.INSTANCE);
        module.register(QueryRecord.class, QueryRecordEncoder.INSTANCE);
        module.register(OptionsAccessor.class, OptionsAccessorEncoder.INSTANCE);
        module.register(IndexRecord.class, IndexRecordEncoder.INSTANCE);
        module.register(ComposableSingletons.class, ComposableSingletonsEncoder.INSTANCE);
        module.register(FloatLerp.class, FloatLerpEncoder.INSTANCE);
        module.register(RankRecord.class, RankRecordEncoder.INSTANCE);
        module.register(ScoreRecord.class, ScoreRecordEncoder.INSTANCE);
        module.register(ContentRenderer.class, ContentRendererEncoder.INSTANCE);
        module.register(ViewParents.class, ViewParentsEncoder.INSTANCE);
        module.register(LabelRecord.class, LabelRecordEncoder.INSTANCE);
        module.register(TagRecord.class, TagRecordEncoder.INSTANCE);
        module.register(Scaffold.class, ScaffoldEncoder.INSTANCE);
        module.register(CategoryRecord.class, CategoryRecordEncoder.INSTANCE);
        module.register(ClassifierRecord.class, ClassifierRecordEncoder.INSTANCE);
        module.register(DetectorRecord.class, DetectorRecordEncoder.INSTANCE);
        module.register(TrackerRecord.class, TrackerRecordEncoder.INSTANCE);
        module.register(SegmentRecord.class, SegmentRecordEncoder.INSTANCE);
        module.register(RegionRecord.class, RegionRecordEncoder.INSTANCE);
        module.register(BoundsRecord.class, BoundsRecordEncoder.INSTANCE);
    }

    @Override
    public boolean shouldVisit(Modifier.Node node) {
        return true;
    }

    @Override
    public boolean visit(Modifier.Node node) {
        NodeVector stack = null;
        Modifier.Node current = node;

        while (current != null) {
            if (current instanceof PointerInputNode) {
                PointerInputNode it = (PointerInputNode) current;
                it.cancelInput();
            } else if ((current.kindMask & 16) != 0 && current instanceof DelegatingNode) {
                DelegatingNode it = (DelegatingNode) current;
                int count = 0;

                for (Modifier.Node delegate = it.delegate; delegate != null; delegate = delegate.child) {
                    if ((delegate.kindMask & 16) != 0) {
                        ++count;
                        if (count == 1) {
                            current = delegate;
                        } else {
                            if (stack == null) {
                                stack = new NodeVector(0, new Modifier.Node[16]);
                            }

                            // Once a second match appears, the first match is pushed too so that
                            // all delegates are visited in order from the stack.
                            if (current != null) {
                                stack.add(current);
                                current = null;
                            }

                            stack.add(delegate);
                        }
                    }
                }

                // With exactly one match the loop goes on from that delegate without popping the
                // stack.
                if (count == 1) {
                    continue;
                }
            }

            // Pop returns null on an empty or null stack, which ends the walk.
            current = NodeVectorUtils.pop(stack);
        }
        return false;
    }

    @Override
    public boolean acceptSharedHits(HitResults hitTestResult, Node itemView) {
        NodeChainTail tail = (NodeChainTail) itemView.nodes.tail;
        tail.getClass();
        Modifier.Node head = tail.findHead(NodeKindMasks.includeSelf(16));
        if (head != null && head.isAttached) {
            Modifier.Node entry = head.node;
            // Visiting the descendants of a detached node is a state error, reported before any
            // walk.
            if (!head.node.isAttached) {
                Checks.illegalState("visitLocalDescendants called on an unattached node");
            }

            // childKindMask lets the whole chain be skipped when no descendant carries bit 16.
            if ((entry.childKindMask & 16) != 0) {
                for (; entry != null; entry = entry.child) {
                    if ((entry.kindMask & 16) != 0) {
                        Modifier.Node current = entry;
                        NodeVector stack = null;

                        while (current != null) {
                            if (current instanceof PointerInputNode) {
                                if (((PointerInputNode) current).sharesInputWithSiblings()) {
                                    // Hit depth is set to the index of the newest hit entry, size
                                    // minus one.
                                    hitTestResult.hitDepth = hitTestResult.values.size - 1;
                                    return true;
                                }
                            } else if ((current.kindMask & 16) != 0 && current instanceof DelegatingNode) {
                                int count = 0;

                                for (Modifier.Node delegate = ((DelegatingNode) current).delegate; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindMask & 16) != 0) {
                                        ++count;
                                        if (count == 1) {
                                            current = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeVector(0, new Modifier.Node[16]);
                                            }

                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }

                                            stack.add(delegate);
                                        }
                                    }
                                }

                                if (count == 1) {
                                    continue;
                                }
                            }

                            current = NodeVectorUtils.pop(stack);
                        }
                    }
                }
            }
        }

        return false;
    }

    @Override
    public boolean shouldHitTestChildren(Node itemView) {
        return true;
    }

    @Override
    public final int nodeKind() {
        // Mask 16 is the node kind that visit and acceptSharedHits match with their (kindMask &
        // 16) tests.
        return 16;
    }

    @Override
    public void childHitTest(Node node, long position, HitResults hitTestResult, int type, boolean inLayer) {
        node.hitTest(position, hitTestResult, type, inLayer);
    }

    @Override
    public Object create(CallRegistry source) {
        return new ServiceHolder(source.getComponent(SharedDependency.class));
    }

    public void installContentCodec(ContentCodecPlugin content, HttpClient client) {
        content.getClass();
        // The capability check runs once at install time, so both interceptors share one answer
        // for the client's lifetime.
        boolean capabilitySupported = client.engine.supportedCapabilities().contains(EngineCapability.DEFAULT);
        // Encoding is hooked on the request side and decoding on the response side; each
        // interceptor receives the same plugin and flag.
        client.requestPipeline.intercept(PipelinePhases.ENCODE, new RequestContentInterceptor(null, content, capabilitySupported));
        client.responsePipeline.intercept(PipelinePhases.DECODE, new ResponseContentInterceptor(null, content, capabilitySupported));
    }

    @Override
    public Object prepare(kotlin.jvm.functions.Function1 block) {
        // Kind 13 wraps the block unchanged; every other kind runs the block now against a fresh
        // CodecConfig and captures its options.
        switch (this.kind) {
            case 13:
                return new SimplePlugin(block);
            default:
                CodecConfig builder = new CodecConfig();
                block.invoke(builder);
                return new ContentCodecPlugin(builder.requestOptions, builder.responseOptions);
        }
    }

    @Override
    public AttributeKey getKey() {
        switch (this.kind) {
            case 13:
                return SimplePlugin.KEY;
            default:
                return ContentCodecPlugin.KEY;
        }
    }

    @Override
    public void install(Object plugin, HttpClient scope) {
        // Kind 13 expects a SimplePlugin; every other kind requires a ContentCodecPlugin, or the
        // cast fails.
        switch (this.kind) {
            case 13:
                SimplePlugin simplePlugin = (SimplePlugin) plugin;

                simplePlugin.getClass();
                scope.getRequestPipeline().intercept(PipelinePhases.PLUGIN, new RequestPipelineStep(simplePlugin, null));
                break;
            default:
                this.installContentCodec((ContentCodecPlugin) plugin, scope);
        }

    }
}
