/*
 * Collects static helpers of four kinds: Compose UI pieces, a composition-scoped view model owner
 * with a remembered controller, a shared background executor and a lazily built vector icon, and
 * AC-4 bitstream readers. The composables follow the Compose calling convention. Each takes a
 * Composer and a bit-packed change mask, skips its body when nothing changed, and registers a
 * restart lambda that calls it again with the same arguments. The parsing methods pull fields in
 * strict bitstream order from one BitReader, so every read or skip moves the cursor for the next
 * one. parseSubstream and parseSubstreamGroup record what they find in a shared PresentationInfo
 * and call parseLanguageTag. The executor field and the icon field are static caches that stay
 * null until their getter first runs.
 */
package unnamed;

import androidx.savedstate.SavedStateRegistryOwner;

import androidx.lifecycle.ViewModelProvider;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;

import androidx.media3.common.ParserException;

import com.garvivel.android.messenger.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

/**
 * Has only static members and is abstract, so it works as a namespace and is never instantiated.
 */
public abstract class MediaHelpers {
    /**
     * Indexed by the 4-bit frame rate index read in parseSyncFrameInfo, where each value is used
     * as a per-frame sample count. The 14 entries cover indices 0 to 13, and that method maps
     * indices 14 and 15 to a count of 0 before it touches the array.
     */
    public static final int[] ac3FrameSizes = {2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};
    /**
     * Starts null and is filled once by getBackgroundExecutor under the class lock. The same
     * instance is then handed to every caller.
     */
    public static ExecutorService executorService;
    /**
     * Cache for getMedalGoldIcon: null until the first call builds the vector, then returned as
     * is.
     */
    public static ImageVector medalGoldIcon;

