/*
 * Lets the user edit an avatar and persists the result. Avatars arrive from
 * controlsModel.avatarFlow, are drawn in xavatarView and tracked as initial, saved and current
 * snapshots in EditorViewModel. The editorModel.showWardrobe flag, combined with each avatar,
 * decides whether the change-room controls or the wardrobe panel fill the screen. Saving runs when
 * the fragment pauses or when the process lifecycle drops below STARTED: it stores the avatar
 * bytes in settings, may add the pre-edit avatar to the wardrobe, and enqueues a network-bound
 * upload. When the editor_undo resource is set, undo and redo replay closures from the current
 * builder's history stacks.
 */
package com.garvivel.messenger.xavatar

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import unnamed.AppSettings
import app.core.shared.databinding.XavatarEditorBinding
import app.core.shared.model.avatar.Avatar
import unnamed.Gender
import app.core.shared.ui.BackClickListener
import app.core.shared.ui.BindingFragment
import app.core.shared.ui.StoreClickListener
import app.core.shared.ui.toBytes
import app.utils.android.collectIn
import app.ext.android.replaceFragment
import com.garvivel.android.messenger.R
import com.garvivel.messenger.core.util.ProcessMonitor
import com.garvivel.messenger.webservices.AccountWebService
import com.garvivel.messenger.xavatar.changeroom.ChangeRoomControlsFragment
import com.garvivel.messenger.xavatar.changeroom.ChangeRoomControlsModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import timber.log.Timber

class XavatarEditorFragment : BindingFragment() {

    /**
     * Kept in a ViewModel so the snapshots survive view recreation; initial is set once from the
     * first emitted avatar, saved is the last persisted one and current is the latest emission.
     */
    class EditorViewModel : ViewModel() {
        var initial: Avatar? = null
        var saved: Avatar? = null
        var current: Avatar? = null
        val showWardrobe = MutableStateFlow(false)
    }

    private val editorModel by createViewModelLazy(
        EditorViewModel::class,
        ViewModelStoreProducer(0, FragmentProvider(0, this)),
        null
    )
    private val controlsModel by createViewModelLazy(
        ChangeRoomControlsModel::class,
        ViewModelStoreProducer(1, FragmentProvider(1, this)),
        null
    )
    private val wardrobeModel by createViewModelLazy(
        WardrobeFragment.Model::class,
        ViewModelStoreProducer(2, FragmentProvider(2, this)),
        null
    )

    /**
     * Only valid between view creation and destruction, since it casts the base class's
     * viewBinding.
     */
    private val binding get() = viewBinding as XavatarEditorBinding

    @Inject lateinit var process: ProcessMonitor
    @Inject lateinit var settings: AppSettings
    @Inject lateinit var applicationScope: CoroutineScope

    override fun onPause() {
        super.onPause()
        // Passing true lets this save also record wardrobe history, which the background-triggered
        // save at the end of onViewCreated skips.
        save(launchNavigation = true)
    }

    /**
     * Example: initial A, saved A, current B sets saved to B and persists B; a second call while
     * current is still B returns at the equality check, so each distinct change is written once.
     */
    private fun save(launchNavigation: Boolean) {
        val initial = editorModel.initial ?: return
        val saved = editorModel.saved ?: return
        val current = editorModel.current ?: return
        if (saved == current) return
        // Updated synchronously before launching, so a second call made before the coroutine runs
        // already sees no change.
        editorModel.saved = current
        // Captured now because the work runs in applicationScope and may outlive this fragment.
        val context = requireContext().applicationContext
        val wardrobeHistory = resources.getBoolean(R.bool.wardrobe_history)
        // Resolved before launching so the coroutine does not read the fragment's properties
        // later.
        val wardrobe = if (launchNavigation && wardrobeHistory) wardrobeModel else null

        applicationScope.launch {
            Timber.d("Xavatar change detected. Updating settings")
            settings.update(
                xavatarBytesProvider = AvatarBytesBuilder(current.toBytes()),
            )
            if (launchNavigation && wardrobeHistory) {
                // Inserts initial, not current, so the avatar as it was before this editing
                // session is what lands in the wardrobe.
                wardrobe?.insertItem(initial, true)
            }
            // REPLACE under the fixed name "account.xavatar" replaces an earlier request that is
            // still queued with this one.
            WorkManager.getInstance(context).enqueueUniqueWork(
                "account.xavatar",
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest.Builder(AccountWebService.Worker::class.java).setConstraints(
                    Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                ).setInputData(Data.Builder().putBoolean("xavatar", true).build()).build()
            )
        }
    }

