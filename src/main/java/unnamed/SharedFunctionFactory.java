/*
 * Node factory that creates or refreshes PositionController nodes by giving each the stored
 * function and the same fixed position constant. Two factories are equal only when they hold the
 * identical function instance, and the hash comes from that function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

final class SharedFunctionFactory extends ModifierNodeFactory 
{
    public final Function1 function;

    public SharedFunctionFactory(Function1 suspendFunction) 
    {
        this.function = suspendFunction;
    }

    @Override
    public final Modifier.Node createNode() 
    {
        PositionController controller = new PositionController();
        controller.eventSink = this.function;
        // Same constant as in updateNode, so a newly created node and an updated node start from
        // identical position state.
        controller.position = -9223372034707292160L;

        return controller;
    }

    @Override
    public final void updateNode(Modifier.Node node) 
    {
        PositionController controller = (PositionController) node;
        controller.eventSink = this.function;
        controller.position = -9223372034707292160L;
    }

    @Override
    public final boolean equals(Object other) 
    {
        if (this == other) return true;
        if (!(other instanceof SharedFunctionFactory)) return false;
        
        SharedFunctionFactory that = (SharedFunctionFactory) other;
        Function1 otherFn = that.function;
        
        // Reference comparison rather than equals: two distinct function objects with the same
        // behavior still compare unequal.
        return this.function == otherFn;
    }

    @Override
    public final int hashCode() 
    {
        return this.function.hashCode();
    }
}
