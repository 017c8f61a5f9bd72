/*
 * Shows a context menu for one message: a row of reaction chips read from a string array and a
 * list of action items added through addMenuItem, laid out in a ConstraintLayout and placed next
 * to an anchor rect by anchorView. onCreate enables edge-to-edge, runs the base onCreate, which
 * attaches the ComponentManager, then postpones the enter transition and installs an insets
 * listener. onBindingCreated fills the chips and launches a lifecycle-scoped coroutine that
 * receives viewModel.state, the binding and this activity. The helper is created lazily under
 * lock, is shared by onCreate, generatedComponent and onDestroy, and is released in onDestroy.
 * returnResult packs the chosen action and the view model's ids into an Intent and sets it as an
 * OK result.
 */
package com.garvivel.messenger.chats.messages.entries

import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.garvivel.android.messenger.R
import com.garvivel.messenger.attachments.downloads.VideoDownloadManager
import unnamed.ActionClickListener
import unnamed.ActivityCallback
import androidx.activity.enableEdgeToEdge
import base.BindingActivity as BaseBindingActivity
import unnamed.ComponentManager
import unnamed.MessageContextMenuBinding as ContextMenuBinding
import unnamed.ContextMenuViewModel
import unnamed.CoroutineLauncher
import unnamed.CoroutineStateMachine
import unnamed.CoroutineTask7
import unnamed.EventSink
import unnamed.PaddingInsetsListener
import unnamed.LifecycleScopes
import unnamed.StateHolder
import androidx.lifecycle.ViewModelProvider
import unnamed.ViewModelFactories
import unnamed.WindowInsetsHelper

class ContextMenuActivity :
    BaseBindingActivity<ContextMenuBinding>(ContextMenuBinding::inflate),
    EventSink {
    companion object {
        const val NO_ACTION = 0
    }

    /**
     * Volatile so that the unlocked first check in requireHelper sees a fully published instance.
     */
    @Volatile var helper: ComponentManager? = null
    /** Injected (ActivityCallback kind 5): the save action's download manager (SuspendTask6 kind 11). */
    @JvmField var videoManager: VideoDownloadManager? = null
    var callbackHolder: StateHolder? = null
    val lock = Any()
    var initialized = false
    val viewModel by viewModels<ContextMenuViewModel>()

    init {
        // Registered in the initializer so the listener is already in place when the context
        // becomes available during onCreate.
        addOnContextAvailableListener(ActivityCallback(this, 5))
    }

    override fun onBindingCreated(
        binding: ContextMenuBinding,
        savedInstanceState: Bundle?,
    ) {
        val container = binding.reactions
        // Tapping the root, outside the menu and chips, closes the screen with its exit
        // transition.
        binding.root.setOnClickListener {
            finishAfterTransition()
        }
        binding.menu.clipToOutline = true
        // Each chip is inflated without attaching and then added, so it gets the container's
        // layout params; an empty array leaves the row empty.
        val reactions = resources.getStringArray(R.array.message_default_reactions)
        reactions.forEach { reaction ->
            val view =
                layoutInflater.inflate(
                    R.layout.message_reaction_chip,
                    container,
                    false,
                ) as TextView
            view.text = reaction
            container.addView(view)
        }

        CoroutineLauncher.launch(
            LifecycleScopes.of(lifecycle),
            null,
            null,
            CoroutineTask7(this, CoroutineStateMachine(viewModel.state, null, binding, this, 12), null, 20),
            3,
        )
    }

    fun addMenuItem(
        titleRes: Int,
        drawableRes: Int,
        callback: Function0<Any?>,
    ) {
        // Uses requireBinding, so this is only valid once the binding exists, for example from
        // onBindingCreated or the coroutine launched there.
        val view =
            layoutInflater.inflate(
                R.layout.message_context_menu_item,
                requireBinding().menu,
                false,
            ) as TextView
        view.setText(titleRes)
        // The icon goes in the relative end slot, so it sits after the title in both LTR and RTL
        // layouts.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            drawableRes,
            0,
        )
        view.setOnClickListener(ActionClickListener(11, callback, this))
        requireBinding().menu.addView(view)
    }

    /**
     * Double-checked locking: after the first creation, calls skip the lock.
     */
    fun requireHelper(): ComponentManager {
        if (helper == null) {
            synchronized(lock) {
                if (helper == null) {
                    helper = ComponentManager(this)
                }
            }
        }
        return helper!!
    }

    // Aligns the view with the start or end edge of the anchor rect, keeping it inside the root.
    fun anchorView(
        view: View,
        rect: Rect,
        alignRight: Boolean,
        marginEnd: Int,
    ) {
        // Largest margin that still keeps the view inside the root with marginEnd to spare: for
        // root 1080, view 400 and marginEnd 16, this is 664.
        val maxMargin = requireBinding().root.width - view.width - marginEnd

        if (alignRight) {
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            params.marginStart = 0
            params.horizontalBias = 1f
            // The gap right of the anchor: for rect.left 900 and width 100, 1080 - 900 - 100 = 80,
            // which is under 664, so it is kept.
            params.marginEnd = (requireBinding().root.width - rect.left - rect.width()).coerceAtMost(maxMargin)
            view.layoutParams = params
        } else {
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            // For rect.left 900, this is capped at 664, so the view ends at 1064, 16 short of the
            // root's edge.
            params.marginStart = rect.left.coerceAtMost(maxMargin)
            params.horizontalBias = 0f
            params.marginEnd = 0
            view.layoutParams = params
        }
    }

    fun onCreateBase(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The helper is attached right after the framework onCreate and before any other setup.
        requireHelper().attach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        onCreateBase(savedInstanceState)
        window.attributes.layoutInDisplayCutoutMode = 3
        // The enter transition waits until startPostponedEnterTransition is called.
        postponeEnterTransition()
        WindowInsetsHelper.installInsetsListener(requireBinding().root, PaddingInsetsListener(519, true))
    }

    /**
     * viewModels() takes this factory, so the view model is built through ViewModelFactories
     * wrapping the default factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.forActivity(this, super.defaultViewModelProviderFactory)

    override fun onDestroy() {
        super.onDestroy()
        requireHelper().release()
    }

    override fun finishAfterTransition() {
        super.finishAfterTransition()

        // Below Android Q, the exit transition is replaced by a fade.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    override fun onStop() {
        super.onStop()

        // On a configuration change, the activity finishes instead of being recreated, so the menu
        // closes.
        if (isChangingConfigurations) {
            finish()
        }
    }

    override fun generatedComponent(): Any {
        return requireHelper().component()
    }

    /**
     * The callback runs before setResult, so any extras it adds go into the returned intent; the
     * activity is not finished here.
     */
    fun returnResult(
        action: Int,
        resultCallback: Function1<Any?, Any?>,
    ) {
        val intent =
            Intent()
                .putExtra("action", action)
                .putExtra("messageId", viewModel.messageId)
                .putExtra("attachmentId", viewModel.attachmentId)
                .putExtra("linkId", viewModel.linkId)

        resultCallback.invoke(intent)
        setResult(RESULT_OK, intent)
    }
}