    /**
     * Emits a column with a title, a phone number field that can show an error, a role label, a
     * relation selector, a flexible spacer and a primary action button. The bits of i describe the
     * change state of the first four parameters in 3-bit slots: gender at 0x6, actionHandler at
     * 0x30, z at 0x180 and modifier2 at 0xc00. Bit 1 forces execution.
     */
    public static final void ParentPickerContent(Gender gender, Function3 actionHandler, boolean z, Modifier modifier2, Composer composer, int i) {
        // Must be matched by the endRestartGroup call at the end on both branches. The integer key
        // identifies this function's group in the slot table.
        composer.startRestartGroup(165513738);
        int iEnumToBits;
        // When the caller left gender's slot empty, the enum is compared by ordinal, with null
        // mapped to -1. The result is 4 when it changed and 2 when it is the same. For example, i
        // = 0 with an unchanged gender gives 2.
        if ((i & 6) == 0) {
            iEnumToBits = (composer.changed(gender == null ? -1 : gender.ordinal()) ? 4 : 2) | i;
        } else {
            iEnumToBits = i;
        }
        // actionHandler is compared by instance identity rather than equality. 32 marks it changed
        // and 16 marks it the same.
        if ((i & 0x30) == 0) {
            iEnumToBits |= composer.changedInstance(actionHandler) ? 32 : 16;
        }
        // z is compared only when its caller slot (0x180) is empty and gets 256 or 128. modifier2
        // is always compared and ORs in 2048 or 1024.
        int iEnumToBits2 = ((i & 0x180) == 0 ? iEnumToBits | (composer.changed(z) ? 256 : 128) : iEnumToBits) | (composer.changed(modifier2) ? 2048 : 1024);
        // 0x493 picks the low "same" bit of each slot plus the force bit. The body is skipped only
        // when the result equals 1170 (2 + 16 + 128 + 1024), meaning all four parameters were the
        // same and no forced recomposition was requested.
        if (composer.shouldExecute((iEnumToBits2 & 0x493) != 1170, iEnumToBits2 & 1)) {
            // Lays children out top to bottom with start alignment. This policy is stored on the
            // layout node opened below.
            MeasurePolicy measurePolicy = ColumnLayouts.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit composite key into an int by XORing its halves. For example,
            // 0x0000000100000002 becomes 1 ^ 2 = 3.
            int keyHashInt = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ModifierMaterializer.materialize(composer, modifier2);
            // Opens this column's layout node. The endNode call after the button closes it, and
            // every child emitted in between becomes a child of this node.
            composer.startReusableNode();
            // On first composition a fresh UI node is created. On later passes the existing node
            // is reused, and the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // Writes measure policy, composition locals and key hash into the node, then the
            // materialized modifier. Everything is applied before any child content is emitted.
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            NodeUpdater.set(NodeSetters.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHashInt;
            NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            NodeUpdater.commit(composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materializedModifier);
            // The title uses the theme's titleMedium typography, read through the theme
            // composition local that is reused for the label below.
            String title = ResourceUtils.loadString(R.string.parent_child_parents_new_title, composer);
            ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
            TextComposables.text(title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getTitleMedium(),
                    composer, 0, 0, 131070);
            // Read only so that it can be handed to the action runner created for the button.
            Resources resources = (Resources) composer.consume(PlatformLocals.RESOURCES);
            // Holds the phone input. Its formatted text drives the reset of the error state just
            // below.
            PhoneNumberInputState rememberPhoneNumberState = DialogUtilsKt.rememberPhoneNumberState(null, null, composer, 7);
            // The error state is keyed on the formatted phone text. Any edit to the number
            // replaces it with a fresh state holding null, so a previously shown error disappears
            // as soon as the user changes the input.
            boolean zG = composer.changed(rememberPhoneNumberState.getFormattedText());
            Object objX = composer.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            if (zG || objX == empty) {
                objX = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(objX);
            }
            State errorState = (MutableState) objX;
            // A non-null value here means an error is being shown. It switches the field's error
            // flag and supporting text below.
            String error = (String) errorState.getValue();
            Alignment.Horizontal centerAlignment = Alignments.CENTER_HORIZONTALLY;
            Modifier emptyModifier = Modifier.Companion;
            // Centers the field and pads only its top by 12. The final mask 13 (binary 1101) has
            // bits 0, 2 and 3 set, the same pattern the other padding calls follow for the
            // arguments they leave at zero.
            Modifier fieldModifier = RectKt.paddingFourSidesOptional(FocusGroupNode.align(LayoutModifiers.align(emptyModifier, centerAlignment), composer, 3), 0.0f, 12.0f, 0.0f, 0.0f, 13);
            // The field is given the inverse of z, so passing z = true turns the field's
            // corresponding flag off.
            boolean z2 = !z;
            boolean z3 = error != null;
            ComposableContent supportingText;
            // The two branches use different replace-group keys, so the slot table stays aligned
            // when the error appears or clears between recompositions.
            if (error != null) {
                composer.startReplaceGroup(838269902);
                // Remembers a lambda that renders the current error text. It is rebuilt only when
                // this branch composes with a different error value.
                supportingText = ComposableLambdaFactory.rememberLambda(526506694, new ErrorTextContent(error, 7, (byte) 0), composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(838341821);
                composer.endReplaceGroup();
                supportingText = null;
            }
            // Receives the error flag and the optional supporting text built above. Both are
            // null/false together when there is no error.
            ColorPickerComposables.phoneNumberField(rememberPhoneNumberState, fieldModifier, z2, null, PhoneFieldLabels.DEFAULT, null, z3, supportingText, true, null, null, null, null, null, null, null, composer, 100687872,
                    0, 65064);
            // The selected parent relation is remembered with no keys. Unlike the error state it
            // survives phone edits, and it starts as null, meaning nothing selected.
            Object objX2 = composer.rememberedValue();
            if (objX2 == empty) {
                objX2 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(objX2);
            }
            MutableState mutableState2 = (MutableState) objX2;
            String roleLabel = ResourceUtils.loadString(R.string.parent_role_label, composer);
            AppTextStyle labelStyle = ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getLabelLarge();
            // Padding mask 5 (binary 0101) leaves start and end at zero and applies 16 on top and
            // 4 on the bottom.
            TextComposables.text(roleLabel, RectKt.paddingFourSidesOptional(emptyModifier, 0.0f, 16.0f, 0.0f, 4.0f, 5), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, labelStyle, composer, 48, 0, 131068);
            ParentRelation parentRelation = (ParentRelation) mutableState2.getValue();
            // The callback is tied to the selection state object. It is rebuilt only if that
            // object's identity changes, not when its value does.
            boolean zG2 = composer.changed(mutableState2);
            Object objX3 = composer.rememberedValue();
            if (zG2 || objX3 == empty) {
                objX3 = new LabelCallback(mutableState2, 5);
                composer.updateRememberedValue(objX3);
            }
            Function1 suspendAction6 = (Function1) objX3;
            // Centered, with only the bottom padding of 12 applied (mask 7, binary 0111).
            Modifier tabModifier = RectKt.paddingFourSidesOptional(LayoutModifiers.align(emptyModifier, centerAlignment), 0.0f, 0.0f, 0.0f, 12.0f, 7);
            State mutableState3 = mutableState2;
            // Shifting by 6 moves gender's change bits from slot 0x6 into 0x180, inside the 0x380
            // slot that gender occupies as tabRow's third parameter.
            ComposeUtils2.tabRow(parentRelation, suspendAction6, gender, tabModifier, composer, iEnumToBits2 << 6 & 0x380, 0);
            // A weight of 1 with fill set takes all remaining vertical space, which pushes the
            // action button to the bottom of the column.
            SpacerComposables.spacer(composer, LayoutModifiers.weight(1.0f, emptyModifier, true));
            String strLoadString = ResourceUtils.loadString(R.string.parent_child_parents_new_parent_action, composer);
            // True once a relation has been selected. It is passed to the button alongside z.
            boolean z4 = mutableState3.getValue() != null;
            Modifier buttonModifier = FocusGroupNode.align(emptyModifier, composer, 3);
            // The runner is rebuilt when the selection, phone state, error state or resources
            // change. It is also rebuilt when actionHandler's slot reads 32 (changed), so it never
            // holds an outdated handler.
            boolean actionChanged = composer.changed(mutableState3) | composer.changed(rememberPhoneNumberState) | composer.changed(errorState) | composer.changedInstance(resources) | (iEnumToBits2 & 0x70) == 32;
            Object objX4 = composer.rememberedValue();
            if (actionChanged || objX4 == empty) {
                // Captures the selection, phone input, error state, resources and handler that the
                // button's action works with.
                ActionRunner3 actionRunner3 = new ActionRunner3(mutableState3, rememberPhoneNumberState, errorState, resources, actionHandler, 3);
                composer.updateRememberedValue(actionRunner3);
                objX4 = actionRunner3;
            }
            // z sits in the third parameter position here as well, so its bits (0x380) are
            // forwarded without shifting.
            ActionButton.primary(strLoadString, (Function0) objX4, z, buttonModifier, z4, composer, iEnumToBits2 & 0x380, 0);
            composer.endNode();
        } else {
            // Nothing changed, so the previously emitted column is kept without re-running any of
            // the calls above.
            composer.skipToGroupEnd();
        }
        // A non-null scope means the body read state that can invalidate it. The lambda registered
        // here calls this function again with the same arguments when that happens.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LambdaAdapter2(gender, actionHandler, z, modifier2, i, 2));
        }
    }

    /**
     * Wraps switchTask2's content in a ViewModelStoreOwner scoped to this call site, so view
     * models obtained inside belong to this position in the composition rather than to the outer
     * owner.
     */
    public static final void ProvideViewModelOwner(SwitchTask2 switchTask2, Modifier modifier2, Composer composer, int i) {
        composer.startRestartGroup(995674731);
        // 0x30 is forced on, so modifier2's slot never triggers work. Only switchTask2's instance
        // comparison (4 changed, 2 same) and the force bit matter.
        int i2 = (composer.changedInstance(switchTask2) ? 4 : 2) | i | 0x30;
        // 0x13 masks switchTask2's "same" bit, the fixed 0x10 and the force bit. The body is
        // skipped only for 18 (0x12), an unchanged switchTask2 with no forced recomposition.
        if (composer.shouldExecute((i2 & 0x13) != 18, i2 & 1)) {
            // An enclosing ViewModelStoreOwner is required. When none is present, an error is
            // reported and the method returns at once.
            ViewModelStoreOwner storeOwner = ViewModelLocals.current(composer);
            if (storeOwner == null) {
                Preconditions2.reportError("CompositionLocal LocalViewModelStoreOwner not present");
                return;
            }
            SavedStateRegistryOwner savedStateRegistryOwner = (SavedStateRegistryOwner) composer.consume(SavedStateLocals.LOCAL);
            // The bundle is built from an empty argument array, so no default arguments are
            // supplied.
            Bundle bundle = BundleFactory.bundleOf(Arrays.copyOf(new Argument[0], 0));
            // Extras and factory are both taken from the enclosing store owner through these
            // helpers. The scoped owner therefore creates view models the same way the outer one
            // would.
            CreationExtras extras = ResourceHelpers.getBorderStroke(storeOwner);
            ViewModelProvider.Factory factory = ResourceHelpers.getBorderShape(storeOwner);
            // The composite key hash ties the scoped owner to this exact place in the composition.
            // Two calls at different positions get different owners.
            long key = composer.getCompositeKeyHashCode();
            CompositionViewModelBuilder viewModelBuilder = ViewModelKeys.create(key, storeOwner, bundle, extras, factory, composer);
            ViewModelStoreOwner scopedOwner = CountryPickerComponents.resolveOwner(key, viewModelBuilder, savedStateRegistryOwner, composer);
            // Inside the provided content, the view model owner local resolves to the scoped
            // owner. The content lambda is remembered under a fixed key and renders switchTask2.
            CompositionProviders.provide(ViewModelLocals.LOCAL.provides(scopedOwner), ComposableLambdaFactory.rememberLambda(-652603989, new RequestInitializer(22, switchTask2), composer), composer, 48);
            // Reassigned so that the restart lambda below captures the empty modifier instead of
            // the caller's value.
            modifier2 = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Re-invokes this function with the same mask, task and the modifier value set above
            // when the scope is invalidated.
            restartScope.updateScope(new SwitchLambda7(i, 11, switchTask2, modifier2));
        }
    }

    /**
     * Returns a new SharedExecutor bound to the given handler on every call. Nothing is cached.
     */
    public static SharedExecutor createSystemClock(Handler handler) {
        return new SharedExecutor(handler);
    }

    /**
     * The class lock makes the lazy initialization run once. Concurrent first callers cannot
     * create two executors.
     */
    public static synchronized Executor getBackgroundExecutor() {
        ExecutorService executorService2 = executorService;
        if (executorService2 == null) {
            // A single-thread executor runs submitted tasks one at a time in submission order, on
            // a thread named by the factory.
            executorService2 = Executors.newSingleThreadExecutor(new NamedThreadFactory("ExoPlayer:BackgroundExecutor"));
            executorService = executorService2;
        }
        return executorService2;
    }

    // Writes the 7-byte sample header: sync word 0xAC40, 0xFFFF, then the 24-bit size.
    public static void writeSampleHeader(int size, ParsableBuffer buffer) {
        // Sizes the buffer to exactly the seven header bytes before they are written. Any previous
        // content is replaced.
        buffer.reset(7);
        byte[] data = buffer.data;
        // Java bytes are signed, so 0xAC has to be written as -84 and 0xFF as -1.
        data[0] = -84;
        data[1] = 64;
        data[2] = -1;
        data[3] = -1;
        // The size is stored big-endian in three bytes and anything above 24 bits is dropped. For
        // example, 1000 (0x0003E8) becomes 0x00, 0x03, 0xE8.
        data[4] = (byte) (size >> 16 & 0xff);
        data[5] = (byte) (size >> 8 & 0xff);
        data[6] = (byte) (size & 0xff);
    }

    /**
     * Builds the icon once and then serves the cached instance. Paths are added in order and later
     * ones draw over earlier ones: two strips, a rounded outline, two mirrored tabs, a scalloped
     * disc, a circle outline and one path holding many small detail shapes.
     */
    public static final ImageVector getMedalGoldIcon() {
        ImageVector vectorAsset = medalGoldIcon;
        if (vectorAsset != null) {
            return vectorAsset;
        }
        // Every coordinate used below stays between about 3 and 38, inside the 40-by-40 pair
        // passed here.
        VectorAssetBuilder builder = new VectorAssetBuilder("MedalGold", 96.0f, 96.0f, 40.0f, 40.0f, 0L, 0, false, 224);
        SolidBrush solidBrush = new SolidBrush(Colors.fromArgb(4278210211L));
        int i = PathDefaults.DEFAULT_FILL_TYPE;
        // 32 is only an initial capacity, and each list grows as nodes are added.
        ArrayList arrayList = new ArrayList<>(32);
        // The first strip starts at (23.205, 3.627). Its relative line runs down and left to about
        // (17.233, 13.157).
        arrayList.add(new PathNode.MoveTo(23.205f, 3.627f));
        arrayList.add(new RelativeLineTo(-5.972f, 9.53f));
        PathHelpers.addTwoPoints(5.892f, -0.948f, arrayList, 5.25f, -8.378f);
        // Close carries no coordinates, so the one shared instance ends both strip paths.
        PathNode.Close barEnd = PathNode.Close.INSTANCE;
        arrayList.add(barEnd);
        // Both strips pass a brush in the earlier brush slot with 1.0 in the later width position,
        // unlike the outline paths that follow.
        VectorAssetBuilder.addPath(builder, arrayList, 0, solidBrush, 1.0f, null, 1.0f, 1.0f, 0, 0, 4.0f);
        SolidBrush solidBrush2 = new SolidBrush(Colors.fromArgb(4278221567L));
        ArrayList arrayList2 = new ArrayList<>(32);
        // The second strip starts at (11.845, 3.751) and runs down and right to about (17.146,
        // 12.209). The two strips therefore converge near x 17 just above the rounded outline.
        arrayList2.add(new PathNode.MoveTo(11.845f, 3.751f));
        arrayList2.add(new RelativeLineTo(5.301f, 8.458f));
        PathHelpers.addTwoPoints(6.008f, 0.576f, arrayList2, -5.921f, -9.231f);
        arrayList2.add(barEnd);
        VectorAssetBuilder.addPath(builder, arrayList2, 0, solidBrush2, 1.0f, null, 1.0f, 1.0f, 0, 0, 4.0f);
        SolidBrush solidBrush3 = new SolidBrush(Colors.fromArgb(4289227520L));
        // Each addOval call's 1.22 matches the step between neighboring points (22.831 + 1.22 =
        // 24.051, 12.486 + 1.22 = 13.706). The path traces a box from x 16.883 to 24.051 and y
        // 12.486 to 17.263 with corners of that size.
        ObjectHolder path = ItemFactory.createPathLine(18.103f, 12.486f, 22.831f, 12.486f);
        path.addOval(1.22f, 1.22f, 24.051f, 13.706f);
        path.addRelSmoothTo(24.051f, 16.042f);
        path.addOval(1.22f, 1.22f, 22.831f, 17.263f);
        path.addRelSmoothTo(18.103f, 17.263f);
        path.addOval(1.22f, 1.22f, 16.883f, 16.042f);
        path.addRelSmoothTo(16.883f, 13.706f);
        path.addOval(1.22f, 1.22f, 18.103f, 12.486f);
        path.addPathClose();
        // A null in the earlier brush slot and solidBrush3 in the later one, with 1.64 after it,
        // make this path the only one with 1.64 in that position. The int argument is 1 here, as
        // for the circle path.
        VectorAssetBuilder.addPath(builder, path.getPathList(), 1, null, 1.0f, solidBrush3, 1.0f, 1.64f, 0, 0, 4.0f);
        SolidBrush solidBrush4 = new SolidBrush(Colors.fromArgb(4291926314L));
        SolidBrush solidBrush5 = new SolidBrush(Colors.fromArgb(4289227520L));
        // Starts and ends at (19.712, 32.364), so the closing point repeats the start. The tab
        // reaches down to about (18.823, 37.927).
        ObjectHolder path2 = ItemFactory.createPathLine(19.712f, 32.364f, 18.983f, 31.853f);
        path2.addRelSmoothTo(18.152f, 32.167f);
        path2.addCurveTo(18.057f, 32.203f, 17.962f, 32.218f, 17.868f, 32.218f);
        path2.addCurveTo(17.627f, 32.218f, 17.401f, 32.116f, 17.248f, 31.933f);
        path2.addRelSmoothTo(16.672f, 31.255f);
        path2.addRelSmoothTo(15.79f, 31.35f);
        path2.addCurveTo(15.454f, 31.386f, 15.119f, 31.204f, 14.966f, 30.898f);
        path2.addRelSmoothTo(14.579f, 30.11f);
        path2.addCurveTo(14.171f, 32.218f, 13.69f, 34.31f, 13.128f, 36.381f);
        path2.addCurveTo(14.215f, 36.141f, 15.301f, 35.885f, 16.38f, 35.608f);
        path2.addCurveTo(17.204f, 36.367f, 18.021f, 37.14f, 18.823f, 37.927f);
        path2.addCurveTo(19.311f, 36.133f, 19.742f, 34.325f, 20.121f, 32.502f);
        path2.addCurveTo(19.975f, 32.487f, 19.836f, 32.444f, 19.72f, 32.356f);
        path2.addRelSmoothTo(19.712f, 32.364f);
        path2.addPathClose();
        // Uses the same two color values as the mirrored tab below, with 0.82 in the width
        // position like path4.
        VectorAssetBuilder.addPath(builder, path2.getPathList(), 0, solidBrush4, 1.0f, solidBrush5, 1.0f, 0.82f, 0, 0, 4.0f);
        SolidBrush solidBrush6 = new SolidBrush(Colors.fromArgb(4291926314L));
        SolidBrush solidBrush7 = new SolidBrush(Colors.fromArgb(4289227520L));
        // This tab nearly mirrors the previous one across x of about 20.2. For example, its lower
        // corner 27.223 pairs with 13.128 (sum 40.351), and its start 25.407 pairs with 14.966.
        ObjectHolder path3 = CanvasHelpers.createOffsetPoint(25.407f, 30.898f);
        path3.addCurveTo(25.261f, 31.204f, 24.926f, 31.386f, 24.583f, 31.35f);
        path3.addRelSmoothTo(23.701f, 31.255f);
        path3.addRelSmoothTo(23.125f, 31.933f);
        path3.addCurveTo(22.972f, 32.116f, 22.746f, 32.218f, 22.505f, 32.218f);
        path3.addCurveTo(22.403f, 32.218f, 22.308f, 32.203f, 22.221f, 32.167f);
        path3.addRelSmoothTo(21.39f, 31.853f);
        path3.addRelSmoothTo(20.66f, 32.364f);
        path3.addCurveTo(20.536f, 32.451f, 20.383f, 32.502f, 20.23f, 32.509f);
        path3.addCurveTo(20.609f, 34.332f, 21.04f, 36.141f, 21.528f, 37.934f);
        path3.addCurveTo(22.33f, 37.147f, 23.147f, 36.374f, 23.971f, 35.616f);
        path3.addCurveTo(25.057f, 35.893f, 26.144f, 36.148f, 27.223f, 36.389f);
        path3.addCurveTo(26.661f, 34.332f, 26.18f, 32.247f, 25.779f, 30.154f);
        path3.addRelSmoothTo(25.415f, 30.905f);
        path3.addRelSmoothTo(25.407f, 30.898f);
        path3.addPathClose();
        VectorAssetBuilder.addPath(builder, path3.getPathList(), 0, solidBrush6, 1.0f, solidBrush7, 1.0f, 0.82f, 0, 0, 4.0f);
        SolidBrush solidBrush8 = new SolidBrush(Colors.fromArgb(4294232155L));
        SolidBrush solidBrush9 = new SolidBrush(Colors.fromArgb(4289227520L));
        // The scalloped outline alternates points and small curves around a center near (20.4,
        // 24.2). It spans x 10.445 to 30.395 and y 14.251 to 34.077, and it returns to its start
        // (30.242, 24.423) before closing.
        ObjectHolder path4 = ItemFactory.createPathLine(30.242f, 24.423f, 29.709f, 23.548f);
        path4.addRelSmoothTo(30.132f, 22.615f);
        path4.addCurveTo(30.234f, 22.396f, 30.183f, 22.133f, 30.008f, 21.958f);
        path4.addRelSmoothTo(29.272f, 21.244f);
        path4.addRelSmoothTo(29.447f, 20.237f);
        path4.addCurveTo(29.491f, 19.997f, 29.374f, 19.756f, 29.163f, 19.64f);
        path4.addRelSmoothTo(28.273f, 19.129f);
        path4.addRelSmoothTo(28.193f, 18.108f);
        path4.addCurveTo(28.171f, 17.868f, 28.003f, 17.664f, 27.77f, 17.598f);
        path4.addRelSmoothTo(26.785f, 17.328f);
        path4.addRelSmoothTo(26.45f, 16.358f);
        path4.addCurveTo(26.37f, 16.125f, 26.158f, 15.972f, 25.91f, 15.965f);
        path4.addRelSmoothTo(24.89f, 15.95f);
        path4.addRelSmoothTo(24.328f, 15.097f);
        path4.addCurveTo(24.219f, 14.929f, 24.036f, 14.834f, 23.847f, 14.834f);
        path4.addCurveTo(23.803f, 14.834f, 23.759f, 14.834f, 23.716f, 14.849f);
        path4.addRelSmoothTo(22.724f, 15.09f);
        path4.addRelSmoothTo(21.966f, 14.404f);
        path4.addCurveTo(21.856f, 14.302f, 21.718f, 14.251f, 21.579f, 14.251f);
        path4.addCurveTo(21.484f, 14.251f, 21.397f, 14.273f, 21.309f, 14.317f);
        path4.addRelSmoothTo(20.405f, 14.791f);
        path4.addRelSmoothTo(19.501f, 14.317f);
        path4.addCurveTo(19.414f, 14.273f, 19.326f, 14.251f, 19.231f, 14.251f);
        path4.addCurveTo(19.093f, 14.251f, 18.954f, 14.302f, 18.845f, 14.404f);
        path4.addRelSmoothTo(18.086f, 15.09f);
        path4.addRelSmoothTo(17.095f, 14.849f);
        path4.addCurveTo(17.051f, 14.842f, 17.007f, 14.834f, 16.964f, 14.834f);
        path4.addCurveTo(16.774f, 14.834f, 16.592f, 14.929f, 16.482f, 15.097f);
        path4.addRelSmoothTo(15.921f, 15.95f);
        path4.addRelSmoothTo(14.9f, 15.965f);
        path4.addCurveTo(14.659f, 15.965f, 14.441f, 16.125f, 14.36f, 16.358f);
        path4.addRelSmoothTo(14.025f, 17.328f);
        path4.addRelSmoothTo(13.041f, 17.598f);
        path4.addCurveTo(12.807f, 17.664f, 12.64f, 17.868f, 12.618f, 18.108f);
        path4.addRelSmoothTo(12.538f, 19.129f);
        path4.addRelSmoothTo(11.648f, 19.64f);
        path4.addCurveTo(11.436f, 19.764f, 11.32f, 20.004f, 11.364f, 20.237f);
        path4.addRelSmoothTo(11.539f, 21.244f);
        path4.addRelSmoothTo(10.802f, 21.958f);
        path4.addCurveTo(10.627f, 22.126f, 10.576f, 22.389f, 10.678f, 22.615f);
        path4.addRelSmoothTo(11.101f, 23.548f);
        path4.addRelSmoothTo(10.569f, 24.423f);
        path4.addCurveTo(10.445f, 24.627f, 10.459f, 24.897f, 10.613f, 25.086f);
        path4.addRelSmoothTo(11.254f, 25.881f);
        path4.addRelSmoothTo(10.955f, 26.858f);
        path4.addCurveTo(10.882f, 27.092f, 10.962f, 27.347f, 11.159f, 27.493f);
        path4.addRelSmoothTo(11.976f, 28.105f);
        path4.addRelSmoothTo(11.932f, 29.126f);
        path4.addCurveTo(11.918f, 29.367f, 12.064f, 29.593f, 12.29f, 29.688f);
        path4.addRelSmoothTo(13.23f, 30.081f);
        path4.addRelSmoothTo(13.442f, 31.08f);
        path4.addCurveTo(13.493f, 31.321f, 13.682f, 31.503f, 13.923f, 31.532f);
        path4.addRelSmoothTo(14.936f, 31.678f);
        path4.addRelSmoothTo(15.389f, 32.597f);
        path4.addCurveTo(15.483f, 32.794f, 15.688f, 32.918f, 15.906f, 32.918f);
        path4.addCurveTo(15.928f, 32.918f, 15.95f, 32.918f, 15.972f, 32.918f);
        path4.addRelSmoothTo(16.985f, 32.808f);
        path4.addRelSmoothTo(17.649f, 33.581f);
        path4.addCurveTo(17.758f, 33.713f, 17.926f, 33.785f, 18.086f, 33.785f);
        path4.addCurveTo(18.152f, 33.785f, 18.225f, 33.771f, 18.291f, 33.749f);
        path4.addRelSmoothTo(19.246f, 33.392f);
        path4.addRelSmoothTo(20.084f, 33.975f);
        path4.addCurveTo(20.186f, 34.048f, 20.303f, 34.077f, 20.42f, 34.077f);
        path4.addCurveTo(20.536f, 34.077f, 20.653f, 34.041f, 20.755f, 33.975f);
        path4.addRelSmoothTo(21.594f, 33.392f);
        path4.addRelSmoothTo(22.549f, 33.749f);
        path4.addCurveTo(22.615f, 33.771f, 22.688f, 33.785f, 22.753f, 33.785f);
        path4.addCurveTo(22.921f, 33.785f, 23.081f, 33.713f, 23.191f, 33.581f);
        path4.addRelSmoothTo(23.854f, 32.808f);
        path4.addRelSmoothTo(24.868f, 32.918f);
        path4.addCurveTo(24.868f, 32.918f, 24.911f, 32.918f, 24.933f, 32.918f);
        path4.addCurveTo(25.152f, 32.918f, 25.356f, 32.794f, 25.451f, 32.597f);
        path4.addRelSmoothTo(25.903f, 31.678f);
        path4.addRelSmoothTo(26.917f, 31.532f);
        path4.addCurveTo(27.157f, 31.496f, 27.354f, 31.314f, 27.398f, 31.08f);
        path4.addRelSmoothTo(27.609f, 30.081f);
        path4.addRelSmoothTo(28.55f, 29.688f);
        path4.addCurveTo(28.776f, 29.593f, 28.915f, 29.367f, 28.907f, 29.126f);
        path4.addRelSmoothTo(28.864f, 28.105f);
        path4.addRelSmoothTo(29.68f, 27.493f);
        path4.addCurveTo(29.877f, 27.347f, 29.957f, 27.092f, 29.884f, 26.858f);
        path4.addRelSmoothTo(29.585f, 25.881f);
        path4.addRelSmoothTo(30.227f, 25.086f);
        path4.addCurveTo(30.38f, 24.897f, 30.395f, 24.634f, 30.271f, 24.423f);
        path4.addRelSmoothTo(30.242f, 24.423f);
        path4.addPathClose();
        // The second color is the same value as the strip outline and both tabs, so all of these
        // outlines share one color.
        VectorAssetBuilder.addPath(builder, path4.getPathList(), 0, solidBrush8, 1.0f, solidBrush9, 1.0f, 0.82f, 0, 0, 4.0f);
        SolidBrush solidBrush10 = new SolidBrush(Colors.fromArgb(4294569948L));
        ArrayList arrayList3 = new ArrayList<>(32);
        // The absolute move to (20.427, 24.299) and the relative move of -8.641 put the pen at
        // (11.786, 24.299). The two large-arc half circles of radius 8.641 move +17.281 and then
        // back, tracing a full circle centered at (20.427, 24.299).
        arrayList3.add(new PathNode.MoveTo(20.427f, 24.299f));
        arrayList3.add(new RelativeMoveTo(-8.641f, 0.0f));
        arrayList3.add(new PathNode.RelativeArcTo(8.641f, 8.641f, 0.0f, true, true, 17.281f, 0.0f));
        arrayList3.add(new PathNode.RelativeArcTo(8.641f, 8.641f, 0.0f, true, true, -17.281f, 0.0f));
        // Takes no fill, uses solidBrush10 in the later slot with 0.49, and the int argument 1,
        // the same pattern as the rounded outline.
        VectorAssetBuilder.addPath(builder, arrayList3, 1, null, 1.0f, solidBrush10, 1.0f, 0.49f, 0, 0, 4.0f);
        SolidBrush solidBrush11 = new SolidBrush(Colors.fromArgb(4294966517L));
        // Every small detail shape below goes into this one path and is painted with solidBrush11
        // by a single addPath call at the end. Each shape starts from the point reached by the
        // previous link.
        ObjectHolder path5 = CanvasHelpers.createOffsetPoint(26.88f, 20.799f);
        path5.addCurveTo(26.924f, 20.697f, 26.99f, 20.595f, 27.055f, 20.493f);
        path5.addCurveTo(27.114f, 20.391f, 27.172f, 20.289f, 27.186f, 20.179f);
        path5.addCurveTo(27.303f, 20.325f, 27.361f, 20.544f, 27.31f, 20.733f);
        path5.addCurveTo(27.259f, 20.93f, 27.084f, 21.091f, 26.909f, 21.229f);
        path5.addCurveTo(26.829f, 21.112f, 26.815f, 20.952f, 26.88f, 20.799f);
        path5.addPathClose();
        // After closing a shape, a line can also reposition the pen: the next shape starts at
        // (26.909, 20.011).
        path5.addLineTo(26.909f, 20.011f);
        path5.addCurveTo(26.924f, 19.909f, 26.909f, 19.815f, 26.88f, 19.72f);
        path5.addCurveTo(26.844f, 19.632f, 26.785f, 19.545f, 26.727f, 19.479f);
        path5.addCurveTo(26.727f, 19.589f, 26.676f, 19.698f, 26.625f, 19.807f);
        path5.addCurveTo(26.574f, 19.909f, 26.516f, 20.019f, 26.486f, 20.128f);
        path5.addCurveTo(26.443f, 20.289f, 26.465f, 20.449f, 26.559f, 20.558f);
        path5.addCurveTo(26.727f, 20.405f, 26.88f, 20.223f, 26.909f, 20.026f);
        // The first coordinate pair always repeats the start of the shape just drawn, here
        // (26.909, 20.011). The second pair is where the next shape begins, (27.186, 21.951).
        // Moving any shape's start means changing both neighbouring calls.
        ItemFactory.appendSegment(path5, 26.909f, 20.011f, 27.186f, 21.951f);
        path5.addCurveTo(27.376f, 21.834f, 27.566f, 21.689f, 27.639f, 21.499f);
        path5.addCurveTo(27.675f, 21.404f, 27.682f, 21.302f, 27.668f, 21.207f);
        path5.addCurveTo(27.668f, 21.156f, 27.653f, 21.105f, 27.639f, 21.061f);
        path5.addCurveTo(27.624f, 21.018f, 27.602f, 20.974f, 27.573f, 20.93f);
        path5.addCurveTo(27.544f, 21.04f, 27.478f, 21.134f, 27.405f, 21.229f);
        path5.addCurveTo(27.332f, 21.324f, 27.252f, 21.419f, 27.201f, 21.514f);
        path5.addCurveTo(27.121f, 21.659f, 27.121f, 21.82f, 27.186f, 21.944f);
        ItemFactory.appendSegment(path5, 27.186f, 21.951f, 26.078f, 19.946f);
        path5.addCurveTo(26.013f, 19.822f, 25.874f, 19.734f, 25.721f, 19.734f);
        path5.addCurveTo(25.619f, 19.734f, 25.495f, 19.764f, 25.385f, 19.793f);
        path5.addCurveTo(25.269f, 19.822f, 25.159f, 19.851f, 25.057f, 19.844f);
        path5.addCurveTo(25.145f, 19.968f, 25.291f, 20.07f, 25.466f, 20.092f);
        path5.addCurveTo(25.648f, 20.114f, 25.874f, 20.033f, 26.078f, 19.946f);
        ItemFactory.appendSegment(path5, 26.078f, 19.946f, 25.823f, 20.354f);
        path5.addCurveTo(25.706f, 20.369f, 25.59f, 20.391f, 25.495f, 20.376f);
        path5.addCurveTo(25.531f, 20.442f, 25.59f, 20.5f, 25.655f, 20.551f);
        path5.addCurveTo(25.714f, 20.602f, 25.786f, 20.646f, 25.874f, 20.668f);
        path5.addCurveTo(26.049f, 20.711f, 26.282f, 20.653f, 26.501f, 20.587f);
        path5.addCurveTo(26.45f, 20.456f, 26.319f, 20.361f, 26.166f, 20.34f);
        path5.addCurveTo(26.064f, 20.325f, 25.947f, 20.34f, 25.83f, 20.361f);
        ItemFactory.appendSegment(path5, 25.823f, 20.354f, 26.435f, 19.333f);
        path5.addCurveTo(26.45f, 19.129f, 26.333f, 18.947f, 26.195f, 18.816f);
        path5.addCurveTo(26.195f, 18.925f, 26.166f, 19.042f, 26.129f, 19.151f);
        path5.addCurveTo(26.085f, 19.26f, 26.049f, 19.37f, 26.027f, 19.479f);
        path5.addCurveTo(25.998f, 19.647f, 26.034f, 19.8f, 26.144f, 19.895f);
        path5.addCurveTo(26.29f, 19.727f, 26.428f, 19.523f, 26.443f, 19.326f);
        // This link jumps from the small shape at (26.435, 19.333) down to (27.69, 24.605). The
        // right-hand shapes are not drawn in top-to-bottom order.
        ItemFactory.appendSegment(path5, 26.435f, 19.333f, 27.69f, 24.605f);
        path5.addCurveTo(27.558f, 24.707f, 27.493f, 24.853f, 27.507f, 24.992f);
        path5.addCurveTo(27.733f, 24.962f, 27.959f, 24.911f, 28.098f, 24.766f);
        path5.addCurveTo(28.236f, 24.62f, 28.288f, 24.408f, 28.273f, 24.226f);
        path5.addCurveTo(28.2f, 24.314f, 28.091f, 24.372f, 27.989f, 24.43f);
        path5.addCurveTo(27.879f, 24.489f, 27.77f, 24.54f, 27.69f, 24.605f);
        ItemFactory.appendSegment(path5, 27.69f, 24.605f, 27.609f, 25.385f);
        path5.addCurveTo(27.471f, 25.473f, 27.398f, 25.611f, 27.383f, 25.75f);
        path5.addCurveTo(27.617f, 25.75f, 27.843f, 25.714f, 27.996f, 25.59f);
        path5.addCurveTo(28.149f, 25.458f, 28.215f, 25.254f, 28.229f, 25.065f);
        path5.addCurveTo(28.149f, 25.145f, 28.032f, 25.196f, 27.923f, 25.24f);
        path5.addCurveTo(27.814f, 25.283f, 27.697f, 25.327f, 27.602f, 25.385f);
        ItemFactory.appendSegment(path5, 27.609f, 25.385f, 27.449f, 26.158f);
        path5.addCurveTo(27.296f, 26.231f, 27.216f, 26.362f, 27.186f, 26.501f);
        path5.addCurveTo(27.303f, 26.508f, 27.42f, 26.516f, 27.529f, 26.501f);
        path5.addCurveTo(27.639f, 26.486f, 27.741f, 26.457f, 27.821f, 26.399f);
        path5.addCurveTo(27.981f, 26.29f, 28.076f, 26.085f, 28.105f, 25.903f);
        path5.addCurveTo(28.018f, 25.969f, 27.901f, 26.013f, 27.784f, 26.042f);
        path5.addCurveTo(27.668f, 26.071f, 27.551f, 26.1f, 27.456f, 26.151f);
        ItemFactory.appendSegment(path5, 27.449f, 26.158f, 27.208f, 26.909f);
        path5.addCurveTo(27.055f, 26.968f, 26.953f, 27.084f, 26.909f, 27.223f);
        path5.addCurveTo(27.128f, 27.267f, 27.383f, 27.289f, 27.551f, 27.194f);
        path5.addCurveTo(27.726f, 27.099f, 27.835f, 26.909f, 27.879f, 26.727f);
        path5.addCurveTo(27.784f, 26.785f, 27.66f, 26.815f, 27.544f, 26.836f);
        path5.addCurveTo(27.427f, 26.858f, 27.31f, 26.873f, 27.208f, 26.909f);
        ItemFactory.appendSegment(path5, 27.208f, 26.909f, 27.609f, 23.038f);
        path5.addCurveTo(27.507f, 23.169f, 27.464f, 23.322f, 27.515f, 23.453f);
        path5.addCurveTo(27.726f, 23.38f, 27.945f, 23.278f, 28.047f, 23.11f);
        path5.addCurveTo(28.149f, 22.943f, 28.164f, 22.724f, 28.105f, 22.542f);
        path5.addCurveTo(28.061f, 22.636f, 27.959f, 22.724f, 27.872f, 22.797f);
        path5.addCurveTo(27.777f, 22.877f, 27.682f, 22.95f, 27.609f, 23.03f);
        ItemFactory.appendSegment(path5, 27.609f, 23.038f, 27.391f, 22.695f);
        path5.addCurveTo(27.595f, 22.6f, 27.799f, 22.476f, 27.886f, 22.294f);
        path5.addCurveTo(27.974f, 22.119f, 27.967f, 21.893f, 27.886f, 21.725f);
        path5.addCurveTo(27.85f, 21.827f, 27.77f, 21.922f, 27.682f, 22.002f);
        path5.addCurveTo(27.595f, 22.09f, 27.507f, 22.17f, 27.449f, 22.265f);
        path5.addCurveTo(27.354f, 22.403f, 27.332f, 22.556f, 27.391f, 22.688f);
        ItemFactory.appendSegment(path5, 27.391f, 22.695f, 27.974f, 23.614f);
        path5.addCurveTo(27.872f, 23.679f, 27.77f, 23.745f, 27.69f, 23.818f);
        path5.addCurveTo(27.573f, 23.934f, 27.522f, 24.08f, 27.551f, 24.226f);
        path5.addCurveTo(27.77f, 24.175f, 27.996f, 24.095f, 28.112f, 23.942f);
        path5.addCurveTo(28.236f, 23.789f, 28.266f, 23.57f, 28.229f, 23.38f);
        path5.addCurveTo(28.164f, 23.475f, 28.069f, 23.548f, 27.967f, 23.614f);
        ItemFactory.appendSegment(path5, 27.974f, 23.614f, 25.889f, 18.706f);
        path5.addCurveTo(25.889f, 18.495f, 25.743f, 18.334f, 25.597f, 18.218f);
        path5.addCurveTo(25.611f, 18.327f, 25.597f, 18.444f, 25.56f, 18.56f);
        path5.addCurveTo(25.531f, 18.677f, 25.502f, 18.786f, 25.495f, 18.896f);
        path5.addCurveTo(25.48f, 19.064f, 25.539f, 19.217f, 25.648f, 19.304f);
        path5.addCurveTo(25.779f, 19.122f, 25.896f, 18.91f, 25.881f, 18.706f);
        // The shapes from here move to the upper middle, x about 21 to 25 and y 16 to 19.5, above
        // the circle's top edge at y 15.658 (24.299 - 8.641).
        ItemFactory.appendSegment(path5, 25.889f, 18.706f, 22.87f, 17.204f);
        path5.addCurveTo(22.928f, 17.357f, 23.045f, 17.459f, 23.183f, 17.503f);
        path5.addCurveTo(23.227f, 17.284f, 23.249f, 17.029f, 23.154f, 16.861f);
        path5.addCurveTo(23.059f, 16.686f, 22.87f, 16.577f, 22.688f, 16.533f);
        path5.addCurveTo(22.746f, 16.628f, 22.775f, 16.752f, 22.797f, 16.869f);
        path5.addCurveTo(22.819f, 16.985f, 22.833f, 17.102f, 22.87f, 17.204f);
        ItemFactory.appendSegment(path5, 22.87f, 17.204f, 21.55f, 17.809f);
        path5.addCurveTo(21.696f, 17.868f, 21.864f, 17.868f, 22.024f, 17.78f);
        path5.addCurveTo(22.104f, 17.736f, 22.177f, 17.664f, 22.25f, 17.576f);
        path5.addCurveTo(22.316f, 17.489f, 22.381f, 17.394f, 22.44f, 17.299f);
        path5.addCurveTo(22.316f, 17.226f, 22.155f, 17.255f, 22.017f, 17.35f);
        path5.addCurveTo(21.929f, 17.416f, 21.849f, 17.503f, 21.776f, 17.591f);
        path5.addCurveTo(21.703f, 17.678f, 21.63f, 17.766f, 21.543f, 17.817f);
        ItemFactory.appendSegment(path5, 21.55f, 17.809f, 26.888f, 27.631f);
        path5.addCurveTo(26.807f, 27.653f, 26.742f, 27.69f, 26.683f, 27.741f);
        path5.addCurveTo(26.625f, 27.784f, 26.581f, 27.843f, 26.552f, 27.908f);
        path5.addCurveTo(26.764f, 27.974f, 27.011f, 28.025f, 27.194f, 27.952f);
        path5.addCurveTo(27.376f, 27.879f, 27.5f, 27.697f, 27.566f, 27.522f);
        path5.addCurveTo(27.464f, 27.573f, 27.34f, 27.587f, 27.223f, 27.595f);
        path5.addCurveTo(27.106f, 27.602f, 26.982f, 27.609f, 26.88f, 27.639f);
        ItemFactory.appendSegment(path5, 26.888f, 27.631f, 22.119f, 16.964f);
        path5.addCurveTo(22.192f, 17.117f, 22.323f, 17.197f, 22.461f, 17.226f);
        path5.addCurveTo(22.469f, 17.109f, 22.476f, 16.993f, 22.461f, 16.883f);
        path5.addCurveTo(22.447f, 16.774f, 22.418f, 16.672f, 22.359f, 16.592f);
        path5.addCurveTo(22.25f, 16.431f, 22.046f, 16.336f, 21.864f, 16.307f);
        path5.addCurveTo(21.929f, 16.395f, 21.973f, 16.511f, 22.002f, 16.628f);
        path5.addCurveTo(22.031f, 16.745f, 22.06f, 16.861f, 22.111f, 16.956f);
        ItemFactory.appendSegment(path5, 22.119f, 16.964f, 21.346f, 16.803f);
        path5.addCurveTo(21.433f, 16.942f, 21.572f, 17.015f, 21.71f, 17.029f);
        path5.addCurveTo(21.71f, 16.796f, 21.674f, 16.57f, 21.55f, 16.417f);
        path5.addCurveTo(21.419f, 16.264f, 21.215f, 16.198f, 21.025f, 16.183f);
        path5.addCurveTo(21.105f, 16.264f, 21.156f, 16.38f, 21.2f, 16.49f);
        path5.addCurveTo(21.244f, 16.599f, 21.288f, 16.716f, 21.346f, 16.81f);
        ItemFactory.appendSegment(path5, 21.346f, 16.803f, 21.346f, 17.62f);
        path5.addCurveTo(21.492f, 17.51f, 21.608f, 17.292f, 21.703f, 17.095f);
        path5.addCurveTo(21.572f, 17.044f, 21.411f, 17.087f, 21.288f, 17.19f);
        path5.addCurveTo(21.207f, 17.263f, 21.142f, 17.357f, 21.076f, 17.452f);
        path5.addCurveTo(21.01f, 17.547f, 20.945f, 17.642f, 20.872f, 17.7f);
        path5.addCurveTo(21.018f, 17.744f, 21.193f, 17.729f, 21.339f, 17.62f);
        ItemFactory.appendSegment(path5, 21.346f, 17.62f, 23.154f, 17.569f);
        path5.addCurveTo(23.038f, 17.481f, 22.877f, 17.489f, 22.731f, 17.569f);
        path5.addCurveTo(22.636f, 17.62f, 22.549f, 17.707f, 22.469f, 17.788f);
        path5.addCurveTo(22.389f, 17.868f, 22.301f, 17.948f, 22.214f, 17.992f);
        path5.addCurveTo(22.352f, 18.065f, 22.52f, 18.086f, 22.695f, 18.006f);
        path5.addCurveTo(22.862f, 17.926f, 23.016f, 17.751f, 23.154f, 17.576f);
        ItemFactory.appendSegment(path5, 23.154f, 17.569f, 22.855f, 18.232f);
        path5.addCurveTo(22.986f, 18.313f, 23.154f, 18.356f, 23.329f, 18.291f);
        path5.addCurveTo(23.504f, 18.232f, 23.672f, 18.079f, 23.832f, 17.911f);
        path5.addCurveTo(23.781f, 17.868f, 23.716f, 17.831f, 23.643f, 17.824f);
        path5.addCurveTo(23.57f, 17.824f, 23.49f, 17.831f, 23.417f, 17.868f);
        path5.addCurveTo(23.315f, 17.911f, 23.22f, 17.984f, 23.132f, 18.057f);
        path5.addCurveTo(23.045f, 18.13f, 22.95f, 18.196f, 22.855f, 18.232f);
        ItemFactory.appendSegment(path5, 22.855f, 18.232f, 24.882f, 19.538f);
        path5.addCurveTo(24.919f, 19.552f, 24.962f, 19.559f, 25.006f, 19.559f);
        path5.addCurveTo(25.189f, 19.559f, 25.4f, 19.465f, 25.597f, 19.355f);
        path5.addCurveTo(25.517f, 19.239f, 25.378f, 19.166f, 25.218f, 19.18f);
        path5.addCurveTo(25.108f, 19.195f, 24.999f, 19.231f, 24.89f, 19.275f);
        path5.addCurveTo(24.78f, 19.319f, 24.671f, 19.355f, 24.569f, 19.362f);
        path5.addCurveTo(24.62f, 19.421f, 24.685f, 19.472f, 24.758f, 19.508f);
        path5.addCurveTo(24.795f, 19.523f, 24.839f, 19.538f, 24.875f, 19.552f);
        ItemFactory.appendSegment(path5, 24.882f, 19.538f, 24.277f, 17.911f);
        path5.addCurveTo(24.306f, 18.072f, 24.386f, 18.203f, 24.518f, 18.276f);
        path5.addCurveTo(24.605f, 18.072f, 24.678f, 17.831f, 24.627f, 17.634f);
        path5.addCurveTo(24.569f, 17.445f, 24.408f, 17.299f, 24.241f, 17.219f);
        path5.addCurveTo(24.277f, 17.328f, 24.277f, 17.445f, 24.277f, 17.561f);
        path5.addCurveTo(24.277f, 17.678f, 24.263f, 17.802f, 24.277f, 17.904f);
        ItemFactory.appendSegment(path5, 24.277f, 17.911f, 24.044f, 18.918f);
        path5.addCurveTo(24.153f, 19.027f, 24.321f, 19.093f, 24.496f, 19.078f);
        path5.addCurveTo(24.671f, 19.064f, 24.875f, 18.94f, 25.065f, 18.808f);
        path5.addCurveTo(24.977f, 18.699f, 24.831f, 18.633f, 24.671f, 18.677f);
        path5.addCurveTo(24.561f, 18.699f, 24.459f, 18.75f, 24.35f, 18.801f);
        path5.addCurveTo(24.248f, 18.852f, 24.139f, 18.903f, 24.044f, 18.918f);
        ItemFactory.appendSegment(path5, 24.044f, 18.918f, 23.468f, 18.546f);
        path5.addCurveTo(23.592f, 18.641f, 23.752f, 18.692f, 23.934f, 18.655f);
        path5.addCurveTo(24.109f, 18.626f, 24.299f, 18.48f, 24.467f, 18.334f);
        path5.addCurveTo(24.372f, 18.232f, 24.219f, 18.189f, 24.058f, 18.247f);
        path5.addCurveTo(23.956f, 18.276f, 23.854f, 18.342f, 23.752f, 18.407f);
        path5.addCurveTo(23.657f, 18.466f, 23.555f, 18.531f, 23.46f, 18.553f);
        ItemFactory.appendSegment(path5, 23.468f, 18.546f, 23.592f, 17.518f);
        path5.addCurveTo(23.614f, 17.598f, 23.65f, 17.664f, 23.701f, 17.722f);
        path5.addCurveTo(23.745f, 17.78f, 23.803f, 17.824f, 23.869f, 17.853f);
        path5.addCurveTo(23.934f, 17.642f, 23.985f, 17.394f, 23.913f, 17.211f);
        path5.addCurveTo(23.84f, 17.029f, 23.657f, 16.905f, 23.482f, 16.84f);
        path5.addCurveTo(23.533f, 16.942f, 23.548f, 17.066f, 23.555f, 17.182f);
        path5.addCurveTo(23.563f, 17.299f, 23.57f, 17.423f, 23.599f, 17.525f);
        // The sequence returns to the right side and then sweeps through the lower right, about x
        // 22 to 27.4 and y 25 to 32.2.
        ItemFactory.appendSegment(path5, 23.592f, 17.518f, 27.23f, 25.327f);
        path5.addCurveTo(27.157f, 25.247f, 27.063f, 25.181f, 26.968f, 25.116f);
        path5.addCurveTo(26.873f, 25.05f, 26.778f, 24.984f, 26.72f, 24.911f);
        path5.addCurveTo(26.676f, 25.057f, 26.691f, 25.232f, 26.8f, 25.378f);
        path5.addCurveTo(26.909f, 25.524f, 27.128f, 25.641f, 27.325f, 25.735f);
        path5.addCurveTo(27.376f, 25.604f, 27.332f, 25.444f, 27.23f, 25.32f);
        ItemFactory.appendSegment(path5, 27.23f, 25.327f, 22.899f, 31.241f);
        path5.addCurveTo(22.753f, 31.16f, 22.593f, 31.16f, 22.469f, 31.226f);
        path5.addCurveTo(22.585f, 31.416f, 22.731f, 31.605f, 22.921f, 31.678f);
        path5.addCurveTo(23.016f, 31.715f, 23.118f, 31.722f, 23.212f, 31.707f);
        path5.addCurveTo(23.264f, 31.707f, 23.315f, 31.693f, 23.358f, 31.678f);
        path5.addCurveTo(23.402f, 31.664f, 23.446f, 31.642f, 23.49f, 31.612f);
        path5.addCurveTo(23.38f, 31.583f, 23.285f, 31.518f, 23.191f, 31.445f);
        path5.addCurveTo(23.096f, 31.372f, 23.001f, 31.292f, 22.906f, 31.241f);
        ItemFactory.appendSegment(path5, 22.899f, 31.241f, 23.869f, 29.688f);
        path5.addCurveTo(23.818f, 29.746f, 23.774f, 29.819f, 23.752f, 29.906f);
        path5.addCurveTo(23.708f, 30.081f, 23.767f, 30.315f, 23.832f, 30.533f);
        path5.addCurveTo(23.964f, 30.482f, 24.058f, 30.351f, 24.08f, 30.198f);
        path5.addCurveTo(24.095f, 30.096f, 24.08f, 29.979f, 24.058f, 29.862f);
        path5.addCurveTo(24.044f, 29.746f, 24.022f, 29.629f, 24.036f, 29.534f);
        path5.addCurveTo(23.971f, 29.571f, 23.913f, 29.629f, 23.861f, 29.695f);
        ItemFactory.appendSegment(path5, 23.869f, 29.688f, 23.14f, 30.249f);
        path5.addCurveTo(23.081f, 30.424f, 23.11f, 30.657f, 23.154f, 30.883f);
        path5.addCurveTo(23.293f, 30.847f, 23.395f, 30.723f, 23.439f, 30.57f);
        path5.addCurveTo(23.46f, 30.468f, 23.46f, 30.351f, 23.453f, 30.234f);
        path5.addCurveTo(23.453f, 30.118f, 23.446f, 30.001f, 23.468f, 29.899f);
        path5.addCurveTo(23.336f, 29.972f, 23.198f, 30.074f, 23.14f, 30.242f);
        ItemFactory.appendSegment(path5, 23.14f, 30.249f, 23.614f, 30.92f);
        path5.addCurveTo(23.453f, 30.861f, 23.3f, 30.869f, 23.183f, 30.949f);
        path5.addCurveTo(23.315f, 31.131f, 23.482f, 31.299f, 23.679f, 31.35f);
        path5.addCurveTo(23.876f, 31.401f, 24.087f, 31.35f, 24.233f, 31.226f);
        path5.addCurveTo(24.124f, 31.211f, 24.022f, 31.153f, 23.92f, 31.095f);
        path5.addCurveTo(23.818f, 31.029f, 23.716f, 30.964f, 23.614f, 30.92f);
        // The second place where a shape ends with a close followed by a line. The pen goes to
        // (24.292, 30.526) instead of using a link call.
        path5.addPathClose();
        path5.addLineTo(24.292f, 30.526f);
        path5.addCurveTo(24.131f, 30.482f, 23.971f, 30.504f, 23.861f, 30.599f);
        path5.addCurveTo(24.015f, 30.767f, 24.197f, 30.92f, 24.394f, 30.949f);
        path5.addCurveTo(24.496f, 30.964f, 24.591f, 30.949f, 24.685f, 30.92f);
        path5.addCurveTo(24.773f, 30.883f, 24.86f, 30.825f, 24.926f, 30.767f);
        path5.addCurveTo(24.817f, 30.767f, 24.707f, 30.716f, 24.598f, 30.665f);
        path5.addCurveTo(24.496f, 30.614f, 24.386f, 30.555f, 24.277f, 30.526f);
        ItemFactory.appendSegment(path5, 24.292f, 30.526f, 24.926f, 30.067f);
        path5.addCurveTo(24.758f, 30.038f, 24.605f, 30.074f, 24.51f, 30.183f);
        path5.addCurveTo(24.678f, 30.329f, 24.882f, 30.468f, 25.079f, 30.482f);
        path5.addCurveTo(25.283f, 30.497f, 25.466f, 30.38f, 25.597f, 30.242f);
        path5.addCurveTo(25.487f, 30.242f, 25.371f, 30.212f, 25.261f, 30.176f);
        path5.addCurveTo(25.152f, 30.132f, 25.043f, 30.096f, 24.933f, 30.074f);
        ItemFactory.appendSegment(path5, 24.926f, 30.067f, 24.321f, 29.513f);
        path5.addCurveTo(24.299f, 29.695f, 24.379f, 29.921f, 24.467f, 30.125f);
        path5.addCurveTo(24.591f, 30.059f, 24.678f, 29.921f, 24.678f, 29.768f);
        path5.addCurveTo(24.678f, 29.666f, 24.649f, 29.542f, 24.62f, 29.432f);
        path5.addCurveTo(24.591f, 29.316f, 24.561f, 29.206f, 24.569f, 29.104f);
        path5.addCurveTo(24.445f, 29.192f, 24.343f, 29.337f, 24.321f, 29.513f);
        ItemFactory.appendSegment(path5, 24.321f, 29.513f, 21.309f, 31.27f);
        path5.addCurveTo(21.368f, 31.175f, 21.397f, 31.066f, 21.433f, 30.956f);
        path5.addCurveTo(21.462f, 30.847f, 21.499f, 30.745f, 21.55f, 30.657f);
        path5.addCurveTo(21.397f, 30.672f, 21.236f, 30.73f, 21.127f, 30.876f);
        path5.addCurveTo(21.018f, 31.022f, 20.974f, 31.263f, 20.945f, 31.489f);
        path5.addCurveTo(21.083f, 31.489f, 21.222f, 31.408f, 21.309f, 31.27f);
        ItemFactory.appendSegment(path5, 21.309f, 31.27f, 25.232f, 29.272f);
        path5.addCurveTo(25.218f, 29.163f, 25.181f, 29.053f, 25.138f, 28.944f);
        path5.addCurveTo(25.094f, 28.834f, 25.057f, 28.725f, 25.05f, 28.623f);
        path5.addCurveTo(24.992f, 28.674f, 24.941f, 28.74f, 24.904f, 28.813f);
        path5.addCurveTo(24.89f, 28.849f, 24.875f, 28.893f, 24.86f, 28.929f);
        path5.addCurveTo(24.846f, 28.966f, 24.839f, 29.009f, 24.839f, 29.053f);
        path5.addCurveTo(24.839f, 29.235f, 24.933f, 29.447f, 25.043f, 29.644f);
        path5.addCurveTo(25.159f, 29.564f, 25.232f, 29.425f, 25.218f, 29.265f);
        ItemFactory.appendSegment(path5, 25.232f, 29.272f, 22.483f, 30.533f);
        path5.addCurveTo(22.41f, 30.701f, 22.41f, 30.942f, 22.432f, 31.168f);
        path5.addCurveTo(22.571f, 31.139f, 22.688f, 31.036f, 22.746f, 30.883f);
        path5.addCurveTo(22.782f, 30.781f, 22.79f, 30.665f, 22.797f, 30.555f);
        path5.addCurveTo(22.804f, 30.446f, 22.811f, 30.322f, 22.848f, 30.227f);
        path5.addCurveTo(22.811f, 30.242f, 22.775f, 30.256f, 22.746f, 30.278f);
        path5.addCurveTo(22.709f, 30.293f, 22.673f, 30.315f, 22.644f, 30.336f);
        path5.addCurveTo(22.578f, 30.388f, 22.527f, 30.453f, 22.483f, 30.533f);
        ItemFactory.appendSegment(path5, 22.483f, 30.533f, 24.904f, 18.385f);
        path5.addCurveTo(24.919f, 18.546f, 24.977f, 18.699f, 25.101f, 18.772f);
        path5.addCurveTo(25.21f, 18.575f, 25.305f, 18.349f, 25.276f, 18.152f);
        path5.addCurveTo(25.247f, 17.955f, 25.094f, 17.802f, 24.933f, 17.7f);
        path5.addCurveTo(24.962f, 17.809f, 24.948f, 17.926f, 24.933f, 18.05f);
        path5.addCurveTo(24.919f, 18.167f, 24.897f, 18.283f, 24.904f, 18.393f);
        ItemFactory.appendSegment(path5, 24.904f, 18.385f, 21.601f, 31.919f);
        path5.addCurveTo(21.521f, 31.824f, 21.448f, 31.729f, 21.368f, 31.656f);
        path5.addCurveTo(21.236f, 31.554f, 21.083f, 31.51f, 20.952f, 31.561f);
        path5.addCurveTo(21.025f, 31.773f, 21.127f, 31.992f, 21.295f, 32.094f);
        path5.addCurveTo(21.462f, 32.196f, 21.681f, 32.21f, 21.864f, 32.152f);
        path5.addCurveTo(21.769f, 32.108f, 21.681f, 32.006f, 21.608f, 31.919f);
        ItemFactory.appendSegment(path5, 21.601f, 31.919f, 21.805f, 30.745f);
        path5.addCurveTo(21.71f, 30.905f, 21.696f, 31.146f, 21.689f, 31.372f);
        path5.addCurveTo(21.827f, 31.357f, 21.958f, 31.263f, 22.031f, 31.117f);
        path5.addCurveTo(22.075f, 31.022f, 22.097f, 30.905f, 22.119f, 30.796f);
        path5.addCurveTo(22.141f, 30.686f, 22.163f, 30.577f, 22.206f, 30.482f);
        path5.addCurveTo(22.06f, 30.519f, 21.9f, 30.584f, 21.813f, 30.745f);
        ItemFactory.appendSegment(path5, 21.805f, 30.745f, 26.486f, 28.324f);
        path5.addCurveTo(26.326f, 28.353f, 26.195f, 28.433f, 26.122f, 28.565f);
        path5.addCurveTo(26.326f, 28.652f, 26.567f, 28.725f, 26.764f, 28.674f);
        path5.addCurveTo(26.953f, 28.616f, 27.099f, 28.455f, 27.179f, 28.288f);
        path5.addCurveTo(27.07f, 28.324f, 26.953f, 28.324f, 26.836f, 28.324f);
        path5.addCurveTo(26.72f, 28.324f, 26.596f, 28.309f, 26.494f, 28.324f);
        ItemFactory.appendSegment(path5, 26.486f, 28.324f, 22.133f, 31.496f);
        path5.addCurveTo(21.995f, 31.401f, 21.842f, 31.379f, 21.71f, 31.438f);
        path5.addCurveTo(21.805f, 31.642f, 21.929f, 31.846f, 22.111f, 31.933f);
        path5.addCurveTo(22.286f, 32.021f, 22.513f, 32.014f, 22.68f, 31.933f);
        path5.addCurveTo(22.578f, 31.897f, 22.483f, 31.817f, 22.403f, 31.729f);
        path5.addCurveTo(22.316f, 31.642f, 22.235f, 31.554f, 22.141f, 31.496f);
        ItemFactory.appendSegment(path5, 22.133f, 31.496f, 26.071f, 28.521f);
        path5.addCurveTo(26.173f, 28.426f, 26.217f, 28.273f, 26.158f, 28.112f);
        path5.addCurveTo(26.129f, 28.01f, 26.064f, 27.908f, 25.998f, 27.806f);
        path5.addCurveTo(25.94f, 27.711f, 25.874f, 27.609f, 25.852f, 27.515f);
        path5.addCurveTo(25.757f, 27.639f, 25.706f, 27.799f, 25.743f, 27.981f);
        path5.addCurveTo(25.772f, 28.156f, 25.918f, 28.346f, 26.064f, 28.514f);
        ItemFactory.appendSegment(path5, 26.071f, 28.521f, 26.486f, 27.879f);
        path5.addCurveTo(26.53f, 27.828f, 26.567f, 27.763f, 26.574f, 27.69f);
        path5.addCurveTo(26.574f, 27.617f, 26.567f, 27.536f, 26.53f, 27.464f);
        path5.addCurveTo(26.486f, 27.361f, 26.414f, 27.267f, 26.341f, 27.179f);
        path5.addCurveTo(26.268f, 27.092f, 26.202f, 26.997f, 26.166f, 26.902f);
        path5.addCurveTo(26.085f, 27.033f, 26.042f, 27.201f, 26.107f, 27.376f);
        path5.addCurveTo(26.166f, 27.551f, 26.319f, 27.719f, 26.486f, 27.879f);
        ItemFactory.appendSegment(path5, 26.486f, 27.879f, 27.055f, 22.381f);
        path5.addCurveTo(26.96f, 22.337f, 26.844f, 22.316f, 26.734f, 22.294f);
        path5.addCurveTo(26.625f, 22.272f, 26.516f, 22.25f, 26.421f, 22.206f);
        path5.addCurveTo(26.457f, 22.352f, 26.523f, 22.513f, 26.683f, 22.6f);
        path5.addCurveTo(26.844f, 22.695f, 27.084f, 22.709f, 27.31f, 22.717f);
        path5.addCurveTo(27.296f, 22.578f, 27.201f, 22.447f, 27.055f, 22.374f);
        ItemFactory.appendSegment(path5, 27.055f, 22.381f, 26.895f, 22.994f);
        path5.addCurveTo(26.785f, 22.965f, 26.683f, 22.928f, 26.596f, 22.877f);
        path5.addCurveTo(26.61f, 23.03f, 26.669f, 23.191f, 26.815f, 23.3f);
        path5.addCurveTo(26.96f, 23.409f, 27.201f, 23.453f, 27.427f, 23.482f);
        path5.addCurveTo(27.427f, 23.344f, 27.347f, 23.205f, 27.208f, 23.118f);
        path5.addCurveTo(27.114f, 23.059f, 27.004f, 23.03f, 26.895f, 22.994f);
        ItemFactory.appendSegment(path5, 26.895f, 22.994f, 25.721f, 28.718f);
        path5.addCurveTo(25.699f, 28.608f, 25.648f, 28.506f, 25.597f, 28.397f);
        path5.addCurveTo(25.546f, 28.295f, 25.495f, 28.185f, 25.48f, 28.091f);
        path5.addCurveTo(25.371f, 28.2f, 25.305f, 28.368f, 25.32f, 28.543f);
        path5.addCurveTo(25.334f, 28.718f, 25.458f, 28.922f, 25.59f, 29.111f);
        path5.addCurveTo(25.699f, 29.024f, 25.765f, 28.878f, 25.721f, 28.718f);
        ItemFactory.appendSegment(path5, 25.721f, 28.718f, 26.37f, 28.995f);
        path5.addCurveTo(26.253f, 28.98f, 26.136f, 28.958f, 26.027f, 28.966f);
        path5.addCurveTo(25.867f, 28.98f, 25.714f, 29.039f, 25.641f, 29.163f);
        path5.addCurveTo(25.837f, 29.272f, 26.064f, 29.367f, 26.26f, 29.337f);
        path5.addCurveTo(26.457f, 29.308f, 26.61f, 29.155f, 26.712f, 28.995f);
        path5.addCurveTo(26.603f, 29.024f, 26.486f, 29.009f, 26.362f, 28.995f);
        ItemFactory.appendSegment(path5, 26.37f, 28.995f, 25.502f, 29.549f);
        path5.addCurveTo(25.334f, 29.534f, 25.181f, 29.593f, 25.094f, 29.702f);
        path5.addCurveTo(25.276f, 29.833f, 25.487f, 29.95f, 25.692f, 29.935f);
        path5.addCurveTo(25.903f, 29.935f, 26.064f, 29.79f, 26.18f, 29.644f);
        path5.addCurveTo(26.071f, 29.658f, 25.954f, 29.644f, 25.837f, 29.607f);
        path5.addCurveTo(25.721f, 29.578f, 25.611f, 29.549f, 25.502f, 29.542f);
        ItemFactory.appendSegment(path5, 25.502f, 29.549f, 27.063f, 26.071f);
        path5.addCurveTo(26.997f, 25.983f, 26.909f, 25.903f, 26.822f, 25.83f);
        path5.addCurveTo(26.734f, 25.757f, 26.647f, 25.684f, 26.596f, 25.597f);
        path5.addCurveTo(26.538f, 25.743f, 26.538f, 25.91f, 26.625f, 26.071f);
        path5.addCurveTo(26.669f, 26.151f, 26.742f, 26.224f, 26.829f, 26.297f);
        path5.addCurveTo(26.917f, 26.362f, 27.011f, 26.428f, 27.106f, 26.486f);
        path5.addCurveTo(27.179f, 26.362f, 27.15f, 26.202f, 27.055f, 26.064f);
        ItemFactory.appendSegment(path5, 27.063f, 26.071f, 27.289f, 23.854f);
        path5.addCurveTo(27.201f, 23.789f, 27.092f, 23.745f, 26.99f, 23.701f);
        path5.addCurveTo(26.88f, 23.657f, 26.778f, 23.614f, 26.705f, 23.548f);
        path5.addCurveTo(26.698f, 23.701f, 26.742f, 23.869f, 26.88f, 23.993f);
        path5.addCurveTo(27.019f, 24.117f, 27.252f, 24.182f, 27.471f, 24.233f);
        path5.addCurveTo(27.485f, 24.095f, 27.42f, 23.949f, 27.289f, 23.847f);
        ItemFactory.appendSegment(path5, 27.289f, 23.854f, 26.822f, 21.674f);
        path5.addCurveTo(26.72f, 21.638f, 26.603f, 21.63f, 26.494f, 21.623f);
        path5.addCurveTo(26.384f, 21.616f, 26.26f, 21.608f, 26.166f, 21.572f);
        path5.addCurveTo(26.18f, 21.608f, 26.195f, 21.645f, 26.217f, 21.674f);
        path5.addCurveTo(26.231f, 21.71f, 26.253f, 21.747f, 26.275f, 21.776f);
        path5.addCurveTo(26.326f, 21.842f, 26.392f, 21.893f, 26.472f, 21.936f);
        path5.addCurveTo(26.64f, 22.009f, 26.88f, 22.009f, 27.106f, 21.987f);
        path5.addCurveTo(27.077f, 21.849f, 26.975f, 21.732f, 26.822f, 21.674f);
        ItemFactory.appendSegment(path5, 26.822f, 21.674f, 26.516f, 20.996f);
        path5.addCurveTo(26.414f, 20.974f, 26.297f, 20.974f, 26.18f, 20.981f);
        path5.addCurveTo(26.064f, 20.981f, 25.947f, 20.989f, 25.845f, 20.967f);
        path5.addCurveTo(25.918f, 21.098f, 26.02f, 21.236f, 26.188f, 21.295f);
        path5.addCurveTo(26.362f, 21.353f, 26.596f, 21.324f, 26.822f, 21.28f);
        path5.addCurveTo(26.785f, 21.142f, 26.661f, 21.04f, 26.508f, 20.996f);
        ItemFactory.appendSegment(path5, 26.516f, 20.996f, 27.281f, 24.605f);
        path5.addCurveTo(27.201f, 24.532f, 27.099f, 24.474f, 26.997f, 24.423f);
        path5.addCurveTo(26.895f, 24.372f, 26.793f, 24.314f, 26.727f, 24.248f);
        path5.addCurveTo(26.698f, 24.401f, 26.727f, 24.569f, 26.851f, 24.707f);
        path5.addCurveTo(26.975f, 24.846f, 27.201f, 24.941f, 27.413f, 25.006f);
        path5.addCurveTo(27.449f, 24.868f, 27.391f, 24.715f, 27.274f, 24.605f);
        ItemFactory.appendSegment(path5, 27.281f, 24.605f, 26.829f, 27.208f);
        path5.addCurveTo(26.917f, 27.092f, 26.909f, 26.931f, 26.829f, 26.785f);
        path5.addCurveTo(26.778f, 26.691f, 26.691f, 26.603f, 26.61f, 26.523f);
        path5.addCurveTo(26.53f, 26.443f, 26.45f, 26.355f, 26.406f, 26.268f);
        path5.addCurveTo(26.333f, 26.406f, 26.311f, 26.574f, 26.392f, 26.749f);
        path5.addCurveTo(26.472f, 26.917f, 26.647f, 27.07f, 26.822f, 27.208f);
        // The jump to (13.653, 21.995) starts the left-hand shapes. They mirror the right-hand
        // ones across x of about 20.42; for example 27.186 on the right pairs with 13.653 on the
        // left (sum 40.839).
        ItemFactory.appendSegment(path5, 26.829f, 27.208f, 13.653f, 21.995f);
        path5.addCurveTo(13.879f, 22.017f, 14.12f, 22.024f, 14.288f, 21.944f);
        path5.addCurveTo(14.368f, 21.907f, 14.433f, 21.849f, 14.484f, 21.783f);
        path5.addCurveTo(14.506f, 21.754f, 14.528f, 21.718f, 14.543f, 21.681f);
        path5.addCurveTo(14.565f, 21.645f, 14.579f, 21.608f, 14.594f, 21.579f);
        path5.addCurveTo(14.499f, 21.616f, 14.375f, 21.623f, 14.266f, 21.63f);
        path5.addCurveTo(14.156f, 21.638f, 14.04f, 21.645f, 13.938f, 21.681f);
        path5.addCurveTo(13.784f, 21.732f, 13.682f, 21.856f, 13.653f, 21.995f);
        ItemFactory.appendSegment(path5, 13.653f, 21.995f, 17.904f, 17.226f);
        path5.addCurveTo(17.941f, 17.124f, 17.962f, 17.007f, 17.977f, 16.891f);
        path5.addCurveTo(17.999f, 16.774f, 18.021f, 16.657f, 18.086f, 16.555f);
        path5.addCurveTo(17.904f, 16.599f, 17.715f, 16.716f, 17.62f, 16.883f);
        path5.addCurveTo(17.525f, 17.051f, 17.547f, 17.306f, 17.591f, 17.525f);
        path5.addCurveTo(17.722f, 17.481f, 17.839f, 17.379f, 17.904f, 17.226f);
        ItemFactory.appendSegment(path5, 17.904f, 17.226f, 16.942f, 17.941f);
        path5.addCurveTo(17.095f, 18.108f, 17.263f, 18.261f, 17.445f, 18.32f);
        path5.addCurveTo(17.62f, 18.378f, 17.795f, 18.342f, 17.919f, 18.261f);
        path5.addCurveTo(17.824f, 18.225f, 17.736f, 18.159f, 17.642f, 18.086f);
        path5.addCurveTo(17.554f, 18.014f, 17.459f, 17.941f, 17.357f, 17.897f);
        path5.addCurveTo(17.284f, 17.868f, 17.204f, 17.853f, 17.131f, 17.853f);
        path5.addCurveTo(17.058f, 17.86f, 16.993f, 17.89f, 16.942f, 17.941f);
        ItemFactory.appendSegment(path5, 16.942f, 17.941f, 18.305f, 17.809f);
        path5.addCurveTo(18.225f, 17.729f, 18.138f, 17.649f, 18.043f, 17.591f);
        path5.addCurveTo(17.897f, 17.51f, 17.736f, 17.503f, 17.62f, 17.591f);
        path5.addCurveTo(17.758f, 17.773f, 17.911f, 17.941f, 18.079f, 18.021f);
        path5.addCurveTo(18.247f, 18.101f, 18.422f, 18.072f, 18.56f, 18.006f);
        path5.addCurveTo(18.473f, 17.962f, 18.393f, 17.882f, 18.305f, 17.802f);
        ItemFactory.appendSegment(path5, 18.305f, 17.809f, 17.073f, 17.751f);
        path5.addCurveTo(17.124f, 17.7f, 17.16f, 17.627f, 17.182f, 17.547f);
        path5.addCurveTo(17.211f, 17.445f, 17.211f, 17.321f, 17.226f, 17.204f);
        path5.addCurveTo(17.233f, 17.087f, 17.248f, 16.964f, 17.299f, 16.861f);
        path5.addCurveTo(17.124f, 16.927f, 16.949f, 17.051f, 16.869f, 17.233f);
        path5.addCurveTo(16.796f, 17.416f, 16.84f, 17.664f, 16.913f, 17.875f);
        path5.addCurveTo(16.978f, 17.846f, 17.036f, 17.802f, 17.08f, 17.744f);
        ItemFactory.appendSegment(path5, 17.073f, 17.751f, 16.497f, 17.941f);
        path5.addCurveTo(16.511f, 17.831f, 16.504f, 17.715f, 16.497f, 17.598f);
        path5.addCurveTo(16.497f, 17.481f, 16.497f, 17.357f, 16.533f, 17.255f);
        path5.addCurveTo(16.366f, 17.335f, 16.198f, 17.481f, 16.147f, 17.671f);
        path5.addCurveTo(16.096f, 17.868f, 16.169f, 18.101f, 16.256f, 18.313f);
        path5.addCurveTo(16.38f, 18.247f, 16.468f, 18.108f, 16.497f, 17.948f);
        ItemFactory.appendSegment(path5, 16.497f, 17.941f, 18.648f, 16.993f);
        path5.addCurveTo(18.699f, 16.898f, 18.728f, 16.774f, 18.757f, 16.665f);
        path5.addCurveTo(18.786f, 16.548f, 18.83f, 16.431f, 18.896f, 16.344f);
        path5.addCurveTo(18.714f, 16.373f, 18.509f, 16.46f, 18.4f, 16.628f);
        path5.addCurveTo(18.342f, 16.708f, 18.313f, 16.81f, 18.298f, 16.92f);
        path5.addCurveTo(18.283f, 17.029f, 18.291f, 17.146f, 18.298f, 17.263f);
        path5.addCurveTo(18.436f, 17.233f, 18.568f, 17.153f, 18.641f, 17.0f);
        ItemFactory.appendSegment(path5, 18.648f, 16.993f, 16.832f, 18.684f);
        path5.addCurveTo(17.015f, 18.728f, 17.182f, 18.67f, 17.299f, 18.575f);
        path5.addCurveTo(17.204f, 18.553f, 17.102f, 18.487f, 17.007f, 18.429f);
        path5.addCurveTo(16.913f, 18.371f, 16.81f, 18.305f, 16.701f, 18.269f);
        path5.addCurveTo(16.541f, 18.218f, 16.388f, 18.254f, 16.293f, 18.356f);
        path5.addCurveTo(16.46f, 18.502f, 16.65f, 18.648f, 16.825f, 18.677f);
        ItemFactory.appendSegment(path5, 16.832f, 18.684f, 16.191f, 19.384f);
        path5.addCurveTo(16.089f, 19.384f, 15.979f, 19.341f, 15.87f, 19.297f);
        path5.addCurveTo(15.76f, 19.253f, 15.651f, 19.217f, 15.542f, 19.202f);
        path5.addCurveTo(15.381f, 19.188f, 15.243f, 19.26f, 15.163f, 19.377f);
        path5.addCurveTo(15.359f, 19.486f, 15.578f, 19.589f, 15.753f, 19.581f);
        path5.addCurveTo(15.797f, 19.581f, 15.841f, 19.574f, 15.877f, 19.559f);
        path5.addCurveTo(15.921f, 19.552f, 15.957f, 19.538f, 15.994f, 19.516f);
        path5.addCurveTo(16.067f, 19.479f, 16.132f, 19.428f, 16.183f, 19.37f);
        ItemFactory.appendSegment(path5, 16.191f, 19.384f, 18.743f, 17.372f);
        path5.addCurveTo(18.611f, 17.284f, 18.444f, 17.248f, 18.32f, 17.321f);
        path5.addCurveTo(18.378f, 17.416f, 18.436f, 17.51f, 18.509f, 17.598f);
        path5.addCurveTo(18.575f, 17.685f, 18.655f, 17.758f, 18.735f, 17.802f);
        path5.addCurveTo(18.896f, 17.897f, 19.071f, 17.89f, 19.209f, 17.831f);
        path5.addCurveTo(19.129f, 17.78f, 19.056f, 17.693f, 18.976f, 17.605f);
        path5.addCurveTo(18.903f, 17.518f, 18.83f, 17.43f, 18.735f, 17.365f);
        ItemFactory.appendSegment(path5, 18.743f, 17.372f, 16.271f, 19.107f);
        path5.addCurveTo(16.453f, 19.122f, 16.614f, 19.056f, 16.723f, 18.947f);
        path5.addCurveTo(16.628f, 18.932f, 16.519f, 18.881f, 16.417f, 18.83f);
        path5.addCurveTo(16.315f, 18.779f, 16.205f, 18.728f, 16.096f, 18.706f);
        path5.addCurveTo(15.928f, 18.67f, 15.79f, 18.735f, 15.702f, 18.837f);
        path5.addCurveTo(15.884f, 18.969f, 16.089f, 19.093f, 16.271f, 19.107f);
        // The shape at (19.209, 30.672) sits low near the center. It pairs with (21.309, 31.27)
        // drawn earlier on the right.
        ItemFactory.appendSegment(path5, 16.271f, 19.107f, 19.209f, 30.672f);
        path5.addCurveTo(19.26f, 30.759f, 19.297f, 30.861f, 19.326f, 30.971f);
        path5.addCurveTo(19.355f, 31.08f, 19.392f, 31.19f, 19.45f, 31.284f);
        path5.addCurveTo(19.538f, 31.423f, 19.676f, 31.503f, 19.815f, 31.503f);
        path5.addCurveTo(19.785f, 31.277f, 19.742f, 31.036f, 19.632f, 30.891f);
        path5.addCurveTo(19.523f, 30.737f, 19.362f, 30.686f, 19.209f, 30.672f);
        ItemFactory.appendSegment(path5, 19.209f, 30.672f, 15.702f, 19.866f);
        path5.addCurveTo(15.6f, 19.866f, 15.491f, 19.844f, 15.374f, 19.815f);
        path5.addCurveTo(15.265f, 19.785f, 15.141f, 19.749f, 15.039f, 19.756f);
        path5.addCurveTo(14.878f, 19.756f, 14.747f, 19.844f, 14.681f, 19.968f);
        path5.addCurveTo(14.893f, 20.055f, 15.119f, 20.135f, 15.294f, 20.114f);
        path5.addCurveTo(15.469f, 20.084f, 15.615f, 19.99f, 15.702f, 19.866f);
        ItemFactory.appendSegment(path5, 15.702f, 19.866f, 19.472f, 17.211f);
        path5.addCurveTo(19.348f, 17.109f, 19.188f, 17.066f, 19.056f, 17.117f);
        path5.addCurveTo(19.151f, 17.314f, 19.268f, 17.532f, 19.414f, 17.642f);
        path5.addCurveTo(19.559f, 17.751f, 19.734f, 17.766f, 19.88f, 17.722f);
        path5.addCurveTo(19.807f, 17.664f, 19.742f, 17.569f, 19.676f, 17.474f);
        path5.addCurveTo(19.61f, 17.379f, 19.545f, 17.284f, 19.465f, 17.211f);
        ItemFactory.appendSegment(path5, 19.472f, 17.211f, 19.414f, 16.825f);
        path5.addCurveTo(19.472f, 16.73f, 19.516f, 16.621f, 19.559f, 16.504f);
        path5.addCurveTo(19.603f, 16.395f, 19.654f, 16.278f, 19.734f, 16.198f);
        path5.addCurveTo(19.545f, 16.205f, 19.341f, 16.278f, 19.209f, 16.431f);
        path5.addCurveTo(19.078f, 16.584f, 19.049f, 16.818f, 19.049f, 17.044f);
        path5.addCurveTo(19.195f, 17.036f, 19.326f, 16.964f, 19.414f, 16.818f);
        ItemFactory.appendSegment(path5, 19.414f, 16.825f, 13.252f, 25.021f);
        path5.addCurveTo(13.267f, 24.875f, 13.201f, 24.736f, 13.07f, 24.634f);
        path5.addCurveTo(12.982f, 24.561f, 12.873f, 24.51f, 12.771f, 24.459f);
        path5.addCurveTo(12.661f, 24.401f, 12.559f, 24.343f, 12.486f, 24.255f);
        path5.addCurveTo(12.479f, 24.445f, 12.523f, 24.656f, 12.661f, 24.795f);
        path5.addCurveTo(12.8f, 24.941f, 13.026f, 24.992f, 13.252f, 25.021f);
        ItemFactory.appendSegment(path5, 13.252f, 25.021f, 19.384f, 31.671f);
        path5.addCurveTo(19.297f, 31.744f, 19.224f, 31.839f, 19.151f, 31.933f);
        path5.addCurveTo(19.078f, 32.021f, 18.991f, 32.123f, 18.896f, 32.167f);
        path5.addCurveTo(19.078f, 32.225f, 19.297f, 32.21f, 19.465f, 32.108f);
        path5.addCurveTo(19.632f, 31.999f, 19.734f, 31.788f, 19.807f, 31.576f);
        path5.addCurveTo(19.669f, 31.532f, 19.516f, 31.569f, 19.392f, 31.671f);
        ItemFactory.appendSegment(path5, 19.384f, 31.671f, 15.848f, 18.4f);
        path5.addCurveTo(15.848f, 18.291f, 15.833f, 18.174f, 15.819f, 18.057f);
        path5.addCurveTo(15.804f, 17.941f, 15.79f, 17.817f, 15.819f, 17.707f);
        path5.addCurveTo(15.658f, 17.809f, 15.505f, 17.962f, 15.476f, 18.159f);
        path5.addCurveTo(15.447f, 18.364f, 15.542f, 18.582f, 15.651f, 18.779f);
        path5.addCurveTo(15.775f, 18.706f, 15.833f, 18.553f, 15.848f, 18.393f);
        ItemFactory.appendSegment(path5, 15.848f, 18.4f, 13.245f, 23.482f);
        path5.addCurveTo(13.289f, 23.344f, 13.252f, 23.191f, 13.15f, 23.067f);
        path5.addCurveTo(13.077f, 22.979f, 12.982f, 22.906f, 12.887f, 22.833f);
        path5.addCurveTo(12.8f, 22.76f, 12.698f, 22.673f, 12.654f, 22.578f);
        path5.addCurveTo(12.596f, 22.76f, 12.61f, 22.979f, 12.712f, 23.147f);
        path5.addCurveTo(12.822f, 23.315f, 13.033f, 23.417f, 13.245f, 23.49f);
        ItemFactory.appendSegment(path5, 13.245f, 23.482f, 13.201f, 24.255f);
        path5.addCurveTo(13.23f, 24.117f, 13.179f, 23.971f, 13.063f, 23.847f);
        path5.addCurveTo(12.982f, 23.767f, 12.88f, 23.708f, 12.778f, 23.643f);
        path5.addCurveTo(12.676f, 23.577f, 12.574f, 23.504f, 12.516f, 23.409f);
        path5.addCurveTo(12.486f, 23.592f, 12.516f, 23.81f, 12.632f, 23.971f);
        path5.addCurveTo(12.756f, 24.124f, 12.982f, 24.204f, 13.194f, 24.255f);
        ItemFactory.appendSegment(path5, 13.201f, 24.255f, 13.361f, 22.724f);
        path5.addCurveTo(13.42f, 22.593f, 13.398f, 22.44f, 13.303f, 22.301f);
        path5.addCurveTo(13.245f, 22.206f, 13.15f, 22.126f, 13.07f, 22.039f);
        path5.addCurveTo(12.982f, 21.951f, 12.902f, 21.864f, 12.866f, 21.761f);
        path5.addCurveTo(12.785f, 21.929f, 12.778f, 22.155f, 12.866f, 22.33f);
        path5.addCurveTo(12.953f, 22.513f, 13.157f, 22.636f, 13.361f, 22.731f);
        ItemFactory.appendSegment(path5, 13.361f, 22.724f, 14.878f, 20.697f);
        path5.addCurveTo(14.966f, 20.675f, 15.039f, 20.639f, 15.097f, 20.58f);
        path5.addCurveTo(15.163f, 20.529f, 15.214f, 20.471f, 15.257f, 20.405f);
        path5.addCurveTo(15.155f, 20.42f, 15.039f, 20.405f, 14.929f, 20.383f);
        path5.addCurveTo(14.813f, 20.361f, 14.696f, 20.347f, 14.594f, 20.361f);
        path5.addCurveTo(14.433f, 20.383f, 14.309f, 20.478f, 14.258f, 20.609f);
        path5.addCurveTo(14.477f, 20.675f, 14.71f, 20.733f, 14.885f, 20.69f);
        ItemFactory.appendSegment(path5, 14.878f, 20.697f, 14.725f, 19.516f);
        path5.addCurveTo(14.703f, 19.406f, 14.667f, 19.297f, 14.623f, 19.188f);
        path5.addCurveTo(14.586f, 19.078f, 14.55f, 18.961f, 14.557f, 18.852f);
        path5.addCurveTo(14.419f, 18.976f, 14.302f, 19.158f, 14.317f, 19.37f);
        path5.addCurveTo(14.324f, 19.574f, 14.462f, 19.771f, 14.616f, 19.939f);
        path5.addCurveTo(14.718f, 19.836f, 14.761f, 19.683f, 14.732f, 19.523f);
        ItemFactory.appendSegment(path5, 14.725f, 19.516f, 13.558f, 21.98f);
        path5.addCurveTo(13.631f, 21.856f, 13.624f, 21.696f, 13.544f, 21.55f);
        path5.addCurveTo(13.493f, 21.448f, 13.413f, 21.36f, 13.34f, 21.266f);
        path5.addCurveTo(13.259f, 21.171f, 13.201f, 21.076f, 13.172f, 20.967f);
        path5.addCurveTo(13.15f, 21.01f, 13.128f, 21.047f, 13.106f, 21.098f);
        path5.addCurveTo(13.092f, 21.142f, 13.084f, 21.193f, 13.077f, 21.244f);
        path5.addCurveTo(13.063f, 21.346f, 13.077f, 21.441f, 13.106f, 21.535f);
        path5.addCurveTo(13.179f, 21.725f, 13.369f, 21.871f, 13.558f, 21.987f);
        ItemFactory.appendSegment(path5, 13.558f, 21.98f, 15.25f, 18.925f);
        path5.addCurveTo(15.25f, 18.816f, 15.214f, 18.706f, 15.184f, 18.59f);
        path5.addCurveTo(15.155f, 18.473f, 15.133f, 18.356f, 15.148f, 18.247f);
        path5.addCurveTo(15.002f, 18.364f, 14.856f, 18.524f, 14.856f, 18.735f);
        path5.addCurveTo(14.849f, 18.94f, 14.966f, 19.151f, 15.09f, 19.333f);
        path5.addCurveTo(15.199f, 19.246f, 15.257f, 19.093f, 15.243f, 18.925f);
        ItemFactory.appendSegment(path5, 15.25f, 18.925f, 14.185f, 20.573f);
        path5.addCurveTo(14.28f, 20.464f, 14.302f, 20.31f, 14.258f, 20.143f);
        path5.addCurveTo(14.229f, 20.033f, 14.171f, 19.924f, 14.12f, 19.822f);
        path5.addCurveTo(14.069f, 19.72f, 14.025f, 19.603f, 14.018f, 19.494f);
        path5.addCurveTo(13.952f, 19.567f, 13.901f, 19.647f, 13.865f, 19.734f);
        path5.addCurveTo(13.835f, 19.829f, 13.821f, 19.931f, 13.835f, 20.026f);
        path5.addCurveTo(13.865f, 20.223f, 14.025f, 20.405f, 14.185f, 20.558f);
        ItemFactory.appendSegment(path5, 14.185f, 20.573f, 13.835f, 21.258f);
        path5.addCurveTo(13.916f, 21.142f, 13.93f, 20.981f, 13.865f, 20.828f);
        path5.addCurveTo(13.821f, 20.726f, 13.755f, 20.624f, 13.69f, 20.522f);
        path5.addCurveTo(13.631f, 20.42f, 13.573f, 20.318f, 13.558f, 20.208f);
        path5.addCurveTo(13.442f, 20.354f, 13.383f, 20.573f, 13.434f, 20.763f);
        path5.addCurveTo(13.485f, 20.959f, 13.66f, 21.12f, 13.835f, 21.258f);
        // The left side also uses a close followed by a line. The pen moves to (13.872, 24.715)
        // for the next group of left-hand shapes.
        path5.addPathClose();
        path5.addLineTo(13.872f, 24.715f);
        path5.addCurveTo(13.996f, 24.576f, 14.025f, 24.408f, 13.996f, 24.255f);
        path5.addCurveTo(13.93f, 24.328f, 13.828f, 24.379f, 13.726f, 24.43f);
        path5.addCurveTo(13.624f, 24.481f, 13.522f, 24.54f, 13.442f, 24.612f);
        path5.addCurveTo(13.325f, 24.722f, 13.267f, 24.875f, 13.303f, 25.014f);
        path5.addCurveTo(13.515f, 24.941f, 13.741f, 24.846f, 13.865f, 24.715f);
        ItemFactory.appendSegment(path5, 13.872f, 24.715f, 13.865f, 24.015f);
        path5.addCurveTo(14.003f, 23.891f, 14.047f, 23.723f, 14.04f, 23.57f);
        path5.addCurveTo(13.959f, 23.635f, 13.857f, 23.679f, 13.755f, 23.723f);
        path5.addCurveTo(13.653f, 23.767f, 13.544f, 23.81f, 13.456f, 23.876f);
        path5.addCurveTo(13.325f, 23.971f, 13.259f, 24.124f, 13.274f, 24.263f);
        path5.addCurveTo(13.5f, 24.211f, 13.726f, 24.146f, 13.865f, 24.022f);
        ItemFactory.appendSegment(path5, 13.865f, 24.015f, 13.923f, 23.315f);
        path5.addCurveTo(14.076f, 23.205f, 14.127f, 23.045f, 14.142f, 22.892f);
        path5.addCurveTo(14.054f, 22.943f, 13.952f, 22.979f, 13.843f, 23.008f);
        path5.addCurveTo(13.733f, 23.038f, 13.624f, 23.074f, 13.529f, 23.132f);
        path5.addCurveTo(13.391f, 23.22f, 13.31f, 23.358f, 13.31f, 23.497f);
        path5.addCurveTo(13.536f, 23.468f, 13.777f, 23.424f, 13.923f, 23.315f);
        ItemFactory.appendSegment(path5, 13.923f, 23.315f, 13.427f, 22.739f);
        path5.addCurveTo(13.653f, 22.739f, 13.894f, 22.717f, 14.054f, 22.622f);
        path5.addCurveTo(14.215f, 22.527f, 14.28f, 22.374f, 14.317f, 22.228f);
        path5.addCurveTo(14.222f, 22.272f, 14.113f, 22.294f, 14.003f, 22.316f);
        path5.addCurveTo(13.894f, 22.337f, 13.777f, 22.359f, 13.682f, 22.403f);
        path5.addCurveTo(13.536f, 22.476f, 13.442f, 22.6f, 13.427f, 22.746f);
        ItemFactory.appendSegment(path5, 13.427f, 22.739f, 14.185f, 27.93f);
        path5.addCurveTo(14.156f, 27.865f, 14.113f, 27.806f, 14.054f, 27.763f);
        path5.addCurveTo(14.003f, 27.711f, 13.93f, 27.675f, 13.85f, 27.653f);
        path5.addCurveTo(13.748f, 27.624f, 13.624f, 27.624f, 13.507f, 27.609f);
        path5.addCurveTo(13.391f, 27.602f, 13.267f, 27.587f, 13.165f, 27.536f);
        path5.addCurveTo(13.23f, 27.711f, 13.354f, 27.886f, 13.536f, 27.967f);
        path5.addCurveTo(13.719f, 28.04f, 13.967f, 27.996f, 14.178f, 27.923f);
        ItemFactory.appendSegment(path5, 14.185f, 27.93f, 13.835f, 27.245f);
        path5.addCurveTo(13.792f, 27.114f, 13.69f, 26.997f, 13.536f, 26.931f);
        path5.addCurveTo(13.434f, 26.895f, 13.318f, 26.873f, 13.201f, 26.858f);
        path5.addCurveTo(13.084f, 26.836f, 12.968f, 26.815f, 12.866f, 26.749f);
        path5.addCurveTo(12.909f, 26.931f, 13.026f, 27.121f, 13.194f, 27.216f);
        path5.addCurveTo(13.361f, 27.31f, 13.617f, 27.289f, 13.835f, 27.245f);
        ItemFactory.appendSegment(path5, 13.835f, 27.245f, 14.331f, 26.756f);
        path5.addCurveTo(14.411f, 26.589f, 14.382f, 26.414f, 14.317f, 26.275f);
        path5.addCurveTo(14.273f, 26.362f, 14.193f, 26.443f, 14.113f, 26.53f);
        path5.addCurveTo(14.032f, 26.61f, 13.952f, 26.698f, 13.894f, 26.793f);
        path5.addCurveTo(13.814f, 26.939f, 13.806f, 27.099f, 13.894f, 27.216f);
        path5.addCurveTo(14.076f, 27.077f, 14.244f, 26.924f, 14.324f, 26.756f);
        ItemFactory.appendSegment(path5, 14.331f, 26.756f, 13.216f, 26.53f);
        path5.addCurveTo(13.325f, 26.545f, 13.442f, 26.538f, 13.558f, 26.53f);
        path5.addCurveTo(13.529f, 26.392f, 13.449f, 26.26f, 13.296f, 26.188f);
        path5.addCurveTo(13.201f, 26.136f, 13.077f, 26.107f, 12.968f, 26.078f);
        path5.addCurveTo(12.851f, 26.049f, 12.734f, 26.005f, 12.647f, 25.94f);
        path5.addCurveTo(12.676f, 26.122f, 12.764f, 26.326f, 12.931f, 26.435f);
        path5.addCurveTo(13.011f, 26.494f, 13.114f, 26.523f, 13.223f, 26.538f);
        ItemFactory.appendSegment(path5, 13.216f, 26.53f, 13.354f, 25.786f);
        path5.addCurveTo(13.347f, 25.641f, 13.274f, 25.509f, 13.128f, 25.422f);
        path5.addCurveTo(13.033f, 25.364f, 12.924f, 25.32f, 12.807f, 25.276f);
        path5.addCurveTo(12.698f, 25.232f, 12.581f, 25.181f, 12.501f, 25.101f);
        path5.addCurveTo(12.508f, 25.291f, 12.581f, 25.495f, 12.734f, 25.626f);
        path5.addCurveTo(12.887f, 25.757f, 13.121f, 25.786f, 13.347f, 25.786f);
        ItemFactory.appendSegment(path5, 13.354f, 25.786f, 14.623f, 27.398f);
        path5.addCurveTo(14.681f, 27.223f, 14.645f, 27.048f, 14.565f, 26.924f);
        path5.addCurveTo(14.528f, 27.019f, 14.462f, 27.106f, 14.39f, 27.201f);
        path5.addCurveTo(14.317f, 27.289f, 14.244f, 27.383f, 14.2f, 27.485f);
        path5.addCurveTo(14.171f, 27.558f, 14.156f, 27.639f, 14.156f, 27.711f);
        path5.addCurveTo(14.164f, 27.784f, 14.193f, 27.85f, 14.244f, 27.901f);
        path5.addCurveTo(14.411f, 27.748f, 14.565f, 27.58f, 14.623f, 27.398f);
        ItemFactory.appendSegment(path5, 14.623f, 27.398f, 13.894f, 26.319f);
        path5.addCurveTo(13.981f, 26.253f, 14.054f, 26.173f, 14.098f, 26.093f);
        path5.addCurveTo(14.193f, 25.932f, 14.185f, 25.757f, 14.127f, 25.619f);
        path5.addCurveTo(14.076f, 25.699f, 13.989f, 25.772f, 13.901f, 25.852f);
        path5.addCurveTo(13.814f, 25.925f, 13.726f, 25.998f, 13.66f, 26.093f);
        path5.addCurveTo(13.573f, 26.224f, 13.536f, 26.392f, 13.609f, 26.516f);
        path5.addCurveTo(13.704f, 26.457f, 13.799f, 26.399f, 13.886f, 26.326f);
        ItemFactory.appendSegment(path5, 13.894f, 26.319f, 14.98f, 28.003f);
        path5.addCurveTo(15.024f, 27.821f, 14.966f, 27.653f, 14.871f, 27.536f);
        path5.addCurveTo(14.849f, 27.631f, 14.783f, 27.733f, 14.725f, 27.828f);
        path5.addCurveTo(14.667f, 27.923f, 14.601f, 28.025f, 14.565f, 28.134f);
        path5.addCurveTo(14.514f, 28.295f, 14.55f, 28.448f, 14.652f, 28.543f);
        path5.addCurveTo(14.798f, 28.375f, 14.944f, 28.185f, 14.973f, 28.01f);
        ItemFactory.appendSegment(path5, 14.98f, 28.003f, 15.403f, 28.565f);
        path5.addCurveTo(15.418f, 28.382f, 15.352f, 28.222f, 15.243f, 28.112f);
        path5.addCurveTo(15.228f, 28.207f, 15.177f, 28.317f, 15.126f, 28.419f);
        path5.addCurveTo(15.075f, 28.521f, 15.024f, 28.63f, 15.002f, 28.74f);
        path5.addCurveTo(14.966f, 28.907f, 15.031f, 29.046f, 15.133f, 29.133f);
        path5.addCurveTo(15.265f, 28.951f, 15.389f, 28.747f, 15.403f, 28.565f);
        ItemFactory.appendSegment(path5, 15.403f, 28.565f, 18.692f, 31.139f);
        path5.addCurveTo(18.765f, 31.284f, 18.889f, 31.379f, 19.034f, 31.394f);
        path5.addCurveTo(19.034f, 31.168f, 19.013f, 30.927f, 18.918f, 30.767f);
        path5.addCurveTo(18.823f, 30.606f, 18.67f, 30.541f, 18.524f, 30.504f);
        path5.addCurveTo(18.568f, 30.599f, 18.59f, 30.708f, 18.611f, 30.818f);
        path5.addCurveTo(18.633f, 30.927f, 18.655f, 31.044f, 18.699f, 31.139f);
        ItemFactory.appendSegment(path5, 18.692f, 31.139f, 13.945f, 25.415f);
        path5.addCurveTo(14.054f, 25.269f, 14.069f, 25.094f, 14.025f, 24.948f);
        path5.addCurveTo(13.967f, 25.021f, 13.872f, 25.086f, 13.777f, 25.152f);
        path5.addCurveTo(13.682f, 25.218f, 13.587f, 25.283f, 13.515f, 25.364f);
        path5.addCurveTo(13.413f, 25.487f, 13.369f, 25.648f, 13.42f, 25.779f);
        path5.addCurveTo(13.617f, 25.684f, 13.835f, 25.568f, 13.945f, 25.422f);
        ItemFactory.appendSegment(path5, 13.945f, 25.415f, 14.528f, 21.309f);
        path5.addCurveTo(14.703f, 21.251f, 14.805f, 21.112f, 14.871f, 20.981f);
        path5.addCurveTo(14.776f, 21.003f, 14.652f, 21.003f, 14.535f, 20.996f);
        path5.addCurveTo(14.419f, 20.996f, 14.309f, 20.996f, 14.2f, 21.01f);
        path5.addCurveTo(14.047f, 21.047f, 13.923f, 21.156f, 13.886f, 21.295f);
        path5.addCurveTo(14.113f, 21.339f, 14.346f, 21.368f, 14.521f, 21.309f);
        ItemFactory.appendSegment(path5, 14.528f, 21.309f, 16.657f, 30.227f);
        path5.addCurveTo(16.679f, 30.388f, 16.774f, 30.511f, 16.905f, 30.563f);
        path5.addCurveTo(16.971f, 30.344f, 17.029f, 30.11f, 16.985f, 29.935f);
        path5.addCurveTo(16.964f, 29.848f, 16.927f, 29.775f, 16.869f, 29.717f);
        path5.addCurveTo(16.818f, 29.651f, 16.759f, 29.6f, 16.694f, 29.556f);
        path5.addCurveTo(16.708f, 29.658f, 16.694f, 29.775f, 16.672f, 29.884f);
        path5.addCurveTo(16.65f, 30.001f, 16.635f, 30.118f, 16.65f, 30.22f);
        ItemFactory.appendSegment(path5, 16.657f, 30.227f, 18.276f, 31.255f);
        path5.addCurveTo(18.152f, 31.182f, 17.992f, 31.19f, 17.846f, 31.27f);
        path5.addCurveTo(17.744f, 31.321f, 17.656f, 31.401f, 17.561f, 31.474f);
        path5.addCurveTo(17.467f, 31.554f, 17.372f, 31.612f, 17.263f, 31.642f);
        path5.addCurveTo(17.306f, 31.664f, 17.343f, 31.685f, 17.394f, 31.707f);
        path5.addCurveTo(17.438f, 31.722f, 17.489f, 31.729f, 17.54f, 31.736f);
        path5.addCurveTo(17.642f, 31.751f, 17.736f, 31.736f, 17.831f, 31.707f);
        path5.addCurveTo(18.021f, 31.634f, 18.167f, 31.445f, 18.283f, 31.255f);
        ItemFactory.appendSegment(path5, 18.276f, 31.255f, 14.601f, 28.579f);
        path5.addCurveTo(14.535f, 28.455f, 14.397f, 28.368f, 14.236f, 28.339f);
        path5.addCurveTo(14.127f, 28.324f, 14.01f, 28.331f, 13.894f, 28.339f);
        path5.addCurveTo(13.777f, 28.339f, 13.653f, 28.339f, 13.551f, 28.302f);
        path5.addCurveTo(13.631f, 28.47f, 13.777f, 28.638f, 13.967f, 28.689f);
        path5.addCurveTo(14.164f, 28.74f, 14.397f, 28.667f, 14.608f, 28.579f);
        ItemFactory.appendSegment(path5, 14.601f, 28.579f, 17.306f, 30.599f);
        path5.addCurveTo(17.343f, 30.752f, 17.452f, 30.876f, 17.591f, 30.913f);
        path5.addCurveTo(17.634f, 30.686f, 17.664f, 30.453f, 17.605f, 30.278f);
        path5.addCurveTo(17.547f, 30.103f, 17.408f, 30.001f, 17.277f, 29.935f);
        path5.addCurveTo(17.299f, 30.03f, 17.299f, 30.154f, 17.292f, 30.271f);
        path5.addCurveTo(17.292f, 30.388f, 17.292f, 30.497f, 17.306f, 30.606f);
        ItemFactory.appendSegment(path5, 17.306f, 30.599f, 18.597f, 31.51f);
        path5.addCurveTo(18.502f, 31.569f, 18.422f, 31.664f, 18.334f, 31.744f);
        path5.addCurveTo(18.247f, 31.831f, 18.159f, 31.911f, 18.057f, 31.948f);
        path5.addCurveTo(18.225f, 32.028f, 18.451f, 32.035f, 18.626f, 31.948f);
        path5.addCurveTo(18.808f, 31.86f, 18.932f, 31.656f, 19.027f, 31.452f);
        path5.addCurveTo(18.896f, 31.394f, 18.743f, 31.416f, 18.604f, 31.51f);
        ItemFactory.appendSegment(path5, 18.597f, 31.51f, 18.094f, 30.358f);
        path5.addCurveTo(18.094f, 30.358f, 18.028f, 30.315f, 17.992f, 30.3f);
        path5.addCurveTo(17.955f, 30.278f, 17.919f, 30.264f, 17.89f, 30.249f);
        path5.addCurveTo(17.926f, 30.344f, 17.933f, 30.468f, 17.941f, 30.577f);
        path5.addCurveTo(17.948f, 30.686f, 17.955f, 30.803f, 17.992f, 30.905f);
        path5.addCurveTo(18.043f, 31.058f, 18.167f, 31.16f, 18.305f, 31.19f);
        path5.addCurveTo(18.327f, 30.964f, 18.334f, 30.723f, 18.254f, 30.555f);
        path5.addCurveTo(18.218f, 30.475f, 18.159f, 30.409f, 18.094f, 30.358f);
        ItemFactory.appendSegment(path5, 18.094f, 30.358f, 17.561f, 30.978f);
        path5.addCurveTo(17.445f, 30.898f, 17.284f, 30.883f, 17.131f, 30.949f);
        path5.addCurveTo(17.029f, 30.993f, 16.927f, 31.058f, 16.825f, 31.124f);
        path5.addCurveTo(16.723f, 31.182f, 16.621f, 31.241f, 16.511f, 31.255f);
        path5.addCurveTo(16.657f, 31.372f, 16.876f, 31.43f, 17.066f, 31.379f);
        path5.addCurveTo(17.263f, 31.328f, 17.423f, 31.153f, 17.561f, 30.978f);
        // The last close-and-line break. It moves to (15.228, 29.564) for the lower-left shapes
        // that finish the detail sequence.
        path5.addPathClose();
        path5.addLineTo(15.228f, 29.564f);
        path5.addCurveTo(15.119f, 29.564f, 15.009f, 29.6f, 14.893f, 29.629f);
        path5.addCurveTo(14.776f, 29.658f, 14.659f, 29.68f, 14.55f, 29.666f);
        path5.addCurveTo(14.667f, 29.811f, 14.827f, 29.957f, 15.039f, 29.957f);
        path5.addCurveTo(15.243f, 29.965f, 15.454f, 29.848f, 15.636f, 29.724f);
        path5.addCurveTo(15.549f, 29.615f, 15.396f, 29.556f, 15.228f, 29.571f);
        ItemFactory.appendSegment(path5, 15.228f, 29.564f, 15.09f, 29.177f);
        path5.addCurveTo(15.017f, 29.053f, 14.864f, 28.995f, 14.703f, 28.98f);
        path5.addCurveTo(14.594f, 28.98f, 14.477f, 28.995f, 14.36f, 29.009f);
        path5.addCurveTo(14.244f, 29.024f, 14.12f, 29.039f, 14.01f, 29.009f);
        path5.addCurveTo(14.113f, 29.17f, 14.266f, 29.323f, 14.462f, 29.352f);
        path5.addCurveTo(14.667f, 29.381f, 14.885f, 29.286f, 15.082f, 29.177f);
        ItemFactory.appendSegment(path5, 15.09f, 29.177f, 15.68f, 29.666f);
        path5.addCurveTo(15.79f, 29.469f, 15.892f, 29.25f, 15.884f, 29.075f);
        path5.addCurveTo(15.884f, 29.031f, 15.877f, 28.987f, 15.863f, 28.951f);
        path5.addCurveTo(15.855f, 28.907f, 15.841f, 28.871f, 15.819f, 28.834f);
        path5.addCurveTo(15.782f, 28.761f, 15.731f, 28.696f, 15.673f, 28.645f);
        path5.addCurveTo(15.673f, 28.747f, 15.629f, 28.856f, 15.585f, 28.966f);
        path5.addCurveTo(15.542f, 29.075f, 15.505f, 29.184f, 15.491f, 29.294f);
        path5.addCurveTo(15.476f, 29.454f, 15.549f, 29.593f, 15.666f, 29.673f);
        ItemFactory.appendSegment(path5, 15.68f, 29.666f, 16.271f, 30.147f);
        path5.addCurveTo(16.358f, 29.935f, 16.439f, 29.709f, 16.417f, 29.534f);
        path5.addCurveTo(16.388f, 29.359f, 16.293f, 29.214f, 16.169f, 29.126f);
        path5.addCurveTo(16.169f, 29.228f, 16.147f, 29.337f, 16.118f, 29.454f);
        path5.addCurveTo(16.089f, 29.564f, 16.052f, 29.688f, 16.059f, 29.79f);
        path5.addCurveTo(16.059f, 29.95f, 16.147f, 30.081f, 16.271f, 30.147f);
        ItemFactory.appendSegment(path5, 16.271f, 30.147f, 15.811f, 30.089f);
        path5.addCurveTo(15.702f, 30.11f, 15.593f, 30.147f, 15.483f, 30.191f);
        path5.addCurveTo(15.374f, 30.227f, 15.257f, 30.264f, 15.148f, 30.256f);
        path5.addCurveTo(15.272f, 30.395f, 15.454f, 30.511f, 15.666f, 30.497f);
        path5.addCurveTo(15.87f, 30.49f, 16.067f, 30.351f, 16.234f, 30.198f);
        path5.addCurveTo(16.132f, 30.096f, 15.979f, 30.052f, 15.819f, 30.081f);
        ItemFactory.appendSegment(path5, 15.811f, 30.089f, 16.446f, 30.548f);
        path5.addCurveTo(16.336f, 30.577f, 16.227f, 30.635f, 16.125f, 30.686f);
        path5.addCurveTo(16.023f, 30.737f, 15.906f, 30.781f, 15.797f, 30.789f);
        path5.addCurveTo(15.87f, 30.854f, 15.95f, 30.905f, 16.038f, 30.942f);
        path5.addCurveTo(16.132f, 30.971f, 16.234f, 30.985f, 16.329f, 30.971f);
        path5.addCurveTo(16.526f, 30.942f, 16.708f, 30.781f, 16.861f, 30.621f);
        path5.addCurveTo(16.752f, 30.526f, 16.599f, 30.504f, 16.431f, 30.548f);
        // The final shape is a polygon with a vertical bar from (19.414, 19.465) to (21.754,
        // 29.177) and a slanted arm out to (16.256, 21.382). It ends on (21.754, 19.465),
        // repeating its start.
        ItemFactory.appendSegment(path5, 16.446f, 30.548f, 21.754f, 19.465f);
        path5.addRelSmoothTo(21.754f, 29.177f);
        path5.addRelSmoothTo(19.414f, 29.177f);
        path5.addRelSmoothTo(19.414f, 21.411f);
        path5.addRelSmoothTo(16.876f, 22.775f);
        path5.addRelSmoothTo(16.256f, 21.382f);
        path5.addRelSmoothTo(19.96f, 19.457f);
        path5.addRelSmoothTo(21.761f, 19.457f);
        path5.addRelSmoothTo(21.754f, 19.465f);
        path5.addPathClose();
        // All the detail shapes are filled with one brush in a single addPath call. Their order
        // affects only which small shape draws over which.
        VectorAssetBuilder.addPath(builder, path5.getPathList(), 0, solidBrush11, 1.0f, null, 1.0f, 1.0f, 0, 0, 4.0f);
        // Building freezes the accumulated paths. The result is stored in the static field, so
        // later calls return at the early return above.
        ImageVector vectorAssetBuild = builder.build();
        medalGoldIcon = vectorAssetBuild;
        return vectorAssetBuild;
    }

    // Reads an AC-4 sync frame header and returns its sample rate, total frame size and sample count.
    public static Ac4FrameInfo parseSyncFrameInfo(BitReader reader) {
        // Read first and compared later against 44097 (0xAC41). Only that value adds the two extra
        // trailing bytes.
        int syncWord = reader.readBits(16);
        int frameSize = reader.readBits(16);
        int headerSize;
        // A 16-bit size of 0xFFFF is an escape, and the real size follows in 24 bits. The header
        // then counts 7 bytes (2 sync + 2 escape + 3 size) instead of 4.
        if (frameSize == 65535) {
            frameSize = reader.readBits(24);
            headerSize = 7;
        } else {
            headerSize = 4;
        }
        // For example, a 16-bit size of 1000 under sync word 0xAC41 gives 1000 + 4 + 2 = 1006
        // bytes. An escaped size of 70000 under 0xAC40 gives 70000 + 7 = 70007.
        int totalSize = frameSize + headerSize;
        if (syncWord == 44097) {
            totalSize += 2;
        }
        // A 2-bit value of 3 is followed by extension groups of 2 bits, each followed by a
        // continue bit. The loop discards them until the continue bit is 0, so the fields after it
        // stay aligned.
        if (reader.readBits(2) == 3) {
            do {
                reader.readBits(2);
            } while (reader.readBit());
        }
        // The 10-bit counter ranges from 0 to 1023. It is used only through its value modulo 5 to
        // pick the sample count adjustment below.
        int sequenceCounter = reader.readBits(10);
        // The 3-bit field is read only when the preceding flag is set, because of short-circuit
        // evaluation. The 2 extra bits are skipped only when that field is non-zero.
        if (reader.readBit() && reader.readBits(3) > 0) {
            reader.skipBits(2);
        }
        int sampleRate;
        if (reader.readBit()) {
            sampleRate = 48000;
        } else {
            sampleRate = 44100;
        }
        // The 4-bit index (0 to 15) selects the per-frame sample count from ac3FrameSizes.
        int frameRateIndex = reader.readBits(4);
        int[] sampleCounts = ac3FrameSizes;
        int sampleCount;
        adjust: {
            // At 44100 Hz only index 13 is accepted, giving 2048 samples. Every other index at
            // that rate falls through to 0.
            if (sampleRate == 44100 && frameRateIndex == 13) {
                sampleCount = sampleCounts[frameRateIndex];
            } else if (sampleRate == 48000 && frameRateIndex < 14) {
                sampleCount = sampleCounts[frameRateIndex];
                // Phases 1 and 3 add one sample for indices 3 and 8. Phase 2 adds one for 8 and
                // 11, phase 4 for 3, 8 and 11, and phase 0 adds nothing.
                int counterPhase = sequenceCounter % 5;
                if (counterPhase != 1) {
                    if (counterPhase == 2) {
                        if (frameRateIndex != 8 && frameRateIndex != 11) {
                            break adjust;
                        }
                        // For example, index 11 (400) with counter 7 (phase 2) yields 401.
                        sampleCount++;
                        break adjust;
                    }
                    if (counterPhase != 3) {
                        if (counterPhase != 4 || frameRateIndex != 3 && frameRateIndex != 8 && frameRateIndex != 11) {
                            break adjust;
                        }
                        // For example, index 3 (1601) with counter 9 (phase 4) yields 1602.
                        sampleCount++;
                        break adjust;
                    }
                }
                // Reached for phases 1 and 3. For example, index 8 (800) with counter 6 (phase 1)
                // yields 801, and index 11 yields an unadjusted 400.
                if (frameRateIndex == 3 || frameRateIndex == 8) {
                    sampleCount++;
                }
            } else {
                // Indices 14 and 15 at 48000 Hz, and any index but 13 at 44100 Hz, report 0
                // samples instead of reading past the 14-entry table.
                sampleCount = 0;
            }
        }
        return new Ac4FrameInfo(sampleRate, totalSize, sampleCount);
    }

    /**
     * Consumes one substream description from the reader. It stores the channel mode into the
     * presentation at most once, for the first qualifying substream, and skips everything else
     * while keeping the bit position aligned.
     */
    public static void parseSubstream(BitReader reader, PresentationInfo presentation) throws ParserException {
        // A 5-bit value from 0 to 31. Only 0 to 15 can later be stored as the presentation's
        // channel mode.
        int channelMode = reader.readBits(5);
        reader.skipBits(2);
        if (reader.readBit()) {
            reader.skipBits(5);
        }
        // Modes 7 to 10 carry one extra bit, which has to be skipped to keep the following fields
        // aligned.
        if (channelMode >= 7 && channelMode <= 10) {
            reader.skipBit();
        }
        if (reader.readBit()) {
            int contentClassifier = reader.readBits(3);
            // A channelMode of -1 marks "not yet set", so the first substream with a mode from 0
            // to 15 and classifier 0 or 1 wins. Later qualifying substreams leave it unchanged.
            if (presentation.channelMode == -1 && channelMode >= 0 && channelMode <= 15 && (contentClassifier == 0 || contentClassifier == 1)) {
                presentation.channelMode = channelMode;
            }
            // The language tag is consumed only when its presence bit is set, and it can throw
            // ParserException on an invalid length.
            if (reader.readBit()) {
                parseLanguageTag(reader);
            }
        }
    }

    /**
     * Walks a substream group's entries, recording an object count when an entry carries one. It
     * then consumes the group's optional trailing fields so the reader ends just past the group.
     */
    public static void parseSubstreamGroup(BitReader reader, PresentationInfo presentation) throws ParserException {
        reader.skipBits(2);
        // Chooses the entry layout for the whole group: fixed entries skip a flat 24 bits, and the
        // others are parsed bit by bit.
        boolean fixedSizeEntries = reader.readBit();
        // Up to 255 entries. A count of 0 skips the loop and goes straight to the trailing fields.
        int entryCount = reader.readBits(8);
        for (int i = 0; i < entryCount; i++) {
            reader.skipBits(2);
            if (reader.readBit()) {
                reader.skipBits(5);
            }
            if (fixedSizeEntries) {
                reader.skipBits(24);
            } else {
                // The object count is present only when this flag is set. The nested flag decides
                // whether 4 more bits precede it.
                if (reader.readBit()) {
                    if (!reader.readBit()) {
                        reader.skipBits(4);
                    }
                    // The 6-bit field is stored plus one, giving 1 to 64. Each entry that carries
                    // it overwrites the value, so the last such entry decides.
                    presentation.objectCount = reader.readBits(6) + 1;
                }
                reader.skipBits(4);
            }
        }
        // The trailing block is optional. When present, 3 bits precede a second flag that gates
        // the language tag.
        if (reader.readBit()) {
            reader.skipBits(3);
            if (reader.readBit()) {
                parseLanguageTag(reader);
            }
        }
    }

    /**
     * Keeps one ItemController per loader. A changed item does not replace the controller; it
     * restarts the effect that links controller and item. The returned handle stays stable as long
     * as the controller does. The remembered values are read in a fixed order, which their slot
     * positions depend on.
     */
    public static final ItemControllerHandle rememberController(SourceItem item, ItemLoader loader, Composer composer, int i) {
        // The controller is keyed on the loader only. The item used to construct it can be out of
        // date later, and the effect below passes the current item.
        boolean loaderChanged = composer.changed(loader);
        Object controllerValue = composer.rememberedValue();
        Object empty = ComposerSentinels.EMPTY;
        if (loaderChanged || controllerValue == empty) {
            controllerValue = new ItemController(item, loader);
            composer.updateRememberedValue(controllerValue);
        }
        ItemController controller = (ItemController) controllerValue;
        // The item's caller bits decide whether to compare. For example, i & 0xe = 0 gives 0 ^ 6 =
        // 6 > 4, so it compares. A value of 2 (same) gives 4, so there is no compare and no
        // change. A value of 4 means changed without comparing.
        boolean effectChanged = composer.changed(controller) | ((i & 0xe ^ 6) > 4 && composer.changed(item) || (i & 6) == 4);
        Object effectValue = composer.rememberedValue();
        if (effectChanged || effectValue == empty) {
            // Rebuilt whenever the controller or item changes, so the launched effect always
            // receives a block that refers to the current pair.
            effectValue = new ControllerEffect(controller, item, null, 18);
            composer.updateRememberedValue(effectValue);
        }
        // The effect is keyed on item and controller, so changing either cancels the running block
        // and starts the new one.
        Effects.launchedEffect(item, controller, (SuspendBlock) effectValue, composer);
        // The handle depends on the controller alone. Callers get the same handle object across
        // item changes.
        boolean handleChanged = composer.changed(controller);
        Object handleValue = composer.rememberedValue();
        if (handleChanged || handleValue == empty) {
            handleValue = new ItemControllerHandle(controller);
            composer.updateRememberedValue(handleValue);
        }
        return (ItemControllerHandle) handleValue;
    }

    /**
     * Skips a language tag whose byte length comes from a 6-bit prefix. The text itself is not
     * kept.
     */
    public static void parseLanguageTag(BitReader reader) throws ParserException {
        int tagBytes = reader.readBits(6);
        // Only lengths 2 to 42 are accepted, out of the 0 to 63 the field can hold. Any other
        // length throws ParserException as an unsupported feature before anything is skipped.
        if (tagBytes < 2 || tagBytes > 42) {
            throw ParserException.createForUnsupportedContainerFeature(String.format("Invalid language tag bytes number: %d. Must be between 2 and 42.",
                    Integer.valueOf(tagBytes)));
        }
        // Skips the tag's bytes as bits. For example, a length of 5 skips 40 bits.
        reader.skipBits(tagBytes * 8);
    }
}
