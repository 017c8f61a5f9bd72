/*
 * Holds the messages database given at construction and an attachments value that b1_2.G produces
 * from an a_2 built with this model, the number 8 and the saved state.
 */
package com.garvivel.messenger.attachments;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.garvivel.messenger.model.messages.MessagesDatabase;

import o2.a_2;

import ok.c_2;

import ph.b1_2;

public final class AttachmentFragment$Model extends ViewModel {
   public final MessagesDatabase database;
   public final c_2 attachments;

   public AttachmentFragment$Model(SavedStateHandle state, MessagesDatabase db) {
      super();
      this.database = db;
      this.attachments = b1_2.G(new a_2(this, 8, state));
   }
}
