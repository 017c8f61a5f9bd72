/*
 * Runs the onboarding step that asks for a last name. bindView watches the session's NAME field in
 * two ways: it runs LastNameSessionAction on each update, and it combines the updates with the
 * Model's read-only last name for the binding collector. sanitizeLastName cleans the field text
 * through the repository, writes it back to the field and publishes it to the Model, using null
 * when it is empty. A start task is launched only when the fragment is created without saved
 * state.
 */
package com.garvivel.messenger.onboarding.classic;

import android.content.Context;
import unnamed.FragmentComponentImpl;
import unnamed.ServiceContainer;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import actions.FragmentAction;
import unnamed.Scopes;

import androidx.viewbinding.ViewBinding;

import bots.BotInstance;
import unnamed.BotManager;

import callbacks.FragmentCallback;

import collectors.BindingCollector;

import com.google.android.material.textfield.TextInputEditText;
import com.garvivel.messenger.bots.Bot;

import unnamed.Flows;
import unnamed.Lazies;

import unnamed.Launcher;

import data.OnboardingRepository;
import data.OnboardingSession;
import data.SessionField;

import databinding.LastNameBinding;

import extensions.FlowCollection;

import unnamed.ReadOnlyState;
import unnamed.States;

import fragments.FragmentViewModels;

import unnamed.LazyValue;

import inputs.EditorActionHandler;
import onboarding.OnboardingFragment;

import producers.FragmentProducer;

import reflect.KotlinClasses;

import steps.LastNameCollector;
import steps.LastNameCombiner;
import viewmodels.ExtrasProducer;
import viewmodels.FactoryProducer;
import steps.LastNameInflater;
import steps.LastNameSessionAction;
import viewmodels.StoreProducer;
import steps.NameFocusListener;
import owners.OwnerProducer;

import toolbar.ToolbarBinding;

import util.Helpers;

public final class LastName extends OnboardingFragment {
   public BotManager botManager;
   public final ViewModelLazy viewModel$delegate;

   public LastName() {
      super(3, LastNameInflater.INSTANCE);
      FragmentProducer fragmentProducer = new FragmentProducer(21, this);
      LazyValue ownerLazy = Lazies.lazyOf(new OwnerProducer(3, fragmentProducer));
      this.viewModel$delegate = FragmentViewModels.lazyViewModel(this, KotlinClasses.of(LastName.Model.class), new StoreProducer(ownerLazy, 0), new ExtrasProducer(ownerLazy, 0), new FactoryProducer(this, ownerLazy, 0));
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
   }

   // Cleans the typed last name, publishes it and returns whether anything is left.
   public final boolean sanitizeLastName(LastNameBinding binding) {
      // Reads the delegate directly rather than through a getter, which yields the same cached
      // Model.
      LastName.Model model = (LastName.Model) this.viewModel$delegate.getValue();
      TextInputEditText lastNameField = binding.lastNameField;
      CharSequence text = lastNameField.getText();
      // A null field text is treated as empty, so the repository always receives a non-null
      // sequence.
      CharSequence input = text == null ? "" : text;
      String sanitized = model.repository.sanitizeName(input);
      // This method never publishes an empty string. For example, input that sanitizes to ""
      // publishes null, empties the field and returns false.
      String lastName = sanitized.length() == 0 ? null : sanitized;
      model.lastNameFlow.setValue(lastName);
      lastNameField.setText(sanitized);
      return sanitized.length() > 0;
   }

   @Override
   public final void bindView(ViewBinding viewBinding, Bundle bundle) {
      LastNameBinding binding = (LastNameBinding) viewBinding;
      BotInstance bot = this.botManager.get(Bot.Lucy);
      ToolbarBinding toolbar = binding.toolbar;
      Helpers.setNavigationAction(toolbar, new FragmentAction(28, this));
      ((TextView) toolbar.title).setText(bot.name);
      Helpers.setMenuAction(toolbar, new FragmentCallback(24, this));
      OnboardingSession session = this.getSession();
      SessionField field = SessionField.NAME;
      Flow nameUpdates = session.observe(field);
      // Each NAME update runs LastNameSessionAction in the view's lifecycle scope. This flow is
      // launched directly rather than collected through FlowCollection.
      Flows.launchIn(Flows.onEach(new LastNameSessionAction(this, binding, null), nameUpdates), Scopes.lifecycleScope(this.getViewLifecycleOwner()));
      FlowCollection.collect(bot.updates(), this.getViewLifecycleOwner(), new LastNameCollector(binding, null, 0));
      FlowCollection.collect(this.getOnboardingHost().events(), this.getViewLifecycleOwner(), new LastNameCollector(binding, null, 1));
      EditorActionHandler editorActionHandler = new EditorActionHandler(this, 3, binding);
      TextInputEditText lastNameField = binding.lastNameField;
      lastNameField.setOnEditorActionListener(editorActionHandler);
      lastNameField.setOnFocusChangeListener(new NameFocusListener(this, 1, binding));
      LastName.Model model = (LastName.Model) this.viewModel$delegate.getValue();
      // A second, separate observation of the same session field, used only by the combine below.
      Flow sessionUpdates = this.getSession().observe(field);
      LastNameCombiner combiner = LastNameCombiner.INSTANCE;
      // combine emits once both sources have produced a value, then again on every change from
      // either one. The Model side always has a current value, starting at null.
      FlowCollection.collect(Flows.combine(model.readOnlyLastName, sessionUpdates, combiner), this.getViewLifecycleOwner(), new BindingCollector(binding, this, null, 28));
      // A null bundle means a first creation rather than a restore, so the start task is not
      // relaunched after the state is restored.
      if (bundle == null) {
         Launcher.launch(Scopes.lifecycleScope(this.getViewLifecycleOwner()), null, 0, new LastNameStartTask(this, binding, null), 3);
      }
   }

   /**
    * lastNameFlow starts null and is written by sanitizeLastName. The step reads it back through
    * readOnlyLastName.
    */
   public static final class Model extends ViewModel {
      public final MutableStateFlow lastNameFlow;
      public final OnboardingRepository repository;
      public final ReadOnlyState readOnlyLastName;

      public Model(OnboardingRepository repository) {
         this.repository = repository;
         this.lastNameFlow = States.mutable(null);
         this.readOnlyLastName = new ReadOnlyState(this.lastNameFlow);
      }
   }
}
