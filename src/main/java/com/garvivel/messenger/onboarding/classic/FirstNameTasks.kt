package com.garvivel.messenger.onboarding.classic

import com.garvivel.messenger.onboarding.databinding.FirstNameBinding
import data.OnboardingSession
import data.SessionField
import data.save
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

// The classic first-name step's coroutines: its start (the name the sign-up saved) and its save.

/**
 * Runs when the step shows with nothing checked yet: a first name the sign-up saved before (the
 * user came back to the step) is put back in the field and counts as accepted, as it passed
 * before.
 */
class FirstNameStartTask(
    private val fragment: FirstName,
    private val binding: FirstNameBinding,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val saved = fragment.getSession().observe(SessionField.NAME).first() as String? ?: return
        binding.firstNameField.setText(saved)
        fragment.getModel().checkName(saved, true)
    }
}

/**
 * Saves the first name in the sign-up's session (the onboarding store of the repository's
 * context, where SignupHandler and the later steps read it), then marks it accepted, remembered
 * among the model's accepted names.
 */
class SaveFirstNameTask(
    private val model: FirstName.Model,
    private val name: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        OnboardingSession(model.repository.context).save(SessionField.NAME, name)
        model.acceptedNames.add(name)
        model.nameStateFlow.value = steps.NameAccepted(name)
    }
}
