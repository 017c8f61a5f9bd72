package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.SurfaceView;
import androidx.activity.result.ActivityResult;
import com.garvivel.android.messenger.R;
import com.garvivel.phonenumbers.Region;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.NoWhenBranchMatchedException;
import kotlin.uuid.Uuid;
import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;
import kotlinx.coroutines.MainCoroutineDispatcher;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * SwitchInvokable's set-aside branches: 1, 2, 3, 4, 5, 6, 7, 8, 10, 11, 12, 13, 14, 15, 16, 18, 19, 21, 22, 23, 24, 26, 28 and its
 * last branch (the former default). This file stays out of the build.
 *
 * SwitchInvokable is built with branches 14, 15 and 16 (HiltBaseFragment2, PasswordFragment: they
 * return with their screens), 20 and 27 (Java callers), 5, 6, 21 and 22 only from code
 * that nothing runs (see below), and the two-argument form with 4 and 6 (DatabaseQueryCoroutine).
 * SwitchInvokable keeps branches 0, 9, 17, 20, 25 and 27. Each set-aside branch needs more than
 * small mends:
 *  2  Host, PageChecks, StringEntry, TrackerEvents.PAGE_CONTENT: missing
 *  3  Criteria, PlayerHost, RouteEntry, Node: missing; Resolver.factory() (Navigator.navigate's
 *     lambda: Navigator.state, which navigation-common keeps protected)
 *  10, 11 VoipSessionController / P2PSessionController, ValueContext.json, JsonValues,
 *     SerializerHelper, JsonList: missing
 *  12 Fragment2, IdentityCache, AccountInfo, ShareTarget, DefaultNumberParser, AnswerOption,
 *     ShareLauncher, ShareResultMappings, AnalyticsReducer: missing; CallerIdentity.account(),
 *     ColorFactory.getInstance(Context), PhoneNumber.format(): no such members
 *  13 OwnerFragment / OwnerSettingsFragment, NavHelper, NavigationHost, Tags, NavRequest: missing
 *  16 returned to SwitchInvokable: PasswordFragment is live (the onboarding graph names it)
 *  18 AttachmentHost, UploadTask, ChatRoom, FlowValue, LoadingValue, VoiceMessageUpdater: missing
 *  24 Subscriptions, Listener, ObserverRemoval: missing
 *  26 ViewAnchor: missing; IntHolder.set(int): no such member
 *  1  ContentKeys (KEY_NAME, KEY_URI): missing, its keys are not shown
 *  7, 8 OrderFlagsDao (now OrderFlagsDao.kt) inserts and loads with its own lambdas on a SQLiteConnection:
 *     UuidListMap and loadFlags are missing, itemCache is a Kotlin val over SQLiteConnection, not SupportDatabase
 *  23 DaoHolder: missing
 *  28, last branch: QuizDao.kt has no questionAdapter / quizAdapter (it inserts itself); QuestionEntity missing
 *  4  (set aside: no file creates it) FlowValue, LoadingValue: missing; ViewModelHolder.viewModel,
 *     Argument.item, UiState.loadState: no such members
 *  19 (no file creates it) ConditionHolder: missing
 *  6  (its only creator, UuidFlowQueryCalls' OrderFlagsDao query, runs for UuidFlowQuery kind 13,
 *     which only FriendRequestContentSetAside creates) OrderRecord and the (order, flags list) result: missing
 *  5  (its only creator, AuthFlowController.registerProfile, is called by nothing, and the
 *     controller is made only in TaskRunnable4SetAside) DsBuffer, XavatarWriter, ProfileFields: missing;
 *     StringHelpers.bytesToString: no such member
 *  22 (its only creator, SupportHelper.SupportContent, is called only by its own restart,
 *     ComposeContent kind 25, which is set aside) UiScope, SurfaceRefreshTask: missing (the API 34 surface
 *     refresh's body is not in the sources)
 *  21 (its only creator, HiltHostFragment, is itself set aside: nothing creates it) OwnerRef,
 *     StoreHolder, FlowValue, LoadingValue, StoreUpdater: missing
 * The lines below are SwitchInvokable.invoke's branches for these kinds as the first commit has them.
 */
final class SwitchInvokableSetAside {
    final int branch;
    final Object first;
    final Object second;

    SwitchInvokableSetAside(SwitchInvokable self) {
        this.branch = self.branch;
        this.first = self.first;
        this.second = self.second;
    }

    final Object invoke(Object object) {
        switch (this.branch) {
            case 2: {
                Host host = (Host) this.first;
                AnalyticsTracker tracker = (AnalyticsTracker) this.second;
                String pageContent = (String) object;
                pageContent.getClass();
                PageChecks.processButtonChildren(host.page);
                StringEntry pageContentEntry = new StringEntry(pageContent);
                host.page.entries.add(pageContentEntry);
                TrackerEvents.send(tracker, AnalyticsEvents.PAGE_CONTENT);
                return UnitValue.INSTANCE;
            }
            case 3: {
                Resolver dwhScreenId = (Resolver) this.first;
                Criteria dwhOptionsPosition = (Criteria) this.second;
                PlayerHost playerHost = (PlayerHost) object;
                playerHost.getClass();
                RouteEntry screenSize = playerHost.entry;
                Node swipe = playerHost.node;
                // This reassignment has no effect. The check after it is the real one: with no
                // node there is nothing to resolve, and null is returned.
                if (swipe == null) {
                    swipe = null;
                }
                if (swipe == null) {
                    return null;
                }
                Node source = dwhScreenId.resolve(swipe, screenSize.getArgumentsCopy(), dwhOptionsPosition);
                if (source == null) {
                    return null;
                }
                // When the resolver returns the node already shown, the same host is returned so
                // the caller can tell that nothing changed. Only a different node gets a new
                // entry, built with a fresh copy of the current arguments.
                return source.equals(swipe) ? playerHost : dwhScreenId.factory().create(source, source.withArguments(screenSize.getArgumentsCopy()));
            }
            case 10: {
                VoipSessionController controller = (P2PSessionController) this.first;
                IceCandidate iceCandidate = (IceCandidate) this.second;
                ContentValuesWriter withRoomId2 = (ContentValuesWriter) object;
                Uuid roomId = controller.roomId();
                withRoomId2.putUuid("room_id", roomId == null ? null : roomId);
                Map map = withRoomId2.values;
                ValueContext json = withRoomId2.json;
                // Each candidate is encoded to a JSON tree with the serializer found for
                // IceCandidate in the writer's module. It is stored in values directly, because no
                // typed put exists for it.
                map.put("ice_candidate", JsonValues.encode(json, iceCandidate, (KSerializer) SerializerHelper.lookup(json.module, Reflection.getOrCreateKotlinClass(IceCandidate.class))));
                return UnitValue.INSTANCE;
            }
            case 11: {
                VoipSessionController controller = (P2PSessionController) this.first;
                IceCandidate[] candidates = (IceCandidate[]) this.second;
                ContentValuesWriter withRoomId3 = (ContentValuesWriter) object;
                Uuid roomId = controller.roomId();
                withRoomId3.putUuid("room_id", roomId == null ? null : roomId);
                Map map2 = withRoomId3.values;
                ValueContext json2 = withRoomId3.json;
                json2.getClass();
                ArrayList elements = new ArrayList();
                int count = candidates.length;
                // An empty array still writes "ice_candidates" as an empty JSON list.
                for (int index = 0; index < count; index++) {
                    IceCandidate candidate = candidates[index];
                    elements.add(JsonValues.encode(json2, candidate, (KSerializer) SerializerHelper.lookup(json2.module, Reflection.getOrCreateKotlinClass(IceCandidate.class))));
                }
                map2.put("ice_candidates", new JsonList(elements));
                return UnitValue.INSTANCE;
            }
            case 12: {
                Context context = (Context) this.first;
                Fragment2 fragment = (Fragment2) this.second;
                ConflictResponse it2 = (ConflictResponse) object;
                it2.getClass();
                String childName = (String) it2.data;
                AnalyticsTracker analytics = fragment.analytics;
                if (analytics == null) {
                    Objects3.throwUninitialized("analytics");
                    throw null;
                }
                childName.getClass();
                context.getClass();
                // An empty child name skips sharing and falls through to the error message at the
                // end of this case.
                if (childName.length() != 0) {
                    IdentityCache identityCache = CallerIdentityResolver.cache;
                    CallerIdentity identity = CallerIdentityResolver.resolve(context);
                    if (identity != null) {
                        AccountInfo accountInfo = identity.account();
                        if (accountInfo != null) {
                            try {
                                String phoneNumber = accountInfo.phoneNumber;
                                ShareTarget shareTarget;
                                // A missing or blank phone number, or one that fails to parse,
                                // gives no direct target. Sharing then uses the generic chooser.
                                if (phoneNumber != null && phoneNumber.length() > 0) {
                                    NumberParser parser = ColorFactory.getInstance(context);
                                    Region region = Region.Z;
                                    region.getClass();
                                    PhoneNumber numberId = ((DefaultNumberParser) parser).parse(phoneNumber, region);
                                    if (numberId != null) {
                                        shareTarget = new ShareTarget(numberId.format());
                                    } else {
                                        shareTarget = null;
                                    }
                                } else {
                                    shareTarget = null;
                                }
                                String line1 = context.getString(R.string.app_name);
                                line1.getClass();
                                String line2 = context.getString(R.string.parent_consent_sms, childName);
                                line2.getClass();
                                String line3 = context.getString(R.string.parent_consent_email, childName);
                                AnswerOption status = AnswerOption.Generic;
                                // The labelled block leaves with a status on success. If both the
                                // direct share and the chooser fail, the error is reported and
                                // shown, and no analytics event is sent.
                                share: {
                                    Throwable failure;
                                    if (shareTarget != null) {
                                        try {
                                            status = ShareLauncher.shareTo(context, shareTarget, line1, line2, line3);
                                            break share;
                                        } catch (Throwable e) {
                                            // Fall back to the generic share sheet.
                                            try {
                                                String string = context.getString(R.string.share);
                                                string.getClass();
                                                ShareLauncher.shareChooser(context, string, line1, line2, line3);
                                                break share;
                                            } catch (Throwable fallbackError) {
                                                failure = fallbackError;
                                            }
                                        }
                                    } else {
                                        try {
                                            String string2 = context.getString(R.string.share);
                                            string2.getClass();
                                            ShareLauncher.shareChooser(context, string2, line1, line2, line3);
                                            break share;
                                        } catch (Throwable e) {
                                            failure = e;
                                        }
                                    }
                                    ErrorLog.report("coreui", failure);
                                    fragment.notifier().showError("Cannot start sharing activity");
                                    return UnitValue.INSTANCE;
                                }
                                // A null status maps to -1 and is ignored. The switch map turns
                                // the answer ordinal into 1 for mail and 2 for phone. Any other
                                // mapped value throws, so a new AnswerOption needs an entry here.
                                switch (status == null ? -1 : ShareResultMappings.$SwitchMap$unnamed$AnswerOption[status.ordinal()]) {
                                    case -1:
                                        break;
                                    case 2:
                                        AnalyticsReducer.trackEvent(analytics, "Setup", "seeParentValidationLink (phone)", false, 12);
                                        break;
                                    case 1:
                                        AnalyticsReducer.trackEvent(analytics, "Setup", "seeParentValidationLink (mail)", false, 12);
                                        break;
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }
                            } catch (Throwable e2) {
                                ErrorLog.report("coreui", e2);
                                fragment.notifier().showError("Cannot start sharing activity");
                                return UnitValue.INSTANCE;
                            }
                            // This is reached only after sharing was launched. The success
                            // message is shown and the dialog is dismissed.
                            androidx.fragment.app.Fragment p = fragment.activityHost;
                            if (p != null) {
                                ErrorSnackbar k = MediaUtils2.snackbarFor(p);
                                if (k != null) {
                                    ErrorSnackbar.showSuccess(k, R.string.settings_parent_validation_success);
                                }
                            }
                            fragment.dismiss();
                            return UnitValue.INSTANCE;
                        }
                    }
                }
                fragment.notifier().showError("Cannot start sharing activity");
                return UnitValue.INSTANCE;
            }
            case 13: {
                CallerIdentity identity = (CallerIdentity) this.first;
                OwnerFragment owner = (OwnerSettingsFragment) this.second;
                ConflictResponse it3 = (ConflictResponse) object;
                it3.getClass();
                // Navigation to the children screen happens only for an identity that is active
                // and not suspended. Otherwise the response is ignored.
                if (!identity.suspended && identity.active) {
                    NavigationHost navigator = NavHelper.navigatorOf(owner);
                    Uuid shutdown2 = owner.args().ownerId;
                    navigator.getClass();
                    String childrenScreenId = Tags.CHILDREN;
                    childrenScreenId.getClass();
                    Group2.navigate(navigator, childrenScreenId, new NavRequest(shutdown2, null, 0), null, 4);
                }
                return UnitValue.INSTANCE;
            }
            case 18: {
                AttachmentHost attachmentHost = (AttachmentHost) this.first;
                UploadTask uploadTask = (UploadTask) this.second;
                List values = (List) object;
                RequestContext requestContext = AttachmentHost.REQUEST_CONTEXT;
                values.getClass();
                ChatRoom talkroom = attachmentHost.viewModel();
                long id = uploadTask.message.id;
                MutableStateFlow coroutineExceptionHandler3 = talkroom.uploadState;
                Long newToken = Long.valueOf(id);
                CoroutineScope pop3 = ViewModelScopes.of(talkroom);
                MainCoroutineDispatcher invoke3 = MainDispatcherHolder.MAIN;
                EmptyCoroutineContext surface3 = EmptyCoroutineContext.INSTANCE;
                // The message id is the token, so uploads are single-flight per state cell, not
                // per message. While one upload is loading, another one is dropped.
                if (!(((FlowValue) coroutineExceptionHandler3.getValue()) instanceof LoadingValue)) {
                    coroutineExceptionHandler3.update(null, new LoadingValue(newToken));
                    CoroutineLauncher.launch(pop3, surface3, CoroutineStart.DEFAULT, new VoiceMessageUpdater(coroutineExceptionHandler3, newToken, null, talkroom, id, values, 4));
                }
                return UnitValue.INSTANCE;
            }
            case 24: {
                Subscriptions repository = (Subscriptions) this.first;
                Listener listener = (Listener) this.second;
                DisposableEffectScope it9 = (DisposableEffectScope) object;
                repository.add(listener);
                return new ObserverRemoval(3, repository, listener);
            }
            case 26: {
                IntHolder recordingSessionId = (IntHolder) this.first;
                ViewAnchor view2 = (ViewAnchor) this.second;
                ResponseWrapperResult req = (ResponseWrapperResult) object;
                req.getClass();
                // The recording id is reset before the error is shown, so the state is cleared
                // even when no snackbar host exists.
                recordingSessionId.set(0);
                ErrorSnackbar k3 = MediaUtils2.snackbarFor(view2);
                if (k3 != null) {
                    k3.showErrorFrom(req);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                String talkId = (String) this.first;
                Uri uri = (Uri) this.second;
                InsertBuilder builder = (InsertBuilder) object;
                builder.getClass();
                builder.put(ContentKeys.KEY_NAME, talkId);
                builder.put(ContentKeys.KEY_URI, uri.toString());
                return UnitValue.INSTANCE;
            }
            case 7: {
                OrderFlagsDao dao = (OrderFlagsDao) this.first;
                SupportDatabase connection = (SupportDatabase) this.second;
                UuidListMap flags = (UuidListMap) object;
                flags.getClass();
                dao.loadFlags(connection, flags);
                return UnitValue.INSTANCE;
            }
            case 8:
                OrderFlagsDao orderDao = (OrderFlagsDao) this.first;
                NamedUuid it = (NamedUuid) this.second;
                SupportDatabase db = (SupportDatabase) object;
                db.getClass();
                orderDao.itemCache.insert(db, it);
                return UnitValue.INSTANCE;
            case 23: {
                DaoHolder dao = (DaoHolder) this.first;
                PopUpEntry text = (PopUpEntry) this.second;
                SupportDatabase it8 = (SupportDatabase) object;
                it8.getClass();
                dao.entryAdapter.insert(it8, text);
                return UnitValue.INSTANCE;
            }
            case 28: {
                QuizDao quizDao = (QuizDao) this.first;
                ArrayList elements2 = (ArrayList) this.second;
                SupportDatabase it11 = (SupportDatabase) object;
                it11.getClass();
                quizDao.questionAdapter.insertAll(it11, elements2);
                return UnitValue.INSTANCE;
            }
            // Branches 14 and 15: nothing live creates them. 14's only creator is
            // FriendRequestContentSetAside (set aside; ComposeOnboardingFragment's parent-email step), 15's is
            // HiltBaseFragment2, a screen nothing creates. Returns with its screen: ComposeOnboardingFragment (14),
            // HiltBaseFragment2 (15). They need AnalyticsReducer, OnboardingState, PhoneNumber.format, FlowValue (14)
            // and NavigationHost, NavHelper, RouteNames, BackStack, IntHolder.set (15), which no file shows.
            // SwitchInvokable throws for them (its default). The lines are SwitchInvokable's own, as they stood.
            case 14: {
                ComposeOnboardingFragment onboarding = (ComposeOnboardingFragment) this.first;
                MutableState parentEmail = (MutableState) this.second;
                PhoneNumber consider6 = (PhoneNumber) object;
                consider6.getClass();
                AnalyticsTracker analytics2 = onboarding.analytics;
                if (analytics2 == null) {
                    Objects3.throwUninitialized("analytics");
                    throw null;
                }
                AnalyticsReducer.trackEvent(analytics2, "Setup", "tapOKInParentPage", true, 8);
                OnboardingState shutdown3 = (OnboardingState) onboarding.viewModel.getValue();
                String it4 = consider6.format();
                it4.getClass();
                MutableStateFlow coroutineExceptionHandler2 = shutdown3.submitState;
                Text3 send = new Text3(it4);
                CoroutineScope pop2 = ViewModelScopes.of(shutdown3);
                MainCoroutineDispatcher invoke2 = MainDispatcherHolder.MAIN;
                EmptyCoroutineContext surface2 = EmptyCoroutineContext.INSTANCE;
                // This uses the same single-flight rule as the other loaders, carrying the
                // formatted number. The parent email field is cleared even when a submit is
                // already running.
                if (!(((FlowValue) coroutineExceptionHandler2.getValue()) instanceof LoadingValue)) {
                    coroutineExceptionHandler2.update(null, new LoadingValue(send));
                    CoroutineLauncher.launch(pop2, surface2, CoroutineStart.DEFAULT, new CoroutineTask6(coroutineExceptionHandler2, send, null, shutdown3, it4, 8));
                }
                parentEmail.setValue(null);
                return UnitValue.INSTANCE;
            }
            case 15: {
                HiltBaseFragment2 baseFragment = (HiltBaseFragment2) this.first;
                IntHolder secondStep = (IntHolder) this.second;
                ConflictResponse it5 = (ConflictResponse) object;
                it5.getClass();
                NavigationHost navigator2 = NavHelper.navigatorOf(baseFragment);
                navigator2.getClass();
                String screen = RouteNames.ROOT;
                String message2 = "navigating back to: ".concat("children/");
                if (LogUtils.isLoggable(4, "navigation")) {
                    LogUtils.println(4, "navigation", message2, null);
                }
                ClientCache.factory.crashReporter().log("[navigation] ".concat(message2));
                BackStack stack = navigator2.stack;
                stack.getClass();
                // The stack is popped once, and only when the "children/" route is on it. The step
                // counter is reset to 0 in any case.
                if (stack.contains("children/", false, false)) {
                    stack.pop();
                }
                secondStep.set(0);
                return UnitValue.INSTANCE;
            }
            default: {
                QuizDao quizDao = (QuizDao) this.first;
                QuestionEntity set = (QuestionEntity) this.second;
                SupportDatabase it12 = (SupportDatabase) object;
                it12.getClass();
                quizDao.quizAdapter.insert(it12, set);
                return UnitValue.INSTANCE;
            }
            case 4: {
                ViewModelHolder holder = (ViewModelHolder) this.first;
                Argument args = (Argument) this.second;
                String at = (String) object;
                UiState iterator = (UiState) holder.viewModel.getValue();
                ItemList shutdown = (ItemList) args.item;
                shutdown.getClass();
                MutableStateFlow coroutineExceptionHandler = iterator.loadState;
                CoroutineScope pop = ViewModelScopes.of(iterator);
                MainCoroutineDispatcher invoke = MainDispatcherHolder.MAIN;
                EmptyCoroutineContext surface = EmptyCoroutineContext.INSTANCE;
                // The LoadingValue check keeps a second tap from starting a parallel request while
                // one is in flight. The state is set to loading before the launch, so the
                // coroutine always starts from a loading state.
                if (!(((FlowValue) coroutineExceptionHandler.getValue()) instanceof LoadingValue)) {
                    coroutineExceptionHandler.update(null, new LoadingValue(UnitValue.INSTANCE));
                    CoroutineLauncher.launch(pop, surface, CoroutineStart.DEFAULT, new CoroutineTask6(coroutineExceptionHandler, null, iterator, shutdown, at, 2));
                }
                return UnitValue.INSTANCE;
            }
            case 19: {
                ConditionHolder condition = (ConditionHolder) this.first;
                Function0 act = (Function0) this.second;
                ((ActivityResult) object).getClass();
                if (condition.isSatisfied()) {
                    act.invoke();
                }
                return UnitValue.INSTANCE;
            }
            case 21: {
                OwnerRef owner = (OwnerRef) this.first;
                String this_escapeNonStructure = (String) this.second;
                ((Boolean) object).getClass();
                StoreHolder ctx = owner.viewModel();
                MutableStateFlow coroutineExceptionHandler4 = ctx.saveState;
                CoroutineScope pop4 = ViewModelScopes.of(ctx);
                MainCoroutineDispatcher invoke4 = MainDispatcherHolder.MAIN;
                EmptyCoroutineContext surface4 = EmptyCoroutineContext.INSTANCE;
                if (!(((FlowValue) coroutineExceptionHandler4.getValue()) instanceof LoadingValue)) {
                    coroutineExceptionHandler4.update(null, new LoadingValue(UnitValue.INSTANCE));
                    CoroutineLauncher.launch(pop4, surface4, CoroutineStart.DEFAULT, new StoreUpdater(coroutineExceptionHandler4, null, ctx, this_escapeNonStructure, 0));
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                Uuid orderId = (Uuid) this.first;
                OrderFlagsDao dao = (OrderFlagsDao) this.second;
                SupportDatabase connection = (SupportDatabase) object;
                connection.getClass();
                SqlStatement statement = connection.prepare("SELECT * FROM `OrderWithFlags` WHERE uuid = ?");
                OrderWithFlags result;
                try {
                    // The UUID is bound as 16 bytes: X fills offsets 0 to 7 and Y fills 8 to 15.
                    // The stored blob key must use the same layout, or the WHERE clause never
                    // matches.
                    byte[] idBytes = new byte[16];
                    ByteWriter.writeLong(orderId.getMostSignificantBits(), 0, idBytes);
                    ByteWriter.writeLong(orderId.getLeastSignificantBits(), 8, idBytes);
                    statement.bindBlob(1, idBytes);
                    int uuidColumn = Columns.indexOf(statement, "uuid");
                    int statusColumn = Columns.indexOf(statement, "status");
                    int creationDateColumn = Columns.indexOf(statement, "creationDate");
                    int updateDateColumn = Columns.indexOf(statement, "updateDate");
                    int userColumn = Columns.indexOf(statement, "user");
                    int stateColumn = Columns.indexOf(statement, "state");
                    UuidListMap flags = new UuidListMap(0);
                    // First pass: collect the keys whose flags are loaded in bulk.
                    while (statement.step()) {
                        BlobKey key = new BlobKey(statement.getBlob(uuidColumn));
                        if (!flags.containsKey(key)) {
                            flags.put(key, new ArrayList<>());
                        }
                    }
                    statement.reset();
                    dao.loadFlags(connection, flags);
                    // Only the first row is read, because uuid is expected to be unique. With no
                    // row the result is null and no exception is thrown.
                    if (statement.step()) {
                        byte[] uuidBytes = statement.isNull(uuidColumn) ? null : statement.getBlob(uuidColumn);
                        Uuid uuid = uuidBytes != null ? UuidBytes.toUuid(uuidBytes) : null;
                        // A NULL or missing uuid blob breaks the non-null contract of the entity,
                        // so an exception is thrown instead of building a partial record.
                        if (uuid == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                        }
                        String statusText = statement.isNull(statusColumn) ? null : statement.getText(statusColumn);
                        // If the status text matches no enum key, status stays null without an
                        // error, the same as a NULL column.
                        OrderStatus status = null;
                        if (statusText != null) {
                            for (OrderStatus candidate : OrderStatus.values()) {
                                if (candidate.key.equals(statusText)) {
                                    status = candidate;
                                    break;
                                }
                            }
                        }
                        long creationDate = statement.getLong(creationDateColumn);
                        long updateDate = statement.getLong(updateDateColumn);
                        byte[] userBytes = statement.isNull(userColumn) ? null : statement.getBlob(userColumn);
                        Uuid user = userBytes != null ? UuidBytes.toUuid(userBytes) : null;
                        if (user == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                        }
                        int state = (int) statement.getLong(stateColumn);
                        OrderRecord record = new OrderRecord(uuid, status, creationDate, updateDate, user, state);
                        // The flags list is taken again by the raw blob key. The first pass put an
                        // entry for every key, so this list is present, and it is empty when no
                        // flags exist.
                        Object orderFlags = MapUtils.valueFor(new BlobKey(statement.getBlob(uuidColumn)), flags);
                        orderFlags.getClass();
                        result = new OrderWithFlags(record, (List) orderFlags);
                    } else {
                        result = null;
                    }
                } finally {
                    // The statement is closed on every path, including the IllegalStateException
                    // throws above.
                    statement.close();
                }
                return result;
            }
            case 5: {
                DsBuffer buffer = (DsBuffer) this.first;
                byte[] image = (byte[]) this.second;
                XavatarWriter writer = (XavatarWriter) object;
                writer.getClass();
                writer.add(ProfileFields.of(buffer));
                if (image != null) {
                    writer.set("xavatar", StringHelpers.bytesToString(image));
                }
                return UnitValue.INSTANCE;
            }
            case 22: {
                UiScope scope = (UiScope) this.first;
                State screen2 = (State) this.second;
                SurfaceView view = (SurfaceView) object;
                view.getClass();
                // The surface refresh runs only on API 34 and not under Robolectric. Other
                // versions skip it.
                if (Build.VERSION.SDK_INT == 34 && !StringHelpers.contains(Build.FINGERPRINT, "robolectric", true)) {
                    MainCoroutineDispatcher invoke5 = MainDispatcherHolder.MAIN;
                    CoroutineLauncher.launchDefault(scope, Dispatchers5.main, null, new SurfaceRefreshTask(view, screen2, null), 2);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
