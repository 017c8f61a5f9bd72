package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Restart lambda that replays ContentRenderer.render with the captured arguments on recomposition.
 */
public final class ComponentRenderer implements mu5 {
   public final Modifier2 host;
   public final mu5 content;
   public final mu5 background;
   public final ComposeModifier padding;
   public final mu5 trailing;
   public final int size;
   public final long startTime;
   public final long endTime;
   public final Measurer motion;
   public final ComposeModifier colors;
   public final int flags;

   public ComponentRenderer(Modifier2 host, mu5 content, mu5 background, ComposeModifier padding, mu5 trailing, int size, long startTime, long endTime, Measurer motion, ComposeModifier colors, int flags) {
      this.host = host;
      this.content = content;
      this.background = background;
      this.padding = padding;
      this.trailing = trailing;
      this.size = size;
      this.startTime = startTime;
      this.endTime = endTime;
      this.motion = motion;
      this.colors = colors;
      this.flags = flags;
   }

   @Override
   public Object r(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      int changed = this.flags;
      // Bit 0 marks the call as forced, so the restarted render never skips; the incoming changed
      // value is ignored.
      changed = tve.h(changed | 1);
      ContentRenderer.render(this.host, this.content, this.background, this.padding, this.trailing, this.size, this.startTime, this.endTime, this.motion, this.colors, composer, changed);
      return y8d.a;
   }
}
