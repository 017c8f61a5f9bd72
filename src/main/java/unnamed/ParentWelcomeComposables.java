/*
 * Renders the no-children welcome content: a column holding a headline title, a body message, a
 * weighted spacer, a centered row with two 128-unit boy and girl images, a create button, a larger
 * weighted spacer and a later button. Layout nodes are emitted by hand. For the column and then
 * the row, it computes a measure policy, key hash, locals and materialized modifier, creates or
 * reuses a node, and applies those four settings before emitting children. A restart group wraps
 * the body so Compose can skip it when inputs are unchanged and call it again later through a
 * restart object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.TextStyle;

import formatting.NameFormatter;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.graphics.Bitmap;

import com.garvivel.android.messenger.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import reflect.KClasses;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ParentWelcomeComposables {

	/**
	 * onCreate and onLater are required, and getClass throws on null. changed holds the caller's
	 * change bits, which are merged into dirty.
	 */
	public static final void NoChildrenContent(int changed, Function0 onCreate, Function0 onLater, Composer composer, Modifier modifier) {
		onCreate.getClass();
		onLater.getClass();
		composer.startRestartGroup(239038931);
		// dirty packs two bits per parameter: 4 or 2 for onCreate, 32 or 16 for onLater, and 256
		// or 128 for modifier, the higher bit meaning changed.
		int dirty = (composer.changedInstance(onCreate) ? 4 : 2) | changed | (composer.changedInstance(onLater) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
		// Mask 0x93 tests bit 0 and the low bit of each pair. When it yields 146 (all three
		// unchanged, bit 0 clear), the composer may skip the body.
		if(composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
			MeasurePolicy columnPolicy = ColumnPolicies.column(Arrangements.top, Alignments.START, composer, 0);
			long columnHash = composer.getCompositeKeyHashCode();
			// Folds the 64-bit composite key hash into an int by XORing its high and low halves.
			int columnKeyHash = (int)(columnHash ^ columnHash >>> 32);
			CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
			Modifier columnModifier = ModifierFactory.materialize(composer, modifier);
			Layout2.companion.getClass();
			composer.startReusableNode();
			boolean inserting = composer.getInserting();
			kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
			// A new node is created only while inserting; on recomposition the existing node is
			// reused.
			if(inserting) {
				composer.createNode(nodeFactory);
			}
			else {
				composer.useNode();
			}
			// These setters run between createNode or useNode and the first child, so they
			// configure the column node itself.
			Function2 setMeasurePolicy = ComposeNodes.setMeasurePolicy;
			ComposeLocalProvider.set(setMeasurePolicy, composer, columnPolicy);
			Function2 setLocals = ComposeNodes.setLocals;
			ComposeLocalProvider.set(setLocals, composer, columnLocals);
			Integer columnKey = columnKeyHash;
			Function2 setKeyHash = ComposeNodes.setCompositeKeyHash;
			ComposeLocalProvider.set(setKeyHash, composer, columnKey);
			ComposeLocalProvider.applyKeyHash(composer);
			Function2 setModifier = ComposeNodes.setModifier;
			ComposeLocalProvider.set(setModifier, composer, columnModifier);
			String title = StringResource.get(R.string.parent_welcome_no_children_title, composer);
			ProvidableCompositionLocal typographyLocal = ThemeLocals.LOCAL_THEME;
			// Title text in the headlineSmall style of the theme read from
			// ThemeLocals.LOCAL_THEME.
			TextComposables.text(title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((MaterialTheme.Values) composer.consume(typographyLocal)).getTypography().getHeadlineSmall(), composer, 0, 0, 131070);
			String message = StringResource.get(R.string.parent_welcome_no_children_message, composer);
			TextStyle bodyStyle = ((MaterialTheme.Values) composer.consume(typographyLocal)).getTypography().getBodyLarge();
			Modifier emptyModifier = Modifier.Companion;
			// The message uses the bodyLarge style, with 16 units of padding separating it from
			// the title.
			TextComposables.text(message, PaddingCalculator.paddingEach(emptyModifier, 0.0f, 16.0f, 0.0f, 0.0f, 13), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 131068);
			// Spacer weights 1 here and 2 before the later button split the leftover height, so
			// the gap above the later button is twice the gap above the images.
			Spacers.spacer(composer, ColumnScopeInstance.INSTANCE.weight(emptyModifier, 1.0f, true));
			// The image row gets 8 units of padding on one axis and is centered horizontally in
			// the column.
			Modifier rowPadding = PaddingCalculator.paddingAxes(emptyModifier, 0.0f, 8.0f, 1);
			Alignment.Horizontal centered = Alignments.CENTER_HORIZONTALLY;
			Modifier rowAligned = ColumnScopeInstance.INSTANCE.align(rowPadding, centered);
			MeasurePolicy rowPolicy = RowPolicies.row(Arrangements.start, Alignments.TOP, composer, 0);
			long rowHash = composer.getCompositeKeyHashCode();
			int rowKeyHash = (int)(rowHash ^ rowHash >>> 32);
			CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
			Modifier rowModifier = ModifierFactory.materialize(composer, rowAligned);
			composer.startReusableNode();
			if(composer.getInserting()) {
				composer.createNode(nodeFactory);
			}
			else {
				composer.useNode();
			}
			ComposeLocalProvider.set(setMeasurePolicy, composer, rowPolicy);
			ComposeLocalProvider.set(setLocals, composer, rowLocals);
			// Applies the row's key hash to its node, as was done for the column.
			ComposeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
			ComposeLocalProvider.set(setModifier, composer, rowModifier);
			// Two 128-unit images built from ExpandedState with Gender.Boy and Gender.Girl sit
			// side by side in the row.
			ImageContent.AsyncImageContent(new ExpandedState(null, Gender.Boy, false), Padding.size(emptyModifier, 128.0f), null, null, false, composer, 48, 28);
			ImageContent.AsyncImageContent(new ExpandedState(null, Gender.Girl, false), Padding.size(emptyModifier, 128.0f), null, null, false, composer, 48, 28);
			// Closes the row node, so the buttons that follow become children of the column.
			composer.endNode();
			// Shifting dirty left by 3 moves onCreate's bits (4 or 2) to 32 or 16, the 0x70 slot
			// that the button reads for its second parameter.
			Buttons.primaryButton(StringResource.get(R.string.parent_welcome_no_children_create, composer), onCreate, ColumnScopeInstance.INSTANCE.align(emptyModifier, centered), true, composer, dirty << 3 & 0x70, 0);
			Spacers.spacer(composer, ColumnScopeInstance.INSTANCE.weight(emptyModifier, 2.0f, true));
			// onLater's bits already sit at 32 or 16, so masking with 0x70 passes them through
			// unchanged.
			Buttons.secondaryButton(StringResource.get(R.string.later, composer), onLater, ColumnScopeInstance.INSTANCE.align(emptyModifier, centered), true, composer, dirty & 0x70, 0);
			// Closes the column node.
			composer.endNode();
		}
		else {
			// Nothing changed, so the group is skipped and the content emitted before is kept.
			composer.skipToGroupEnd();
		}
		// endRestartGroup returns a scope only when the group can be recomposed. The restart
		// object captures every argument, so the function can run again with the same inputs.
		ScopeUpdateScope scope = composer.endRestartGroup();
		if(scope != null) {
			scope.updateScope(new NoChildrenContentRestart(onCreate, onLater, modifier, changed));
		}
	}
}
