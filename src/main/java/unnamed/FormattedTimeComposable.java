/*
 * Captures every argument of one FormattedTimeRenderer.render call so that the same call can be
 * replayed later through the two-argument invoke, which supplies the Composer. All fields are
 * final and set once, so each replay uses identical inputs; only the two flag words are adjusted
 * on each call.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FormattedTimeComposable implements SuspendFunction2 {
   public final Modifier config;
   public final Long timestamp;
   public final Function1 zone;
   public final DateFormatter formatter;
   public final ComposableLambda start;
   public final ComposableLambda end;
   public final DateTextFormatter preset;
   public final Source3 style;
   public final Locale locale;
   public final FormatOptions options;
   public final SelectionController adjuster;
   public final int flags;
   public final int extra;

   public FormattedTimeComposable(Modifier config, Long timestamp, Function1 zone, DateFormatter formatter, ComposableLambda start, ComposableLambda end, DateTextFormatter preset, Source3 style, Locale locale, FormatOptions options, SelectionController adjuster, int flags, int extra) {
      super();
      this.config = config;
      this.timestamp = timestamp;
      this.zone = zone;
      this.formatter = formatter;
      this.start = start;
      this.end = end;
      this.preset = preset;
      this.style = style;
      this.locale = locale;
      this.options = options;
      this.adjuster = adjuster;
      this.flags = flags;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // The low bit is forced on before Flags.updateChangedFlags, so stored flags of 6 become 7;
      // extra goes through the same helper without that bit.
      int updatedFlags = Flags.updateChangedFlags(flags | 1);
      int updatedExtra = Flags.updateChangedFlags(extra);
      FormattedTimeRenderer.render(this.config, timestamp, zone, formatter, start, end, preset, style, locale, options, adjuster, composer, updatedFlags, updatedExtra);
      // Unit is returned because the wrapped render call yields no value.
      return Unit.INSTANCE;
   }
}
