package unnamed;

import com.garvivel.android.messenger.R;
import androidx.media3.common.Player;
import androidx.work.impl.model.WorkSpec;
import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkManager;
import androidx.work.OneTimeWorkRequest;
import androidx.compose.material3.MaterialTheme;
import androidx.work.impl.utils.NetworkRequestCompat;
import androidx.work.NetworkType;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.work.Constraints;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import com.garvivel.messenger.core.SetInviteHelpShownWorker;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function2;
import kotlin.collections.EmptySet;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.Modifier;
import com.garvivel.messenger.coreui.dialog.DialogButtonsLayout;
import kotlin.jvm.functions.Function0;

/**
 * Set aside from DispatchFunction2; stays out of the build (not in build/sources.txt).
 * This is the body of kind 1 of DispatchFunction2.invoke (the "attachment download failed" alert
 * with retry and cancel), moved here unchanged: nothing creates a DispatchFunction2 of kind 1, and
 * it needs AttachmentDownload, AttachmentViewer and AttachmentDialogAction, whose content nothing
 * shows. Its AlertDialogBuilder is DialogViewBinder (builder.binding.buttons = binding.dialogButtons).
 * Also set aside here, unchanged: kinds 0, 4, 6, 7, 8, 9, 10, 12, 13, 15, 16, 23, 24 and 28 and the
 * default body (which served any other kind). Nothing creates them (every constructor form and kind
 * number grepped: the app creates kinds 2, 3, 11, 14, 17, 18, 20, 21, 22, 26 and 27 only), and each
 * needs classes whose content nothing shows: the restart of an unknown screen's content (ContentHost,
 * ComposeHostView, ChatInfoContent, ContentCard, ContentSection), HintReceiver/LoadHint/RefreshType,
 * LabelSource/StaticLabel, AlreadyContactResult/GenderFormat/ByteHolder, ResultHandler,
 * RelationStore, BotManager/ComponentCollector/InviteHelpState, SelectionTarget,
 * ObserverRegistry/SnapshotHandle, ActionButton/Host/HostAction, ComposeMediaHelper/PlaybackEvent.
 * The invoke preamble's locals (kind, zero) are repeated at its top here.
 * Also kinds 20 and 21 (the "email" and "signup" fragment result listeners of AppSettingsFragment and
 * SignupFragment, the ResultHostFragment/ResultHandlingFragment they cast to; ServiceHolder is the view
 * LifecycleOwner): returns with its screen: AppSettingsFragment / SignupFragment. Nothing creates those
 * fragments (no constructor, class literal or route names them), and each body needs SuspendTask4
 * kinds 5 and 6, a suspend lambda whose content nothing shows (no class under another name has a
 * kind 5/6 body over these fragments or their SetupViewModel/SignupViewModelHolder).
 * Also kind 11 (the restart of WindowHostView.content): only WindowHostView creates it, and nothing
 * creates a WindowHostView; it is Compose's DialogLayout, whose getWindow(): Window clashes with the
 * hidden View.getWindow(): IWindow of the android-all jar the build compiles against, so it cannot
 * compile as a Java View.
 * Also kind 14 (the restart of TypingFragment's phone screen content):
 * returns with its screen: TypingFragment. Only TypingFragment creates it; TypingFragment is made only
 * by MessengerUtils.showPhoneDialog, called only by FragmentDialogAction kind 2, which only the
 * set-aside DialogUtilsKtSetAside creates. TypingFragment needs more than small mends (its view-model
 * producers OwnerSupplier/ExtrasSupplier/ScopedComponent, DataSetup, LaunchEffects, errorSnackbar).
 * Also kind 25 (the restart of PendingParentCards.showVideoPlayer):
 * nothing creates it: showVideoPlayer's own restart is VideoPlayerUpdate, and showVideoPlayer is
 * called only by that restart and by this kind. It needs PendingParentCards, which needs more than
 * small mends (53 own errors: its media and banner composables' missing classes).
 * Also kinds 19 and 27 (the restarts of two screens' content),
 * each returns with its screen (kind 17, PreferencesFragment's, is in DispatchFunction2). Kind 19: InjectableFragment (the Compose code-of-conduct screen); nothing
 * creates this kind (the fragment restarts through RestartLambda case 19) and nothing live creates the
 * fragment (only RouteBuilderFunctionSetAside names it); its content lambda, ScreenContentLambda5
 * kind 10, is set aside (InsetValues, IconLibrary, LayoutNodes, StateBinder.systemInsets). Kind 27:
 * HiltComposeFragment2, its only creator; nothing creates the fragment, and it needs FragmentLambda,
 * HiltActivity, Utils.resourceHolder, ResultUtils.wrap (Hilt fragment internals, made-up names).
 * DispatchFunction2 throws IllegalStateException for all these kinds.
 */
