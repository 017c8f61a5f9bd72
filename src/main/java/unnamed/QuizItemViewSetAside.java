package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.graphics.Brush;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;

import java.util.ArrayList;
import java.util.Locale;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Set aside, out of the build: the members R8 merged into QuizItemView other than withImageSize
 * (the attachment rows' image url), moved here unchanged: itemsContent and its static initializer,
 * the contacts and invite composables (renderItems, renderInviteDialog, renderContactSearch,
 * renderBadge, renderEmptyPhonebook, renderDetailRow) and the HTTP header helpers (addHeader,
 * buildHeaders, headerName, newHeadersBuilder, headerValue, convertBody, checkHeaderName,
 * checkHeaderValue). Nothing live calls them: the composables are called only by their own
 * restart lambdas and by ListItemRenderer (built by CoroutineTask8) and ScopedFunction (built by
 * MessengerUtils), all out of the build; the header helpers by nothing but KeyedValueDescriptor
 * and MessageItemAdapter, which nothing creates (they are OkHttp's Headers internals). Each needs
 * more than small mends (ComposableLambdaImpl's kinds, Contact, ContactSearch state, Headers
 * builders and Suggestion2 members that nothing shows). Callers name them as QuizItemView.*.
 * Returns with its screen: the contacts invite screen (ListItemRenderer).
 */
final class QuizItemViewSetAside {
    private QuizItemViewSetAside() {
    }

    public final static ComposableLambda itemsContent;

    static {
        ComposableLambdaImpl content = new ComposableLambdaImpl(13);
        itemsContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-427690586, false, content);
    }

    public static final void renderItems(Contact contact, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(341525159);
        // Each parameter takes two bits of the dirty mask: 4 or 2 for contact, 32 or 16 for
        // modifier. A set high bit means the argument changed since the last composition.
        int dirty = changed | (composer.changed(contact) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        // Body runs unless every parameter is known unchanged. 0x13 masks the force bit plus the
        // "changed" bits, and 18 is the all-unchanged pattern.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            MeasurePolicy columnPolicy = ProvidedValueCache.rememberHolder(ViewSupport.colorSpace, DimensionTokens.VERTICAL_TOP,
                    composer, 0);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit compound key into an int by xoring its halves. It is stored on the
            // node so saved state can be matched back to it.
            int hash = (int) (keyHash >>> 32 ^ keyHash);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNode.materializeModifier(composer, modifier);
            Layout2.companion.getClass();
            composer.startReusableNode();
            // A node is created only on first insertion. On recomposition the existing node is
            // reused and only changed properties are set.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            // Policy, locals, key hash and modifier are applied in this order through
            // updateIfChanged, so unchanged values cost no node update.
            PainterHelpers.updateIfChanged(ComposeNodes.SET_MEASURE_POLICY, composer, columnPolicy);
            PainterHelpers.updateIfChanged(ComposeNodes.SET_LOCALS, composer, locals);
            Integer hashValue = hash;
            PainterHelpers.updateIfChanged(ComposeNodes.SET_COMPOSITE_KEY_HASH, composer, hashValue);
            PainterHelpers.finishKeyUpdate(composer);
            PainterHelpers.updateIfChanged(ComposeNodes.SET_MODIFIER, composer, materialized);
            RoomTransactor.text(contact.name, null, 0L, 0L, null, null, null, null, 0, null, 0L, composer, 0, 0,
                    524286);
            // The phone list sits in its own replace group so its length can vary between
            // compositions without shifting the slots around it.
            composer.startReplaceGroup(-1489670341);
            InternalItemList phones = contact.phones;
            Object[] content = phones.content;
            int size = phones.size;

            // Loops over the backing array up to size only. Entries beyond size are not part of
            // the list.
            for (int index = 0; index < size; ++index) {
                TextView2.text(((PhoneNumber) content[index]).number,
                        ComposeUtilsKt.paddingFourSidesOptional(
                                ComposeUtilsKt.paddingSymmetricOptional(Modifier.Companion, 0.0F, 2.0F, 1), 16.0F, 0.0F,
                                0.0F, 0.0F, 14),
                        0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getTypography().getBodySmall(),
                        composer, 48, 0, 131068);
            }

            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        // endRestartGroup is null when nothing read state here. Otherwise the block re-invokes
        // this method with the same arguments when invalidated.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContent(changed, 14, contact, modifier));
        }
    }

    public static final void renderInviteDialog(Contact contact, ApiUserWithPhone to, AvatarSource from,
            Function1 onRefreshInvited, boolean hideModal, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(2087024482);
        // Six parameters at three bits each: contact 4/2, to 32/16, from 256/128, onRefreshInvited
        // 2048/1024, hideModal 16384/8192, modifier 131072/65536.
        int dirty = changed | (composer.changed(contact) ? 4 : 2) | (composer.changed(to) ? 32 : 16)
                | (composer.changed(from) ? 256 : 128) | (composer.changedInstance(onRefreshInvited) ? 2048 : 1024)
                | (composer.changed(hideModal) ? 16384 : 8192) | (composer.changed(modifier) ? 131072 : 65536);
        // 0x12493 selects the force bit and the "changed" bit of each parameter. 74898 is the
        // value when all six are unchanged.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Alignment.Vertical centerVertically = DimensionTokens.verticalCenter;
            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, centerVertically, composer, 48);
            long keyHash = composer.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposeNode.materializeModifier(composer, modifier);
            Layout2.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeNodes.SET_MEASURE_POLICY;
            PainterHelpers.updateIfChanged(setPolicy, composer, rowPolicy);
            Function2 setLocals = ComposeNodes.SET_LOCALS;
            PainterHelpers.updateIfChanged(setLocals, composer, locals);
            Integer hashValue = hash;
            Function2 setKeyHash = ComposeNodes.SET_COMPOSITE_KEY_HASH;
            PainterHelpers.updateIfChanged(setKeyHash, composer, hashValue);
            PainterHelpers.finishKeyUpdate(composer);
            Function2 setModifier = ComposeNodes.SET_MODIFIER;
            PainterHelpers.updateIfChanged(setModifier, composer, rowModifier);
            // Shifting by 6 moves the bits of from (parameter 3) into the first slot, which is
            // what AvatarView.render expects for its first argument.
            AvatarView.render(from, null, 0.0F, 0L, 0L, null, composer, dirty >> 6 & 0xe, 126);
            // The weight makes the text column take the row width left after the avatar and the
            // button.
            Modifier columnModifier = ComposeUtilsKt.paddingFourSidesOptional(new LayoutWeightElement(1.0F, true), 8.0F,
                    0.0F, 4.0F, 0.0F, 10);
            MeasurePolicy columnPolicy = ProvidedValueCache.rememberHolder(ViewSupport.colorSpace, DimensionTokens.VERTICAL_TOP,
                    composer, 0);
            long columnKeyHash = composer.getCompositeKeyHashCode();
            int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposeNode.materializeModifier(composer, columnModifier);
            // Nested column node inside the row. It reuses the same factory and setters and has
            // its own key hash and locals.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            PainterHelpers.updateIfChanged(setPolicy, composer, columnPolicy);
            PainterHelpers.updateIfChanged(setLocals, composer, columnLocals);
            ComposeHelpers.setCompositeKeyHash(columnHash, composer, setKeyHash, composer);
            PainterHelpers.updateIfChanged(setModifier, composer, columnMaterialized);
            RoomTransactor.text(contact.name, null, 0L, 0L, null, null, null, null, 0, null, 0L, composer, 0, 0,
                    524286);
            String details = Formatting.formatContact(to.displayName, to.phone);
            ProvidableCompositionLocal themeKey = ThemeLocals.LOCAL_THEME;
            TextStyle labelStyle = ((MaterialTheme.Values) composer.consume(themeKey)).getTypography().getLabelLarge();
            TextView2.text(details, null, ThemeColorReads.primary((MaterialTheme.Values) composer.consume(themeKey)), null, 0L,
                    new FontStyleValue(1), null, 0L, null, null, 0L, 0, false, 1, 0, null, labelStyle, composer, 0,
                    24576, 114650);
            // Closes the column so the invite button is laid out as a sibling in the row.
            composer.endNode();
            String inviteLabel = StringResources.stringResource(R.string.invite, composer);
            // The click handler is rebuilt only when onRefreshInvited (dirty & 0x1c00 == 2048) or
            // to (dirty & 0x70 == 32) changed, or on first composition.
            int invalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object onInvite = composer.rememberedValue();
            if (invalid != 0 || onInvite == ComposerSlots.EMPTY) {
                onInvite = new InviteAction(9, onRefreshInvited, to);
                composer.updateRememberedValue(onInvite);
            }
            // dirty & 0xe000 forwards the bits of hideModal, which is passed in the button's
            // fourth slot.
            Buttons.primaryButton(inviteLabel, (Function0) onInvite, null, hideModal, composer, dirty & 0xe000, 12);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda3(contact, to, from, onRefreshInvited, hideModal, modifier, changed));
        }
    }

    public static final void renderContactSearch(InternalItemList contacts, MappingLambda2 contactAction,
            Function1 inviteAction, Modifier modifier, boolean enabled, Composer composer, int changed) {
        InternalItemList allContacts = contacts;
        inviteAction.getClass();
        composer.startRestartGroup(729851465);
        // 0xc00 marks modifier as statically known. The composition below always uses
        // Alignment.DEFAULT instead of the passed modifier.
        int dirty = changed | (composer.changed(contacts) ? 4 : 2) | (composer.changedInstance(contactAction) ? 32 : 16)
                | (composer.changedInstance(inviteAction) ? 256 : 128) | 0xc00
                | (composer.changed(enabled) ? 16384 : 8192);
        Modifier usedModifier;
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Locale locale = ((LocaleInfo) composer.consume(Locals.LOCALE)).locale;
            SearchFieldState searchState = SearchStates.rememberSearchState(null, composer, 0, 3);
            // The filtered list is recomputed when contacts changed (dirty & 0xe == 4) or the
            // search text changed.
            boolean invalid = (dirty & 0xe) == 4 | composer.changed(searchState.current().text);
            Object filtered = composer.rememberedValue();
            Object empty = ComposerSlots.EMPTY;
            if (invalid || filtered == empty) {
                CharSequence query = searchState.current().text;
                CharSequence trimmed;
                String trimmedQuery;
                if (query != null && (trimmed = Texts.trim(query)) != null) {
                    trimmedQuery = trimmed.toString();
                } else {
                    trimmedQuery = null;
                }
                // A null, empty or whitespace-only query shows the full contact list unfiltered.
                if (trimmedQuery != null && trimmedQuery.length() != 0) {
                    // The query is lowercased with the composition locale so case-folding follows
                    // the user's language.
                    String lowerQuery = trimmedQuery.toLowerCase(locale);
                    lowerQuery.getClass();
                    // An empty source yields the shared empty list instead of allocating a new
                    // one.
                    if (contacts.size == 0) {
                        InternalItemList emptyList = EmptyLists.EMPTY;
                        emptyList.getClass();
                        filtered = emptyList;
                    } else {
                        InternalItemList matches = new InternalItemList();
                        int size = contacts.size;
                        if (size != 0) {
                            Object[] content = contacts.content;
                            for (int index = 0; index < size; index++) {
                                Object element = content[index];
                                ContactEntry entry = (ContactEntry) element;
                                Contact contact = entry.contact;
                                ApiUserWithPhone user = entry.user;
                                // Matches on the contact name, then on the user's name or phone number
                                if (!Texts.contains(contact.name, lowerQuery, true)) {
                                    // Contacts without a linked user can only match by name.
                                    if (user == null) {
                                        continue;
                                    }
                                    if (!Texts.contains(user.displayName, lowerQuery, true)) {
                                        // The name is checked ignoring case and the phone
                                        // case-sensitively against the lowercased query. A null
                                        // phone number counts as no match.
                                        String number = user.phone.number;
                                        if (number == null || !Texts.contains(number, lowerQuery, false)) {
                                            continue;
                                        }
                                    }
                                }
                                matches.add(element);
                            }
                        }
                        filtered = matches;
                    }
                } else {
                    filtered = allContacts;
                }
                composer.updateRememberedValue(filtered);
            }
            InternalItemList visible = (InternalItemList) filtered;
            Alignment.Horizontal centerHorizontally = DimensionTokens.horizontalCenter;
            MeasurePolicy columnPolicy = ProvidedValueCache.rememberHolder(ViewSupport.colorSpace, centerHorizontally,
                    composer, 48);
            long keyHash = composer.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier base = Modifier.Companion;
            Modifier materialized = ComposeNode.materializeModifier(composer, base);
            Layout2.companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            PainterHelpers.updateIfChanged(ComposeNodes.SET_MEASURE_POLICY, composer, columnPolicy);
            PainterHelpers.updateIfChanged(ComposeNodes.SET_LOCALS, composer, locals);
            Integer hashValue = hash;
            PainterHelpers.updateIfChanged(ComposeNodes.SET_COMPOSITE_KEY_HASH, composer, hashValue);
            PainterHelpers.finishKeyUpdate(composer);
            PainterHelpers.updateIfChanged(ComposeNodes.SET_MODIFIER, composer, materialized);
            HelpText.render(StringResources.stringResource(R.string.invite_contact_help, composer), null, composer, 0);
            Modifier fieldModifier = ComposeUtilsKt.paddingSymmetricOptional(base, 0.0F, 8.0F, 1);
            // The group opened inside groupedPadding is closed right after. These calls must stay
            // paired.
            float horizontalPadding = ReflectionUtils.groupedPadding(1918796959, 1918800298, composer, composer, false);
            composer.endReplaceGroup();
            SearchField.render(searchState, KeyboardModifiers.apply(
                    ComposeUtilsKt.paddingSymmetric(fieldModifier, horizontalPadding, 0.0F), composer, 3), composer, 0,
                    67108860);
            Dividers.divider(null, 0.0F, 0L, composer, 0, 7);
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            // Lazy list content is rebuilt when the visible list, contactAction, inviteAction or
            // enabled changed.
            boolean listInvalid = composer.changed(visible) | (dirty & 0x70) == 32 | (dirty & 0x380) == 256
                    | (dirty & 0xe000) == 16384;
            Object listContent = composer.rememberedValue();
            if (listInvalid || listContent == empty) {
                ContactListContent created = new ContactListContent(visible, contactAction, inviteAction, enabled, 3);
                composer.updateRememberedValue(created);
                listContent = created;
            }
            LazyLists.column(weight, null, null, null, null, null, false, null, (Function1) listContent, composer, 0,
                    510);
            composer.endNode();
            // The restart block gets the modifier actually used, Alignment.DEFAULT, when the body
            // ran. Otherwise it gets the original argument.
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContactSearchRestart(changed, 2, contacts, contactAction, inviteAction, usedModifier,
                    enabled));
        }
    }

    public static final void renderBadge(Painter item, Modifier modifier, long color, Composer composer, int changed) {
        item.getClass();
        composer.startRestartGroup(1765395903);
        // 0x80 marks color as defaulted, and its bits are cleared below once the default is
        // resolved.
        int dirty = changed | (composer.changedInstance(item) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16) | 0x80;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer.startDefaults();
            int adjusted;
            // On a forced restart with valid defaults, the previously resolved color is kept.
            // Otherwise the theme accent color is read.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                adjusted = dirty & ~0x380;
            } else {
                color = ThemeColorReads.tertiary((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME));
                adjusted = dirty & ~0x380;
            }
            composer.endDefaults();
            boolean colorChanged = composer.changed(color);
            Object brush = composer.rememberedValue();
            // The gradient is rebuilt when color changed, or on first composition.
            if (colorChanged || brush == ComposerSlots.EMPTY) {
                long transparent = Color.TRANSPARENT;
                // Goes from transparent at the top to the badge color at the bottom, behind the
                // bottom-centered item.
                brush = NodeOps.verticalGradient(Lists.listOf(new Color[]{new Color(transparent), new Color(color)}));
                composer.updateRememberedValue(brush);
            }
            Brush gradient = (Brush) brush;
            BoxLayout.box(modifier, DimensionTokens.BOTTOM_CENTER, true,
                    Lambdas.composableLambda(-1170432599, new GradientOverlay(16, item, gradient), composer), composer,
                    adjusted >> 3 & 0xe | 0xdb0, 0);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BadgeRestart(item, modifier, color, changed));
        }
    }

    public static final void renderEmptyPhonebook(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-102468346);
        // 6 marks the only parameter as statically known, so the body is skipped only when the
        // whole call is unchanged.
        int dirty = changed | 6;
        Modifier usedModifier;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier base = Modifier.Companion;
            Modifier boxModifier = SizeKt.fillMaxSize(base, 1.0F);
            MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(DimensionTokens.CENTER, false);
            long keyHash = composer.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposeNode.materializeModifier(composer, boxModifier);
            Layout2.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeNodes.SET_MEASURE_POLICY;
            PainterHelpers.updateIfChanged(setPolicy, composer, boxPolicy);
            Function2 setLocals = ComposeNodes.SET_LOCALS;
            PainterHelpers.updateIfChanged(setLocals, composer, locals);
            Integer hashValue = hash;
            Function2 setKeyHash = ComposeNodes.SET_COMPOSITE_KEY_HASH;
            PainterHelpers.updateIfChanged(setKeyHash, composer, hashValue);
            PainterHelpers.finishKeyUpdate(composer);
            Function2 setModifier = ComposeNodes.SET_MODIFIER;
            PainterHelpers.updateIfChanged(setModifier, composer, boxMaterialized);
            Alignment.Horizontal centerHorizontally = DimensionTokens.horizontalCenter;
            MeasurePolicy columnPolicy = ProvidedValueCache.rememberHolder(ViewSupport.colorSpace, centerHorizontally,
                    composer, 48);
            long columnKeyHash = composer.getCompositeKeyHashCode();
            int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposeNode.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            PainterHelpers.updateIfChanged(setPolicy, composer, columnPolicy);
            PainterHelpers.updateIfChanged(setLocals, composer, columnLocals);
            ComposeHelpers.setCompositeKeyHash(columnHash, composer, setKeyHash, composer);
            PainterHelpers.updateIfChanged(setModifier, composer, columnMaterialized);
            // Weights 4 above and 6 below put the image and message slightly above the vertical
            // center.
            Spacers.spacer(composer, ColumnScopeInstance.INSTANCE.weight(base, 4.0F, true));
            Images.image(Icons.emptyPhonebook(), null, SizeModifiers.size(base, 96.0F), null, null, null, composer, 432, 120);
            String message = StringResources.stringResource(R.string.phonebook_empty, composer);
            TextStyle bodyStyle = ((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getTypography().getBodyLarge();
            TextView2.text(message, null, 0L, null, 0L, null, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0,
                    null, bodyStyle, composer, 0, 0, 130046);
            usedModifier = base;
            Spacers.spacer(composer, ColumnScopeInstance.INSTANCE.weight(usedModifier, 6.0F, true));
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EmptyPhonebookRestart(usedModifier, changed, 0));
        }
    }

    public static final void renderDetailRow(Painter item, Modifier modifier, Alignment alignment,
            ContentScale contentScale, Composer composer, int changed) {
        item.getClass();
        composer.startRestartGroup(1141694935);
        int dirty = changed | (composer.changedInstance(item) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        // 0x493 covers the force bit and the bits of item, modifier and alignment. 1170 means all
        // unchanged.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ProvidableCompositionLocal themeKey = ThemeLocals.LOCAL_THEME;
            Images.painterImage(item, null,
                    Backgrounds.background(modifier, ThemeColorReads.surface((MaterialTheme.Values) composer.consume(themeKey)),
                            ((MaterialTheme.Values) composer.consume(themeKey)).getShapes().getMedium()),
                    alignment, contentScale, 0.0F, null, composer, dirty & 0xe | 0x6c38, 96);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DetailRowRestart(item, modifier, alignment, contentScale, changed));
        }
    }

    /**
     * Names and values are stored interleaved. The value is trimmed and the name is stored as
     * given.
     */
    public static final void addHeader(HeadersBuilder builder, String name, String value) {
        builder.getClass();
        value.getClass();
        ArrayList namesAndValues = builder.namesAndValues;
        namesAndValues.add(name);
        namesAndValues.add(Texts.trim(value).toString());
    }

    public static final Headers buildHeaders(HeadersBuilder builder) {
        builder.getClass();
        return new Headers((String[]) builder.namesAndValues.toArray(new String[0]));
    }

    public static final String headerName(Headers headers, int index) {
        headers.getClass();
        // Entry i keeps its name at 2*i and its value at 2*i+1. An index outside the array throws
        // index-out-of-bounds.
        String name = (String) ArrayAccess.getOrNull(index * 2, headers.namesAndValues);
        if (name != null) {
            return name;
        } else {
            ThrowHelper.throwIndexOutOfBounds(ReflectionUtils.concatStringIntChar("name[", index, ']'));
            return null;
        }
    }

    /**
     * Copies the flat name/value array, so editing the builder leaves headers unchanged.
     */
    public static final HeadersBuilder newHeadersBuilder(Headers headers) {
        HeadersBuilder builder = new HeadersBuilder(1, false);
        CollectionUtils.addAll(builder.namesAndValues, headers.namesAndValues);
        return builder;
    }

    public static final String headerValue(Headers headers, int index) {
        headers.getClass();
        String value = (String) ArrayAccess.getOrNull(index * 2 + 1, headers.namesAndValues);
        if (value != null) {
            return value;
        } else {
            ThrowHelper.throwIndexOutOfBounds(ReflectionUtils.concatStringIntChar("value[", index, ']'));
            return null;
        }
    }

    /**
     * Maps each source kind to its request body. Any other subtype is treated as unreachable.
     */
    public static final Suggestion2 convertBody(SuggestionSource source) {
        source.getClass();
        if (source instanceof PhoneSource) {
            PhoneSource phoneSource;
            return new PhoneSuggestion((phoneSource = (PhoneSource) source).phone.normalized(), phoneSource.label);
        }
        if (source instanceof ChildSource) {
            return new ChildSuggestion(((ChildSource) source).ownedChild.toId());
        }
        if (source instanceof ChildContactSource) {
            ChildContactSource childContact;
            return new ChildContactSuggestion((childContact = (ChildContactSource) source).child.id,
                    childContact.contact.details.id);
        }
        if (source instanceof ContactSource) {
            return new ContactSuggestion(((ContactSource) source).contact.info.id);
        }
        if (source instanceof ContactChildSource) {
            ContactChildSource contactChild;
            return new ContactChildSuggestion((contactChild = (ContactChildSource) source).contact.info.id,
                    contactChild.child.id);
        }
        Unreachable.fail();
        return null;
    }

    public static final void checkHeaderName(String name) {
        name.getClass();
        if (name.length() > 0) {
            int length = name.length();
            int index = 0;
            while (index < length) {
                char current = name.charAt(index);
                // Header names allow only visible ASCII, '!' through '~'. Space and control or
                // non-ASCII characters are rejected.
                if ('!' <= current && current < '\u007f') {
                    index++;
                    continue;
                }
                StringBuilder builder = new StringBuilder("Unexpected char 0x");
                FlowRunner.checkRadix(16);
                String hex = Integer.toString(current, 16);
                hex.getClass();
                // The hex code is padded to two digits, so a tab prints as 0x09.
                String message = builder.append(hex.length() < 2 ? "0".concat(hex) : hex).append(" at ").append(index)
                        .append(" in header name: ").append(name).toString();
                throw new IllegalArgumentException(message.toString());
            }
            return;
        }
        // An empty name is rejected before any character check.
        ThrowHelper.throwIllegalArgument("name is empty");
    }

    public static final void checkHeaderValue(String value, String name) {
        value.getClass();
        int length = value.length();
        for (int index = 0; index < length; index++) {
            char current = value.charAt(index);
            // Values allow tab and printable ASCII including space.
            if (current != '\t' && (' ' > current || current >= '\u007f')) {
                StringBuilder builder = new StringBuilder("Unexpected char 0x");
                FlowRunner.checkRadix(16);
                String hex = Integer.toString(current, 16);
                hex.getClass();
                // Values of sensitive headers are left out of the message
                String message = builder.append(hex.length() < 2 ? "0".concat(hex) : hex).append(" at ").append(index)
                        .append(" in ").append(name).append(" value")
                        .append(HeaderRules.isSensitive(name) ? "" : ": ".concat(value)).toString();
                throw new IllegalArgumentException(message.toString());
            }
        }
    }
}