    private fun showDefaultControls() {
        binding.primaryButton.setText(R.string.xavatar_revert)
        binding.primaryButton.setOnClickListener(ClickListener(0, this))
        binding.secondaryButton.setText(R.string.wardrobe)
        binding.secondaryButton.setOnClickListener(ClickListener(1, this))
        binding.wardrobe.isVisible = false
        // The "controls" tag is handed to replaceFragment together with the container id.
        childFragmentManager.replaceFragment(binding.controls.id, "controls") { ChangeRoomControlsFragment() }
        binding.controls.isVisible = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Loads only when no room state exists yet, so a recreated view reuses the loaded model;
        // with no current user the gender falls back to Gender.Boy.
        if (controlsModel.roomState.value == null) {
            lifecycleScope.launch {
                controlsModel.load(
                    settings.currentUser()?.gender ?: Gender.Boy,
                    settings.currentUser()?.profile?.avatarBytes,
                )
            }
        }
        controlsModel.avatarFlow.collectIn(viewLifecycleOwner) {
            with(editorModel) {
                // The first emission seeds both initial and saved, so save has nothing to write
                // until a later emission changes current.
                if (initial == null) {
                    initial = it
                    saved = it
                }
                current = it
            }
            binding.xavatarView.setXavatar(it)
        }
        // When the wardrobe is showing, the combine collector below sets up the wardrobe buttons
        // instead.
        if (!editorModel.showWardrobe.value) {
            showDefaultControls()
        }
        if (resources.getBoolean(R.bool.editor_undo)) {
            binding.undo.isVisible = true
            binding.redo.isVisible = true
            // Listeners are replaced on each builder emission, so clicks always act on the latest
            // builder.
            controlsModel.builderFlow().collectIn(viewLifecycleOwner) { builder ->
                binding.undo.setOnClickListener {
                    val history = builder.history
                    // The finally block resets mode to 0 and refreshes canUndo even if the
                    // replayed step throws.
                    if (history.undoStack.isNotEmpty()) {
                        // mode 1 marks the replayed step as an undo
                        history.mode = 1
                        try {
                            history.undoStack.removeLast().invoke()
                        } finally {
                            history.canUndo?.value = history.undoStack.isNotEmpty()
                            history.mode = 0
                        }
                    }
                }
                binding.redo.setOnClickListener {
                    val history = builder.history
                    if (history.redoStack.isNotEmpty()) {
                        // mode 2 marks the replayed step as a redo
                        history.mode = 2
                        try {
                            history.redoStack.removeLast().invoke()
                        } finally {
                            history.canRedo?.value = history.redoStack.isNotEmpty()
                            history.mode = 0
                        }
                    }
                }
            }
            // The enabled states of the undo and redo buttons are taken from the values the
            // per-builder flows emit.
            controlsModel.builderFlow()
                .flatMapLatest(FlatMapLatestFirst())
                .collectIn(viewLifecycleOwner) {
                    binding.undo.isEnabled = it
                }
            controlsModel.builderFlow()
                .flatMapLatest(FlatMapLatestSecond())
                .collectIn(viewLifecycleOwner) {
                    binding.redo.isEnabled = it
                }
        } else {
            binding.undo.isVisible = false
            binding.redo.isVisible = false
        }
        // Each avatar or flag change reapplies one layout; the wardrobe branch hides controls with
        // isInvisible, keeping their space, while showDefaultControls hides the wardrobe entirely.
        controlsModel.avatarFlow
            .combine(editorModel.showWardrobe, PairFactory())
            .collectIn(viewLifecycleOwner) {
                if (it.second) {
                    binding.primaryButton.setText(R.string.wardrobe_store)
                    binding.primaryButton.setOnClickListener(StoreClickListener(this@XavatarEditorFragment, it.first))
                    binding.secondaryButton.setText(R.string.back)
                    binding.secondaryButton.setOnClickListener(BackClickListener(this@XavatarEditorFragment))
                    binding.controls.isInvisible = true
                    childFragmentManager.replaceFragment(binding.wardrobe.id, "wardrobe") { WardrobeFragment() }
                    binding.wardrobe.isVisible = true
                } else {
                    showDefaultControls()
                }
            }

        process.lifecycleState().collectIn(viewLifecycleOwner) {
            // Covers the app leaving the foreground; launchNavigation is false here, so no
            // wardrobe history is written.
            if (!it.isAtLeast(Lifecycle.State.STARTED)) {
                save(launchNavigation = false)
            }
        }
    }
}
