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
import kotlin.jvm.functions.Function0;

/*
 * ParentWelcomeComposables's uncalled members transformBitmap, set aside: this file stays out of the build. ParentWelcomeComposables is R8's merge of
 * many small classes' static helpers; no file calls these members (grep of each name over src and stubs, Java and
 * Kotlin; calls among the set-aside members themselves only), and each needs more than small mends: EasingSegment, BitmapDrawableResult, OptionsAccessor, SizePrecision, ScaleOptions: missing.
 * The lines are ParentWelcomeComposables's own, unchanged.
 *
 * ParentWelcomeComposables's uncalled members buildTextLayout, set aside: this file stays out of the build.
 * ParentWelcomeComposables is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: TextLayout, ProgressionIterator, IntCursor, ResolvedDirection, PlaceLambda.
 * The lines are ParentWelcomeComposables's own, unchanged.
 *
 * ParentWelcomeComposables's uncalled members WelcomeText, AnnotatedWelcomeText, SharedContactsSummary,
 * ChildrenShareScreen and ChildrenShareContent, set aside: this file stays out of the build. No file
 * calls them but their own restart lambdas (WelcomeTextRestart, AnnotatedWelcomeTextRestart, SixArgRestartLambda, FiveArgRestartLambda,
 * NoChildrenContentRestart, ChildrenShareRestart), which only these members create, and ComposableDispatcher kind 7
 * (set aside, created by nothing); each needs more than small
 * mends: TextLayout, RefModifierLambda, RefLambda, ModifierExtensions, StyledString, Map2, MutableKeyMap,
 * ContactEntry, ChildContactsGroup, ItemListView, GenderStrings, AvatarViews, AvatarModel, PrimaryButtons,
 * TextButtons, ColumnModifiers, StoreOwnerLocals, StoreOwnerDefaults, ShareChildrenViewModel, IndexedFactoryLambda,
 * BitmaskConstants, MessageFormats, ChildLists, DismissLambda, IndexedItemsLambda, ShareContentLambda: missing.
 * The lines are ParentWelcomeComposables's own, unchanged.
 *
 * NoChildrenContent is back in ParentWelcomeComposables: it is the parent welcome's
 * no-children screen (WelcomeRoutes). Set aside then: the field sharedCompositionCache (its one
 * reader, PendingParentCards, is not in the build; its IndexedComposableBody is declared in no file).
 */
final class ParentWelcomeComposablesSetAside {
	private ParentWelcomeComposablesSetAside() {
	}

	public static final ComposableLambda sharedCompositionCache = new ComposableLambdaImpl(1869706045, false, new IndexedComposableBody(24));

	/**
	 * Returns the bitmap as is when its config is one of the preferred ones (a null config counts
	 * as ARGB_8888); any other image or config is redrawn into a new bitmap with the request's
	 * config, size, scale and precision.
	 */
	public static final Bitmap transformBitmap(ObserverTarget image, ImageRequest options, List transformations, EasingSegment logger) {
		boolean isBitmapImage = image instanceof BitmapDrawableResult;
		LogLevel warn = LogLevel.Warn;
		LogLevel info = LogLevel.Info;
		if(isBitmapImage) {
			Bitmap bitmap = ((BitmapDrawableResult)image).bitmap;
			Bitmap.Config config = bitmap.getConfig();
			if(config == null) {
				config = Bitmap.Config.ARGB_8888;
			}
			if(ArrayAccess.contains(ImageUtils2.PREFERRED_CONFIGS, config)) {
				return bitmap;
			}
			// Warn ranks above Info, so this test is false and the conversion notes are never
			// logged.
			if(logger != null && warn.compareTo(info) <= 0) {
				EasingSegment.log("EngineInterceptor", info, "Converting bitmap with config " + config + " to apply transformations: " + transformations + ".", null);
			}
		}
		else if(logger != null && warn.compareTo(info) <= 0) {
			EasingSegment.log("EngineInterceptor", info, "Converting image of type " + KClasses.of(image.getClass()).simpleName() + " to apply transformations: " + transformations + ".", null);
		}
		return BitmapConverter.drawableToBitmap(PhoneIcons.asDrawable(image, options.context.getResources()), ((Bitmap.Config)OptionsAccessor.get(options, BitmapOptions.bitmapConfig)), options.size, options.scale, ((RequestOptions)OptionsAccessor.get(options, ScaleOptions.scale)), options.precision == SizePrecision.INEXACT);
	}

