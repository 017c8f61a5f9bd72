/*
 * One click listener for two actions on a compose screen's recorded audio, picked by action: 0
 * sends the recording as a message and resets the draft, any other value hands the recording's
 * file URI and UUID to the view model's attachment sender.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import kotlin.uuid.Uuid;

public final class MessageAttachmentClickListener implements View.OnClickListener {

  public final int action;
  public final MessageComposeFragment host;
  public final UIState item;

  public MessageAttachmentClickListener(MessageComposeFragment messageComposeFragment, UIState messageComposeUiState, int i) {
    this.action = i;
    this.host = messageComposeFragment;
    this.item = messageComposeUiState;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {

      // Sends to the current chat with the recording's UUID and the selected message's id, or null
      // when none is selected; afterwards the draft is cleared and sending re-enabled.
      case 0: {
        MessagesViewModel sender = host.getMessagesViewModel();
        ChatInfo2 chatContent = item.chat;
        chatContent.getClass();
        long chatId = chatContent.info.id;
        Uuid uuid = item.audioRecord.uuid;
        MessageRef selected = item.selectedMessage;
        MessagesViewModel.sendMessage(sender, chatId, null, null, uuid, selected != null ? Long.valueOf(selected.key.id) : null, 6);
        MessagesViewModel.clearDraft(host.getMessagesViewModel());
        host.getChatViewModel().setSendEnabled(true);
        break;
      }

      default: {
        AttachmentSender sender = host.getMessagesViewModel().sender;
        CachedFile file = item.audioRecord;
        Uri uriFromFile = Uri.fromFile(file.file);
        uriFromFile.getClass();
        sender.send(uriFromFile, file.uuid.toString());
        break;
      }
    }
  }
}
