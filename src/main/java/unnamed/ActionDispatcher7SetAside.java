package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.reflect.KProperty;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import kotlin.uuid.Uuid;
import kotlin.Unit;
import androidx.compose.runtime.DisposableEffectScope;

/*
 * ActionDispatcher7's set-aside kinds 0 to 5 and its default branch (kinds 7 and up). This file stays out of the
 * build. Nothing creates ActionDispatcher7 with any of these kinds (its one creator is ScreenStateFragment.bindState,
 * kind 6), and they need classes shown nowhere (ResumeDispatcher, CaptureCompletion, CaptureNotifier, PropertiesBuilder,
 * UuidListMap, UserKey, EffectController, EffectDisposer, ViewModelState, MutableData, StateAction, LongValue,
 * SwipeAnchor, ...). The lines below are ActionDispatcher7's own, unchanged.
 */
final class ActionDispatcher7SetAside {
    public final int caseIndex;
    public final Object receiver;
    public final boolean flag;

    private ActionDispatcher7SetAside(final Object receiver, final boolean flag, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.flag = flag;
    }

    public Object invoke(final Object subject) {
        switch (caseIndex) {
            case 0: {
                final ResumeDispatcher dispatcher = (ResumeDispatcher) this.receiver;
                final TotalCaptureResult2 result = (TotalCaptureResult2) subject;
                result.getClass();
                CaptureCompletion completion = new CaptureCompletion(result, dispatcher);
                CaptureListener listener = dispatcher.listener;
                result.captureResult.getFrameNumber();
                final CaptureNotifier output = new CaptureNotifier(listener, completion);
                // flag is forwarded to the submission of the capture notifier.
                return CaptureDispatch.submit(output, flag);
            }

            case 1: {
                final ParentRelation relation = (ParentRelation) this.receiver;
                final PropertiesBuilder builder = (UserPropertiesBuilder) subject;
                builder.getClass();
                builder.putString("role", ItemSlugCodec.encode(relation));
                // flag is recorded as the is_admin property.
                builder.putBoolean("is_admin", flag);
                return Unit.INSTANCE;
            }

            case 2: {
                final ClassroomMemberDao classroomMemberDao_Impl = (ClassroomMemberDao) this.receiver;
                final SupportDatabase sQLiteConnection = (SupportDatabase) subject;
                sQLiteConnection.getClass();
                // The first parameter is bound to 1, so active classrooms are always included;
                // flag controls whether history classrooms are also included.
                final SqlStatement _stmt = sQLiteConnection.prepare("SELECT * FROM Classroom WHERE (? AND inActiveSet) OR (? AND inHistorySet) ORDER BY school, name");
                try {
                    _stmt.bindLong(1, 1L);
                    _stmt.bindLong(2, flag ? 1 : 0);
                    int uuidIndex = CursorUtil.getColumnIndex(_stmt, "uuid");
                    int nameIndex = CursorUtil.getColumnIndex(_stmt, "name");
                    int schoolIndex = CursorUtil.getColumnIndex(_stmt, "school");
                    int yearIndex = CursorUtil.getColumnIndex(_stmt, "year");
                    int yearMinIndex = CursorUtil.getColumnIndex(_stmt, "yearMin");
                    int yearMaxIndex = CursorUtil.getColumnIndex(_stmt, "yearMax");
                    int localFindLockedTargets = CursorUtil.getColumnIndex(_stmt, "createdBy");
                    int roomCountIndex = CursorUtil.getColumnIndex(_stmt, "dateUpdate");
                    int quizRankingDateIndex = CursorUtil.getColumnIndex(_stmt, "quizRankingDate");
                    int lastSeenIndex = CursorUtil.getColumnIndex(_stmt, "lastSeen");
                    int firstSeenIndex = CursorUtil.getColumnIndex(_stmt, "firstSeen");
                    int inActiveSetIndex = CursorUtil.getColumnIndex(_stmt, "inActiveSet");
                    int inHistorySetIndex = CursorUtil.getColumnIndex(_stmt, "inHistorySet");
                    // The first pass collects every classroom uuid so that member relations can be
                    // loaded in one batch before rows are built.
                    UuidListMap membersByUuid = new UuidListMap(0);
                    while (_stmt.step()) {
                        byte[] blob = _stmt.getBlob(uuidIndex);
                        UserKey key = new UserKey(blob);
                        if (!membersByUuid.containsKey(key)) {
                            membersByUuid.put(key, new ArrayList<>());
                        }
                    }
                    // The statement is rewound so that the second loop reads the same rows again.
                    _stmt.reset();
                    classroomMemberDao_Impl.populateMemberRelations(sQLiteConnection, membersByUuid);
                    ArrayList list = new ArrayList();
                    while (_stmt.step()) {
                        Uuid uuid;
                        byte[] uuidBytes;
                        if (_stmt.isNull(uuidIndex)) {
                            uuidBytes = null;
                        } else {
                            uuidBytes = _stmt.getBlob(uuidIndex);
                        }
                        if (uuidBytes != null) {
                            uuid = UuidUtils.fromBytes(uuidBytes);
                        } else {
                            uuid = null;
                        }
                        if (uuid == null) {
                            // uuid is required; a NULL uuid column aborts the whole query.
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                        }
                        String name = _stmt.getText(nameIndex);
                        String school = _stmt.getText(schoolIndex);
                        int year = (int) _stmt.getLong(yearIndex);
                        int yearMin = (int) _stmt.getLong(yearMinIndex);
                        int yearMax = (int) _stmt.getLong(yearMaxIndex);
                        byte[] createdByBytes;
                        if (_stmt.isNull(localFindLockedTargets)) {
                            createdByBytes = null;
                        } else {
                            createdByBytes = _stmt.getBlob(localFindLockedTargets);
                        }
                        Uuid createdBy;
                        if (createdByBytes != null) {
                            createdBy = UuidUtils.fromBytes(createdByBytes);
                        } else {
                            createdBy = null;
                        }
                        long dateUpdate = _stmt.getLong(roomCountIndex);
                        String rankingDate;
                        if (_stmt.isNull(quizRankingDateIndex)) {
                            rankingDate = null;
                        } else {
                            rankingDate = _stmt.getText(quizRankingDateIndex);
                        }
                        LocalDate localDate;
                        if (rankingDate == null) {
                            localDate = null;
                        } else if (rankingDate.length() == 0) {
                            localDate = null;
                        } else {
                            try {
                                localDate = LocalDate.parse(rankingDate);
                            } catch (Throwable entity) {
                                Log2.d("model", entity);
                                localDate = null;
                            }
                        }
                        long lastSeen = _stmt.getLong(lastSeenIndex);
                        long firstSeen = _stmt.getLong(firstSeenIndex);
                        boolean inActiveSet = ((int) _stmt.getLong(inActiveSetIndex)) != 0;
                        boolean inHistorySet = ((int) _stmt.getLong(inHistorySetIndex)) != 0;
                        Classroom classroom = new Classroom(uuid, name, school, year, yearMin, yearMax, createdBy, dateUpdate, localDate, lastSeen, firstSeen, inActiveSet, inHistorySet);
                        byte[] memberKey;
                        memberKey = _stmt.getBlob(uuidIndex);

                        // Every uuid was given a list in the first pass, so the lookup is expected
                        // to succeed.
                        final Object value = MapUtils.getValue(new UserKey(memberKey), membersByUuid);
                        value.getClass();
                        final List members = (List) value;
                        list.add(new ClassroomWithMembers(classroom, members));
                    }
                    return list;
                } finally {
                    // The statement is closed even when reading or mapping a row throws.
                    _stmt.close();
                }
            }

            case 3: {
                final MutablePreferences notificationTarget = (MutablePreferences) this.receiver;
                final LastNameUpdate builder2 = (LastNameUpdate) subject;
                builder2.getClass();
                // flag is written as the is_coppa property.
                builder2.putBoolean("is_coppa", flag);
                builder2.putAll(Result.fields(notificationTarget));
                final byte[] bytes = Result.avatarBytes(notificationTarget);
                String nme = null;
                if (bytes != null) {
                    // The avatar entry is written as null when no avatar bytes exist.
                    nme = ParseUtil.encode(bytes);
                }
                builder2.putString("xavatar", nme);
                return Unit.INSTANCE;
            }

            case 4: {
                final EffectController controller = (EffectController) this.receiver;
                final DisposableEffectScope bridge = (DisposableEffectScope) subject;
                controller.setEnabled(this.flag);
                return new EffectDisposer(bridge, controller, 1);
            }

            case 5: {
                final ViewModelState state2 = (ViewModelState) this.receiver;
                final MutableData inspectorDataHolder3 = (MutableData) subject;
                // When flag is false the node is marked disabled; the value and set action are
                // added either way.
                if (!this.flag) {
                    KProperty[] delegated = DataUtils.properties;
                    inspectorDataHolder3.set(AttributeKeys.DISABLED, Unit.INSTANCE);
                }
                // The value is rounded to two decimals, for example 0.456 becomes 0.46.
                final String formatResult = String.valueOf(MathUtil.round(state2.getValue() * 100.0f) / 100.0f);
                KProperty[] delegated2 = DataUtils.properties;
                final Attribute roomAttribute24 = AttributeKeys.VALUE;
                KProperty firstProperty = DataUtils.properties[0];
                roomAttribute24.getClass();
                inspectorDataHolder3.set(roomAttribute24, formatResult);
                StateAction action = new StateAction(state2, 2);
                inspectorDataHolder3.set(ActionKeys.SET_VALUE, new LabeledAction(null, action));
                return Unit.INSTANCE;
            }
            default: {
                final LongValue packedSize = (LongValue) this.receiver;
                final SheetScope keyframes5 = (SheetScope) subject;
                // The upper 32 bits of the packed size hold the width; for example, a width of 300
                // gives anchors at 0, 300 and -300.
                float width$iv = (int) (packedSize.packed >> 32);
                keyframes5.add(SwipeAnchor.Settled, 0.0f);
                // The start-to-end anchor is added only when flag is set; settled and end-to-start
                // anchors are always added.
                if (this.flag) {
                    keyframes5.add(SwipeAnchor.StartToEnd, width$iv);
                }
                keyframes5.add(SwipeAnchor.EndToStart, (-width$iv));
                return Unit.INSTANCE;
            }
        }
    }
}
