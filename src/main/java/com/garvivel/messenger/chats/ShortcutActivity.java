/*
 * Receives share intents, VIEW intents and launcher shortcut launches, and forwards them to the
 * conversations screen. onCreate first attaches the component holder, then routes the intent. A
 * VIEW intent or a numeric shortcut ID goes straight to handleShare, which builds a deep link from
 * the chat id, shared text or typed stream URIs, starts it as a task stack and finishes the
 * activity. Without an ID, the window gets an inset background and ShortcutContent renders
 * composed content from the PrivateChatFetcher view model's chatState. resolveSharedUuid calls
 * handleShare directly when the chat id is known and otherwise launches a coroutine task.
 */
package com.garvivel.messenger.chats;

import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelProvider;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.utils.TypedUri;

import java.util.ArrayList;

import kotlin.uuid.Uuid;

import androidx.activity.compose.ComponentActivityKt;
import unnamed.BaseActivity;
import unnamed.BotManager;
import unnamed.CallEffectLambda;
import unnamed.CallIntentUtils;
import unnamed.CallerIdentity;
import unnamed.ChatInfo2;
import unnamed.CollectionUtilsKt;
import unnamed.ActivityComponentHolder;
import unnamed.ContextListener;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineTask6;
import unnamed.DeepLinkRoutes;
import unnamed.Default;
import unnamed.DefaultShareAction;
import unnamed.DispatchLambda3;
import unnamed.Dispatchers5;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.Empty;
import unnamed.EmptySlot;
import unnamed.EntityRepository;
import unnamed.EventSink;
import unnamed.FlowStates;
import androidx.core.content.IntentCompat;
import unnamed.ItemList;
import unnamed.ItemLists;
import unnamed.KotlinReflection;
import unnamed.UserStatusRepository;
import unnamed.LayoutUtils;
import unnamed.LifecycleScopes;
import unnamed.Log2;
import unnamed.LogUtils;
import unnamed.MainDispatcherHolder;
import unnamed.MessageSyncRepository;
import unnamed.MultiRoleHelper;
import unnamed.Objects3;
import unnamed.PreviewFixtures;
import unnamed.PrivateChatFetcher;
import unnamed.ResourceHolder;
import unnamed.ComposableHelpers;
import unnamed.CatalogLambda;
import unnamed.ShortcutContent;
import kotlin.text.StringsKt;
import unnamed.StringSplitter;
import com.google.android.material.shape.MaterialShapeDrawable;
import unnamed.SuspendFunction2;
import unnamed.SwitchedContentLambda;
import androidx.compose.runtime.Composer;
import unnamed.ViewModelFactories;
import unnamed.ViewModelLazy;
import unnamed.ViewModelProducer;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ShortcutActivity extends BaseActivity implements EventSink {

  public static final int $stable;

  // Created on first use by getComponentHolder; volatile so a holder written by one thread is seen
  // fully by the others.
  public volatile ActivityComponentHolder componentHolder;

  public MultiRoleHelper deepLinks;

  public ResourceHolder xavatars;

  public MessageSyncRepository catalogs;

  public UserStatusRepository userStatus;

  public BotManager botManager;

  // Guards only the creation of componentHolder.
  public final Object lock = new Object();

  public boolean initialized = false;

  // Supplies the PrivateChatFetcher view model whose chatState feeds ShortcutContent.
  public final ViewModelLazy viewModel$delegate;

  /** The same lazy view model as viewModel$delegate, under the name the share task resolves chats by. */
  public final ViewModelLazy chatResolver;

  /** The share picker's users (a chat member's avatar, by uuid; CatalogLambda kind 0): the activity's view model EntityRepository. */
  public final ViewModelLazy entityRepository;

  static {
    $stable = 0;
  }

  public ShortcutActivity() {
    super();

    // Added in the constructor so the listener is in place before the context becomes available
    // during onCreate.
    addOnContextAvailableListener(new ContextListener(this, 10));

    // Both view model lazies share this one factory producer; producers 1 and 2 are built fresh
    // for each lazy.
    ViewModelProducer factoryProducer = new ViewModelProducer(this, 0);

    viewModel$delegate = new ViewModelLazy(KotlinReflection.createKClass(PrivateChatFetcher.class), new ViewModelProducer(this, 1), factoryProducer, new ViewModelProducer(this, 2));
    // This is an alias, not a second lazy, so both fields resolve to one PrivateChatFetcher
    // instance.
    chatResolver = viewModel$delegate;
    entityRepository = new ViewModelLazy(KotlinReflection.createKClass(EntityRepository.class), new ViewModelProducer(this, 1), factoryProducer, new ViewModelProducer(this, 2));
  }

  // Case-insensitive prefix test: "IMAGE/PNG" and "video/mp4" pass, while "application/pdf" and
  // "image" (no slash) fail.
  public static boolean isMediaMimeType(String mimeType) {
    return StringsKt.startsWith(mimeType, "image/", true) || StringsKt.startsWith(mimeType, "video/", true);
  }

  // A non-zero chat id in chatInfo is handled at once; only id 0 takes the coroutine path, which
  // receives chatInfo, chatUuid, the activity and the intent.
  public final void resolveSharedUuid(Intent intent, ChatInfo2 chatInfo, Uuid chatUuid) {
    long chatId = chatInfo.chat.id;

    if (chatId != 0L) {
      handleShare(intent, chatId);

      return;
    }

    CoroutineScope scope = LifecycleScopes.scopeOf(getLifecycle());

    MainCoroutineDispatcher dispatcher = MainDispatcherHolder.dispatcher;

    // The task runs in the lifecycle's scope on the immediate variant of the dispatcher.
    CoroutineLauncher.launch(scope, Dispatchers5.dispatcher.getImmediate(), null, new CoroutineTask6(chatInfo, chatUuid, this, intent, null, 15), 2);
  }

  // Must run first in onCreate: it performs the superclass onCreate and attaches the component
  // holder, which onDestroy later detaches.
  public final void initialize(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.getComponentHolder().attach();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Every view model obtained through the default factory goes through this wrapper around the
    // superclass factory.
    return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return this.getComponentHolder().getComponent();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    this.initialize(savedInstanceState);

    Intent intent = this.getIntent();

    if (intent == null) {
      this.finish();

      return;
    }

    // A VIEW intent carries the chat id as the scheme-specific part of its data URI: "42" gives
    // 42, while a missing URI or a non-numeric part such as "abc" gives 0, which handleShare
    // treats as no chat.
    if (Objects3.areEqual(intent.getAction(), "android.intent.action.VIEW")) {
      Uri data = intent.getData();

      String schemeSpecificPart;

      Long parsedId;

      long chatId;

      if (data != null && (schemeSpecificPart = data.getSchemeSpecificPart()) != null
          && (parsedId = StringsKt.toLongOrNull(schemeSpecificPart)) != null) {
        chatId = parsedId;
      } else {
        chatId = 0L;
      }

      this.handleShare(intent, chatId);

      return;
    }

    // Otherwise a numeric shortcut ID selects the chat directly; a missing or non-numeric ID falls
    // through to the composed content.
    String shortcutId = intent.getStringExtra("android.intent.extra.shortcut.ID");

    Long parsedId;

    if (shortcutId != null) {
      parsedId = StringsKt.toLongOrNull(shortcutId);
    } else {
      parsedId = null;
    }

    if (parsedId == null) {
      // The window is null-checked, but the content below is set either way.
      Window window = this.getWindow();

      if (window != null) {
        View decorView = window.getDecorView();

        Context context = window.getContext();

        MaterialShapeDrawable background = MaterialShapeDrawable.createWithElevationOverlay(context, decorView.getElevation());

        // The same inset is used on all four sides; for example, 24 px leaves 24 px between the
        // window edge and the elevation-tinted background.
        int inset = window.getContext().getResources().getDimensionPixelSize(R.dimen.dialog_inset);

        Rect rect = new Rect(inset, inset, inset, inset);

        window.setBackgroundDrawable(new InsetDrawable(background, rect.left, rect.top, rect.right, rect.bottom));
      }

      ShortcutContent content = new ShortcutContent(this, intent, 0);

      ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new ComposableLambdaImpl(-650112735, true, content));

      return;
    }

    // A shortcut launch reaches handleShare with the parsed id; for example, ID "7" gives chat 7.
    this.handleShare(intent, parsedId);
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // The detach comes after super.onDestroy and pairs with the attach done in initialize.
    this.getComponentHolder().detach();
  }

  // Composable body: reads chatState, waits until both a chat list and the default user's uuid
  // exist, then renders with remembered callbacks.
  public final void ShortcutContent(Intent intent, Composer $composer, int $changed) {
    $composer.startRestartGroup(292799042);

    // $dirty packs change flags: 4 or 2 for intent changed or unchanged, 32 or 16 for this changed
    // or unchanged, plus the caller's bits.
    int $dirty = ($composer.changed(intent) ? 4 : 2) | $changed | ($composer.changed(this) ? 32 : 16);

    // Skipping is allowed only when (dirty & 0x13) == 18, meaning both inputs were reported
    // unchanged and the value-1 bit is clear. For example, with $changed 0 and neither input
    // changed, dirty is 2 | 16 = 18, so the body may be skipped.
    if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
      ItemList chats = (ItemList) FlowStates.collectAsStateWithLifecycle(((PrivateChatFetcher) viewModel$delegate.getValue()).chatState, null, $composer, 48).getValue();

      // Until chatState yields a list, the group is closed early and a restart is registered, so
      // the body runs again after the state changes.
      if (chats == null) {
        ScopeUpdateScope scope = $composer.endRestartGroup();

        if (scope != null) {
          scope.updateScope(new ShortcutContent(this, intent, $changed, 4));
        }

        return;
      }

      CallerIdentity user = (CallerIdentity) PreviewFixtures.rememberDefaultUser($composer).getValue();

      Uuid userUuid;

      // The same early exit applies while there is no default user or the user has no uuid.
      if (user == null || (userUuid = user.uuid) == null) {
        ScopeUpdateScope scope = $composer.endRestartGroup();

        if (scope != null) {
          scope.updateScope(new ShortcutContent(this, intent, $changed, 2));
        }

        return;
      }

      ItemList defaultItems = ItemLists.defaultValue;

      boolean thisChanged = $composer.changed(this);
      // Remembered slots are read in a fixed order; adding, removing or reordering these
      // rememberedValue calls would hand each one another slot's value.
      Object effectAction = $composer.rememberedValue();
      Object empty = Empty.marker;

      if (thisChanged || effectAction == empty) {
        effectAction = new CallEffectLambda(this, null);

        $composer.updateRememberedValue(effectAction);
      }

      SuspendFunction2 onEffect = (SuspendFunction2) effectAction;

      // The dispatch lambda captures the activity, intent and userUuid, so a change in any of the
      // three rebuilds it.
      boolean inputsChanged = $composer.changed(this) | $composer.changed(intent) | $composer.changed(userUuid);
      Object dispatchAction = $composer.rememberedValue();

      if (inputsChanged || dispatchAction == empty) {
        dispatchAction = new DispatchLambda3(this, intent, 28, userUuid);

        $composer.updateRememberedValue(dispatchAction);
      }

      Function1 onDispatch = (Function1) dispatchAction;

      Object action5 = $composer.rememberedValue();

      // DefaultShareAction 5 through 13 depend on no input, so each is built on the first
      // composition and reused afterwards.
      if (action5 == empty) {
        action5 = new DefaultShareAction(5);

        $composer.updateRememberedValue(action5);
      }

      Function1 callback5 = (Function1) action5;

      Object action6 = $composer.rememberedValue();

      if (action6 == empty) {
        action6 = new DefaultShareAction(6);

        $composer.updateRememberedValue(action6);
      }

      Function1 callback6 = (Function1) action6;

      Object action7 = $composer.rememberedValue();

      if (action7 == empty) {
        action7 = new DefaultShareAction(7);

        $composer.updateRememberedValue(action7);
      }

      Function1 callback7 = (Function1) action7;

      Object action8 = $composer.rememberedValue();

      if (action8 == empty) {
        action8 = new DefaultShareAction(8);

        $composer.updateRememberedValue(action8);
      }

      Function1 callback8 = (Function1) action8;

      Object action9 = $composer.rememberedValue();

      if (action9 == empty) {
        action9 = new DefaultShareAction(9);

        $composer.updateRememberedValue(action9);
      }

      Function1 callback9 = (Function1) action9;

      Object action10 = $composer.rememberedValue();

      if (action10 == empty) {
        action10 = new DefaultShareAction(10);

        $composer.updateRememberedValue(action10);
      }

      Function1 callback10 = (Function1) action10;

      Object action11 = $composer.rememberedValue();

      if (action11 == empty) {
        action11 = new DefaultShareAction(11);

        $composer.updateRememberedValue(action11);
      }

      Function1 callback11 = (Function1) action11;

      Object action12 = $composer.rememberedValue();

      if (action12 == empty) {
        action12 = new DefaultShareAction(12);

        $composer.updateRememberedValue(action12);
      }

      Function1 callback12 = (Function1) action12;

      Object action13 = $composer.rememberedValue();

      if (action13 == empty) {
        action13 = new DefaultShareAction(13);

        $composer.updateRememberedValue(action13);
      }

      // defaultItems fills four list arguments; CatalogLambda 0 to 2 capture the activity, while
      // SwitchedContentLambda 25 and 26 do not.
      ComposableHelpers.AsyncImageContent(chats, onEffect, onDispatch, callback5, null, null, callback6, callback7, defaultItems, callback8, callback9, defaultItems, callback10, callback11, defaultItems, callback12, defaultItems, (Function1) action13, null,
          new CatalogLambda(this, 0), new CatalogLambda(this, 1), new SwitchedContentLambda(25), new SwitchedContentLambda(26), new CatalogLambda(this, 2), null, null, $composer,
          819686400, 113446278, 0, 50331648);
    } else {
      // With inputs unchanged, the previous output is kept.
      $composer.skipToGroupEnd();
    }

    ScopeUpdateScope scope = $composer.endRestartGroup();

    if (scope != null) {
      // Every path ends by registering a restart with the same activity, intent and $changed.
      scope.updateScope(new ShortcutContent(this, intent, $changed, 1));
    }
  }

  // Double-checked creation: the unlocked test skips locking once the holder exists, and the
  // second test under the lock keeps two threads from each creating one.
  public final ActivityComponentHolder getComponentHolder() {
    if (this.componentHolder == null) {
      Object lockObject = this.lock;

      synchronized (lockObject) {
        if (this.componentHolder == null) {
          this.componentHolder = new ActivityComponentHolder(this);
        }
      }
    }

    return this.componentHolder;
  }

  public final MultiRoleHelper getDeepLinks() {
    MultiRoleHelper helper = this.deepLinks;

    // deepLinks must be assigned before any share is handled; a null field ends in a throw rather
    // than returning a null helper.
    if (helper == null) {
      Objects3.throwUninitialized("deepLinks");

      throw null;
    }

    return helper;
  }

  /** Hands the share (or the view of a chat) on to the main screen, or refuses it; either way the activity finishes. */
  public final void handleShare(Intent intent, long chatId) {
    boolean loggable = LogUtils.isLoggable(4, "shortcut");

    ArrayList noUris = null;

    if (loggable) {
      LogUtils.println(4, "shortcut", LayoutUtils.concat(chatId, "handle share in chat "), null);
    }

    // type and action are read once; a null action skips every branch and only finishes.
    String type = intent.getType();

    String action = intent.getAction();

    if (action != null) {
      // The hash only selects a branch; each branch still compares the full action string, so an
      // unrelated action with a colliding hash falls through to finish.
      int hashCode = action.hashCode();

      int index = 0;

      if (hashCode != -1173264947) {
        if (hashCode != -1173171990) {
          if (hashCode == -58484670 && action.equals("android.intent.action.SEND_MULTIPLE")) {
            if (type != null && !StringSplitter.contains(type, "*", false)) {
              if (!isMediaMimeType(type)) {
                if (LogUtils.isLoggable(5, "shortcut")) {
                  LogUtils.println(5, "shortcut", "unsupported content type: ".concat(type), null);
                }

                finish();
                return;
              }
            } else {
              // wildcard or missing types are resolved per element
              type = null;
            }

            ArrayList streams;

            // From API 34 the stream list is read through CallIntentUtils; older releases use the
            // untyped extra.
            if (Build.VERSION.SDK_INT >= 34) {
              streams = CallIntentUtils.getStreamUris(intent);
            } else {
              streams = intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
            }

            ArrayList typedUris;

            if (streams != null) {
              typedUris = new ArrayList<>();

              int size = streams.size();

              while (index < size) {
                Object element = streams.get(index);

                index++;

                Uri uri = (Uri) element;

                String elementType;

                if (type == null) {
                  elementType = null;

                  try {
                    elementType = getContentResolver().getType(uri);
                  } catch (Throwable e) {
                    // the element type stays unknown
                  }

                  if (elementType == null || !isMediaMimeType(elementType)) {
                    if (LogUtils.isLoggable(5, "shortcut")) {
                      LogUtils.println(5, "shortcut",
                          "unsupported element received: " + elementType + " (" + uri + ")", null);
                    }

                    elementType = type;
                  }
                } else {
                  // A concrete media type is applied to every element without checking each URI.
                  elementType = type;
                }

                TypedUri typedUri;

                if (elementType != null) {
                  typedUri = new TypedUri(uri, elementType);
                } else {
                  typedUri = null;
                }

                if (typedUri != null) {
                  typedUris.add(typedUri);
                }
              }
            } else {
              // With no stream extra, the deep link is still started, with null URIs.
              typedUris = null;
            }

            // Called first so that an unset deepLinks fails before anything is started.
            getDeepLinks();

            // After the task stack starts, control falls through to the finish at the end.
            MultiRoleHelper.Companion.createDeepLinkWith(this, Default.CONVERSATIONS, new DeepLinkRoutes(chatId, null, null, typedUris)).createTaskStackBuilder().startActivities();
          }
        } else if (action.equals("android.intent.action.VIEW")) {
          // Chat 0 opens the conversations screen without a chat route.
          if (chatId == 0L) {
            getDeepLinks();

            MultiRoleHelper.Companion.createDeepLink(this, null, Default.CONVERSATIONS).createTaskStackBuilder().startActivities();

            finish();
            return;
          }

          getDeepLinks();

          MultiRoleHelper.Companion.createDeepLinkWith(this, Default.CONVERSATIONS, new DeepLinkRoutes(chatId, null, null, null)).createTaskStackBuilder().startActivities();

          finish();
          return;
        }
      } else if (action.equals("android.intent.action.SEND")) {
        // Exact, case-sensitive match: "text/plain" forwards the TEXT extra, which may be null,
        // while other text types such as "text/html" fall through unhandled.
        if ("text/plain".equals(type)) {
          String text = intent.getStringExtra("android.intent.extra.TEXT");

          getDeepLinks();

          MultiRoleHelper.Companion.createDeepLinkWith(this, Default.CONVERSATIONS, new DeepLinkRoutes(chatId, null, text, null)).createTaskStackBuilder().startActivities();

          finish();
          return;
        }

        if (type != null && isMediaMimeType(type)) {
          Parcelable parcelable;

          try {
            // Any failure reading the stream is logged and treated as no URI.
            parcelable = (Parcelable) IntentCompat.getParcelableExtra(intent, "android.intent.extra.STREAM", Uri.class);
          } catch (Throwable e) {
            Log2.error("core", e);

            parcelable = null;
          }

          Uri uri = (Uri) parcelable;

          // noUris is never assigned anything but null, so a media share without a stream still
          // opens the chat, with no URIs.
          ArrayList typedUris = uri != null ? CollectionUtilsKt.arrayListOf(new TypedUri[]{new TypedUri(uri, type)}) : noUris;

          getDeepLinks();

          MultiRoleHelper.Companion.createDeepLinkWith(this, Default.CONVERSATIONS, new DeepLinkRoutes(chatId, null, null, typedUris)).createTaskStackBuilder().startActivities();
        }
      }
    }
    // Reached after SEND_MULTIPLE, after a media SEND, and for unsupported SEND types and
    // unmatched or null actions.
    finish();
  }
}
