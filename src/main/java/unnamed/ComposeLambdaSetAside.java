package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/*
 * ComposeLambda's default branch (every kind but 0, 1 and 2), set aside: this file
 * stays out of the build. ComposeLambda is R8's merge of many small composable lambdas; app code
 * creates kind 1 only (ProfileFragment), and kind 1 creates kind 0, kind 0 kind 2. Nothing creates
 * any other kind (grep of "ComposeLambda(" over src and stubs, Java and Kotlin), and this body needs
 * SignInHandle and DefaultSignInHandle (missing, content shown nowhere). The lines below are
 * ComposeLambda's own, unchanged; ComposeLambda now throws for these kinds.
 */
final class ComposeLambdaSetAside {
  private ComposeLambdaSetAside() {
  }

  // The set-aside branch of public final Object invoke(Object arg0, Object arg1).
  static Object setAside0(ComposeLambda composeLambda, Object arg0, Object arg1) {
    int id = composeLambda.id;
    Unit unit = Unit.INSTANCE;
    Object first = composeLambda.first;
    Object second = composeLambda.second;
    switch (id) {
      default:
        // The default case runs the sign-in action unless the chosen method is the token sign-in.
        if (((MutableState) second).getValue() != SignInMethod.SignInToken) {
          SignInHandle handle = (SignInHandle) first;
          if (handle != null) {
            ((DefaultSignInHandle) handle).action.run();
          }
        }
        return unit;
    }
  }
}
