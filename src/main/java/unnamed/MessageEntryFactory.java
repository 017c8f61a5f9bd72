/*
 * Builds the view holder for one message list entry. invoke receives a LayoutInflater, the parent
 * ViewGroup, an int flag value and a Lifecycle, picks a layout from the viewType of its receiver
 * ViewTypeDescriptor, inflates it without attaching it to the parent, and looks up that layout's
 * required child views one by one through ViewFinder.requireView. When every child is found, they
 * go into a binding for that layout, which AnalyticsLogger turns into a MessageViewHolder; the
 * layouts whose holder needs the Lifecycle go through createHolderWithListener. When a child is
 * missing, the id of the first missing one is turned into its resource name and passed to
 * BindingErrors.fail.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.BubbleView;
import com.garvivel.messenger.coreui.view.theme.MessengerButton;
import com.garvivel.messenger.coreui.xavatar.XavatarView;

/**
 * The receiver held by this function reference must be a ViewTypeDescriptor, or invoke throws
 * ClassCastException when it reads viewType.
 */
public final class MessageEntryFactory extends FunctionReference implements FourArgFunction {
  public MessageEntryFactory(int i, int i2, Class cls, Object obj, String str, String str2) {
    super(i, i2, cls, obj, str, str2);
  }

  /**
   * Arguments arrive untyped in the order inflater, parent, flag value, lifecycle; a wrong type in
   * any position throws ClassCastException at the casts below, before anything is inflated.
   */
  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
    LayoutInflater layoutInflater = (LayoutInflater) obj;
    ViewGroup viewGroup = (ViewGroup) obj2;
    // The int never chooses the layout; it only feeds ViewTypeFlags.isFlagSet, and the boundary,
    // button, call-event, date-boundary, placeholder, shared-wishlist, event, wishlist-shared and
    // xavatar entries ignore it and always pass false.
    int intValue = ((Number) obj3).intValue();
    Lifecycle resourceType = (Lifecycle) obj4;
    int viewType = ((ViewTypeDescriptor) this.receiver).viewType;
    // Each of these ends up holding the id of the first missing child view, for the error message.
    int voiceMissingId = R.id.time;
    // These starting values count: each is the id reported when a case's check fails without
    // reassigning it, e.g. in case 20 a missing time view leaves voiceMissingId at R.id.time.
    int pictureMissingId = R.id.picture;
    int messageMissingId = R.id.message;
    int statusMissingId = R.id.status;
    // Concatenated with Resources.getResourceName, which returns the full name of the form
    // package:id/entry, so the message names the exact missing child.
    String str = "Missing required view with ID: ";
    // Stays null on every path that reaches BindingErrors.fail, so null is returned if fail
    // returns normally.
    MessageViewHolder holder = null;
    // Cases 0 through 22 each map one view type to one layout, except 6, 8, 11 and 13; any other
    // value, negative or above 22, falls to default and builds the xavatar entry.
    switch (viewType) {
      case 0: {
        // The root is cast to FrameLayout before any check; the file and status children are only
        // checked for presence and are not passed to the binding, which gets the root and 0.
        View inflate = layoutInflater.inflate(R.layout.message_entry_attachment_audio, viewGroup, false);
        FrameLayout frameLayout = (FrameLayout) inflate;
        // Starts at file and becomes status only when file is found but status is not.
        int missingId = R.id.file;
        if ((TextView) ViewFinder.requireView(inflate, R.id.file) != null) {
          if ((TextView) ViewFinder.requireView(inflate, R.id.status) != null) {
            holder = AnalyticsLogger.createHolder(new AttachmentAudioBinding(frameLayout, 0), ViewTypeFlags.isFlagSet(intValue));
            break;
          }
          missingId = R.id.status;
        }
        BindingErrors.fail(str.concat(inflate.getResources().getResourceName(missingId)));
        break;
      }
      case 1: {
        View inflate = layoutInflater.inflate(R.layout.message_entry_boundary, viewGroup, false);
        // Only one required child, so its id goes straight into the error message, with no
        // tracking variable.
        TextView textView3 = (TextView) ViewFinder.requireView(inflate, R.id.message);
        if (textView3 != null) {
          LinearLayout linearLayout = (LinearLayout) inflate;
          holder = AnalyticsLogger.createHolder(new BoundaryBinding(linearLayout, textView3), false);
          break;
        }
        BindingErrors.fail(str.concat(inflate.getResources().getResourceName(R.id.message)));
        break;
      }
      case 2: {
        View inflate = layoutInflater.inflate(R.layout.message_entry_button, viewGroup, false);
        // The inflated root is itself the button, so no child lookup is needed and the same
        // MessengerButton is passed as both root and content; a null root reports the plain text
        // rootView instead of a resource name.
        if (inflate != null) {
          MessengerButton messengerButton = (MessengerButton) inflate;
          holder = AnalyticsLogger.createHolder(new ButtonBinding(messengerButton, messengerButton), false);
          break;
        }
        BindingErrors.fail("rootView");
        break;
      }
      case 3: {
        View inflate = layoutInflater.inflate(R.layout.message_entry_call_event, viewGroup, false);
        // Same shape as the boundary entry, but with a FrameLayout root and the call-event layout.
        TextView textView4 = (TextView) ViewFinder.requireView(inflate, R.id.message);
        if (textView4 != null) {
          FrameLayout frameLayout2 = (FrameLayout) inflate;
          holder = AnalyticsLogger.createHolder(new CallEventBinding(frameLayout2, textView4), false);
          break;
        }
        BindingErrors.fail(str.concat(inflate.getResources().getResourceName(R.id.message)));
        break;
      }
      case 4: {
        View inflate = layoutInflater.inflate(R.layout.message_entry_date_boundary, viewGroup, false);
        TextView textView5 = (TextView) ViewFinder.requireView(inflate, R.id.message);
        if (textView5 != null) {
          LinearLayout linearLayout2 = (LinearLayout) inflate;
          holder = AnalyticsLogger.createHolder(new DateBoundaryBinding(linearLayout2, textView5), false);
          break;
        }
        BindingErrors.fail(str.concat(inflate.getResources().getResourceName(R.id.message)));
        break;
      }
      case 5: {
        View inflate = layoutInflater.inflate(R.layout.message_entry_emoji, viewGroup, false);
        // Checks run emojis then status; only a missing emojis rewrites the id, so a missing
        // status leaves statusMissingId at its starting R.id.status.
        TextView textView6 = (TextView) ViewFinder.requireView(inflate, R.id.emojis);
        if (textView6 != null) {
          TextView textView7 = (TextView) ViewFinder.requireView(inflate, R.id.status);
          if (textView7 != null) {
            FrameLayout frameLayout3 = (FrameLayout) inflate;
            holder = AnalyticsLogger.createHolder(new EmojiBinding(frameLayout3, textView6, textView7), ViewTypeFlags.isFlagSet(intValue));
            break;
          }
        } else {
          statusMissingId = R.id.emojis;
        }
        BindingErrors.fail(str.concat(inflate.getResources().getResourceName(statusMissingId)));
        break;
      }
      case 7: {
        View inflate = layoutInflater.inflate(R.layout.message_entry_emotion, viewGroup, false);
        com.garvivel.messenger.coreui.view.ImageView imageView3 = (com.garvivel.messenger.coreui.view.ImageView) ViewFinder.requireView(inflate, R.id.emotion);
        if (imageView3 != null) {
          TextView textView8 = (TextView) ViewFinder.requireView(inflate, R.id.status);
          if (textView8 != null) {
            FrameLayout frameLayout5 = (FrameLayout) inflate;
            // Unlike the emoji holder above, this holder also receives the Lifecycle through
            // createHolderWithListener.
            holder = AnalyticsLogger.createHolderWithListener(new EmotionBinding(frameLayout5, imageView3, textView8), ViewTypeFlags.isFlagSet(intValue), resourceType);
            break;
          }
        } else {
          statusMissingId = R.id.emotion;
        }
        BindingErrors.fail(str.concat(inflate.getResources().getResourceName(statusMissingId)));
        break;
      }
      case 9: {
        View inflate = layoutInflater.inflate(R.layout.message_entry_attachment_file, viewGroup, false);
        // Cast before the checks, and passed to FileBinding twice, as both its first and second
        // argument.
        FrameLayout frameLayout7 = (FrameLayout) inflate;
        TextView textView9 = (TextView) ViewFinder.requireView(inflate, R.id.file);
        if (textView9 != null) {
          TextView textView10 = (TextView) ViewFinder.requireView(inflate, R.id.status);
          if (textView10 != null) {
            holder = AnalyticsLogger.createHolder(new FileBinding(frameLayout7, frameLayout7, textView9, textView10), ViewTypeFlags.isFlagSet(intValue));
            break;
          }
        } else {
          statusMissingId = R.id.file;
        }
        BindingErrors.fail(str.concat(inflate.getResources().getResourceName(statusMissingId)));
        break;
      }
      case 10: {
        View inflate = layoutInflater.inflate(R.layout.message_entry_placeholder, viewGroup, false);
        if (inflate != null) {
          TextView textView11 = (TextView) inflate;
          holder = AnalyticsLogger.createHolder(new PlaceholderBinding(textView11, textView11), false);
          break;
        }
        BindingErrors.fail("rootView");
        break;
      }
      case 12: {
        View inflate = layoutInflater.inflate(R.layout.message_entry_attachment_link, viewGroup, false);
        // Checks run in this order and stop at the first null: bottom_separator, description,
        // domain, icon, preview, preview_separator, status, title. For example, a missing icon
        // sets statusMissingId to R.id.icon, and the error names that id. bottom_separator is only
        // checked and is not kept in LinkBinding.
        if ((MaterialDivider) ViewFinder.requireView(inflate, R.id.bottom_separator) != null) {
          TextView textView12 = (TextView) ViewFinder.requireView(inflate, R.id.description);
          if (textView12 != null) {
            TextView textView13 = (TextView) ViewFinder.requireView(inflate, R.id.domain);
            if (textView13 != null) {
              ImageView imageView7 = (ImageView) ViewFinder.requireView(inflate, R.id.icon);
              if (imageView7 != null) {
                ImageView imageView8 = (ImageView) ViewFinder.requireView(inflate, R.id.preview);
                if (imageView8 != null) {
                  MaterialDivider materialDivider2 = (MaterialDivider) ViewFinder.requireView(inflate, R.id.preview_separator);
                  if (materialDivider2 != null) {
                    TextView textView14 = (TextView) ViewFinder.requireView(inflate, R.id.status);
                    if (textView14 != null) {
                      // Set before the lookup because title is the last check; a missing status
                      // never reaches this line, so statusMissingId stays R.id.status in that
                      // case.
                      statusMissingId = R.id.title;
                      TextView textView15 = (TextView) ViewFinder.requireView(inflate, R.id.title);
                      if (textView15 != null) {
                        LinearLayout linearLayout3 = (LinearLayout) inflate;
                        holder = AnalyticsLogger.createHolder(new LinkBinding(linearLayout3, textView12, textView13, imageView7, imageView8, materialDivider2, textView14, textView15), ViewTypeFlags.isFlagSet(intValue));
                        break;
                      }
                    }
                  } else {
                    statusMissingId = R.id.preview_separator;
                  }
                } else {
                  statusMissingId = R.id.preview;
                }
              } else {
                statusMissingId = R.id.icon;
              }
            } else {
              statusMissingId = R.id.domain;
            }
          } else {
            statusMissingId = R.id.description;
          }
        } else {
          statusMissingId = R.id.bottom_separator;
        }
        BindingErrors.fail(str.concat(inflate.getResources().getResourceName(statusMissingId)));
        break;
      }
      case 14: {
        View inflate = layoutInflater.inflate(R.layout.message_entry_attachment_picture, viewGroup, false);
        FrameLayout frameLayout10 = (FrameLayout) inflate;
        // pictureMissingId starts at picture, so a missing picture needs no reassignment; it
        // becomes status only when picture is found and status is not.
        ImageView imageView10 = (ImageView) ViewFinder.requireView(inflate, R.id.picture);
        if (imageView10 != null) {
          TextView textView16 = (TextView) ViewFinder.requireView(inflate, R.id.status);
          if (textView16 != null) {
            PictureBinding pictureBinding = new PictureBinding(frameLayout10, frameLayout10, imageView10, textView16);
            // Clips the picture's drawing to its outline; this is done on the found view after the
            // binding is built and before the holder is created.
            imageView10.setClipToOutline(true);
            holder = AnalyticsLogger.createHolder(pictureBinding, ViewTypeFlags.isFlagSet(intValue));
            break;
          }
          pictureMissingId = R.id.status;
        }
        BindingErrors.fail(str.concat(inflate.getResources().getResourceName(pictureMissingId)));
        break;
      }
      case 15: {
        View inflate = layoutInflater.inflate(R.layout.message_entry_shared_wishlist, viewGroup, false);
        // messageMissingId starts at message, so only a missing button rewrites it.
        MessengerButton messengerButton2 = (MessengerButton) ViewFinder.requireView(inflate, R.id.button);
        if (messengerButton2 != null) {
          TextView textView17 = (TextView) ViewFinder.requireView(inflate, R.id.message);
          if (textView17 != null) {
            LinearLayout linearLayout4 = (LinearLayout) inflate;
            holder = AnalyticsLogger.createHolder(new WishlistBinding(linearLayout4, messengerButton2, textView17), false);
            break;
          }
        } else {
          messageMissingId = R.id.button;
        }
        BindingErrors.fail(str.concat(inflate.getResources().getResourceName(messageMissingId)));
        break;
      }
      case 16: {
        // The root is the whole event TextView, passed as both root and content, like the
        // placeholder case.
        View inflate = layoutInflater.inflate(R.layout.message_entry_event, viewGroup, false);
        if (inflate != null) {
          TextView textView18 = (TextView) inflate;
          holder = AnalyticsLogger.createHolder(new EventBinding(textView18, textView18), false);
          break;
        }
        BindingErrors.fail("rootView");
        break;
      }
      case 17: {
        View inflate = layoutInflater.inflate(R.layout.message_entry_text, viewGroup, false);
        // A missing message keeps the starting R.id.message, and a missing status sets it
        // explicitly after the other lookups succeed.
        BubbleView bubbleView = (BubbleView) ViewFinder.requireView(inflate, R.id.message);
        if (bubbleView != null) {
          TextView textView19 = (TextView) ViewFinder.requireView(inflate, R.id.status);
          if (textView19 != null) {
            FrameLayout frameLayout11 = (FrameLayout) inflate;
            holder = AnalyticsLogger.createHolder(new TextBinding(frameLayout11, bubbleView, textView19), ViewTypeFlags.isFlagSet(intValue));
            break;
          }
          messageMissingId = R.id.status;
        }
        BindingErrors.fail(str.concat(inflate.getResources().getResourceName(messageMissingId)));
        break;
      }
      case 18: {
        View inflate = layoutInflater.inflate(R.layout.message_entry_text_with_reply, viewGroup, false);
        BubbleView bubbleView2 = (BubbleView) ViewFinder.requireView(inflate, R.id.message);
        if (bubbleView2 != null) {
          // Here the id is set before each lookup instead of in else branches, so the failing
          // check's id is already in place: a missing reply_message leaves messageMissingId at
          // R.id.reply_message, and only status is assigned after its check fails.
          messageMissingId = R.id.reply_layer;
          Layer layer = (Layer) ViewFinder.requireView(inflate, R.id.reply_layer);
          if (layer != null) {
            messageMissingId = R.id.reply_message;
            BubbleView bubbleView3 = (BubbleView) ViewFinder.requireView(inflate, R.id.reply_message);
            if (bubbleView3 != null) {
              messageMissingId = R.id.reply_user;
              TextView textView20 = (TextView) ViewFinder.requireView(inflate, R.id.reply_user);
              if (textView20 != null) {
                TextView textView21 = (TextView) ViewFinder.requireView(inflate, R.id.status);
                if (textView21 != null) {
                  ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                  holder = AnalyticsLogger.createHolder(new TextReplyBinding(constraintLayout, bubbleView2, layer, bubbleView3, textView20, textView21), ViewTypeFlags.isFlagSet(intValue));
                  break;
                }
                messageMissingId = R.id.status;
              }
            }
          }
        }
        BindingErrors.fail(str.concat(inflate.getResources().getResourceName(messageMissingId)));
        break;
      }
      case 19: {
        View inflate = layoutInflater.inflate(R.layout.message_entry_attachment_video, viewGroup, false);
        // Order: attachment_save, cancel_download, content, downloading, expiration, overlay,
        // picture, status. A missing picture falls through with pictureMissingId still at its
        // starting R.id.picture, and a missing status sets it to R.id.status.
        MaterialButton materialButton = (MaterialButton) ViewFinder.requireView(inflate, R.id.attachment_save);
        if (materialButton != null) {
          ImageView imageView11 = (ImageView) ViewFinder.requireView(inflate, R.id.cancel_download);
          if (imageView11 != null) {
            FrameLayout frameLayout12 = (FrameLayout) ViewFinder.requireView(inflate, R.id.content);
            if (frameLayout12 != null) {
              CircularProgressIndicator circularProgressIndicator2 = (CircularProgressIndicator) ViewFinder.requireView(inflate, R.id.downloading);
              if (circularProgressIndicator2 != null) {
                TextView textView22 = (TextView) ViewFinder.requireView(inflate, R.id.expiration);
                if (textView22 != null) {
                  ImageView imageView12 = (ImageView) ViewFinder.requireView(inflate, R.id.overlay);
                  if (imageView12 != null) {
                    ImageView imageView13 = (ImageView) ViewFinder.requireView(inflate, R.id.picture);
                    if (imageView13 != null) {
                      TextView textView23 = (TextView) ViewFinder.requireView(inflate, R.id.status);
                      if (textView23 != null) {
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                        VideoBinding videoBinding = new VideoBinding(constraintLayout2, materialButton, imageView11, frameLayout12, circularProgressIndicator2, textView22, imageView12, imageView13, textView23);
                        // Same outline clipping as the picture entry, applied to the picture view
                        // before the holder takes the Lifecycle.
                        imageView13.setClipToOutline(true);
                        holder = AnalyticsLogger.createHolderWithListener(videoBinding, ViewTypeFlags.isFlagSet(intValue), resourceType);
                        break;
                      }
                      pictureMissingId = R.id.status;
                    }
                  } else {
                    pictureMissingId = R.id.overlay;
                  }
                } else {
                  pictureMissingId = R.id.expiration;
                }
              } else {
                pictureMissingId = R.id.downloading;
              }
            } else {
              pictureMissingId = R.id.content;
            }
          } else {
            pictureMissingId = R.id.cancel_download;
          }
        } else {
          pictureMissingId = R.id.attachment_save;
        }
        BindingErrors.fail(str.concat(inflate.getResources().getResourceName(pictureMissingId)));
        break;
      }
      case 20: {
        View inflate = layoutInflater.inflate(R.layout.message_entry_voice_received, viewGroup, false);
        // Order: message, play_pause, progress, reply, status, time; a missing time keeps the
        // starting R.id.time. The reply child is a ViewStub, passed to the binding without being
        // inflated.
        TextView textView24 = (TextView) ViewFinder.requireView(inflate, R.id.message);
        if (textView24 != null) {
          ImageView imageView14 = (ImageView) ViewFinder.requireView(inflate, R.id.play_pause);
          if (imageView14 != null) {
            LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewFinder.requireView(inflate, R.id.progress);
            if (linearProgressIndicator != null) {
              ViewStub viewStub = (ViewStub) ViewFinder.requireView(inflate, R.id.reply);
              if (viewStub != null) {
                // status must exist in the layout, but VoiceReceivedBinding is built without it,
                // unlike the sent variant below, which keeps it.
                if ((TextView) ViewFinder.requireView(inflate, R.id.status) != null) {
                  TextView textView26 = (TextView) ViewFinder.requireView(inflate, R.id.time);
                  if (textView26 != null) {
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate;
                    holder = AnalyticsLogger.createHolderWithListener(new VoiceReceivedBinding(constraintLayout3, textView24, imageView14, linearProgressIndicator, viewStub, textView26), ViewTypeFlags.isFlagSet(intValue), resourceType);
                    break;
                  }
                } else {
                  voiceMissingId = R.id.status;
                }
              } else {
                voiceMissingId = R.id.reply;
              }
            } else {
              voiceMissingId = R.id.progress;
            }
          } else {
            voiceMissingId = R.id.play_pause;
          }
        } else {
          voiceMissingId = R.id.message;
        }
        BindingErrors.fail(str.concat(inflate.getResources().getResourceName(voiceMissingId)));
        break;
      }
      case 21: {
        // Same checks and ids as the received voice entry, with the voice_sent layout; here the
        // status view is also passed into the binding.
        View inflate = layoutInflater.inflate(R.layout.message_entry_voice_sent, viewGroup, false);
        TextView textView27 = (TextView) ViewFinder.requireView(inflate, R.id.message);
        if (textView27 != null) {
          ImageView imageView15 = (ImageView) ViewFinder.requireView(inflate, R.id.play_pause);
          if (imageView15 != null) {
            LinearProgressIndicator linearProgressIndicator2 = (LinearProgressIndicator) ViewFinder.requireView(inflate, R.id.progress);
            if (linearProgressIndicator2 != null) {
              ViewStub viewStub2 = (ViewStub) ViewFinder.requireView(inflate, R.id.reply);
              if (viewStub2 != null) {
                TextView textView28 = (TextView) ViewFinder.requireView(inflate, R.id.status);
                if (textView28 != null) {
                  TextView textView29 = (TextView) ViewFinder.requireView(inflate, R.id.time);
                  if (textView29 != null) {
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) inflate;
                    holder = AnalyticsLogger.createHolderWithListener(new VoiceSentBinding(constraintLayout4, textView27, imageView15, linearProgressIndicator2, viewStub2, textView28, textView29), ViewTypeFlags.isFlagSet(intValue), resourceType);
                    break;
                  }
                } else {
                  voiceMissingId = R.id.status;
                }
              } else {
                voiceMissingId = R.id.reply;
              }
            } else {
              voiceMissingId = R.id.progress;
            }
          } else {
            voiceMissingId = R.id.play_pause;
          }
        } else {
          voiceMissingId = R.id.message;
        }
        BindingErrors.fail(str.concat(inflate.getResources().getResourceName(voiceMissingId)));
        break;
      }
      case 22: {
        View inflate = layoutInflater.inflate(R.layout.message_entry_wishlist_shared, viewGroup, false);
        if ((TextView) ViewFinder.requireView(inflate, R.id.message) != null) {
          FrameLayout frameLayout13 = (FrameLayout) inflate;
          // Reuses AttachmentAudioBinding from case 0 with 1 instead of 0 as its second argument;
          // the message child is checked but not stored.
          holder = AnalyticsLogger.createHolder(new AttachmentAudioBinding(frameLayout13, 1), false);
          break;
        }
        BindingErrors.fail(str.concat(inflate.getResources().getResourceName(R.id.message)));
        break;
      }
      // The compose bar's attachment entries (6, 8, 11, 13) are set aside (MessageEntryFactorySetAside).
      case 6: case 8: case 11: case 13:
        // These view types fail at once, before any inflation, with the type in the message, e.g.
        // MessageEntryFactory kind 8 for view type 8.
        throw new IllegalStateException("MessageEntryFactory kind " + viewType);
      default: {
        View inflate = layoutInflater.inflate(R.layout.message_entry_xavatar, viewGroup, false);
        // The id is set before each lookup (name, online, xavatar), so a missing online view
        // reports R.id.online. online only has to exist as a View; no narrower type is required.
        int missingId = R.id.name;
        TextView textView31 = (TextView) ViewFinder.requireView(inflate, R.id.name);
        if (textView31 != null) {
          missingId = R.id.online;
          View requireView = ViewFinder.requireView(inflate, R.id.online);
          if (requireView != null) {
            missingId = R.id.xavatar;
            XavatarView xavatarView2 = (XavatarView) ViewFinder.requireView(inflate, R.id.xavatar);
            if (xavatarView2 != null) {
              FrameLayout frameLayout14 = (FrameLayout) inflate;
              // Always passes false for the flag, whatever the int argument, and passes the
              // Lifecycle on to the holder.
              holder = AnalyticsLogger.createHolderWithListener(new XavatarBinding(frameLayout14, textView31, requireView, xavatarView2), false, resourceType);
              break;
            }
          }
        }
        BindingErrors.fail(str.concat(inflate.getResources().getResourceName(missingId)));
        break;
      }
    }
    // The holder from the matching case, or null if that case reached BindingErrors.fail.
    return holder;
  }
}
