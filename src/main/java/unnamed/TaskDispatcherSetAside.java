package unnamed;

import com.garvivel.messenger.core.util.NotificationStatusHelper$Model;
import notifications.NotificationStateMonitor;
import androidx.lifecycle.LifecycleOwner;
import androidx.room.util.ByteArrayWrapper;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.util.logging.KtorSimpleLoggerJvmKt;
import org.slf4j.Logger;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.collections.SetsKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.lifecycle.LifecycleKt;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.functions.Function1;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.main.MainFragment;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * TaskDispatcher's set-aside kinds 0, 1, 3, 4, 5, 6, 9, 10, 11, 12, 13, 14, 16, 17, 18, 19, 20, 21, 22,
 * 24 and 27. This file stays out of the build: the lines are TaskDispatcher.invoke's branches for
 * these kinds as they stood (put them back into its switch to restore a kind).
 *
 * Nothing creates these kinds: TaskDispatcher is built with 2 (OwnedGraphicsLayer), 25 (the
 * navigation callers: VariantPolicy, WindowLayoutCallback, VerificationClickListener, ...), 26, 28
 * and 29 (CatalogResult, as GrantCallback), and 7 by the (HttpClient, HttpClientConfig) constructor;
 * 0 only by ObservedQueryLambda kind 17 (set aside), 1 only by ComposeViewHelper and 13 only by
 * SwitchLambda6, which nothing creates. Each needs more than small mends: obfuscated library
 * types with no file (veb/ue1, od6/qd6, xd6/dd6, uo4, xp6/ev8, p77, t77, gp6, p87, y87, t97, z97,
 * u3b, qi8, e03), FriendRequestWithUser (0), EventArg (3), the count key and ValueHolder.formatDate
 * (4), ActionWrapper (13, 14), SelectionListener.DEFAULT (19), NavEvent / MessageTarget and
 * com.garvivel.messenger.main.MainFragment (20, 21), FileSource (22), Holder (27).
 * Kind 2: its only creator is OwnedGraphicsLayer (its draw block),
 * which nothing creates; it needs OwnedGraphicsLayer, compose-ui's internal GraphicsLayerOwnerLayer
 * (OwnerView, ContentHolder3, LayerParams, ClipSpec, LayerScope, RenderLayer, ... have no file).
 * Like the kinds above, kind 2 now falls to the switch's default branch (kind 29's body).
 */
