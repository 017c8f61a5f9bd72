package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.PathNode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.Typography;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.database.SQLException;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import com.garvivel.android.messenger.R;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import org.webrtc.Camera1Enumerator;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.Arrangement;

/**
 * AppUtils3's listCameras, set aside: this file stays out of the build. AppUtils3 is R8's merge of many
 * small classes' static helpers; no file calls these members (no caller under any name, Java or Kotlin),
 * and each needs more than small mends: listCameras (11 errors) needs the missing CameraDescriptor,
 * CameraEnumeratorEntry, CameraInfo and the obfuscated rxd/yf8 and Camera1Enumerator.b(String), whose
 * content nothing shows (the app lists cameras with CallCamera.kt's listCameras). The lines are AppUtils3's
 * own, unchanged; they return with the code that calls them.
 *
 * Also set aside, for the same reasons:
 * - DEFAULT: no file reads it; its type fp is missing and nothing shows what it is.
 * - parentChildResetIdContent: called only by its own restart lambda ResetIdContentRestartLambda (which only it creates); it
 *   needs about twenty obfuscated Compose names (qif, x6d, ou, ovc, gra, sdf, h93, w99, w78, ...) and the
 *   missing SpanHelper, MessageBadge, View9 and StringResources.stringRes. ResetIdContentRestartLambda returns with it.
 * - dropFtsContentSyncTriggers, checkChatUserCrossRefForeignKeys, buildForeignKeyViolationMessage:
 *   Room's generated database checks under obfuscated androidx.sqlite names (hza connection, mza
 *   statement, O0 prepare, ywe, tdf, bh1); no file calls them.
 * - placeAtNodePosition: Compose's internal LayoutNode (god, z57, jp6, P0.d.G); no file calls it.
 */
final class AppUtils3SetAside {
    private AppUtils3SetAside() {
    }

    /**
     * Returns Camera2 entries for non-legacy devices, or the full Camera1 list when legacy devices
     * must fill a missing facing. Returns an empty list when there is no camera service or camera
     * access fails.
     */
    public static List listCameras(Context context) {
        List emptyList = CollectionsKt.emptyList();
        try {
            CameraManager cameraManager = context.getSystemService(CameraManager.class);
            if (cameraManager == null) {
                return emptyList;
            }
            ArrayList cameras = new ArrayList<>();
            String[] cameraIds = cameraManager.getCameraIdList();
            boolean hasLegacyBack = false;
            boolean hasLegacyFront = false;
            for (String cameraId : cameraIds) {
                try {
                    CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
                    // A missing lens facing is treated as 0, the same as a front lens.
                    Integer lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
                    int facing;
                    if (lensFacing != null) {
                        facing = lensFacing;
                    } else {
                        facing = 0;
                    }
                    Integer hardwareLevel = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
                    // Legacy-level cameras are only remembered by facing, not listed.
                    if (hardwareLevel == null || hardwareLevel.intValue() != 2) {
                        cameras.add(new CameraInfo(cameraId, facing));
                    } else if (facing != 0) {
                        if (facing == 1) {
                            hasLegacyBack = true;
                        }
                    } else {
                        hasLegacyFront = true;
                    }
                } catch (Throwable e) {
                    yf8 logger = rxd.a;
                    Log2.d("webrtc", e);
                }
            }
            boolean hasFront = false;
            for (int index = 0; index < cameras.size(); index++) {
                if (((CameraDescriptor) cameras.get(index)).getFacing() == 0) {
                    hasFront = true;
                    break;
                }
            }
            boolean hasBack = false;
            for (int index = 0; index < cameras.size(); index++) {
                if (((CameraDescriptor) cameras.get(index)).getFacing() == 1) {
                    hasBack = true;
                    break;
                }
            }
            // Falls back to the Camera1 API when a facing is only available as a legacy camera.
            if ((hasLegacyFront && !hasFront) || (hasLegacyBack && !hasBack)) {
                Camera1Enumerator enumerator = new Camera1Enumerator();
                String[] deviceNames = enumerator.getDeviceNames();
                ArrayList legacyCameras = new ArrayList<>(deviceNames.length);
                for (String deviceName : deviceNames) {
                    legacyCameras.add(new CameraEnumeratorEntry(deviceName, enumerator.b(deviceName)));
                }
                return legacyCameras;
            }
            return cameras;
        } catch (CameraAccessException e) {
            yf8 logger = rxd.a;
            Log2.d("webrtc", e);
            return emptyList;
        }
    }

