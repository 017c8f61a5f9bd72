/*
 * Holds a captured call that replays EffectContent.render with the twenty-five values it was built
 * with, plus the Composer passed to invoke. Each invoke forwards every field unchanged and turns
 * the three stored masks into flag values through ChangedFlags.update. The lowest bit of the first
 * mask is forced on before conversion. The second argument is unboxed, but its value does not
 * reach render, and the result is always Unit.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.text.input.KeyboardActionHandler;

public final class EffectInvoker implements SuspendFunction2 {

  public final ScopeHolder coroutineScope;
  public final Modifier snapshotState;

  public final boolean isHidden;

  public final boolean isEnabled;

  public final ShapeSet shapes;

  public final InteractionSourceHolder interactionSource;

  public final Function3 pressedInteraction;

  public final SuspendFunction2 onPress;

  public final SuspendFunction2 onRelease;

  public final SuspendFunction2 onCancel;

  public final SuspendFunction2 onLongPress;

  public final SuspendFunction2 onFocus;

  public final SuspendFunction2 onBlur;

  public final boolean useRipple;

  public final ViewCallbacks viewCallbacks;

  public final PhoneNumberFormatter phoneFormatter;

  public final PressDispatcher pressDispatcher;

  public final KeyboardActionHandler eventCallback;

  public final LayoutStateHolder layoutState;

  public final SuspendFunction2 clickAction;
  public final IndicationHolder indication;

  public final InterpolableValue animationValue;
  public final ColorSpecHolder colorSpec;

  public final PaddingValues quizState;

  public final MutableInteractionSource channelHolder;

  /**
   * The three masks are stored raw and converted only inside invoke, so repeated calls on one
   * instance derive the same flags each time.
   */
  public final int mask0;

  public final int mask1;

  public final int mask2;

  /**
   * Stores every argument as given, with no checks or copies; the field order matches the
   * parameter order of EffectContent.render, which invoke relies on when passing them back
   * positionally.
   */
  public EffectInvoker(
    ScopeHolder coroutineScope,
    Modifier snapshotState,
    boolean isHidden,
    boolean isEnabled,
    ShapeSet shapes,
    InteractionSourceHolder interactionSource,
    Function3 pressedInteraction,
    SuspendFunction2 onPress,
    SuspendFunction2 onRelease,
    SuspendFunction2 onCancel,
    SuspendFunction2 onLongPress,
    SuspendFunction2 onFocus,
    SuspendFunction2 onBlur,
    boolean useRipple,
    ViewCallbacks viewCallbacks,
    PhoneNumberFormatter phoneNumberFormatter,
    PressDispatcher pressDispatcher,
    KeyboardActionHandler eventCallback,
    LayoutStateHolder layoutState,
    SuspendFunction2 clickAction,
    IndicationHolder indication,
    InterpolableValue animationValue,
    ColorSpecHolder colorSpec,
    PaddingValues quizState,
    MutableInteractionSource channelHolder,
    int mask0,
    int mask1,
    int mask2
  ) {
    this.coroutineScope = coroutineScope;
    this.snapshotState = snapshotState;
    this.isHidden = isHidden;
    this.isEnabled = isEnabled;
    this.shapes = shapes;
    this.interactionSource = interactionSource;
    this.pressedInteraction = pressedInteraction;
    this.onPress = onPress;
    this.onRelease = onRelease;
    this.onCancel = onCancel;
    this.onLongPress = onLongPress;
    this.onFocus = onFocus;
    this.onBlur = onBlur;
    this.useRipple = useRipple;
    this.viewCallbacks = viewCallbacks;
    this.phoneFormatter = phoneNumberFormatter;
    this.pressDispatcher = pressDispatcher;
    this.eventCallback = eventCallback;
    this.layoutState = layoutState;
    this.clickAction = clickAction;
    this.indication = indication;
    this.animationValue = animationValue;
    this.colorSpec = colorSpec;
    this.quizState = quizState;
    this.channelHolder = channelHolder;
    this.mask0 = mask0;
    this.mask1 = mask1;
    this.mask2 = mask2;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    // Any argument other than a Composer fails here with a ClassCastException.
    Composer composer = (Composer)composerArg;
    ((Integer)changedArg).intValue();
    // Bit 0 is set on mask0 before conversion, while mask1 and mask2 pass through as stored; for
    // mask0 = 0x6 the value given to update is 0x7. The unboxed second argument above affects
    // nothing beyond failing on null or a non-Integer.
    int flags0 = ChangedFlags.update(this.mask0 | 1);
    int flags1 = ChangedFlags.update(this.mask1);
    // The arguments go positionally in field order, followed by the composer and the three
    // converted masks; the third mask is converted inline after the first two.
    EffectContent.render(
      this.coroutineScope,
      this.snapshotState,
      this.isHidden,
      this.isEnabled,
      this.shapes,
      this.interactionSource,
      this.pressedInteraction,
      this.onPress,
      this.onRelease,
      this.onCancel,
      this.onLongPress,
      this.onFocus,
      this.onBlur,
      this.useRipple,
      this.viewCallbacks,
      this.phoneFormatter,
      this.pressDispatcher,
      this.eventCallback,
      this.layoutState,
      this.clickAction,
      this.indication,
      this.animationValue,
      this.colorSpec,
      this.quizState,
      this.channelHolder,
      composer,
      flags0,
      flags1,
      ChangedFlags.update(this.mask2)
    );
    return Unit.INSTANCE;
  }
}
