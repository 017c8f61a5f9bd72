/*
 * Binds call states to a video-call screen and manages its peer tiles, its layout and when the
 * controls are shown. Each `bindState` call first blanks the shared title, avatar and labels. It
 * then lays out the screen for a joining state or for one of two peer-list states, and returns
 * binders in a `BindResult`. `tiles` holds one view per peer that has not left, rebuilt by
 * `updateTiles`. `cameraSurfaces` keeps each peer's renderer so a new tile gets it back. Hiding
 * the controls runs through `controlsHideJob`: `hideControls` starts a 5-second job, taps call
 * `showControlsImmediately`, and binders get `rearmControlsTimer` to restart the countdown.
 */
package unnamed

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.google.android.material.button.MaterialButton
import com.garvivel.android.messenger.R
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import unnamed.CallConfig as CallSession2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.webrtc.SurfaceViewRenderer
import app.messenger.core.util.dp
import app.messenger.core.util.dpToPx
import unnamed.PeerConnected as PartyA
import unnamed.PeerLeft as PartyB

/**
 * `scope` runs the hide-controls job; `holder` and `session` go to the base class, which exposes
 * them as `view` and `session` and also supplies `state` and `context()`.
 */
@OptIn(ExperimentalUuidApi::class)
public class PeerRepository(
    holder: ButtonHolder,
    session: CallSession2,
    public val scope: CoroutineScope
) : FilterFactory<ButtonHolder>(holder, session) {

  /**
   * With `LazyThreadSafetyMode.NONE` there is no locking, so this must only be reached from one
   * thread; `isInitialized()` checks elsewhere keep the model from being created just to reset or
   * hide it.
   */
  public val controlsModelLazy: Lazy<ControlsModel> = lazy(LazyThreadSafetyMode.NONE) { ControlsModel(holder) }
  public val controlsState: ControlsState = ControlsState(holder)
  /**
   * Only `setCompact` changes this, and in landscape it returns before doing so, so the value
   * stays as it was last set.
   */
  @set:JvmName("setIsCompact")
  public var isCompact: Boolean = false
  /**
   * `updateTiles` swaps in a new map on each call, so the field is reassigned rather than edited
   * in place.
   */
  public var tiles: HashMap<Uuid, VideoCallPeerView> = HashMap()
  /**
   * Kept apart from `tiles` so a renderer survives its tile being dropped and recreated.
   */
  public val cameraSurfaces: HashMap<Uuid, SurfaceViewRenderer> = HashMap()

  /**
   * Non-null means a hide job was started; the reference stays set after the job finishes, and
   * only `showControlsImmediately` clears it.
   */
  public var controlsHideJob: Job? = null

  init {
    // `showControlsImmediately` acts only when a job reference is present, so a tap while it is
    // null does nothing; otherwise the controls are shown and no new hide is scheduled.
    holder.videoContainer.setOnClickListener {
      if (controlsHideJob == null) {
        showControlsImmediately(true)
      } else {
        showControlsImmediately(false)
      }
    }
  }

  public override fun setAcceptListener(listener: View.OnClickListener) {
    (view.controls.acceptButton as MaterialButton).setOnClickListener(listener)
  }

  public override fun setHangupListener(listener: View.OnClickListener) {
    view.controls.hangupButton.setOnClickListener(listener)
  }

  /**
   * Resets the shared header, avatar and labels first, so each branch starts from the same blank
   * views; the result holds a binder for the peer area and one for the controls, either of which
   * may be null.
   */
  public override fun bindState(old: CallState?, state: CallState): BindResult {
    // Bring the controls back when the kind of call state changes.
    if (old?.javaClass != state.javaClass) {
      showControlsImmediately(false)
    }
    if (controlsModelLazy.isInitialized()) {
      getControlsModel().reset()
    }
    controlsState.apply {
      holder.titleText.text = null
      holder.subtitleText.text = null
      visible = false
      compact = false
      holder.avatarHead.visibility = View.GONE
      holder.avatarHead.setOnClickListener(null)
      holder.avatarHead.isClickable = false
      holder.avatarHead.bind(null)
      apply()
    }
    with(view) {
      controls.primaryLabel.text = null
      controls.secondaryLabel.text = null
      videoContainer.setPadding(0, 0, 0, 0)
      // The heads-up controls view is created here only when `isHeadsUp()` needs it; otherwise it
      // is hidden only if it already exists.
      if (isHeadsUp()) {
        getControlsModel().controlsView().visibility = View.VISIBLE
      } else if (controlsModelLazy.isInitialized()) {
        getControlsModel().controlsView().visibility = View.GONE
      }
    }
    return when (state) {
      is Joining -> {
        // The cast is unchecked, so the list's elements are not checked at this point.
        @Suppress("UNCHECKED_CAST") val items = state.peers as List<ListItem>
        val incoming = state.incoming
        // An empty list removes every tile from the root and detaches its renderer.
        updateTiles(emptyList())
        expandVideoToFullSize()
        setCompact(false)
        // An incoming call shows accept/decline; otherwise join/hangup.
        val acceptText = if (incoming) {
          R.string.voip_accept
        } else {
          R.string.voip_join_call
        }
        val hangupText = if (incoming) {
          R.string.voip_decline
        } else {
          R.string.voip_hangup
        }
        applyCompactLayout(view.controls)
        (view.controls.acceptButton as MaterialButton).apply {
          visibility = View.VISIBLE
          setupIconButton(acceptText, 0, 0)
        }
        view.controls.hangupButton.apply {
          layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
            startToEnd = view.controls.acceptButton.id
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
          }
          setupIconButton(hangupText, 0, 0)
        }
        // With the session enabled only a controls binder is returned; otherwise the first peer
        // that has not left is bound, and if every peer has left the result is `BindResult.EMPTY`.
        if (session.isEnabled()) {
          BindResult(null, ControlsModelBinder(getControlsModel(), ::rearmControlsTimer))
        } else {
          items.firstOrNull { it.status !is PartyB }?.let { item ->
            BindResult(PeerBinder(item, getControlsModel(), ::rearmControlsTimer), null)
          } ?: BindResult.EMPTY
        }
      }
      is ListResult -> {
        val items = state.items
        // Needs at least one peer that has not left; a list where all have left returns `EMPTY`
        // without touching the layout.
        if (items.isNotEmpty() && items.any { it.status !is PartyB }) {
          val showUIControls = session.isEnabled()
          // Tiles are built only with the session enabled and more than one active peer; for
          // example, two active peers give two tiles, while one active peer gives none, so old
          // tiles are removed and the single-peer branch runs.
          val uiControlsItems = if (showUIControls && items.count { it.status !is PartyB } > 1) {
            items
          } else {
            emptyList()
          }
          updateTiles(uiControlsItems)
          val result = when {
            tiles.isEmpty() -> {
              // This `return` leaves `bindState` itself, skipping the hangup-button layout below.
              val item = items.firstOrNull { it.status !is PartyB } ?: return BindResult.EMPTY
              setCompact(false)
              expandVideoToFullSize()
              if (session.isEnabled()) {
                controlsState.holder.avatarHead.visibility = View.VISIBLE
                controlsState.apply {
                  visible = true
                  compact = true
                  apply()
                }
                val peerBinder = PeerBinder(item, controlsState, ::rearmControlsTimer)
                BindResult(peerBinder, ControlsModelBinder(getControlsModel(), ::rearmControlsTimer))
              } else {
                BindResult(PeerBinder(item, getControlsModel(), ::rearmControlsTimer), null)
              }
            }
            else -> {
              setCompact(true)
              beginTilesTransition()
              BindResult(
                  PeerBinder(items, tiles, ::rearmControlsTimer),
                  ControlsBarBinder(view.controls, ::rearmControlsTimer)
              )
            }
          }

          // The button layout follows `isCompact`, not the branch taken, because in landscape
          // `setCompact` leaves the flag unchanged.
          val controlsRoot = view.controls.root as ConstraintLayout
          if (isCompact) {
            applyTwoLineLayout(view.controls)
            view.controls.hangupButton.apply {
              layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                height = controlsRoot.context.dpToPx(48.dp)
              }
              // In compact mode no icon is set (0), with the cancel text and the hangup string as
              // the other arguments.
              setupIconButton(
                  R.string.cancel,
                  0,
                  R.string.voip_hangup
              )
            }
          } else {
            applyCompactLayout(view.controls)
            view.controls.hangupButton.apply {
              layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                height = controlsRoot.context.dpToPx(48.dp)
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
              }
              setupIconButton(
                  R.string.cancel,
                  R.drawable.ic_voip_decline,
                  R.string.voip_hangup
              )
            }
          }
          result
        } else {
          BindResult.EMPTY
        }
      }
      is FilteredListResult -> {
        val items = state.items
        if (items.isNotEmpty() && items.any { it.status !is PartyB }) {
          // With `false`, a pending hide job is kept as it is and a new one is started only if
          // none exists.
          hideControls(false)

          // Unlike `ListResult`, every active peer gets a tile here, whether or not the session is
          // enabled.
          updateTiles(items)
          val result = when {
            tiles.size > 1 -> {
              setCompact(true)
              beginTilesTransition()
              BindResult(
                  PeerBinder(items, tiles, ::rearmControlsTimer),
                  ControlsBarBinder(view.controls, ::rearmControlsTimer)
              )
            }
            else -> {
              // Reached when at most one tile exists; the first item that has a tile is bound, and
              // `EMPTY` is returned if none matches.
              val item = items.firstOrNull { tiles.containsKey(it.peerId) }
                  ?: return BindResult.EMPTY
              setCompact(false)
              // Shrinks the video container into a corner view: its width is 25% of the parent's,
              // it sits at the bottom end above `controlsFrame` with 12dp margins, and it is 3:4
              // in portrait. On a 360dp-wide parent that makes it 90dp wide and 120dp tall.
              view.videoContainer.layoutParams =
                (view.videoContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                  clearConstraints()
                  val context = context()
                  width = 0
                  height = 0
                  marginEnd = context.dpToPx(12.dp)
                  bottomMargin = context.dpToPx(12.dp)
                  endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                  bottomToTop = view.controlsFrame.id
                  matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT
                  matchConstraintPercentWidth = 0.25f
                  dimensionRatio = if (context.resources.getBoolean(R.bool.is_landscape)) "4:3" else "3:4"
                }

              // The 2dp padding leaves a frame around the renderer inside the container.
              val p = context().dpToPx(2.dp)
              view.videoContainer.setPadding(p, p, p, p)

              // The single tile fills the root with its avatar hidden.
              tiles.values.first().apply {
                avatarHidden = true
                root.updateLayoutParams<ConstraintLayout.LayoutParams> {
                  clearConstraints()
                  width = ViewGroup.LayoutParams.MATCH_PARENT
                  height = ViewGroup.LayoutParams.MATCH_PARENT
                }
              }

              if (session.isEnabled()) {
                controlsState.holder.avatarHead.visibility = View.VISIBLE
                controlsState.apply {
                  visible = true
                  compact = false
                  apply()
                }
                val peerBinder = PeerBinder(item, controlsState, ::rearmControlsTimer)
                BindResult(peerBinder, ControlsBarBinder(view.controls, ::rearmControlsTimer))
              } else {
                // The avatar view is made visible in this branch too, while the controls state is
                // set not visible.
                controlsState.holder.avatarHead.visibility = View.VISIBLE
                controlsState.apply {
                  visible = false
                  compact = false
                  apply()
                }
                BindResult(
                    XavatarItemBinder(
                        item,
                        controlsState,
                        view.controls,
                        ::rearmControlsTimer
                    ),
                    null
                )
              }
            }
          }

          if (isCompact) {
            applyTwoLineLayout(view.controls)
            view.controls.hangupButton.apply {
              layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                height = (view.controls.root as ConstraintLayout).context.dpToPx(48.dp)
              }
              setupIconButton(R.string.voip_hangup, 0, 0)
            }
          } else {
            applyCompactLayout(view.controls)
            // Both labels are shown here, after the reset at the top of `bindState` cleared their
            // text.
            view.controls.primaryLabel.visibility = View.VISIBLE
            view.controls.secondaryLabel.visibility = View.VISIBLE
            view.controls.hangupButton.apply {
              layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
              }
              setupIconButton(
                  0,
                  R.drawable.ic_voip_decline,
                  R.string.voip_hangup
              )
            }
          }
          result
        } else {
          BindResult.EMPTY
        }
      }
      // Other call states show neither peers nor controls.
      else -> BindResult.EMPTY
    }
  }

  /**
   * `rearm = false` leaves a pending job untouched, so its deadline is not extended; `rearm =
   * true` cancels it and starts a new 5-second countdown that ends in `showControls(false)`.
   */
  public fun hideControls(rearm: Boolean) {
    val timer = controlsHideJob
    if (timer != null && !rearm) {
      return
    }
    timer?.cancel(null)
    if (Logger.isLoggable(3, "VoIP+UI")) {
      Logger.log(3, "VoIP+UI", "schedule hide controls timer", null)
    }
    controlsHideJob = scope.launch {
      delay(5_000)
      showControls(false)
    }
  }

  public fun getControlsModel(): ControlsModel {
    return controlsModelLazy.value
  }

  /**
   * `Joining` is always heads-up; a `ListResult` is heads-up when the session is disabled or
   * exactly one peer has not left. For example, three peers with one left, with the session
   * enabled, is not heads-up.
   */
  public fun isHeadsUp(): Boolean {
    return when (val s = state) {
      is Joining -> true
      is ListResult -> {
        !session.isEnabled() || s.items.count { it.status !is PartyB } == 1
      }
      else -> false
    }
  }

  public fun expandVideoToFullSize() {
    view.videoContainer.layoutParams =
      (view.videoContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
        clearConstraints()
        width = ConstraintLayout.LayoutParams.MATCH_PARENT
        height = ConstraintLayout.LayoutParams.MATCH_PARENT
      }
  }

  /**
   * Shows every tile's avatar and clears the constraints of each tile root and of the video
   * container, then hands them to `TransitionHelper`; any throwable it raises is reported rather
   * than passed on.
   */
  public fun beginTilesTransition() {
    tiles.values.forEach { tile ->
      tile.avatarHidden = false
    }

    val views = ArrayList<View>()
          .apply {
            tiles.values.forEach {
              add(it.root)
            }
          }
          .apply { add(view.videoContainer) }
          .onEach {
            val params =
              (it.layoutParams as ConstraintLayout.LayoutParams).apply {
                clearConstraints()
              }
            it.layoutParams = params
          }
    try {
      TransitionHelper.begin(context(), views)
    } catch (e: Throwable) {
      ErrorReporter.report("VoIP+UI", e)
    }
  }

  /**
   * Restarts the countdown only while a job reference exists, so activity reported by a binder
   * does not schedule a hide when none was pending.
   */
  public fun rearmControlsTimer() {
    controlsHideJob ?: return
    hideControls(true)
  }

  /**
   * Passing null removes every child of the video container, not just an earlier renderer.
   */
  public fun setCameraSurface(renderer: SurfaceViewRenderer?) {
    view.apply {
      if (renderer != null) {
        if (Logger.isLoggable(4, "VoIP+UI")) {
          Logger.log(4, "VoIP+UI", "attaching camera surface: $renderer", null)
        }
        videoContainer.addView(renderer, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
      } else {
        if (Logger.isLoggable(4, "VoIP+UI")) {
          Logger.log(4, "VoIP+UI", "removing camera surface: $renderer", null)
        }
        videoContainer.removeAllViews()
      }
    }
  }

  /**
   * Puts the own camera's surface into the video container, or with null takes it out (the call
   * screen's camera controller, ActionSuspendLambda3 kind 3).
   */
  public fun setCameraView(view: View?) {
    // A non-null view that is not a `SurfaceViewRenderer` makes this cast throw
    // `ClassCastException`.
    setCameraSurface(view as SurfaceViewRenderer?)
  }

  public fun setCompact(compact: Boolean) {
    if (compact == isCompact) {
      return
    }
    // In landscape the call returns before changing `isCompact` or the controls frame.
    if (context().resources.getBoolean(R.bool.is_landscape)) {
      return
    }
    isCompact = compact
    view.controlsFrame.layoutParams =
      (view.controlsFrame.layoutParams as ConstraintLayout.LayoutParams).apply {
        // When compact, the frame's width is held to its constraints and a bias of 1 pushes it to
        // the end, with 4dp side padding instead of 12dp.
        constrainedWidth = compact
        horizontalBias = if (compact) 1f else 0.5f
      }
    val padding = context().dpToPx((if (compact) 4 else 12).dp)
    view.controlsFrame.setPaddingRelative(padding, view.controlsFrame.paddingTop, padding, view.controlsFrame.paddingBottom)
  }

  public fun showControls(visible: Boolean) {
    val holder = view
    // The delayed transition must start before the visibility changes below so they animate; all
    // parts fade together, and the heads-up view slides from the top only when heads-up.
    TransitionManager.beginDelayedTransition(
        holder.root,
        TransitionSet().apply {
          setOrdering(TransitionSet.ORDERING_TOGETHER)
          addTransition(Fade())
          if (isHeadsUp()) {
            addTransition(
                Slide(Gravity.TOP).apply {
                  addTarget(getControlsModel().controlsView())
                }
            )
          }
          addTransition(
              Slide(Gravity.BOTTOM).apply {
                addTarget(holder.controls.root as ConstraintLayout)
              }
          )
        }
    )
    (holder.controls.root as ConstraintLayout).apply {
      visibility = if (visible) {
        View.VISIBLE
      } else {
        View.GONE
      }
    }
    if (isHeadsUp()) {
      getControlsModel().controlsView().visibility = if (visible) {
        View.VISIBLE
      } else {
        View.GONE
      }
    }
    // Tiles get `visible` as their `initialized` flag before refreshing their text.
    controlsState.apply {
      controlsShown = visible
      apply()
    }
    tiles.values.forEach { tile ->
      tile.initialized = visible
      tile.updateTextVisibility()
    }
  }

  /**
   * The map is updated before the tile, so a tile created later by `updateTiles` still receives
   * this renderer; the second argument is `true` here and `false` in `updateTiles`.
   */
  public fun setPeerSurface(uuid: Uuid, renderer: SurfaceViewRenderer?) {
    if (renderer != null) {
      cameraSurfaces[uuid] = renderer
    } else {
      cameraSurfaces.remove(uuid)
    }
    tiles[uuid]?.setRenderer(renderer, true)
  }

  /**
   * Acts only when a job reference is present: it clears that reference, shows the controls and,
   * with `true`, starts a new hide countdown.
   */
  public fun showControlsImmediately(hideAlreadyShown: Boolean) {
    val timer = controlsHideJob
    if (timer != null) {
      timer.cancel(null)
      controlsHideJob = null

      if (Logger.isLoggable(3, "VoIP+UI")) {
        Logger.log(3, "VoIP+UI", "Show controls", null)
      }
      showControls(true)
      if (hideAlreadyShown) {
        hideControls(false)
      }
    }
  }

  /**
   * Existing tiles are reused by taking them out of the old map, and new ones are inflated and
   * added at index 0 of the root. Whatever is left in the old map is removed afterwards. For
   * example, old {A, B} and items A, C, B(left) keep A, inflate C and remove B.
   */
  public fun updateTiles(jObject: List<ListItem>) {
    val newTiles = HashMap<Uuid, VideoCallPeerView>()
    val inflater = LayoutInflater.from(context())
    jObject.forEach { item ->
      val peer = item.peerId
      if (item.status is PartyB) {
        return@forEach
      }
      val tile = tiles.remove(peer)
      if (tile == null) {
        val container = view.root
        VideoCallPeerView(peer, inflater, container).apply {
          root.setOnClickListener {
            showControlsImmediately(true)
          }
          container.addView(root, 0)
        }.also { newTiles.put(peer, it) }
      } else {
        newTiles.put(peer, tile)
      }
    }
    val oldTiles = tiles.values
    tiles = newTiles
    // Gives reused and new tiles the renderers stored for their peers.
    cameraSurfaces.forEach { (id, surface) ->
      tiles[id]?.setRenderer(surface, false)
    }
    refreshItems()

    // A second pass over the items sets the blocked flag and hides the subtitle of peers whose
    // status is `PeerConnected`.
    jObject.forEach { item ->
      newTiles[item.peerId]?.apply {
        blocked = item.blocked
        subtitleHidden = item.status is PartyA
        updateTextVisibility()
      }
    }
    // `oldTiles` is the old map's live values view, so after the removals above it holds only the
    // tiles that were dropped.
    oldTiles.forEach { peerView ->
      peerView.setRenderer(null, false)
      view.root.removeView(peerView.root)
    }
  }
}