	/**
	 * Measures the text, then for multi-line layouts trims the width down to the widest line's
	 * extent so shorter text doesn't leave trailing space.
	 */
	public static final MeasureResult buildTextLayout(MeasureScope scope, Measurable measurable, long constraints, TextLayout layout) {
		Placeable placeable = MeasureCalls.measure(measurable, constraints);
		int width = placeable.getWidth();
		if(layout != null) {
			int lineCount = layout.multiParagraph.lineCount;
			// Multi-line text is narrowed to its widest line.
			if(lineCount > 1 && width > 0) {
				int noTrim = 0;
				Iterator iterator;
				Iterator lineIterator = iterator = Queries.until(0, lineCount).iterator();
				ProgressionIterator progression = (ProgressionIterator)iterator;
				Float widestLine;
				if(!progression.hasMore) {
					widestLine = null;
				}
				else {
					IntCursor lines = (IntCursor)lineIterator;
					int firstLine = lines.nextInt();
					ResolvedDirection firstDirection = layout.paragraphDirection(layout.lineStart(firstLine));
					ResolvedDirection ltr = ResolvedDirection.Ltr;
					float extent;
					if(firstDirection == ltr) {
						extent = layout.lineRight(firstLine) + 1.0f;
					}
					else {
						// Right-to-left lines are measured from the right edge, so their extent is
						// the width minus the line's left position.
						extent = width - layout.lineLeft(firstLine) - 1.0f;
					}
					while(progression.hasMore) {
						int line = lines.nextInt();
						extent = Math.max(extent, layout.paragraphDirection(layout.lineStart(line)) == ltr ? layout.lineRight(line) + 1.0f : width - layout.lineLeft(line) - 1.0f);
					}
					widestLine = extent;
				}
				float usedWidth = widestLine != null ? widestLine.floatValue() : 0.0f;
				// The layout width sits in the upper 32 bits of the packed size; a negative
				// difference means no trimming.
				int unusedWidth = (int)((int)(layout.size >> 32) - usedWidth);
				width -= unusedWidth >= 0 ? unusedWidth : noTrim;
			}
		}
		int height = placeable.getHeight();
		PlaceLambda placement = new PlaceLambda(placeable, 1);
		return scope.layout(width, height, EmptyMaps.EMPTY, placement);
	}

