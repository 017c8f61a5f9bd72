/*
 * Runs the onboarding step that asks for a first name and saves it. bindView sets up the toolbar,
 * the bot messages, a hidden progress end icon and the field's editor-action and focus listeners,
 * then renders every value of the Model's nameStateFlow. removeDigitsAndValidate cleans the field
 * text and passes it to Model.checkName, which moves the state to empty, invalid, accepted or
 * saving. Saving launches a task in the ViewModel's scope. A start task runs only while the state
 * is still idle, so a view recreated after the name was checked does not repeat it.
 */
package com.garvivel.messenger.onboarding.classic;

import android.content.Context;
import unnamed.FragmentComponentImpl;
import unnamed.ServiceContainer;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import actions.FragmentAction;
import unnamed.Scopes;

import unnamed.Analytics;

import androidx.viewbinding.ViewBinding;

import bots.BotInstance;
import unnamed.BotManager;

import callbacks.FragmentCallback;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.bots.Bot;

import common.Chars;
import unnamed.Lazies;

import unnamed.Launcher;

import data.OnboardingRepository;

import com.garvivel.messenger.onboarding.databinding.FirstNameBinding;

import drawables.ProgressDrawable;

import extensions.FlowCollection;
import extensions.Texts;

import unnamed.States;

import fragments.FragmentViewModels;

import java.util.HashSet;

import unnamed.LazyValue;

import lombok.SneakyThrows;

import unnamed.BotMessageBinding;

import inputs.EditorActionHandler;
import onboarding.OnboardingFragment;

import producers.FragmentProducer;

import reflect.KotlinClasses;

import steps.FirstNameCollector;
import steps.FirstNameInflater;
import steps.NameAccepted;
import steps.NameEmpty;
import steps.NameFocusListener;
import steps.NameIdle;
import steps.NameInvalid;
import steps.NameSaving;
import steps.NameState;
import owners.OwnerProducer;

import text.Strings;

import toolbar.ToolbarBinding;

import util.Helpers;

import viewmodels.ExtrasProducer;
import viewmodels.FactoryProducer;
import viewmodels.StoreProducer;

public final class FirstName extends OnboardingFragment {
   public BotManager botManager;
   public Analytics analytics;
   public TextWatcher nameTextWatcher;
   public final ViewModelLazy viewModel$delegate;

   public FirstName() {
      super(2, FirstNameInflater.INSTANCE);
      FragmentProducer fragmentProducer = new FragmentProducer(20, this);
      LazyValue ownerLazy = Lazies.lazyOf(new OwnerProducer(2, fragmentProducer));
      this.viewModel$delegate = FragmentViewModels.lazyViewModel(this, KotlinClasses.of(FirstName.Model.class), new StoreProducer(ownerLazy, 29), new ExtrasProducer(ownerLazy, 29), new FactoryProducer(this, ownerLazy, 29));
   }

