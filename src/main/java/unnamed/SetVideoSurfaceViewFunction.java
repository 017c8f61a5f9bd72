/*
 * Function2 form of a reference to Player.setVideoSurfaceView: invoke casts the player and the
 * SurfaceView and forwards the call through PlayerController. INSTANCE records the reference's
 * owner class, name and JVM signature.
 */
package unnamed;

import androidx.media3.common.Player;

import android.view.SurfaceView;
import kotlin.jvm.functions.Function2;

public final class SetVideoSurfaceViewFunction extends MethodReference implements Function2 {
    /**
     * Arity 2 counts the receiver player plus the SurfaceView argument.
     */
    public static final SetVideoSurfaceViewFunction INSTANCE = new SetVideoSurfaceViewFunction(2, Player.class, "setVideoSurfaceView", "setVideoSurfaceView(Landroid/view/SurfaceView;)V", 0);

    public SetVideoSurfaceViewFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object playerController, Object surfaceView) {
        // The first argument must be both a Player and a PlayerController, or a
        // ClassCastException follows.
        Player player = (Player) playerController;
        ((PlayerController) player).setVideoSurfaceView((SurfaceView) surfaceView);
        // The setter returns nothing, so Unit is returned.
        return UnitValue.INSTANCE;
    }
}
