package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.garvivel.android.messenger.R

/**
 * A dialog that shows one screen (a fragment of the settings) as its content, the screen added
 * once as the dialog's child.
 */
abstract class ScreenDialog : DialogFragment() {
    abstract fun createScreen(): Fragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(inflater.context).apply { id = R.id.fragment_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (childFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            childFragmentManager.beginTransaction().add(R.id.fragment_container, createScreen()).commitNow()
        }
    }
}

/** The notification preferences row's dialog ("settings.notify"): the account preferences screen. */
class NotificationSettingsDialog : ScreenDialog() {
    override fun createScreen(): Fragment = PreferencesFragment()
}

/** The quiz row's dialog ("settings.quiz"): the quiz settings screen. */
class QuizSettingsDialog : ScreenDialog() {
    override fun createScreen(): Fragment = QuizFragment()
}

/** The member card row's dialog ("account.member_card"): the account's member card. */
class MemberCardDialog : ScreenDialog() {
    override fun createScreen(): Fragment = ProfileCardFragment()
}

object MemberCardDialogs {
    /** Shows the member card dialog over [fragment]. */
    @JvmStatic
    fun showMemberCardDialog(fragment: Fragment) {
        MemberCardDialog().show(fragment.childFragmentManager, "account.member_card")
    }
}
