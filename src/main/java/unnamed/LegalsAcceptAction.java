/*
 * Bundles five different screen actions behind one Function0, chosen by kind and run by invoke.
 * Kind 0 launches a chat sync coroutine from a chat messages fragment; kinds 1 to 3 check two form
 * fields, then either show an error snackbar or go on to submit; kind 4 builds a ProfileForm. Each
 * constructor fixes kind and fills the generic source, first, second and third slots, which invoke
 * casts back to the types that kind expects.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.LifecycleKt;

import kotlin.jvm.functions.Function0;
import android.content.Context;

import com.garvivel.android.messenger.R;

import java.time.LocalDate;

import kotlin.uuid.Uuid;
import kotlin.Unit;

public final class LegalsAcceptAction implements Function0 {

	/**
	 * Selects the branch in invoke: the first and last constructors set 0 and 4, the middle one
	 * takes it from the caller.
	 */
	public final int kind;
	public final Object source;
	/**
	 * amParent from every constructor; in kinds 1 to 3 it makes the second ezb field mandatory, in
	 * kind 4 it goes into the ProfileForm.
	 */
	public final boolean flag;
	public final Object first;
	public final Object second;
	public final Object third;

	public LegalsAcceptAction(
		final ChatMessagesFragment chatMessagesFragment,
		ChatInfo2 localInstitution,
		ItemList uiState,
		Uuid reportId,
		final boolean amParent
	) {
		this.kind = 0;
		this.source = chatMessagesFragment;
		this.first = localInstitution;
		this.second = uiState;
		this.third = reportId;
		this.flag = amParent;
	}

	@Override
	public final Object invoke() {
		final int kind = this.kind;
		boolean flag = this.flag;
		kotlin.Unit unit = Unit.INSTANCE;
		
		final kw3 start = kw3.DEFAULT;

		Object third = this.third;
		Object second = this.second;
		Object first = this.first;
		Object source = this.source;

		switch (kind) {
			case 0:
				ChatMessagesFragment chatMessagesFragment = (ChatMessagesFragment) source;
				ChatInfo2 localInstitution = (ChatInfo2) first;
				ItemList uiState = (ItemList) second;
				Uuid reportId = (Uuid) third;
				
				// Starts CallSyncCoroutine in the scope gdf.g derives from the fragment's d()
				// value, handing it all four stored objects and the flag.
				qef.e(
					gdf.g(chatMessagesFragment.d()),
					null,
					null,
					new CallSyncCoroutine(
						chatMessagesFragment,
						localInstitution,
						uiState,
						reportId,
						flag,
						null,
						1
					),
					3
				);
				return unit;

			case 1:
				Context context = (Context) source;
				ezb mutableIntStateDob = (ezb) first;
				ezb mutableIntStateMob = (ezb) second;
				ChatInfo chatInfo = (ChatInfo) third;
				
				// A field counts as filled when its g() value is non-zero.
				boolean dobFilled = mutableIntStateDob.g() != 0;
				boolean mobFilled = mutableIntStateMob.g() != 0;
				
				// Throws NullPointerException here if context is null, before any string is read.
				context.getClass();
				
				String errorString = null;
				// Error choice, traced: flag true with the second field at 0 fails whatever the
				// first holds; otherwise a first field at 0 fails. So with flag false only the
				// first field matters, and with flag true both must be non-zero.
				if (flag && !mobFilled) {
					errorString = context.getString(R.string.parent_child_validation_legals_accept);
				} else if (!dobFilled) {
					errorString = context.getString(R.string.parent_child_validation_legals_accept);
				}

				if (errorString != null) {
					ErrorSnackbar errorSnackbar = MediaUtils2.findErrorSnackbar(chatInfo);
					if (errorSnackbar != null) {
						errorSnackbar.showErrorText(errorString);
					}
				} else {
					// Submission also needs gender, lastName, note and birthDate set on the view
					// model, and lastName and note non-empty; any missing value ends the action
					// with no error shown.
					Gender gender = chatInfo.getViewModel().gender;
					if (gender != null) {
						String lastName = chatInfo.getViewModel().lastName;
						if (lastName != null) {
							String note = chatInfo.getViewModel().note;
							if (note != null) {
								LocalDate birthDate = chatInfo.getViewModel().birthDate;
								if (birthDate != null) {
									if (lastName.length() != 0 && note.length() != 0) {
										ChatInfoViewModel viewModel = chatInfo.getViewModel();
										MutableStateFlow stateFlow = viewModel.state;
										
										e63 resource = a8c.b(viewModel);
										
										vd4 mainDispatcher = fo4.a;
										
										ec4 ec4Val = ec4.Z;
										
										// A state already in LoadingState blocks a second
										// SubmitChildInfoTask; the state is set to LoadingState
										// before the task is handed to qef.d, so a repeat call
										// right after sees it.
										if (!(stateFlow.getValue() instanceof LoadingState)) {
											Object initialValue = new LoadingState(unit);
											stateFlow.setValue(initialValue);
											
											SubmitChildInfoTask job = new SubmitChildInfoTask(
												stateFlow,
												null,
												viewModel,
												lastName,
												note,
												birthDate,
												gender
											);
											qef.d(resource, ec4Val, start, job);
										}
									}
								}
							}
						}
					}
				}
				return unit;

			case 2:
				context = (Context) source;
				mutableIntStateDob = (ezb) first;
				mutableIntStateMob = (ezb) second;
				InviteAuthorizeFragment inviteAuthorizeFragment = (InviteAuthorizeFragment) third;

				dobFilled = mutableIntStateDob.g() != 0;
				mobFilled = mutableIntStateMob.g() != 0;
				
				context.getClass();

				errorString = null;
				if (flag && !mobFilled) {
					errorString = context.getString(R.string.parent_child_validation_legals_accept);
				} else if (!dobFilled) {
					errorString = context.getString(R.string.parent_child_validation_legals_accept);
				}

				if (errorString != null) {
					ErrorSnackbar errorSnackbar = MediaUtils2.findErrorSnackbar(inviteAuthorizeFragment);
					if (errorSnackbar != null) {
						errorSnackbar.showErrorText(errorString);
					}
				} else {
					// Kind 2 has no view model checks: once both fields pass, it only launches
					// SuspendTaskLambda in the fragment's lifecycle coroutine scope.
					CoroutineLauncher.launch$default(
						LifecycleKt.getCoroutineScope(inviteAuthorizeFragment.getLifecycle()),
						null,
						null,
						new SuspendTaskLambda(context, inviteAuthorizeFragment, null, 29),
						3, null
					);
				}
				return unit;

			case 3:
				context = (Context) source;
				mutableIntStateDob = (ezb) first;
				mutableIntStateMob = (ezb) second;
				GuardianInviteGenderFragment guardianInviteGenderFragment = (GuardianInviteGenderFragment) third;
				
				dobFilled = mutableIntStateDob.g() != 0;
				mobFilled = mutableIntStateMob.g() != 0;
				
				context.getClass();
				
				errorString = null;
				if (flag && !mobFilled) {
					errorString = context.getString(R.string.parent_child_validation_legals_accept);
				} else if (!dobFilled) {
					errorString = context.getString(R.string.parent_child_validation_legals_accept);
				}

				if (errorString != null) {
					ErrorSnackbar errorSnackbar = MediaUtils2.findErrorSnackbar(guardianInviteGenderFragment);
					if (errorSnackbar != null) {
						errorSnackbar.showErrorText(errorString);
					}
				} else {
					Gender gender2 = guardianInviteGenderFragment.getViewModel().gender;
					if (gender2 != null) {
						String lastName2 = guardianInviteGenderFragment.getViewModel().lastName;
						if (lastName2 != null) {
							String note2 = guardianInviteGenderFragment.getViewModel().note;
							if (note2 != null) {
								LocalDate birthDate2 = guardianInviteGenderFragment.getViewModel().birthDate;
								if (birthDate2 != null) {
									if (lastName2.length() != 0 && note2.length() != 0) {
										GuardianInviteViewModel wizardViewModel = guardianInviteGenderFragment.getViewModel();
										MutableStateFlow stateFlow2 = wizardViewModel.state;
										
										// Unlike kind 1, the invite id is both the LoadingState
										// payload and an argument of SubmitGuardianInviteTask.
										Uuid wrapper = wizardViewModel.inviteId;
										e63 resource = a8c.b(wizardViewModel);
										
										vd4 mainDispatcher = fo4.a;
										
										ec4 ec4Val = ec4.Z;

										if (!(stateFlow2.getValue() instanceof LoadingState)) {
											Object initialValue = new LoadingState(wrapper);
											stateFlow2.setValue(initialValue);
											
											SubmitGuardianInviteTask job = new SubmitGuardianInviteTask(
												stateFlow2,
												wrapper,
												null,
												wizardViewModel,
												lastName2,
												note2,
												birthDate2,
												gender2
											);
											qef.d(resource, ec4Val, start, job);
										}
									}
								}
							}
						}
					}
				}
				return unit;

			// Reached for kind 4 and for any other kind outside 0 to 3; it returns a new
			// ProfileForm instead of Unit.
			default:
				Gender localInstitution2 = (Gender) source;
				LocalDate localFamily = (LocalDate) first;
				FormField localLanguage = (FormField) second;
				FormField uiMessage = (FormField) third;
				boolean amParent = flag;
				
				return new ProfileForm(amParent, localInstitution2, localFamily, localLanguage, uiMessage);
		}
	}

	/**
	 * Used for kinds 1 to 3, where the fragment must be the type the chosen branch casts it to:
	 * ChatInfo, InviteAuthorizeFragment or GuardianInviteGenderFragment.
	 */
	public LegalsAcceptAction(
		final Context context,
		final boolean amParent,
		final ezb birthDateErrorStringId,
		final ezb mobileNumberErrorStringId,
		final androidx.fragment.app.Fragment localChild,
		final int kind
	) {
		this.kind = kind;
		this.source = context;
		this.flag = amParent;
		this.first = birthDateErrorStringId;
		this.second = mobileNumberErrorStringId;
		this.third = localChild;
	}

	public LegalsAcceptAction(
		final boolean amParent,
		final Gender localInstitution,
		final LocalDate localFamily,
		final FormField localLanguage,
		final FormField uiMessage
	) {
		this.kind = 4;
		this.flag = amParent;
		this.source = localInstitution;
		this.first = localFamily;
		this.second = localLanguage;
		this.third = uiMessage;
	}
}
