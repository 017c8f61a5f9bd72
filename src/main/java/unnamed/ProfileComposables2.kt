/*
 * Draws the profile header in Compose by calling the composer directly. showProfileDetails builds
 * a box that holds a card column and an avatar placed over it. Inside the card, a row holds the
 * name block from showBirthdate and an optional QR button, and showAccountIdRow sits below that
 * row. Each composable gathers per-parameter change bits into dirty, skips its body when every
 * parameter reports unchanged, and registers a restart lambda with the same arguments.
 * getDataStoreFile builds a per-store file path under the app's files directory.
 */
@file:OptIn(InternalComposeApi::class)

package unnamed

import android.content.Context
import android.content.res.Resources
import com.garvivel.android.messenger.R
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.ChronoUnit
import kotlin.Unit
import kotlin.time.toDuration
import androidx.compose.foundation.clickable
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.ui.Modifier as ModifierChain
import androidx.compose.foundation.layout.IntrinsicSize as IntrinsicMode
import unnamed.ProfileShareHandler as ResourcesBlock
import androidx.compose.material3.MaterialTheme

/** The avatar the card draws: the Compose State of its image (ImageContent.AsyncImage). */
private typealias AvatarSource = androidx.compose.runtime.State<*>

/**
 * Shows the display name, the birthday or birthdate line and, when [sharedAppsTimestamp] is positive,
 * the "member since" line.
 */
fun showBirthdate(
        displayName: String,
        gender: Gender?,
        birthdate: LocalDate,
        sharedAppsTimestamp: Long,
        mod: ModifierChain,
        composer: UiComposer,
        changed: Int,) {
    // Each parameter owns a group of bits in changed and dirty, starting at bit 1 in steps of
    // three. In each group, 4 means the composer saw a new value and 2 means the same value. When
    // the caller's group in changed is already nonzero, the composer is not asked again.
    composer.startRestartGroup(1105000674)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(displayName)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        // Gender is compared by ordinal, with null mapped to -1, so a null gender differs from
        // every enum constant.
        dirty = dirty or (if (composer.changedInt(gender?.ordinal ?: -1)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(birthdate)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedLong(sharedAppsTimestamp)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(mod)) 16384 else 8192)
    }
    // 0x2493 keeps bit 0 plus each parameter's "same" bit (2, 16, 128, 1024, 8192). The result
    // equals 9362 only when bit 0 is clear and all five parameters are unchanged. For example, a
    // new birthdate sets 256 instead of 128, so the sum loses 128 and the body runs instead of
    // skipToGroupEnd.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        // Column node: a layout node is created on first insertion and reused afterwards, then
        // receives its measure policy, locals, key hash and modifier.
        val columnPolicy = ColumnPolicies.policy(Arrangements.COLUMN_DEFAULT, Alignments.COLUMN_ITEMS, composer, 0)
        val keyHash = Hashes.ofLong(composer.compositeKeyHashCode)
        val locals = composer.currentLocals()
        val materialized = ModifierMaterializer.materialize(composer, mod)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeFactories.LAYOUT)
        } else {
            composer.useNode()
        }
        NodeUpdates.set(NodeSetters.MEASURE_POLICY, composer, columnPolicy)
        NodeUpdates.set(NodeSetters.LOCALS, composer, locals)
        NodeUpdates.set(NodeSetters.KEY_HASH, composer, keyHash)
        NodeUpdates.commitKeyHash(composer)
        NodeUpdates.set(NodeSetters.MODIFIER, composer, materialized)
        val theme = ThemeLocals.THEME
        // dirty and 0xe hands displayName's change bits (bits 1 to 3) to the label as its first
        // parameter's flags.
        Labels.label(displayName, null, 0L, 0L, null, null, null, null, 0,
                (composer.consume(theme) as MaterialTheme.Values).typography.titleMedium, 0L, composer, dirty and 0xe, 0, 458750)
        // today is read once, so the birthday check and the age always see the same date.
        val today = LocalDate.now()
        // until with YEARS counts completed years only, so before this year's anniversary the age
        // is one less than the difference of the year numbers.
        val age = birthdate.until(today, ChronoUnit.YEARS).toInt()
        val text: String
        // Each branch opens its own replace group with a distinct key, so switching between the
        // birthday text and the birthdate text replaces the group's content.
        if (DateFormatting.isBirthday(today, birthdate)) {
            composer.startReplaceGroup(-153578036)
            // On the birthday, the age is the only positional argument of profile_own_birthday.
            text = ComposeStrings.format(R.string.profile_own_birthday, arrayOf<Any>(age), composer)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-153493034)
            // Otherwise msg_birthdate is filled by name with age, dateOfBirth and gender.
            // dateOfBirth uses the default locale's medium date style, and gender comes from
            // GenderArgs.
            val template = ComposeStrings.get(R.string.msg_birthdate, composer)
            val emptySlots = SlotArrays.EMPTY
            val args = ArgMap()
            args.put("age", age)
            val formattedDate = birthdate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
            args.put("dateOfBirth", formattedDate)
            args.put("gender", GenderArgs.of(gender))
            text = MessageTemplates.apply(template, args, composer)
            composer.endGroup(false)
        }
        Texts.basicText(text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                (composer.consume(theme) as MaterialTheme.Values).typography.bodyLarge, composer, 0, 24576, 114686)
        // The member-since line appears only for a positive timestamp. Zero or negative leaves
        // just an empty group with its own key.
        if (sharedAppsTimestamp > 0L) {
            composer.startReplaceGroup(-153075092)
            val context = composer.consume(AndroidLocals.CONTEXT) as Context
            // Elapsed milliseconds from sharedAppsTimestamp to the current wall clock. A timestamp
            // later than now gives a negative value.
            val duration = System.currentTimeMillis() - sharedAppsTimestamp
            val formatting = kotlin.time.Duration
            val durationStr = ComposeStrings.format(R.string.member_since,
                    arrayOf<Any>(DateFormatting.formatElapsed(context, duration.toDuration(TimeUnitKind.MILLISECONDS).inWholeMilliseconds)), composer)
            val style = (composer.consume(theme) as MaterialTheme.Values).typography.bodyLarge
            Labels.label(durationStr, null, ThemeColorReads.onSurfaceVariant(composer.consume(theme) as MaterialTheme.Values), 0L, null, null, null, null, 0,
                    style, 0L, composer, 0, 0, 458746)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-152665706)
            composer.endGroup(false)
        }
        // Closes the column node opened by startReusableNode above.
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    // A non-null scope receives a lambda that reruns this function with the same arguments and
    // changed or 1. With bit 0 set, the 0x2493 check differs from 9362, so the rerun executes the
    // body.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c: UiComposer, _: Int ->
            showBirthdate(displayName, gender, birthdate, sharedAppsTimestamp, mod, c, changed or 1)
        }
    }
}

