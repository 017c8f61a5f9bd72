/*
 * Lets the user choose a gender and an avatar during onboarding, then saves the choice and moves
 * on to the first-name step. Two view models work together here. The change-room controls model
 * emits the current avatar, builder and gender, and receives new builders. The nested Model keeps
 * one cached builder per gender and tracks the avatar on screen. Each flow is collected in
 * onViewCreated: one redraws the avatar, one shows the save action, and one toggles the gender
 * buttons. When no builder is selected yet, the gender and avatar bytes stored in preferences seed
 * the first one.
 */
package com.garvivel.messenger.setup.onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.garvivel.messenger.analytics.SetupEvent as AnalyticsEvent2
import com.garvivel.messenger.analytics.track as send
import base.BaseBindingFragment
import databinding.XavatarCreatorBinding
import app.messenger.core.extensions.builderFrom
import app.messenger.core.ui.setupPreferences as lazyPrefs
import app.messenger.core.extensions.navigateBack
import app.messenger.core.model.avatar.Avatar
import app.messenger.core.model.avatar.XavatarElement
import unnamed.Gender
import app.messenger.core.xavatar.XavatarCodec
import app.messenger.core.xavatar.XavatarStore
import unnamed.XavatarBuilder
import app.support.flow.forEach
import com.garvivel.android.messenger.R
import unnamed.AnalyticsTracker as AnalyticsManager
import com.garvivel.messenger.xavatar.changeroom.ChangeRoomControlsModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class XavatarCreatorFragment : BaseBindingFragment<XavatarCreatorBinding>() {
    @Inject
    lateinit var analytics: AnalyticsManager

    private val roomControlsHolder = createViewModelLazy(
        ChangeRoomControlsModel::class,
        XavatarStoreSupplier(1, XavatarOwnerSupplier(this)),
        factoryProducer = null
    )
    private val roomControlsModel: ChangeRoomControlsModel by roomControlsHolder

    private val prefs by lazyPrefs()
    private val modelHolder =
        createViewModelLazy(Model::class, XavatarStoreSupplier(0, this), factoryProducer = XavatarFactorySupplier(this))
    private val model: Model by modelHolder

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindingOf().toolbar.run {
            navigateBack { findNavController().navigateUp() }
            title.setText(R.string.onboarding_create_xavatar)
        }

        // If an emitted avatar has the same id as the one already shown, hasExistingXavatar
        // becomes true. For example, the first emission has no previous avatar and leaves the flag
        // false, while a second emission with the same id sets it. Nothing shown here ever sets it
        // back to false.
        roomControlsModel.avatarFlow.forEach(viewLifecycleOwner) { avatar ->
            val previous = model.currentXavatar
            if (previous?.id == avatar.id)
                model.hasExistingXavatar = true
            model.currentXavatar = avatar
            bindingOf().xavatarView.setXavatar(roomControlsModel.draw(avatar))
        }

        // The save action stays hidden until a builder is emitted. Each emission replaces the
        // click listener, so a click reads the gender of the latest builder.
        roomControlsModel.builderFlow()
            .forEach(viewLifecycleOwner) { builder: XavatarBuilder ->
                bindingOf().toolbar.action.run {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        val gender = builder.gender
                        // When no avatar has been emitted yet, a click does nothing and does not
                        // navigate.
                        model.currentXavatar?.let { avatar ->
                            // Save gender in prefs
                            prefs.setGender(gender)
                            // Send analytics
                            XavatarCodec.encode(avatar).also { bytes ->
                                if (!bytes.contentEquals(prefs.xavatarBytes())) {
                                    if (model.hasExistingXavatar) {
                                        analytics.send(
                                            AnalyticsEvent2("changeXavatarOnboarding", true)
                                        )
                                    }
                                    analytics.send(
                                        AnalyticsEvent2("chooseXavatar", true)
                                    )
                                    // track xavatar choice
                                    prefs.setXavatarBytes(bytes)
                                }
                            }

                            // Navigate to next step
                            findNavController().navigate(R.id.firstNameStep, Bundle(), null)
                        }
                    }
                }
            }

        // Only the button for the other gender gets a listener. The button for the current gender
        // has its listener cleared, so tapping it does nothing. The tapped view stays disabled
        // until the builder has been fetched and pushed, which blocks repeated taps while that
        // runs.
        roomControlsModel.genderFlow.forEach(viewLifecycleOwner) { gender ->
            bindingOf().run {
                boy.isSelected = gender == Gender.Boy
                girl.isSelected = gender == Gender.Girl
            }
            when (gender) {
                Gender.Boy -> {
                    bindingOf().boy.setOnClickListener(null)
                    bindingOf().girl.setOnClickListener { view ->
                        viewLifecycleOwner.lifecycleScope.launch {
                            view.isEnabled = false
                            // Passing null gives the cached builder for that gender if one exists;
                            // otherwise it builds a default avatar.
                            roomControlsModel.pushBuilder(model.getGirlBuilder(null))
                            view.isEnabled = true
                        }
                    }
                }
                else -> {
                    bindingOf().girl.setOnClickListener(null)
                    bindingOf().boy.setOnClickListener { view ->
                        viewLifecycleOwner.lifecycleScope.launch {
                            view.isEnabled = false
                            roomControlsModel.pushBuilder(model.getBoyBuilder(null))
                            view.isEnabled = true
                        }
                    }
                }
            }
        }

        // Seeding happens only while the room model has no selected builder, so a selection that
        // survived in that model is not overwritten. When no gender is stored, nothing is pushed
        // and the user has to pick one.
        if (roomControlsModel.selectedBuilder.value == null) {
            val gender = prefs.gender()
            val bytes = prefs.xavatarBytes()
            lifecycleScope.launch {
                when (gender) {
                    Gender.Boy -> roomControlsModel.pushBuilder(model.getBoyBuilder(bytes))
                    Gender.Girl -> roomControlsModel.pushBuilder(model.getGirlBuilder(bytes))
                    null -> Unit
                }
            }
        }
    }

    class Model(
        val xavatars: XavatarStore
    ) : ViewModel() {
        /**
         * Each builder is created once per Model. After that, the previous bytes passed to later
         * calls are ignored.
         */
        private var boyBuilder: XavatarBuilder? = null
        private var girlBuilder: XavatarBuilder? = null
        /**
         * The mutex stops two coroutines from both finding a null cache and each building a
         * separate builder for the same gender.
         */
        private val mutex = Mutex()

        var currentXavatar: Avatar? = null
        var hasExistingXavatar: Boolean = false

        suspend fun getBoyBuilder(
            previous: ByteArray?
        ) = mutex.withLock {
            boyBuilder ?: getBuilder(Gender.Boy, previous).also { boyBuilder = it }
        }

        suspend fun getGirlBuilder(
            previous: ByteArray?
        ) = mutex.withLock {
            girlBuilder ?: getBuilder(Gender.Girl, previous).also { girlBuilder = it }
        }

        /**
         * Suspends until the store's factories flow emits its first value. It then tries to decode
         * the previous bytes for the given gender. If there are no bytes, or decoding returns
         * null, it falls back to a default builder.
         */
        private suspend fun getBuilder(
            gender: Gender,
            previous: ByteArray?
        ): XavatarBuilder {
            // Build from previous selection
            val factory = xavatars.factories.first()
            previous?.let { XavatarCodec.decode(factory, gender, it) }?.let { avatar ->
                return avatar.builderFrom(xavatars, gender)
            }

            // Build a default xavatar from the factory's parts
            val parts = factory.partsFor(gender).map {
                // Every part the factory lists for the gender is paired with 0.
                XavatarElement(it, 0)
            }
            return XavatarBuilder(xavatars, gender, parts)
        }
    }

    /**
     * Casts the base class binding to this screen's binding type so the views can be reached.
     */
    private fun bindingOf() = binding() as XavatarCreatorBinding
}
