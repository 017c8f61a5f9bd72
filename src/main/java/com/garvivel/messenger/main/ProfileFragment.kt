/*
 * Shows a user's profile screen with avatar, full name, username and a birth-date line whose
 * wording depends on gender and on whether today is the birthday. newInstance stores the profile
 * UUID as a string under "uuid", the key that Model reads from its SavedStateHandle. onViewCreated
 * subscribes to the avatar flow and the user flow for the view's lifecycle and writes each
 * emission into the binding.
 */
package com.garvivel.messenger.main

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.common.core.avatars.XavatarRepository
import unnamed.Gender
import app.common.core.databinding.FragmentProfileBinding
import app.common.core.util.BaseFragment
import app.common.core.util.DatabaseFactory
import app.common.core.util.UserFlow
import app.ktx.flow.eagerlyObserve
import c0.a.a.u.c
import c0.a.a.u.j
import com.garvivel.android.messenger.R
import com.garvivel.messenger.model.messages.MessagesDatabase
import com.garvivel.messenger.model.messages.User
import kotlinx.coroutines.flow.Flow
import u.a.p2.i0
import java.util.UUID

class ProfileFragment : BaseFragment() {
    class Model(
        val db: MessagesDatabase,
        savedState: SavedStateHandle,
    ) : ViewModel() {
        /**
         * A missing argument is passed on as an empty string; whenever uuidOrNull returns null,
         * checkNotNull throws IllegalStateException with this message while the model is being
         * built.
         */
        val profileId: UUID = checkNotNull(DatabaseFactory.uuidOrNull(savedState.get<String>("uuid") ?: "")) {
            "uuid argument required"
        }
        /**
         * Lazy, so the query flow is built on first access and then kept for the model's lifetime,
         * across view recreation.
         */
        val user : Flow<User> by lazy {
            UserFlow(i0(db.userDao().findUser(profileId)))
        }
    }
    private val viewModel : Model by viewModels()
    /**
     * Must be assigned before onViewCreated, which reads it first; otherwise
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var xavatars : XavatarRepository

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        xavatars.avatarFlow(viewModel.profileId).eagerlyObserve(viewLifecycleOwner) { xava ->
            binding.avatar.setXavatar(xava)
        }
        viewModel.user.eagerlyObserve(viewLifecycleOwner) { user ->
            binding.fullname.text = user.fullName()
            binding.username.text = user.username
            // On a birthday only the age goes into the text, shown in purple; otherwise the
            // formatted date and the age both go in, in tertiary color.
            if (user.isBirthday()) {
                binding.birthdayIcon.visibility = View.VISIBLE
                binding.birthdayIcon.setImageResource(R.drawable.ic_birthday_gift)
                binding.birthDate.text = requireContext().getString(
                    if (user.gender == Gender.Boy)
                        R.string.profile_birthday_boy
                    else
                        R.string.profile_birthday_girl,
                    user.age()
                )
                binding.birthDate.setTextColor(ContextCompat.getColor(requireContext(), R.color.purple))
            }
            else {
                binding.birthdayIcon.visibility = View.GONE
                val formatted = user.birthDate.K(c.b(j.MEDIUM))
                binding.birthDate.text = requireContext().getString(
                    if (user.gender == Gender.Boy)
                        R.string.profile_birthdate_boy
                    else
                        R.string.profile_birthdate_girl,
                    formatted,
                    user.age()
                )
                binding.birthDate.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_tertiary))
            }
        }
    }

    /**
     * Re-fetched on every access rather than cached in a field.
     */
    private val binding get() = requireBinding<FragmentProfileBinding>()

    companion object {
        fun newInstance(profile: UUID) : ProfileFragment {
            val args = Bundle()
            // Must stay the same key that Model reads.
            args.putString("uuid", profile.toString())
            val fragment = ProfileFragment()
            fragment.arguments = args
            return fragment
        }
    }


}
