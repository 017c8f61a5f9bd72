/*
 * A LifecycleEventObserver with two behaviours, chosen by the constructor. Type 0 delivers a
 * stored fragment result: on ON_START it hands the Bundle for its key to the listener and removes
 * it, and on ON_DESTROY it unregisters itself and drops the key's listener. Type 1 drives a
 * Compose Recomposer: it launches a collector on ON_CREATE, opens a waiting gate and resumes the
 * frame clock on ON_START, pauses on ON_STOP and cancels on ON_DESTROY. The four Object fields
 * hold different types per type value and are cast inside each branch.
 */
package unnamed;

import androidx.lifecycle.LifecycleEventObserver;

import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.Lifecycle;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.Recomposer;

public final class LifecycleBridge implements LifecycleEventObserver {
  // 0: fragment result observer, 1: recomposer lifecycle observer
  public final int type;
  public final Object owner;
  public final Object scope;
  public final Object state;
  public final Object lifecycle;

  /**
   * Type-1 constructor. state may be null, and then ON_START only resumes the frame clock.
   */
  public LifecycleBridge(AppScope scope, ChoreographerFrameClock state, Recomposer lifecycle, CallTracker owner) {
    this.type = 1;
    this.scope = scope;
    this.state = state;
    this.lifecycle = lifecycle;
    this.owner = owner;
  }

  @Override
  public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    switch (this.type) {
      case 0 -> {
        FragmentManager manager = (FragmentManager) this.owner;
        Map results = manager.mResults;
        String key = (String) this.scope;
        if (event == Lifecycle.Event.ON_START) {
          // Only a result already stored under the key is delivered. With none, this start does
          // nothing, and the observer stays registered for later starts.
          Bundle bundle = (Bundle) results.get(key);
          if (bundle != null) {
            ((ResultListener) this.state).onResult(bundle, key);
            // Removed after the callback, so each stored result reaches the listener once.
            results.remove(key);
            if (FragmentManager.isLoggingEnabled(2)) {
              Log.v("FragmentManager", "Clearing fragment result with key ".concat(key));
            }
          }
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
          ((Lifecycle) this.lifecycle).removeObserver(this);
          manager.mResultListeners.remove(key);
        }
      }
      default -> {
        switch (event) {
          case ON_CREATE -> {
            // UNDISPATCHED runs the collector on this thread until it first suspends. The
            // collector gets the tracker, the recomposer, the event source and this observer.
            CoroutineBuilders.launch(
                (AppScope) this.scope,
                null,
                CoroutineStart.UNDISPATCHED,
                new LifecycleCollector(
                    (CallTracker) this.owner, (Recomposer) this.lifecycle, source, this, null, 5),
                1);
          }
          case ON_START -> {
            ChoreographerFrameClock chain = (ChoreographerFrameClock) this.state;
            if (chain != null) {
              DiskCacheEditorHandle h = (DiskCacheEditorHandle) chain.holder;
              synchronized (h.lock) {
                // Runs under h.lock, and the isOpen check makes a repeated ON_START skip the gate.
                if (!h.isOpen()) {
                  // swap the waiting list with the spare one and resume everything that was waiting
                  ArrayList callbacks = (ArrayList) h.awaiters;
                  // After the swap, awaiters points at the spare list and the old list is resumed.
                  // Clearing the old list afterwards lets it serve as the next spare.
                  h.awaiters = (ArrayList) h.spareList;
                  h.spareList = callbacks;
                  h.open = true;
                  int size = callbacks.size();
                  for (int i = 0; i < size; i++) {
                    ((Continuation) callbacks.get(i)).resumeWith(Unit.INSTANCE);
                  }

                  callbacks.clear();
                }
              }
            }

            ((Recomposer) this.lifecycle).resumeCompositionFrameClock();
          }
          case ON_STOP -> {
            ((Recomposer) this.lifecycle).pauseCompositionFrameClock();
          }
          case ON_DESTROY -> {
            ((Recomposer) this.lifecycle).cancel();
          }
          // These events need no action here.
          case ON_PAUSE,
              ON_RESUME,
              ON_ANY -> {
          }
          // Every Lifecycle.Event constant is named above, so this is reached only for a value
          // outside those.
          default -> {
            Unreachable.unreachable();
          }
        }
      }
    }
  }

  /**
   * Type-0 constructor: scope is the result key, state is the listener, and lifecycle is where
   * this observer is registered.
   */
  public LifecycleBridge(FragmentManager owner, String scope, ResultListener state, Lifecycle lifecycle) {
    this.type = 0;
    this.owner = owner;
    this.scope = scope;
    this.state = state;
    this.lifecycle = lifecycle;
  }
}
