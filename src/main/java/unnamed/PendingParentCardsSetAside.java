package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.geometry.Size;

import androidx.media3.common.Player;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.material3.MaterialTheme;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.compose.runtime.snapshots.SnapshotStateSet;

import com.garvivel.android.messenger.R;

import java.util.ArrayList;
import java.util.Map;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;


/*
 * PendingParentCards's showPendingMessage, showPendingRequestCard and buildPendingTitle, set aside: this file stays out
 * of the build. PendingParentCards is R8's merge of many small classes' static helpers. No live file calls these members:
 * showPendingMessage is called only by DelegatingFunction (which no file creates) and by DispatchingFunction2's
 * ComposableLambdaBody constructor (no file calls that form; its creators are set-aside files using another one);
 * showPendingRequestCard only by its own restart lambda PendingRequestUpdate, and buildPendingTitle only by
 * showPendingRequestCard. They need more than small mends: Listener (the avatar loader, a Function3 in SwitchLambda
 * kind 28), UiNodeFactory, DelayTimer/Dimensions.DEFAULT, ContentBrush, ColorPicker, ScatterMaps, GenderLabels,
 * ChildData.gender/name, DefaultTextStyles, ColorDefaults: missing; Text.text/LogUtils.stringRes of another form. The lines
 * are PendingParentCards' own, unchanged; their restart lambdas PendingMessageUpdate and PendingRequestUpdate return with them.
 * readTableInfo (Room's PRAGMA table_info/foreign_key_list/index_list reader) likewise: no file calls it, and it needs
 * TableSchema, TableColumn, TableIndex, ForeignKeyRow, ForeignKeyReader, SerializerMap, CursorCloser, Cursor2: missing.
 */
final class PendingParentCardsSetAside {
	private PendingParentCardsSetAside() {
	}