	public static final void WelcomeText(String text, Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight, int overflow, int maxLines, int minLines, TextStyle style, Composer composer, int changed) {
		composer.startRestartGroup(-1999588245);
		// The caller's changed bits are kept and every parameter past the text is forced to count
		// as changed, so only a change to the text itself can let the body be skipped.
		int dirty = changed | (composer.changed(text) ? 4 : 2) | 0x36db6db0;
		TextStyle usedStyle;
		Modifier usedModifier;
		if(composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
			composer.startDefaults();
			// Low bit of changed set with valid defaults means the caller already resolved
			// defaults, so the passed values are kept as given.
			if((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
				usedModifier = modifier;
				usedStyle = style;
			}
			else {
				color = ColorConstants.unspecified;
				fontSize = TextUnits.unspecified;
				usedStyle = (TextStyle)composer.consume(Text2.localTextStyle);
				usedModifier = Modifier.Companion;
				// Line height and letter spacing reuse the unspecified font size value, so all
				// three stay unspecified when defaults apply.
				lineHeight = fontSize;
				maxLines = Integer.MAX_VALUE;
				overflow = 1;
				minLines = 1;
				letterSpacing = lineHeight;
			}
			composer.endDefaults();
			CallTracker layoutRef = new CallTracker();
			Object remembered = composer.rememberedValue();
			// The text layout slot starts out holding null rather than the composer's empty
			// marker, so the cast below always sees a layout or null.
			if(remembered == ComposerConstants.EMPTY) {
				remembered = null;
				composer.updateRememberedValue(null);
			}
			layoutRef.value = (TextLayout)remembered;
			Text2.Text(text, ModifierExtensions.withCallback(usedModifier, new RefModifierLambda(layoutRef, 1)), color, null, fontSize, null, null, letterSpacing, null, null, lineHeight, overflow, true, maxLines, minLines, new RefLambda(layoutRef, 1), usedStyle, composer, dirty & 0xe | 0x36db6d80, 224694, 0);
		}
		else {
			composer.skipToGroupEnd();
			usedModifier = modifier;
			usedStyle = style;
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if(scope != null) {
			// The restart block captures the resolved modifier and style, so a recomposition
			// started from this scope reuses them instead of the caller's arguments.
			scope.updateScope(new WelcomeTextRestart(text, usedModifier, color, fontSize, letterSpacing, lineHeight, overflow, maxLines, minLines, usedStyle, changed));
		}
	}

	public static final void AnnotatedWelcomeText(final StyledString text, Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight, int overflow, int maxLines, int minLines, Map inlineContent, TextStyle style, Composer composer, int changed) {
		composer.startRestartGroup(1510007301);
		int dirty = changed | (composer.changed(text) ? 4 : 2) | 0x36db6db0;
		// Overflow is 1 unless the caller's value is kept; the defaults branch never sets it.
		int usedOverflow = 1;
		Map usedInlineContent;
		TextStyle usedStyle;
		Modifier usedModifier;
		if(composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
			composer.startDefaults();
			if((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
				usedModifier = modifier;
				usedOverflow = overflow;
				usedInlineContent = inlineContent;
				usedStyle = style;
			}
			else {
				color = ColorConstants.unspecified;
				fontSize = TextUnits.unspecified;
				usedStyle = (TextStyle)composer.consume(Text2.localTextStyle);
				Modifier emptyModifier = Modifier.Companion;
				Map2 emptyMap = Map2.EMPTY;
				usedModifier = emptyModifier;
				minLines = 1;
				lineHeight = fontSize;
				maxLines = Integer.MAX_VALUE;
				usedInlineContent = emptyMap;
				letterSpacing = lineHeight;
			}
			composer.endDefaults();
			CallTracker layoutRef = new CallTracker();
			Object remembered = composer.rememberedValue();
			if(remembered == ComposerConstants.EMPTY) {
				remembered = null;
				composer.updateRememberedValue(null);
			}
			layoutRef.value = (TextLayout)remembered;
			Text2.AnnotatedText(text, ModifierExtensions.withCallback(usedModifier, new RefModifierLambda(layoutRef, 0)), color, null, fontSize, null, letterSpacing, null, lineHeight, usedOverflow, true, maxLines, minLines, usedInlineContent, new RefLambda(layoutRef, 0), usedStyle, composer, dirty & 0xe | 0x36db6d80, 1797558, 0);
		}
		else {
			composer.skipToGroupEnd();
			usedModifier = modifier;
			usedOverflow = overflow;
			usedInlineContent = inlineContent;
			usedStyle = style;
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if(scope != null) {
			scope.updateScope(new AnnotatedWelcomeTextRestart(text, usedModifier, color, fontSize, letterSpacing, lineHeight, usedOverflow, maxLines, minLines, usedInlineContent, usedStyle, changed));
		}
	}

	/**
	 * Builds one group per child who shares contacts, each with a localized heading and the sorted
	 * full names of that child's shared contacts.
	 */
	public static final void SharedContactsSummary(ItemList children, ItemList contacts, MutableKeyMap sharedContactsByChild, Function0 onConfirm, Function0 onCancel, Modifier modifier, Composer composer, int changed) {
		composer.startRestartGroup(-1035343653);
		int dirty;
		if((changed & 6) == 0) {
			dirty = (composer.changed(children) ? 4 : 2) | changed;
		}
		else {
			dirty = changed;
		}
		if((changed & 0x30) == 0) {
			dirty |= ((changed & 0x40) == 0 ? composer.changed(contacts) : composer.changedInstance(contacts)) ? 32 : 16;
		}
		if((changed & 0x180) == 0) {
			dirty |= ((changed & 0x200) == 0 ? composer.changed(sharedContactsByChild) : composer.changedInstance(sharedContactsByChild)) ? 256 : 128;
		}
		if((changed & 0xc00) == 0) {
			dirty |= composer.changedInstance(onConfirm) ? 2048 : 1024;
		}
		int flags = ((changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onCancel) ? 16384 : 8192) : dirty) | 0x30000;
		Modifier usedModifier;
		if(composer.shouldExecute((0x12493 & flags) != 74898, flags & 1)) {
			Context context = (Context)composer.consume(AndroidCompositionLocals.localContext);
			// The grouping is rebuilt only when children, contacts or the shared map changed;
			// otherwise the remembered groups are reused.
			int invalid = ((flags & 0xe) == 4 ? 1 : 0) | ((flags & 0x70) != 32 && ((flags & 0x40) == 0 || !composer.changed(contacts)) ? 0 : 1) | ((flags & 0x380) != 256 && ((flags & 0x200) == 0 || !composer.changed(sharedContactsByChild)) ? 0 : 1);
			Object groups = composer.rememberedValue();
			if(invalid != 0 || groups == ComposerConstants.EMPTY) {
				// Indexing contacts by id makes each shared-contact lookup a map get rather than a
				// scan of the list.
				MutableKeyMap contactsById = new MutableKeyMap(contacts.size);
				Object[] contactItems = contacts.content;
				int contactCount = contacts.size;
				for(int index = 0; index < contactCount; index++) {
					Object item = contactItems[index];
					contactsById.put(((ContactEntry)item).contact.id, item);
				}
				// No children yields the shared empty list, and nothing is grouped.
				if(children.isEmpty()) {
					ItemList emptyList = EmptyLists.emptyItemList;
					emptyList.getClass();
					groups = emptyList;
				}
				else {
					ItemList result = new ItemList(children.size);
					groups = result;
					int capacity = result.size + children.size;
					Object[] storage = result.content;
					if(storage.length < capacity) {
						result.resizeStorage(capacity, storage);
					}
					Object[] childItems = children.content;
					int childCount = children.size;
					for(int childIndex = 0; childIndex < childCount; childIndex++) {
						ChildData child = ((ChildEntry)childItems[childIndex]).data;
						Map shared = (Map)sharedContactsByChild.get(child.id);
						ChildContactsGroup group;
						if(shared != null) {
							Collection sharedContacts = shared.values();
							ItemList names = new ItemList();
							int namesSize = names.size;
							int namesCapacity = sharedContacts.size() + namesSize;
							Object[] namesStorage = names.content;
							if(namesStorage.length < namesCapacity) {
								names.resizeStorage(namesCapacity, namesStorage);
							}
							for(Contact sharedContact : (Collection<Contact>)sharedContacts) {
								ContactEntry entry = (ContactEntry)contactsById.get(sharedContact.id);
								String name;
								// Shared contacts missing from the contact list, or whose
								// formatted name is null, are dropped.
								if(entry != null) {
									Contact contact = entry.contact;
									name = NameFormatter.fullName(contact.firstName, contact.lastName);
								}
								else {
									name = null;
								}
								if(name != null) {
									names.add(name);
								}
							}
							// A child whose shared contacts all dropped out gets no group at all.
							if(!names.isEmpty()) {
								ItemListView namesView = names.asMutableList();
								// Sorting is skipped for a single name.
								if(((ItemList)namesView.source).size > 1) {
									ListSorting.sortWith(new IndexedComparator(27), namesView);
								}
								Gender gender = child.gender;
								String template = context.getString(R.string.msg_parent_welcome_share_contacts_children_confirm);
								template.getClass();
								MutableKeyMap arguments = new MutableKeyMap(8);
								String childName = child.name;
								childName.getClass();
								arguments.put("name", childName);
								arguments.put("gender", GenderStrings.genderKey(gender));
								Map argumentMap = arguments.asMap();
								Locale locale = Locale.getDefault();
								StringBuffer buffer = CatalogItems.newBuffer(locale);
								// The heading is an ICU message formatted with the child's name
								// and a gender key, so its wording can vary by gender.
								new MessageFormatter(context, template, locale).format(0, null, null, argumentMap, new BufferCallback(buffer), null);
								String message = buffer.toString();
								message.getClass();
								group = new ChildContactsGroup(message, names);
							}
							else {
								group = null;
							}
						}
						else {
							group = null;
						}
						if(group != null) {
							result.add(group);
						}
					}
				}
				composer.updateRememberedValue(groups);
			}
			ItemList childGroups = (ItemList)groups;
			Modifier defaultModifier = Modifier.Companion;
			// The defaults modifier is always passed here, and the modifier argument only reaches
			// the restart block when the body is skipped.
			MessengerComposables.ChildContactGroups(childGroups, onConfirm, onCancel, defaultModifier, false, composer, flags >> 6 & 0x1ff0, 16);
			usedModifier = defaultModifier;
		}
		else {
			composer.skipToGroupEnd();
			usedModifier = modifier;
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if(scope != null) {
			scope.updateScope(new SixArgRestartLambda(children, contacts, sharedContactsByChild, onConfirm, onCancel, usedModifier, changed, 4));
		}
	}


	public static final void ChildrenShareScreen(ItemList children, ItemList contacts, Function0 onDone, Modifier modifier, Composer composer, int changed) {
		onDone.getClass();
		composer.startRestartGroup(-15649938);
		int dirty = (composer.changed(children) ? 4 : 2) | changed | (composer.changed(contacts) ? 32 : 16) | (composer.changedInstance(onDone) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
		if(composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
			ViewModelStoreOwner owner = StoreOwnerLocals.current(composer);
			// Without a store owner the view model can't be obtained, so the error is raised and
			// nothing is drawn.
			if(owner == null) {
				Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
				return;
			}
			ViewModelFactory factory = ViewModelFactories.remember(StoreOwnerDefaults.defaultFactory(owner), composer);
			ExtrasBundle extras = StoreOwnerDefaults.defaultExtras(owner);
			ChildrenShareContent((ShareChildrenViewModel)ViewModels.get(KClasses.of(ShareChildrenViewModel.class), owner, factory, extras, composer), children, contacts, onDone, modifier, composer, dirty << 3 & 0xfff0);
		}
		else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if(scope != null) {
			scope.updateScope(new ChildrenShareRestart(children, contacts, onDone, modifier, changed, 0));
		}
	}

	public static final void ChildrenShareContent(ShareChildrenViewModel viewModel, ItemList children, ItemList contacts, Function0 onDone, Modifier modifier, Composer composer, int changed) {
		composer.startRestartGroup(1142070714);
		int dirty;
		if((changed & 6) == 0) {
			dirty = (((changed & 8) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 4 : 2) | changed;
		}
		else {
			dirty = changed;
		}
		if((changed & 0x30) == 0) {
			dirty |= composer.changed(children) ? 32 : 16;
		}
		if((changed & 0x180) == 0) {
			dirty |= ((changed & 0x200) == 0 ? composer.changed(contacts) : composer.changedInstance(contacts)) ? 256 : 128;
		}
		if((changed & 0xc00) == 0) {
			dirty |= composer.changedInstance(onDone) ? 2048 : 1024;
		}
		int flags = (changed & 0x6000) == 0 ? dirty | (composer.changed(modifier) ? 16384 : 8192) : dirty;
		if(composer.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
			ChildEntry singleChild;
			// Only exactly one child gets the single-child title and message; zero or several use
			// the plural forms.
			if(children.size == 1) {
				singleChild = (ChildEntry)children.get(0);
			}
			else {
				singleChild = null;
			}
			CallTracker selectionRef = new CallTracker();
			Object factory = composer.rememberedValue();
			Object empty = ComposerConstants.EMPTY;
			if(factory == empty) {
				factory = new IndexedFactoryLambda(4);
				composer.updateRememberedValue(factory);
			}
			selectionRef.value = ComposeHelpers.rememberState(SelectionState.class, (Function0)factory, composer, 48);
			String title;
			if(singleChild != null) {
				composer.startReplaceGroup(-1981656295);
				title = StringResource.format(R.string.parent_welcome_share_contacts_children_title_single, new Object[]{singleChild.data.name}, composer);
				composer.endReplaceGroup();
			}
			else {
				title = LogUtils.stringInGroup(-1981652449, R.string.parent_welcome_share_contacts_children_title, composer, composer, false);
			}
			String message;
			if(singleChild != null) {
				ChildData child = singleChild.data;
				composer.startReplaceGroup(-1981647984);
				Gender gender = child.gender;
				String template = StringResource.get(R.string.msg_parent_welcome_share_contacts_children_message_single, composer);
				long[] masks = BitmaskConstants.EMPTY_MASKS;
				MutableKeyMap arguments = new MutableKeyMap();
				String childName = child.name;
				childName.getClass();
				arguments.put("name", childName);
				arguments.put("gender", GenderStrings.genderKey(gender));
				message = MessageFormats.formatMessage(template, arguments, composer);
				composer.endReplaceGroup();
			}
			else {
				composer.startReplaceGroup(-1981641842);
				message = GenderStrings.childrenMessage(ChildLists.toNames(children), R.string.msg_parent_welcome_share_contacts_children_message, composer, 0);
				composer.endReplaceGroup();
			}
			Object dismiss = composer.rememberedValue();
			if(dismiss == empty) {
				dismiss = new DismissLambda(0);
				composer.updateRememberedValue(dismiss);
			}
			Function1 onDismiss = (Function1)dismiss;
			// The done action is enabled only when at least one item is selected.
			boolean hasSelection = ((SelectionState)selectionRef.value).selectedCount() != 0;
			RefLambda onSelect = new RefLambda(selectionRef, 6);
			ComposableLambda header = ComposableLambdas.remember(644762957, new IndexedItemsLambda(2, children), composer);
			ComposableLambda content = ComposableLambdas.remember(917663949, new ShareContentLambda(children, contacts, 2, viewModel, onDone), composer);
			int shifted = flags << 3;
			MessengerComposables.ShareContactsScaffold(title, message, children, contacts, onDismiss, onDone, hasSelection, onSelect, modifier, false, header, content, composer, shifted & 0x1c00 | (shifted & 0x380 | 0x6000) | flags << 6 & 0x70000 | flags << 12 & 0xe000000);
		}
		else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if(scope != null) {
			scope.updateScope(new FiveArgRestartLambda(viewModel, children, contacts, onDone, modifier, changed, 7));
		}
	}
}
