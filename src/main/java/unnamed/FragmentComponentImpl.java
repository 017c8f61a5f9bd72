package unnamed;

import accountdialogs.AccountSectionsInjector;
import accountscreen.AccountFragmentInjector;
import mj.SettingsSectionsFragmentInjector;
import roomkit.ChangeRoomControlsInjector;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The graph's fragment component (Hilt's FragmentComponent for one fragment): Hilt's
 * FragmentComponentManager gets it from the activity's component through the Builder, and the
 * fragment reads the singleton graph's providers from it. Hilt's DefaultViewModelFactories reads the
 * fragment's default view-model factory from it (the activity component's).
 */
public final class FragmentComponentImpl implements
        FragmentComponent, AccountFragmentInjector, AccountSectionsInjector,
        AccountVerifyEntryPoint, AddParentFragmentInjector, ChangeRoomControlsInjector,
        ChildContactsInjector, ChildrenProfileInjector, ContactsListInjector,
        DressingFragmentInjector, FragmentInjector, HiltComposeFragmentInjector,
        HiltFragment2Injector, InjectedFragment3GeneratedInjector, InviteFragmentInjector,
        OnboardingClassicFragmentInjector, ParentsFragmentInjector,
        SettingsSectionsFragmentInjector, SetupParentFragmentInjector,
        SignupFragment_GeneratedInjector, WishListEditorFragmentInjector, PasswordEntryPoint,
        ChildDetailEditInjector, ParentDetailFragmentInjector, BotChoicesFragmentInjector,
        DashboardFragmentInjector, ProfileFragmentInjector, GeneratedEntryPoint, QuizFragmentInjector,
        GiftRulesInjector, ComponentEntryPoint, Marker8, BotFragmentInjector, AddContactInjector, GeneratedComponent,
        ClassroomsJoinFragmentInjector, HiltComponentBase, HiltEntryPoint, FragmentEntryPoint,
        ComposeFragment2Injector, ContactsFragmentInjector, ContactsSearchFragmentInjector, HiltFragmentInjector,
        ClassicNameOnboardingInjector, ComposeOnboardingInjector, SetupFragmentInjector, ProfileCardEntryPoint, VoipHostInjector,
        BotChatFragmentComponent, BubbleState2, XavatarFragmentInjector, ContactDetailInjector, ChildDetailInjector,
        PreferencesFragmentInjector, DefaultViewModelFactories.FragmentEntryPoint, ChatMessagesInjector,
        SuggestionDialogFragmentInjector, EditTextFragmentInjector, AnimationPickerFragmentInjector, QrDialogFragmentInjector,
        VoipAnimationFragmentInjector, PhoneVerificationInjector, WishlistEntryPoint, AttachmentViewerEntryPoint,
        SuggestionsFragmentInjector, MessageComposeFragmentInjector, EmotionPickerInjector {
    public final ServiceContainer singletonComponent;
    public final ActivityComponentImpl activityComponent;
    public final Fragment fragment;
    /**
     * The fragment-scope bindings (ComponentFactory2 kind 0, owner this activity's component,
     * param this component): index 0 the audio message helper (AudioMessageAdapter), index 1 the
     * VoIP helper (CallPermissions). No result is cached, so each get() builds a new one.
     */
    public final Provider2 audioHelper;
    public final Provider2 callRequestProvider;

    public FragmentComponentImpl(ServiceContainer singletonComponent, ActivityComponentImpl activityComponent, Fragment fragment) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
        this.audioHelper = new ComponentFactory2(singletonComponent, activityComponent, this, 0, 0);
        this.callRequestProvider = new ComponentFactory2(singletonComponent, activityComponent, this, 1, 0);
    }

    /**
     * Hilt's factory of the fragment's default view-model factory: the same one as the activity's,
     * so a fragment's view models are built through the graph's view-model component too.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return this.activityComponent.getHiltInternalFactoryFactory();
    }

    /**
     * Hilt's fragment component builder; the activity's component hands one out from
     * fragmentComponentBuilder().
     */
    public static final class Builder implements FragmentComponentBuilder {
        private final ServiceContainer singletonComponent;
        private final ActivityComponentImpl activityComponent;
        private Fragment fragment;

        public Builder(ServiceContainer singletonComponent, ActivityComponentImpl activityComponent) {
            this.singletonComponent = singletonComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public Builder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponent build() {
            Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
            return new FragmentComponentImpl(this.singletonComponent, this.activityComponent, this.fragment);
        }
    }
}