final class DispatchFunction2SetAside {
    private DispatchFunction2SetAside() {
    }

    static Object invoke(DispatchFunction2 function, Object first, Object second) {
        int kind = function.kind;
        int zero = 0;
        Object payload = function.payload;
        switch (function.kind) {
            case 1: {
                AttachmentDownload download = (AttachmentDownload) payload;
                AttachmentViewer viewer = (AttachmentViewer) first;
                AlertDialogBuilder builder = (AlertDialogBuilder) second;
                viewer.getClass();
                builder.getClass();
                builder.setTitleRes(R.string.attachment_download_failed_title);
                String s = viewer.getString(R.string.attachment_download_failed_message, download.name);
                s.getClass();
                builder.setMessage(s);
                builder.addPositiveButton(R.string.attachment_download_retry, new AttachmentDialogAction(viewer, download, 0), false);
                AttachmentDialogAction cancelAction = new AttachmentDialogAction(viewer, download, 1);
                // The cancel button is added to the button layout directly with the negative role,
                // next to the retry action set above.
                CharSequence text = builder.context.getText(R.string.attachment_download_cancel);
                text.getClass();
                DialogButtonsLayout buttons = builder.binding.buttons;
                ButtonRole role = ButtonRole.Negative;
                int defaultStyle = DialogButtonsLayout.DEFAULT_STYLE;
                buttons.addButton(role, text, true);
                buttons.setButtonClickListener(role, true, cancelAction);
                return Unit2.INSTANCE;
            }
            case 0: {
                ContentHost host = (ContentHost) payload;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                host.Content(RecomposeFlags.update(1), composer);
                return Unit2.INSTANCE;
            }
            case 4: {
                LoadHint item = (LoadHint) payload;
                HintReceiver prepend = (HintReceiver) first;
                HintReceiver append = (HintReceiver) second;
                prepend.getClass();
                append.getClass();
                // The same hint is offered to both receivers; each one takes and emits it only if
                // shouldReplace accepts it for its own direction, so either, both or neither may
                // change.
                if (ClassroomScreens.shouldReplace(item, prepend.hint, RefreshType.PREPEND)) {
                    prepend.hint = item;
                    prepend.flow.emit(item);
                }
                if (ClassroomScreens.shouldReplace(item, append.hint, RefreshType.APPEND)) {
                    append.hint = item;
                    append.flow.emit(item);
                }
                return Unit2.INSTANCE;
            }
            case 6: {
                LabelSource label = (LabelSource) payload;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute((intValue & 3) != 2 ? true : zero != 0, intValue & 1)) {
                    // Only a StaticLabel supplies text; any other label shows an empty string.
                    Text.b(label instanceof StaticLabel ? ((StaticLabel) label).text : "", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit2.INSTANCE;
            }
            case 7: {
                ResultPayload result = (ResultPayload) payload;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                Modifier modifier = Modifier.Companion;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (result instanceof SuccessResult2) {
                        composer.startReplaceGroup(-1108339280);
                        composer.endReplaceGroup();
                    } else if (result instanceof LoadingResult) {
                        composer.startReplaceGroup(-1108291664);
                        composer.endReplaceGroup();
                    } else if (result instanceof AlreadyContactResult) {
                        composer.startReplaceGroup(-1108194572);
                        ByteHolder holder = ((AlreadyContactResult) result).contact;
                        Gender gender = holder.info.gender;
                        String title = StringResource.resolve(R.string.msg_invite_dialog_already_in_contacts, composer);
                        long[] longs = EmptyArrays.LONGS;
                        ItemRegistry registry = new ItemRegistry();
                        String name = holder.getName();
                        name.getClass();
                        registry.put("name", name);
                        registry.put("gender", GenderFormat.toKey(gender));
                        String message = TemplateFormatter.format(title, registry, composer);
                        ProvidableCompositionLocal key = ThemeLocals.sharedDefaults;
                        Typography style = ((MaterialTheme.Values) composer.consume(key)).getTypography();
                        Typography fallback = TypographyDefaults.DEFAULT;
                        style.getClass();
                        TextAppearance typo = style.j;
                        long color = ThemeColorReads.onSurfaceVariant((MaterialTheme.Values) composer.consume(key));
                        float size = ModifierPadding.readFloatSetting(427882619, 427885958, composer, composer, false);
                        composer.endReplaceGroup();
                        Text.b(message, PaddingCalculator.symmetric(modifier, size, 0.0F), color, null, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, typo, composer, 0, 0, 130040);
                        composer.endReplaceGroup();
                    } else {
                        if (!(result instanceof IndexResult)) {
                            // Any result type outside the four handled branches throws, so a new
                            // result subtype needs its own branch here.
                            throw ItemHelpers.noWhenBranchError(-2113963550, composer, false);
                        }
                        composer.startReplaceGroup(-1107479650);
                        IndexResult failed = (IndexResult) result;
                        String s;
                        // A 404 failure shows the invalid-id string; any other code shows the
                        // failure's own message.
                        if (failed.code == 404) {
                            s = LogUtils.groupedString(-2113933663, R.string.invite_invalid_garvivel_id, composer, composer, false);
                        } else {
                            composer.startReplaceGroup(-2113931499);
                            composer.endReplaceGroup();
                            s = failed.failure.message;
                        }

                        ProvidableCompositionLocal key = ThemeLocals.sharedDefaults;
                        Typography colors = ((MaterialTheme.Values) composer.consume(key)).getTypography();
                        Typography fallback = TypographyDefaults.DEFAULT;
                        colors.getClass();
                        TextAppearance typo = colors.j;

                        long width = ThemeColorReads.error((MaterialTheme.Values) composer.consume(key));
                        float size = ModifierPadding.readFloatSetting(427882619, 427885958, composer, composer, false);
                        composer.endReplaceGroup();
                        Text.b(s, PaddingCalculator.symmetric(modifier, size, 0.0F), width, null, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, typo, composer, 0, 0, 130040);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit2.INSTANCE;
            }
            case 8: {
                ResultHandler handler = (ResultHandler) payload;
                ResponseWrapperResult result = (ResponseWrapperResult) first;
                String message = (String) second;
                result.getClass();
                message.getClass();
                ErrorReporter.report(handler, result);
                return Unit2.INSTANCE;
            }
            case 9: {
                RelationStore map = (RelationStore) payload;
                Uuid id = (Uuid) first;
                ParentRelation relation = (ParentRelation) second;
                id.getClass();
                // A null relation removes the entry for this id; a non-null one adds or replaces
                // it.
                if (relation != null) {
                    map.put(id, relation);
                } else {
                    map.remove(id);
                }
                return Unit2.INSTANCE;
            }
            case 10: {
                ComponentHolder owner = (ComponentHolder) payload;
                Context context = (Context) first;
                BotManager botManager = (BotManager) second;
                AppComponent component = (AppComponent) owner;
                InviteHelpState helpState = (InviteHelpState) component.graph.inviteHelpStateProvider.get();
                helpState.getClass();
                // The shown flag is written to the local store first, then a worker is queued to
                // record it too.
                helpState.store.update(null, new MarkShownUpdate());
                Context appContext = helpState.context;
                ExistingWorkPolicy policy = ExistingWorkPolicy.KEEP;
                DiskCacheEditorHandle builder = new DiskCacheEditorHandle(SetInviteHelpShownWorker.class);
                ((Set) builder.tags).add("com.garvivel.messenger");
                Object defaultValue = NetworkRequestCompat.Companion;
                LinkedHashSet set = new LinkedHashSet<>();
                NetworkType state = NetworkType.CONNECTED;
                NetworkRequestCompat networkRequest = new NetworkRequestCompat(null);
                // The set passed to the constraints is built only on API 24 and above; older
                // versions get the empty set.
                Set set1 = Build.VERSION.SDK_INT >= 24 ? ListOperations.toSet(set) : EmptySet.INSTANCE;
                Constraints constraints = new Constraints(networkRequest, state, false, false, false, false, -1L, -1L, set1);
                ((WorkSpec) builder.spec).constraints = constraints;
                OneTimeWorkRequest request = builder.build();
                WorkManager workScheduler = WorkManager.getInstance(appContext);
                workScheduler.getClass();
                // Unique name with KEEP means a second request while one is still pending is
                // dropped, not queued twice.
                workScheduler.enqueueUniqueWork("account.invite-help", policy, request);
                // The returned flow combines chats and requests from the bot manager and is then
                // handed to the component collector.
                ObservableFlow chats = botManager.observeChats();
                ObservableFlow requests = botManager.observeRequests();
                PairCombiner combiner = new PairCombiner(3, 1, null);
                SuspendFlowSink sink = new SuspendFlowSink(chats, requests, combiner, 1);
                SuspendTaskLambda task = new SuspendTaskLambda(sink, null, 1);
                SuspendDispatcher dispatcher = new SuspendDispatcher(11, task);
                ComponentCollector pipeline = new ComponentCollector(component, null, 1);
                return new SuspendFlowTransform(dispatcher, pipeline, 0);
            }
            case 11: {
                WindowHostView task = (WindowHostView) payload;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                task.content(RecomposeFlags.update(1), composer);
                return Unit2.INSTANCE;
            }
            case 12: {
                Bounds bounds = (Bounds) payload;
                SelectionTarget value = (SelectionTarget) first;
                ((Boolean) second).getClass();
                // Selects the whole text; when bounds.reversed is set the start and end are
                // swapped, so a 5-char text gives select(5, 0) instead of select(0, 5).
                return bounds.reversed ? value.select(value.fieldValue.annotated.content.text.length(), 0) : value.select(0, value.fieldValue.annotated.content.text.length());
            }
            case 13: {
                ObserverRegistry sync = (ObserverRegistry) payload;
                Set allowList = (Set) first;
                SnapshotHandle callback = (SnapshotHandle) second;
                CallTracker snapshot = new CallTracker();
                // Registration and the walk over the registry both happen under sync.lock, so the
                // registry cannot change while its slots are read.
                synchronized (sync.lock) {
                    ItemRegistry registry = sync.registry;
                    DispatchLambda3 dispatch = new DispatchLambda3(allowList, sync, 20, snapshot);
                    ColorFactory.register(1, dispatch);
                    Object[] entries = registry.keys;
                    long[] metadata = registry.metadata;
                    // Visit every occupied slot, eight slots per metadata word.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // A group whose every byte has the high bit set holds no occupied slot
                            // and is skipped whole; only groups with at least one byte below 128
                            // are scanned.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Every group before lastGroup is scanned as eight slots; only
                                // when group equals lastGroup does the shift yield one and the
                                // count drop to seven.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A control byte below 128 marks an occupied slot; its key
                                    // sits at index group * 8 + slot, so group 2, slot 3 reads
                                    // entries[19].
                                    if ((0xffL & word) < 128L) {
                                        dispatch.accept(entries[(group << 3) + slot]);
                                    }
                                    // Shift the next slot's control byte into the low eight bits.
                                    word >>= 8;
                                }
                                // A short final group ends the scan at once.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Continuations gathered by the dispatch while the lock is held are resumed
                    // afterwards, in the order they were added; a null list means none were
                    // gathered.
                    List list = (List) snapshot.items;
                    if (list != null) {
                        int count = list.size();
                        while (zero < count) {
                            ((Continuation) list.get(zero)).resume(Unit2.INSTANCE);
                            zero++;
                        }
                    }
                }
                return Unit2.INSTANCE;
            }
            case 14: {
                TypingFragment page = (TypingFragment) payload;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                page.onPhoneOtpChange(RecomposeFlags.update(1), composer);
                return Unit2.INSTANCE;
            }
            case 15: {
                ComposeHostView holder = (ComposeHostView) payload;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    holder.getContent().invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit2.INSTANCE;
            }
            case 16: {
                Host host = (Host) payload;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean changed = composer.changed(host);
                    Object value = composer.rememberedValue();
                    // The action is rebuilt only when the host changed or nothing is stored yet;
                    // otherwise the remembered one is reused across recompositions.
                    if (changed || value == ColorPalette2.EMPTY) {
                        value = new HostAction(host, 6);
                        composer.updateRememberedValue(value);
                    }
                    ActionButton.show((Function0) value, CommonUtils.createPainter(composer, Modifier.Companion, CommonUtils.layoutSize(composer, -664351804, -495221787, composer, composer), false, false), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit2.INSTANCE;
            }
            case 19: {
                InjectableFragment fragment = (InjectableFragment) payload;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                fragment.Content(RecomposeFlags.update(1), composer);
                return Unit2.INSTANCE;
            }
            case 20: {
                androidx.fragment.app.Fragment fragment = (ResultHostFragment) payload;
                String key = (String) first;
                Bundle bundle = (Bundle) second;
                key.getClass();
                bundle.getClass();
                ServiceHolder holder = fragment.getViewLifecycleOwner();
                holder.initialize();
                CoroutineLauncher.launch(LifecycleScopes.of(holder.scope), null, null, new SuspendTask4(fragment, null, 5), 3);
                return Unit2.INSTANCE;
            }
            case 21: {
                androidx.fragment.app.Fragment fragment = (ResultHandlingFragment) payload;
                String key = (String) first;
                Bundle bundle = (Bundle) second;
                key.getClass();
                bundle.getClass();
                ServiceHolder holder = fragment.getViewLifecycleOwner();
                holder.initialize();
                CoroutineLauncher.launch(LifecycleScopes.of(holder.scope), null, null, new SuspendTask4(fragment, null, 6), 3);
                return Unit2.INSTANCE;
            }
            case 23: {
                ComposeMediaHelper helper = (ComposeMediaHelper) payload;
                Player marker = (Player) first;
                PlaybackEvent event = (PlaybackEvent) second;
                marker.getClass();
                event.getClass();
                helper.listener.onEvent(helper.track);
                return Unit2.INSTANCE;
            }
            case 24: {
                ChatInfoContent chatInfo = (ChatInfoContent) payload;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                chatInfo.Content(RecomposeFlags.update(1), composer);
                return Unit2.INSTANCE;
            }
            case 25: {
                Player marker = (Player) payload;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                PendingParentCards.showVideoPlayer(marker, composer, RecomposeFlags.update(1));
                return Unit2.INSTANCE;
            }
            case 27: {
                HiltComposeFragment2 sheet = (HiltComposeFragment2) payload;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                sheet.renderContent(RecomposeFlags.update(1), composer);
                return Unit2.INSTANCE;
            }
            case 28: {
                ContentCard card = (ContentCard) payload;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                card.ComposeContent(RecomposeFlags.update(1), composer);
                return Unit2.INSTANCE;
            }
            default: {
                ContentSection section = (ContentSection) payload;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                section.ScreenContent(RecomposeFlags.update(1), composer);
                return Unit2.INSTANCE;
            }
        }
    }
}