    public static final fp DEFAULT = new fp();

    public static final void parentChildResetIdContent(Function0 onClick, boolean enabled, String resetId, Gender gender,
            Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1436831668);
        // Each argument sets one of a pair of bits per 3-bit slot: the higher bit when the
        // composer reports a change, the lower when it does not. For example, a changed onClick
        // adds 4 and an unchanged one adds 2, with enabled using 32 or 16.
        int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16)
                | (composer.changed(resetId != null ? new StringValue(resetId) : null) ? 256 : 128)
                | (composer.changed(gender == null ? -1 : gender.ordinal()) ? 2048 : 1024)
                | (composer.changed(modifier) ? 16384 : 8192);
        // When no argument is flagged as changed (the masked bits equal 9362) the body may be
        // skipped and the previous output reused in the else branch.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier fillModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            long compoundKey = composer.getCompositeKeyHashCode();
            // Folds the 64-bit compound key into an int by XORing its high and low halves.
            int compoundKeyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, fillModifier);
            composer.startReusableNode();
            // While inserting, a new node is created; otherwise the current node is reused.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, localMap);
            Integer keyHash = compoundKeyHash;
            NodeUpdater.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyHash);
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            String title = qif.b(R.string.parent_child_reset_id_title, composer);
            ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
            TextComposables.text(title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    x6d.e(((MaterialTheme.Values) composer.consume(themeLocal)).getTypography()), composer, 0, 0, 131070);
            ou message1 = StringResources.stringRes(R.string.parent_child_reset_id_msg1, null, null, composer, 14);
            Typography typography1 = ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography();
            ovc bodyStyle1 = typography1.getBodyMedium();
            Modifier modifierCompanion = Modifier.Companion;
            nuc.c(message1, Paddings.padding(modifierCompanion, 0.0F, 16.0F, 0.0F, 0.0F, 13), 0L, null, 0L, null, 0L, null, 0L,
                    0, false, 0, 0, null, null, bodyStyle1, composer, 48, 0, 262140);
            ou message2 = StringResources.stringRes(R.string.parent_child_reset_id_msg2, null, null, composer, 14);
            Typography typography2 = ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography();
            ovc bodyStyle2 = typography2.getBodyMedium();
            nuc.c(message2, Paddings.padding(modifierCompanion, 0.0F, 16.0F, 0.0F, 0.0F, 13), 0L, null, 0L, null, 0L, null, 0L,
                    0, false, 0, 0, null, null, bodyStyle2, composer, 48, 0, 262140);
            ou message3 = StringResources.stringRes(R.string.parent_child_reset_id_msg3, null, null, composer, 14);
            Typography typography3 = ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography();
            ovc bodyStyle3 = typography3.getBodyMedium();
            nuc.c(message3, Paddings.padding(modifierCompanion, 0.0F, 16.0F, 0.0F, 0.0F, 13), 0L, null, 0L, null, 0L, null, 0L,
                    0, false, 0, 0, null, null, bodyStyle3, composer, 48, 0, 262140);
            gra annotatedStringDefault = ou.o0;
            // Shifting dirty right by 9 and masking with 0xe passes the gender change bits on in
            // the slot the callee expects.
            ou note = sdf.g(SpanHelper.genderString(gender, R.string.msg_parent_child_reset_id_note, composer,
                    dirty >> 9 & 0xe), null, null);
            Modifier noteModifier = Paddings.padding(modifierCompanion, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            ParentShareComposablesKt.StatusMessage(StatusType.Info, note, noteModifier, composer, 390, 8);
            // The two branches open groups under different keys so that switching between the
            // success view and the button is tracked as a structural change.
            if (resetId != null) {
                composer.startReplaceGroup(916109756);
                String successTitle = qif.b(R.string.parent_child_reset_id_success, composer);
                ovc successStyle = ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getTitleMedium();
                Modifier successModifier = Paddings.padding(modifierCompanion, 0.0F, 16.0F, 0.0F, 0.0F, 13);
                Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
                TextComposables.text(successTitle, ColumnScopeInstance.INSTANCE.align(successModifier, alignment), 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, successStyle, composer, 0, 0, 131068);
                MessageBadge.showBadge(resetId, ColumnScopeInstance.INSTANCE.align(Paddings.padding(modifierCompanion, 0.0F, 16.0F, 0.0F, 0.0F, 13), alignment),
                        ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getTitleLarge(), new w99(18.0F, 6.0F, 18.0F, 6.0F), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(916621411);
                SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true), composer, 0);
                // dirty shifted left by 3 moves the onClick and enabled bits into the slots for
                // the callee's second and third parameters.
                View9.button(qif.b(R.string.parent_child_reset_id_button, composer), onClick, enabled,
                        w78.b(modifierCompanion, composer, 3), false, composer, dirty << 3 & 0x3f0, 16);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Registers a restart lambda holding the same arguments, so this block can be recomposed
        // by itself later.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ResetIdContentRestartLambda(onClick, enabled, resetId, gender, modifier, changed));
        }
    }

    public static final void dropFtsContentSyncTriggers(hza connection) {
        List triggerNames = CollectionsKt.createListBuilder();
        mza statement = connection.O0("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (statement.L0()) {
                triggerNames.add(statement.e0(0));
            }
        } catch (Throwable e) {
            // Closes the statement with the thrown error passed along, then rethrows it; on normal
            // exit the statement is closed after the block instead.
            try {
                throw e;
            } finally {
                ywe.b(statement, e);
            }
        }
        ywe.b(statement, null);
        // Trigger names are first collected into a list and the cursor closed, and only then are
        // triggers dropped, so the DROP statements never run while the query is still open.
        ListIterator iterator = CollectionsKt.build(triggerNames).listIterator(0);
        while (iterator.hasNext()) {
            String name = (String) iterator.next();
            // Only triggers whose names begin with room_fts_content_sync_ are dropped; other
            // triggers are kept.
            if (StringsKt.startsWith(name, "room_fts_content_sync_", false)) {
                tdf.c(connection, "DROP TRIGGER IF EXISTS ".concat(name));
            }
        }
    }

    public static final void checkChatUserCrossRefForeignKeys(hza connection) {
        mza statement = connection.O0("PRAGMA foreign_key_check(`ChatUserCrossRef`)");
        try {
            // A single row means at least one violation; buildForeignKeyViolationMessage expects
            // the cursor to already sit on that row.
            if (statement.L0()) {
                String message = buildForeignKeyViolationMessage(statement);
                throw new SQLException(message);
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                ywe.b(statement, e);
            }
        }
        ywe.b(statement, null);
    }

    public static final void placeAtNodePosition(god view, z57 layoutNode) {
        // The packed position holds x in the upper 32 bits and y in the lower 32, each as float
        // bits, and both are rounded to whole pixels.
        long position = ((jp6) layoutNode.P0.d).G(0L);
        int x = Math.round(Float.intBitsToFloat((int) (position >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) (position & 0xffffffffL)));
        // Lays the view out at its measured size, so it must already be measured.
        view.layout(x, y, view.getMeasuredWidth() + x, view.getMeasuredHeight() + y);
    }

    public static final String buildForeignKeyViolationMessage(mza statement) {
        StringBuilder builder = new StringBuilder();
        LinkedHashMap<String, String> violations = new LinkedHashMap<>();
        int rowCount = 0;
        // The caller has already advanced the cursor onto the first row, so a do-while reads that
        // row before stepping; only the first row supplies the table name from column 0.
        do {
            if (rowCount == 0) {
                builder.append("Foreign key violation(s) detected in '");
                builder.append(statement.e0(0));
                builder.append("'.\n");
            }
            // Column 3 is the constraint index and column 2 the parent table; the first parent
            // seen for an index is kept, and LinkedHashMap keeps first-seen order. For example,
            // rows with indexes 0, 0, 1 give 2 different violations and 3 rows.
            String constraintIndex = statement.e0(3);
            if (!violations.containsKey(constraintIndex)) {
                violations.put(constraintIndex, statement.e0(2));
            }
            rowCount++;
        } while (statement.L0());
        builder.append("Number of different violations discovered: ");
        builder.append(violations.keySet().size());
        builder.append("\nNumber of rows in violation: ");
        builder.append(rowCount);
        builder.append("\nViolation(s) detected in the following constraint(s):\n");
        for (Map.Entry<String, String> entry : violations.entrySet()) {
            String key = entry.getKey();
            bh1.N(builder, "\tParent Table = ", entry.getValue(), ", Foreign Key Constraint Index = ", key);
            builder.append("\n");
        }
        return builder.toString();
    }
}
