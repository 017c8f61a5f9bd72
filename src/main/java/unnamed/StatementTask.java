/*
 * Runs one of several fixed actions on its single input, chosen by a kind number set at
 * construction. Some kinds set accessibility semantics on a SemanticsPropertyReceiver, using the
 * stored string as content description. Others run one parameterized SQL statement on a
 * SupportDatabase, binding that string to the only placeholder. Every database branch prepares,
 * binds, steps and maps, then closes the statement in a finally block, so it is released even when
 * mapping throws. Kinds 3, 4, 5, 9, 10, 14, 17, 20 and 22 throw IllegalStateException; any
 * unlisted kind falls to the default semantics branch.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.time.LocalDate;

import java.util.ArrayList;

import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;

/**
 * Both fields are set only in the constructor, so an instance performs the same action on every
 * invoke.
 */
public final class StatementTask implements Function1 {
    public final int opcode;
    public final String arg;

    @Override
    public final Object invoke(Object obj) {
        // The caller must pass an object of the type the chosen branch casts to. Otherwise the
        // cast throws ClassCastException before any work is done.
        switch (this.opcode) {
            case 0:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, this.arg);
                return VoidResult.INSTANCE;
            case 1:
                SupportDatabase it = (SupportDatabase) obj;
                String str = this.arg;
                // Column indexes are looked up by name once, before any row is read, so each row
                // below is read by index.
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
                    ArrayList<CallTarget> arrayList = new ArrayList<>();
                    while (prepare.step()) {
                        // Read before the uuid check, but used only if the row goes on to be kept.
                        String birthday = prepare.getText(columnIndex22);
                        byte[] bytes = prepare.isNull(columnIndex) ? null : prepare.getBlob(columnIndex);
                        // A NULL uuid blob aborts the whole query with IllegalStateException; no
                        // partial list is returned.
                        Uuid e = bytes != null ? UuidUtils.fromBytes(bytes) : null;
                        if (e != null) {
                            String username = prepare.getText(columnIndex2);
                            String firstName = prepare.getText(columnIndex3);
                            String genderText = prepare.isNull(columnIndex4) ? null : prepare.getText(columnIndex4);
                            // Only the exact strings "male" and "female" map to a value. NULL, or
                            // text such as "other", gives a null gender.
                            Gender gender = Equality.areEqual(genderText, "male") ? Gender.Boy : Equality.areEqual(genderText, "female") ? Gender.Girl : null;
                            String birthDateText = prepare.getText(columnIndex5);
                            LocalDate birthDate = null;
                            // An empty text skips parsing. Text that LocalDate.parse rejects, such
                            // as "2020-13-01", is logged under "model". Either way birthDate stays
                            // null and the row throws below, so one bad row fails the whole
                            // result.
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
                            // Profile names, avatar blob and classroom uuid may each be NULL;
                            // unlike the contact uuid, they pass through as null.
                            ChildInfo2 childInfo = new ChildInfo2(e, username, firstName, gender, birthDate, joinDate, new ProfileData(prepare.isNull(columnIndex7) ? null : prepare.getText(columnIndex7), prepare.isNull(columnIndex8) ? null : prepare.getText(columnIndex8), prepare.isNull(columnIndex9) ? null : prepare.getBlob(columnIndex9), classroomBytes != null ? UuidUtils.fromBytes(classroomBytes) : null));
                            String e0 = prepare.getText(columnIndex11);
                            // Flags are stored as integers and any nonzero value counts as true: 1
                            // gives true, 0 gives false.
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
                            // Linear search for the constant whose value equals the stored text.
                            // Unknown or NULL text matches none, because equals(null) is false,
                            // and falls back to Denied.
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
                    // Closing in finally releases the statement whether the loop ends normally or
                    // one of the checks above throws.
                    prepare.close();
                }
            case 2:
                SupportDatabase it2 = (SupportDatabase) obj;
                String str2 = this.arg;
                // Returns every work_spec_id that lists the argument as its prerequisite, in row
                // order. No match gives an empty list, never null.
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
            case 6:
                // Kinds 6 and 7 do the same thing: set the content description, then set the count
                // to 5.
                SemanticsPropertyReceiver liveData = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.setContentDescription(liveData, this.arg);
                DataProperties.setCount(liveData, 5);
                return VoidResult.INSTANCE;
            case 7:
                SemanticsPropertyReceiver liveData2 = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.setContentDescription(liveData2, this.arg);
                DataProperties.setCount(liveData2, 5);
                return VoidResult.INSTANCE;
            case 8:
                // Returns the stored string unchanged and ignores the input object.
                return this.arg;
            case 11:
                SupportDatabase it4 = (SupportDatabase) obj;
                String str4 = this.arg;
                DbStatement prepare3 = it4.prepare("SELECT long_value FROM Preference where `key`=?");
                try {
                    prepare3.bindText(1, str4);
                    // Returns null when no row matches or the stored long_value is NULL. Only the
                    // first row is read.
                    return prepare3.step() && !prepare3.isNull(0) ? Long.valueOf(prepare3.getLong(0)) : null;
                } finally {
                    prepare3.close();
                }
            case 12:
                // Behaves exactly like kind 0.
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, this.arg);
                return VoidResult.INSTANCE;
            case 13:
                SupportDatabase db = (SupportDatabase) obj;
                String workSpecId2 = this.arg;
                // One step runs the DELETE. Zero matching rows is not treated as an error, and the
                // result is VoidResult either way.
                DbStatement prepare4 = db.prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
                try {
                    prepare4.bindText(1, workSpecId2);
                    prepare4.step();
                    return VoidResult.INSTANCE;
                } finally {
                    prepare4.close();
                }
            case 15:
                SupportDatabase db2 = (SupportDatabase) obj;
                // The deleted column is computed in SQL as xavatar IS NULL and read back as an
                // integer, so a row without an xavatar yields deleted = true. An unknown checksum
                // yields null, and only the first matching row is used.
                DbStatement prepare5 = db2.prepare("SELECT id, date, checksumV1, remoteChecksum, xavatar IS NULL AS deleted FROM WardrobeItem WHERE checksumV1 = ?");
                try {
                    prepare5.bindText(1, this.arg);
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
            case 18:
                SupportDatabase db5 = (SupportDatabase) obj;
                String id2 = this.arg;
                DbStatement prepare8 = db5.prepare("SELECT state FROM workspec WHERE id=?");
                try {
                    prepare8.bindText(1, id2);
                    if (prepare8.step()) {
                        // A missing row and a NULL state both return null. Otherwise the integer
                        // is passed to ConverterUtils.toWorkState.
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
                // Keeps only the ids of work specs tagged with the argument whose state is not 2,
                // 3 or 5. The list is empty when nothing qualifies.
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
            case 21:
                SupportDatabase validateCtx = (SupportDatabase) obj;
                String str5 = this.arg;
                // The count is read after step, so it is what LogUtils.countChanges reports for
                // this database once the update has run.
                DbStatement prepare11 = validateCtx.prepare("UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?");
                try {
                    prepare11.bindText(1, str5);
                    prepare11.step();
                    return Integer.valueOf(LogUtils.countChanges(validateCtx));
                } finally {
                    prepare11.close();
                }
            case 23:
                SupportDatabase db9 = (SupportDatabase) obj;
                String workSpecId4 = this.arg;
                // DISTINCT collapses repeated tags, so each tag of the work spec appears once.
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
            case 3: case 4: case 5: case 9: case 10: case 14: case 17: case 20: case 22:
                // These kinds stand in StatementTaskSetAside.java, out of the build: nothing creates them.
                throw new IllegalStateException("StatementTask kind " + this.opcode);
            default:
                // Sets the count before the description. A null argument becomes the empty string
                // here, unlike kinds 0, 6, 7 and 12, which pass it through as is.
                SemanticsPropertyReceiver liveData3 = (SemanticsPropertyReceiver) obj;
                DataProperties.setCount(liveData3, 5);
                SemanticsPropertiesKt.setContentDescription(liveData3, this.arg != null ? this.arg : "");
                return VoidResult.INSTANCE;
        }
    }

    /**
     * The string comes first and the kind second, the reverse of the field order.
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
