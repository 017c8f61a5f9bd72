/*
 * Inflates one of two voice-call layouts into the panel's container on demand: kind 0 builds a
 * single-peer binding, any other kind a multi-peer binding wrapped in BindingHolder. Required
 * child views are looked up by id, and a missing one raises an error that names that id's
 * resource.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.voip.ui.VoIPXavatarView;
import kotlin.jvm.functions.Function0;

public final class VoiceCallViewFactory implements Function0 {
   public final int kind;
   public final VoiceCallPanel panel;

   public VoiceCallViewFactory(VoiceCallPanel panel, int kind) {
      this.kind = kind;
      this.panel = panel;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Object binding = null;
      VoiceCallPanel panel = this.panel;
      switch(kind) {
      case 0:
         {
            Context context = panel.root.getContext();
            // Inflating against the container with attachToRoot false gives the view the
            // container's layout parameters without adding it to the container.
            View view = LayoutInflater.from(context).inflate(R.layout.voice_call_single_peer, panel.container, false);
            // missingId is advanced before each lookup, so when the chain stops it names the first
            // view not found; for example, subtitle present but title absent reports title.
            int missingId = R.id.subtitle;
            TextView subtitle = (TextView)ViewBindings.findChildViewById(view, R.id.subtitle);
            if (subtitle != null) {
               missingId = R.id.title;
               TextView title = (TextView)ViewBindings.findChildViewById(view, R.id.title);
               if (title != null) {
                  missingId = R.id.xavatar;
                  VoIPXavatarView avatar = (VoIPXavatarView)ViewBindings.findChildViewById(view, R.id.xavatar);
                  if (avatar != null) {
                     // The inflated root itself is the LinearLayout, so a cast rather than a
                     // lookup supplies the binding's root.
                     LinearLayout layout = (LinearLayout)view;
                     return new SinglePeerBinding(layout, subtitle, title, avatar);
                  }
               }
            }
            Errors.throwNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            return binding;
         }
      default:
         {
            Context context = panel.root.getContext();
            View view = LayoutInflater.from(context).inflate(R.layout.voice_call_multi_peers, panel.container, false);
            // Only the items container is looked up here; the root is cast directly to the scroll
            // view.
            LinearLayout items = (LinearLayout)ViewBindings.findChildViewById(view, R.id.items);
            if (items != null) {
               NestedScrollView scrollView = (NestedScrollView)view;
               MultiPeersBinding peersBinding = new MultiPeersBinding(scrollView, items);
               binding = new BindingHolder(peersBinding);
            } else {
               Errors.throwNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.items)));
            }
            return binding;
         }
      }
   }
}
