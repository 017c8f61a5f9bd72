/*
 * A named graph state; GRAPH_STOPPED is the only instance declared here.
 */
package unnamed;

public final class GraphState2 extends GraphStateBase {
   public static final GraphState2 GRAPH_STOPPED = new GraphState2("GRAPH_STOPPED");

   public GraphState2(final String name) {
      super(name);
   }
}
