package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.view.Menu;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.dialog.DialogButtonsLayout;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Arrays;
import kotlin.uuid.Uuid;
import kotlin.Unit;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

/*
 * ComposeLambda4's set-aside kinds 0, 1, 3 to 6, 8 to 15 and its default branch (any other kind), and its (Level, Gender,
 * LocalDate, ItemList) constructor (kind 10), set aside: this file stays out of the build.
 * Kind 2 (the private chat's toolbar menu) is back in ComposeLambda4: the chat pane sets it
 * (ChatPaneMenus.kt). Its kind-1 constructor (ContentSlot, out of the build) stands below with kind 10's.
 * ComposeLambda4 is R8's merge of small lambdas; app code creates kind 7 (ProfileComposables3's restart lambda) and
 * kind 16 (CallControlClickListener, SwitchingClickListener). Nothing creates these kinds (every
 * "new ComposeLambda4(" names kind 7 or uses the kind-16 constructor; the kind-1, kind-10 and kind-14 constructors and
 * the (first, second, caseIndex, ...) form have no caller), and each needs more than small mends: 0 ListSection; 1
 * ModifierUtils, ResolvedSpec, StateToggler, a ContentSlot.render form; 2 ContactInfoRecord.enabled (MenuVisibilityUpdater
 * makes the same menu call); 3 ActionData, TitledSection; 4 ProfileSpec, MemberCard; 5 ComposeScopes, AvatarImages,
 * AnnotatedHelper, TextLayoutCallback, HeaderRenderer, Insets and ChildData members; 6 ComposableSingletons,
 * LayoutWeights, NameParts, ColorAlpha, Card, ChipContent, ShapeAnchor, IconLibrary; 8 ActionItem, CommonUtils2,
 * LabelStyle; 9 SpecHolder, Options, RowRenderer; 10 Level, ResolvedSpec and members CanvasHelpers and AppUiHelpers lack;
 * 11 a SettingsComposables.renderHeader form; 12 ComposeWidgets; 13 Selector2; 14 a QuizItem render form; 15 a show
 * form its target lacks; default ErrorPanelListener, ErrorPanel.
 * The lines below are ComposeLambda4.invoke's branches for these kinds and the constructor, unchanged (capture1 to
 * capture4, p1, p2 and i are invoke's locals); ComposeLambda4 throws for these kinds.
 */
final class ComposeLambda4SetAside {
    private ComposeLambda4SetAside() {
    }

