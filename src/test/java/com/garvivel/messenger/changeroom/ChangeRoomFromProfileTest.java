package com.garvivel.messenger.changeroom;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.main.MainActivity;
import com.garvivel.messenger.main.Screens;
import com.garvivel.messenger.messages.chats.FetchChatsWorkerTest;
import com.garvivel.messenger.profile.account.AccountDialogsTest;
import com.garvivel.messenger.changeroom.wardrobe.WardrobeSyncWorker;
import com.garvivel.messenger.stubs.ApiServer;
import com.garvivel.messenger.xavatar.changeroom.UpdateXavatarWorker;
import com.garvivel.messenger.xavatar.wishlist.SaveWishlistWorker;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The change room from the launcher, as a signed-in, set-up user: the profile's avatar opens it; two
 * items tried on and saved reach the server as the account's new xavatar, an outfit saved to the
 * wardrobe reaches it too; two items of the store marked are saved as the wishlist and ordered.
 */
@RunWith(HostRunner.class)
public class ChangeRoomFromProfileTest {
    private ApiServer server;
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws InterruptedException {
        server = FetchChatsWorkerTest.startServer();
        AccountDialogsTest.signIn(server, null);
    }

    @After
    public void tearDown() {
        if (main != null) main.destroy();
        server.stop();
    }

    /** Two items tried on and saved: the server holds the new xavatar; the outfit saved to the wardrobe reaches it too. */
    @Test
    public void twoItemsTriedOnAndSavedReachTheServer() {
        ChangeRoomActivity room = openRoom();
        View screen = room.getWindow().getDecorView();
        List<String> buttons = List.of(room.getString(R.string.save), room.getString(R.string.changeroom_save_to_wardrobe),
                room.getString(R.string.wishlist_button), room.getString(R.string.store_purchase),
                room.getString(R.string.wishlist_editor_select), room.getString(R.string.wishlist_editor_unselect));
        // What the user may wear is listed by location (the packs built into the app); the first item of two
        // locations is tried on.
        List<String> tried = new ArrayList<>();
        List<String> locations = new ArrayList<>();
        for (int i = 0; i < 200 && tried.size() < 2; i++) {
            idle();
            SemanticsNode item = null;
            String location = null;
            String heading = null;
            for (SemanticsNode node : Screens.nodes(screen)) {
                String text = text(node);
                if (text == null || buttons.contains(text)) continue;
                if (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) heading = text;
                else if (item == null && !locations.contains(heading)) {
                    item = node;
                    location = heading;
                }
            }
            if (item != null) {
                tried.add(text(item));
                locations.add(location);
                Screens.tap(item);
            }
        }
        assertEquals("the room lists what the user may wear: " + Screens.texts(screen), 2, tried.size());
        String first = tried.get(0);
        String second = tried.get(1);
        idle();
        Screens.tap(Screens.tappable(screen, room.getString(R.string.save)));
        idleUntil(() -> !queued("account.xavatar").isEmpty());

        assertEquals(ListenableWorker.Result.success(), run(UpdateXavatarWorker.class, Data.EMPTY, 0));
        JsonElement sent = JsonElementKt.getJsonObject(server.getAccount().get("profile")).get("xavatar");
        String xavatar = new String(Base64.getDecoder().decode(JsonElementKt.getJsonPrimitive(sent).getContent()), StandardCharsets.UTF_8);
        assertTrue(xavatar, xavatar.contains("\"" + first + "\"") && xavatar.contains("\"" + second + "\""));

        Screens.tap(Screens.tappable(screen, room.getString(R.string.changeroom_save_to_wardrobe)));
        // The outfit is kept (a WardrobeItem row) off the main thread; the sync (WardrobeSyncWorker) sends it.
        idleUntil(() -> outfits() > 0);
        assertEquals(1, outfits());
        assertEquals(ListenableWorker.Result.success(), run(WardrobeSyncWorker.class, Data.EMPTY, 0));
        assertEquals(1, server.getWardrobe().size());

        // Back on the profile, its card draws the saved xavatar (ResourceHolder.flow's image).
        room.finish();
        main.start().resume();
        idleUntil(() -> avatarOf(main.get()) != null);
        assertNotNull("the profile's card shows the account's avatar", avatarOf(main.get()));
    }

    /** Two saves in a row: each puts the xavatar it replaced in the wardrobe's history, the first save's one too. */
    @Test
    public void eachSaveKeepsTheXavatarItReplacedInTheHistory() {
        ChangeRoomActivity room = openRoom();
        View screen = room.getWindow().getDecorView();
        List<String> buttons = List.of(room.getString(R.string.save), room.getString(R.string.changeroom_save_to_wardrobe),
                room.getString(R.string.wishlist_button), room.getString(R.string.store_purchase),
                room.getString(R.string.wishlist_editor_select), room.getString(R.string.wishlist_editor_unselect));
        List<String> locations = new ArrayList<>();
        for (int saves = 1; saves <= 2; saves++) {
            tryOnFrom(screen, locations, buttons);
            idle();
            Screens.tap(Screens.tappable(screen, room.getString(R.string.save)));
            int expected = saves;
            idleUntil(() -> rows("WardrobeHistoryItem") >= expected);
        }
        assertEquals(2, rows("WardrobeHistoryItem"));
    }

