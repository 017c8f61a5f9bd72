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

public abstract class AppUtils3 implements ScreenContent3 {
    public static ImageVector rankingSilverMedalSmall;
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
            Modifier fillModifier = kvb.d(modifier, 1.0F);
            MeasurePolicy columnPolicy = f93.a(kxa.c, ig6.x0, composer, 0);
            long compoundKey = composer.getCompositeKeyHashCode();
            // Folds the 64-bit compound key into an int by XORing its high and low halves.
            int compoundKeyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = qb1.n(composer, fillModifier);
            composer.startReusableNode();
            // While inserting, a new node is created; otherwise the current node is reused.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            hwe.e(m3b.p0, composer, columnPolicy);
            hwe.e(m3b.o0, composer, localMap);
            Integer keyHash = compoundKeyHash;
            hwe.e(m3b.q0, composer, keyHash);
            hwe.c(composer);
            hwe.e(m3b.n0, composer, materialized);
            String title = qif.b(R.string.parent_child_reset_id_title, composer);
            ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
            nuc.b(title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    x6d.e(((MaterialTheme.Values) composer.consume(themeLocal)).getTypography()), composer, 0, 0, 131070);
            ou message1 = StringResources.stringRes(R.string.parent_child_reset_id_msg1, null, null, composer, 14);
            Typography typography1 = ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography();
            ovc bodyStyle1 = typography1.getBodyMedium();
            Modifier modifierCompanion = Modifier.Companion;
            nuc.c(message1, fgf.l(modifierCompanion, 0.0F, 16.0F, 0.0F, 0.0F, 13), 0L, null, 0L, null, 0L, null, 0L,
                    0, false, 0, 0, null, null, bodyStyle1, composer, 48, 0, 262140);
            ou message2 = StringResources.stringRes(R.string.parent_child_reset_id_msg2, null, null, composer, 14);
            Typography typography2 = ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography();
            ovc bodyStyle2 = typography2.getBodyMedium();
            nuc.c(message2, fgf.l(modifierCompanion, 0.0F, 16.0F, 0.0F, 0.0F, 13), 0L, null, 0L, null, 0L, null, 0L,
                    0, false, 0, 0, null, null, bodyStyle2, composer, 48, 0, 262140);
            ou message3 = StringResources.stringRes(R.string.parent_child_reset_id_msg3, null, null, composer, 14);
            Typography typography3 = ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography();
            ovc bodyStyle3 = typography3.getBodyMedium();
            nuc.c(message3, fgf.l(modifierCompanion, 0.0F, 16.0F, 0.0F, 0.0F, 13), 0L, null, 0L, null, 0L, null, 0L,
                    0, false, 0, 0, null, null, bodyStyle3, composer, 48, 0, 262140);
            gra annotatedStringDefault = ou.o0;
            // Shifting dirty right by 9 and masking with 0xe passes the gender change bits on in
            // the slot the callee expects.
            ou note = sdf.g(SpanHelper.genderString(gender, R.string.msg_parent_child_reset_id_note, composer,
                    dirty >> 9 & 0xe), null, null);
            Modifier noteModifier = fgf.l(modifierCompanion, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            ParentShareComposablesKt.StatusMessage(StatusType.Info, note, noteModifier, composer, 390, 8);
            // The two branches open groups under different keys so that switching between the
            // success view and the button is tracked as a structural change.
            if (resetId != null) {
                composer.startReplaceGroup(916109756);
                String successTitle = qif.b(R.string.parent_child_reset_id_success, composer);
                ovc successStyle = ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getTitleMedium();
                Modifier successModifier = fgf.l(modifierCompanion, 0.0F, 16.0F, 0.0F, 0.0F, 13);
                Alignment.Horizontal alignment = ig6.y0;
                nuc.b(successTitle, h93.a(successModifier, alignment), 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, successStyle, composer, 0, 0, 131068);
                MessageBadge.showBadge(resetId, h93.a(fgf.l(modifierCompanion, 0.0F, 16.0F, 0.0F, 0.0F, 13), alignment),
                        ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getTitleLarge(), new w99(18.0F, 6.0F, 18.0F, 6.0F), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(916621411);
                eif.e(composer, h93.b(1.0F, modifierCompanion, true));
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
            scope.updateScope(new ys2(onClick, enabled, resetId, gender, modifier, changed));
        }
    }

    /**
     * Returns the int multiplied by -1 as a float, so 0 gives -0.0.
     */
    public static final float toNegativeFloat(int i) {
        return i * -1.0F;
    }

    /**
     * Multiplying by -1 flips the sign, so 0.0 gives -0.0 and NaN stays NaN.
     */
    public static final float negate(float f) {
        return f * -1.0F;
    }

    // Maps 0 to 1 and every other value to 2.
    public static final int oneIfZeroElseTwo(int i) {
        if (i == 0) {
            return 1;
        }
        return 2;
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
            if (g8c.u(name, "room_fts_content_sync_", false)) {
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

    public static final ImageVector rankingSilverMedalSmallIcon() {
        // The vector is built once and cached in a static field; the check is unsynchronized, so
        // concurrent first calls may each build a copy.
        ImageVector cached = rankingSilverMedalSmall;
        if (cached != null) {
            return cached;
        }
        // A 40 by 40 viewport; the paths below are drawn in order, so later layers paint over
        // earlier ones.
        ImageVectorBuilder builder = new ImageVectorBuilder("RankingSilverMedalSmall", 40.0F, 40.0F, 40.0F, 40.0F, 0L, 0, false, 224);
        SolidBrush firstStrapFill = new SolidBrush(ColorKt.Color(4278210211L));
        ArrayList firstStrap = new ArrayList<>(32);
        firstStrap.add(new PathNode.RelativeMoveTo(23.205F, 3.627F));
        firstStrap.add(new PathNode.RelativeLineTo(-5.972F, 9.53F));
        PathNodes.addRelativeSegments(5.892F, -0.948F, firstStrap, 5.25F, -8.378F);
        PathNode.Close close = PathNode.Close.INSTANCE;
        firstStrap.add(close);
        ImageVectorBuilder.addPath(builder, firstStrap, 0, firstStrapFill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidBrush secondStrapFill = new SolidBrush(ColorKt.Color(4278221567L));
        ArrayList secondStrap = new ArrayList<>(32);
        secondStrap.add(new PathNode.RelativeMoveTo(11.845F, 3.751F));
        secondStrap.add(new PathNode.RelativeLineTo(5.3F, 8.458F));
        secondStrap.add(new PathNode.RelativeLineTo(6.01F, 0.576F));
        secondStrap.add(new PathNode.LineTo(17.232F, 3.555F));
        secondStrap.add(close);
        ImageVectorBuilder.addPath(builder, secondStrap, 0, secondStrapFill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidBrush claspFill = new SolidBrush(ColorKt.Color(0));
        SolidBrush claspStroke = new SolidBrush(ColorKt.Color(4284900966L));
        ObjectHolder claspPath = fm8.z(18.103F, 12.486F, 22.831F, 12.486F);
        claspPath.j(1.22F, 1.22F, 24.051F, 13.706F);
        claspPath.z(24.051F, 16.042F);
        claspPath.j(1.22F, 1.22F, 22.831F, 17.262F);
        claspPath.z(18.103F, 17.262F);
        claspPath.j(1.22F, 1.22F, 16.883F, 16.042F);
        claspPath.z(16.883F, 13.706F);
        claspPath.j(1.22F, 1.22F, 18.103F, 12.486F);
        claspPath.n();
        // Path fill type 1 is used for the clasp and the ring, while the other layers use 0.
        ImageVectorBuilder.addPath(builder, (ArrayList) claspPath.getPathList(), 1, claspFill, 1.0F, claspStroke, 1.0F, 1.64F, 1, 1, 4.0F);
        SolidBrush ribbonFill = new SolidBrush(ColorKt.Color(4287401100L));
        SolidBrush ribbonStroke = new SolidBrush(ColorKt.Color(4284900966L));
        ObjectHolder ribbonPath = fm8.i(19.713F, 32.364F, -0.73F, -0.51F);
        ribbonPath.A(-0.83F, 0.313F);
        ribbonPath.l(0.8F, 0.8F, 0.0F, false, true, -0.285F, 0.05F);
        ribbonPath.l(0.8F, 0.8F, 0.0F, false, true, -0.62F, -0.284F);
        ribbonPath.A(-0.576F, -0.678F);
        ribbonPath.A(-0.882F, 0.095F);
        ribbonPath.l(0.83F, 0.83F, 0.0F, false, true, -0.824F, -0.452F);
        ribbonPath.A(-0.387F, -0.788F);
        ribbonPath.G(-0.409F, 2.108F, -1.45F, 6.271F);
        ribbonPath.G(2.172F, -0.495F, 3.251F, -0.773F);
        ribbonPath.G(1.237F, 1.138F, 2.443F, 2.32F);
        ribbonPath.l(92.0F, 92.0F, 0.0F, false, false, 1.298F, -5.426F);
        ribbonPath.l(0.8F, 0.8F, 0.0F, false, true, -0.401F, -0.146F);
        ribbonPath.n();
        ribbonPath.C(25.407F, 30.898F);
        ribbonPath.l(0.82F, 0.82F, 0.0F, false, true, -0.824F, 0.452F);
        ribbonPath.A(-0.882F, -0.095F);
        ribbonPath.A(-0.576F, 0.678F);
        ribbonPath.l(0.8F, 0.8F, 0.0F, false, true, -0.62F, 0.285F);
        ribbonPath.l(0.7F, 0.7F, 0.0F, false, true, -0.284F, -0.051F);
        ribbonPath.A(-0.831F, -0.314F);
        ribbonPath.A(-0.73F, 0.51F);
        ribbonPath.l(0.8F, 0.8F, 0.0F, false, true, -0.43F, 0.146F);
        ribbonPath.r(0.38F, 1.823F, 0.81F, 3.632F, 1.298F, 5.425F);
        ribbonPath.G(1.205F, -1.18F, 2.443F, -2.318F);
        ribbonPath.r(1.086F, 0.277F, 2.173F, 0.532F, 3.252F, 0.773F);
        ribbonPath.l(83.0F, 83.0F, 0.0F, false, true, -1.444F, -6.235F);
        ribbonPath.A(-0.364F, 0.751F);
        ribbonPath.n();
        ImageVectorBuilder.addPath(builder, (ArrayList) ribbonPath.getPathList(), 0, ribbonFill, 1.0F, ribbonStroke, 1.0F, 0.82F, 1, 1, 4.0F);
        SolidBrush medalFill = new SolidBrush(ColorKt.Color(4290230199L));
        SolidBrush medalStroke = new SolidBrush(ColorKt.Color(4284900966L));
        ObjectHolder medalPath = fm8.i(30.242F, 24.423F, -0.533F, -0.875F);
        medalPath.A(0.423F, -0.933F);
        medalPath.l(0.58F, 0.58F, 0.0F, false, false, -0.124F, -0.657F);
        medalPath.A(-0.736F, -0.714F);
        medalPath.A(0.175F, -1.006F);
        medalPath.l(0.57F, 0.57F, 0.0F, false, false, -0.284F, -0.598F);
        medalPath.A(-0.89F, -0.51F);
        medalPath.A(-0.08F, -1.022F);
        medalPath.l(0.585F, 0.585F, 0.0F, false, false, -0.423F, -0.51F);
        medalPath.A(-0.985F, -0.27F);
        medalPath.A(-0.335F, -0.97F);
        medalPath.l(0.58F, 0.58F, 0.0F, false, false, -0.54F, -0.393F);
        medalPath.A(-1.02F, -0.015F);
        medalPath.A(-0.562F, -0.853F);
        medalPath.l(0.57F, 0.57F, 0.0F, false, false, -0.612F, -0.248F);
        medalPath.A(-0.992F, 0.24F);
        medalPath.A(-0.758F, -0.685F);
        medalPath.l(0.56F, 0.56F, 0.0F, false, false, -0.387F, -0.153F);
        medalPath.l(0.6F, 0.6F, 0.0F, false, false, -0.27F, 0.066F);
        medalPath.A(-0.904F, 0.474F);
        medalPath.A(-0.904F, -0.474F);
        medalPath.l(0.6F, 0.6F, 0.0F, false, false, -0.27F, -0.066F);
        medalPath.l(0.56F, 0.56F, 0.0F, false, false, -0.386F, 0.153F);
        medalPath.A(-0.759F, 0.686F);
        medalPath.A(-0.991F, -0.241F);
        medalPath.r(-0.044F, -0.007F, -0.088F, -0.015F, -0.131F, -0.015F);
        medalPath.l(0.57F, 0.57F, 0.0F, false, false, -0.482F, 0.263F);
        medalPath.A(-0.561F, 0.853F);
        medalPath.A(-1.021F, 0.015F);
        medalPath.r(-0.24F, 0.0F, -0.46F, 0.16F, -0.54F, 0.393F);
        medalPath.A(-0.335F, 0.97F);
        medalPath.A(-0.984F, 0.27F);
        medalPath.l(0.585F, 0.585F, 0.0F, false, false, -0.423F, 0.51F);
        medalPath.A(-0.08F, 1.021F);
        medalPath.A(-0.89F, 0.51F);
        medalPath.l(0.58F, 0.58F, 0.0F, false, false, -0.284F, 0.599F);
        medalPath.A(0.175F, 1.006F);
        medalPath.A(-0.737F, 0.714F);
        medalPath.l(0.58F, 0.58F, 0.0F, false, false, -0.124F, 0.657F);
        medalPath.A(0.423F, 0.933F);
        medalPath.A(-0.532F, 0.875F);
        medalPath.l(0.58F, 0.58F, 0.0F, false, false, 0.044F, 0.663F);
        medalPath.A(0.641F, 0.795F);
        medalPath.A(-0.299F, 0.977F);
        medalPath.l(0.575F, 0.575F, 0.0F, false, false, 0.204F, 0.635F);
        medalPath.A(0.817F, 0.612F);
        medalPath.A(-0.044F, 1.021F);
        medalPath.l(0.58F, 0.58F, 0.0F, false, false, 0.358F, 0.561F);
        medalPath.A(0.94F, 0.394F);
        medalPath.A(0.212F, 1.0F);
        medalPath.r(0.05F, 0.24F, 0.24F, 0.422F, 0.48F, 0.451F);
        medalPath.A(1.014F, 0.146F);
        medalPath.A(0.453F, 0.919F);
        medalPath.r(0.094F, 0.197F, 0.298F, 0.32F, 0.517F, 0.32F);
        medalPath.y(0.066F);
        medalPath.A(1.013F, -0.109F);
        medalPath.A(0.664F, 0.773F);
        medalPath.l(0.58F, 0.58F, 0.0F, false, false, 0.642F, 0.168F);
        medalPath.A(0.955F, -0.357F);
        medalPath.A(0.838F, 0.583F);
        medalPath.l(0.57F, 0.57F, 0.0F, false, false, 0.336F, 0.102F);
        medalPath.l(0.62F, 0.62F, 0.0F, false, false, 0.335F, -0.102F);
        medalPath.A(0.839F, -0.583F);
        medalPath.A(0.955F, 0.357F);
        medalPath.l(0.568F, 0.568F, 0.0F, false, false, 0.642F, -0.168F);
        medalPath.A(0.663F, -0.773F);
        medalPath.A(1.014F, 0.11F);
        medalPath.y(0.065F);
        medalPath.l(0.57F, 0.57F, 0.0F, false, false, 0.518F, -0.321F);
        medalPath.A(0.452F, -0.919F);
        medalPath.A(1.014F, -0.146F);
        medalPath.l(0.57F, 0.57F, 0.0F, false, false, 0.48F, -0.452F);
        medalPath.A(0.212F, -0.999F);
        medalPath.A(0.941F, -0.393F);
        medalPath.l(0.59F, 0.59F, 0.0F, false, false, 0.357F, -0.562F);
        medalPath.A(-0.043F, -1.02F);
        medalPath.A(0.816F, -0.613F);
        medalPath.l(0.575F, 0.575F, 0.0F, false, false, 0.204F, -0.635F);
        medalPath.A(-0.299F, -0.977F);
        medalPath.A(0.642F, -0.795F);
        medalPath.l(0.58F, 0.58F, 0.0F, false, false, 0.044F, -0.663F);
        medalPath.n();
        ImageVectorBuilder.addPath(builder, (ArrayList) medalPath.getPathList(), 0, medalFill, 1.0F, medalStroke, 1.0F, 0.82F, 1, 1, 4.0F);
        SolidBrush ringFill = new SolidBrush(ColorKt.Color(0));
        SolidBrush ringStroke = new SolidBrush(ColorKt.Color(4293914607L));
        ArrayList ringPath = new ArrayList<>(32);
        ringPath.add(new PathNode.MoveTo(20.427F, 24.299F));
        ringPath.add(new PathNode.RelativeMoveTo(-8.641F, 0.0F));
        ringPath.add(new PathNode.RelativeArcTo(8.641F, 8.641F, 0.0F, true, true, 17.282F, 0.0F));
        ringPath.add(new PathNode.RelativeArcTo(8.641F, 8.641F, 0.0F, true, true, -17.282F, 0.0F));
        ImageVectorBuilder.addPath(builder, ringPath, 1, ringFill, 1.0F, ringStroke, 1.0F, 0.49F, 1, 1, 4.0F);
        SolidBrush digitFill = new SolidBrush(ColorKt.Color(4294967295L));
        ObjectHolder digitPath = bh1.u(18.495F, 19.793F);
        digitPath.r(0.262F, -0.03F, 0.503F, -0.044F, 0.722F, -0.059F);
        digitPath.G(0.327F, -0.02F, 0.656F, -0.029F);
        digitPath.y(0.722F);
        digitPath.G(0.962F, 0.0F, 1.662F, 0.175F);
        digitPath.G(0.7F, 0.177F, 1.16F, 0.452F);
        digitPath.G(0.457F, 0.274F, 0.685F, 0.613F);
        digitPath.r(0.153F, 0.226F, 0.24F, 0.452F, 0.255F, 0.663F);
        digitPath.r(0.03F, 0.328F, 0.0F, 0.613F, -0.08F, 0.853F);
        digitPath.r(-0.08F, 0.241F, -0.204F, 0.453F, -0.372F, 0.65F);
        digitPath.r(-0.168F, 0.189F, -0.386F, 0.371F, -0.656F, 0.532F);
        digitPath.G(-0.403F, 0.249F, -0.926F, 0.532F);
        digitPath.r(-0.678F, 0.365F, -1.262F, 0.678F, -1.743F, 0.926F);
        digitPath.G(-0.721F, 0.372F, -1.05F, 0.656F);
        digitPath.l(1.1F, 1.1F, 0.0F, false, false, -0.335F, 0.474F);
        digitPath.l(1.5F, 1.5F, 0.0F, false, false, -0.088F, 0.496F);
        digitPath.O(0.562F);
        digitPath.y(5.403F);
        digitPath.O(1.159F);
        digitPath.y(-7.393F);
        digitPath.O(-1.78F);
        digitPath.r(0.0F, -0.116F, 0.014F, -0.24F, 0.036F, -0.393F);
        digitPath.r(0.03F, -0.146F, 0.08F, -0.306F, 0.16F, -0.467F);
        digitPath.r(0.08F, -0.167F, 0.197F, -0.335F, 0.343F, -0.503F);
        digitPath.r(0.153F, -0.168F, 0.358F, -0.335F, 0.605F, -0.488F);
        digitPath.r(0.175F, -0.117F, 0.525F, -0.314F, 1.058F, -0.606F);
        digitPath.l(157.0F, 157.0F, 0.0F, false, true, 1.845F, -0.998F);
        digitPath.r(0.233F, -0.132F, 0.437F, -0.241F, 0.597F, -0.343F);
        digitPath.G(0.253F, -0.142F, 0.394F, -0.306F);
        digitPath.l(0.9F, 0.9F, 0.0F, false, false, 0.197F, -0.372F);
        digitPath.l(1.7F, 1.7F, 0.0F, false, false, 0.03F, -0.525F);
        digitPath.r(-0.015F, -0.234F, -0.176F, -0.43F, -0.467F, -0.591F);
        digitPath.G(-0.44F, -0.24F, -1.328F, -0.24F);
        digitPath.y(-0.67F);
        digitPath.r(-0.19F, 0.0F, -0.38F, 0.014F, -0.584F, 0.029F);
        digitPath.r(-0.204F, 0.014F, -0.423F, 0.029F, -0.67F, 0.05F);
        digitPath.G(-0.374F, 0.032F, -0.934F, 0.095F);
        digitPath.A(-0.197F, -1.137F);
        digitPath.G(0.56F, -0.053F, 0.956F, -0.095F);
        digitPath.n();
        ImageVectorBuilder.addPath(builder, (ArrayList) digitPath.getPathList(), 0, digitFill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        return rankingSilverMedalSmall = builder.build();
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