	/**
	 * Draws the pending-card body: a bordered surface with an action lambda, a message, and a
	 * caption. It picks the suggestion texts when requesterParentName is null and the request
	 * texts otherwise.
	 */
	public static final void showPendingMessage(
		String requesterParentName,
		ChildData child,
		String inviterParentName,
		String inviterPhone,
		ParentRelation inviterRelation,
		int additionalChildCount,
		Listener listener,
		Composer $composer,
		int $changed
	) {
		$composer.startRestartGroup(-1430803462);
		// Each parameter takes two bits in the change mask: the higher bit means "changed" and the
		// lower bit means "unchanged". The enum is keyed by its ordinal, with null mapped to -1 so
		// it is still tracked.
		int $dirty = $changed | ($composer.changed(requesterParentName) ? 4 : 2) | ($composer.changed(child) ? 32 : 16)
				| ($composer.changed(inviterParentName) ? 256 : 128) | ($composer.changed(inviterPhone) ? 2048 : 1024)
				| ($composer.changed(inviterRelation == null ? -1 : inviterRelation.ordinal()) ? 16384 : 8192)
				| ($composer.changed(additionalChildCount) ? 131072 : 65536)
				| ($composer.changedInstance(listener) ? 1048576 : 524288);
		// Skips recomposition only when every parameter reports unchanged and no forced run is
		// requested.
		if ($composer.shouldExecute((0x92493 & $dirty) != 599186, $dirty & 1)) {
			MeasurePolicy columnMeasurePolicy = AlignmentFactory.columnPolicy(Arrangements.TOP, Alignments.START, $composer, 0);
			long keyHash = $composer.getCompositeKeyHashCode();
			int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
			CompositionLocalMap localValues = $composer.getCurrentCompositionLocalMap();
			Modifier modifier = Modifier.Companion;
			Modifier modifierF = ModifierFactory.materialize($composer, modifier);
			UiNodeFactory.COMPANION.getClass();
			$composer.endDefaults();
			if ($composer.getInserting()) {
				$composer.createNode(ComposeUiNode.Companion.getConstructor());
			} else {
				$composer.useNode();
			}
			MultiRoleNodeFactory.set(NodeSetters.SET_MEASURE_POLICY, $composer, columnMeasurePolicy);
			MultiRoleNodeFactory.set(NodeSetters.SET_LOCALS, $composer, localValues);
			Integer hashValue = compositeKeyHash;
			MultiRoleNodeFactory.set(NodeSetters.SET_COMPOSITE_KEY_HASH, $composer, hashValue);
			MultiRoleNodeFactory.rememberInit($composer);
			MultiRoleNodeFactory.set(NodeSetters.SET_MODIFIER, $composer, modifierF);
			// 1 when no requesting parent is known, i.e. the card shows a suggestion
			int isSuggestion;
			if (requesterParentName == null) {
				isSuggestion = 1;
			} else {
				isSuggestion = 0;
			}
			// The same theme key is read several times for colors, shapes, and typography; each
			// read goes through the composer.
			ProvidableCompositionLocal themeKey = LocalConfiguration.sharedDefaults;
			long secondaryColor = ThemeColorReads.outline((MaterialTheme.Values) $composer.consume(themeKey));
			Shape cardShape = ((MaterialTheme.Values) $composer.consume(themeKey)).getShapes().getMedium();
			DelayTimer indicatorBottomOffset = Dimensions.DEFAULT;
			ContentBrush thickness = BorderStrokes.of(1.0F, ColorPicker.borderColor($composer));
			Surfaces.surface(PaddingCalculator.padding(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), cardShape, secondaryColor, 0L, 0.0F, 0.0F, thickness,
					ComposeLambdaFactory.rememberLambda(-318599669, new SwitchLambda(listener, child, 28, inviterParentName), $composer), $composer, 12582918, 56);
			String string;
			// Each branch opens its own replaceable group with a distinct key, so switching
			// between suggestion and request text never reuses the other branch's slots.
			if (isSuggestion != 0) {
				$composer.startReplaceableGroup(1830136248);
				Gender params = child.gender;
				String template = StringResource.get(R.string.msg_parent_pending_suggestion_message, $composer);
				long[] emptyGroup = ScatterMaps.EMPTY_GROUP;
				ItemRegistry registry = new ItemRegistry();
				// The suggestion message is pluralised by additionalChildCount and gendered by the
				// child.
				registry.put("children", additionalChildCount);
				registry.put("gender", GenderLabels.label(params));
				string = MessageFormatter.format(template, registry, $composer);
				$composer.endReplaceGroup();
			} else {
				String placeholder = "-";
				// When inviterPhone is present, it fills the "parent_name" slot of the request
				// message, not inviterParentName.
				if (inviterPhone != null) {
					$composer.startReplaceableGroup(1830352442);
					Gender params = child.gender;
					String requesterParentName2 = StringResource.get(R.string.msg_parent_pending_request_message, $composer);
					long[] emptyGroup = ScatterMaps.EMPTY_GROUP;
					ItemRegistry childrenWord = new ItemRegistry();
					// A missing relation is shown as "-" so the template slot is never empty.
					childrenWord.put("relation", inviterRelation != null ? inviterRelation.key : placeholder);
					childrenWord.put("parent_name", inviterPhone);
					childrenWord.put("gender", GenderLabels.label(params));
					string = MessageFormatter.format(requesterParentName2, childrenWord, $composer);
					$composer.endReplaceGroup();
				} else {
					$composer.startReplaceableGroup(1830603201);
					Gender params = child.gender;
					String requesterParentName3 = StringResource.get(R.string.msg_parent_pending_request_message_no_name, $composer);
					long[] emptyGroup = ScatterMaps.EMPTY_GROUP;
					ItemRegistry childrenWord2 = new ItemRegistry();
					childrenWord2.put("relation", inviterRelation != null ? inviterRelation.key : placeholder);
					childrenWord2.put("gender", GenderLabels.label(params));
					string = MessageFormatter.format(requesterParentName3, childrenWord2, $composer);
					$composer.endReplaceGroup();
				}
			}
			TextStyles bodyMedium = ((MaterialTheme.Values) $composer.consume(themeKey)).getTypography();
			TextStyles localTypography = DefaultTextStyles.DEFAULT;
			bodyMedium.getClass();
			TextStyle messageText = bodyMedium.bodyMedium;
			Text.text(string, PaddingCalculator.padding(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
					0, null, messageText, $composer, 48, 0, 131068);
			int groupKey;
			int childrenRes;
			// The group key changes together with the resource, keeping the two caption variants
			// in separate slots.
			if (isSuggestion != 0) {
				groupKey = 1028895563;
				childrenRes = R.string.parent_pending_suggestion_children;
			} else {
				groupKey = 1028898536;
				childrenRes = R.string.parent_pending_request_children;
			}
			String profile = LogUtils.stringRes(groupKey, childrenRes, $composer, $composer, false);
			TextStyle caption = ((MaterialTheme.Values) $composer.consume(themeKey)).getTypography().getBodySmall();
			ColorDefaults onSurfaceVariant = ColorDefaults.DEFAULT_CONTENT;
			Text.text(profile, PaddingCalculator.padding(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0L, null, 0L, null, onSurfaceVariant, 0L, null, null, 0L, 0, false, 0, 0,
					null, caption, $composer, 1572912, 0, 131004);
			$composer.endNode();
		} else {
			$composer.skipToGroupEnd();
		}
		ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
		if (endRestartGroup != null) {
			// Re-invokes this function with the same arguments when the scope restarts. It passes
			// the caller's original $changed, not the computed $dirty.
			endRestartGroup.updateScope(new PendingMessageUpdate(requesterParentName, child, inviterParentName, inviterPhone, inviterRelation, additionalChildCount, listener, $changed));
		}
	}

	/**
	 * Shows the full request or suggestion card: title, child selector, send button, and decline
	 * button. A null requesterParentName switches every label to its suggestion variant.
	 */
	public static final void showPendingRequestCard(
		String requesterParentName,
		ChildData child,
		String inviterParentName,
		String inviterPhone,
		Gender inviterGender,
		ParentRelation inviterRelation,
		ItemList children,
		Function1 onSend,
		Function0 onDecline,
		Listener listener,
		Modifier modifier,
		boolean loading,
		Composer $composer,
		int $changed
	) {
		// child, children, onSend, and onDecline must not be null; these calls fail fast
		// otherwise.
		child.getClass();
		children.getClass();
		onSend.getClass();
		onDecline.getClass();
		$composer.startRestartGroup(-235364979);
		int $dirty = $changed | ($composer.changed(requesterParentName) ? 4 : 2) | ($composer.changed(child) ? 32 : 16)
				| ($composer.changed(inviterParentName) ? 256 : 128) | ($composer.changed(inviterPhone) ? 2048 : 1024)
				| ($composer.changed(inviterGender == null ? -1 : inviterGender.ordinal()) ? 16384 : 8192)
				| ($composer.changed(inviterRelation != null ? inviterRelation.ordinal() : -1) ? 131072 : 65536)
				| ($composer.changed(children) ? 1048576 : 524288)
				| ($composer.changedInstance(onSend) ? 8388608 : 4194304)
				| ($composer.changedInstance(onDecline) ? 67108864 : 33554432)
				| ($composer.changedInstance(listener) ? 536870912 : 268435456);
		// loading and modifier use a second mask, because the first mask's 32 bits are already
		// taken by ten parameters.
		int $dirty1 = ($composer.changed(modifier) ? 4 : 2) | ($composer.changed(loading) ? 32 : 16);
		if ($composer.shouldExecute(($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x13) != 18, $dirty & 1)) {
			boolean isSuggestion = requesterParentName == null;
			MeasurePolicy columnMeasurePolicy = AlignmentFactory.columnPolicy(Arrangements.TOP, Alignments.START, $composer, 0);
			long keyHash = $composer.getCompositeKeyHashCode();
			int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
			CompositionLocalMap localValues = $composer.getCurrentCompositionLocalMap();
			Modifier modifierF = ModifierFactory.materialize($composer, modifier);
			UiNodeFactory.COMPANION.getClass();
			$composer.endDefaults();
			if ($composer.getInserting()) {
				$composer.createNode(ComposeUiNode.Companion.getConstructor());
			} else {
				$composer.useNode();
			}
			MultiRoleNodeFactory.set(NodeSetters.SET_MEASURE_POLICY, $composer, columnMeasurePolicy);
			MultiRoleNodeFactory.set(NodeSetters.SET_LOCALS, $composer, localValues);
			Integer hashValue = compositeKeyHash;
			MultiRoleNodeFactory.set(NodeSetters.SET_COMPOSITE_KEY_HASH, $composer, hashValue);
			MultiRoleNodeFactory.rememberInit($composer);
			MultiRoleNodeFactory.set(NodeSetters.SET_MODIFIER, $composer, modifierF);
			String title = buildPendingTitle(requesterParentName, child, inviterPhone, inviterGender, $composer);
			TextStyle titleStyle = ((MaterialTheme.Values) $composer.consume(LocalConfiguration.sharedDefaults)).getTypography().getTitleMedium();
			Text.text(title, null, 0L, null, 0L, null, ColorDefaults.STRONG_CONTENT, 0L, null, new TextAlignment(5), 0L, 0, false, 0, 0, null, titleStyle, $composer, 1572864,
					0, 129982);
			Object[] saveKeys = new Object[0];
			// Isolates the three mask bits for children; the value 1048576 means "changed".
			int childrenBits = $dirty & 0x380000;
			int childrenChanged = childrenBits == 1048576 ? 1 : 0;
			Object selectionInit = $composer.rememberedValue();
			Object empty = ComposerDefaults.EMPTY;
			// The selection initializer is rebuilt when children changes, so rememberSaveable
			// starts again from the new list.
			if (childrenChanged != 0 || selectionInit == empty) {
				selectionInit = new SwitchedSupplier(20, children);
				$composer.updateRememberedValue(selectionInit);
			}
			SnapshotStateSet selection = (SnapshotStateSet) SaveableState.rememberSaveable(0, (Function0) selectionInit, $composer, saveKeys);
			Context context = (Context) $composer.consume(ResourcesKey.LOCAL_CONTEXT);
			int childrenChanged2 = childrenBits == 1048576 ? 1 : 0;
			Object items = $composer.rememberedValue();
			// The selector items are recomputed only when children changes. An empty list reuses a
			// shared empty instance and skips allocating one.
			if (childrenChanged2 != 0 || items == empty) {
				if (children.isEmpty()) {
					ItemList emptyList = EmptyItemLists.EMPTY;
					emptyList.getClass();
					items = emptyList;
				} else {
					ItemList mapped = new ItemList(children.size);
					int capacity = mapped.size + children.size;
					Object[] storage = mapped.content;
					// Grows the backing array once to hold every child before adding, so the loop
					// never resizes.
					if (storage.length < capacity) {
						mapped.resizeStorage(capacity, storage);
					}
					Object[] source = children.content;
					int count = children.size;
					for (int index = 0; index < count; index++) {
						ChildData item = (ChildData) source[index];
						mapped.add(ChildSelector.item(context, item.id, item.name, item.avatar()));
					}
					items = mapped;
				}
				$composer.updateRememberedValue(items);
			}
			ItemList selectorItems = (ItemList) items;
			Modifier base = Modifier.Companion;
			Modifier listModifier = WeightModifiers.weight(1.0F, SizeModifiers.fillMaxWidth(base, 1.0F), true);
			// While loading, the selector and the decline button are disabled. The send button
			// instead takes loading directly to show its own progress state.
			boolean enabled = !loading;
			SelectorListState listState = ListStates.remember($composer);
			ChildSelector.show(selectorItems, listener, selection, listModifier,
					ComposeLambdaFactory.rememberLambda(-978647475, new PendingRequestContent(requesterParentName, child, inviterParentName, inviterPhone, inviterRelation, children, listener), $composer),
					enabled, isSuggestion, 0, listState, null, $composer, $dirty >> 24 & 0x70 | 0x6000, 640);
			Dividers.horizontal(null, 0.0F, 0L, $composer, 0, 7);
			int sendKey;
			int sendRes;
			if (isSuggestion) {
				sendKey = -1661761510;
				sendRes = R.string.parent_pending_suggestion_send;
			} else {
				sendKey = -1661758665;
				sendRes = R.string.parent_pending_request_send;
			}
			String sendLabel = LogUtils.stringRes(sendKey, sendRes, $composer, $composer, false);
			// Detects a change to onSend from its mask bits. Together with the selection identity,
			// this decides when SendAction is recreated.
			boolean onSendChanged = ($dirty & 0x1c00000) == 8388608;
			boolean sendInvalid = $composer.changed(selection) | onSendChanged;
			Object sendAction = $composer.rememberedValue();
			if (sendInvalid || sendAction == empty) {
				sendAction = new SendAction(onSend, selection, 2);
				$composer.updateRememberedValue(sendAction);
			}
			// Send stays disabled until at least one child is selected.
			Buttons.primary(sendLabel, (Function0) sendAction, loading, ButtonModifiers.fullWidth(base, $composer, 3), !selection.isEmpty(), $composer, $dirty1 << 3 & 0x380, 0);
			int declineKey;
			int declineRes;
			if (isSuggestion) {
				declineKey = -1661746563;
				declineRes = R.string.parent_pending_suggestion_decline;
			} else {
				declineKey = -1661743622;
				declineRes = R.string.parent_pending_request_decline;
			}
			Buttons.secondary(LogUtils.stringRes(declineKey, declineRes, $composer, $composer, false), onDecline, ButtonModifiers.fullWidth(base, $composer, 3), enabled, $composer,
					$dirty >> 21 & 0x70, 8);
			$composer.endNode();
		} else {
			$composer.skipToGroupEnd();
		}
		ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.updateScope(new PendingRequestUpdate(requesterParentName, child, inviterParentName, inviterPhone, inviterGender, inviterRelation, children, onSend,
					onDecline, listener, modifier, loading, $changed));
		}
	}

	/**
	 * Builds the card title. A known requester gives the request title. Otherwise a suggested
	 * parentName gives a gendered suggestion title, and if there is no parent either, a generic
	 * suggestion title is used.
	 */
	public static final String buildPendingTitle(
		String requesterParentName,
		ChildData child,
		String parentName,
		Gender parentGender,
		Composer $composer
	) {
		child.getClass();
		String childName = child.name;
		if (requesterParentName != null) {
			$composer.startReplaceableGroup(1499198492);
			String title = StringResource.format(R.string.parent_pending_request_title, new Object[]{ChildNames.displayName(child), requesterParentName}, $composer);
			$composer.endReplaceGroup();
			return title;
		}
		if (parentName != null) {
			$composer.startReplaceableGroup(1499203026);
			String template = StringResource.get(R.string.msg_parent_pending_suggestion_title, $composer);
			long[] emptyGroup = ScatterMaps.EMPTY_GROUP;
			ItemRegistry registry = new ItemRegistry();
			registry.put("parent", parentName);
			// Fails fast if the child has no name, because the template requires it.
			childName.getClass();
			registry.put("child", childName);
			registry.put("child_gender", GenderLabels.label(child.gender));
			registry.put("gender", GenderLabels.label(parentGender));
			String title = MessageFormatter.format(template, registry, $composer);
			$composer.endReplaceGroup();
			return title;
		}
		$composer.startReplaceableGroup(1499209934);
		String title = StringResource.format(R.string.parent_pending_suggestion_title_no_parent, new Object[]{ChildNames.displayName(child), childName}, $composer);
		$composer.endReplaceGroup();
		return title;
	}

	public static TableSchema readTableInfo(final Database database, final String tableName) {
		database.getClass();
		// The table name is wrapped in backticks so that names with spaces or reserved words still
		// parse. A backtick inside the name itself is not escaped.
		final Cursor2 query = database.rawQuery("PRAGMA table_info(`" + tableName + "`)");
		Map of;
		try {
			// A table with no rows in table_info yields an empty column map, not an error, so a
			// missing table comes back with no columns.
			if (query.moveToNext()) {
				final int column = CursorUtils.getColumnIndex(query, "name");
				final int column2 = CursorUtils.getColumnIndex(query, "type");
				final int column3 = CursorUtils.getColumnIndex(query, "notnull");
				final int column4 = CursorUtils.getColumnIndex(query, "pk");
				final int column5 = CursorUtils.getColumnIndex(query, "dflt_value");
				final SerializerMap serializerMap = new SerializerMap();
				do {
					final String text = query.getText(column);
					final String text2 = query.getText(column2);
					boolean notNull;
					if (query.getLong(column3) != 0L) {
						notNull = true;
					} else {
						notNull = false;
					}
					// pk is 0 for a column outside the primary key; otherwise it is the column's
					// 1-based position within the key.
					final int n = (int) query.getLong(column4);
					String text3;
					// An explicit null check keeps a column with no default value as null, so it
					// is never turned into text.
					if (query.isNull(column5)) {
						text3 = null;
					} else {
						text3 = query.getText(column5);
					}
					serializerMap.put(text, new TableColumn(n, 2, text, text2, text3, notNull));
				} while (query.moveToNext());
				of = serializerMap.build();
			} else {
				of = EmptyMaps.EMPTY;
			}
		} catch (final Throwable t) {
			try {
				throw t;
			} finally {
				CursorCloser.closeSafely(query, t);
			}
		}
		CursorCloser.closeSafely(query, null);
		final Cursor2 query2 = database.rawQuery("PRAGMA foreign_key_list(`" + tableName + "`)");
		ResultList foreignKeys;
		try {
			final int column6 = CursorUtils.getColumnIndex(query2, "id");
			final int column7 = CursorUtils.getColumnIndex(query2, "seq");
			final int column8 = CursorUtils.getColumnIndex(query2, "table");
			final int column9 = CursorUtils.getColumnIndex(query2, "on_delete");
			final int column10 = CursorUtils.getColumnIndex(query2, "on_update");
			// All rows are read up front and the cursor is then reset to walk it a second time.
			// Each composite key is assembled from the rows that share its id.
			final Iterable rows = ForeignKeyReader.readRows(query2);
			query2.reset();
			final ResultList list = new ResultList();
			while (query2.moveToNext()) {
				// Only the first row of each foreign key (seq 0) creates an entry. Later rows of
				// the same key contribute only their column pairs through the id match below.
				if (query2.getLong(column7) != 0L) {
					continue;
				}
				final int n2 = (int) query2.getLong(column6);
				final ArrayList list2 = new ArrayList<>();
				final ArrayList list3 = new ArrayList<>();
				final ArrayList list4 = new ArrayList<>();
				for (final Object row : rows) {
					// Rows are gathered in stored order, so fromColumn and toColumn stay paired by
					// position. For a two-column key with id 1, both lists get two entries in the
					// same order.
					if (((ForeignKeyRow) row).id == n2) {
						list4.add(row);
					}
				}
				for (int j = 0, size = list4.size(); j < size; ++j) {
					final Object value = list4.get(j);
					final ForeignKeyRow foreignKeyRow = (ForeignKeyRow) value;
					list2.add(foreignKeyRow.fromColumn);
					list3.add(foreignKeyRow.toColumn);
				}
				list.add(new TableForeignKey(query2.getText(column8), query2.getText(column9), query2.getText(column10), list2, list3));
			}
			foreignKeys = ResultLists.build(list);
		}
		catch (final Throwable t2) {
			try {
				throw t2;
			} finally {
				CursorCloser.closeSafely(query2, t2);
			}
		}
		CursorCloser.closeSafely(query2, null);
		final Cursor2 query3 = database.rawQuery("PRAGMA index_list(`" + tableName + "`)");
		ResultList indices = null;
		try {
			final int column11 = CursorUtils.getColumnIndex(query3, "name");
			final int column12 = CursorUtils.getColumnIndex(query3, "origin");
			final int column13 = CursorUtils.getColumnIndex(query3, "unique");
			boolean hasColumns;
			// Older SQLite versions may lack one of these columns. In that case indices stays
			// null, meaning "unknown", which is different from an empty list.
			if (column11 != -1 && column12 != -1 && column13 != -1) {
				hasColumns = true;
			}
			else {
				hasColumns = false;
			}
			if (hasColumns) {
				final ResultList list5 = new ResultList();
				// a single unreadable index makes the whole index list unknown
				boolean missingIndex = false;
				while (query3.moveToNext()) {
					// Only indices created explicitly with CREATE INDEX (origin "c") are read.
					// Indices that SQLite creates for primary-key or unique constraints are
					// skipped.
					if (!"c".equals(query3.getText(column12))) {
						continue;
					}
					// The index is treated as unique only when the unique column is exactly 1.
					final TableIndex index = ForeignKeyReader.readIndex(database, query3.getText(column11), query3.getLong(column13) == 1L);
					if (index == null) {
						missingIndex = true;
						break;
					}
					list5.add(index);
				}
				// If any index could not be read, indices stays null, so callers must handle a
				// null index list as well as an empty one.
				if (!missingIndex) {
					indices = ResultLists.build(list5);
				}
			}
		}
		catch (final Throwable t3) {
			try {
				throw t3;
			} finally {
				CursorCloser.closeSafely(query3, t3);
			}
		}
		CursorCloser.closeSafely(query3, null);
		return new TableSchema(tableName, of, foreignKeys, indices);
	}
}
