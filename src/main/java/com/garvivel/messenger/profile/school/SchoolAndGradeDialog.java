/*
 * Shows a dialog for choosing a school, whose text field can't be typed into and whose content
 * comes from a view model. The field's end icon gets a SchoolDialogListener. A launcher for
 * SchoolPickerContract is registered so that a result from the picker comes back through the
 * result callback. Model keeps the selected School in selectedSchool and the load state in
 * schools, and onViewCreated collects both against the view's lifecycle owner. selectSchool turns
 * a picked ApiSchool into a School and carries the grade over from the current selection.
 */
package com.garvivel.messenger.profile.school;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import base.BindingDialog;
import viewmodels.ExtrasProducer;
import viewmodels.FactoryProducer;
import viewmodels.StoreProducer;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvivel.messenger.model.messages.School;

import databinding.SchoolAndGradeDialogBinding;

import unnamed.FlowOperators;
import unnamed.Lazies;

import flows.LifecycleFlows;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import lazies.OwnerInitializer;

import network.ApiService;
import network.IdleState;

import owners.OwnerProducer;

import pl.b2_2;
import pl.j1_2;
import pl.o1_2;

import schoolui.SchoolDialogInflater;
import schoolui.SchoolDialogListener;
import schoolui.SchoolPickerContract;
import schoolui.SchoolsStateAction;

import unnamed.ApiSchool;
import unnamed.CoroutineScopes;

import viewmodels.FragmentViewModels;

import unnamed.LifecycleScopes;

public final class SchoolAndGradeDialog
extends BindingDialog {

	public static final int DEFAULT_FLAG = 0;

	/**
	 * Resolved on the first getValue call. The store, the extras and the factory all come from one
	 * owner, which is itself produced lazily, so the model is created only once the dialog uses
	 * it.
	 */
	public final ViewModelLazy modelLazy;

	public final androidx.activity.result.ActivityResultLauncher schoolLauncher;

	public SchoolAndGradeDialog() {
		super(7, SchoolDialogInflater.INSTANCE);
		OwnerProducer ownerProducer = new OwnerProducer(1, this);
		Lazy owner = Lazies.unsafeLazy(new OwnerInitializer(9, ownerProducer));
		this.modelLazy = FragmentViewModels.createViewModelLazy(
				this,
				Reflection.getOrCreateKotlinClass(Model.class),
				new StoreProducer(owner, 6),
				new ExtrasProducer(owner, 6),
				new FactoryProducer(this, owner, 6));
		SchoolPickerContract contract = SchoolPickerContract.INSTANCE;
		androidx.activity.result.ScreenResultCallback callback = new androidx.activity.result.ScreenResultCallback(10, this);
		// Registration happens in the constructor because AndroidX only allows result launchers to
		// be registered before the fragment reaches the CREATED state.
		this.schoolLauncher = this.registerForActivityResult(contract, callback);
	}

	@Override
	public final void onViewCreated(ViewBinding viewBinding, Bundle bundle) {
		SchoolAndGradeDialogBinding binding = (SchoolAndGradeDialogBinding) viewBinding;
		TextInputEditText textInputEditText = binding.school;
		// The school field cannot be edited by typing
		textInputEditText.setKeyListener(null);
		textInputEditText.setMovementMethod(null);
		// Without touch focus, a tap places no cursor, so the field stays display-only.
		textInputEditText.setFocusableInTouchMode(false);
		SchoolDialogListener listener = new SchoolDialogListener(this, 0);
		TextInputLayout textInputLayout = binding.schoolLayout;
		textInputLayout.setEndIconOnClickListener(listener);
		SchoolAndGradeDialog.Model model = (SchoolAndGradeDialog.Model) this.modelLazy.getValue();
		// Tied to the view's lifecycle owner rather than the fragment's, so the collection follows
		// the view and its binding.
		LifecycleFlows.collect(model.selectedSchool, this.getViewLifecycleOwner(), new SelectedSchoolCollector(binding, this, null));
		SchoolAndGradeDialog.Model model2 = (SchoolAndGradeDialog.Model) this.modelLazy.getValue();
		FlowOperators.launchIn(
				FlowOperators.onEach(new SchoolsStateAction(binding, this, null), model2.schools),
				LifecycleScopes.lifecycleScope(this.getViewLifecycleOwner()));
	}

	public static final class Model
	extends ViewModel {
		public final Context context;
		public final ApiService api;

		public final b2_2 selectedSchool;

		public final b2_2 schoolsState;

		public final j1_2 schools;

		/**
		 * A null pick clears the selection. Otherwise the new School takes its name and id from
		 * the pick and its grade from the current selection: with School("A", 5, "10") selected,
		 * picking ApiSchool "B" with id 7 gives School("B", 7, "10").
		 */
		public final void selectSchool(ApiSchool picked) {
			School school = null;
			if (picked != null) {
				Integer schoolId = picked.schoolId;
				School current = (School) this.selectedSchool.getValue();
				// Keep the grade of the previously selected school
				String grade = current != null ? current.grade : null;
				school = new School(picked.name, schoolId, grade);
			}
			this.selectedSchool.i(school);
		}

		public Model(ApiService apiService, Context context) {
			this.api = apiService;
			this.context = context;
			this.selectedSchool = o1_2.b(null);
			// The initial load is launched as soon as the model is constructed, not when the view
			// appears.
			CoroutineScopes.launch(CoroutineScopes.viewModelScope(this), null, 0, new InitialSchoolsLoader(this, null), 3);
			this.schoolsState = o1_2.b(IdleState.INSTANCE);
			this.schools = new j1_2(this.schoolsState);
		}
	}

}
