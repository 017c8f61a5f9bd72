/*
 * Receives camera extension session state changes and forwards each one, wrapped in one shared
 * ExtensionSession, to a delegate and an optional listener. getOrCreateSession builds the wrapper
 * lazily and stores it with compare-and-set, so all three callbacks see the same instance. Each
 * callback also takes the pending Cancellable, and across all callbacks it is cancelled at most
 * once. onClosed and onConfigureFailed additionally call callbacks.onPrimary.
 */
package unnamed;

import android.hardware.camera2.CameraExtensionSession;

public final class CameraSessionCallback extends CameraExtensionSession.StateCallback {
   public final CameraOwner owner;
   public final ForwardingCallbacks callbacks;
   public final SessionConfig config;
   public final SessionCallbacks sessionCallbacks;
   public final SessionResources resources;
   /**
    * Holds the pending Cancellable until the first state callback swaps it to null.
    */
   public final AtomicRefHolder cancellableRef;
   /**
    * Starts null and is set once to the wrapper built by getOrCreateSession.
    */
   public final AtomicRefHolder sessionRef;

   public CameraSessionCallback(CameraOwner owner, ForwardingCallbacks callbacks, Cancellable cancellable, SessionConfig config, SessionCallbacks sessionCallbacks, SessionResources resources) {
      super();
      config.getClass();
      this.owner = owner;
      this.callbacks = callbacks;
      this.config = config;
      this.sessionCallbacks = sessionCallbacks;
      this.resources = resources;
      this.cancellableRef = RefFactory.create((Object)cancellable);
      this.sessionRef = RefFactory.create((Object)null);
   }

   /**
    * Once a wrapper is stored, later calls return it and ignore their extensionSession and config
    * arguments.
    */
   public final ExtensionSession getOrCreateSession(CameraExtensionSession extensionSession, SessionConfig config) {
      ExtensionSession current = (ExtensionSession)this.sessionRef.value;
      if (current != null) {
         return current;
      } else {
         ExtensionSessionImpl created = new ExtensionSessionImpl(this.owner, extensionSession, config, this.resources);
         // If another thread stored a wrapper first, the compare-and-set fails, the freshly built
         // one is dropped and the stored one is returned.
         if (this.sessionRef.compareAndSet((Object)null, created)) {
            return created;
         }

         Object existing = this.sessionRef.value;
         existing.getClass();
         return (ExtensionSession)existing;
      }
   }

   public final void onClosed(CameraExtensionSession extensionSession) {
      extensionSession.getClass();
      this.getOrCreateSession(extensionSession, this.config);
      ExtensionSession session = this.getOrCreateSession(extensionSession, this.config);
      this.callbacks.delegate.onClosed(session);
      AtomicRefHolder ref = this.cancellableRef;
      // Swapping to null means only the first callback to get here sees the Cancellable; later
      // ones get null and skip cancel.
      Cancellable cancellable = (Cancellable)UnsafeHolder.getAndSetRef(AtomicRefHolder.UPDATER, ref, (Object)null);
      if (cancellable != null) {
         cancellable.cancel();
      }

      this.callbacks.onPrimary();
      SessionCallbacks listener = this.sessionCallbacks;
      if (listener != null) {
         // The listener is optional and receives only the camera id.
         listener.onSessionClosed(this.owner.cameraId);
      }
   }

   public final void onConfigureFailed(CameraExtensionSession extensionSession) {
      extensionSession.getClass();
      ExtensionSession session = this.getOrCreateSession(extensionSession, this.config);
      this.callbacks.delegate.onConfigureFailed(session);
      AtomicRefHolder ref = this.cancellableRef;
      Cancellable cancellable = (Cancellable)UnsafeHolder.getAndSetRef(AtomicRefHolder.UPDATER, ref, (Object)null);
      if (cancellable != null) {
         cancellable.cancel();
      }

      this.callbacks.onPrimary();
      SessionCallbacks listener = this.sessionCallbacks;
      if (listener != null) {
         listener.onConfigureFailed(this.owner.cameraId);
      }
   }

   /**
    * Unlike the other two callbacks, a successful configure does not call callbacks.onPrimary.
    */
   public final void onConfigured(CameraExtensionSession extensionSession) {
      extensionSession.getClass();
      ExtensionSession session = this.getOrCreateSession(extensionSession, this.config);
      this.callbacks.delegate.onConfigured(session);
      AtomicRefHolder ref = this.cancellableRef;
      Cancellable cancellable = (Cancellable)UnsafeHolder.getAndSetRef(AtomicRefHolder.UPDATER, ref, (Object)null);
      if (cancellable != null) {
         cancellable.cancel();
      }

      SessionCallbacks listener = this.sessionCallbacks;
      if (listener != null) {
         listener.onSessionConfigured(this.owner.cameraId);
      }
   }
}