/**
 * Shows the profile card (name, birthdate, optional QR code button and account id row)
 * with the avatar placed on top of it.
 */
fun showProfileDetails(
        displayName: String,
        gender: Gender?,
        birthdate: LocalDate,
        sharedAppsTimestamp: Long,
        accountId: String,
        avatar: AvatarSource,
        onQrCodeClick: (() -> Unit)?,
        onIdAction: (() -> Unit)?,
        mod: ModifierChain,
        composer: UiComposer,
        changed: Int,) {
    // Uses the same bit layout as showBirthdate, extended to nine parameters. The two callbacks
    // are compared by instance with changedInstance.
    composer.startRestartGroup(1702453361)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(displayName)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInt(gender?.ordinal ?: -1)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(birthdate)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedLong(sharedAppsTimestamp)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(accountId)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(avatar)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onQrCodeClick)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onIdAction)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(mod)) 67108864 else 33554432)
    }
    // 0x2492493 is bit 0 plus each parameter's "same" bit. It equals 38347922 only when bit 0 is
    // clear and all nine parameters report unchanged.
    if (composer.shouldExecute(dirty and 1, (0x2492493 and dirty) != 38347922)) {
        // Outer box node: its children are the card column and the avatar, both positioned by the
        // box.
        val boxAlignment = Alignments.BOX_CONTENT
        ScopedModifiers.obtain(composer)
        // IntrinsicMode.Min sizes the box from its children's minimum intrinsic measurements.
        val outerModifier = IntrinsicSizing.apply(ScopedModifiers.applyTo(mod, composer, 2), IntrinsicMode.Min)
        val boxPolicy = BoxPolicies.policy(boxAlignment, false)
        val keyHash = Hashes.ofLong(composer.compositeKeyHashCode)
        val locals = composer.currentLocals()
        val materialized = ModifierMaterializer.materialize(composer, outerModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = NodeFactories.LAYOUT
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val measurePolicySetter = NodeSetters.MEASURE_POLICY
        NodeUpdates.set(measurePolicySetter, composer, boxPolicy)
        val localsSetter = NodeSetters.LOCALS
        NodeUpdates.set(localsSetter, composer, locals)
        val keyHashSetter = NodeSetters.KEY_HASH
        NodeUpdates.set(keyHashSetter, composer, keyHash)
        NodeUpdates.commitKeyHash(composer)
        val modifierSetter = NodeSetters.MODIFIER
        NodeUpdates.set(modifierSetter, composer, materialized)
        val none = ModifierChain
        // The 128 passed to minSize matches the avatar's requiredSize of 128 below.
        val cardBase = Paddings.padding(Sizing.minSize(Sizing.fillWidth(none, 1.0f), 128.0f, 0.0f, 2), 0.0f, 8.0f, 0.0f, 0.0f, 13)
        val theme = ThemeLocals.THEME
        // The padding is applied after the background, so it stays inside the
        // surfaceContainerHighest area drawn with the theme's medium shape.
        val cardModifier = Paddings.symmetric(
                Paddings.padding(
                        Backgrounds.background(cardBase, ThemeColorReads.surfaceContainerHighest(composer.consume(theme) as MaterialTheme.Values),
                                (composer.consume(theme) as MaterialTheme.Values).shapes.medium),
                        124.0f, 0.0f, 0.0f, 0.0f, 14),
                0.0f, 8.0f, 1)
        val columnPolicy = ColumnPolicies.policy(Arrangements.COLUMN_DEFAULT, Alignments.COLUMN_ITEMS, composer, 0)
        val columnKeyHash = Hashes.ofLong(composer.compositeKeyHashCode)
        val columnLocals = composer.currentLocals()
        val columnModifier = ModifierMaterializer.materialize(composer, cardModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdates.set(measurePolicySetter, composer, columnPolicy)
        NodeUpdates.set(localsSetter, composer, columnLocals)
        KeyHashUpdates.update(columnKeyHash, composer, keyHashSetter, composer)
        NodeUpdates.set(modifierSetter, composer, columnModifier)
        val rowBase = Paddings.padding(none, 4.0f, 0.0f, 0.0f, 0.0f, 14)
        val rowItems = Alignments.ROW_ITEMS
        val rowPolicy = RowPolicies.policy(Arrangements.ROW_DEFAULT, rowItems, composer, 0)
        val rowKeyHash = Hashes.ofLong(composer.compositeKeyHashCode)
        val rowLocals = composer.currentLocals()
        val rowModifier = ModifierMaterializer.materialize(composer, rowBase)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdates.set(measurePolicySetter, composer, rowPolicy)
        NodeUpdates.set(localsSetter, composer, rowLocals)
        KeyHashUpdates.update(rowKeyHash, composer, keyHashSetter, composer)
        NodeUpdates.set(modifierSetter, composer, rowModifier)
        // dirty and 0x1ffe hands the first five parameter pairs straight to showBirthdate, so it
        // does not check them again.
        // A tap on the name opens the last-name screen (DefaultFactory2's EditTextFragment) in a dialog of the profile.
        val nameView = composer.consume(AndroidLocals.LOCAL_VIEW) as android.view.View
        // findFragment needs nameView inside a fragment's view hierarchy and throws
        // IllegalStateException otherwise. The dialog is shown through that fragment's
        // childFragmentManager.
        val nameModifier = WeightElement(1.0f, true).clickable(onClickLabel = nameView.context.getString(R.string.core_last_name_label)) {
            LastNameDialog().show(androidx.fragment.app.FragmentManager.findFragment<androidx.fragment.app.Fragment>(nameView).childFragmentManager, "settings.lastname")
        }
        // dirty and 0x1ffe covers bits 1 to 12, the groups for displayName, gender, birthdate and
        // sharedAppsTimestamp. The modifier group stays zero, so showBirthdate compares
        // nameModifier itself.
        showBirthdate(displayName, gender, birthdate, sharedAppsTimestamp, nameModifier, composer, dirty and 0x1ffe)
        // The QR button exists only when onQrCodeClick is non-null. The else branch keeps an empty
        // group with a distinct key.
        if (onQrCodeClick != null) {
            composer.startReplaceGroup(-94279904)
            val defaultSize = IconButtonSpecs.DEFAULT_SIZE
            val accent = ThemeColorReads.tertiary(composer.consume(theme) as MaterialTheme.Values)
            val contentColorKey = ColorLocals.CONTENT
            val buttonColors = IconButtonSpecs.colors(accent, ContentColors.current(composer), composer)
            val buttonStyle = ButtonStyles.style(54, composer, true)
            // (dirty shr 18) and 0xe moves onQrCodeClick's 524288 or 1048576 down to 2 or 4, the
            // button's first parameter group.
            IconButtons.iconButton(onQrCodeClick,
                    TestTags.tag(Paddings.padding(Paddings.padding(Sizing.size(none, IconButtonSpecs.containerSize()), 0.0f, 8.0f, 0.0f, 0.0f, 13),
                            0.0f, 0.0f, 8.0f, 0.0f, 11)
                            .chain(AlignElement(rowItems)), "profile_qrcode"),
                    false, null, buttonColors, buttonStyle, ProfileIconContents.QR_CODE, composer,
                    ((dirty shr 18) and 0xe) or 0xc00000, 76)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-93015631)
            composer.endGroup(false)
        }
        // Closes the row. The next endGroup(true) closes the card column, and the one after the
        // avatar closes the box.
        composer.endGroup(true)
        // (dirty shr 12) and 0xe turns accountId's 8192 or 16384 into 2 or 4. (dirty shr 18) and
        // 0x70 turns onIdAction's 4194304 or 8388608 into 16 or 32, the callee's second group.
        showAccountIdRow(accountId, onIdAction, null, composer, ((dirty shr 12) and 0xe) or ((dirty shr 18) and 0x70))
        composer.endGroup(true)
        // requiredSize ignores incoming constraints, so the avatar stays 128 dp even where the
        // card is narrower.
        // A tap on the avatar opens the change room.
        val roomContext = composer.consume(AndroidLocals.CONTEXT) as Context
        // The activity is started from the composition's Context, and the click label comes from
        // change_room_title.
        val avatarModifier = Sizing.requiredSize(none, 128.0f).clickable(onClickLabel = roomContext.getString(R.string.change_room_title)) {
            roomContext.startActivity(android.content.Intent(roomContext, com.garvivel.messenger.changeroom.ChangeRoomActivity::class.java))
        }
        val avatarPosition = Alignments.AVATAR_POSITION
        // The avatar is the box's later child, so it is drawn over the card at AVATAR_POSITION.
        // (dirty shr 15) and 0xe passes the avatar's 65536 or 131072 as 2 or 4.
        AvatarViews.avatar(avatar, BoxChildScope.INSTANCE.align(avatarModifier, avatarPosition), null, null, true, composer,
                ((dirty shr 15) and 0xe) or 0x6000, 12)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c: UiComposer, _: Int ->
            showProfileDetails(displayName, gender, birthdate, sharedAppsTimestamp, accountId, avatar, onQrCodeClick,
                    onIdAction, mod, c, changed or 1)
        }
    }
}

