/*
 * Implements a one-argument callback over a shared ChatSession, with its behavior fixed by the
 * kind given at construction. Kind 0 builds a CallSnapshot from the session's snapshot builder and
 * appends it to the list passed in, then reports whether one was added. Kind 1 stores new
 * annotated text in the session's pending ChatState, creating that state and its SnapshotBuilder
 * on first use. It then refreshes, invalidates and publishes the session in that order. Every
 * other kind sets the toggled flag of the pending state and runs the same three steps.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import java.util.Collections;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher3 implements Function1 {
   /**
    * Selects the branch in invoke: 0, 1, or any other value for the toggle case.
    */
   public final int kind;
   public final ChatSession owner;

   public ActionDispatcher3(ChatSession owner, int kind) {
      this.kind = kind;

      this.owner = owner;
   }

   @Override 
   public final Object invoke(Object value) {
      int kind = this.kind;
      boolean result = true;
      ChatSession session = this.owner;
      switch(kind) {
         case 0:
            {
               // The argument must be a List, and it is only appended to, and only when a snapshot
               // could be built.
               List snapshots = (List)value;
               SnapshotBuilder builder = session.buildSnapshot();
               ChatSettings settings = ChatSettings.copy(session.settings, ColorStop.UNSPECIFIED, 0L, null, null, 0L, null, 0, 0L, 16777214);
               Header header = builder.header;
               CallSnapshot added = null;
               CallSnapshot snapshot;
               // A snapshot needs the builder's header, profile, cached layout and cached measure
               // all to be non-null. A null in any of them leaves the list unchanged, and the call
               // returns false.
               if(header != null) {
                  Profile profile = builder.profile;
                  if(profile != null) {
                     AnnotatedString text = new AnnotatedString(builder.text, Collections.emptyList());
                     if(builder.cachedLayout != null && builder.cachedMeasure != null) {
                        // clears bits 2 to 32 of the packed constraints
                        long bits = builder.packedConstraints & ~0x1fffffffcL;
                        int height = builder.height;
                        boolean enabled = builder.enabled;
                        int width = builder.width;
                        Scale scale = builder.scale;
                        EmptyEntries entries = EmptyEntries.INSTANCE;
                        // Frame and Account2 share the same text, copied settings, empty entries
                        // and enabled flag. Window reuses the masked constraints with the
                        // builder's height and width.
                        Frame frame = new Frame(text, settings, entries, height, enabled, width, profile, header, scale, bits);
                        Account2 account = new Account2(text, profile, scale, settings, entries, enabled);
                        int windowHeight = builder.height;
                        int windowWidth = builder.width;
                        Window window = new Window(account, bits, windowHeight, windowWidth);
                        long size = builder.packedSize;
                        snapshot = new CallSnapshot(frame, window, size);
                     } else {
                        snapshot = null;
                     }
                  } else {
                     snapshot = null;
                  }
               } else {
                  snapshot = null;
               }

               if(snapshot != null) {
                  snapshots.add(snapshot);
                  added = snapshot;
               }

               // Returns boxed false when nothing was appended, otherwise true, since result is
               // never cleared in this branch.
               return added == null ? false : result;
            }
         case 1:
            {
               // The new text is taken from the AnnotatedString argument; a ClassCastException follows if
               // value is of any other type.
               String text = ((AnnotatedString)value).getText();
               ChatState state = session.pendingState;
               if(state != null) {
                  // Equal text skips the builder update, but the refresh, invalidate and publish
                  // calls below still run.
                  if(!ErrorHandler.areEqual(text, state.currentText)) {
                     state.currentText = text;
                     SnapshotBuilder builder = state.builder;
                     if(builder != null) {
                        ChatSettings settings = session.settings;
                        Scale scale = session.scale;
                        int width = session.width;
                        boolean enabled = session.enabled;
                        int height = session.height;
                        int depth = session.depth;
                        builder.text = text;
                        builder.settings = settings;
                        builder.scale = scale;
                        builder.width = width;
                        builder.enabled = enabled;
                        builder.height = height;
                        builder.depth = depth;
                        // records a change in the flag history
                        builder.changeFlags = builder.changeFlags << 2 | 2L;
                        // Invalidation comes after every field and the flag history have been set,
                        // so it sees the new values. For example, flags of 1 become 6 (binary
                        // 110).
                        builder.invalidate();
                     }
                  }
               } else {
                  String sessionId = session.sessionId;
                  ChatState created = new ChatState(sessionId, text);
                  ChatSettings settings = session.settings;
                  Scale scale = session.scale;
                  int width = session.width;
                  boolean enabled = session.enabled;
                  int height = session.height;
                  int depth = session.depth;
                  SnapshotBuilder builder = new SnapshotBuilder(text, settings, scale, width, enabled, height, depth);
                  // The new builder takes its profile from a freshly built snapshot of the
                  // session, because no pending state exists yet.
                  builder.setProfile(session.buildSnapshot().profile);
                  created.builder = builder;
                  session.pendingState = created;
               }

               ViewRefresher.refresh(session);
               LayoutInvalidator.invalidate(session);
               StateUpdater.publish(session);
               // Text changes always report true, whether or not the text differed.
               return Boolean.TRUE;
            }
         default:
            {
               // Unboxing throws a NullPointerException if value is null.
               boolean toggled = (Boolean)value;
               ChatState state = session.pendingState;
               // Without a pending state the toggle is dropped, nothing is refreshed, and false is
               // returned.
               if(state == null) {
                  result = false;
               } else {
                  state.toggled = toggled;
                  ViewRefresher.refresh(session);
                  LayoutInvalidator.invalidate(session);
                  StateUpdater.publish(session);
               }

               return result;
            }
      }
   }
}
