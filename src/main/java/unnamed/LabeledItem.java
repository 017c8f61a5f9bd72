/*
 * A displayable list entry with text sources, actions and flags. getText resolves its text from
 * resources at each call and falls back to defaultText. Ordering uses priority alone, while
 * equals, hashCode and toString use defaultText alone. Two items with equal priority therefore
 * compare as 0 even when their texts differ, and items with the same text are equal whatever their
 * priorities.
 */
package unnamed;

import android.content.res.Resources;

public final class LabeledItem implements Comparable {
   public final int priority;
   public final String defaultText;
   public final String tag;
   public final DisplayText textSource;
   public final DisplayText subtitleSource;
   public final ItemList icon;
   public final BodyRegion primaryAction;
   public final BodyRegion secondaryAction;
   public final String contentDescription;
   public final boolean enabled;
   public final boolean selected;
   public final boolean visible;

   /**
    * defaultText and tag must be non-null, because getClass() throws a NullPointerException on
    * null; the other references are stored without checks.
    */
   public LabeledItem(int priority, String defaultText, String tag, DisplayText textSource, DisplayText subtitleSource, ItemList icon, BodyRegion primaryAction, BodyRegion secondaryAction, String contentDescription, boolean enabled, boolean selected, boolean visible) {
      defaultText.getClass();
      tag.getClass();
      this.priority = priority;
      this.defaultText = defaultText;
      this.tag = tag;
      this.textSource = textSource;
      this.subtitleSource = subtitleSource;
      this.icon = icon;
      this.primaryAction = primaryAction;
      this.secondaryAction = secondaryAction;
      this.contentDescription = contentDescription;
      this.enabled = enabled;
      this.selected = selected;
      this.visible = visible;
   }

   public final String getText(Resources resources) {
      resources.getClass();
      // textSource is dereferenced unchecked, so it must be non-null whenever getText is called; a
      // null from resolve returns defaultText instead.
      String text = this.textSource.resolve(resources);
      if (text == null) {
         return this.defaultText;
      }

      return text;
   }

   @Override
   public final int compareTo(Object other) {
      LabeledItem item = (LabeledItem)other;
      item.getClass();
      // Ordering goes through ErrorHandler.compare on priority only; text, tag and flags play no
      // part.
      return ErrorHandler.compare(this.priority, item.priority);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         Class otherClass;
         if (other != null) {
            otherClass = other.getClass();
         } else {
            otherClass = null;
         }

         // Requires exactly this class. A null argument gives a null class and so returns false.
         if (!LabeledItem.class.equals(otherClass)) {
            return false;
         } else {
            other.getClass();
            LabeledItem item = (LabeledItem)other;
            return ErrorHandler.areEqual(this.defaultText, item.defaultText);
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.defaultText.hashCode();
   }

   @Override
   public final String toString() {
      return ItemHelpers.describe(this.defaultText);
   }
}
