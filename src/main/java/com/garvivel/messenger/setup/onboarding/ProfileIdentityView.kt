package com.garvivel.messenger.setup.onboarding

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.garvivel.messenger.xavatar.ui.JsonXavatarView
import shared.app.client.setup.steps.SetupPreferences
import unnamed.AvatarCache
import unnamed.Gender

/**
 * The child's card on the parent steps of the setup (ParentFragment's identity, CoppaParentForm's
 * and PushConfig's profile): the xavatar made in the first step above the first name.
 *
 * The avatar is drawn from its stored bytes with the app's avatar catalog ([xavatars], as
 * JsonXavatarView draws it); while the screen has given no catalog the gender's stand-in is shown.
 */
class ProfileIdentityView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val avatar = JsonXavatarView(context, null)

    val name = TextView(context)

    /** The avatar catalog the stored bytes are drawn with; set by the screen that has one. */
    var xavatars: AvatarCache? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        val size = (96 * resources.displayMetrics.density).toInt()
        addView(avatar, LayoutParams(size, size))
        addView(name, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Shows the setup's child: its name and its xavatar bytes, drawn for the gender chosen in the
     * xavatar step (the setup preferences of this activity).
     */
    fun setValues(nickname: String?, avatarBytes: ByteArray?) {
        name.text = nickname.orEmpty()
        val host = FragmentManager.findFragment<Fragment>(this)
        val gender = ViewModelProvider(host.requireActivity())[SetupPreferences::class.java].gender
        if (gender == null) avatar.showUnknownPlaceholder() else setXvatar(gender, avatarBytes)
    }

    /** The same as [setValues], as CoppaParentFormFragment calls it. */
    fun bind(displayName: String?, picture: ByteArray?) = setValues(displayName, picture)

    /**
     * Shows the xavatar of the given bytes for the gender; no gender shows the unknown stand-in,
     * no catalog the gender's stand-in.
     */
    fun setXvatar(gender: Gender?, bytes: ByteArray?) {
        val catalog = xavatars
        when {
            gender == null -> avatar.showUnknownPlaceholder()
            catalog == null -> avatar.setXavatarPlaceholder(gender)
            else -> {
                avatar.fragment = FragmentManager.findFragment(this)
                avatar.xavatars = catalog
                avatar.setXavatar2(gender, bytes)
            }
        }
    }

    /** The same as [setXvatar], as PhoneFragment calls it (the setup's gender, then its xavatar bytes). */
    fun setKeys(gender: Gender?, bytes: ByteArray?) = setXvatar(gender, bytes)

    /** The same as [setXvatar], as the setup's OnboardingFragment shows the sponsor (its gender and xavatar). */
    fun setAvatar(gender: Gender?, bytes: ByteArray?) = setXvatar(gender, bytes)
}
