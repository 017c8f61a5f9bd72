/*
 * Draws several Compose UI pieces and gives instances a way to slide an Android View. Each
 * composable follows the same restart-group cycle: it builds change bits from its arguments, runs
 * or skips its body, then registers an object that re-invokes it with the same arguments. Per-call
 * state lives in the composer's remembered slots: an image request, a video surface controller and
 * selector, or animated bounds and alpha. Layout nodes are created on first composition and reused
 * afterwards, with measure policy, locals, key hash and modifier written in a fixed order. The
 * instance field mode only affects animateOffset.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.geometry.Size;

import androidx.media3.common.Player;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.material3.MaterialTheme;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.compose.runtime.snapshots.SnapshotStateSet;

import com.garvivel.android.messenger.R;

import java.util.ArrayList;
import java.util.Map;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Only instances carry state, the mode read by animateOffset. The composables are static and keep
 * all their state in the composer's remembered slots.
 */
public final class PendingParentCards {
	/**
	 * Selects the axis and sign used in animateOffset: 0 animates Y, 1 animates negative X, and
	 * any other value animates positive X.
	 */
	public final int mode;

	public PendingParentCards(int mode) {
		this.mode = mode;
	}

	/**
	 * Composes a row whose children come from QuizAudioComposable, wrapped so that they read the
	 * theme's onSurface color as their content color. All three arguments are compared with the
	 * last composition so the whole body can be skipped when none of them changed.
	 */
	public static final void showStatusBanner(
		BannerStyle style,
		long borderColor,
		Function0 onIllustrationTap,
		Composer $composer,
		int $changed
	) {
		// Dereferences the callback so that a null argument throws NullPointerException before any
		// group is opened.
		onIllustrationTap.getClass();
		$composer.startRestartGroup(11731035);
		int $dirty;
		// Bits 1-2 of $changed describe the first argument. When the caller left them zero, the
		// composer is asked and 4 (changed) or 2 (same) is recorded. The same pattern repeats with
		// 32/16 for the color and 256/128 for the callback.
		if (($changed & 6) == 0) {
			$dirty = ($composer.changed(style.ordinal()) ? 4 : 2) | $changed;
		} else {
			$dirty = $changed;
		}
		if (($changed & 48) == 0) {
			$dirty |= $composer.changed(borderColor) ? 32 : 16;
		}
		if (($changed & 384) == 0) {
			$dirty |= $composer.changedInstance(onIllustrationTap) ? 256 : 128;
		}
		// 147 keeps bit 0 plus the three "same" bits. If every argument reported same, $dirty &
		// 147 is 2|16|128 = 146, and the body is skipped unless bit 0 forces it to run.
		if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
			Alignment.Vertical vertical = Alignments.CENTER_VERTICALLY;
			Modifier modifier2 = PaddingCalculator.paddingSymmetric(Modifier.Companion, 0.0F, 16.0F, 1);
			ProvidableCompositionLocal themeHolder = LocalConfiguration.sharedDefaults;
			// Padding is applied before the border and more padding after it, so the border sits
			// between the two spacings. The border shape is the theme's medium shape.
			Modifier modifier4 = PaddingCalculator.padding(ColorPicker.border(modifier2, ((MaterialTheme.Values) $composer.consume(themeHolder)).getShapes().getMedium(), $composer, 0), 0.0F, 0.0F, 8.0F, 0.0F, 11);
			MeasurePolicy composer2 = PainterFactory.rowPolicy(Arrangements.START, vertical, $composer, 48);
			long keyHash = $composer.getCompositeKeyHashCode();
			// Folds the 64-bit key hash into an int by XOR-ing its high and low halves, as
			// Long.hashCode does. For example, 0x0000000100000002 becomes 3.
			int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
			CompositionLocalMap localValues = $composer.getCurrentCompositionLocalMap();
			Modifier modifier5 = ModifierFactory.materialize($composer, modifier4);
			UiNodeFactory.COMPANION.getClass();
			$composer.endDefaults();
			// On first composition a new layout node is created. On recomposition the node already
			// at this slot is reused, and only its properties are written again below.
			if ($composer.getInserting()) {
				$composer.createNode(ComposeUiNode.Companion.getConstructor());
			} else {
				$composer.useNode();
			}
			MultiRoleNodeFactory.set(NodeSetters.SET_MEASURE_POLICY, $composer, composer2);
			MultiRoleNodeFactory.set(NodeSetters.SET_LOCALS, $composer, localValues);
			Integer hashValue = compositeKeyHash;
			MultiRoleNodeFactory.set(NodeSetters.SET_COMPOSITE_KEY_HASH, $composer, hashValue);
			// rememberInit comes after the key hash and before the modifier is set, matching the
			// order used by every node in this class.
			MultiRoleNodeFactory.rememberInit($composer);
			MultiRoleNodeFactory.set(NodeSetters.SET_MODIFIER, $composer, modifier5);
			ProvidableCompositionLocal localContentColor = ContentColors.LOCAL;
			Palette colors = ((MaterialTheme.Values) $composer.consume(themeHolder)).getColorScheme();
			colors.getClass();
			// The content lambda is remembered under a fixed integer key and captures style, the
			// tap callback and borderColor. The provided onSurface color becomes the content color
			// seen by that lambda.
			ContentBox.setContent(ItemHelpers.provides(colors.onSurface, localContentColor),
					ComposeLambdaFactory.rememberLambda(1591875199, new QuizAudioComposable(style, onIllustrationTap, borderColor), $composer), $composer, 56);
			$composer.endNode();
		} else {
			// Nothing changed, so the composer keeps the previously emitted row untouched.
			$composer.skipToGroupEnd();
		}
		// A non-null scope means this call read state. The registered object re-invokes the banner
		// with the same arguments and change bits when that state changes.
		ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.updateScope(new StatusBannerUpdate(style, borderColor, onIllustrationTap, $changed));
		}
	}

	/**
	 * Loads the image at url and shows a spinner, the image, or a fallback icon depending on the
	 * collected load state.
	 */
	public static final void showRemoteImage(
		String url,
		Composer $composer,
		int $changed
	) {
		url.getClass();
		$composer.startRestartGroup(210611830);
		// Unlike the banner, the composer is always asked about url, whatever $changed carries.
		int $dirty = ($composer.changed(url) ? 4 : 2) | $changed;
		if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
			ProvidableCompositionLocal contextKey = ResourcesKey.LOCAL_CONTEXT;
			Context kImagePlaceholder = (Context) $composer.consume(contextKey);
			// True only when url was reported changed (value 4 in the 0xe field). This forces a
			// new request even though one is already remembered.
			int urlChanged = ($dirty & 0xe) == 4 ? 1 : 0;
			Object imageRequest2 = $composer.rememberedValue();
			if (urlChanged != 0 || imageRequest2 == ComposerDefaults.EMPTY) {
				// The request uses the current Context and the url as data, with the memory cache
				// policy disabled, so the image is not served from the in-memory cache.
				ImageRequestBuilder remoteFirst = new ImageRequestBuilder(kImagePlaceholder);
				remoteFirst.data = url;
				remoteFirst.memoryCachePolicy = CacheMode.DISABLED;
				imageRequest2 = remoteFirst.build();
				$composer.updateRememberedValue(imageRequest2);
			}
			// The painter uses the default transform and a FIT content scale, with an image loader
			// looked up for the current Context.
			ImageState remoteImage = MultiRoleNodeFactory.rememberAsyncImagePainter((RemoteImageRequest) imageRequest2,
					ImageLoaders.forContext((Context) $composer.consume(contextKey)), ImageState.DEFAULT_TRANSFORM, ContentScales.FIT, $composer, 0);
			StateSource imageRequest4 = remoteImage.state;
			// The painter's state flow is collected, seeded with its current value, so each
			// load-state transition recomposes this function.
			ImageLoadState imageResult = (ImageLoadState) StateCollectors.collectAsState(imageRequest4, imageRequest4.flow.getValue(), InitialValues.EMPTY, $composer, 0, 0).getValue();
			boolean z = imageResult instanceof EmptyState;
			Modifier modifier = Modifier.Companion;
			// Empty and Loading share the spinner branch. Other states go to Success, Error, or
			// the failure throw.
			if (!z && !(imageResult instanceof LoadingState)) {
				if (imageResult instanceof SuccessState) {
					$composer.startReplaceableGroup(-609353653);
					// The loaded image is at most 200 wide and is clipped to the theme's large
					// shape.
					ImageViews.image(remoteImage, null,
							ClipModifiers.clip(SizeModifiers.widthIn(modifier, 0.0F, 200.0F, 1), ((MaterialTheme.Values) $composer.consume(LocalConfiguration.sharedDefaults)).getShapes().getLarge()),
							null, null, 0.0F, null, $composer, 48, 120);
					$composer.endReplaceGroup();
				} else {
					if (!(imageResult instanceof ErrorState)) {
						// Reached only for a load state outside the four handled types. The throw
						// makes an unexpected subclass fail loudly instead of drawing nothing.
						throw ItemHelpers.noWhenBranchError(534520064, $composer, false);
					}
					// Each branch opens a replaceable group with its own key, so switching state
					// replaces the subtree rather than reusing slots laid out for another branch.
					$composer.startReplaceableGroup(-609003880);
					ImageVector icon = IconVectors.create();
					// The error icon is tinted onSurfaceVariant, capped at 64 high and padded by 8
					// on all sides.
					IconViews.icon(432, 0, ThemeColorReads.onSurfaceVariant((MaterialTheme.Values) $composer.consume(LocalConfiguration.sharedDefaults)), $composer, icon,
							PaddingCalculator.paddingAll(SizeModifiers.heightIn(modifier, 0.0F, 64.0F, 1), 8.0F), null);
					$composer.endReplaceGroup();
				}
			} else {
				$composer.startReplaceableGroup(-609669667);
				// The spinner sits centered in a box capped at 200 high.
				Modifier modifierSize2 = SizeModifiers.heightIn(modifier, 0.0F, 200.0F, 1);
				MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.CENTER, false);
				long keyHash = $composer.getCompositeKeyHashCode();
				int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
				CompositionLocalMap localValues = $composer.getCurrentCompositionLocalMap();
				Modifier modifierF = ModifierFactory.materialize($composer, modifierSize2);
				UiNodeFactory.COMPANION.getClass();
				$composer.endDefaults();
				if ($composer.getInserting()) {
					$composer.createNode(ComposeUiNode.Companion.getConstructor());
				} else {
					$composer.useNode();
				}
				MultiRoleNodeFactory.set(NodeSetters.SET_MEASURE_POLICY, $composer, boxMeasurePolicy);
				MultiRoleNodeFactory.set(NodeSetters.SET_LOCALS, $composer, localValues);
				Integer hashValue = compositeKeyHash;
				MultiRoleNodeFactory.set(NodeSetters.SET_COMPOSITE_KEY_HASH, $composer, hashValue);
				MultiRoleNodeFactory.rememberInit($composer);
				MultiRoleNodeFactory.set(NodeSetters.SET_MODIFIER, $composer, modifierF);
				ProgressIndicators.circular(0, 7, 0L, $composer, null);
				$composer.endNode();
				$composer.endReplaceGroup();
			}
		} else {
			$composer.skipToGroupEnd();
		}
		ScopeUpdateScope scheduleUpdate = $composer.endRestartGroup();
		if (scheduleUpdate != null) {
			// Re-registers with the same url and change bits, so a state-triggered recomposition
			// repeats this call exactly.
			scheduleUpdate.updateScope(new RemoteImageUpdate(url, $changed));
		}
	}

	/**
	 * Shows a Player in a 200-high centered box with tap controls, or a spinner while the player
	 * is null.
	 */
	public static final void showVideoPlayer(
		Player metricMarker,
		Composer $composer,
		int $changed
	) {
		$composer.startRestartGroup(1802773667);
		// Compared by instance, so a different Player object counts as changed.
		int $dirty = ($composer.changedInstance(metricMarker) ? 4 : 2) | $changed;
		if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
			// Keeps only the player's change bits so they can be forwarded to the player view call
			// below.
			int markerBits = $dirty & 0xe;
			$composer.startReplaceableGroup(-1006141136);
			$composer.startReplaceableGroup(2097651363);
			Object playerHolder = $composer.rememberedValue();
			Object empty = ComposerDefaults.EMPTY;
			// The surface controller is created once for this call site and is not rebuilt when
			// the player changes.
			if (playerHolder == empty) {
				playerHolder = new MediaSurfaceController();
				$composer.updateRememberedValue(playerHolder);
			}
			MediaSurfaceController playerHolder2 = (MediaSurfaceController) playerHolder;
			$composer.endReplaceGroup();
			$composer.startReplaceableGroup(2097653782);
			boolean it2 = $composer.changedInstance(playerHolder2) | $composer.changedInstance(metricMarker);
			Object it3 = $composer.rememberedValue();
			// The launch block is rebuilt when the controller or the player instance differs. Its
			// effect is keyed on the player, so swapping players restarts it.
			if (it2 || it3 == empty) {
				it3 = new Job(playerHolder2, metricMarker, null, 8);
				$composer.updateRememberedValue(it3);
			}
			SuspendBlock launchBlock = (SuspendBlock) it3;
			$composer.endReplaceGroup();
			EffectHelpers.launchedEffect(launchBlock, $composer, metricMarker);
			// A constant FALSE key means this second effect starts once when the call enters
			// composition and is not restarted by recomposition.
			Boolean effectKey = Boolean.FALSE;
			$composer.startReplaceableGroup(2097656206);
			boolean it5 = $composer.changedInstance(playerHolder2) | $composer.changed(false);
			Object it6 = $composer.rememberedValue();
			if (it5 || it6 == empty) {
				it6 = new ContinuationRunner2(playerHolder2, null, 14);
				$composer.updateRememberedValue(it6);
			}
			SuspendBlock resetBlock = (SuspendBlock) it6;
			$composer.endReplaceGroup();
			EffectHelpers.launchedEffect(resetBlock, $composer, effectKey);
			$composer.endReplaceGroup();
			// The size comes from the controller's state object, so reading it here recomposes
			// this call when that state changes. Null means no size is known yet.
			Size fixedSize = (Size) ((MutableState) playerHolder2.getSizeState()).getValue();
			$composer.startReplaceableGroup(-363477779);
			Density density = (Density) $composer.consume(Locals.LOCAL_DENSITY);
			Modifier baseModifier = SizeModifiers.wrapContentSize(SizeModifiers.FILL_MAX_SIZE, null, 3);
			Modifier modifier = Modifier.Companion;
			Modifier modifier1;
			// Without a size, the video modifier is only fill-max-size plus wrap-content-size.
			if (fixedSize == null) {
				modifier1 = null;
			} else {
				long packed = fixedSize.getPackedValue();
				$composer.startReplaceableGroup(-1859173400);
				// The layout block is rebuilt whenever density or the packed size changes. packed
				// holds the Size's two floats in one long.
				boolean layoutInvalid = $composer.changed(density) | $composer.changed(packed);
				Object layout = $composer.rememberedValue();
				if (layoutInvalid || layout == empty) {
					layout = new FixedAspectLayout(density, packed, 2);
					$composer.updateRememberedValue(layout);
				}
				ModifierBlock layoutBlock = (ModifierBlock) layout;
				$composer.endReplaceGroup();
				modifier1 = LayoutModifiers.layout(modifier, layoutBlock);
			}
			// Falls back to the empty Modifier so that then() always receives a non-null modifier.
			Modifier modifier2 = baseModifier.then(modifier1 == null ? modifier : modifier1);
			$composer.endReplaceGroup();
			Modifier modifier3 = SizeModifiers.height(modifier, 200.0F);
			// The outer box centers its children and, with true for propagateMinConstraints,
			// passes its minimum constraints down to them.
			MeasurePolicy rememberBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.CENTER, true);
			long keyHash = $composer.getCompositeKeyHashCode();
			int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
			CompositionLocalMap localValues = $composer.getCurrentCompositionLocalMap();
			Modifier modifier4 = ModifierFactory.materialize($composer, modifier3);
			UiNodeFactory.COMPANION.getClass();
			$composer.endDefaults();
			if ($composer.getInserting()) {
				$composer.createNode(ComposeUiNode.Companion.getConstructor());
			} else {
				$composer.useNode();
			}
			MultiRoleNodeFactory.set(NodeSetters.SET_MEASURE_POLICY, $composer, rememberBoxMeasurePolicy);
			MultiRoleNodeFactory.set(NodeSetters.SET_LOCALS, $composer, localValues);
			Integer hashValue = compositeKeyHash;
			MultiRoleNodeFactory.set(NodeSetters.SET_COMPOSITE_KEY_HASH, $composer, hashValue);
			MultiRoleNodeFactory.rememberInit($composer);
			MultiRoleNodeFactory.set(NodeSetters.SET_MODIFIER, $composer, modifier4);
			// Only a non-null player gets the video view and play controls. Otherwise a
			// wrap-content spinner is shown.
			if (metricMarker != null) {
				$composer.startReplaceableGroup(-1917034252);
				$composer.startReplaceableGroup(1585922024);
				$composer.startReplaceableGroup(-1936579788);
				boolean it7 = $composer.changed(metricMarker);
				Object it8 = $composer.rememberedValue();
				if (it7 || it8 == empty) {
					// The selector is recreated for a player that compares unequal to the previous
					// one. Its effect below is also keyed on the player.
					it8 = new DelegatingSelector(metricMarker);
					$composer.updateRememberedValue(it8);
				}
				DelegatingSelector selectorState = (DelegatingSelector) it8;
				$composer.endReplaceGroup();
				$composer.startReplaceableGroup(-1936577403);
				boolean it9 = $composer.changedInstance(selectorState);
				Object it10 = $composer.rememberedValue();
				if (it9 || it10 == empty) {
					it10 = new SuspendTask4(selectorState, null, 7);
					$composer.updateRememberedValue(it10);
				}
				SuspendBlock composableLambda = (SuspendBlock) it10;
				$composer.endReplaceGroup();
				EffectHelpers.launchedEffect(composableLambda, $composer, metricMarker);
				$composer.endReplaceGroup();
				Object it11 = $composer.rememberedValue();
				// The same interaction source is passed to both the clickable video surface and
				// the overlay button.
				ReferenceHolder referenceHolder = (ReferenceHolder) (it11 == empty ? ItemHelpers.mutableInteractionSource($composer) : it11);
				boolean it12 = $composer.changedInstance(selectorState);
				Object it13 = $composer.rememberedValue();
				if (it12 || it13 == empty) {
					// The clickable surface calls selectorState.onClick through a bound reference,
					// rebuilt whenever the selector instance changes.
					it13 = new FunctionReferenceAdapter(0, selectorState, DelegatingSelector.class, "onClick", "onClick()V", 0, 3);
					$composer.updateRememberedValue(it13);
				}
				FunctionReference controller = (FunctionReference) it13;
				// The video surface is made clickable and labelled with the quiz_video_play
				// string, then clipped to the theme's large shape. markerBits forwards the
				// player's change state to the callee.
				VideoViews.player(metricMarker,
						ClipModifiers.clip(Clickables.clickable(modifier2, referenceHolder, null, false, StringResource.get(R.string.quiz_video_play, $composer), null, (Function0) controller, 20),
								((MaterialTheme.Values) $composer.consume(LocalConfiguration.sharedDefaults)).getShapes().getLarge()), $composer, markerBits | 0x180);
				// The overlay button is shown only while the selector's showAvailable state is
				// true. Reading that state here subscribes this call to it.
				if ((Boolean) ((MutableState) selectorState.showAvailable).getValue()) {
					$composer.startReplaceableGroup(-1916270040);
					boolean it14 = $composer.changedInstance(selectorState);
					Object it15 = $composer.rememberedValue();
					if (it14 || it15 == empty) {
						// The button gets its own adapter, which also calls selectorState.onClick.
						it15 = new FunctionReferenceAdapter(0, selectorState, DelegatingSelector.class, "onClick", "onClick()V", 0, 4);
						$composer.updateRememberedValue(it15);
					}
					FunctionReference switchController = (FunctionReference) it15;
					Modifier modifier7 = SizeModifiers.wrapContentSize(modifier, null, 3);
					CardButton.show((Function0) switchController, modifier7, false, null, referenceHolder, null, ParentWelcomeComposables.sharedCompositionCache, $composer, 1597488, 44);
					$composer.endReplaceGroup();
				} else {
					// An empty group keeps the slot structure consistent while the button is
					// hidden.
					$composer.startReplaceableGroup(-1915655527);
					$composer.endReplaceGroup();
				}
				$composer.endReplaceGroup();
			} else {
				$composer.startReplaceableGroup(-1915637454);
				ProgressIndicators.circular(6, 6, 0L, $composer, SizeModifiers.wrapContentSize(modifier, null, 3));
				$composer.endReplaceGroup();
			}
			$composer.endNode();
		} else {
			$composer.skipToGroupEnd();
		}
		ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.updateScope(new VideoPlayerUpdate(metricMarker, $changed, 25));
		}
	}

	/**
	 * Composes content inside a top-start box, plus an overlay child that appears while an alpha
	 * spring is above 0. The overlay is positioned from animated bounds. content receives
	 * onLayout, built from the scope, both springs, the placement holder and onToggle.
	 */
	public static final void showExpandable(
		int $changed,
		ComposableBlock animatedContent,
		ComposableBlock content,
		Function0 onToggle,
		Composer $composer,
		Modifier modifier
	) {
		$composer.startRestartGroup(-171263530);
		int $dirty;
		// Change bits per argument are: modifier 4/2, animatedContent 32/16, onToggle 256/128,
		// content 2048/1024. 1170 is the sum of every "same" bit, and 1171 adds the force bit.
		if (($changed & 6) == 0) {
			$dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
		} else {
			$dirty = $changed;
		}
		if (($changed & 48) == 0) {
			$dirty |= $composer.changedInstance(animatedContent) ? 32 : 16;
		}
		if (($changed & 384) == 0) {
			$dirty |= $composer.changedInstance(onToggle) ? 256 : 128;
		}
		if (($changed & 3072) == 0) {
			$dirty |= $composer.changedInstance(content) ? 2048 : 1024;
		}
		if ($composer.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
			// These remembered values are created once and never replaced: the placement holder, a
			// coroutine scope, a bounds animation starting at Bounds2.ZERO with the default
			// spring, and a float spring starting at 0 that serves as alpha.
			Object it = $composer.rememberedValue();
			Object empty = ComposerDefaults.EMPTY;
			if (it == empty) {
				it = new StateHolder2();
				$composer.updateRememberedValue(it);
			}
			StateHolder2 stateHolder = (StateHolder2) it;
			Object it2 = $composer.rememberedValue();
			if (it2 == empty) {
				it2 = EffectHelpers.rememberScope($composer);
				$composer.updateRememberedValue(it2);
			}
			CoroutineScope scope = (CoroutineScope) it2;
			Object it3 = $composer.rememberedValue();
			if (it3 == empty) {
				it3 = new ViewStore(Bounds2.ZERO, SpringDefaults.DEFAULT_SPEC, null, 12);
				$composer.updateRememberedValue(it3);
			}
			ViewStore panelBounds = (ViewStore) it3;
			Object it4 = $composer.rememberedValue();
			if (it4 == empty) {
				it4 = ViewUtils.createFloatSpring(0.0F);
				$composer.updateRememberedValue(it4);
			}
			ViewStore alpha = (ViewStore) it4;
			// 0x380 masks onToggle's bits, and a result of 256 means onToggle changed. That, or
			// any new helper instance, rebuilds onLayout so it never holds an old callback.
			boolean layoutInvalid = $composer.changedInstance(scope) | $composer.changedInstance(panelBounds) | $composer.changedInstance(alpha)
					| ($dirty & 0x380) == 256;
			Object it5 = $composer.rememberedValue();
			if (layoutInvalid || it5 == empty) {
				ActionRunner3 it6 = new ActionRunner3(scope, panelBounds, stateHolder, alpha, onToggle);
				$composer.updateRememberedValue(it6);
				it5 = it6;
			}
			Function0 onLayout = (Function0) it5;
			Object it7 = $composer.rememberedValue();
			if (it7 == empty) {
				it7 = new SwitchedAction(26, stateHolder);
				$composer.updateRememberedValue(it7);
			}
			// onPlaced reports this box's placement to a callback remembered once around
			// stateHolder. The holder's first and second values are later handed to content.
			Modifier box = PositionModifiers.onPlaced(modifier, (Function1) it7);
			Alignment topStart = Alignments.TOP_START;
			MeasurePolicy rememberBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
			long keyHash = $composer.getCompositeKeyHashCode();
			int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
			CompositionLocalMap localValues = $composer.getCurrentCompositionLocalMap();
			Modifier modifier2 = ModifierFactory.materialize($composer, box);
			UiNodeFactory.COMPANION.getClass();
			$composer.endDefaults();
			boolean inserting = $composer.getInserting();
			kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
			if (inserting) {
				$composer.createNode(constructor);
			} else {
				$composer.useNode();
			}
			Function2 setPolicy = NodeSetters.SET_MEASURE_POLICY;
			MultiRoleNodeFactory.set(setPolicy, $composer, rememberBoxMeasurePolicy);
			Function2 setLocals = NodeSetters.SET_LOCALS;
			MultiRoleNodeFactory.set(setLocals, $composer, localValues);
			Integer hashValue = compositeKeyHash;
			Function2 setHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
			MultiRoleNodeFactory.set(setHash, $composer, hashValue);
			MultiRoleNodeFactory.rememberInit($composer);
			Function2 setModifier = NodeSetters.SET_MODIFIER;
			MultiRoleNodeFactory.set(setModifier, $composer, modifier2);
			$composer.startReplaceableGroup(-906361373);
			// $dirty >> 6 & 0x70 moves content's change bits down by 6, from 1024/2048 to 16/32,
			// into the 0x70 field of the invoke call.
			content.invoke(new StateHolder2Pair(onLayout, stateHolder.first, stateHolder.second), $composer, $dirty >> 6 & 0x70);
			$composer.endReplaceGroup();
			// The overlay exists only while alpha is above 0. At exactly 0 it leaves the tree
			// entirely, so a fully faded panel is not laid out.
			if (((Number) alpha.currentValue()).floatValue() > 0.0F) {
				$composer.startReplaceableGroup(1967781729);
				boolean it8 = $composer.changedInstance(panelBounds);
				Object it9 = $composer.rememberedValue();
				if (it8 || it9 == empty) {
					it9 = new SwitchedAction(27, panelBounds);
					$composer.updateRememberedValue(it9);
				}
				Function1 graphicsLayer = (Function1) it9;
				// graphicsLayer uses a callback remembered per panelBounds instance. Alpha is then
				// applied with the spring's current value.
				Modifier graphicsLayer3 = AlphaModifiers.alpha(LayerModifiers.graphicsLayer(Modifier.Companion, graphicsLayer), ((Number) alpha.currentValue()).floatValue());
				MeasurePolicy rememberBoxMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
				long keyHash2 = $composer.getCompositeKeyHashCode();
				int compositeKeyHash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
				CompositionLocalMap localValues2 = $composer.getCurrentCompositionLocalMap();
				Modifier displayModifier = ModifierFactory.materialize($composer, graphicsLayer3);
				$composer.endDefaults();
				if ($composer.getInserting()) {
					$composer.createNode(constructor);
				} else {
					$composer.useNode();
				}
				MultiRoleNodeFactory.set(setPolicy, $composer, rememberBoxMeasurePolicy2);
				MultiRoleNodeFactory.set(setLocals, $composer, localValues2);
				// Writes the overlay node's composite key hash. The outer box writes its hash
				// through set with SET_COMPOSITE_KEY_HASH instead.
				ItemHelpers.setCompositeKeyHash(compositeKeyHash2, $composer, setHash, $composer);
				MultiRoleNodeFactory.set(setModifier, $composer, displayModifier);
				$composer.startReplaceableGroup(380615739);
				// The bounds' offset is converted to pixels with the current density and passed to
				// animatedContent packed into one long.
				long size = CanvasHelpers.toPxOffset(((Bounds2) panelBounds.currentValue()).toOffset(), (Density) $composer.consume(Locals.LOCAL_DENSITY));
				// animatedContent's bits already sit in the 0x70 field, so they pass through
				// without shifting.
				animatedContent.invoke(new PackedSize(size), $composer, $dirty & 0x70);
				$composer.endReplaceGroup();
				$composer.endNode();
				$composer.endReplaceGroup();
			} else {
				// An empty group keeps the slot layout stable while the overlay is absent.
				$composer.startReplaceableGroup(1968259346);
				$composer.endReplaceGroup();
			}
			$composer.endNode();
		} else {
			$composer.skipToGroupEnd();
		}
		ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.updateScope(new ExpandableUpdate(modifier, animatedContent, onToggle, content, $changed));
		}
	}

	/**
	 * Returns a ViewPropertyAnimator that animates the view's translation to viewHeight pixels
	 * along the axis chosen by mode, so callers can chain duration or listeners. For example,
	 * viewHeight 300 with mode 1 targets translationX -300, and with mode 5 targets translationX
	 * 300.
	 */
	public final ViewPropertyAnimator animateOffset(final View view, final int viewHeight) {
		switch (this.mode) {
			case 0:
				return view.animate().translationY(viewHeight);
			case 1:
				return view.animate().translationX(-viewHeight);
			default:
				return view.animate().translationX(viewHeight);
		}
	}
}