/** The profile name's dialog ("settings.lastname"): the settings' last-name screen. */
class LastNameDialog : ScreenDialog() {
    /**
     * The cast throws ClassCastException if DefaultFactory2's result is not a Fragment.
     */
    override fun createScreen(): androidx.fragment.app.Fragment = DefaultFactory2.INSTANCE.invoke() as androidx.fragment.app.Fragment
}

const val NO_FLAGS: Int = 0;

/**
 * Shows the account id with its label and, when [onIdAction] is set, an action button next to it.
 */
fun showAccountIdRow(
        id: String,
        onIdAction: (() -> Unit)?,
        mod: ModifierChain?,
        composer: UiComposer,
        changed: Int,) {
    // Same scheme, with id in bits 1 to 3 and onIdAction in bits 4 to 6.
    composer.startRestartGroup(-353638067)
    val changedId: Int
    if ((changed and 6) == 0) {
        changedId = changed or (if (composer.changed(id)) 4 else 2)
    } else {
        changedId = changed
    }
    // The modifier argument is always flagged as unchanged; the row is laid out with the empty modifier.
    val dirty = (if ((changed and 0x30) == 0) changedId or (if (composer.changedInstance(onIdAction)) 32 else 16) else changedId) or 0x180
    val resolvedMod: ModifierChain?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val rowPolicy = RowPolicies.policy(Arrangements.ROW_DEFAULT, Alignments.ROW_ITEMS, composer, 0)
        val rowHash = composer.compositeKeyHashCode
        // Folds the 64-bit key hash into an Int by xoring its high half into the low half. For
        // example, 0x100000002 gives 0x100000003, and toInt keeps 3.
        val rowKeyHash = (rowHash xor (rowHash ushr 32)).toInt()
        val rowLocals = composer.currentLocals()
        val none = ModifierChain
        val rowModifier = ModifierMaterializer.materialize(composer, none)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = NodeFactories.LAYOUT
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val measurePolicySetter = NodeSetters.MEASURE_POLICY
        NodeUpdates.set(measurePolicySetter, composer, rowPolicy)
        val localsSetter = NodeSetters.LOCALS
        NodeUpdates.set(localsSetter, composer, rowLocals)
        val keyHashSetter = NodeSetters.KEY_HASH
        NodeUpdates.set(keyHashSetter, composer, rowKeyHash)
        NodeUpdates.commitKeyHash(composer)
        val modifierSetter = NodeSetters.MODIFIER
        NodeUpdates.set(modifierSetter, composer, rowModifier)
        val labelItems = Alignments.ID_COLUMN_ITEMS
        val firstLine = LineAnchors.FIRST
        val anchored = LineAnchorElement(firstLine)
        // The label column and the action button both carry LineAnchorElement(firstLine), so the
        // row lines them up on the same anchor.
        val columnPolicy = ColumnPolicies.policy(Arrangements.COLUMN_DEFAULT, labelItems, composer, 48)
        val columnHash = composer.compositeKeyHashCode
        val columnKeyHash = (columnHash xor (columnHash ushr 32)).toInt()
        val columnLocals = composer.currentLocals()
        val columnModifier = ModifierMaterializer.materialize(composer, anchored)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdates.set(measurePolicySetter, composer, columnPolicy)
        NodeUpdates.set(localsSetter, composer, columnLocals)
        KeyHashUpdates.update(columnKeyHash, composer, keyHashSetter, composer)
        NodeUpdates.set(modifierSetter, composer, columnModifier)
        val theme = ThemeLocals.THEME
        // The id is drawn first, with the smaller profile_garvivel_id_label text below it in the
        // same column.
        StyledTexts.styledText(id, null, (composer.consume(theme) as MaterialTheme.Values).typography.bodyLarge, null, composer, 10)
        val label = ComposeStrings.get(R.string.profile_garvivel_id_label, composer)
        val bodyStyle = (composer.consume(theme) as MaterialTheme.Values).typography.bodyLarge
        val labelSize = TextUnits.sp(10)
        val contentColorKey = ColorLocals.CONTENT
        val contentColor = ContentColors.current(composer)
        val defaultLineHeight = LineHeightSpec.DEFAULT
        val position = defaultLineHeight.position
        val trim = defaultLineHeight.trim
        val lineHeight = LineHeightSpec(position, trim, 1)
        // The label style is bodyLarge copied with the current content color, a size of 10 sp,
        // TextSlant(1), and the default line height's position and trim.
        Texts.basicText(label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                TextStyling.copyOf(bodyStyle, contentColor, labelSize, null, TextSlant(1), null, 0L, null, 0L, lineHeight, 15728628),
                composer, 0, 24576, 114686)
        composer.endGroup(true)
        if (onIdAction != null) {
            composer.startReplaceGroup(463438266)
            val resources = composer.consume(AndroidLocals.RESOURCES) as Resources
            val defaultStyles = ButtonStyles.DEFAULTS
            val buttonColors = ButtonColorSet.copy(ButtonColorDefaults.colors(composer), 0L, ContentColors.current(composer), 13)
            resolvedMod = none
            val buttonModifier = Paddings.padding(none, 4.0f, 0.0f, 0.0f, 0.0f, 14).chain(LineAnchorElement(firstLine))
            val resourcesChanged = composer.changedInstance(resources)
            // The ResourcesBlock is built on first composition, while the slot still holds
            // ComposerSlots.EMPTY, or when a different Resources instance arrives. Otherwise the
            // stored one is reused as the button's semantics block.
            var remembered = composer.rememberedValue()
            if (resourcesChanged || remembered === ComposerSlots.EMPTY) {
                remembered = ResourcesBlock(resources, 1)
                composer.updateRememberedValue(remembered)
            }
            // (dirty shr 3) and 0xe moves onIdAction's 16 or 32 down to 2 or 4 for the button's
            // first parameter.
            TextButtons.button(onIdAction,
                    Sizing.minSize(SemanticsModifiers.apply(buttonModifier, false, remembered as (Any?) -> Unit), 28.0f, 0.0f, 2),
                    true, null, buttonColors, EdgePadding(4.0f, 0.0f, 4.0f, 0.0f), ProfileIconContents.ID_ACTION, composer,
                    ((((dirty shr 3) and 0xe) or 0x36000) and 0x3fe) or 0x30c00000, 360)
            composer.endGroup(false)
        } else {
            resolvedMod = none
            composer.startReplaceGroup(464567441)
            composer.endGroup(false)
        }
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
        // A skipped pass hands the caller's mod to the restart lambda, while an executed pass
        // hands it the empty modifier.
        resolvedMod = mod
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c: UiComposer, _: Int ->
            showAccountIdRow(id, onIdAction, resolvedMod, c, changed or 1)
        }
    }
}

/**
 * The path is resolved through applicationContext, so every Context of the app gives the same
 * filesDir, with the file at datastore/<storeName> beneath it.
 */
fun getDataStoreFile(context: Context, storeName: String): File {
    return File(context.applicationContext.filesDir, "datastore/$storeName")
}
