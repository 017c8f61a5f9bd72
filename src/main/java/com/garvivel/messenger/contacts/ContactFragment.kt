package com.garvivel.messenger.contacts

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.core.common.utils.models.Contact
import app.core.common.voip.VoipHelper
import com.garvivel.messenger.main.ProfileFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject

@AndroidEntryPoint
class ContactFragment : Fragment() {

    @Inject
    lateinit var voipHelper: VoipHelper

    // Shared by both call buttons; [type] selects the flag passed to the VoIP helper.
    private class VoipClickListener(
        private val type: Int,
        private val contactFragment: ContactFragment,
        private val contactV3: Contact,
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // Type 0 starts a call with the flag false, type 1 with the flag true; any other type
            // throws.
            when (type) {
                // Disabled accounts cannot be called; the click is ignored for them.
                0 -> if (!contactV3.account.disabled) contactFragment.voipHelper.startCall(contactV3, false)
                1 -> if (!contactV3.account.disabled) contactFragment.voipHelper.startCall(contactV3, true)
                else -> throw NullPointerException()
            }
        }
    }

    private class FragmentOwnerProducer(private val fragment: Fragment) :
        () -> Fragment {
        override fun invoke(): Fragment = fragment
    }

    private class ViewModelStoreProducer(
        private val ownerProducer: () -> ViewModelStoreOwner,
    ) : () -> ViewModelStore {
        /**
         * The owner is resolved on each call, so the store belongs to whatever owner the producer
         * returns at that moment.
         */
        override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
    }

    private class IdFactory(private val id: UUID) : () -> Fragment {
        /**
         * Builds a new ProfileFragment for the stored id each time it is invoked.
         */
        override fun invoke(): Fragment = ProfileFragment.newInstance(id)
    }
}
