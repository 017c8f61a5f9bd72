package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.textclassifier.TextClassification;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.xavatar.ui.XavatarHeadView;
import com.garvivel.messenger.coreui.xavatar.XavatarView;
import com.garvivel.messenger.quiz.model.QuizDatabase;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import kotlin.uuid.Uuid;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/*
 * DeferredTask's set-aside kinds 0 to 19, 21, 22 and 24, and its kind-22 constructor. This file stays out of
 * the build. DeferredTask is R8's merge of many small deferred actions; app code creates kinds 25
 * (XavatarHeadView) and the default kind (26, XavatarView); kind 23 stays as it compiles. Nothing
 * creates these kinds (every constructor call names its kind; none names one of them, and nothing
 * calls the kind-22 constructor; kinds 3 and 4 are made only by AnimatedContentLambda and kind 18 only
 * by MonotonicTimestampSource, which nothing creates), and each needs more than small mends: missing
 * classes whose content nothing shows (3, 4: PlayerController, PlayerState, PlayItem, DurationValue,
 * SnapshotValue, PlayerTask, ProgressTracker, TrackerTask; 18: TimestampTracker; 24: TextConsumer;
 * 0, 22: BiCallback, HandlerHolder, ToggleTarget; 1:
 * EditableItem; 2: QuizScoreRepository, ScoreQuery, SuspendFlow; 5: UriHandler; 6: Cancellable; 8, 9:
 * Feedback, FeedbackSink, DeleteTask, EntryKey, LaunchContext; 10, 21: Dispatcher, DispatcherProvider,
 * ObjectList, ShareFragment; 11: AnimationScope; 12: PageKey; 13: PathBuilder, BuilderConfig, PathSpec;
 * 14: TextActions; 19: InputWatcher) or library internals the real library keeps
 * private (7, 16: Compose text-field handles, HandleGeometry, HandleType, PackedOffset, LayoutResult,
 * LineMetrics; 15: Compose's OverlayController and RenderNode; 17: CameraX's CameraSession,
 * CameraConfig, CloseRegistry, PriorityThreadFactory). The lines below are DeferredTask's own,
 * unchanged: its invoke branches (target, arg, kind and the other locals are invoke's) and its kind-22
 * constructor; DeferredTask throws for these kinds.
 */
final class DeferredTaskSetAside {
   private DeferredTaskSetAside() {
   }

