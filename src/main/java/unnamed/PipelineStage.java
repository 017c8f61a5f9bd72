/*
 * Base for named processing stages, each linked to a following PipelineNode and holding a
 * PatternToken tracker built from its name.
 */
package unnamed;

public abstract class PipelineStage {
   public PipelineNode next;
   public final String name;
   public final PatternToken tracker;

   public PipelineStage(String name) {
      this.name = name;
      this.tracker = new PatternToken(name, 7);
   }

   public final PipelineNode getNext() {
      PipelineNode current = this.next;
      if (current == null) {
         // Reading next before setNext has been called is reported as an uninitialized property.
         Objects3.throwUninitializedProperty("next");
         throw null;
      }

      return current;
   }

   public void reset() {
   }

   public void setNext(PipelineNode next) {
      this.next = next;
   }

   public abstract PipelineNode createNext();

   public abstract PlaceholderMarker process(final OkState input);
}
