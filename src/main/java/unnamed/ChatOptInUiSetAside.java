package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.graphics.Color;
import android.os.Bundle;
import com.garvivel.android.messenger.R;
import java.util.Locale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Set aside, out of the build: the members R8 merged into ChatOptInUi that no file uses
 * (DEFAULT_SCRIM, createDialog, MemberRow, OptInContent, createSlot, colorToRgba), moved here
 * unchanged. Nothing calls them (the chat opt-in dialog ChatOptInDialog, which createDialog makes,
 * is missing, and nothing else names them), and they need more than small mends: ScrimStyle,
 * ChatOptInDialog, BundleKeys, Slot, DefaultSlotKey, CallIntentFactory, StringConstants.DEFAULT,
 * ChatMembers, MemberAvatar and the opt-in screen's Compose helpers are missing. ChatOptInUi keeps
 * getStatusIcon, which the message rows (ReactionBadgeBinder, as MessageStatusIcons) call.
 */
final class ChatOptInUiSetAside {
	private ChatOptInUiSetAside() {
	}

	public static final ScrimStyle DEFAULT_SCRIM = ScrimStyle.Scrim;

	/**
	 * The chat id travels in the fragment arguments under BundleKeys.ARG_KEY so it is there when
	 * the dialog is recreated.
	 */
	public static final ChatOptInDialog createDialog(long chatId) {
		ChatOptInDialog dialog = new ChatOptInDialog();
		Bundle args = new Bundle();
		WorkScheduler.putBundleValue(args, BundleKeys.ARG_KEY, chatId);
		dialog.setArguments(args);
		return dialog;
	}

