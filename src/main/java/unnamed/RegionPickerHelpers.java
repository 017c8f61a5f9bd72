/*
 * Composes a clickable row that shows the selected region's label and an expand icon, and that
 * opens a region picker dialog. The file also holds two argument checks and a helper that picks
 * the dominant axis of a touch navigation device. regionPicker follows Compose's calling
 * convention. It folds each argument's changed state into a bitmask and skips its body when
 * nothing changed. It then registers itself to rerun with the same arguments. Whether the dialog
 * is open is kept in a saved int state, and the dialog is composed only while that state is
 * non-zero.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.view.InputDevice;
import android.view.MotionEvent;

import com.garvivel.android.messenger.R;
import com.garvivel.phonenumbers.Region;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;

public abstract class RegionPickerHelpers {

	/**
	 * i carries the caller's changed bits; i2 marks defaulted arguments, with 0x10 for textStyle
	 * and 0x80 for z2.
	 */
	public static final void regionPicker(Modifier modifier, ItemList regions, Region selectedRegion, Function1 onRegionSelected, TextStyle textStyle, boolean z, boolean z2, Composer composer, int i, int i2) {
		onRegionSelected.getClass();
		// Every path must reach endRestartGroup below, the skip path included.
		composer.startRestartGroup(-1059741040);
		// Each argument gets bits in the mask telling whether it differs from the last composition.
		int dirty = i | (composer.changed(regions) ? 32 : 16) | (composer.changed(selectedRegion) ? 256 : 128) | (composer.changedInstance(onRegionSelected) ? 2048 : 1024);
		int styleDefault = i2 & 0x10;
		int dirtyStyle;
		TextStyle style;
		if (styleDefault != 0) {
			// A defaulted textStyle sets both 0x2000 and 0x4000, so it always reads as unchanged.
			dirtyStyle = dirty | 0x6000;
			style = textStyle;
		} else {
			style = textStyle;
			dirtyStyle = dirty | (composer.changed(textStyle) ? 16384 : 8192);
		}
		int dirtyEnabled = dirtyStyle | (composer.changed(z) ? 131072 : 65536);
		// 0x180000 is set unconditionally for a slot this function never compares, so that slot
		// always reads as unchanged.
		int dirtyAll = 0x180000 | dirtyEnabled;
		int z2Default = i2 & 0x80;
		if (z2Default != 0) {
			dirtyAll = 0xd80000 | dirtyEnabled;
		} else if ((i & 0xc00000) == 0) {
			dirtyAll |= composer.changed(z2) ? 8388608 : 4194304;
		}
		// The mask keeps bit 0 and the low unchanged bit of each group, and the body is skipped
		// only when these equal 0x492492: no force flag and every argument unchanged. Example: if
		// regions changed, 32 replaces 16, the masked value differs, and the body runs.
		if (composer.shouldExecute((0x492493 & dirtyAll) != 4793490, dirtyAll & 1)) {
			composer.startDefaults();
			// When bit 0 of i is set and the stored defaults are still valid, defaults are not
			// evaluated again and the passed values stand.
			if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
			} else {
				if (styleDefault != 0) {
					style = new TextStyleSpec(0L, 0L, null, 0L, 0, 0, 0L, 16777215);
				}
				if (z2Default != 0) {
					z2 = true;
				}
			}
			composer.endDefaults();
			Object remembered = composer.rememberedValue();
			Object empty = ComposerSentinels.EMPTY;
			// The initializer is made once and kept in the slot table, so later compositions reuse
			// it.
			if (remembered == empty) {
				remembered = new StateInitializer(0);
				composer.updateRememberedValue(remembered);
			}
			MutableIntState selectedIndex = (MutableIntState) SaveableSupport.rememberSaved(MutableIntState.class, (Function0) remembered, composer, 48);
			long fontSize = style.spanStyle.fontSize;
			// The mask isolates the TextUnit type bits. A type of 0 means the style has no font
			// size, so the label uses 20sp. Otherwise the label is 1.25 times the font size, e.g.
			// 16sp gives 20sp.
			long unitType = fontSize & 0xff00000000L;
			long labelSize;
			if (unitType == 0L) {
				labelSize = TextUnits.sp(20);
			} else {
				TextUnits.checkArithmetic(fontSize);
				labelSize = TextUnits.pack((float) (TextUnitValues.value(fontSize) * 1.25), unitType);
			}
			String title = ResourceStrings.get(R.string.country_picker_title, composer);
			SemanticRole role = new SemanticRole(0);
			boolean indexChanged = composer.changed(selectedIndex);
			Object openAction = composer.rememberedValue();
			// The open action is rebuilt only when selectedIndex changes; otherwise the remembered
			// one is reused.
			if (indexChanged || openAction == empty) {
				openAction = new IntStateAction(selectedIndex, 4);
				composer.updateRememberedValue(openAction);
			}
			Modifier clickableModifier = Clickables.clickable(modifier, z, title, role, (Function0) openAction, 8);
			Alignment.Vertical alignment = Alignments.CENTER_VERTICALLY;
			MeasurePolicy measurePolicy = RowLayouts.rowPolicy(Arrangements.START, alignment, composer, 48);
			long keyHash = composer.getCompositeKeyHashCode();
			// Folds the 64-bit hash into an int by XORing its halves, e.g. 0x0000000100000002
			// becomes 3.
			int compositeKey = (int) (keyHash ^ keyHash >>> 32);
			CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
			Modifier materialized = ModifierSupport.materialize(composer, clickableModifier);
			UiNodes.COMPANION.getClass();
			composer.startReusableNode();
			// A new node is created only while inserting; otherwise the existing node is reused
			// and updated by the setters below.
			if (composer.getInserting()) {
				composer.createNode(ComposeUiNode.Companion.getConstructor());
			} else {
				composer.useNode();
			}
			NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
			NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
			Integer keyValue = compositeKey;
			NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, keyValue);
			NodeUpdater.applyKeyHash(composer);
			NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
			// Shifting by 9 moves the textStyle bits from 13-15 to 22-24, the slot the text call
			// uses for style.
			TextViews.text(selectedRegion.getLabel(), Paddings.padding(Modifiers.NONE, 4.0F, 0.0F, 0.0F, 0.0F, 14), 0L, null, labelSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, dirtyAll << 9 & 0x1c00000, 131052);
			composer.startReplaceGroup(-1616319946);
			composer.endReplaceGroup();
			ExpandIcon.INSTANCE.render(false, null, composer, 390);
			if (selectedIndex.getIntValue() != 0) {
				composer.startReplaceGroup(-1616166930);
				// Bits 10-12 equal 2048 when changedInstance found a new onRegionSelected, which
				// forces a new select action.
				boolean callbackChanged = (dirtyAll & 0x1c00) == 2048;
				boolean selectChanged = composer.changed(selectedIndex) | callbackChanged;
				Object selectAction = composer.rememberedValue();
				if (selectChanged || selectAction == empty) {
					selectAction = new MultiBranchCallback(4, onRegionSelected, selectedIndex);
					composer.updateRememberedValue(selectAction);
				}
				Function1 onRegionSelectedWithDismiss = (Function1) selectAction;
				boolean dismissChanged = composer.changed(selectedIndex);
				Object dismissAction = composer.rememberedValue();
				if (dismissChanged || dismissAction == empty) {
					dismissAction = new IntStateAction(selectedIndex, 5);
					composer.updateRememberedValue(dismissAction);
				}
				// These masks move the regions bits from 4-6 to 7-9 and the z2 bits from 22-24 to
				// 10-12, matching the dialog's parameter order.
				CountryPickerComponents.pickerDialog(onRegionSelectedWithDismiss, (Function0) dismissAction, regions, z2, composer, dirtyAll << 3 & 0x380 | dirtyAll >> 12 & 0x1c00);
				composer.endReplaceGroup();
			} else {
				// The empty group keeps the slot layout the same whether or not the dialog is
				// shown.
				composer.startReplaceGroup(-1615790218);
				composer.endReplaceGroup();
			}
			composer.endNode();
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		// When a restart scope exists, the lambda reruns regionPicker with the same arguments, and
		// style here already holds any resolved default.
		if (scope != null) {
			scope.updateScope(new ComposableContentLambda2(modifier, regions, selectedRegion, onRegionSelected, style, z, z2, i, i2));
		}
	}

	/**
	 * Example: name "count" with value -3 throws "count (-3) must be >= 0"; a value of zero
	 * passes.
	 */
	public static void checkNonNegative(long value, String name) {
		if (value < 0L) {
			throw new IllegalArgumentException(new StringBuilder(name).append(" (").append(value).append(") must be >= 0")
					.toString());
		}
	}

	public static void checkRoundingUnnecessary(boolean condition) {
		if (!condition) {
			throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
		}
	}

	// Returns 0 when no axis dominates, 1 for the X axis, 2 for the Y axis.
	public static final int getTouchNavigationAxis(MotionEvent event) {
		if (event.isFromSource(2097152)) {
			InputDevice device = event.getDevice();
			if (device != null) {
				// Axes 0 and 1 are the X and Y motion axes. A device that reports only X returns
				// 1, one that reports only Y returns 2, and one that reports neither returns 0.
				InputDevice.MotionRange xRange = device.getMotionRange(0);
				InputDevice.MotionRange yRange = device.getMotionRange(1);
				if (xRange == null || yRange != null) {
					if (yRange == null || xRange != null) {
						if (xRange == null || yRange == null) {
							return 0;
						}
						float rangeX = xRange.getRange();
						float rangeY = yRange.getRange();
						// With both ranges present, an axis wins only if it is longer and at least
						// five times the other, or the other is 0. Example: X 500 with Y 100 gives
						// 1, X 400 with Y 100 gives 0, and two zero ranges give 0.
						if (rangeX > rangeY && (rangeY == 0.0F || rangeX / rangeY >= 5.0F)) {
							return 1;
						}
						if (!(rangeY > rangeX) || rangeX != 0.0F && !(rangeY / rangeX >= 5.0F)) {
							return 0;
						}
					}
					return 2;
				}
				return 1;
			}
			return 0;
		}
		// Any other source goes to Checks.fail, and the method returns 0 if that call returns.
		Checks.fail("MotionEvent must be a touch navigation source");
		return 0;
	}

	public abstract String resolve(Context context, String str);
}