    /** Tries on the first item of a location not yet in [locations] (its heading stands before it), and adds the location. */
    private static void tryOnFrom(View screen, List<String> locations, List<String> buttons) {
        for (int i = 0; i < 200; i++) {
            idle();
            String heading = null;
            for (SemanticsNode node : Screens.nodes(screen)) {
                String text = text(node);
                if (text == null || buttons.contains(text)) continue;
                if (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) heading = text;
                else if (!locations.contains(heading)) {
                    locations.add(heading);
                    Screens.tap(node);
                    return;
                }
            }
        }
        throw new AssertionError("no item to try on: " + Screens.texts(screen));
    }

    /** Two items of the store marked: saved as the wishlist, then ordered; the order stays unpaid. */
    @Test
    public void twoItemsWishedForAreSavedAsTheWishlistAndOrdered() {
        ChangeRoomActivity room = openRoom();
        View screen = room.getWindow().getDecorView();
        String select = room.getString(R.string.wishlist_editor_select);
        List<String> wished = new ArrayList<>();
        idleUntil(() -> Screens.texts(screen).contains(select));
        for (int i = 0; i < 2; i++) {
            // The first item still to mark: its name stands before its button.
            List<SemanticsNode> nodes = Screens.nodes(screen);
            String name = null;
            SemanticsNode mark = null;
            for (SemanticsNode node : nodes) {
                if (mark == null && select.equals(text(node))) mark = node;
                else if (mark == null && text(node) != null) name = text(node);
            }
            assertNotNull("the store's items can be marked: " + Screens.texts(screen), mark);
            wished.add(name);
            while (!mark.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) mark = mark.getParent();
            Screens.tap(mark);
            idle();
        }
        Screens.tap(Screens.tappable(screen, room.getString(R.string.wishlist_button)));
        idleUntil(() -> !queued("wishlist.save").isEmpty());
        assertEquals(ListenableWorker.Result.success(), run(SaveWishlistWorker.class, Data.EMPTY, 0));
        assertEquals(2, server.getWishlist().size());
        assertEquals("\"" + wished.get(0) + "\"", String.valueOf(server.getWishlist().get(0).get("slug")));

        Screens.tap(Screens.tappable(screen, room.getString(R.string.store_purchase)));
        idleUntil(() -> !server.getOrders().isEmpty());
        assertEquals(1, server.getOrders().size());
        JsonObject order = server.getOrders().values().iterator().next();
        assertEquals("[\"" + wished.get(0) + "\",\"" + wished.get(1) + "\"]", String.valueOf(order.get("items")));
        assertEquals("\"created\"", String.valueOf(order.get("status")));
    }

    /** The change room as the profile's avatar opens it. */
    private ChangeRoomActivity openRoom() {
        main = AccountDialogsTest.startMain();
        AccountDialogsTest.openAccountTab(main.get());
        View screen = main.get().getWindow().getDecorView();
        SemanticsNode avatar = null;
        String label = main.get().getString(R.string.change_room_title);
        for (int i = 0; i < 200 && avatar == null; i++) {
            idle();
            for (SemanticsNode node : Screens.nodes(screen)) {
                AccessibilityAction<?> click = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
                if (click != null && label.equals(click.getLabel())) avatar = node;
            }
        }
        assertNotNull("the profile's avatar opens the change room", avatar);
        Screens.tap(avatar);
        Intent started = Shadows.shadowOf(main.get()).getNextStartedActivity();
        assertEquals(ChangeRoomActivity.class.getName(), started.getComponent().getClassName());
        // The room covers the main screen, which stops, as the system stops it.
        main.pause().stop();
        return Robolectric.buildActivity(ChangeRoomActivity.class, started).setup().get();
    }

    /** The profile card's avatar (it opens the change room), or null while the card isn't drawn. */
    private static SemanticsNode avatarOf(MainActivity activity) {
        for (SemanticsNode node : Screens.nodes(activity.getWindow().getDecorView())) {
            AccessibilityAction<?> click = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
            if (click != null && activity.getString(R.string.change_room_title).equals(click.getLabel())) return node;
        }
        return null;
    }

    /** The outfits kept in the wardrobe's database file (none while Room has not made its table yet). */
    private static int outfits() {
        return rows("WardrobeItem");
    }

    /** The rows of [table] in the wardrobe's database file (none while Room has not made the table yet). */
    private static int rows(String table) {
        java.io.File file = FetchChatsWorkerTest.app().getDatabasePath("wardrobe.db");
        if (!file.exists()) return 0;
        android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(file.getPath(), null,
                android.database.sqlite.SQLiteDatabase.OPEN_READONLY);
        try (android.database.Cursor found = db.rawQuery("SELECT 1 FROM sqlite_master WHERE name = ?", new String[] {table});
                android.database.Cursor cursor = found.moveToFirst() ? db.rawQuery("SELECT count(*) FROM " + table, null) : null) {
            return cursor != null && cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            db.close();
        }
    }

    private static String text(SemanticsNode node) {
        List<?> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        return text == null || text.isEmpty() ? null : String.valueOf(text.get(0));
    }

    /** The work queued under a unique name and not run yet. */
    private static List<WorkInfo> queued(String name) {
        try {
            List<WorkInfo> out = new ArrayList<>();
            for (WorkInfo info : WorkManager.getInstance(FetchChatsWorkerTest.app()).getWorkInfosForUniqueWork(name).get()) {
                if (info.getState() == WorkInfo.State.ENQUEUED) out.add(info);
            }
            return out;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            idle();
        }
    }

    /** Runs the main thread's work, its frames included (their clock moved on), while the other threads answer. */
    private static void idle() {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        try {
            Thread.sleep(30);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
