package unnamed;

import androidx.work.Constraints;

import androidx.navigation.fragment.NavHostFragment;

import com.garvivel.messenger.main.MainFragment;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * StatementTask's set-aside kinds: 3, 4, 5, 9, 10, 14, 17, 20, 22. This file stays OUT of the build: its
 * lines are StatementTask.invoke's switch arms for these kinds as they stood (with the five imports only
 * they used); they read obj, this.arg and sneakyThrow as StatementTask's. Put them back to restore a kind.
 *
 * StatementTask is made with kinds 1 (ContactRepository.kt), 6 (ContentComposables.painterContent),
 * 11 (CacheRepository) and 15 (WardrobeDao.kt), and with 3 only by DigestState.digestOf, which nothing
 * calls. Nothing creates the kinds here, and each needs more than small mends, names whose content
 * nothing shows: 3 ContentSink, ContentIo.readInto and BufferPool's borrow/recycle (a pooled-buffer
 * digest); 4 a named argument type (Argument is a pair with no name); 5 UrlHolder, TextTargets;
 * 9 MessageTarget, ChatComponent, BackStackEntry, ConductorSwitcher, NavigationOptions,
 * AuthorClientAcceptor, Routes.DETAIL, ClassroomFeeds; 10 ValueTypes.DEFAULT; 14 PropertyKeys.VALUE;
 * 17, 20, 22 WorkManager's own WorkSpec queries (FlagHolder, WorkData, WorkStatePair, Strings.toData,
 * ConverterUtils.toNetworkRequest/toContentUriTriggers), which work-runtime keeps internal.
 * StatementTask's switch now throws for these kinds.
 */