   /**
    * The step's injected fields, from the application graph through its fragment component (what
    * Hilt's generated base of the step set before onCreate).
    */
   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      ServiceContainer graph = ((FragmentComponentImpl) this.generatedComponent()).singletonComponent;
      this.botManager = (BotManager) graph.botManagerProvider.get();
      this.analytics = graph.analyticsProvider.get();
   }

   public final FirstName.Model getModel() {
      // Returns the same cached Model on every call once the lazy delegate has resolved it.
      return (FirstName.Model) this.viewModel$delegate.getValue();
   }

   // Strips digits from the typed name and submits what is left; returns true when nothing is left.
   @SneakyThrows
   public final boolean removeDigitsAndValidate(FirstNameBinding binding) {
      TextInputEditText firstNameField = binding.firstNameField;
      Editable text = firstNameField.getText();
      String name;
      if (text != null) {
         // The text is normalized first, then every character that Character.isDigit reports is
         // dropped, including non-ASCII digits. If normalizing leaves " Ann4a 7 ", the builder
         // holds " Anna  " and trimming gives "Anna".
         CharSequence normalized = Texts.normalize(text);
         if (normalized != null) {
            StringBuilder builder = new StringBuilder();
            int length = normalized.length();
            for (int i = 0; i < length; i++) {
               char character = normalized.charAt(i);
               if (!Character.isDigit(character)) {
                  builder.append(character);
               }
            }

            name = Strings.trim(builder).toString();
            if (name == null) {
               name = "";
            }
         } else {
            name = "";
         }
      } else {
         name = "";
      }

      // The field is overwritten with the cleaned name even when that name is empty. Input made
      // only of digits, such as "42", therefore clears the field and returns true without touching
      // the state.
      firstNameField.setText(name);
      if (name.length() > 0) {
         // accepted is false here, so the name is scanned for forbidden characters and then saved,
         // never marked accepted directly.
         this.getModel().checkName(name, false);
         return false;
      }

      return true;
   }

   @Override
   public final void bindView(ViewBinding viewBinding, Bundle bundle) {
      FirstNameBinding binding = (FirstNameBinding) viewBinding;
      BotInstance bot = this.botManager.get(Bot.Lucy);
      ToolbarBinding toolbar = binding.toolbar;
      Helpers.setNavigationAction(toolbar, new FragmentAction(27, this));
      ((TextView) toolbar.title).setText(bot.name);
      Helpers.setMenuAction(toolbar, new FragmentCallback(23, this));
      BotMessageBinding botMessages = binding.botMessages;
      Helpers.setMessages(botMessages, R.string.onboarding_classic_firstname_message_1, R.string.onboarding_classic_firstname_message_2);
      FlowCollection.collect(bot.updates(), this.getViewLifecycleOwner(), new FirstNameCollector(binding, null, 0));
      FlowCollection.collect(this.getOnboardingHost().events(), this.getViewLifecycleOwner(), new FirstNameCollector(binding, null, 1));
      ProgressDrawable progress = new ProgressDrawable(this.requireContext());
      progress.setStyle(1);
      TextInputLayout firstNameLayout = binding.firstNameLayout;
      // Installed hidden, so the field starts without a spinner at its end.
      firstNameLayout.setEndIconDrawable(progress);
      firstNameLayout.setEndIconVisible(false);
      EditorActionHandler editorActionHandler = new EditorActionHandler(this, 2, binding);
      TextInputEditText firstNameField = binding.firstNameField;
      firstNameField.setOnEditorActionListener(editorActionHandler);
      firstNameField.setOnFocusChangeListener(new NameFocusListener(this, 0, binding));
      FirstName.Model model = this.getModel();
      LifecycleOwner owner = this.getViewLifecycleOwner();
      FirstNameStateCollector collector = new FirstNameStateCollector(this, binding, null);
      FlowCollection.collect(model.nameStateFlow, owner, collector);
      // The start task runs only while the retained Model is idle. If it already holds a later
      // state, as after a view recreation, the task is skipped.
      if (Helpers.areEqual(this.getModel().nameStateFlow.getValue(), NameIdle.INSTANCE)) {
         Launcher.launch(Scopes.lifecycleScope(this.getViewLifecycleOwner()), null, 0, new FirstNameStartTask(this, binding, null), 3);
      }
   }

   public static final class Model extends ViewModel {
      public final MutableStateFlow nameStateFlow;
      /**
       * Every name passed to checkName with accepted true is added. Because this is a set, a
       * repeated name is kept once.
       */
      public final HashSet<String> acceptedNames;
      public final OnboardingRepository repository;

      public Model(OnboardingRepository repository) {
         this.repository = repository;
         this.nameStateFlow = States.mutable(NameIdle.INSTANCE);
         this.acceptedNames = new HashSet<>();
      }

      /**
       * Sets NameSaving before launching, so the pending name is visible in the state at once. A
       * repeated call for the name already being saved returns early, while a different name
       * replaces the state and starts another task.
       */
      public final void saveFirstName(String name) {
         MutableStateFlow state = this.nameStateFlow;
         NameState value = (NameState) state.getValue();
         // Already saving this exact name.
         if (value instanceof NameSaving && Helpers.areEqual(((NameSaving) value).name, name)) {
            return;
         }

         state.setValue(new NameSaving(name));
         // Launched in the ViewModel's scope, so the save keeps running across view recreation.
         Launcher.launch(Launcher.viewModelScope(this), null, 0, new SaveFirstNameTask(this, name, null), 3);
      }

      /**
       * Routes a name by its content. A null or blank name gives NameEmpty with no name. accepted
       * true gives NameAccepted without any character check. A forbidden character gives
       * NameInvalid carrying the whole name. Anything else is saved. For example, "Jo" with
       * accepted false and no forbidden characters ends in saveFirstName("Jo").
       */
      public final void checkName(String name, boolean accepted) {
         MutableStateFlow state = this.nameStateFlow;
         if (name != null && !Strings.isBlank(name)) {
            if (accepted) {
               state.setValue(new NameAccepted(name));
               this.acceptedNames.add(name);
               return;
            }

            // Stops at the first forbidden character, so the rest of the name is not scanned.
            for (int i = 0; i < name.length(); i++) {
               if (Chars.isForbidden(name.charAt(i))) {
                  state.setValue(new NameInvalid(name));
                  return;
               }
            }

            this.saveFirstName(name);
            return;
         }

         state.setValue(new NameEmpty(null));
      }
   }
}