	public static final void MemberRow(int flags, Composer composer, Modifier modifier, MemberAvatar avatar, String name) {
		composer.startRestartGroup(-1677593728);
		// Bit pattern per parameter: 4 or 32 if it changed, 2 or 16 if it is unchanged.
		int dirty = flags | (composer.changed(name) ? 4 : 2) | (composer.changed(avatar) ? 32 : 16);
		// Skips the body only when both parameters are known unchanged; 146 is the "both
		// unchanged" pattern inside mask 147.
		if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
			SurfaceHelper.surface(modifier, ((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getShapes().getSmall(), ThemeColorReads.surface((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)), 0L, 0.0f, 0.0f, StrokeHelper.stroke(1.0f, ThemeColorReads.outline((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME))), ComposeLambdaFactory.composableLambda(531028891, new WelcomeSponsorContent(avatar, name, 0), composer), composer, 12582918, 56);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			// Restart lambda reruns MemberRow with the same arguments when this scope is
			// invalidated.
			endRestartGroup.updateScope(new SwitchLambda(flags, 7, name, avatar, modifier));
		}
	}

	public static final void OptInContent(ChatMembers chatMembers, Listener listener, Function0 onAccept, Function0 onDecline, Modifier modifier, boolean enabled, Composer composer, int flags) {
		Function2 setModifier = ComposeNodes.SET_MODIFIER;
		Function2 setCompositeKeyHash = ComposeNodes.SET_COMPOSITE_KEY_HASH;
		Function2 setDensity = ComposeNodes.SET_DENSITY;
		Function2 setMeasurePolicy = ComposeNodes.SET_MEASURE_POLICY;
		composer.startRestartGroup(-734090405);
		// Two change bits per parameter, in parameter order
		int dirty = flags | (composer.changed(chatMembers) ? 4 : 2) | (composer.changedInstance(listener) ? 32 : 16) | (composer.changedInstance(onAccept) ? 256 : 128) | (composer.changedInstance(onDecline) ? 2048 : 1024) | (composer.changed(modifier) ? 16384 : 8192) | (composer.changed(enabled) ? 131072 : 65536);
		// 74898 is the all-unchanged pattern across the six parameters within mask 74899; any
		// other value recomposes.
		if (composer.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
			Modifier modifierBorder = BorderHelper.border(CompositionUtils.fillMaxWidth(modifier, 1.0f), 2.0f, ThemeColorReads.outline(ThemeAccess.colorsOf(composer)), ThemeAccess.shapesOf(composer).panel);
			Modifier modifierTopHorizontalPadding = TlsConnectionKt.withBrush(modifierBorder, ThemeAccess.shapesOf(composer).panel);
			MeasurePolicy centerHorizontally = AlignmentFactory.rememberHolder(LayoutArrangements.TOP, DimensionTokens.VERTICAL_TOP, composer, 0);
			long compositeKeyHash = composer.getCompositeKeyHashCode();
			// Folds the 64-bit key hash into an int by XORing its high and low halves.
			int keyHash = (int) (compositeKeyHash ^ (compositeKeyHash >>> 32));
			CompositionLocalMap currentDensity = composer.getCurrentCompositionLocalMap();
			Modifier materialize = ModifierFactory.materialize(composer, modifierTopHorizontalPadding);
			Layout2.measurePolicy.getClass();
			composer.startReusableNode();
			// Creates a layout node on first composition and reuses the existing one afterwards;
			// the updateIfChanged calls below must follow in this order.
			if (composer.getInserting()) {
				composer.createNode(ComposeUiNode.Companion.getConstructor());
			} else {
				composer.useNode();
			}
			ComposeLocalProvider.updateIfChanged(setMeasurePolicy, composer, centerHorizontally);
			ComposeLocalProvider.updateIfChanged(setDensity, composer, currentDensity);
			CommonHelpers.setCompositeKeyHash(keyHash, composer, setCompositeKeyHash, composer);
			ComposeLocalProvider.updateIfChanged(setModifier, composer, materialize);
			ChatMember owner = chatMembers.owner;
			ItemList ownerFriends = chatMembers.ownerFriends;
			ItemList yourFriends = chatMembers.yourFriends;
			String ownerName = "";
			String titleName;
			// Missing owner or owner name falls back to an empty title argument.
			if (owner == null || (titleName = owner.getName()) == null) {
				titleName = "";
			}
			Modifier modifierINSTANCE = Modifier.Companion;
			TextComponents.text(StringResource.loadFormattedString(R.string.chat_optin_title, new Object[]{titleName}, composer), PaddingCalculator.paddingLtrb(PaddingCalculator.padding(modifierINSTANCE, 12.0f, 0.0f, 2), 0.0f, 8.0f, 0.0f, 0.0f, 13), 0L, null, 0L, null, TextWeights.EMPHASIZED, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeAccess.typographyOf(composer).getTitleLarge(), composer, 1572912, 0, 131004);
			TextComponents.text(StringResource.loadString(R.string.chat_optin_subtitle, composer), PaddingCalculator.paddingLtrb(PaddingCalculator.paddingLtrb(PaddingCalculator.padding(modifierINSTANCE, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 8.0f, 7), 0.0f, 4.0f, 0.0f, 0.0f, 13), ThemeColorReads.onSurfaceVariant(ThemeAccess.colorsOf(composer)), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeAccess.typographyOf(composer).getBodyLarge(), composer, 48, 0, 131064);
			Modifier modifierFillMaxWidth = CompositionUtils.fillMaxWidth(PaddingCalculator.padding(PaddingCalculator.padding(ColorBlend.background(modifierINSTANCE, ThemeColorReads.outline(ThemeAccess.colorsOf(composer)), BasicShapes.DEFAULT), 12.0f, 0.0f, 2), 0.0f, 4.0f, 1), 1.0f);
			MeasurePolicy centerHorizontally2 = AlignmentFactory.rememberHolder(LayoutArrangements.TOP, DimensionTokens.VERTICAL_TOP, composer, 0);
			long compositeKeyHash2 = composer.getCompositeKeyHashCode();
			int listKeyHash = (int) (compositeKeyHash2 ^ (compositeKeyHash2 >>> 32));
			CompositionLocalMap currentDensity2 = composer.getCurrentCompositionLocalMap();
			Modifier materialize2 = ModifierFactory.materialize(composer, modifierFillMaxWidth);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(ComposeUiNode.Companion.getConstructor());
			} else {
				composer.useNode();
			}
			ComposeLocalProvider.updateIfChanged(setMeasurePolicy, composer, centerHorizontally2);
			ComposeLocalProvider.updateIfChanged(setDensity, composer, currentDensity2);
			CommonHelpers.setCompositeKeyHash(listKeyHash, composer, setCompositeKeyHash, composer);
			ComposeLocalProvider.updateIfChanged(setModifier, composer, materialize2);
			if (owner != null) {
				// Both branches open a group with a distinct key so the slot structure stays
				// stable whether or not the owner is present.
				composer.startReplaceableGroup(-739897807);
				String memberName = owner.getName();
				// dirty & 112 forwards the listener's change bits to load.
				MemberAvatar memberAvatar = (MemberAvatar) listener.load(owner.getId(), composer, dirty & 112);
				MemberRow(384, composer, PaddingCalculator.padding(modifierINSTANCE, 0.0f, 6.0f, 1), memberAvatar, memberName);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceableGroup(-739680621);
				composer.endReplaceGroup();
			}
			if (yourFriends.isNotEmpty()) {
				composer.startReplaceableGroup(-739610406);
				DividerHelper.divider(PaddingCalculator.padding(modifierINSTANCE, 0.0f, 4.0f, 1), 0.0f, ThemeColorReads.outlineVariant(ThemeAccess.colorsOf(composer)), composer, 6, 2);
				TextComponents.text(StringResource.loadString(R.string.chat_member_your_friends, composer), null, 0L, null, 0L, null, TextWeights.EMPHASIZED, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeAccess.typographyOf(composer).getLabelLarge(), composer, 1572864, 0, 131006);
				composer.startReplaceableGroup(-2092213881);
				Object[] yourFriendItems = yourFriends.content;
				int yourFriendCount = yourFriends.size;
				for (int index = 0; index < yourFriendCount; index++) {
					ChatMember friend = (ChatMember) yourFriendItems[index];
					// Keying each row on the member id keeps a row's state attached to that member
					// when the list is reordered.
					composer.startReplaceableGroupWith(588904597, friend.getId());
					String friendName = friend.getName();
					MemberAvatar friendAvatar = (MemberAvatar) listener.load(friend.getId(), composer, dirty & 112);
					MemberRow(384, composer, PaddingCalculator.padding(modifierINSTANCE, 0.0f, 6.0f, 1), friendAvatar, friendName);
					composer.endReplaceGroup();
				}
				// Closes the list group first, then the section group opened at -739610406.
				composer.endReplaceGroup();
				composer.endReplaceGroup();
			} else {
				composer.startReplaceableGroup(-738940589);
				composer.endReplaceGroup();
			}
			if (ownerFriends.isNotEmpty()) {
				composer.startReplaceableGroup(-738863554);
				DividerHelper.divider(PaddingCalculator.padding(modifierINSTANCE, 0.0f, 4.0f, 1), 0.0f, ThemeColorReads.outlineVariant((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)), composer, 6, 2);
				// ownerName stays empty when there is no owner or the owner has no name.
				if (owner != null) {
					String name = owner.getName();
					if (name != null) {
						ownerName = name;
					}
				}
				TextComponents.text(StringResource.loadFormattedString(R.string.chat_member_owner_friends, new Object[]{ownerName}, composer), null, 0L, null, 0L, null, TextWeights.EMPHASIZED, 0L, null, null, 0L, 0, false, 0, 0, null, ((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getTypography().getLabelLarge(), composer, 1572864, 0, 131006);
				TextComponents.text(StringResource.loadString(R.string.chat_members_not_your_friends, composer), null, ThemeColorReads.onSurfaceVariant((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getTypography().getBodyLarge(), composer, 0, 0, 131066);
				composer.startReplaceableGroup(-2092213881);
				Object[] ownerFriendItems = ownerFriends.content;
				int ownerFriendCount = ownerFriends.size;
				for (int index = 0; index < ownerFriendCount; index++) {
					ChatMember friend = (ChatMember) ownerFriendItems[index];
					composer.startReplaceableGroupWith(588904597, friend.getId());
					String friendName = friend.getName();
					MemberAvatar friendAvatar = (MemberAvatar) listener.load(friend.getId(), composer, dirty & 112);
					MemberRow(384, composer, PaddingCalculator.padding(modifierINSTANCE, 0.0f, 6.0f, 1), friendAvatar, friendName);
					composer.endReplaceGroup();
				}
				composer.endReplaceGroup();
				composer.endReplaceGroup();
			} else {
				composer.startReplaceableGroup(-737920813);
				composer.endReplaceGroup();
			}
			// Closes the column holding the member list.
			composer.endNode();
			RoundedShape roundedShape = new RoundedShape(12.0f, new ThrowHelper());
			Modifier modifierPaddingHv = PaddingCalculator.paddingHv(modifierINSTANCE, 12.0f, 4.0f);
			RowLayoutPolicy centerVertically = PainterFactory.rememberCachedStyle(roundedShape, DimensionTokens.HORIZONTAL_START, composer, 6);
			long compositeKeyHash3 = composer.getCompositeKeyHashCode();
			int rowKeyHash = (int) (compositeKeyHash3 ^ (compositeKeyHash3 >>> 32));
			CompositionLocalMap currentDensity3 = composer.getCurrentCompositionLocalMap();
			Modifier materialize3 = ModifierFactory.materialize(composer, modifierPaddingHv);
			Layout2.measurePolicy.getClass();
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(ComposeUiNode.Companion.getConstructor());
			} else {
				composer.useNode();
			}
			ComposeLocalProvider.updateIfChanged(setMeasurePolicy, composer, centerVertically);
			ComposeLocalProvider.updateIfChanged(setDensity, composer, currentDensity3);
			CommonHelpers.setCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
			ComposeLocalProvider.updateIfChanged(setModifier, composer, materialize3);
			String declineLabel = StringResource.loadString(R.string.chat_optin_decline, composer);
			// The weight is the constant 1.0, so this check always passes.
			if (!(1.0f > 0.0)) {
				ArgumentChecks.fail("invalid weight; must be greater than zero");
			}
			LayoutWeightElement declineWeight = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
			// Shift the dirty bits so onAccept, onDecline and enabled land in the bit positions
			// the button composables expect.
			int shiftedBy6 = dirty >> 6;
			int shiftedBy3 = dirty >> 3;
			OptInButton.declineButton(declineLabel, onDecline, declineWeight, enabled, composer, shiftedBy6 & 112 | 57344 & shiftedBy3, 8);
			String acceptLabel = StringResource.loadString(R.string.chat_optin_accept, composer);
			float weight = 1.0f;
			if (!(1.0f > 0.0)) {
				ArgumentChecks.fail("invalid weight; must be greater than zero");
			}
			OptInButton.acceptButton(acceptLabel, onAccept, new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), enabled, composer, shiftedBy3 & 112 | shiftedBy6 & 7168, 0);
			// Closes the button row, then the outer column.
			composer.endNode();
			composer.endNode();
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.updateScope(new ComposeLambda3(chatMembers, listener, onAccept, onDecline, modifier, enabled, flags));
		}
	}

	/**
	 * The slot index is set to the image-picker limit; config is the default key.
	 */
	public static Slot createSlot() {
		int pickImagesMaxLimit = CallIntentFactory.getPickImagesMaxLimit();
		CallIntentFactory.getPickImagesMaxLimit();
		Slot slot = new Slot();
		DefaultSlotKey source = DefaultSlotKey.INSTANCE;
		slot.config = source;
		CallIntentFactory.getPickImagesMaxLimit();
		slot.config = source;
		slot.index = pickImagesMaxLimit;
		return slot;
	}


	public static String colorToRgba(int color) {
		// Alpha is scaled to 0..1; for example 0x80FF0000 gives rgba(255,0,0,0.502).
		Object[] args = {Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255.0d};
		String defaultText = StringConstants.DEFAULT;
		// Locale.US keeps the decimal separator a dot whatever the device locale.
		return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", args);
	}
}