   static Object invokeSetAside(DeferredTask task) {
      int kind = task.kind;
      long fallback = 0L;
      LaunchMode launchMode = CoroutineStart.DEFAULT;
      int index = 0;
      PackedOffset offsetResult = null;
      kotlin.Unit unit = UnitValue.INSTANCE;
      Object target = task.target;
      Object arg = task.arg;
      switch (kind) {
         case 0:
            ((HandlerHolder) arg).handler = (BiCallback) target;
            return unit;
         case 1:
            {
               MutableState state = (MutableState) arg;
               String text = ((EditableItem) target).details.text;
               // A null text is stored as an empty string, so the state never receives null.
               state.setValue(text == null ? "" : text);
               return unit;
            }
         case 2:
            {
               QuizScoreRepository repository = (QuizScoreRepository) arg;
               Uuid uuid = (Uuid) target;
               DatabaseHandle database = (DatabaseHandle) repository.database;
               Object flow;
               // When the database is already open, the score DAO's flow is built directly.
               // Otherwise the lookup goes through a deferred query wrapped in a suspending flow.
               if (database.isOpen) {
                  flow = RoomFlows.createFlow(((QuizDatabase) database.get()).scoreDao().db, false, new String[]{"QuizScoreEntry"},
                        new BotDatabaseTask(10, uuid));
               } else {
                  ScoreQuery query = new ScoreQuery(database, null, uuid, 15);
                  flow = new SuspendFlow(11, query);
               }
               return flow;
            }
         case 3:
            {
               PlayerController controller = (PlayerController) arg;
               Function0 callback = (Function0) target;
               PlayerState state = controller.state;
               MutableState position = state.position;
               PlayItem item = state.currentItem();
               DurationValue duration;
               if (item != null) {
                  long itemDuration = item.duration();
                  duration = new DurationValue(itemDuration);
               } else {
                  duration = null;
               }
               PlayItem currentItem = state.currentItem();
               // index() returns an int, so this test passes whenever there is a current item.
               // Only then are the live position saved and the elapsed time handed to a task.
               if ((currentItem != null ? Integer.valueOf(currentItem.index()) : null) != null) {
                  Object value = ((SnapshotValue) position).getValue();
                  ((SnapshotValue) state.savedPosition).setValue(value);
                  long elapsed = state.elapsedTime();
                  Coroutines.launchDefault(state.scope, null, null, new PlayerTask(state, elapsed, null, 8), 3);
               }
               // Drag offset and live position are cleared after the position was saved above.
               // Reversing the order would save null.
               MutableState dragOffset = state.dragOffset;
               PackedOffset zeroOffset = new PackedOffset(0L);
               ((SnapshotValue) dragOffset).setValue(zeroOffset);
               ((SnapshotValue) position).setValue(null);
               // Without a current item the duration state becomes 0.
               long durationValue = duration != null ? duration.value : fallback;
               MutableState durationState = state.durationState;
               DurationValue newDuration = new DurationValue(durationValue);
               ((SnapshotValue) durationState).setValue(newDuration);
               ProgressTracker tracker = state.progressTracker;
               Coroutines.launchDefault(tracker.scope, null, null, new TrackerTask(tracker, null, 1), 3);
               ((SnapshotValue) state.pendingSeek).setValue(null);
               ((SnapshotValue) state.pendingItem).setValue(null);
               // The callback runs last, after every player field has been reset.
               callback.invoke();
               return unit;
            }
         case 4:
            // Returns a Boolean telling whether arg equals the player's current position.
            return Equality.areEqual(arg, ((SnapshotValue) ((PlayerState) target).position).getValue());
         case 5:
            return UriHandler.handle((Uri) arg, (UriHandler) target);
         case 6:
            {
               Cancellable job = (Cancellable) arg;
               Function0 callback = (Function0) target;
               // A null job is allowed. The callback still runs.
               if (job != null) {
                  ((Job) job).cancel();
               }
               callback.invoke();
               return unit;
            }
         case 7:
            {
               SelectionController controller = (SelectionController) arg;
               // target holds a packed size; only its packed value is read.
               long size = ((PackedSize) ((MutableState) target).getValue()).packedValue;
               SelectionRange selection = controller.selection();
               long position;
               // With no selection, or no handle being dragged, the result is the unspecified
               // position below.
               if (selection != null) {
                  HandleType handle = controller.draggingHandle();
                  if (handle != null) {
                     switch (handle) {
                        case SELECTION_START:
                           position = HandleGeometry.handlePosition(controller, size, selection.start);
                           break;
                        case SELECTION_END:
                           position = HandleGeometry.handlePosition(controller, size, selection.end);
                           break;
                        case CURSOR:
                           // Selection containers have no cursor handle, so this branch only
                           // reports an error.
                           StateErrors.illegalState("SelectionContainer does not support cursor");
                           return offsetResult;
                        default:
                           WhenErrors.noBranchMatched();
                           return offsetResult;
                     }
                  } else {
                     // unspecified position
                     position = 9205357640488583168L;
                  }
               } else {
                  position = 9205357640488583168L;
               }
               offsetResult = new PackedOffset(position);
               return offsetResult;
            }
         case 8:
            {
               FeedbackSink sink = (FeedbackSink) arg;
               Function0 callback = (Function0) target;
               // Confirm feedback is given before the callback runs.
               Feedback.perform(sink, FeedbackKind.CONFIRM);
               callback.invoke();
               return unit;
            }
         case 9:
            {
               SelectionViewModel viewModel = (SelectionViewModel) arg;
               ObjectHashMap selected = (ObjectHashMap) target;
               viewModel.getClass();
               ObjectList keys = new ObjectList();
               Object[] mapKeys = selected.keys;
               Object[] mapValues = selected.values;
               long[] metadata = selected.metadata;
               // Metadata holds one 64-bit word per group of 8 slots, one byte per slot.
               int lastGroup = metadata.length - 2;
               if (lastGroup >= 0) {
                  int group = 0;
                  while (true) {
                     long word = metadata[group];
                     // groups whose slots are all empty are skipped
                     if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // Full groups scan 8 slots, and the group equal to lastGroup scans 7. For
                        // example, with lastGroup 2, groups 0 and 1 scan 8 slots, group 2 scans 7,
                        // and the loop then stops.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                           // A slot byte below 128 marks an occupied slot. Shifting right by 8
                           // moves to the next slot's byte.
                           if ((word & 0xffL) < 128L) {
                              int slotIndex = (group << 3) + slot;
                              Object key = mapKeys[slotIndex];
                              Map map = (Map) mapValues[slotIndex];
                              Uuid uuid = (Uuid) key;
                              // Each inner map entry becomes one key made of the outer and inner
                              // uuid. The list therefore counts entries, not outer keys.
                              for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                                 Uuid entryKey = (Uuid) entry.getKey();
                                 keys.add(new EntryKey(uuid, entryKey));
                              }
                           }
                           word >>= 8;
                        }
                        if (slotCount != 8) {
                           break;
                        }
                     }
                     if (group == lastGroup) {
                        break;
                     }
                     group++;
                  }
               }
               // With nothing selected there is no feedback and no delete.
               if (keys.isNotEmpty()) {
                  Feedback.perform(viewModel.feedback, FeedbackKind.REJECT);
                  MutableStateFlow deleteState = viewModel.deleteState;
                  CoroutineScope scope = ViewModelScopes.scopeOf(viewModel);
                  LaunchContext context = LaunchContext.EMPTY;
                  // A delete already in progress is not started again.
                  if (!((RequestState) deleteState.getValue() instanceof Loading)) {
                     deleteState.setValue(new Loading(unit));
                     Coroutines.launch(scope, context, launchMode, new DeleteTask(deleteState, null, viewModel, keys, 1));
                  }
               }
               return unit;
            }
         case 10:
            {
               PackScreen screen = (PackScreen) arg;
               ObjectList entries = (ObjectList) target;
               PackViewModel viewModel = screen.viewModel();
               ObjectList productIds;
               // No entries gives the shared empty list instead of allocating one.
               if (entries.isEmpty()) {
                  productIds = EmptyLists.EMPTY;
                  productIds.getClass();
               } else {
                  int capacity = entries.size;
                  productIds = new ObjectList(capacity);
                  // Storage is grown once to the entry count, so adding ids never resizes.
                  int required = productIds.size + entries.size;
                  Object[] content = productIds.content;
                  if (content.length < required) {
                     productIds.resizeStorage(required, content);
                  }
                  Object[] entryArray = entries.content;
                  int entryCount = entries.size;
                  for (; index < entryCount; index++) {
                     PackEntry entry = (PackEntry) entryArray[index];
                     String id;
                     // Only entries with an owned status contribute an id. All others are skipped.
                     if (entry.status instanceof OwnedStatus) {
                        id = entry.item.key.value;
                     } else {
                        id = null;
                     }
                     ProductId productId;
                     if (id != null) {
                        productId = new ProductId(id);
                     } else {
                        productId = null;
                     }
                     if (productId != null) {
                        productIds.add(productId);
                     }
                  }
               }
               MutableStateFlow purchaseState = viewModel.purchaseState;
               // Exactly 15 owned ids selects the full pack name. Any other count, including 0,
               // selects the partial name.
               List list = Lists.of(productIds.size == 15 ? "item.pack_15" : "item.pack_15!partial");
               CoroutineScope scope = ViewModelScopes.scopeOf(viewModel);
               Dispatcher dispatcher = DispatcherProvider.DEFAULT;
               LaunchContext context = LaunchContext.EMPTY;
               // A purchase already in progress is not started again.
               if (!((RequestState) purchaseState.getValue() instanceof Loading)) {
                  purchaseState.setValue(new Loading(list));
                  Coroutines.launch(scope, context, launchMode, new LaunchTask(purchaseState, list, null, viewModel, productIds, 24));
               }
               return unit;
            }
         case 11:
            {
               Function0 callback = (Function0) arg;
               AnimationScope scope = (AnimationScope) target;
               return new ProgressAnimator(0.0F, callback, scope);
            }
         case 12:
            {
               PageKey key = (PageKey) arg;
               NavigationSession session = (NavigationSession) target;
               // Nothing happens when the key is the current page. Otherwise matching entries are
               // removed and the node, if it has an owner, is detached.
               if (!Equality.areEqual(key, session.currentKey)) {
                  ListUtils.removeIf(session.entries, new KeyMatcher(14, key));
                  AttachedNode node = session.node;
                  if (node != null) {
                     NodeOwner owner = node.owner;
                     if (owner != null) {
                        owner.detach(node, null);
                     }
                  }
               }
               return unit;
            }
         case 13:
            {
               PathSpec spec = (PathSpec) arg;
               List list = (List) target;
               BuilderConfig defaults = PathBuilder.DEFAULTS;
               return PathBuilder.build(spec.base, list);
            }
         case 14:
            TextActions.launch((Context) arg, (TextClassification) target);
            return unit;
         case 15:
            {
               OverlayController overlay = (OverlayController) arg;
               ComposeHost host = (ComposeHost) target;
               // A redraw is requested only while the overlay is not suspended and the root node
               // is attached.
               if (!overlay.suspended) {
                  RenderNode node = host.rootNode;
                  if (node.attached) {
                     Invalidation.requestRedraw(node.owner);
                  }
               }
               return unit;
            }
         case 16:
            {
               TextFieldSelection selection = (TextFieldSelection) arg;
               long size = ((PackedSize) ((MutableState) target).getValue()).packedValue;
               // The result stays the unspecified position unless a drag is active over non-empty
               // text with a handle, a layout and layout text.
               PackedOffset dragPosition = selection.dragPosition();
               long position;
               found: {
                  if (dragPosition != null) {
                     long drag = dragPosition.packedValue;
                     StyledText text = selection.displayText();
                     if (text != null && text.content.length() != 0) {
                        HandleType handle = (HandleType) ((SnapshotValue) selection.draggingHandle).getValue();
                        if (handle != null) {
                           long offsetBits;
                           switch (handle) {
                              case CURSOR:
                              case SELECTION_START:
                                 {
                                    long range = selection.fieldValue().selection;
                                    int none = TextRanges.NONE;
                                    // The selection packs start in the high 32 bits and end in the
                                    // low 32. Cursor and start handles both use the start.
                                    offsetBits = range >> 32;
                                    break;
                                 }
                              case SELECTION_END:
                                 {
                                    long range = selection.fieldValue().selection;
                                    int none = TextRanges.NONE;
                                    offsetBits = range & 0xffffffffL;
                                    break;
                                 }
                              default:
                                 WhenErrors.noBranchMatched();
                                 return offsetResult;
                           }
                           int offset = (int) offsetBits;
                           LayoutState layoutState = selection.layoutState;
                           if (layoutState != null) {
                              TextLayout layout = layoutState.currentLayout();
                              if (layout != null) {
                                 LayoutState source = selection.layoutState;
                                 if (source != null) {
                                    StyledText layoutText = (StyledText) source.input.text;
                                    if (layoutText != null) {
                                       // The offset is mapped into transformed text and clamped to
                                       // 0..length of the layout text.
                                       int transformed = Ranges.clampInt(selection.offsetMapping.originalToTransformed(offset), 0, layoutText.content.length());
                                       // The high 32 bits of a packed position hold the x float's
                                       // bits.
                                       float dragX = Float.intBitsToFloat((int) (layout.toLayoutPosition(drag) >> 32));
                                       LayoutResult result = layout.result;
                                       LineMetrics lines = result.lines;
                                       int line = lines.lineForOffset(transformed);
                                       float left = result.lineLeft(line);
                                       float right = result.lineRight(line);
                                       // The line's left and right may come in either order, hence
                                       // min and max.
                                       float x = Ranges.clampFloat(dragX, Math.min(left, right), Math.max(left, right));
                                       // When the drag is more than half the size's width from the
                                       // clamped x, the position is dropped. A zero size skips
                                       // this test. For example, width 40, drag 125 and line right
                                       // edge 100 give a distance of 25, which exceeds 20, so the
                                       // result is unspecified.
                                       if (PackedSize.isEqual(size, 0L)
                                             || !(Math.abs(dragX - x) > (int) (size >> 32) / 2)) {
                                          float top = lines.lineTop(line);
                                          // y is the vertical middle of the line.
                                          float y = (lines.lineBottom(line) - top) / 2.0F + top;
                                          long xBits = Float.floatToRawIntBits(x);
                                          // Packs x in the high 32 bits and y in the low 32 bits.
                                          position = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
                                          break found;
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
                  position = 9205357640488583168L;
               }
               offsetResult = new PackedOffset(position);
               return offsetResult;
            }
         case 17:
            {
               CameraSession session = (CameraSession) arg;
               CloseRegistry registry = (CloseRegistry) target;
               Executor executor = ((CameraConfig) session.config).executor;
               // Only a pool created here is registered with the close registry. A configured
               // executor is returned untouched.
               if (executor == null) {
                  ThreadName threadName = ThreadNames.child(ThreadNames.ROOT, "CXCP-Camera-E");
                  executor = Executors.newFixedThreadPool(1, new PriorityThreadFactory(-3, threadName));
                  executor.getClass();
                  ExecutorCloser closer = new ExecutorCloser(8, executor);
                  registry.register(ResourceKind.THREAD, closer);
               }
               return executor;
            }
         case 18:
            {
               TimestampTracker previous = (TimestampTracker) arg;
               TimestampTracker tracker = (TimestampTracker) target;
               // The base is one past the previous tracker's last timestamp, for example 1000
               // gives 1001. With no previous tracker it is 0.
               if (previous != null) {
                  fallback = previous.lastTimestamp + 1L;
               }
               tracker.logger.debug("Found output base timestamp: " + fallback);
               return fallback;
            }
         case 19:
            ((EditText) arg).removeTextChangedListener((InputWatcher) target);
            return unit;
         case 21:
            {
               ShareFragment fragment = (ShareFragment) arg;
               ShareTarget shareTarget = (ShareTarget) target;
               ShareViewModel viewModel = (ShareViewModel) fragment.viewModel.getValue();
               String link = shareTarget.link().uri.toString();
               link.getClass();
               MutableStateFlow shareState = viewModel.shareState;
               CoroutineScope scope = ViewModelScopes.scopeOf(viewModel);
               Dispatcher dispatcher = DispatcherProvider.DEFAULT;
               LaunchContext context = LaunchContext.EMPTY;
               // A share already in progress is not started again.
               if (!((RequestState) shareState.getValue() instanceof Loading)) {
                  shareState.setValue(new Loading(link));
                  Coroutines.launch(scope, context, launchMode, new ShareTask(shareState, link, null, viewModel, link));
               }
               return unit;
            }
         case 22:
            {
               ((BiCallback) target).invoke((ToggleTarget) arg, Boolean.FALSE);
               return unit;
            }
         case 24:
            {
               ((TextConsumer) arg).accept((String) target);
               return unit;
            }
      }
      throw new IllegalStateException("DeferredTask kind " + kind);
   }

   // DeferredTask's kind-22 constructor:
   /**
    * Always builds kind 22, which invokes the callback with the toggle and false.
    */
   public DeferredTask(BiCallback callback, ToggleTarget toggle) {
      this.kind = 22;
      this.target = callback;
      this.arg = toggle;
   }
}
