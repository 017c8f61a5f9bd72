package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import java.time.LocalDate;

import actions.FragmentAction;
import app.messenger.core.setup.flow.SetupRepository;
import bots.BotInstance;
import com.garvivel.messenger.bots.Bot;
import data.SessionField;
import extensions.FlowCollection;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import onboarding.OnboardingFragment;
import onboarding.OnboardingHost;
import toolbar.ToolbarBinding;
import util.Helpers;

/**
 * The classic sign-up's date-of-birth step (ApiPaths.DATE_OF_BIRTH, after the first name): the bot
 * greets the user by the first name and asks for the date of birth (DateOfBirthLambda kind 0); the
 * user picks it and confirms (DatePickerClickListener kind 0), the bot answers with the date
 * (DateOfBirthLambda kind 1), and send (DatePickerClickListener kind 1) stores it in the sign-up's
 * onboarding store (CoroutineTask7 kind 29, ChatHelper.DATE_OF_BIRTH, which SignupHandler reads
 * back) and goes on to the parent's phone for a child under 13, else to the last name.
 * DateOfBirthLambda takes it as DateOfBirthFragment, CoroutineTask7 kind 29 as DateScreen.
 * The saved date is the last answer the server makes the user from: kind 29 then signs the user up
 * ([signUp], POST signup), so that the next steps (the parent's phone, the phone number) act on
 * the account it makes.
 */
public final class BirthdayFragment extends OnboardingFragment implements DateOfBirthFragment {
    public BotManager botManager;
    public Telemetry analytics;
    /** The setup's calls to the app's server (the sign-up), over the graph's web service and settings. */
    public SetupRepository setup;
    /** The app's settings the sign-up's session is kept in, and the app context it runs with. */
    public AppSettings settings;
    public Context appContext;

    public BirthdayFragment() {
        super(4, (Function3) new Function3<Object, Object, Object, Object>() {
            @Override
            public Object invoke(Object inflater, Object parent, Object attachToParent) {
                return BirthdayBinding.inflate((android.view.LayoutInflater) inflater, (android.view.ViewGroup) parent,
                        ((Boolean) attachToParent).booleanValue());
            }
        });
    }

    /** The step's injected fields, from the application graph through its fragment component. */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ServiceContainer graph = ((FragmentComponentImpl) this.generatedComponent()).singletonComponent;
        this.botManager = (BotManager) graph.botManagerProvider.get();
        this.analytics = graph.analyticsProvider.get();
        this.appContext = context.getApplicationContext();
        this.settings = graph.appSettings.get();
        this.setup = new SetupRepository(this.appContext, graph.createRequestBuilder(), this.settings);
    }

    /**
     * Signs the user up (SetupRepository.register: POST signup, whose answer becomes the session)
     * with the sign-up's answers as saved in the onboarding store once the date is in: the first
     * name, the date of birth and the gender the xavatar step stored (its wire name). Push counts
     * as allowed when the app may post notifications. Nothing is sent while the session already
     * has an account (a date sent again after going back), nor before a first name and a date
     * are saved. The outcome is SetupRepository's registration state.
     */
    public final void signUp(Preferences saved) {
        if (this.setup == null || this.settings.isLoggedIn()) {
            return;
        }
        MutablePreferences answers = saved.toMutablePreferences();
        String firstName = ChatHelper.getFirstName(answers);
        LocalDate date = ChatHelper.getDateOfBirth(answers);
        if (firstName == null || date == null) {
            return;
        }
        Object wireName = answers.get(ContainerProvider.genderKey);
        Gender gender = null;
        for (Gender candidate : Gender.values()) {
            if (candidate.wireName.equals(wireName)) {
                gender = candidate;
            }
        }
        boolean pushAllowed = NotificationManagerCompat.from(this.appContext).areNotificationsEnabled();
        this.setup.register(firstName, org.threeten.bp.LocalDate.of(date.getYear(), date.getMonthValue(), date.getDayOfMonth()),
                gender, false, null, pushAllowed);
    }

    /** The step's view model (Model), kept by the fragment's view model store. */
    public final Model model() {
        return new ViewModelProvider(this).get(Model.class);
    }

    /** The step's view model, under the name the date's save takes (CoroutineTask7 kind 29). */
    public final Model getViewModel() {
        return model();
    }

    @Override
    public final void bindView(ViewBinding viewBinding, Bundle bundle) {
        final BirthdayBinding binding = (BirthdayBinding) viewBinding;
        BotInstance bot = this.botManager.get(Bot.Lucy);
        ToolbarBinding toolbar = binding.toolbar;
        Helpers.setNavigationAction(toolbar, new FragmentAction(28, this));
        ((TextView) toolbar.title).setText(bot.name);
        LifecycleOwner owner = this.getViewLifecycleOwner();
        CoroutineScope scope = Scopes.lifecycleScope(owner);
        // The bot's xavatar beside its question and its answer.
        FlowCollection.collect(bot.updates(), owner, (value, continuation) -> {
            binding.messageText.avatar.setXavatar((Xavatar) value);
            binding.answerText.avatar.setXavatar((Xavatar) value);
            return Unit.INSTANCE;
        });
        // The question, with the first name the sign-up saved.
        DateOfBirthLambda question = new DateOfBirthLambda(scope, binding, this, 0);
        FlowCollection.collect(FlowKt.filterNotNull(this.getSession().observe(SessionField.NAME)), owner,
                (value, continuation) -> question.emit(value, (Continuation) continuation));
        final Model model = this.model();
        // The input while no date is confirmed, the answer once one is.
        DateOfBirthLambda answer = new DateOfBirthLambda(scope, binding, this, 1);
        FlowCollection.collect(model.date, owner, (value, continuation) -> answer.emit(value, (Continuation) continuation));
        // The step takes input only while the onboarding is at the sign-up.
        FlowCollection.collect(this.getOnboardingHost().events(), owner, (value, continuation) -> {
            boolean signUp = OnboardingHost.isSignUp(value);
            binding.datePicker.setEnabled(signUp);
            binding.confirm.setEnabled(signUp);
            binding.send.setEnabled(signUp);
            return Unit.INSTANCE;
        });
        binding.confirm.setOnClickListener(new DatePickerClickListener(this, binding, 0));
        binding.send.setOnClickListener(new DatePickerClickListener(this, binding, 1));
        // On a fresh start, a date the sign-up saved before is confirmed again and shown in the picker.
        if (bundle == null && model.date.getValue() == null) {
            FlowCollection.collect(FlowKt.take(model.store.getData(), 1), owner, (value, continuation) -> {
                LocalDate saved = ChatHelper.getDateOfBirth(((Preferences) value).toMutablePreferences());
                if (saved != null && model.date.getValue() == null) {
                    binding.datePicker.updateDate(saved.getYear(), saved.getMonthValue() - 1, saved.getDayOfMonth());
                    model.setDate(saved);
                }
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The step's state: the confirmed date of birth (null until the user confirms one) and the
     * sign-up's onboarding store the date is saved in.
     */
    public static final class Model extends AndroidViewModel {
        public final MutableStateFlow date = StateFlowKt.MutableStateFlow(null);
        public final DataStore<Preferences> store;

        @SuppressWarnings("unchecked")
        public Model(Application application) {
            super(application);
            this.store = (DataStore<Preferences>) ContainerProvider.createOnboardingStore(application).store;
        }

        /** Confirms the date the user picked. */
        public final void setDate(LocalDate date) {
            this.date.setValue(date);
        }
    }
}
