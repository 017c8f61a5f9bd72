/*
 * Runs the onboarding step that asks for a parent's phone number. The constructor sets up a lazily
 * created Model and a permission launcher, and onAttach fills the bot manager and analytics that
 * bindView depends on. bindView titles the toolbar with the bot, shows its message, and wires the
 * phone field, the contact-pick end icon and the send button. validatePhoneNumber writes the
 * field's result into the Model's phoneNumberFlow. bindView collects that flow and the Model's
 * read-only bot state against the view's lifecycle owner.
 */
package com.garvivel.messenger.onboarding.classic;

import android.content.Context;
import unnamed.FragmentComponentImpl;
import unnamed.ServiceContainer;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import unnamed.Analytics;

import androidx.viewbinding.ViewBinding;

import botstate.BotIdle;

import bots.BotInstance;
import unnamed.BotManager;

import buttons.SendButtonBinding;

import callbacks.FragmentCallback;

import collectors.BindingCollector;

import com.google.android.material.textfield.TextInputLayout;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.bots.Bot;
import com.garvivel.messenger.core.ui.PhoneNumberEditText;

import util.Buttons;
import unnamed.Lazies;

import contracts.PermissionRequest;

import data.OnboardingRepository;

import databinding.ParentPhoneBinding;

import device.DeviceFeatures;

import extensions.FlowCollection;

import unnamed.ReadOnlyState;
import unnamed.States;

import fragments.FragmentViewModels;

import unnamed.LazyValue;

import unnamed.BotMessageBinding;

import inputs.EditorActionHandler;
import onboarding.OnboardingFragment;

import phoneinput.ValidPhoneNumber;
import com.google.i18n.phonenumbers.Phonenumber;

import producers.FragmentProducer;

import reflect.KotlinClasses;

import owners.OwnerProducer;
import steps.ParentPhoneAction;
import steps.ParentPhoneClick;
import steps.ParentPhoneCollector;
import steps.ParentPhoneInflater;

import toolbar.ToolbarBinding;

import util.Helpers;

import viewmodels.ExtrasProducer;
import viewmodels.FactoryProducer;
import viewmodels.StoreProducer;

public final class ClassicParentPhone extends OnboardingFragment {
   public BotManager botManager;
   public Analytics analytics;
   /**
    * Resolved on the first getModel call, using the store, extras and factory producers built in
    * the constructor.
    */
   public final ViewModelLazy viewModel$delegate;
   /**
    * Registered in the constructor, before any lifecycle callback runs. Its result goes to a
    * ScreenResultCallback bound to this fragment.
    */
   public final ActivityResultLauncher permissionLauncher;

   public ClassicParentPhone() {
      super(1, ParentPhoneInflater.INSTANCE);
      FragmentProducer fragmentProducer = new FragmentProducer(19, this);
      // The owner is wrapped lazily and shared by the three producers below, so all of them
      // resolve the ViewModel against the same owner.
      LazyValue ownerLazy = Lazies.lazyOf(new OwnerProducer(1, fragmentProducer));
      this.viewModel$delegate = FragmentViewModels.lazyViewModel(this, KotlinClasses.of(ClassicParentPhone.Model.class), new StoreProducer(ownerLazy, 28), new ExtrasProducer(ownerLazy, 28), new FactoryProducer(this, ownerLazy, 28));
      PermissionRequest contract = new PermissionRequest();
      this.permissionLauncher = this.registerForResult(new androidx.activity.result.ScreenResultCallback(5, this), contract);
   }

