/*
 * Holds the view-model-scoped object graph that Hilt's HiltViewModelFactory queries. The
 * constructor creates one ComponentFactory2 per index and gives each the app-wide container, the
 * ActivityRetainedComponentImpl holder, this component and its index. Indexes 2, 3, 103 and 118
 * are wrapped providers for shared bindings, and indexes 145 to 147 have no factory.
 * getHiltViewModelMap pairs each factory with the class name at the same position in VIEW_MODELS
 * and keeps only the non-null names; viewModelKeys builds the matching key set from VIEW_MODELS
 * alone. Three helper methods build LaunchParams, UploadManager and CatalogResult directly from
 * services on the app-wide container, a new object per call.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import android.content.Context;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.components.ViewModelComponent;

public final class AppComponent implements ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
	/**
	 * The app-wide ServiceContainer. It is handed to every factory and read directly by
	 * newSessionHelper, newUploadManager and newAttachmentHelper.
	 */
	public final ServiceContainer appScope;
	/**
	 * Index 0; its VIEW_MODELS slot is unnamed.ContextViewModel, the first entry that Hilt's map
	 * exposes.
	 */
	public final ComponentFactory2 factory0;
	/**
	 * Index 1 has a factory but a null VIEW_MODELS slot, so getHiltViewModelMap leaves it out of
	 * Hilt's map. The same holds for every factory whose slot is null.
	 */
	public final ComponentFactory2 factory1;
	/**
	 * Declared as Provider2 because the field holds the wrapper returned by
	 * ScopedProviders.scoped, not the ComponentFactory2 itself. Slot 2 is null in both arrays of
	 * getHiltViewModelMap.
	 */
	public final Provider2 lazyFactory2;
	public final Provider2 lazyFactory3;
	public final ComponentFactory2 factory4;
	public final ComponentFactory2 factory5;
	public final ComponentFactory2 factory6;
	public final ComponentFactory2 factory7;
	public final ComponentFactory2 factory8;
	public final ComponentFactory2 factory9;
	public final ComponentFactory2 factory10;
	public final ComponentFactory2 factory11;
	public final ComponentFactory2 factory12;
	public final ComponentFactory2 factory13;
	public final ComponentFactory2 factory14;
	public final ComponentFactory2 factory15;
	public final ComponentFactory2 factory16;
	public final ComponentFactory2 factory17;
	public final ComponentFactory2 factory18;
	public final ComponentFactory2 factory19;
	public final ComponentFactory2 factory20;
	public final ComponentFactory2 factory21;
	public final ComponentFactory2 factory22;
	public final ComponentFactory2 factory23;
	public final ComponentFactory2 factory24;
	public final ComponentFactory2 factory25;
	public final ComponentFactory2 factory26;
	public final ComponentFactory2 factory27;
	public final ComponentFactory2 factory28;
	public final ComponentFactory2 factory29;
	public final ComponentFactory2 factory30;
	public final ComponentFactory2 factory31;
	public final ComponentFactory2 factory32;
	public final ComponentFactory2 factory33;
	public final ComponentFactory2 factory34;
	public final ComponentFactory2 factory35;
	public final ComponentFactory2 factory36;
	public final ComponentFactory2 factory37;
	public final ComponentFactory2 factory38;
	public final ComponentFactory2 factory39;
	public final ComponentFactory2 factory40;
	public final ComponentFactory2 factory41;
	public final ComponentFactory2 factory42;
	public final ComponentFactory2 factory43;
	public final ComponentFactory2 factory44;
	public final ComponentFactory2 factory45;
	public final ComponentFactory2 factory46;
	public final ComponentFactory2 factory47;
	public final ComponentFactory2 factory48;
	public final ComponentFactory2 factory49;
	public final ComponentFactory2 factory50;
	public final ComponentFactory2 factory51;
	public final ComponentFactory2 factory52;
	public final ComponentFactory2 factory53;
	public final ComponentFactory2 factory54;
	public final ComponentFactory2 factory55;
	public final ComponentFactory2 factory56;
	public final ComponentFactory2 factory57;
	public final ComponentFactory2 factory58;
	public final ComponentFactory2 factory59;
	public final ComponentFactory2 factory60;
	public final ComponentFactory2 factory61;
	public final ComponentFactory2 factory62;
	public final ComponentFactory2 factory63;
	public final ComponentFactory2 factory64;
	public final ComponentFactory2 factory65;
	public final ComponentFactory2 factory66;
	public final ComponentFactory2 factory67;
	public final ComponentFactory2 factory68;
	public final ComponentFactory2 factory69;
	public final ComponentFactory2 factory70;
	public final ComponentFactory2 factory71;
	public final ComponentFactory2 factory72;
	public final ComponentFactory2 factory73;
	public final ComponentFactory2 factory74;
	public final ComponentFactory2 factory75;
	public final ComponentFactory2 factory76;
	public final ComponentFactory2 factory77;
	public final ComponentFactory2 factory78;
	public final ComponentFactory2 factory79;
	public final ComponentFactory2 factory80;
	public final ComponentFactory2 factory81;
	public final ComponentFactory2 factory82;
	public final ComponentFactory2 factory83;
	public final ComponentFactory2 factory84;
	public final ComponentFactory2 factory85;
	public final ComponentFactory2 factory86;
	public final ComponentFactory2 factory87;
	public final ComponentFactory2 factory88;
	public final ComponentFactory2 factory89;
	public final ComponentFactory2 factory90;
	public final ComponentFactory2 factory91;
	public final ComponentFactory2 factory92;
	public final ComponentFactory2 factory93;
	public final ComponentFactory2 factory94;
	public final ComponentFactory2 factory95;
	public final ComponentFactory2 factory96;
	public final ComponentFactory2 factory97;
	public final ComponentFactory2 factory98;
	public final ComponentFactory2 factory99;
	public final ComponentFactory2 factory100;
	public final ComponentFactory2 factory101;
	public final ComponentFactory2 factory102;
	/**
	 * Like lazyFactory2, this holds a ScopedProviders.scoped wrapper. Index 103 is null in both
	 * arrays, so Hilt's map never includes it.
	 */
	public final Provider2 lazyFactory103;
	public final ComponentFactory2 factory104;
	public final ComponentFactory2 factory105;
	public final ComponentFactory2 factory106;
	public final ComponentFactory2 factory107;
	public final ComponentFactory2 factory108;
	public final ComponentFactory2 factory109;
	public final ComponentFactory2 factory110;
	public final ComponentFactory2 factory111;
	public final ComponentFactory2 factory112;
	public final ComponentFactory2 factory113;
	public final ComponentFactory2 factory114;
	public final ComponentFactory2 factory115;
	public final ComponentFactory2 factory116;
	public final ComponentFactory2 factory117;
	public final Provider2 lazyFactory118;
	public final ComponentFactory2 factory119;
	public final ComponentFactory2 factory120;
	public final ComponentFactory2 factory121;
	public final ComponentFactory2 factory122;
	public final ComponentFactory2 factory123;
	public final ComponentFactory2 factory124;
	public final ComponentFactory2 factory125;
	public final ComponentFactory2 factory126;
	public final ComponentFactory2 factory127;
	public final ComponentFactory2 factory128;
	public final ComponentFactory2 factory129;
	public final ComponentFactory2 factory130;
	public final ComponentFactory2 factory131;
	public final ComponentFactory2 factory132;
	public final ComponentFactory2 factory133;
	public final ComponentFactory2 factory134;
	public final ComponentFactory2 factory135;
	public final ComponentFactory2 factory136;
	public final ComponentFactory2 factory137;
	public final ComponentFactory2 factory138;
	public final ComponentFactory2 factory139;
	public final ComponentFactory2 factory140;
	public final ComponentFactory2 factory141;
	public final ComponentFactory2 factory142;
	public final ComponentFactory2 factory143;
	public final ComponentFactory2 factory144;
	/**
	 * The numbering jumps from 144 to 148. Indexes 145 to 147 have no field, and
	 * getHiltViewModelMap and VIEW_MODELS both hold null in those slots.
	 */
	public final ComponentFactory2 factory148;
	public final ComponentFactory2 factory149;
	public final ComponentFactory2 factory150;
	public final ComponentFactory2 factory151;
	public final SavedStateHandle appContext;

	/**
	 * holder is not stored on this component; it reaches the graph only as a constructor argument
	 * of each ComponentFactory2. Every factory gets the same trailing argument, 1.
	 */
	public AppComponent(ServiceContainer appScope, ActivityRetainedComponentImpl holder, SavedStateHandle appContext) {
		super();
		this.appScope = appScope;
		this.appContext = appContext;
		this.factory0 = new ComponentFactory2(appScope, holder, this, 0, 1);
		// Fields are assigned in the order written: lazyFactory3 before lazyFactory2 and factory1,
		// and later lazyFactory103 before factory102. Each factory receives this while the
		// constructor is still running, so any field assigned after it is still null at that
		// moment.
		this.lazyFactory3 = ScopedProviders.scoped(new ComponentFactory2(appScope, holder, this, 3, 1));
		this.lazyFactory2 = ScopedProviders.scoped(new ComponentFactory2(appScope, holder, this, 2, 1));
		this.factory1 = new ComponentFactory2(appScope, holder, this, 1, 1);
		this.factory4 = new ComponentFactory2(appScope, holder, this, 4, 1);
		this.factory5 = new ComponentFactory2(appScope, holder, this, 5, 1);
		this.factory6 = new ComponentFactory2(appScope, holder, this, 6, 1);
		this.factory7 = new ComponentFactory2(appScope, holder, this, 7, 1);
		this.factory8 = new ComponentFactory2(appScope, holder, this, 8, 1);
		this.factory9 = new ComponentFactory2(appScope, holder, this, 9, 1);
		this.factory10 = new ComponentFactory2(appScope, holder, this, 10, 1);
		this.factory11 = new ComponentFactory2(appScope, holder, this, 11, 1);
		this.factory12 = new ComponentFactory2(appScope, holder, this, 12, 1);
		this.factory13 = new ComponentFactory2(appScope, holder, this, 13, 1);
		this.factory14 = new ComponentFactory2(appScope, holder, this, 14, 1);
		this.factory15 = new ComponentFactory2(appScope, holder, this, 15, 1);
		this.factory16 = new ComponentFactory2(appScope, holder, this, 16, 1);
		this.factory17 = new ComponentFactory2(appScope, holder, this, 17, 1);
		this.factory18 = new ComponentFactory2(appScope, holder, this, 18, 1);
		this.factory19 = new ComponentFactory2(appScope, holder, this, 19, 1);
		this.factory20 = new ComponentFactory2(appScope, holder, this, 20, 1);
		this.factory21 = new ComponentFactory2(appScope, holder, this, 21, 1);
		this.factory22 = new ComponentFactory2(appScope, holder, this, 22, 1);
		this.factory23 = new ComponentFactory2(appScope, holder, this, 23, 1);
		this.factory24 = new ComponentFactory2(appScope, holder, this, 24, 1);
		this.factory25 = new ComponentFactory2(appScope, holder, this, 25, 1);
		this.factory26 = new ComponentFactory2(appScope, holder, this, 26, 1);
		this.factory27 = new ComponentFactory2(appScope, holder, this, 27, 1);
		this.factory28 = new ComponentFactory2(appScope, holder, this, 28, 1);
		this.factory29 = new ComponentFactory2(appScope, holder, this, 29, 1);
		this.factory30 = new ComponentFactory2(appScope, holder, this, 30, 1);
		this.factory31 = new ComponentFactory2(appScope, holder, this, 31, 1);
		this.factory32 = new ComponentFactory2(appScope, holder, this, 32, 1);
		this.factory33 = new ComponentFactory2(appScope, holder, this, 33, 1);
		this.factory34 = new ComponentFactory2(appScope, holder, this, 34, 1);
		this.factory35 = new ComponentFactory2(appScope, holder, this, 35, 1);
		this.factory36 = new ComponentFactory2(appScope, holder, this, 36, 1);
		this.factory37 = new ComponentFactory2(appScope, holder, this, 37, 1);
		this.factory38 = new ComponentFactory2(appScope, holder, this, 38, 1);
		this.factory39 = new ComponentFactory2(appScope, holder, this, 39, 1);
		this.factory40 = new ComponentFactory2(appScope, holder, this, 40, 1);
		this.factory41 = new ComponentFactory2(appScope, holder, this, 41, 1);
		this.factory42 = new ComponentFactory2(appScope, holder, this, 42, 1);
		this.factory43 = new ComponentFactory2(appScope, holder, this, 43, 1);
		this.factory44 = new ComponentFactory2(appScope, holder, this, 44, 1);
		this.factory45 = new ComponentFactory2(appScope, holder, this, 45, 1);
		this.factory46 = new ComponentFactory2(appScope, holder, this, 46, 1);
		this.factory47 = new ComponentFactory2(appScope, holder, this, 47, 1);
		this.factory48 = new ComponentFactory2(appScope, holder, this, 48, 1);
		this.factory49 = new ComponentFactory2(appScope, holder, this, 49, 1);
		this.factory50 = new ComponentFactory2(appScope, holder, this, 50, 1);
		this.factory51 = new ComponentFactory2(appScope, holder, this, 51, 1);
		this.factory52 = new ComponentFactory2(appScope, holder, this, 52, 1);
		this.factory53 = new ComponentFactory2(appScope, holder, this, 53, 1);
		this.factory54 = new ComponentFactory2(appScope, holder, this, 54, 1);
		this.factory55 = new ComponentFactory2(appScope, holder, this, 55, 1);
		this.factory56 = new ComponentFactory2(appScope, holder, this, 56, 1);
		this.factory57 = new ComponentFactory2(appScope, holder, this, 57, 1);
		this.factory58 = new ComponentFactory2(appScope, holder, this, 58, 1);
		this.factory59 = new ComponentFactory2(appScope, holder, this, 59, 1);
		this.factory60 = new ComponentFactory2(appScope, holder, this, 60, 1);
		this.factory61 = new ComponentFactory2(appScope, holder, this, 61, 1);
		this.factory62 = new ComponentFactory2(appScope, holder, this, 62, 1);
		this.factory63 = new ComponentFactory2(appScope, holder, this, 63, 1);
		this.factory64 = new ComponentFactory2(appScope, holder, this, 64, 1);
		this.factory65 = new ComponentFactory2(appScope, holder, this, 65, 1);
		this.factory66 = new ComponentFactory2(appScope, holder, this, 66, 1);
		this.factory67 = new ComponentFactory2(appScope, holder, this, 67, 1);
		this.factory68 = new ComponentFactory2(appScope, holder, this, 68, 1);
		this.factory69 = new ComponentFactory2(appScope, holder, this, 69, 1);
		this.factory70 = new ComponentFactory2(appScope, holder, this, 70, 1);
		this.factory71 = new ComponentFactory2(appScope, holder, this, 71, 1);
		this.factory72 = new ComponentFactory2(appScope, holder, this, 72, 1);
		this.factory73 = new ComponentFactory2(appScope, holder, this, 73, 1);
		this.factory74 = new ComponentFactory2(appScope, holder, this, 74, 1);
		this.factory75 = new ComponentFactory2(appScope, holder, this, 75, 1);
		this.factory76 = new ComponentFactory2(appScope, holder, this, 76, 1);
		this.factory77 = new ComponentFactory2(appScope, holder, this, 77, 1);
		this.factory78 = new ComponentFactory2(appScope, holder, this, 78, 1);
		this.factory79 = new ComponentFactory2(appScope, holder, this, 79, 1);
		this.factory80 = new ComponentFactory2(appScope, holder, this, 80, 1);
		this.factory81 = new ComponentFactory2(appScope, holder, this, 81, 1);
		this.factory82 = new ComponentFactory2(appScope, holder, this, 82, 1);
		this.factory83 = new ComponentFactory2(appScope, holder, this, 83, 1);
		this.factory84 = new ComponentFactory2(appScope, holder, this, 84, 1);
		this.factory85 = new ComponentFactory2(appScope, holder, this, 85, 1);
		this.factory86 = new ComponentFactory2(appScope, holder, this, 86, 1);
		this.factory87 = new ComponentFactory2(appScope, holder, this, 87, 1);
		this.factory88 = new ComponentFactory2(appScope, holder, this, 88, 1);
		this.factory89 = new ComponentFactory2(appScope, holder, this, 89, 1);
		this.factory90 = new ComponentFactory2(appScope, holder, this, 90, 1);
		this.factory91 = new ComponentFactory2(appScope, holder, this, 91, 1);
		this.factory92 = new ComponentFactory2(appScope, holder, this, 92, 1);
		this.factory93 = new ComponentFactory2(appScope, holder, this, 93, 1);
		this.factory94 = new ComponentFactory2(appScope, holder, this, 94, 1);
		this.factory95 = new ComponentFactory2(appScope, holder, this, 95, 1);
		this.factory96 = new ComponentFactory2(appScope, holder, this, 96, 1);
		this.factory97 = new ComponentFactory2(appScope, holder, this, 97, 1);
		this.factory98 = new ComponentFactory2(appScope, holder, this, 98, 1);
		this.factory99 = new ComponentFactory2(appScope, holder, this, 99, 1);
		this.factory100 = new ComponentFactory2(appScope, holder, this, 100, 1);
		this.factory101 = new ComponentFactory2(appScope, holder, this, 101, 1);
		// This keeps the wrapped-first order used for indexes 2 and 3: the wrapper for 103 is set
		// before factory102.
		this.lazyFactory103 = ScopedProviders.scoped(new ComponentFactory2(appScope, holder, this, 103, 1));
		this.factory102 = new ComponentFactory2(appScope, holder, this, 102, 1);
		this.factory104 = new ComponentFactory2(appScope, holder, this, 104, 1);
		this.factory105 = new ComponentFactory2(appScope, holder, this, 105, 1);
		this.factory106 = new ComponentFactory2(appScope, holder, this, 106, 1);
		this.factory107 = new ComponentFactory2(appScope, holder, this, 107, 1);
		this.factory108 = new ComponentFactory2(appScope, holder, this, 108, 1);
		this.factory109 = new ComponentFactory2(appScope, holder, this, 109, 1);
		this.factory110 = new ComponentFactory2(appScope, holder, this, 110, 1);
		this.factory111 = new ComponentFactory2(appScope, holder, this, 111, 1);
		this.factory112 = new ComponentFactory2(appScope, holder, this, 112, 1);
		this.factory113 = new ComponentFactory2(appScope, holder, this, 113, 1);
		this.factory114 = new ComponentFactory2(appScope, holder, this, 114, 1);
		this.factory115 = new ComponentFactory2(appScope, holder, this, 115, 1);
		this.factory116 = new ComponentFactory2(appScope, holder, this, 116, 1);
		this.factory117 = new ComponentFactory2(appScope, holder, this, 117, 1);
		// Index 118 is wrapped by SingleProviders.single rather than ScopedProviders.scoped.
		// Together with 2, 3 and 103 it makes up the four shared bindings left null in Hilt's map.
		this.lazyFactory118 = SingleProviders.single(new ComponentFactory2(appScope, holder, this, 118, 1));
		// The avatar creator's view model and its change-room controls (XavatarCreatorFragment).
		this.factory119 = new ComponentFactory2(appScope, holder, this, 119, 1);
		this.factory120 = new ComponentFactory2(appScope, holder, this, 120, 1);
		// The password dialog's view model (PasswordDialog).
		this.factory121 = new ComponentFactory2(appScope, holder, this, 121, 1);
		// The main screen's view model (MainFragment).
		this.factory122 = new ComponentFactory2(appScope, holder, this, 122, 1);
		// The reactions dialog's view model (MessagesFragment).
		this.factory123 = new ComponentFactory2(appScope, holder, this, 123, 1);
		// The picture screen's view model (AttachmentViewerFragment).
		this.factory124 = new ComponentFactory2(appScope, holder, this, 124, 1);
		// The downloads screen's view model (DownloadsFragment).
		this.factory125 = new ComponentFactory2(appScope, holder, this, 125, 1);
		// Index 126; its VIEW_MODELS slot is SuggestionsModel in the parent suggestions package.
		this.factory126 = new ComponentFactory2(appScope, holder, this, 126, 1);
		// Index 127; its VIEW_MODELS slot is unnamed.InviteViewModel.
		this.factory127 = new ComponentFactory2(appScope, holder, this, 127, 1);
		// The classic sign-up steps' view models (FirstName, LastName, ClassicParentPhone) and the
		// sign-in screen's (SignIn).
		this.factory128 = new ComponentFactory2(appScope, holder, this, 128, 1);
		this.factory129 = new ComponentFactory2(appScope, holder, this, 129, 1);
		this.factory130 = new ComponentFactory2(appScope, holder, this, 130, 1);
		this.factory131 = new ComponentFactory2(appScope, holder, this, 131, 1);
		// The sign-up's phone-number screen (PhoneVerificationFragment).
		this.factory132 = new ComponentFactory2(appScope, holder, this, 132, 1);
		// The add-classroom screen's view model (AddClassroomFragment).
		this.factory133 = new ComponentFactory2(appScope, holder, this, 133, 1);
		// The classrooms list's view model (ClassroomsFragment).
		this.factory134 = new ComponentFactory2(appScope, holder, this, 134, 1);
		// The share picker's users (ShortcutActivity's EntityRepository).
		this.factory135 = new ComponentFactory2(appScope, holder, this, 135, 1);
		// The profile's account dialogs: phone verification (PhoneVerificationDialog), e-mail
		// (MyEmailDialog), phone number (MyPhoneNumberDialog) and parent consent
		// (ParentConsentDialog).
		this.factory136 = new ComponentFactory2(appScope, holder, this, 136, 1);
		this.factory137 = new ComponentFactory2(appScope, holder, this, 137, 1);
		this.factory138 = new ComponentFactory2(appScope, holder, this, 138, 1);
		this.factory139 = new ComponentFactory2(appScope, holder, this, 139, 1);
		// Index 140; its VIEW_MODELS slot is ChangeRoomViewModel in the changeroom package.
		this.factory140 = new ComponentFactory2(appScope, holder, this, 140, 1);
		// Index 141; its VIEW_MODELS slot is unnamed.SourceHolder.
		this.factory141 = new ComponentFactory2(appScope, holder, this, 141, 1);
		// The sign-up's SMS code step (PhoneValidationFragment's Model).
		this.factory142 = new ComponentFactory2(appScope, holder, this, 142, 1);
		// The settings' last-name screen's model (EditTextFragment).
		this.factory143 = new ComponentFactory2(appScope, holder, this, 143, 1);
		// The message report sheet's model (ReportMessageDialog).
		this.factory144 = new ComponentFactory2(appScope, holder, this, 144, 1);
		// The message context menu's view model (ContextMenuActivity).
		this.factory148 = new ComponentFactory2(appScope, holder, this, 148, 1);
		// The bottom navigation's badge counts (MainFragment's BadgeModel).
		this.factory149 = new ComponentFactory2(appScope, holder, this, 149, 1);
		// The chat pane's messages model (MessagesViewModel) and its composer's own model
		// (ComposeViewModel, MessageComposeFragment).
		this.factory150 = new ComponentFactory2(appScope, holder, this, 150, 1);
		this.factory151 = new ComponentFactory2(appScope, holder, this, 151, 1);
	}

	/**
	 * The class names of the view models this graph builds, by their factory index: the keys of
	 * Hilt's HiltViewModelMap, looked up by class name as Dagger's LazyClassKeyMap does. Null where
	 * the index is a shared binding (2, 3, 103 and 118), not a view model, and where the index's
	 * case is set aside (ComponentFactory2SetAside.java lists them). Each name is the class
	 * that the index's case in ComponentFactory2 builds; a case that comes to build another class
	 * takes its name here too.
	 */
	static final String[] VIEW_MODELS = {
		"unnamed.ContextViewModel", null, null, null, null,
		null, "com.garvivel.messenger.schools.addclassmate.AddClassmateFragment$Model", "unnamed.LoaderStateHolder", "com.garvivel.messenger.animations.AnimationPickerDialog$Model",
		null, "unnamed.AttachmentFlowLoader", "unnamed.AudioRecorderController",
		null, "unnamed.StatusViewModel", "unnamed.SelectionRecord", null,
		"unnamed.ContinuationOwner5", "unnamed.CallScreenViewModel", null,
		"com.garvivel.messenger.camera.CameraViewModel", "unnamed.ScreenController", "unnamed.ThrottledRefreshTask",
		"unnamed.AvatarLoader", "unnamed.PendingRequestStarter", null,
		"unnamed.FriendRequestHandler", "unnamed.AvatarsViewModel", "unnamed.ChatViewModel",
		null, "com.garvivel.messenger.chats.ChatsViewModel", "unnamed.AddParentViewModel",
		"unnamed.ParentDetailViewModel", "unnamed.ChildViewModel", "unnamed.ChildContactsViewModel",
		"unnamed.ParentsViewModel", "unnamed.ChildrenProfileViewModel", "unnamed.ServiceHolder2",
		"unnamed.GroupsViewModel", "unnamed.ChildContactActionViewModel", null, null,
		null, "unnamed.ClassroomDetailViewModel", "unnamed.ClassroomEntriesModel",
		null, null, null,
		"unnamed.ChatListViewModel", null, null,
		null, "unnamed.PhoneBookUpdater", null, null,
		null, "unnamed.PagedSourceHolder", null, null,
		"unnamed.FriendRequestsViewModel", null, null,
		null, "unnamed.StateViewModel", null,
		null, "unnamed.ProfileViewModel", "unnamed.ContactsViewModel",
		"unnamed.ContactsRepository", null, null, null,
		null, "unnamed.LazyContextHolder", null, null,
		null, null, null, null,
		null, null, null, null,
		"unnamed.PreferencesViewModel", null, null, "unnamed.ThemeRepository",
		null, "unnamed.BusinessCardProvider", "unnamed.StateHolderBase",
		null, null, "unnamed.ToggleViewModel", "unnamed.QuizViewModel",
		null, "unnamed.FriendRequestViewModel", "unnamed.ChildWishlistViewModel",
		"unnamed.MessageDraft", "unnamed.SchoolPickerViewModel", "unnamed.DocumentSyncSession", null,
		null, "unnamed.BillingViewModel", null, "unnamed.PrivateChatFetcher",
		null, null, "unnamed.UserFormViewModel", null,
		null, "unnamed.TypingViewModel", null, "unnamed.XavatarItemsState",
		"unnamed.ChildDetailViewModel", "unnamed.WardrobeHistoryViewModel", null,
		"unnamed.SettingsViewModel", "unnamed.ListMapper", null,
		"com.garvivel.messenger.setup.onboarding.XavatarCreatorFragment$Model",
		"com.garvivel.messenger.xavatar.changeroom.ChangeRoomControlsModel",
		"com.garvivel.messenger.profile.account.PasswordDialog$Model",
		"com.garvivel.messenger.main.MainFragment$Model",
		"unnamed.ReactionsViewModel",
		"unnamed.AttachmentViewerViewModel",
		"com.garvivel.messenger.attachments.downloads.DownloadsFragment$Model",
		"com.garvivel.messenger.parent.suggestions.SuggestionsModel",
		"unnamed.InviteViewModel",
		"com.garvivel.messenger.onboarding.classic.FirstName$Model",
		"com.garvivel.messenger.onboarding.classic.LastName$Model",
		"com.garvivel.messenger.onboarding.classic.ClassicParentPhone$Model",
		"com.garvivel.messenger.onboarding.modern.SignIn$Model",
		"unnamed.PhoneVerificationViewModel",
		"com.garvivel.messenger.schools.AddClassroomFragment$Model",
		"com.garvivel.messenger.schools.classrooms.ClassroomsFragment$Model",
		"unnamed.EntityRepository",
		"com.garvivel.messenger.profile.account.PhoneVerificationDialog$Model",
		"com.garvivel.messenger.profile.account.MyEmailDialog$Model",
		"com.garvivel.messenger.profile.account.MyPhoneNumberDialog$Model",
		"com.garvivel.messenger.profile.account.ParentConsentDialog$Model",
		"com.garvivel.messenger.changeroom.ChangeRoomViewModel",
		// 141: the bot chat pane's SourceHolder.
		"unnamed.SourceHolder",
		// 142: the sign-up's SMS code step's model.
		"com.garvivel.messenger.setup.onboarding.PhoneValidationFragment$Model",
		// 143: the settings' last-name screen's model.
		"unnamed.ContextStateHolder",
		// 144: the message report sheet's model.
		"com.garvivel.messenger.messages.ReportMessageDialog$Model",
		// 145-147: no binding.
		null, null, null,
		// 148: the message context menu's view model.
		"unnamed.ContextMenuViewModel",
		// 149: the bottom navigation's badge counts.
		"com.garvivel.messenger.main.BadgeModel",
		// 150-151: the chat pane's messages model and its composer's model.
		"unnamed.MessagesViewModel", "unnamed.ComposeViewModel"
	};

	/**
	 * Hilt's key set of the graph's view models (HiltViewModelMap.KeySet): HiltViewModelFactory
	 * builds a class found here through this component and leaves any other to its delegate.
	 */
	public static Map<Class<?>, Boolean> viewModelKeys() {
		// The builder is sized by the full array length, nulls included. The size is only a
		// starting capacity, since null slots are skipped below.
		MapBuilder<String, Boolean> keys = MapBuilder.newMapBuilder(VIEW_MODELS.length);
		for (String viewModel : VIEW_MODELS) {
			if (viewModel != null) {
				keys.put(viewModel, Boolean.TRUE);
			}
		}
		// Only the non-null names become keys, so a class whose VIEW_MODELS slot is null, such as
		// index 1's, is absent from the set and left to the delegate factory.
		return LazyClassKeyMap.of(keys.build());
	}

	/** Hilt's view-model map: each view model's class to its factory here, by the same index. */
	@Override
	@SuppressWarnings("unchecked")
	public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
		// Slot i holds factory i, with null for the shared bindings 2, 3, 103 and 118 and for
		// indexes 145 to 147, which have no factory. The array must stay aligned with VIEW_MODELS
		// position by position, because both are read with the same index below.
		Provider2[] factories = {
			factory0, factory1, null, null, factory4, factory5, factory6, factory7, factory8, factory9, factory10,
			factory11, factory12, factory13, factory14, factory15, factory16, factory17, factory18, factory19,
			factory20, factory21, factory22, factory23, factory24, factory25, factory26, factory27, factory28,
			factory29, factory30, factory31, factory32, factory33, factory34, factory35, factory36, factory37,
			factory38, factory39, factory40, factory41, factory42, factory43, factory44, factory45, factory46,
			factory47, factory48, factory49, factory50, factory51, factory52, factory53, factory54, factory55,
			factory56, factory57, factory58, factory59, factory60, factory61, factory62, factory63, factory64,
			factory65, factory66, factory67, factory68, factory69, factory70, factory71, factory72, factory73,
			factory74, factory75, factory76, factory77, factory78, factory79, factory80, factory81, factory82,
			factory83, factory84, factory85, factory86, factory87, factory88, factory89, factory90, factory91,
			factory92, factory93, factory94, factory95, factory96, factory97, factory98, factory99, factory100,
			factory101, factory102, null, factory104, factory105, factory106, factory107, factory108, factory109,
			factory110, factory111, factory112, factory113, factory114, factory115, factory116, factory117, null,
			factory119, factory120, factory121, factory122, factory123, factory124, factory125,
			factory126, factory127, factory128, factory129, factory130, factory131, factory132, factory133,
			factory134, factory135, factory136, factory137, factory138, factory139, factory140, factory141,
			factory142, factory143,
			factory144,
			// 145-147: no binding.
			null, null, null, factory148, factory149, factory150, factory151
		};
		MapBuilder<String, Provider<ViewModel>> map = MapBuilder.newMapBuilder(factories.length);
		// The loop runs to factories.length, so VIEW_MODELS must be at least as long. A slot
		// shifted in either array pairs a class name with a neighbouring index's factory. For
		// example, index 150 pairs unnamed.MessagesViewModel with factory150.
		for (int index = 0; index < factories.length; index++) {
			// Only the name decides membership: a factory whose name slot is null is left out even
			// when the factory exists, as with factory1.
			if (VIEW_MODELS[index] != null) {
				// The generic part of this cast is not checked at runtime. A provider that yields
				// something other than a ViewModel only fails where its result is used as one.
				map.put(VIEW_MODELS[index], (Provider<ViewModel>) factories[index]);
			}
		}
		return LazyClassKeyMap.of(map.build());
	}

	/** No view model of this graph is built by assisted injection, so Hilt's assisted map is empty. */
	@Override
	public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
		return Collections.emptyMap();
	}

	/**
	 * Builds a new LaunchParams on each call from services held by appScope, without going through
	 * any ComponentFactory2.
	 */
	public final LaunchParams newSessionHelper() {
		ServiceContainer container = this.appScope;
		RateLimiter rateLimiter = (RateLimiter) container.rateLimiter.get();
		DbOpener databaseHolder = container.dbOpenerProviderD.get();
		NetworkClient preferences = container.createPreferences();
		Context context = container.contextHolder.context;
		// The constructor takes the database holder and preferences before the rate limiter, which
		// is not the order in which they are fetched above.
		return new LaunchParams(databaseHolder, preferences, rateLimiter, context);
	}

	public final UploadManager newUploadManager() {
		ServiceContainer container = this.appScope;
		// dbOpenerProviderD also feeds newSessionHelper, where its value is used as a DbOpener.
		// Here the same value is cast to DatabaseHolder, so the object it provides must be of both
		// types for both methods to work.
		return new UploadManager((DatabaseHolder) container.dbOpenerProviderD.get(), (AttachmentRepository) container.attachmentRepository.get(), container.contextHolder.context);
	}

	public final CatalogResult newAttachmentHelper() {
		ServiceContainer container = this.appScope;
		// The database here comes from quizDbProvider rather than dbOpenerProviderD, and the
		// scheduler is obtained through createScheduler on each call.
		return new CatalogResult(container.createScheduler(), (RateLimiter) container.rateLimiter.get(), (DatabaseHolder) container.quizDbProvider.get(), container.contextHolder.context);
	}
}
