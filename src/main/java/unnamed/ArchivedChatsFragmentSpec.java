/*
 * Wraps a zero-argument fragment factory as a function reference. Invoking it builds a chat list
 * fragment whose arguments flag it as archived.
 */
package unnamed;

import android.os.Bundle;
import kotlin.jvm.functions.Function0;

public final class ArchivedChatsFragmentSpec extends FunctionReference implements Function0 {
   public static final ArchivedChatsFragmentSpec ARCHIVES_FRAGMENT = new ArchivedChatsFragmentSpec(0, ChatArchivesFragmentKt.class, "ChatArchivesFragment", "ChatArchivesFragment()Landroidx/fragment/app/Fragment;", 1);

   @Override
   public final Object invoke() {
      androidx.fragment.app.Fragment fragment = new ChatsListFragment();
      Bundle bundle = new Bundle();
      // Putting true under the "archived" key is the only difference here from a plain chat list
      // fragment.
      bundle.putBoolean("archived", true);
      fragment.setArguments(bundle);
      return fragment;
   }

   public ArchivedChatsFragmentSpec(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
