/*
 * Settings section that shows the user's school and hides the grade box while no school is known.
 * Its fragment-scoped Model merges a locally picked school with the school stored in the account
 * profile, and bindViewModel collects that merged flow and writes the name into the school field.
 * setFieldsEnabled toggles the three inputs together, and saveSchoolIfChanged sends an update only
 * when the chosen school differs from the stored one.
 */
package com.garvivel.messenger.settings.school

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import unnamed.AppSettings
import app.shared.core.api.Api
import app.shared.core.api.ApiProvider
import app.shared.core.databinding.SchoolAndGradeBinding
import app.shared.core.settings.SettingsSection
import app.utils.android.collectWith as collect
import com.garvivel.android.messenger.R
import com.garvivel.messenger.model.messages.School
import com.garvivel.messenger.settings.SettingsFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class SchoolAndGrade(
    private val api: ApiProvider<Api>,
    private val settings: AppSettings
) : SettingsSection() {

    class Model(settings: AppSettings) : ViewModel() {

        /**
         * Stays null until something assigns a pick, so the profile school is shown until then.
         */
        var selectedSchool = MutableStateFlow<School?>(null)

        // A locally selected school takes precedence over the one stored in the profile
        val schoolFlow: Flow<School?> = selectedSchool.combine(settings.accountFlow().map { it?.profile?.school }) { x1, x2 ->
            x1 ?: x2
        }
    }

    override val icon = R.drawable.ic_settings_school
    override val title = R.string.settings_school

    override fun bindViewModel(binding: ViewBinding, fragment: SettingsFragment) {
        binding as SchoolAndGradeBinding
        super.bindViewModel(binding, fragment)

        // Scoped to the fragment, so every lookup through this fragment gets the same Model
        // instance.
        val model = ViewModelProvider(fragment).get(Model::class.java)
        model.schoolFlow.collect(lifecycleOwner()) { school ->
            binding.gradeBox.visibility = if (school == null) {
                // No school is currently selected
                binding.school.setText("")
                // Grade only applies once a school is set, so the box is hidden and any stale name
                // is cleared.
                View.GONE
            } else {
                // A school is selected
                binding.school.setText(school.name)
                View.VISIBLE
            }
        }
    }

    override fun setFieldsEnabled(binding: ViewBinding, enabled: Boolean, fragment: SettingsFragment) {
        binding as SchoolAndGradeBinding
        super.setFieldsEnabled(binding, enabled, fragment)
        binding.update.isEnabled = enabled
        binding.grade.isEnabled = enabled
        binding.school.isEnabled = enabled
    }

    companion object {

        fun saveSchoolIfChanged(
            section: SchoolAndGrade,
            school: School?,
            f: SettingsFragment,
            model: Model
        ) {
            val currentSchool = section.settings.currentUser()?.profile?.school
            // Uses equals, so null against null does nothing, while a null pick over a stored
            // school sends updateSchool(null).
            if (school != currentSchool) {
                f.loadSectionIfMissing(section.sectionKey()) {
                    section.api.get().updateSchool(school)
                }
            }
        }
    }
}
