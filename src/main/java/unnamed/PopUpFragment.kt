/*
 * Shows a bottom-anchored, non-cancelable dialog for one pop-up and keeps its views in step with a
 * database record while the view is started. onBindingCreated builds a flow of distinct, non-null
 * pop-up rows, and each emission runs bindPopup. bindPopup fills in the text, binds the icon via
 * bindIcon and the optional avatar content via bindAvatars, and wires the action and later buttons
 * to the view model before dismissing. The attach and getContext overrides create a wrapped
 * context and inject the repositories once, through a lazily built, lock-guarded component
 * manager, so the injected fields are set before any binding runs.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import coil3.load
import com.garvivel.android.messenger.R
import com.garvivel.messenger.coreui.view.ImageView
import com.garvivel.messenger.coreui.xavatar.XavatarView
import com.garvivel.messenger.popup.model.PopUpDatabase
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PopUpFragment :
    BindingDialogFragment(PopUpBinding::inflate),
    ComponentManager {

    /**
     * Created on the first attach or getContext call, and returned by getContext in place of the
     * base context.
     */
    var contextWrapper: FragmentContextWrapper? = null
    lateinit var notifier: Args3
    lateinit var analytics: Analytics
    lateinit var packs: PackRepository
    lateinit var catalog: CatalogRepository

    // ---------------------------------------------------------------------- //
    // Init

    private val viewModel: PopUpViewModel by viewModels()

    // ---------------------------------------------------------------------- //
    // Lifecycle

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // A repeated attach is allowed only to the same activity the existing wrapper was built
        // around; a different activity fails with IllegalStateException.
        check(
            contextWrapper == null ||
                FragmentComponentManager.findActivity(contextWrapper) === activity
        ) {
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        }
        initializeComponentContext()
        inject()
    }

    /**
     * Both attach overloads initialize the context and then inject. Each step is guarded, so
     * repeated calls do no further work.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this inflater receive the fragment's wrapped context rather than
        // the plain one.
        return inflater.cloneInContext(FragmentContextWrapper(inflater, this))
    }

    override fun getContext(): Context? {
        // Returns null while detached unless hasParentContext was set. Otherwise it forces the
        // wrapper to exist, so callers always get the wrapper instead of the base context.
        if (super.getContext() == null && !hasParentContext) return null
        initializeComponentContext()
        return contextWrapper
    }

    override fun dialogSize(context: Context?, view: View, isPortrait: Boolean): Size {
        // The width is 400 dp converted to pixels, and the height wraps the content.
        return Size(toPixels(context, dp(400)), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun dialogBounds(dialog: BindingDialog): Rect {
        // With isCancelable off, back presses and outside taps do not close the dialog; the
        // buttons wired in bindPopup call dismiss themselves.
        isCancelable = false
        dialog.window?.setGravity(Gravity.BOTTOM)
        return windowInsets(dialog, true, null, 6)
    }

    override fun onStart() {
        super.onStart()
        notifier.cancel(1, "popup")
    }

    // ---------------------------------------------------------------------- //
    // Binding

    override fun onBindingCreated(binding: Binding, savedInstanceState: Bundle?) {
        val view = binding as PopUpBinding
        val repository = viewModel.repository
        val popUpId = viewModel.popUpId
        val database = repository.database
        // Room is queried directly once the database is open, otherwise lazily from a flow.
        val flow =
            if (database.isInitialized) (database.get() as PopUpDatabase).popUpDao().observe(popUpId)
            else flow { emitAll((database.get() as PopUpDatabase).popUpDao().observe(popUpId)) }
        // Null rows are dropped, and a row equal to the previous one is not bound again, so an
        // unchanged record does not reset the views.
        val popUps = flow.filterNotNull().distinctUntilChanged()
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again from the flow on
            // return, so the current row is bound again after each restart.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                popUps.collect { popUp -> bindPopup(view, popUp) }
            }
        }
    }

    /**
     * Runs for every new row, so every branch must overwrite the previous state. Content is
     * cleared when it is not XavatarsContent, and the action text is cleared when there is no
     * action or no type.
     */
    suspend fun bindPopup(view: PopUpBinding, popUp: PopUp) {
        view.title.text = popUp.title
        view.description.text = popUp.description
        bindIcon(view, popUp.icon)
        val content = popUp.content
        if (content is XavatarsContent) bindAvatars(view, content) else view.setContent(null)
        val action = popUp.action
        val actionType = action?.type
        // An action whose type is null is treated exactly like a missing action.
        if (action == null || actionType == null) {
            view.setActionText(null)
        } else {
            when (actionType) {
                PopUpActionType.Link ->
                    view.setAction(action.label) {
                        viewModel.onAction(popUp, action)
                        dismiss()
                    }
                PopUpActionType.Invite ->
                    view.setAction(getString(R.string.invite)) {
                        viewModel.onInvite(popUp)
                        dismiss()
                    }
                PopUpActionType.Close ->
                    view.setAction(action.label) {
                        viewModel.onClose(popUp)
                        dismiss()
                    }
                // Throws IllegalStateException from inside the collector instead of binding a
                // button.
                PopUpActionType.Unsupported -> error("popup with unsupported action can't be shown")
            }
        }
        val laterAction = popUp.later
        // later is optional. Without it, the button shows the default string, and onLater still
        // receives null before the dialog is dismissed.
        view.later.text = laterAction?.label ?: getString(R.string.later)
        view.later.setOnClickListener {
            viewModel.onLater(laterAction)
            dismiss()
        }
    }

    /**
     * The branch follows icon.type: value is parsed as a URI for Image and shown as text for
     * Emoji, while Icon always shows the fixed emoji string.
     */
    suspend fun bindIcon(view: PopUpBinding, icon: PopUpIcon) {
        val value = icon.value
        when (icon.type) {
            PopUpIconType.Icon -> view.setEmoji("\u270b\ud83c\udffb")
            PopUpIconType.Image -> {
                val uri = Uri.parse(value)
                val root = view.root
                val imageView = PopUpImageView(root.context)
                imageView.scaleType = android.widget.ImageView.ScaleType.FIT_CENTER
                view.setIcon(
                    imageView,
                    -1,
                    root.context.resources.getDimensionPixelSize(R.dimen.popup_image_size),
                )
                imageView.load(uri)
            }
            PopUpIconType.Emoji -> view.setEmoji(value)
            PopUpIconType.Avatar -> {
                // Only the first emission of packs.items is searched, so pack updates that arrive
                // later do not affect this binding.
                val xavatar = packs.items.map { pack -> pack.findXavatar(icon) }.first()
                if (xavatar != null) {
                    val root = view.root
                    val xavatarView = XavatarView(root.context, null)
                    val size = root.context.resources.getDimensionPixelSize(R.dimen.popup_xavatar_size)
                    // The second value is 90 percent of the dimension, rounded; for example, a 100
                    // px dimension gives 90 px.
                    view.setIcon(xavatarView, size, (size * 0.9).roundToInt(), dp(4))
                    xavatarView.setXavatar(xavatar)
                } else {
                    // Fallback when the xavatar cannot be found in the packs.
                    view.setEmoji("\u270b\ud83c\udffb")
                }
            }
        }
    }

    /**
     * Builds a centered horizontal row with spacer_1 padding at the sides and spacer_2 padding at
     * the bottom, using the fragment's wrapped context.
     */
    suspend fun bindAvatars(view: PopUpBinding, avatars: XavatarsContent) {
        val root = LinearLayout(context)
        root.orientation = LinearLayout.HORIZONTAL
        root.gravity = Gravity.CENTER
        val padding = root.context.resources.getDimensionPixelSize(R.dimen.spacer_1)
        root.setPadding(padding, 0, padding, root.context.resources.getDimensionPixelSize(R.dimen.spacer_2))
        // Suspends until the first catalog snapshot arrives. Avatars whose id is missing from it
        // are skipped, and if none match, the content is still replaced with the empty row.
        val xavatars = catalog.xavatars.first()
        for (item in avatars.xavatars) {
            val xavatar = xavatars.find(item.id) ?: continue
            val itemView = LayoutInflater.from(context).inflate(R.layout.popup_xavatar_item, root, false)
            root.addView(itemView)
            // The item is inflated with attachToRoot set to false, so the returned view is the
            // item itself; it is added to the row before being cast to ImageView.
            val xavatarView = (itemView ?: throw NullPointerException("rootView")) as ImageView
            xavatarView.contentDescription = xavatar.info.name.resolve(view.root.context.resources)
            xavatarView.loadImage(xavatar.image.url)
        }
        view.setContent(root)
    }

    // ---------------------------------------------------------------------- //
    // Injection

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.fragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Double-checked creation: the volatile field is read once without the lock and again inside
     * it, so concurrent callers end up sharing a single manager.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(lock) { if (componentManager == null) componentManager = FragmentComponentManager(this) }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Runs only while no wrapper exists. hasParentContext is computed from the same base context
     * at that moment and is not updated afterwards.
     */
    fun initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentContextWrapper(super.getContext(), this)
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    fun inject() {
        // The flag is set before any provider is fetched, so a later call returns immediately and
        // the fields are assigned only once per instance.
        if (!injected) {
            injected = true
            val component = ((generatedComponent() as PopUpFragmentInjector) as FragmentComponentImpl).singletonComponent
            component.injectedServiceProvider.get()
            notifier = component.notifierProvider.get() as Args3
            analytics = component.analyticsProvider.get() as Analytics
            packs = component.packsProvider.get() as PackRepository
            catalog = component.catalogProvider.get() as CatalogRepository
        }
    }

    /**
     * Written inside the lock but read outside it in generatedComponent, which is why it is
     * volatile.
     */
    @Volatile var componentManager: FragmentComponentManager? = null
    /**
     * When set, getContext still returns the wrapper even though the base context is null.
     */
    var hasParentContext: Boolean = false
    val lock = Any()
    var injected: Boolean = false
}
