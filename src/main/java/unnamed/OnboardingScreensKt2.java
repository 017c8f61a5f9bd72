package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.NoWhenBranchMatchedException;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.net.Uri;

import com.garvivel.android.messenger.R;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.jvm.functions.Function2;

/**
 * Composable screen functions and packed-offset helpers for the onboarding flow, with their
 * parameters following the Compose calling convention.
 */
public abstract class OnboardingScreensKt2 {
	public static SharedState sharedState;

	/**
	 * Renders the classic phone-entry screen. Once the phone field is valid, it also shows the
	 * terms question, two consent checkboxes and the Continue button. The last two ints carry the
	 * caller's per-parameter change bits.
	 */
	public static final void ClassicPhoneScreen(
			PhoneField phone,
			Content title,
			Content image,
			boolean cguChecked,
			Function0 onCguChecked,
			boolean privacyChecked,
			Function0 onPrivacyChecked,
			boolean continueEnabled,
			String error,
			Function0 onErrorDismiss,
			Function0 onClickLink,
			Function0 onContinueClick,
			Modifier modifier,
			Composer composer,
			int $changed,
			int $changed1
	) {
		composer.startRestartGroup(-512159491);
		// Each parameter takes a slot in the dirty mask. The first slot's low bits hold 4 for
		// "changed" or 2 for "unchanged", and bit 0 of $changed is kept for the force-recompose
		// flag.
		int n = (composer.changed(phone) ? 4 : 2) | $changed;
		boolean titleChanged = composer.changed(title);
		int unchangedFlag = 16;
		int n3 = n | (titleChanged ? 32 : 16) | (composer.changed(image) ? 256 : 128);
		// A slot is probed only when the caller left it unknown (zero). Here cguChecked's slot
		// covers bits 10-11 (0xc00), so a set bit means the caller already knows the answer.
		if (($changed & 0xc00) == 0) {
			n3 |= composer.changed(cguChecked) ? 2048 : 1024;
		}
		if (($changed & 0x6000) == 0) {
			n3 |= composer.changedInstance(onCguChecked) ? 16384 : 8192;
		}
		if (($changed & 0x30000) == 0) {
			n3 |= composer.changed(privacyChecked) ? 131072 : 65536;
		}
		if (($changed & 0x180000) == 0) {
			n3 |= composer.changedInstance(onPrivacyChecked) ? 1048576 : 524288;
		}
		if (($changed & 0xc00000) == 0) {
			n3 |= composer.changed(continueEnabled) ? 8388608 : 4194304;
		}
		if (($changed & 0x6000000) == 0) {
			n3 |= composer.changed(error) ? 67108864 : 33554432;
		}
		// onErrorDismiss is the tenth parameter and fills bits 28-29. The remaining parameters
		// continue in $changed1 from slot 0.
		int n5 = ($changed & 0x30000000) == 0 ? n3 | (composer.changedInstance(onErrorDismiss) ? 536870912 : 268435456) : n3;
		int n2;
		if (($changed1 & 6) == 0) {
			n2 = $changed1 | (composer.changedInstance(onClickLink) ? 4 : 2);
		} else {
			n2 = $changed1;
		}
		// 0x180 marks the modifier slot as already settled. That parameter is never compared, and
		// the body ignores its value and always uses the base Modifier.
		int n6 = (($changed1 & 0x30) == 0 ? n2 | (composer.changedInstance(onContinueClick) ? 32 : unchangedFlag) : n2) | 0x180;
		Modifier resultModifier;
		// The body is skipped only when every slot reports "unchanged". In each 3-bit slot, 0b010
		// is "unchanged", which gives 0x12492492 for ten slots and 0x92 for three.
		if (composer.shouldExecute((n5 & 0x12492493) != 306783378 || (n6 & 0x93) != 146, n5 & 1)) {
			Alignment.Horizontal start = Alignments.START;
			Arrangement.Vertical topArrangement = Arrangements.TOP;
			MeasurePolicy columnPolicy = ColumnPolicies.create(topArrangement, start, composer, 0);
			long keyHash = composer.getCompositeKeyHashCode();
			// The 64-bit compound key hash is folded to an int by XOR-ing its high half into its
			// low half.
			int hashCode = (int) (keyHash ^ keyHash >>> 32);
			CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
			Modifier baseModifier = Modifier.Companion;
			Modifier columnModifier = ModifierMaterializer.materialize(composer, baseModifier);
			// On first composition a new layout node is created; on recomposition the existing one
			// is reused. The four setters that follow must run in this same order on every pass.
			composer.startReusableNode();
			boolean inserting = composer.getInserting();
			kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
			if (inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			Function2 setMeasurePolicy = MultiRoleNodeFactory.BYTE_26;
			PainterHelpers.set(setMeasurePolicy, composer, columnPolicy);
			Function2 setLocals = MultiRoleNodeFactory.BYTE_25;
			PainterHelpers.set(setLocals, composer, locals);
			Integer hashValue = hashCode;
			Function2 setKeyHash = MultiRoleNodeFactory.BYTE_27;
			PainterHelpers.set(setKeyHash, composer, hashValue);
			PainterHelpers.finishKeyHash(composer);
			Function2 setModifier = MultiRoleNodeFactory.BYTE_24;
			PainterHelpers.set(setModifier, composer, columnModifier);
			AnnotatedString firstMessage = TextFactory.fromResource(R.string.onboarding_classic_phone_message_1, null, null, composer, 14);
			TextItem firstItem = new TextItem(firstMessage);
			AnnotatedString secondMessage = TextFactory.fromResource(R.string.onboarding_classic_phone_message_2, null, null, composer, 14);
			ItemList messages = ItemLists.pair(firstItem, new TextItem(secondMessage));
			LayoutScopes.current(composer);
			composer.startReplaceGroup(-688757742);
			composer.endReplaceGroup();
			composer.startReplaceGroup(-688755694);
			composer.endReplaceGroup();
			composer.startReplaceGroup(-688754553);
			float px = LayoutScope.labelPadding(composer);
			composer.endReplaceGroup();
			composer.startReplaceGroup(-688751342);
			composer.endReplaceGroup();
			Modifier topPadding = PaddingCalculator.padding(baseModifier, 0.0F, 0.0F, px, 0.0F);
			// Moves title's slot (bits 3-5) down to slot 0, so TextFieldCore sees title as its own
			// first parameter.
			int textFieldContent = n5 >> 3 & 0xe;
			TextFieldCore.content(title, messages, topPadding, null, composer, textFieldContent, 8);
			float px2 = GroupHelpers.groupedSpacing(-688758713, -688755694, composer, composer, false);
			composer.endReplaceGroup();
			composer.startReplaceGroup(-688753582);
			composer.endReplaceGroup();
			composer.startReplaceGroup(-688751342);
			composer.endReplaceGroup();
			Modifier textFieldModifier = PaddingCalculator.paddingWithDefaults(PaddingCalculator.padding(baseModifier, px2, 0.0F, 0.0F, 0.0F), 0.0F, 12.0F, 0.0F, 0.0F, 13);
			Alignment.Vertical topAlignment = Alignments.TOP;
			MeasurePolicy rowPolicy = RowPolicies.create(Arrangements.START, topAlignment, composer, 48);
			long rowKeyHash = composer.getCompositeKeyHashCode();
			int currentValue = (int) (rowKeyHash ^ rowKeyHash >>> 32);
			CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
			Modifier rowModifier = ModifierMaterializer.materialize(composer, textFieldModifier);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			PainterHelpers.set(setMeasurePolicy, composer, rowPolicy);
			PainterHelpers.set(setLocals, composer, rowLocals);
			NodeUpdates.setCompositeKeyHash(currentValue, composer, setKeyHash, composer);
			PainterHelpers.set(setModifier, composer, rowModifier);
			LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
			MeasurePolicy state2column = ColumnPolicies.create(topArrangement, start, composer, 0);
			long fieldKeyHash = composer.getCompositeKeyHashCode();
			int fieldHash = (int) (fieldKeyHash ^ fieldKeyHash >>> 32);
			CompositionLocalMap fieldLocals = composer.getCurrentCompositionLocalMap();
			Modifier fieldColumnModifier = ModifierMaterializer.materialize(composer, weight);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			PainterHelpers.set(setMeasurePolicy, composer, state2column);
			PainterHelpers.set(setLocals, composer, fieldLocals);
			NodeUpdates.setCompositeKeyHash(fieldHash, composer, setKeyHash, composer);
			PainterHelpers.set(setModifier, composer, fieldColumnModifier);
			ComposableLambda composableLambda;
			// The supporting-text lambda exists only while error is non-null. The group keys
			// differ between the two branches so the slot table stays aligned when the error
			// appears or disappears.
			if (error != null) {
				composer.startReplaceGroup(-69646991);
				composableLambda = ComposeLambdaFactory.remember(
						-227470299,
						new StringBoundLambda(error, 0, (byte) 0),
						composer
				);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(-69551760);
				composer.endReplaceGroup();
				composableLambda = null;
			}
			// Checks whether onErrorDismiss's slot reads 0b010 << 28 ("changed"). If so, the
			// remembered dismiss adapter is rebuilt; otherwise the cached one is kept.
			int dismissChanged = (n5 & 0x70000000) == 536870912 ? 1 : 0;
			Object dismissKey = composer.rememberedValue();
			Object empty = ComposerDefaults.EMPTY;
			if (dismissChanged != 0 || dismissKey == empty) {
				dismissKey = new CallbackAdapter(0, onErrorDismiss);
				composer.updateRememberedValue(dismissKey);
			}
			FieldCallback onDismiss = (FieldCallback) dismissKey;
			KeyboardTypeEnum keyboardType2 = KeyboardSettings.PHONE;
			boolean hasError;
			// An empty error string counts as no error for highlighting, although it still
			// installs a supporting-text lambda.
			if (error != null && error.length() > 0) {
				hasError = true;
			} else {
				hasError = false;
			}
			boolean disabled = !continueEnabled;
			FieldState fieldState = new FieldState();
			Responsive responsive = Responsive.INSTANCE;
			// The extra 20dp top padding and the notice text below appear only when
			// Responsive.isEnabled is true.
			Modifier textFieldModifier2 = PaddingCalculator.paddingWithDefaults(baseModifier, 0.0F, Responsive.isEnabled(composer) ? 20.0F : 0.0F, 0.0F, 0.0F, 13);
			int phoneFlags = n5 & 0xe;
			DialogUtilsKt.CountryPickerScreen(phone, textFieldModifier2, disabled, null, FieldDefaults.DEFAULT, fieldState, null, hasError, composableLambda, true, keyboardType2, null, onDismiss, null, null, null, composer, phoneFlags | 0x30006000, 0, 59464);
			if (Responsive.isEnabled(composer)) {
				composer.startReplaceGroup(-68823693);
				String phoneText = StringResources.get(R.string.onboarding_parent_account_phone_coppa, composer);
				TextStyle textStyle = ((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getTypography().getBodySmall();
				TextView2.text(phoneText, PaddingCalculator.paddingWithDefaults(PaddingCalculator.symmetricPaddingWithDefaults(baseModifier, 0.0F, 8.0F, 1), 8.0F, 0.0F, 0.0F, 0.0F, 14), 0L, null, 0L, new TextSpanCallback(1), null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 131036);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(-68434891);
				composer.endReplaceGroup();
			}
			composer.endNode();
			LayoutScopes.current(composer);
			Modifier imageModifier = SizeModifiers.height(baseModifier, 110.0F);
			int imageFlags = n5 >> 6;
			ImageContent.show(image, imageModifier, null, null, false, composer, imageFlags & 0xe, 28);
			composer.endNode();
			// The consent block and Continue button are composed only once the phone number is
			// valid. When it is invalid, an empty group with a different key keeps the slot
			// structure consistent.
			if (phone.isNumberValid()) {
				composer.startReplaceGroup(-831794262);
				LinkStyle tosLinkStyle = LinkStyles.current(composer);
				int linkFlags = n6 & 0xe;
				// linkFlags == 4 means onClickLink changed. All three link handlers (0, 1, 2) are
				// then rebuilt so none of them keeps a stale callback.
				int tosChanged = linkFlags == 4 ? 1 : 0;
				Object tosKey = composer.rememberedValue();
				if (tosChanged != 0 || tosKey == empty) {
					tosKey = new LinkClickAction(0, onClickLink);
					composer.updateRememberedValue(tosKey);
				}
				AnnotatedString tosQuestion = TextFactory.fromResource(R.string.onboarding_classic_tos_question, tosLinkStyle, (LinkHandler) tosKey, composer, 8);
				ItemList annotatedText = ItemLists.single(new TextItem(tosQuestion));
				LayoutScopes.current(composer);
				composer.startReplaceGroup(-688757742);
				composer.endReplaceGroup();
				composer.startReplaceGroup(-688755694);
				composer.endReplaceGroup();
				composer.startReplaceGroup(-688754553);
				float px3 = LayoutScope.labelPadding(composer);
				composer.endReplaceGroup();
				composer.startReplaceGroup(-688751342);
				composer.endReplaceGroup();
				TextFieldCore.content(title, annotatedText, PaddingCalculator.paddingWithDefaults(PaddingCalculator.padding(baseModifier, 0.0F, 0.0F, px3, 0.0F), 0.0F, 0.0F, 0.0F, 12.0F, 7), null, composer, textFieldContent, 8);
				LinkStyle cguLinkStyle = LinkStyles.current(composer);
				int cguChanged = linkFlags == 4 ? 1 : 0;
				Object cguKey = composer.rememberedValue();
				if (cguChanged != 0 || cguKey == empty) {
					cguKey = new LinkClickAction(1, onClickLink);
					composer.updateRememberedValue(cguKey);
				}
				AnnotatedString cguQuestion = TextFactory.fromResource(R.string.onboarding_cgu_accept, cguLinkStyle, (LinkHandler) cguKey, composer, 8);
				float checkedIfSelected = GroupHelpers.groupedSpacing(1918796959, 1918800298, composer, composer, false);
				composer.endReplaceGroup();
				LegalConsentRow(
						cguQuestion,
						cguChecked,
						onCguChecked,
						PaddingCalculator.symmetricPadding(baseModifier, checkedIfSelected, 0.0F),
						disabled,
						composer,
						imageFlags & 0x3f0
				);
				LinkStyle privacyLinkStyle = LinkStyles.current(composer);
				int privacyChanged = linkFlags == 4 ? 1 : 0;
				Object privacyKey = composer.rememberedValue();
				if (privacyChanged != 0 || privacyKey == empty) {
					privacyKey = new LinkClickAction(2, onClickLink);
					composer.updateRememberedValue(privacyKey);
				}
				AnnotatedString privacyQuestion = TextFactory.fromResource(R.string.onboarding_privacy_accept, privacyLinkStyle, (LinkHandler) privacyKey, composer, 8);
				float checkedIfSelected2 = GroupHelpers.groupedSpacing(1918796959, 1918800298, composer, composer, false);
				composer.endReplaceGroup();
				LegalConsentRow(
						privacyQuestion,
						privacyChecked,
						onPrivacyChecked,
						PaddingCalculator.symmetricPadding(baseModifier, checkedIfSelected2, 0.0F),
						disabled,
						composer,
						n5 >> 12 & 0x3f0
				);
				Widgets.spacer(composer, new LayoutWeightElement(1.0F, true));
				String text = StringResources.get(R.string.continue_, composer);
				// The button's fifth argument is true only when both consents are checked.
				// continueEnabled is passed separately.
				boolean allChecked = cguChecked && privacyChecked;
				Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
				Modifier buttonModifier = LayoutScopes.align(new AlignWrapper(centerHorizontally), composer, 3);
				// The click task captures phone and onContinueClick, so it is rebuilt if either
				// one changed.
				int continueChanged = (phoneFlags == 4 ? 1 : 0) | ((n6 & 0x70) == 32 ? 1 : 0);
				Object btnKey = composer.rememberedValue();
				if (continueChanged != 0 || btnKey == empty) {
					btnKey = new ActionTask(phone, onContinueClick, 0);
					composer.updateRememberedValue(btnKey);
				}
				ButtonHelper.primaryButton(text, (Function0) btnKey, continueEnabled, buttonModifier, allChecked, composer, n5 >> 15 & 0x380, 0);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(-829287013);
				composer.endReplaceGroup();
			}
			composer.endNode();
			// The recompose lambda receives the base Modifier, matching the value the body used.
			resultModifier = baseModifier;
		} else {
			composer.skipToGroupEnd();
			resultModifier = modifier;
		}
		ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			// Registers a restart block that re-invokes this function with the same arguments when
			// its scope is invalidated.
			endRestartGroup.updateScope(new ClassicPhoneScreenLambda(phone, title, image, cguChecked, onCguChecked, privacyChecked, onPrivacyChecked, continueEnabled, error, onErrorDismiss, onClickLink, onContinueClick, resultModifier, $changed, $changed1));
		}
	}

	/**
	 * One row with a checkbox followed by its rich-text label. The checkbox uses checked,
	 * onCheckedChange and enabled, and its clicks are forwarded to onCheckedChange.
	 */
	public static final void LegalConsentRow(
			AnnotatedString text,
			boolean checked,
			Function0 onCheckedChange,
			Modifier modifier,
			boolean enabled,
			Composer composer,
			int $changed
	) {
		composer.startRestartGroup(-1041232792);
		int dirty;
		if (($changed & 6) == 0) {
			dirty = (composer.changed(text) ? 4 : 2) | $changed;
		} else {
			dirty = $changed;
		}
		if (($changed & 0x30) == 0) {
			dirty |= composer.changed(checked) ? 32 : 16;
		}
		if (($changed & 0x180) == 0) {
			dirty |= composer.changedInstance(onCheckedChange) ? 256 : 128;
		}
		if (($changed & 0xc00) == 0) {
			dirty |= composer.changed(modifier) ? 2048 : 1024;
		}
		if (($changed & 0x6000) == 0) {
			dirty |= composer.changed(enabled) ? 16384 : 8192;
		}
		// 0x2493 masks the low two bits of five 3-bit slots plus bit 0. A result of 9362 means all
		// five parameters are unchanged, so the body can be skipped.
		if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
			Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
			MeasurePolicy rowPolicy = RowPolicies.create(Arrangements.START, centerVertically, composer, 48);
			long keyHash = composer.getCompositeKeyHashCode();
			int hashCode = (int) (keyHash ^ keyHash >>> 32);
			CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
			Modifier rowModifier = ModifierMaterializer.materialize(composer, modifier);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(ComposeUiNode.Companion.getConstructor());
			} else {
				composer.useNode();
			}
			PainterHelpers.set(MultiRoleNodeFactory.BYTE_26, composer, rowPolicy);
			PainterHelpers.set(MultiRoleNodeFactory.BYTE_25, composer, locals);
			Integer hashValue = hashCode;
			PainterHelpers.set(MultiRoleNodeFactory.BYTE_27, composer, hashValue);
			PainterHelpers.finishKeyHash(composer);
			PainterHelpers.set(MultiRoleNodeFactory.BYTE_24, composer, rowModifier);
			// Shifting by 3 drops the text slot, so checked becomes the checkbox's slot 0. The
			// 0x1c7e mask keeps the slots for checked, onCheckedChange and enabled.
			Widgets.checkbox(checked, onCheckedChange, null, enabled, null, null, composer, dirty >> 3 & 0x1c7e, 52);
			TextStyle labelStyle = ((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getTypography().getLabelLarge();
			TextView2.richText(text, PaddingCalculator.symmetricPaddingWithDefaults(Modifier.Companion, 0.0F, 6.0F, 1), 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, labelStyle, composer,
					dirty & 0xe | 0x30, 0, 262140);
			composer.endNode();
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.updateScope(new LegalConsentRowLambda(text, checked, onCheckedChange, modifier, enabled, $changed));
		}
	}

	public static final StateHolder createStateHolder() {
		return new StateHolder();
	}

	// Offsets are packed as x in the high 32 bits and y in the low 32 bits.
	public static final float mainAxisValue(long offset, Orientation orientation) {
		// Ordinal 0 reads y (low 32 bits) and ordinal 1 reads x (high 32 bits). Any other ordinal
		// is an unmatched branch and throws.
		int ordinal = orientation.ordinal();
		if (ordinal != 0) {
			if (ordinal == 1) {
				return Float.intBitsToFloat((int) (offset >> 32));
			}
			throw new NoWhenBranchMatchedException();
		}
		return Float.intBitsToFloat((int) (offset & 0xffffffffL));
	}

	/**
	 * Adds two packed offsets component-wise. For example, (1,2) + (3,4) gives a long whose high
	 * float is 4 and low float is 6.
	 */
	public static final long addOffsets(long first, long second) {
		float firstX = Float.intBitsToFloat((int) (first >> 32));
		float x = Float.intBitsToFloat((int) (second >> 32)) + firstX;
		float firstY = Float.intBitsToFloat((int) (first & 0xffffffffL));
		float y = Float.intBitsToFloat((int) (second & 0xffffffffL)) + firstY;
		long xBits = Float.floatToRawIntBits(x);
		// The mask keeps y's sign bit from spilling into x's half. Raw bits are used so NaN
		// payloads survive unchanged.
		return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
	}

	/**
	 * Removes every CMCD query parameter while keeping the other parameters and their repeated
	 * values in their original order. URIs without CMCD, or non-hierarchical ones, are returned as
	 * they are.
	 */
	public static Uri stripCmcdQuery(Uri uri) {
		if (uri.isHierarchical() && uri.getQueryParameter("CMCD") != null) {
			Uri.Builder builder = uri.buildUpon();
			builder.clearQuery();
			for (String name : uri.getQueryParameterNames()) {
				if (!name.equals("CMCD")) {
					for (String value : uri.getQueryParameters(name)) {
						builder.appendQueryParameter(name, value);
					}
				}
			}
			uri = builder.build();
		}
		return uri;
	}
}
