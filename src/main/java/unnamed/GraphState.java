/*
 * Two shared named states, GRAPH_STARTING and GRAPH_STARTED, each built once when the class loads
 * and given its own name.
 */
package unnamed;

public final class GraphState extends NamedState {
    public static final GraphState GRAPH_STARTED;
    public static final GraphState GRAPH_STARTING;

    static {
        GraphState graphState = new GraphState("GRAPH_STARTED");
        GRAPH_STARTED = graphState;
        GraphState graphState2 = new GraphState("GRAPH_STARTING");
        GRAPH_STARTING = graphState2;
    }

    public GraphState(String str) {
        super(str);
    }
}
