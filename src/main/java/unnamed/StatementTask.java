package unnamed;

import androidx.work.Constraints;

import androidx.navigation.fragment.NavHostFragment;

import com.garvivel.messenger.main.MainFragment;

import java.time.LocalDate;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import kotlin.uuid.Uuid;

/**
 * Runs one of several small actions chosen by opcode, with arg as its single input. Each case
 * casts obj to the type it needs, so a mismatched obj throws ClassCastException. Any opcode
 * without its own case falls through to the default branch.
 */
public final class StatementTask implements SuspendAction6 {
    public final int opcode;
    public final String arg;

    @Override
    public final Object invoke(Object obj) {
        // Every database case closes its statement in a finally block, so the statement is
        // released even when reading or mapping a row throws.
        switch (this.opcode) {
            case 0:
                UtilKt.setLabel((MutableData) obj, this.arg);
                return VoidResult.INSTANCE;
            case 1:
                SupportDatabase it = (SupportDatabase) obj;
                String str = this.arg;
                // Lists unblocked, visible contacts whose birthday equals arg. The result is an
                // empty list when nothing matches.
                DbStatement prepare = it.prepare("SELECT * FROM Contact WHERE birthday = ? AND NOT blocked AND NOT hidden");
                try {
                    prepare.bindText(1, str);
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(prepare, "uuid");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(prepare, "username");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(prepare, "firstName");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(prepare, "gender");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(prepare, "birthDate");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(prepare, "joinDate");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(prepare, "profile_firstName");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(prepare, "profile_lastName");
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(prepare, "profile_xavatar");
                    int columnIndex10 = CursorUtil.getColumnIndexOrThrow(prepare, "profile_classroom");
                    int columnIndex11 = CursorUtil.getColumnIndexOrThrow(prepare, "name");
                    int columnIndex12 = CursorUtil.getColumnIndexOrThrow(prepare, "blocked");
                    int columnIndex13 = CursorUtil.getColumnIndexOrThrow(prepare, "hidden");
                    int columnIndex14 = CursorUtil.getColumnIndexOrThrow(prepare, "isDeleted");
                    int columnIndex15 = CursorUtil.getColumnIndexOrThrow(prepare, "canReinvite");
                    int columnIndex16 = CursorUtil.getColumnIndexOrThrow(prepare, "hasAudio");
                    int columnIndex17 = CursorUtil.getColumnIndexOrThrow(prepare, "hasVideo");
                    int columnIndex18 = CursorUtil.getColumnIndexOrThrow(prepare, "isFamily");
                    int columnIndex19 = CursorUtil.getColumnIndexOrThrow(prepare, "hasGroupCall");
                    int columnIndex20 = CursorUtil.getColumnIndexOrThrow(prepare, "classroomState");
                    int columnIndex21 = CursorUtil.getColumnIndexOrThrow(prepare, "contactSince");
                    int columnIndex22 = CursorUtil.getColumnIndexOrThrow(prepare, "birthday");
                    // Columns are looked up by name once, before stepping, so a missing column
                    // throws before any row is read.
                    ArrayList<CallTarget> arrayList = new ArrayList<>();
                    while (prepare.step()) {
                        String birthday = prepare.getText(columnIndex22);
                        byte[] bytes = prepare.isNull(columnIndex) ? null : prepare.getBlob(columnIndex);
                        // A row without a uuid aborts the whole query with IllegalStateException
                        // rather than being skipped.
                        Uuid e = bytes != null ? UuidUtils.fromBytes(bytes) : null;
                        if (e != null) {
                            String username = prepare.getText(columnIndex2);
                            String firstName = prepare.getText(columnIndex3);
                            String genderText = prepare.isNull(columnIndex4) ? null : prepare.getText(columnIndex4);
                            // Only the exact strings "male" and "female" map to a gender. NULL or
                            // any other text gives a null gender.
                            Gender gender = Equality.areEqual(genderText, "male") ? Gender.Boy : Equality.areEqual(genderText, "female") ? Gender.Girl : null;
                            String birthDateText = prepare.getText(columnIndex5);
                            LocalDate birthDate = null;
                            // An empty birth date is never parsed. An unparseable one is logged
                            // under "model". Either way the row fails the non-null check below.
                            if (birthDateText.length() != 0) {
                                try {
                                    birthDate = LocalDate.parse(birthDateText);
                                } catch (Throwable t) {
                                    ErrorLogs.log("model", t);
                                }
                            }
                            if (birthDate == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                            }
                            long joinDate = prepare.getLong(columnIndex6);
                            byte[] classroomBytes = prepare.isNull(columnIndex10) ? null : prepare.getBlob(columnIndex10);
                            ChildInfo childInfo = new ChildInfo(e, username, firstName, gender, birthDate, joinDate, new ProfileData(prepare.isNull(columnIndex7) ? null : prepare.getText(columnIndex7), prepare.isNull(columnIndex8) ? null : prepare.getText(columnIndex8), prepare.isNull(columnIndex9) ? null : prepare.getBlob(columnIndex9), classroomBytes != null ? UuidUtils.fromBytes(classroomBytes) : null));
                            String e0 = prepare.getText(columnIndex11);
                            // Boolean columns are stored as integers. Zero is false and any other
                            // value is true.
                            boolean z = ((int) prepare.getLong(columnIndex12)) != 0;
                            boolean z2 = ((int) prepare.getLong(columnIndex13)) != 0;
                            boolean z3 = ((int) prepare.getLong(columnIndex14)) != 0;
                            boolean z4 = ((int) prepare.getLong(columnIndex15)) != 0;
                            boolean z5 = ((int) prepare.getLong(columnIndex16)) != 0;
                            boolean z6 = ((int) prepare.getLong(columnIndex17)) != 0;
                            boolean z7 = ((int) prepare.getLong(columnIndex18)) != 0;
                            boolean z8 = ((int) prepare.getLong(columnIndex19)) != 0;
                            String e02 = prepare.getText(columnIndex20);
                            ClassroomAccess[] values = ClassroomAccess.values();
                            int length = values.length;
                            int i = 0;
                            ClassroomAccess classroomState2 = null;
                            // Finds the first enum constant whose value text equals the stored
                            // classroom state.
                            while (true) {
                                if (i >= length) {
                                    break;
                                }
                                ClassroomAccess classroomState22 = values[i];
                                if (classroomState22.value.equals(e02)) {
                                    classroomState2 = classroomState22;
                                    break;
                                }
                                i++;
                            }
                            // An unknown or NULL classroom state falls back to Denied instead of
                            // failing the row.
                            if (classroomState2 == null) {
                                classroomState2 = ClassroomAccess.Denied;
                            }
                            arrayList.add(new CallTarget(childInfo, new ContactInfoRecord(e0, z, z2, z3, z4, z5, z6, z7, z8, classroomState2, prepare.getLong(columnIndex21)), birthday));
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                        }
                    }
                    return arrayList;
                } finally {
                    prepare.close();
                }
            case 2:
                SupportDatabase it2 = (SupportDatabase) obj;
                String str2 = this.arg;
                DbStatement prepare2 = it2.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                try {
                    prepare2.bindText(1, str2);
                    ArrayList<String> arrayList2 = new ArrayList<>();
                    while (prepare2.step()) {
                        arrayList2.add(prepare2.getText(0));
                    }
                    return arrayList2;
                } finally {
                    prepare2.close();
                }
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
            case 6:
                MutableData liveData = (MutableData) obj;
                UtilKt.setLabel(liveData, this.arg);
                UtilKt.setRole(liveData, 5);
                return VoidResult.INSTANCE;
            case 7:
                MutableData liveData2 = (MutableData) obj;
                UtilKt.setLabel(liveData2, this.arg);
                UtilKt.setRole(liveData2, 5);
                return VoidResult.INSTANCE;
            case 8:
                return this.arg;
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
            case 11:
                SupportDatabase it4 = (SupportDatabase) obj;
                String str4 = this.arg;
                DbStatement prepare3 = it4.prepare("SELECT long_value FROM Preference where `key`=?");
                try {
                    prepare3.bindText(1, str4);
                    // Returns null both when no row has that key and when its long_value is NULL.
                    return prepare3.step() && !prepare3.isNull(0) ? Long.valueOf(prepare3.getLong(0)) : null;
                } finally {
                    prepare3.close();
                }
            case 12:
                UtilKt.setLabel((MutableData) obj, this.arg);
                return VoidResult.INSTANCE;
            case 13:
                SupportDatabase db = (SupportDatabase) obj;
                String workSpecId2 = this.arg;
                DbStatement prepare4 = db.prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
                try {
                    prepare4.bindText(1, workSpecId2);
                    // A single step runs the delete. Deleting no rows is not an error.
                    prepare4.step();
                    return VoidResult.INSTANCE;
                } finally {
                    prepare4.close();
                }
            case 14:
                MutableData data = (MutableData) obj;
                data.set(PropertyKeys.VALUE, this.arg);
                return VoidResult.INSTANCE;
            case 15:
                SupportDatabase db2 = (SupportDatabase) obj;
                // deleted is true when xavatar is NULL. Only the first matching row is returned,
                // or null when there is none.
                DbStatement prepare5 = db2.prepare("SELECT id, date, checksumV1, remoteChecksum, xavatar IS NULL AS deleted FROM WardrobeItem WHERE checksumV1 = ?");
                try {
                    prepare5.bindText(1, this.arg);
                    // remoteChecksum may be NULL. The other columns are read as non-null.
                    return prepare5.step() ? new EnabledRecord(prepare5.getLong(0), prepare5.getLong(1), prepare5.getText(2), prepare5.isNull(3) ? null : prepare5.getText(3), ((int) prepare5.getLong(4)) != 0) : null;
                } finally {
                    prepare5.close();
                }
            case 16:
                SupportDatabase db3 = (SupportDatabase) obj;
                String workSpecId3 = this.arg;
                DbStatement prepare6 = db3.prepare("DELETE from WorkProgress where work_spec_id=?");
                try {
                    prepare6.bindText(1, workSpecId3);
                    prepare6.step();
                    return VoidResult.INSTANCE;
                } finally {
                    prepare6.close();
                }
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
            case 18:
                SupportDatabase db5 = (SupportDatabase) obj;
                String id2 = this.arg;
                DbStatement prepare8 = db5.prepare("SELECT state FROM workspec WHERE id=?");
                try {
                    prepare8.bindText(1, id2);
                    // Returns null when the id is absent or its state column is NULL.
                    if (prepare8.step()) {
                        Integer valueOf = prepare8.isNull(0) ? null : Integer.valueOf((int) prepare8.getLong(0));
                        if (valueOf != null) {
                            return ConverterUtils.toWorkState(valueOf.intValue());
                        }
                    }
                    return null;
                } finally {
                    prepare8.close();
                }
            case 19:
                SupportDatabase db6 = (SupportDatabase) obj;
                String tag = this.arg;
                // Collects ids tagged with arg, leaving out specs whose state is 2, 3 or 5.
                DbStatement prepare9 = db6.prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)");
                try {
                    prepare9.bindText(1, tag);
                    ArrayList<String> arrayList3 = new ArrayList<>();
                    while (prepare9.step()) {
                        arrayList3.add(prepare9.getText(0));
                    }
                    return arrayList3;
                } finally {
                    prepare9.close();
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
            case 21:
                SupportDatabase validateCtx = (SupportDatabase) obj;
                String str5 = this.arg;
                // Bumps the run attempt count by one for the given id.
                DbStatement prepare11 = validateCtx.prepare("UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?");
                try {
                    prepare11.bindText(1, str5);
                    prepare11.step();
                    // The change count is read right after this update has stepped, so it reflects
                    // this statement: 0 when the id is absent.
                    return Integer.valueOf(LogUtils.countChanges(validateCtx));
                } finally {
                    prepare11.close();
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
            case 23:
                SupportDatabase db9 = (SupportDatabase) obj;
                String workSpecId4 = this.arg;
                // DISTINCT collapses a tag recorded twice for the same spec into one entry.
                DbStatement prepare13 = db9.prepare("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
                try {
                    prepare13.bindText(1, workSpecId4);
                    ArrayList<String> arrayList6 = new ArrayList<>();
                    while (prepare13.step()) {
                        arrayList6.add(prepare13.getText(0));
                    }
                    return arrayList6;
                } finally {
                    prepare13.close();
                }
            default:
                MutableData liveData3 = (MutableData) obj;
                // The role is set before the label. A null arg is labelled with an empty string.
                UtilKt.setRole(liveData3, 5);
                UtilKt.setLabel(liveData3, this.arg != null ? this.arg : "");
                return VoidResult.INSTANCE;
        }
    }

    /**
     * The argument order is (arg, opcode), the reverse of the field order.
     */
    public StatementTask(String str, int i) {
        this.opcode = i;
        this.arg = str;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
