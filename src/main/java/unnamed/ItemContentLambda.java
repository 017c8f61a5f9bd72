/*
 * Renders one row of a lazy list for a given index and picks one of three row kinds by the kind
 * field. Each call gets a scope, the item index, the Composer and the caller's change flags. It
 * folds scope and index changes into dirty flags, then either draws the row or skips to the group
 * end. A drawn row reads its item from the shared ItemList, remembers a callback keyed on the
 * handler and the item, and passes it to a row composable. The action and content fields hold
 * differently typed functions per kind and are cast where they are used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ItemContentLambda implements Function4 {
    /**
     * Kind 0 selects the animated entry row, 1 the suggestion row, and any other value the profile
     * row.
     */
    public final int kind;
    public final ItemList items;
    public final BindingDescriptor action;
    public final BindingDescriptor content;

    /**
     * Always builds a suggestion binder (kind 1); both functions are cast to BindingDescriptor, so
     * an argument of another type fails here with a ClassCastException.
     */
    public ItemContentLambda(final ItemList items, final Function4 action, final Function1 content) {
        this.kind = 1;
        this.items = items;
        this.action = (BindingDescriptor) action;
        this.content = (BindingDescriptor) content;
    }

    /**
     * Content comes before action in this parameter list, the reverse of the field order.
     */
    public ItemContentLambda(final ItemList items, final BindingDescriptor content, final BindingDescriptor action, final int kind) {
        this.kind = kind;
        this.items = items;
        this.content = content;
        this.action = action;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        switch (this.kind) {
            default: {
                return this.bindProfile((LazyItemScope) o, ((Number) o2).intValue(), (Composer) o3, ((Number) o4).intValue());
            }
            case 1: {
                return this.bindSuggestion((LazyItemScope) o, ((Number) o2).intValue(), (Composer) o3, ((Number) o4).intValue());
            }
            case 0: {
                return this.bindAnimatedEntry((AnimatedItemScope) o, ((Number) o2).intValue(), (Composer) o3, ((Number) o4).intValue());
            }
        }
    }

    /**
     * Draws an animated entry: content is the handler given to the visibility callback, and action
     * is passed on to the entry's inner content.
     */
    private Object bindAnimatedEntry(final AnimatedItemScope scope, final int index, final Composer composer, final int changed) {
        final Function1 onEntry = (Function1) this.content;
        // Change flags for the scope and index parameters.
        int dirty;
        // Bits 6 describe the scope. When the caller left them zero, the composer is asked
        // directly and 4 (changed) or 2 (same) is or-ed in. Bits 0x30 play the same role for the
        // index, with 32 or 16.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(scope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The row is skipped only when the masked flags equal 146, meaning bit 0 is clear and the
        // 2, 16 and 128 bits are set. For example, changed 0 with scope and index both unchanged
        // gives dirty 18, and 18 & 0x93 is 18, not 146, so the row still runs.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            final EntryItem entry = (EntryItem) this.items.get(index);
            composer.startReplaceableGroup(-1605968969);
            // The visibility callback is rebuilt when the handler or the entry changed, or when
            // nothing has been remembered yet; otherwise the stored instance is reused across
            // recompositions.
            final boolean invalid = composer.changed(onEntry) | composer.changed(entry);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerDefaults.EMPTY) {
                remembered = new EntryVisibilityLambda(onEntry, entry, 0);
                composer.updateRememberedValue(remembered);
            }
            final Callback visible = (Callback) remembered;
            // Enter and exit use the same spec arguments; only the placement spec also passes an
            // IntPairValue.
            final AnimationSpec enterSpec = AnimationSpecs.specOf(0.0F, 400.0F, null, 5);
            final Map sharedMap = SharedMaps.DEFAULT;
            final AnimationSpec placementSpec = AnimationSpecs.specOf(0.0F, 400.0F, new IntPairValue(4294967297L), 1);
            final AnimationSpec exitSpec = AnimationSpecs.specOf(0.0F, 400.0F, null, 5);
            // The entry's own content is wrapped as a keyed composable lambda and shown through
            // the remembered visibility callback with the three specs.
            AnimatedItems.show(visible, new ItemAnimationSpecs(enterSpec, placementSpec, exitSpec), ComposableLambdas.create(1455733773, new EntryContentLambda(0, entry, (Function1) this.action), composer), composer, 384);
            // Decorations are drawn after the animated content, still inside the replaceable group
            // opened above.
            EntryDecorations.draw(scope, composer);
            composer.endReplaceGroup();
        } else {
            // Nothing relevant changed, so the content emitted on the previous pass is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a suggestion row: a suggestion linked to a user shows the user's details, and one
     * without a user falls back to its phone number.
     */
    private Object bindSuggestion(final LazyItemScope scope, final int index, final Composer composer, final int changed) {
        final Function1 onSelect = (Function1) this.content;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(scope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            final SuggestionEntry entry = (SuggestionEntry) this.items.get(index);
            composer.startReplaceableGroup(-2086881472);
            final ChildData user = entry.user;
            final Suggestion suggestion = entry.suggestion;
            String displayName = suggestion.displayName;
            if (user != null) {
                composer.startReplaceableGroup(-2086762340);
                final SuggestionSender sender = entry.sender;
                String subtitle;
                // With a known sender, the subtitle names who made the suggestion; otherwise it is
                // built from the user's age, birth date and gender.
                if (sender != null) {
                    composer.startReplaceableGroup(-2086669712);
                    subtitle = ResourceUtils.formatString(R.string.suggestion_dialog_suggested_by, new Object[]{sender.displayName()}, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(-2086476117);
                    final Gender gender = user.gender;
                    final String template = ResourceUtils.getString(R.string.msg_birthdate, composer);
                    final long[] emptyGroups = EmptyGroups.DEFAULT;
                    final ArgumentMap arguments = new ArgumentMap();
                    arguments.put("age", user.age());
                    final LocalDate birthDate = user.birthDate;
                    final FormatStyle style = FormatStyle.MEDIUM;
                    // Uses the medium localized date style; birthDate must be non-null here, or
                    // format throws a NullPointerException.
                    final String formattedBirthDate = birthDate.format(DateTimeFormatter.ofLocalizedDate(style));
                    arguments.put("dateOfBirth", formattedBirthDate);
                    arguments.put("gender", GenderFormatter.format(gender));
                    subtitle = MessageFormatter.format(template, arguments, composer);
                    composer.endReplaceGroup();
                }
                // A display name on the suggestion wins; the user's contact name is used only when
                // it is null.
                if (displayName == null) {
                    displayName = Contacts.displayNameOf(user);
                }
                // Here action is a four-argument function that returns the TextLayoutProvider for
                // the user id; it is called with false and flags 48.
                final TextLayoutProvider textLayoutProvider = (TextLayoutProvider) ((Function4) this.action).invoke(user.id, Boolean.FALSE, composer, 48);
                // The select callback is rebuilt when the handler or the entry instance changed,
                // so the row never holds a callback for a stale entry.
                final boolean invalid = composer.changed(onSelect) | composer.changedInstance(entry);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == ComposerDefaults.EMPTY) {
                    remembered = new SuggestionActionLambda(2, onSelect, entry);
                    composer.updateRememberedValue(remembered);
                }
                SuggestionRows.ShowDetailsButton(displayName, subtitle, textLayoutProvider, (Callback) remembered, composer);
                composer.endReplaceGroup();
            } else {
                // Without a user, a missing name shows as a dash and a missing phone as an empty
                // string.
                composer.startReplaceableGroup(-2085839749);
                if (displayName == null) {
                    displayName = "-";
                }
                final String phoneNumber = suggestion.phone;
                String localizeNumber;
                // Each branch opens its own keyed group, even the empty one, so the composer can
                // tell which branch ran on the previous pass.
                if (phoneNumber == null) {
                    composer.startReplaceableGroup(-2085696840);
                    composer.endReplaceGroup();
                    localizeNumber = null;
                } else {
                    composer.startReplaceableGroup(209814121);
                    localizeNumber = PhoneUtil.localizeNumber(phoneNumber, composer);
                    composer.endReplaceGroup();
                }
                if (localizeNumber == null) {
                    localizeNumber = "";
                }
                // With no user there is no layout provider from action, so a fallback provider
                // built with null is passed instead.
                final FallbackTextLayoutProvider placeholder = new FallbackTextLayoutProvider(null);
                final boolean invalid = composer.changed(onSelect) | composer.changedInstance(entry);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == ComposerDefaults.EMPTY) {
                    remembered = new TaskRunner(11, onSelect, entry);
                    composer.updateRememberedValue(remembered);
                }
                SuggestionRows.ShowDetailsButton(displayName, localizeNumber, placeholder, (Callback) remembered, composer);
                composer.endReplaceGroup();
            }
            // Closes the outer group opened before the user check, after whichever branch ran.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a profile row: content maps a profile id to its TextLayoutProvider, and action is the
     * click handler.
     */
    private Object bindProfile(final LazyItemScope scope, final int index, final Composer composer, final int changed) {
        final Function2 onClick = (Function2) this.action;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(scope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            final ProfileItem profile = (ProfileItem) this.items.get(index);
            composer.startReplaceableGroup(979714944);
            // content is invoked as a three-argument function with the profile id, the composer
            // and flags 0.
            final TextLayoutProvider textLayoutProvider = (TextLayoutProvider) ((Function3) this.content).invoke(profile.id, composer, 0);
            final String name = profile.name;
            final Gender gender = profile.gender;
            // The click callback is remembered per handler and profile instance, the same as in
            // the other row kinds.
            final boolean invalid = composer.changed(onClick) | composer.changedInstance(profile);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerDefaults.EMPTY) {
                remembered = new ProfileClickLambda(15, onClick, profile);
                composer.updateRememberedValue(remembered);
            }
            ProfileRow.draw(textLayoutProvider, name, gender, (Function1) remembered, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