   /**
    * The step's injected fields, from the application graph through its fragment component (what
    * Hilt's generated base of the step set before onCreate).
    */
   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // Both services come from the singleton graph reached through the fragment component. The
      // cast fails if the component is not a FragmentComponentImpl.
      ServiceContainer graph = ((FragmentComponentImpl) this.generatedComponent()).singletonComponent;
      this.botManager = (BotManager) graph.botManagerProvider.get();
      this.analytics = graph.analyticsProvider.get();
   }

   /**
    * ViewModelLazy creates or fetches the Model on the first call and returns the cached instance
    * afterwards.
    */
   public final ClassicParentPhone.Model getModel() {
      return (ClassicParentPhone.Model) this.viewModel$delegate.getValue();
   }

   // Shows an error for an invalid or unsupported number and publishes the number only when it is usable.
   public final void validatePhoneNumber(ParentPhoneBinding binding) {
      // Null means the text is not a usable number. A non-null result can still be marked
      // unsupported.
      ValidPhoneNumber validPhoneNumber = binding.phoneField.getValidPhoneNumber();
      TextInputLayout phoneLayout = binding.phoneLayout;
      if (validPhoneNumber == null) {
         phoneLayout.setError(this.getString(R.string.input_phone_invalid));
      } else if (!validPhoneNumber.supported) {
         phoneLayout.setError(this.getString(R.string.input_phone_not_supported));
      }

      // The published value is null in both error cases, so collectors see either a usable number
      // or null. For example, an unsupported number sets the not-supported error and publishes
      // null.
      MutableStateFlow phoneNumber = this.getModel().phoneNumberFlow;
      Phonenumber.PhoneNumber number;
      if (validPhoneNumber != null && validPhoneNumber.supported) {
         number = validPhoneNumber.number;
      } else {
         number = null;
      }

      phoneNumber.setValue(number);
   }

   @Override
   public final void bindView(ViewBinding viewBinding, Bundle bundle) {
      ParentPhoneBinding binding = (ParentPhoneBinding) viewBinding;
      // Sent on every view binding, so a recreated view tracks the start event again.
      this.analytics.track("Setup", "Setup12Start", null, true);
      BotInstance bot = this.botManager.get(Bot.Lucy);
      ToolbarBinding toolbar = binding.toolbar;
      Helpers.setNavigationAction(toolbar, new ParentPhoneAction(this, 0));
      ((TextView) toolbar.title).setText(bot.name);
      Helpers.setMenuAction(toolbar, new FragmentCallback(19, this));
      FlowCollection.collect(bot.updates(), this.getViewLifecycleOwner(), new ParentPhoneCollector(binding, null, 1));
      BotMessageBinding botMessages = binding.botMessages;
      Helpers.setMessages(botMessages, R.string.onboarding_classic_parent_phone_message);
      FlowCollection.collect(this.getOnboardingHost().events(), this.getViewLifecycleOwner(), new ParentPhoneCollector(binding, null, 2));
      // With no error icon, a field error does not take the end icon's place, so the pick-contact
      // icon stays tappable. On devices that cannot pick a contact, the end icon is removed
      // instead.
      boolean canPickContact = DeviceFeatures.canPickContact(this.requireContext());
      TextInputLayout phoneLayout = binding.phoneLayout;
      if (canPickContact) {
         phoneLayout.setErrorIconDrawable(null);
         phoneLayout.setEndIconOnClickListener(new ParentPhoneClick(this, 0));
      } else {
         phoneLayout.setEndIconDrawable(null);
      }

      // These listeners are attached on each bindView, so a recreated view gets fresh ones tied to
      // its new binding.
      ParentPhoneCountryListener countryListener = new ParentPhoneCountryListener(this, binding);
      PhoneNumberEditText phoneField = binding.phoneField;
      phoneField.setOnCountryChangeListener(countryListener);
      phoneField.setOnEditorActionListener(new EditorActionHandler(this, 1, binding));
      phoneField.addPhoneNumberWatcher(new FragmentCallback(20, binding));
      phoneField.setOnSubmitListener(new ParentPhoneAction(this, 1));
      SendButtonBinding send = binding.send;
      Buttons.bind(send, R.string.validate, new ParentPhoneClick(this, 1));
      // phoneNumberFlow lives in the retained Model, so after view recreation this collector first
      // receives the last published number, which is null until a usable one is validated.
      FlowCollection.collect(this.getModel().phoneNumberFlow, this.getViewLifecycleOwner(), new ParentPhoneCollector(binding, null, 0));
      ClassicParentPhone.Model model = this.getModel();
      LifecycleOwner owner = this.getViewLifecycleOwner();
      BindingCollector collector = new BindingCollector(binding, this, null, 27);
      FlowCollection.collect(model.readOnlyBotState, owner, collector);
   }

   /**
    * Holds state that outlives the view. botStateFlow starts idle and is exposed only through
    * readOnlyBotState, and phoneNumberFlow stays null until validatePhoneNumber publishes a usable
    * number.
    */
   public static final class Model extends ViewModel {
      public final MutableStateFlow botStateFlow;
      public final MutableStateFlow phoneNumberFlow;
      public final ReadOnlyState readOnlyBotState;
      public final OnboardingRepository repository;

      public Model(OnboardingRepository repository) {
         this.repository = repository;
         this.botStateFlow = States.mutable(BotIdle.INSTANCE);
         this.readOnlyBotState = new ReadOnlyState(this.botStateFlow);
         this.phoneNumberFlow = States.mutable(null);
      }
   }
}