    static Object invokeSetAside(ComposeLambda4 lambda, Object p1, Object p2) {
        int i = lambda.caseIndex;
        Object capture2 = lambda.capture2;
        Object capture1 = lambda.capture1;
        Object capture3 = lambda.capture3;
        Object capture4 = lambda.capture4;
        switch (i) {
      case 0: {
        String text = (String) capture1;
        ItemList<CharSequence> itemList = (ItemList) capture2;
        Function1 invokable = (Function1) capture3;
        Modifier modifier = (Modifier) capture4;
        Composer composer = (Composer) p1;
        ListSection.render(text, itemList, invokable, modifier, composer, ChangedFlags.updateChanged(1));
        return Unit.INSTANCE;
      }
      case 1: {
        Modifier modifier = (Modifier) capture4;
        MutableState<Boolean> mutableState = (MutableState) capture1;
        ComposableLambda composeModifier = (ComposableLambda) capture2;
        ContentSlot contentLambda = (ContentSlot) capture3;
        Composer composer = (Composer) p1;
        int changed = ((Integer) p2).intValue();
        // The body runs when bit 0 of the mask is set or when the low two bits are not 2;
        // otherwise the group is skipped. For example, changed = 2 with bit 0 clear skips, while
        // changed = 3 runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          Object rememberedValue = composer.rememberedValue();
          Object emptySlot = Empty.EMPTY;
          // The setter is created once and kept in the slot table, so later recompositions reuse
          // the same instance instead of allocating a new lambda each time.
          if (rememberedValue == emptySlot) {
            rememberedValue = new StateSetter(mutableState, 1);
            composer.updateRememberedValue(rememberedValue);
          }
          Modifier withAction = ModifierUtils.withAction(modifier, (Function1) rememberedValue);
          ResolvedSpec resolveSpec = BoxKt.maybeCachedBoxMeasurePolicy(DimensionTokens.TOP_START, true);
          long compositeKeyHash = composer.getCompositeKeyHashCode();
          // fold the 64-bit key hash into an int
          int keyHash = (int) (compositeKeyHash ^ (compositeKeyHash >>> 32));
          CompositionLocalMap updater = composer.getCurrentCompositionLocalMap();
          Modifier materialized = ComposeNode.materialize(composer, withAction);
          Layout2.measurePolicy.getClass();
          // A node is created only while the composer is inserting; on recomposition the existing
          // node is reused, so the property updates below must keep the same order every time.
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
          } else {
            composer.useNode();
          }
          // The measure policy, updater, key hash and modifier are written to the node in this
          // fixed order, with rememberInit run before the modifier; the same sequence repeats for
          // every nested layout node in this class.
          PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_26, composer, resolveSpec);
          PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_25, composer, updater);
          PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_27, composer, Integer.valueOf(keyHash));
          PainterHelpers.rememberInit(composer);
          PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_24, composer, materialized);
          // The content is emitted inside this node, so it must come before the matching
          // endGroup(true) below.
          composeModifier.invoke(composer, 0);
          Object rememberedToggle = composer.rememberedValue();
          // A second remembered slot, read after the first, so the two must stay in this order to
          // line up with the slot table on recomposition.
          if (rememberedToggle == emptySlot) {
            rememberedToggle = new StateToggler(mutableState, 2);
            composer.updateRememberedValue(rememberedToggle);
          }
          contentLambda.render((Function0) rememberedToggle, composer, 6);
          composer.endNode();
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 3: {
        String text = (String) capture1;
        ActionData actionData = (ActionData) capture2;
        ExpandedState expandedState = (ExpandedState) capture3;
        Modifier modifier = (Modifier) capture4;
        Composer composer = (Composer) p1;
        TitledSection.render(text, actionData, expandedState, modifier, composer, ChangedFlags.updateChanged(1));
        return Unit.INSTANCE;
      }
      case 4: {
        ChildEntry childEntry = (ChildEntry) capture1;
        RowScope rowScope = (RowScope) capture2;
        ProfileSpec profileSpec = (ProfileSpec) capture3;
        Modifier modifier = (Modifier) capture4;
        Composer composer = (Composer) p1;
        MemberCard.render(childEntry, rowScope, profileSpec, modifier, composer, ChangedFlags.updateChanged(1));
        return Unit.INSTANCE;
      }
      case 5: {
        RowScope rowScope = (RowScope) capture1;
        ChildEntry childEntry = (ChildEntry) capture2;
        CharSequence charSequence = (CharSequence) capture3;
        SuspendFunction2 suspendFunction2 = (SuspendFunction2) capture4;
        Composer composer = (Composer) p1;
        int changed = ((Integer) p2).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          // Case 5 nests a row node, then a column node inside it; each is closed by its own
          // endGroup(true) at the end, with the innermost one closed first.
          MeasurePolicy rememberCachedStyle = StyleCache.rememberCachedStyle(Arrangements.START, DimensionTokens.HORIZONTAL_CENTER, composer, 48);
          long compositeKeyHash = composer.getCompositeKeyHashCode();
          int keyHash = (int) (compositeKeyHash ^ (compositeKeyHash >>> 32));
          CompositionLocalMap updater = composer.getCurrentCompositionLocalMap();
          Modifier alignment = Modifier.Companion;
          Modifier materialized = ComposeNode.materialize(composer, alignment);
          Layout2.measurePolicy.getClass();
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
          } else {
            composer.useNode();
          }
          PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_26, composer, rememberCachedStyle);
          PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_25, composer, updater);
          PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_27, composer, Integer.valueOf(keyHash));
          PainterHelpers.rememberInit(composer);
          PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_24, composer, materialized);
          ComposeScopes.current(composer).getClass();
          AvatarImages.render(rowScope, SizeModifiers.size(alignment, 110.0f), null, null, false, composer, 0, 28);
          Modifier padding = PaddingCalculator.padding(new BorderModifierElement(1.0f, true), 4.0f, 0.0f, 8.0f, 0.0f, 10);
          MeasurePolicy rememberHolder = ProvidedValueCache.rememberHolder(Arrangements.TOP, DimensionTokens.VERTICAL_TOP, composer, 0);
          long columnKeyHash = composer.getCompositeKeyHashCode();
          int columnHash = (int) (columnKeyHash ^ (columnKeyHash >>> 32));
          CompositionLocalMap columnUpdater = composer.getCurrentCompositionLocalMap();
          Modifier columnMaterialized = ComposeNode.materialize(composer, padding);
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
          } else {
            composer.useNode();
          }
          PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_26, composer, rememberHolder);
          PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_25, composer, columnUpdater);
          // Inner nodes pass the key hash through encodeAndRelease instead of updateIfChanged plus
          // rememberInit as the outer node does.
          CanvasHelpers.encodeAndRelease(columnHash, composer, MultiRoleNodeFactory.BYTE_27, composer);
          PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_24, composer, columnMaterialized);
          ChildData data = childEntry.data;
          String displayName = Contacts.displayName(data);
          ProvidableCompositionLocal modifier4 = ThemeLocals.LOCAL_THEME;
          RoomTransactor.renderText(displayName, null, 0L, 0L, null, null, null, null, 0, ((MaterialTheme.Values) composer.consume(modifier4)).getTypography().getTitleMedium(), 0L, composer, 0, 0, 458750);
          Gender gender = data.gender;
          String loadString = ResourceUtils.loadString(R.string.msg_birthdate, composer);
          long[] emptyLongs = LongArrays.EMPTY;
          Catalog2 catalog = new Catalog2();
          catalog.put("age", data.age());
          LocalDate localDate = data.birthDate;
          FormatStyle formatStyle = FormatStyle.MEDIUM;
          // birthDate must be non-null, otherwise this check throws before formatting.
          localDate.getClass();
          formatStyle.getClass();
          // MEDIUM gives a short localized date; the result fills the dateOfBirth placeholder of
          // the birthdate string together with age and gender.
          String format = localDate.format(DateTimeFormatter.ofLocalizedDate(formatStyle));
          format.getClass();
          catalog.put("dateOfBirth", format);
          catalog.put("gender", GenderFormatter.formatGender(gender));
          TextView2.render(AnnotatedHelper.buildAnnotated(loadString, catalog, composer), null, ThemeColorReads.onSurface((MaterialTheme.Values) composer.consume(modifier4)), null, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((MaterialTheme.Values) composer.consume(modifier4)).getTypography().getBodyLarge(), composer, 0, 24960, 110586);
          // Both branches open and close a group with a distinct key, so toggling between a null
          // and non-null value keeps the slot table aligned.
          if (charSequence != null) {
            composer.startReplaceableGroup(1423799941);
            String loadFormattedString = ResourceUtils.loadFormattedString(R.string.member_since, new Object[]{charSequence}, composer);
            TextStyle textStyle = ((MaterialTheme.Values) composer.consume(modifier4)).getTypography().getBodyLarge();
            long textColor = ThemeColorReads.onSurface((MaterialTheme.Values) composer.consume(modifier4));
            Modifier topPadding = PaddingCalculator.padding(alignment, 0.0f, 2.0f, 0.0f, 0.0f, 13);
            TextLayoutCallback textLayoutCallback = new TextLayoutCallback(1);
            TextView2.render(loadFormattedString, topPadding, textColor, null, 0L, textLayoutCallback, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, composer, 48, 24576, 114648);
            composer.endReplaceGroup();
          } else {
            composer.startReplaceableGroup(1424232949);
            composer.endReplaceGroup();
          }
          Unit unit;
          // unit records whether trailing content was emitted; null means no function was
          // supplied.
          if (suspendFunction2 == null) {
            composer.startReplaceableGroup(1424256012);
            composer.endReplaceGroup();
            unit = null;
          } else {
            composer.startReplaceableGroup(-1339529579);
            suspendFunction2.invoke(composer, 0);
            composer.endReplaceGroup();
            unit = Unit.INSTANCE;
          }
          // without custom trailing content, show the child's name
          if (unit == null) {
            composer.startReplaceableGroup(-1339529170);
            String name = childEntry.name;
            // The name must be non-null; the check throws before the header is rendered.
            name.getClass();
            HeaderRenderer.render(name, alignment, ((MaterialTheme.Values) composer.consume(modifier4)).getTypography().getBodyLarge(), new Insets(10.0f, 3.0f, 10.0f, 3.0f), composer, 0);
          } else {
            composer.startReplaceableGroup(-1339529728);
          }
          composer.endReplaceGroup();
          // The first close pops the column node and the second pops the row node, in the reverse
          // of the order they were opened.
          composer.endNode();
          composer.endNode();
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 6: {
        String chipText = (String) capture1;
        ClassroomWithMembers classroomWithMembers = (ClassroomWithMembers) capture2;
        String subtitle = (String) capture3;
        Function3 suspendFunction3 = (Function3) capture4;
        Composer composer = (Composer) p1;
        int changed = ((Integer) p2).intValue();
        // Case 6 opens three nodes: an outer column, a row with a surface background, and a
        // weighted text column inside the row.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          MeasurePolicy rememberHolder = ProvidedValueCache.rememberHolder(Arrangements.TOP, DimensionTokens.VERTICAL_TOP, composer, 0);
          long compositeKeyHash = composer.getCompositeKeyHashCode();
          int keyHash = (int) (compositeKeyHash ^ (compositeKeyHash >>> 32));
          CompositionLocalMap updater = composer.getCurrentCompositionLocalMap();
          Modifier alignment = Modifier.Companion;
          Modifier materialized = ComposeNode.materialize(composer, alignment);
          Layout2.measurePolicy.getClass();
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
          } else {
            composer.useNode();
          }
          PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_26, composer, rememberHolder);
          PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_25, composer, updater);
          PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_27, composer, Integer.valueOf(keyHash));
          PainterHelpers.rememberInit(composer);
          PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_24, composer, materialized);
          ProvidableCompositionLocal modifier5 = ThemeLocals.LOCAL_THEME;
          Modifier backgroundColor = ShaderFactory.brushBackground(alignment, ThemeColorReads.surfaceVariant((MaterialTheme.Values) composer.consume(modifier5)), ComposableSingletons.backgroundLambda);
          MeasurePolicy rememberCachedStyle = StyleCache.rememberCachedStyle(Arrangements.START, DimensionTokens.HORIZONTAL_CENTER, composer, 48);
          long rowKeyHash = composer.getCompositeKeyHashCode();
          int rowHash = (int) (rowKeyHash ^ (rowKeyHash >>> 32));
          CompositionLocalMap rowUpdater = composer.getCurrentCompositionLocalMap();
          Modifier rowMaterialized = ComposeNode.materialize(composer, backgroundColor);
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
          } else {
            composer.useNode();
          }
          PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_26, composer, rememberCachedStyle);
          PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_25, composer, rowUpdater);
          CanvasHelpers.encodeAndRelease(rowHash, composer, MultiRoleNodeFactory.BYTE_27, composer);
          PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_24, composer, rowMaterialized);
          Modifier weighted = LayoutWeights.weight(1.0f, PaddingCalculator.padding(PaddingCalculator.paddingSymmetric(alignment, 0.0f, 8.0f, 1), 12.0f, 0.0f, 4.0f, 0.0f, 10), true);
          MeasurePolicy columnHolder = ProvidedValueCache.rememberHolder(Arrangements.TOP, DimensionTokens.VERTICAL_TOP, composer, 0);
          long columnKeyHash = composer.getCompositeKeyHashCode();
          int columnHash = (int) (columnKeyHash ^ (columnKeyHash >>> 32));
          CompositionLocalMap columnUpdater = composer.getCurrentCompositionLocalMap();
          Modifier columnMaterialized = ComposeNode.materialize(composer, weighted);
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
          } else {
            composer.useNode();
          }
          PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_26, composer, columnHolder);
          PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_25, composer, columnUpdater);
          CanvasHelpers.encodeAndRelease(columnHash, composer, MultiRoleNodeFactory.BYTE_27, composer);
          PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_24, composer, columnMaterialized);
          NameParts nameParts = classroomWithMembers.classroom;
          // Shows the two name parts joined as "first - second"; for example "A" and "B" give "A -
          // B".
          RoomTransactor.renderText(String.format("%s - %s", Arrays.copyOf(new Object[]{nameParts.first, nameParts.second}, 2)), null, 0L, 0L, null, null, null, null, 0, ((MaterialTheme.Values) composer.consume(modifier5)).getTypography().getBodySmall(), 0L, composer, 0, 0, 458750);
          TextStyle labelStyle = ((MaterialTheme.Values) composer.consume(modifier5)).getTypography().getLabelLarge();
          RoomTransactor.renderText(subtitle, ColorAlpha.withAlpha(alignment, 0.7f), 0L, 0L, new TextLayoutCallback(1), null, null, null, 0, labelStyle, 0L, composer, 48, 0, 458732);
          // Closes only the text column; the chip is still added to the row, which is closed after
          // it.
          composer.endNode();
          // An empty chip text renders no card, but an empty group is still opened and closed with
          // its own key to keep group positions stable.
          if (chipText.length() > 0) {
            composer.startReplaceableGroup(-2136652067);
            Card.render(PaddingCalculator.padding(alignment, 0.0f, 0.0f, 12.0f, 0.0f, 11), 0L, 0L, ComposeLambdaFactory.create(1280893316, new ChipContent(chipText, 0), composer), composer, 3078, 6);
            composer.endReplaceGroup();
          } else {
            composer.startReplaceableGroup(-2136507917);
            composer.endReplaceGroup();
          }
          composer.endNode();
          Divider.render(null, 0.0f, ThemeColorReads.outlineVariant((MaterialTheme.Values) composer.consume(modifier5)), composer, 0, 3);
          Modifier padding = PaddingCalculator.padding(PaddingCalculator.paddingSymmetric(alignment, 12.0f, 0.0f, 2), 0.0f, 4.0f, 0.0f, 6.0f, 5);
          Modifier aligned = padding.then(new Brush(DimensionTokens.VERTICAL_CENTER));
          Shapes spacing = new Shapes(6.0f, new ShapeAnchor());
          IconLibrary.render(aligned, new Shapes(6.0f, new ShapeAnchor()), spacing, DimensionTokens.HORIZONTAL_CENTER, 0, 3, ComposeLambdaFactory.create(-900520720, new ComposeContentLambda(6, classroomWithMembers, suspendFunction3), composer), composer, 1772976, 16);
          // Closes the outer column opened at the start of this case.
          composer.endNode();
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 8: {
        ActionItem actionItem = (ActionItem) capture1;
        ActionItem actionItem2 = (ActionItem) capture2;
        ActionItem actionItem3 = (ActionItem) capture3;
        Function0 fallback = (Function0) capture4;
        Composer composer = (Composer) p1;
        int changed = ((Integer) p2).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          // The first two actions are optional and each gets its own keyed group whether present
          // or not; the third is always required and a null one throws.
          if (actionItem == null) {
            composer.startReplaceableGroup(-333653973);
            composer.endReplaceGroup();
          } else {
            composer.startReplaceableGroup(-333653972);
            Function0 callback = actionItem.callback;
            // An action's own callback wins; the shared fallback is used only when it has none.
            CommonUtils2.showLabel(actionItem, callback == null ? fallback : callback, null, composer, 0, 4);
            composer.endReplaceGroup();
          }
          if (actionItem2 == null) {
            composer.startReplaceableGroup(-333561717);
            composer.endReplaceGroup();
          } else {
            composer.startReplaceableGroup(-333561716);
            Function0 callback = actionItem2.callback;
            CommonUtils2.showLabel(actionItem2, callback == null ? fallback : callback, null, composer, 0, 4);
            composer.endReplaceGroup();
          }
          Function0 callback = actionItem3.callback;
          CommonUtils2.showLabel(actionItem3, callback == null ? fallback : callback, LabelStyle.DEFAULT, composer, 384, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 9: {
        SpecHolder specHolder = (SpecHolder) capture1;
        Options options = (Options) capture2;
        Function1 invokable = (Function1) capture3;
        Modifier modifier = (Modifier) capture4;
        Composer composer = (Composer) p1;
        RowRenderer.render(specHolder, options, invokable, modifier, composer, ChangedFlags.updateChanged(1));
        return Unit.INSTANCE;
      }
      case 10: {
        Level level = (Level) capture1;
        Gender gender = (Gender) capture3;
        LocalDate localDate = (LocalDate) capture4;
        ItemList itemList = (ItemList) capture2;
        Composer composer = (Composer) p1;
        int changed = ((Integer) p2).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          MeasurePolicy rememberHolder = ProvidedValueCache.rememberHolder(Arrangements.TOP, DimensionTokens.VERTICAL_CENTER, composer, 48);
          long compositeKeyHash = composer.getCompositeKeyHashCode();
          int keyHash = (int) (compositeKeyHash ^ (compositeKeyHash >>> 32));
          CompositionLocalMap updater = composer.getCurrentCompositionLocalMap();
          Modifier alignment = Modifier.Companion;
          Modifier materialized = ComposeNode.materialize(composer, alignment);
          Layout2.measurePolicy.getClass();
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
          } else {
            composer.useNode();
          }
          PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_26, composer, rememberHolder);
          PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_25, composer, updater);
          PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_27, composer, Integer.valueOf(keyHash));
          PainterHelpers.rememberInit(composer);
          PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_24, composer, materialized);
          MeasurePolicy rememberCachedStyle = StyleCache.rememberCachedStyle(Arrangements.START, DimensionTokens.HORIZONTAL_START, composer, 0);
          long rowKeyHash = composer.getCompositeKeyHashCode();
          int rowHash = (int) (rowKeyHash ^ (rowKeyHash >>> 32));
          CompositionLocalMap rowUpdater = composer.getCurrentCompositionLocalMap();
          Modifier rowMaterialized = ComposeNode.materialize(composer, alignment);
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
          } else {
            composer.useNode();
          }
          PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_26, composer, rememberCachedStyle);
          PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_25, composer, rowUpdater);
          CanvasHelpers.encodeAndRelease(rowHash, composer, MultiRoleNodeFactory.BYTE_27, composer);
          PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_24, composer, rowMaterialized);
          MeasurePolicy columnHolder = ProvidedValueCache.rememberHolder(Arrangements.TOP, DimensionTokens.VERTICAL_CENTER, composer, 48);
          long columnKeyHash = composer.getCompositeKeyHashCode();
          int columnHash = (int) (columnKeyHash ^ (columnKeyHash >>> 32));
          CompositionLocalMap columnUpdater = composer.getCurrentCompositionLocalMap();
          Modifier columnMaterialized = ComposeNode.materialize(composer, alignment);
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
          } else {
            composer.useNode();
          }
          PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_26, composer, columnHolder);
          PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_25, composer, columnUpdater);
          CanvasHelpers.encodeAndRelease(columnHash, composer, MultiRoleNodeFactory.BYTE_27, composer);
          PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_24, composer, columnMaterialized);
          // Level and gender must be non-null; the checks throw before the ranking text is chosen.
          level.getClass();
          gender.getClass();
          int ordinal = level.ordinal();
          String genderString;
          // Only ordinal 0 and 1 are handled; any other level fails with an assertion.
          if (ordinal != 0) {
            if (ordinal != 1) {
              throw CanvasHelpers.throwAssertionFailure(-654486176, composer, false);
            }
            composer.startReplaceableGroup(-654484667);
            genderString = GenderFormatter.genderString(gender, R.string.msg_classrooms_quiz_ranking_champion, composer, 0);
            composer.endReplaceGroup();
          } else {
            composer.startReplaceableGroup(-654481311);
            genderString = GenderFormatter.genderString(gender, R.string.msg_classrooms_quiz_ranking_buff, composer, 0);
            composer.endReplaceGroup();
          }
          ProvidableCompositionLocal modifier7 = ThemeLocals.LOCAL_THEME;
          TextStyle headlineStyle = ((MaterialTheme.Values) composer.consume(modifier7)).getTypography().getHeadlineSmall();
          TextView2.render(genderString, null, 0L, null, TextUnitKt.getSp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, composer, 24576, 0, 131054);
          FormatStyle formatStyle = FormatStyle.LONG;
          formatStyle.getClass();
          // localDate must be non-null here, unlike the explicit level and gender checks above;
          // LONG gives the full localized date.
          String format = localDate.format(DateTimeFormatter.ofLocalizedDate(formatStyle));
          format.getClass();
          TextStyle bodyStyle = ((MaterialTheme.Values) composer.consume(modifier7)).getTypography().getBodyLarge();
          TextView2.render(format, null, 0L, null, TextUnitKt.getSp(10), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 24576, 0, 131054);
          composer.endNode();
          // Closes the text column and then the row; the medal box that follows is a sibling of
          // the row inside the outer column.
          composer.endNode();
          ResolvedSpec resolveSpec = BoxKt.maybeCachedBoxMeasurePolicy(DimensionTokens.TOP_START, false);
          long boxKeyHash = composer.getCompositeKeyHashCode();
          int boxHash = (int) (boxKeyHash ^ (boxKeyHash >>> 32));
          CompositionLocalMap boxUpdater = composer.getCurrentCompositionLocalMap();
          Modifier boxMaterialized = ComposeNode.materialize(composer, alignment);
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
          } else {
            composer.useNode();
          }
          PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_26, composer, resolveSpec);
          PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_25, composer, boxUpdater);
          CanvasHelpers.encodeAndRelease(boxHash, composer, MultiRoleNodeFactory.BYTE_27, composer);
          PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_24, composer, boxMaterialized);
          // The loop is wrapped in one replaceable group so a change in the number of medals stays
          // within it.
          composer.startReplaceableGroup(831194268);
          Object[] items = itemList.items;
          // Only the first _size entries are read; the backing array may be longer.
          int size = itemList.size;
          // medals overlap, each shifted 12 further to the right
          for (int index = 0; index < size; index++) {
            MedalLevel medalLevel = (MedalLevel) items[index];
            medalLevel.getClass();
            int medalOrdinal = medalLevel.ordinal();
            ImageVector medalIcon;
            // Ordinals 0 to 3 map to bronze, copper, silver and gold icons; any other value fails
            // and returns null.
            if (medalOrdinal != 0) {
              if (medalOrdinal != 1) {
                if (medalOrdinal != 2) {
                  if (medalOrdinal != 3) {
                    Unreachable.fail();
                    return null;
                  }
                  medalIcon = AppUiHelpers.buildRankingGoldMedalIcon();
                } else {
                  medalIcon = AppUtils3.rankingSilverMedalSmallIcon();
                }
              } else {
                medalIcon = RankingMedals.buildRankingCopperMedalIcon();
              }
            } else {
              medalIcon = RankingIcons.buildRankingBronzeMedalIcon();
            }
            // Example: the third medal (index 2) gets a start padding of 24 at a size of 40, so it
            // overlaps the previous one.
            Scaffold.render(medalIcon, null, SizeModifiers.size(PaddingCalculator.padding(alignment, index * 12, 0.0f, 0.0f, 0.0f, 14), 40.0f), null, null, null, composer, 48, 120);
          }
          composer.endReplaceGroup();
          composer.endNode();
          // Closes the box and then the outermost column, matching the nodes opened at the start
          // of this case.
          composer.endNode();
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 11: {
        RowScope rowScope = (RowScope) capture2;
        String text = (String) capture1;
        Text2 text2 = (Text2) capture3;
        QuizMedal quizMedal = (QuizMedal) capture4;
        Composer composer = (Composer) p1;
        SettingsComposables.renderHeader(rowScope, text, text2, quizMedal, composer, ChangedFlags.updateChanged(1));
        return Unit.INSTANCE;
      }
      case 12: {
        RowScope rowScope = (RowScope) capture1;
        Function0 callback = (Function0) capture2;
        Function0 secondCallback = (Function0) capture3;
        Modifier modifier = (Modifier) capture4;
        Composer composer = (Composer) p1;
        ComposeWidgets.ToggleRow(rowScope, callback, secondCallback, modifier, composer, ChangedFlags.updateChanged(1));
        return Unit.INSTANCE;
      }
      case 13: {
        MutableState<Integer> clickableModifier = (MutableState) capture1;
        MutableState<Integer> filter = (MutableState) capture2;
        Selector2 rememberAndUpdate = (Selector2) capture3;
        SuspendFunction2 navigate = (SuspendFunction2) capture4;
        Integer sound = (Integer) clickableModifier.getValue();
        Integer num = (Integer) filter.getValue();
        // Both pending values are cleared once the selector is no longer selected; navigation
        // fires only if both values were present before clearing.
        if (!rememberAndUpdate.isSelected()) {
          clickableModifier.setValue(null);
          filter.setValue(null);
          if (sound != null && num != null) {
            navigate.invoke(sound, num);
          }
        }
        return Unit.INSTANCE;
      }
      case 14: {
        Painter quizItem = (Painter) capture1;
        Modifier modifier = (Modifier) capture4;
        Alignment horizontal = (Alignment) capture2;
        Shape shape = (Shape) capture3;
        Composer composer = (Composer) p1;
        QuizItemView.render(quizItem, modifier, horizontal, shape, composer, ChangedFlags.updateChanged(3465));
        return Unit.INSTANCE;
      }
      case 15: {
        ItemList<Object> itemList = (ItemList) capture2;
        MutableScatterSet filter = (MutableScatterSet) capture1;
        Rarity rarity = (Rarity) capture3;
        Modifier modifier = (Modifier) capture4;
        Composer composer = (Composer) p1;
        NotificationManagerHelper.show(itemList, filter, rarity, modifier, composer, ChangedFlags.updateChanged(3457));
        return Unit.INSTANCE;
      }
      default: {
        ItemList<Object> itemList = (ItemList) capture2;
        ErrorPanelListener listener = (ErrorPanelListener) capture1;
        Function1 invokable = (Function1) capture3;
        Modifier modifier = (Modifier) capture4;
        Composer composer = (Composer) p1;
        ErrorPanel.render(itemList, listener, invokable, modifier, composer, ChangedFlags.updateChanged(1));
        return Unit.INSTANCE;
      }
    }
  }

  // The set-aside constructor, in a nested class that gives it its name and ComposeLambda4's fields.
  static final class ComposeLambda4 {
    public final int caseIndex;
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;

  /**
   * Builds case 10; note that the item list goes into capture2 and the gender into capture3, not
   * in parameter order.
   */
  public ComposeLambda4(Modifier modifier2, MutableState mutableState, ComposableLambda modifier, ContentSlot contentSlot) {
    this.caseIndex = 1;
    this.capture4 = modifier2;
    this.capture1 = mutableState;
    this.capture2 = modifier;
    this.capture3 = contentSlot;
  }

  public ComposeLambda4(Level level, Gender gender, LocalDate localDate, ItemList itemList) {
    this.caseIndex = 10;
    this.capture1 = level;
    this.capture3 = gender;
    this.capture4 = localDate;
    this.capture2 = itemList;
  }
  }

  /*
   * Kind 7, set aside, lines unchanged: its only creator is ProfileComposables3.ProfileDetails'
   * own restart (no other file calls ProfileDetails), and ProfileComposables3 needs more than small mends
   * (ProfileCallbacks, AxisAlignment, SurfaceHelper, DateOfBirthStep, TemplateEngine, ThemeBundle, ...: missing).
   */
  static Object invokeKind7(Object capture1, Object capture2, Object capture3, Object capture4, Object p1) {
    switch (7) {
      case 7: {
        String text = (String) capture1;
        Gender gender = (Gender) capture2;
        LocalDate localDate = (LocalDate) capture3;
        Long l = (Long) capture4;
        Composer composer = (Composer) p1;
        ProfileComposables3.ProfileDetails(text, gender, localDate, l, composer, ChangedFlags.updateChanged(1));
        return Unit.INSTANCE;
      }
    }
    return null;
  }
}