final class TaskDispatcherSetAside {
    static Object invokeSetAside(TaskDispatcher self, Object obj) {
            PermissionResult permissionResult = PermissionResult.DeniedPermanently;
            PermissionResult permissionResult2 = PermissionResult.DeniedOnce;
            PermissionResult permissionResult3 = PermissionResult.Granted;
            boolean z = true;
            kotlin.Unit unit = Unit.INSTANCE;
            Object obj3 = self.target;
            switch (self.kind) {
                case 0:
                    SupportDatabase connection = (SupportDatabase) obj;
                    connection.getClass();
                    Statement statement = connection.prepare("SELECT * FROM FriendRequestData ORDER BY date DESC");
                    try {
                        int d = CursorUtil.getColumnIndexOrThrow(statement, "id");
                        int d2 = CursorUtil.getColumnIndexOrThrow(statement, "uuid");
                        int d3 = CursorUtil.getColumnIndexOrThrow(statement, "owned");
                        int d4 = CursorUtil.getColumnIndexOrThrow(statement, "date");
                        int d5 = CursorUtil.getColumnIndexOrThrow(statement, "displayName");
                        int d6 = CursorUtil.getColumnIndexOrThrow(statement, "origin");
                        int d7 = CursorUtil.getColumnIndexOrThrow(statement, "byPhone");
                        UserMap keyMap = new UserMap(0);
                        while (statement.step()) {
                            // First pass only collects the uuid keys so the related rows can be
                            // loaded in one batch before any result objects are built.
                            keyMap.put(new ByteArrayWrapper(statement.getBlob(d2)), null);
                        }
                        // The cursor is rewound so the second pass reads the same rows again;
                        // without it the second loop would see no rows.
                        statement.reset();
                        ((MessagesRepository) obj3).loadUsers(connection, keyMap);
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            long id = statement.getLong(d);
                            byte[] uuidBytes = statement.isNull(d2) ? null : statement.getBlob(d2);
                            Uuid uuid = uuidBytes != null ? UuidUtils.fromBytes(uuidBytes) : null;
                            // A row with a null uuid fails the whole query rather than being
                            // skipped.
                            if (uuid == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            boolean owned = ((int) statement.getLong(d3)) != 0;
                            long date = statement.getLong(d4);
                            String displayName = statement.isNull(d5) ? null : statement.getText(d5);
                            String origin = statement.isNull(d6) ? null : statement.getText(d6);
                            ItemSlugValue itemSlugValue = null;
                            if (origin != null) {
                                // An origin with no matching slug leaves itemSlugValue null
                                // instead of failing.
                                for (ItemSlugValue candidate : ItemSlugValue.values()) {
                                    if (candidate.slug.equals(origin)) {
                                        itemSlugValue = candidate;
                                        break;
                                    }
                                }
                            }
                            // byPhone keeps three states: null when the column is NULL, otherwise
                            // true for any non-zero value.
                            Boolean byPhone = statement.isNull(d7) ? null : Boolean.valueOf(((int) statement.getLong(d7)) != 0);
                            FriendRequestData friendRequestData = new FriendRequestData(id, uuid, owned, date, displayName, itemSlugValue, byPhone);
                            ChildInfo2 childData = (ChildInfo2) keyMap.get(new ByteArrayWrapper(statement.getBlob(d2)));
                            // Every request must have its related row; a missing one aborts the
                            // whole list.
                            if (childData == null) {
                                throw new IllegalStateException("Relationship item 'senderOrTarget' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'uuid' and entityColumn named 'uuid'.");
                            }
                            arrayList.add(new FriendRequestWithUser(friendRequestData, childData));
                        }
                        return arrayList;
                    } finally {
                        // The statement is closed even when a row throws.
                        statement.close();
                    }
                case 1:
                    veb continuation = (ue1) obj3;
                    // The compareAndSet lets only the first caller resume the continuation; later
                    // calls just return.
                    if (ProcessFlags.stopped.compareAndSet(false, true)) {
                        continuation.z(unit);
                    }
                    return unit;
                case 3:
                    EventDispatcher eventDispatcher = (EventDispatcher) obj3;
                    EventArg eventArg = (EventArg) obj;
                    eventDispatcher.handle(eventArg);
                    Function1 listener = eventDispatcher.listener;
                    if (listener != null) {
                        listener.invoke(eventArg);
                    }
                    return unit;
                case 4:
                    ValueHolder valueHolder = (ValueHolder) obj3;
                    MutablePreferences mutablePreferences = (MutablePreferences) obj;
                    Preferences.Key countKey = ValueHolder.countKey;
                    long j = 0;
                    // Keeps only today's entry in each set-valued preference and drops keys with
                    // no entry for today; j counts the keys that survive.
                    for (Map.Entry entry : (Set<Map.Entry>) (Set) mutablePreferences.asMap().entrySet()) {
                        if (entry.getValue() instanceof Set) {
                            Preferences.Key key = (Preferences.Key) entry.getKey();
                            Set set = (Set) entry.getValue();
                            // The date key is recomputed for each entry, so a run crossing
                            // midnight can compare entries against different days.
                            String dateKey = valueHolder.formatDate(System.currentTimeMillis());
                            if (set.contains(dateKey)) {
                                mutablePreferences.set(key, SetsKt.setOf(dateKey));
                                j++;
                            } else {
                                mutablePreferences.remove(key);
                            }
                        }
                    }
                    // The count key is removed rather than stored as 0 when nothing survives, e.g.
                    // three keys with today's entry give count 3.
                    if (j == 0) {
                        mutablePreferences.remove(countKey);
                    } else {
                        mutablePreferences.set(countKey, j);
                    }
                    return null;
                case 5:
                    od6 scope = (od6) obj3;
                    Throwable th = (Throwable) obj;
                    // For a qd6 scope the counter works as a reference count: only the release
                    // that brings it to 0 or below closes or cancels the scope.
                    if ((scope instanceof qd6) && qd6.Z.decrementAndGet((qd6) scope) > 0) {
                        return unit;
                    }
                    if (th == null) {
                        scope.close();
                    } else {
                        // A CancellationException is passed through as is; any other error is
                        // wrapped so the scope is cancelled with the original as its cause.
                        CancellationException cancellationException = th instanceof CancellationException ? (CancellationException) th : null;
                        if (cancellationException == null) {
                            cancellationException = rff.a("Client scope is canceled", th);
                        }
                        xve.e(scope, cancellationException);
                    }
                    return unit;
                case 6:
                    xd6 providerFactory = (xd6) obj3;
                    dd6 httpClient = (dd6) obj;
                    httpClient.getClass();
                    dg3 registry = (dg3) httpClient.r0.a(yd6.a, new InstanceFactory(18));
                    // The plugin's config must already be registered under its key; a missing one
                    // makes getClass throw a NullPointerException.
                    Object config = httpClient.t0.b.get(providerFactory.getKey());
                    config.getClass();
                    Object pluginData = providerFactory.r((Function1) config);
                    providerFactory.j(pluginData, httpClient);
                    registry.f(providerFactory.getKey(), pluginData);
                    return unit;
                case 9:
                    uo4 handle = (uo4) obj3;
                    handle.a();
                    return unit;
                case 10:
                    xp6 owner = (xp6) obj3;
                    ev8 session = (ev8) obj;
                    InputConnection inputConnection = session.b;
                    // Any open input connection is handed to session.a and then cleared so it is
                    // not handled twice.
                    if (inputConnection != null) {
                        session.a(inputConnection);
                        session.b = null;
                    }
                    mf8 sessions = owner.d;
                    Object[] objArr = sessions.X;
                    int size = sessions.Z;
                    int index = -1;
                    for (int i3 = 0; i3 < size; i3++) {
                        if (Intrinsics.areEqual((kxd) objArr[i3], session)) {
                            index = i3;
                            break;
                        }
                    }
                    if (index >= 0) {
                        sessions.m(index);
                    }
                    // When the last session is removed, owner.b.d() is called once the list is
                    // empty.
                    if (sessions.Z == 0) {
                        owner.b.d();
                    }
                    return unit;
                case 11:
                    Integer num = (Integer) obj;
                    return ((p77) obj3).c(num);
                case 12:
                    t77 dragState = (t77) obj3;
                    // The drag delta arrives with the opposite sign and is negated again on
                    // return, so the caller receives the amount actually consumed.
                    float floatValue = -((Float) obj);
                    // Movement toward a side that cannot scroll is consumed as zero.
                    if (floatValue < 0.0f && !dragState.d() || floatValue > 0.0f && !dragState.b()) {
                        floatValue = 0.0f;
                    } else {
                        if (!(Math.abs(dragState.g) <= 0.5f)) {
                            gp6.c("entered drag with non-zero pending scroll");
                        }
                        dragState.g += floatValue;
                        // Pending scroll of 0.5 or less is only accumulated; above that it is
                        // rounded to whole pixels, e.g. 0.7 becomes a delta of 1.
                        if (Math.abs(dragState.g) > 0.5f) {
                            float f = dragState.g;
                            int delta = eu7.f(f);
                            j77 result = ((j77) ((jzb) dragState.e_2).getValue()).f(delta, !dragState.b);
                            j77 scrolled = null;
                            if (result != null) {
                                j77 approach = dragState.c;
                                // With an approach layout present, the scroll is applied only if
                                // both the main and approach layouts accept the same delta.
                                if (approach != null) {
                                    j77 approachScrolled = approach.f(delta, true);
                                    if (approachScrolled != null) {
                                        dragState.c = approachScrolled;
                                        scrolled = result;
                                    }
                                } else {
                                    scrolled = result;
                                }
                            }
                            if (scrolled != null) {
                                dragState.f(scrolled, dragState.b, true);
                                dragState.r.setValue(unit);
                                dragState.h(f - dragState.g, scrolled);
                            } else {
                                z57 remeasurement = dragState.j;
                                if (remeasurement != null) {
                                    remeasurement.k();
                                }
                                dragState.h(f - dragState.g, dragState.g());
                            }
                        }
                        // Any remainder still above 0.5 is given back as unconsumed and the
                        // pending value is reset so the next drag starts from zero.
                        if (!(Math.abs(dragState.g) <= 0.5f)) {
                            floatValue -= dragState.g;
                            dragState.g = 0.0f;
                        }
                    }
                    return Float.valueOf(-floatValue);
                case 13:
                    p87 effectOwner = (p87) obj3;
                    return new ActionWrapper(6, effectOwner);
                case 14:
                    y87 effectOwner2 = (y87) obj3;
                    return new ActionWrapper(8, effectOwner2);
                case 16:
                    t97 indexState = (t97) obj3;
                    return indexState.K((Integer) obj, indexState.o0);
                case 17:
                    z97 participantState = (z97) obj3;
                    // Same sign convention, thresholds and rounding as the other drag case,
                    // applied to a participant state that is also marked with d set to true.
                    float floatValue2 = -((Float) obj);
                    if (floatValue2 < 0.0f && !participantState.d() || floatValue2 > 0.0f && !participantState.b()) {
                        floatValue2 = 0.0f;
                    } else {
                        if (!(Math.abs(participantState.h) <= 0.5f)) {
                            gp6.c("entered drag with non-zero pending scroll");
                        }
                        participantState.d = true;
                        participantState.h += floatValue2;
                        if (Math.abs(participantState.h) > 0.5f) {
                            float f3 = participantState.h;
                            int round = Math.round(f3);
                            v97 result = ((v97) ((jzb) participantState.f).getValue()).f(round, !participantState.b);
                            v97 scrolled = null;
                            if (result != null) {
                                v97 approach = participantState.c;
                                if (approach != null) {
                                    v97 approachScrolled = approach.f(round, true);
                                    if (approachScrolled != null) {
                                        participantState.c = approachScrolled;
                                        scrolled = result;
                                    }
                                } else {
                                    scrolled = result;
                                }
                            }
                            if (scrolled != null) {
                                participantState.g(scrolled, participantState.b, true);
                                participantState.w.setValue(unit);
                                participantState.i(f3 - participantState.h, scrolled);
                            } else {
                                z57 remeasurement = participantState.l;
                                if (remeasurement != null) {
                                    remeasurement.k();
                                }
                                participantState.i(f3 - participantState.h, participantState.h());
                            }
                        }
                        if (!(Math.abs(participantState.h) <= 0.5f)) {
                            floatValue2 -= participantState.h;
                            participantState.h = 0.0f;
                        }
                    }
                    return Float.valueOf(-floatValue2);
                case 18:
                    u3b filter = (u3b) obj3;
                    // A null filter accepts every value.
                    return filter != null ? filter.e(obj) : z;
                case 19:
                    ((SelectionListener) obj3).onSelect(SelectorOffset.unbox(obj), EmptySlot.DEFAULT);
                    return unit;
                case 20:
                    NavEvent navEvent = (NavEvent) obj3;
                    MessageTarget binding = (MessageTarget) ((MainFragment) obj).getBinding();
                    NavController navController = null;
                    if (binding != null) {
                        NavHostFragment navHostFragment = (NavHostFragment) binding.navHostContainer.getFragment();
                        if (navHostFragment != null) {
                            navController = navHostFragment.getNavController();
                        }
                    }
                    if (navController != null) {
                        f76.z(navController, ((DestinationItem) navEvent).getDestinationId());
                    }
                    return unit;
                case 21:
                    MessageTarget binding2 = (MessageTarget) obj3;
                    androidx.fragment.app.Fragment fragment = (MainFragment) obj;
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    viewLifecycleOwner.getLifecycle();
                    BuildersKt.launch(LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTaskLambda(fragment, binding2, null, 3));
                    return unit;
                case 22:
                    AppScope appScope = (AppScope) obj3;
                    File file = (File) obj;
                    file.getClass();
                    return new FileSource(appScope.kind, file);
                case 24:
                    qi8 preferences = (qi8) obj3;
                    String str2 = (String) obj;
                    str2.getClass();
                    return Boolean.valueOf(!preferences.c().contains(str2));
                case 27:
                    Holder holder = (Holder) obj3;
                    e03 settings = (e03) obj;
                    settings.getClass();
                    List list = holder.items;
                    list.getClass();
                    settings.b = list;
                    return unit;
                case 2:
                    OwnedGraphicsLayer graphicsLayer = (OwnedGraphicsLayer) obj3;
                    DrawScope drawingScope = (DrawScope) obj;
                    Canvas canvas = drawingScope.getDrawContext().getCanvas();
                    Function2 drawBlock = graphicsLayer.density;
                    if (drawBlock != null) {
                        drawBlock.invoke(canvas, drawingScope.getDrawContext().getGraphicsLayer());
                    }
                    return unit;
        }
    }
}