final class StatementTaskSetAside {
    static Object invokeSetAside(StatementTask self, Object obj) {
        switch (self.opcode) {
            case 3:
                ContentSink buffer = (ContentSink) obj;
                MessageDigest instance;
                try {
                    // arg names the digest algorithm. An unknown name escapes as the unchecked
                    // NoSuchAlgorithmException through sneakyThrow.
                    instance = MessageDigest.getInstance(this.arg);
                } catch (NoSuchAlgorithmException ex) {
                    throw sneakyThrow(ex);
                }
                // The pooled buffer must go back to the pool in the finally block, including when
                // reading or hashing throws.
                ByteBuffer buf = (ByteBuffer) BufferPools.BUFFER_POOL.borrow();
                try {
                    while (!buffer.exhausted()) {
                        // Remaining space before the read, compared with the space after it to see
                        // what readInto filled.
                        int remaining = buf.remaining();
                        ContentIo.readInto(buffer, buf);
                        if (remaining - buf.remaining() == -1) {
                            break;
                        }
                        ((Buffer) buf).flip();
                        // Flipping first limits the update to the bytes just read. Clearing
                        // afterwards reuses the whole buffer for the next read.
                        instance.update(buf);
                        ((Buffer) buf).clear();
                    }
                    // An already exhausted source skips the loop and yields the digest of zero
                    // bytes.
                    return instance.digest();
                } finally {
                    BufferPools.BUFFER_POOL.recycle(buf);
                }
            case 4:
                Argument it3 = (Argument) obj;
                return Boolean.valueOf(Equality.areEqual(it3.name, this.arg));
            case 5:
                UrlHolder urlHolder = (UrlHolder) obj;
                TextTargets.write(urlHolder.target, this.arg);
                return VoidResult.INSTANCE;
            case 9:
                MainFragment mainFragment = (MainFragment) obj;
                MessageTarget messageTarget = (MessageTarget) mainFragment.getBinding();
                NavHostFragment fragment;
                ChatComponent chatComponent = null;
                // With no binding, no container fragment or no controller, nothing is navigated.
                if (messageTarget != null && (fragment = (NavHostFragment) messageTarget.container.getFragment()) != null) {
                    chatComponent = fragment.getNavController();
                }
                if (chatComponent != null) {
                    BackStackEntry entry = chatComponent.backStack.lastEntry();
                    // Go back to the root route first unless it is already the current one
                    if (entry == null || !Equality.areEqual((String) entry.destination.route, Routes.ROOT)) {
                        // Navigating to the root first means the detail screen opens on top of the
                        // root.
                        ConductorSwitcher.navigateTo(chatComponent, Routes.ROOT, new NavigationOptions(9));
                    }
                    AuthorClientAcceptor.navigateWithArgs(chatComponent, Routes.DETAIL, new ClassroomFeeds(this.arg, 29));
                }
                return VoidResult.INSTANCE;
            case 10:
                InsertBuilder to = (InsertBuilder) obj;
                String str3 = this.arg;
                // A null arg is stored as an empty string, so the value put is never null.
                to.put(ValueTypes.DEFAULT, str3 != null ? str3 : "");
                return VoidResult.INSTANCE;
            case 14:
                MutableData data = (MutableData) obj;
                data.set(PropertyKeys.VALUE, this.arg);
                return VoidResult.INSTANCE;
            case 17:
                SupportDatabase db4 = (SupportDatabase) obj;
                String id = this.arg;
                DbStatement prepare7 = db4.prepare("SELECT * FROM workspec WHERE id=?");
                try {
                    prepare7.bindText(1, id);
                    int columnIndex23 = CursorUtil.getColumnIndexOrThrow(prepare7, "id");
                    int columnIndex24 = CursorUtil.getColumnIndexOrThrow(prepare7, "state");
                    int columnIndex25 = CursorUtil.getColumnIndexOrThrow(prepare7, "worker_class_name");
                    int columnIndex26 = CursorUtil.getColumnIndexOrThrow(prepare7, "input_merger_class_name");
                    int columnIndex27 = CursorUtil.getColumnIndexOrThrow(prepare7, "input");
                    int columnIndex28 = CursorUtil.getColumnIndexOrThrow(prepare7, "output");
                    int columnIndex29 = CursorUtil.getColumnIndexOrThrow(prepare7, "initial_delay");
                    int columnIndex30 = CursorUtil.getColumnIndexOrThrow(prepare7, "interval_duration");
                    int columnIndex31 = CursorUtil.getColumnIndexOrThrow(prepare7, "flex_duration");
                    int columnIndex32 = CursorUtil.getColumnIndexOrThrow(prepare7, "run_attempt_count");
                    int columnIndex33 = CursorUtil.getColumnIndexOrThrow(prepare7, "backoff_policy");
                    int columnIndex34 = CursorUtil.getColumnIndexOrThrow(prepare7, "backoff_delay_duration");
                    int columnIndex35 = CursorUtil.getColumnIndexOrThrow(prepare7, "last_enqueue_time");
                    int columnIndex36 = CursorUtil.getColumnIndexOrThrow(prepare7, "minimum_retention_duration");
                    int columnIndex37 = CursorUtil.getColumnIndexOrThrow(prepare7, "schedule_requested_at");
                    int columnIndex38 = CursorUtil.getColumnIndexOrThrow(prepare7, "run_in_foreground");
                    int columnIndex39 = CursorUtil.getColumnIndexOrThrow(prepare7, "out_of_quota_policy");
                    int columnIndex40 = CursorUtil.getColumnIndexOrThrow(prepare7, "period_count");
                    int columnIndex41 = CursorUtil.getColumnIndexOrThrow(prepare7, "generation");
                    int columnIndex42 = CursorUtil.getColumnIndexOrThrow(prepare7, "next_schedule_time_override");
                    int columnIndex43 = CursorUtil.getColumnIndexOrThrow(prepare7, "next_schedule_time_override_generation");
                    int columnIndex44 = CursorUtil.getColumnIndexOrThrow(prepare7, "stop_reason");
                    int columnIndex45 = CursorUtil.getColumnIndexOrThrow(prepare7, "trace_tag");
                    int columnIndex46 = CursorUtil.getColumnIndexOrThrow(prepare7, "backoff_on_system_interruptions");
                    int columnIndex47 = CursorUtil.getColumnIndexOrThrow(prepare7, "required_network_type");
                    int columnIndex48 = CursorUtil.getColumnIndexOrThrow(prepare7, "required_network_request");
                    int columnIndex49 = CursorUtil.getColumnIndexOrThrow(prepare7, "requires_charging");
                    int columnIndex50 = CursorUtil.getColumnIndexOrThrow(prepare7, "requires_device_idle");
                    int columnIndex51 = CursorUtil.getColumnIndexOrThrow(prepare7, "requires_battery_not_low");
                    int columnIndex52 = CursorUtil.getColumnIndexOrThrow(prepare7, "requires_storage_not_low");
                    int columnIndex53 = CursorUtil.getColumnIndexOrThrow(prepare7, "trigger_content_update_delay");
                    int columnIndex54 = CursorUtil.getColumnIndexOrThrow(prepare7, "trigger_max_content_delay");
                    int columnIndex55 = CursorUtil.getColumnIndexOrThrow(prepare7, "content_uri_triggers");
                    // Returns null when no work spec has this id. Only trace_tag and
                    // backoff_on_system_interruptions are read as nullable. Every other column is
                    // read directly.
                    return prepare7.step() ? new FlagHolder(prepare7.getText(columnIndex23), ConverterUtils.toWorkState((int) prepare7.getLong(columnIndex24)), prepare7.getText(columnIndex25), prepare7.getText(columnIndex26), Strings.toData(prepare7.getBlob(columnIndex27)), Strings.toData(prepare7.getBlob(columnIndex28)), prepare7.getLong(columnIndex29), prepare7.getLong(columnIndex30), prepare7.getLong(columnIndex31), new Constraints(ConverterUtils.toNetworkRequest(prepare7.getBlob(columnIndex48)), ConverterUtils.toNetworkType((int) prepare7.getLong(columnIndex47)), ((int) prepare7.getLong(columnIndex49)) != 0, ((int) prepare7.getLong(columnIndex50)) != 0, ((int) prepare7.getLong(columnIndex51)) != 0, ((int) prepare7.getLong(columnIndex52)) != 0, prepare7.getLong(columnIndex53), prepare7.getLong(columnIndex54), ConverterUtils.toContentUriTriggers(prepare7.getBlob(columnIndex55))), (int) prepare7.getLong(columnIndex32), ConverterUtils.toBackoffPolicy((int) prepare7.getLong(columnIndex33)), prepare7.getLong(columnIndex34), prepare7.getLong(columnIndex35), prepare7.getLong(columnIndex36), prepare7.getLong(columnIndex37), ((int) prepare7.getLong(columnIndex38)) != 0, ConverterUtils.toOutOfQuotaPolicy((int) prepare7.getLong(columnIndex39)), (int) prepare7.getLong(columnIndex40), (int) prepare7.getLong(columnIndex41), prepare7.getLong(columnIndex42), (int) prepare7.getLong(columnIndex43), (int) prepare7.getLong(columnIndex44), prepare7.isNull(columnIndex45) ? null : prepare7.getText(columnIndex45), prepare7.isNull(columnIndex46) ? null : Boolean.valueOf(((int) prepare7.getLong(columnIndex46)) != 0)) : null;
                } finally {
                    prepare7.close();
                }
            case 20:
                SupportDatabase db7 = (SupportDatabase) obj;
                String id3 = this.arg;
                // Returns the outputs of every prerequisite of the given spec, in no guaranteed
                // order.
                DbStatement prepare10 = db7.prepare("SELECT output FROM workspec WHERE id IN\n             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)");
                try {
                    prepare10.bindText(1, id3);
                    ArrayList<WorkData> arrayList4 = new ArrayList<>();
                    while (prepare10.step()) {
                        arrayList4.add(Strings.toData(prepare10.getBlob(0)));
                    }
                    return arrayList4;
                } finally {
                    prepare10.close();
                }
            case 22:
                SupportDatabase db8 = (SupportDatabase) obj;
                String name = this.arg;
                DbStatement prepare12 = db8.prepare("SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                try {
                    prepare12.bindText(1, name);
                    ArrayList<WorkStatePair> arrayList5 = new ArrayList<>();
                    while (prepare12.step()) {
                        String workId = prepare12.getText(0);
                        // WorkStatePair takes the state first and the id second, the reverse of
                        // the column order.
                        arrayList5.add(new WorkStatePair(ConverterUtils.toWorkState((int) prepare12.getLong(1)), workId));
                    }
                    return arrayList5;
                } finally {
                    prepare12.close();
                }
            default:
                throw new IllegalStateException("StatementTask kind " + self.opcode);
        }
    }
}
