/*
 * Modifier node whose CallControl2 answers are fixed: never running, never connected, always
 * muted. setListener ignores whatever it is given.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class DisabledInteraction extends Modifier.Node
implements CallControl2{

    @Override
    public final boolean isRunning(){
        return false;
    }

    @Override
    public final void setListener(MutableData connection){
    }

    @Override
    public final boolean isMuted(){
        return true;
    }

    @Override
    public final boolean isConnected(){
        return false;
    }


}
