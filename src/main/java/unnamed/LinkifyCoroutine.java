/*
 * One suspend lambda class that runs one of six small tasks on input, chosen by kind. invoke calls
 * create, which builds a new instance with the same kind and input and the given continuation, and
 * then runs invokeSuspend on it. Kind 0 may launch a background task for a screen host, kind 1
 * returns a private "happenings" directory, and kind 2 turns web URLs in a SpannableString into
 * URLSpans. Kind 3 reads a native counter, kind 4 builds and stores a classifier, and kind 5
 * invokes a Function0.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.SpannableString;
import android.text.style.URLSpan;
import android.text.util.Linkify;

import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class LinkifyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the task; create turns any value other than 0 to 4 into 5.
     */
    public final int kind;
    /**
     * Its type depends on kind: ScreenHost, Context, SpannableString, CounterOwner,
     * TextClassificationHelper, then Function0 for kind 5.
     */
    public final Object input;

    public LinkifyCoroutine(Object spannable, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.input = spannable;
    }

    /**
     * Kinds 0 and 5 drop invokeSuspend's result and return Unit; kinds 1 to 4 return the task's
     * result, such as the directory or the Integer.
     */
    public final Object invoke(Object coroutineScope, Object obj) {
        switch (kind) {
            case 0:
                Unit unit = Unit.INSTANCE;
                ((LinkifyCoroutine) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(unit);
                return unit;
            case 1:
                CoroutineScope coroutineScope2 = (CoroutineScope) coroutineScope;
                Continuation continuation = (Continuation) obj;
                return ((LinkifyCoroutine) create(coroutineScope2, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                CoroutineScope coroutineScope3 = (CoroutineScope) coroutineScope;
                Continuation continuation2 = (Continuation) obj;
                return ((LinkifyCoroutine) create(coroutineScope3, continuation2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                CoroutineScope coroutineScope4 = (CoroutineScope) coroutineScope;
                Continuation continuation3 = (Continuation) obj;
                return ((LinkifyCoroutine) create(coroutineScope4, continuation3)).invokeSuspend(Unit.INSTANCE);
            case 4:
                CoroutineScope coroutineScope5 = (CoroutineScope) coroutineScope;
                Continuation continuation4 = (Continuation) obj;
                return ((LinkifyCoroutine) create(coroutineScope5, continuation4)).invokeSuspend(Unit.INSTANCE);
            default:
                Unit unit2 = Unit.INSTANCE;
                ((LinkifyCoroutine) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(unit2);
                return unit2;
        }
    }

    /**
     * The casts check input against the kind, so an input of the wrong type fails here with
     * ClassCastException before any task runs.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        switch (kind) {
            case 0:
                Object obj2 = this.input;
                return new LinkifyCoroutine((ScreenHost) obj2, continuation, 0);
            case 1:
                Object context2 = this.input;
                return new LinkifyCoroutine((Context) context2, continuation, 1);
            case 2:
                Object spannable2 = this.input;
                return new LinkifyCoroutine((SpannableString) spannable2, continuation, 2);
            case 3:
                Object obj3 = this.input;
                return new LinkifyCoroutine((CounterOwner) obj3, continuation, 3);
            case 4:
                Object textClassificationHelper = this.input;
                return new LinkifyCoroutine((TextClassificationHelper) textClassificationHelper, continuation, 4);
            default:
                Object nativeLazyValue = this.input;
                return new LinkifyCoroutine((Function0) nativeLazyValue, continuation, 5);
        }
    }

    /**
     * Every branch calls throwOnFailure first, so a failed Result passed in is rethrown before any
     * work starts.
     */
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                ScreenHost id = (ScreenHost) input;
                Context context = id.context();
                // A null context or an unresolved identity ends the task with Unit and launches
                // nothing.
                if (context != null) {
                    ResolverDefaults defaults = CallerIdentityResolver.defaults;
                    CallerIdentity callerIdentity = CallerIdentityResolver.resolve(context);
                    // Launches the background task only when the resolved identity has details
                    // with no owner.
                    if (callerIdentity != null && callerIdentity.details.owner == null) {
                        ComponentScope conversationAssistantManager = ScopeProvider.scopeOf(id);
                        String dispatcher = DispatcherHolder.background;
                        CoroutineLauncher.launch(conversationAssistantManager, dispatcher, null, new TaskDispatcher(25, conversationAssistantManager));
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                Context context = (Context) this.input;
                // Mode 0 is Context.MODE_PRIVATE; getDir creates the directory if it is missing
                // and returns it as a File.
                return context.getDir("happenings", 0);
            }
            case 2: {
                ResultKt.throwOnFailure(obj);
                SpannableString spannableString = (SpannableString) input;
                // From API 28 the platform Linkify handles this with the WEB_URLS mask (1) and
                // returns whether it added links; older versions use the manual path below.
                if (Build.VERSION.SDK_INT >= 28) {
                        return Linkify.addLinks(spannableString, 1);
                } else {
                    // Existing URLSpans are removed first, working back from the last one, so old
                    // links do not stay next to the new ones.
                    URLSpan[] allUrls = spannableString.getSpans(0, spannableString.length(), URLSpan.class);
                    for (int i2 = allUrls.length - 1; i2 >= 0; i2--) {
                        spannableString.removeSpan(allUrls[i2]);
                    }
                    ArrayList arrayList = new ArrayList();
                    Linkify.MatchFilter matchFilter = Linkify.sUrlMatchFilter;
                    Pattern urlPattern = UrlPatterns.webUrl;
                    String[] strArr = {"http://", "https://", "rtsp://"};
                    Matcher matcher = urlPattern.matcher(spannableString);
                    // A match is skipped when the URL match filter rejects it or when the matched
                    // text is null.
                    while (matcher.find()) {
                        int start = matcher.start();
                        int end = matcher.end();
                        String url = matcher.group(0);
                        if (matchFilter != null && !matchFilter.acceptMatch(spannableString, start, end) || url == null) {
                            continue;
                        }
                        LinkCandidate link = new LinkCandidate();
                        boolean hasPrefix = false;
                        int j = 0;
                        while (true) {
                            if (j >= 3) {
                                break;
                            }
                            String prefix = strArr[j];
                            if (url.regionMatches(true, 0, prefix, 0, prefix.length())) {
                                hasPrefix = true;
                                if (!url.regionMatches(false, 0, prefix, 0, prefix.length())) {
                                    url = prefix + url.substring(prefix.length());
                                }
                                break;
                            } else {
                                j++;
                            }
                        }
                        if (!hasPrefix) {
                            url = strArr[0] + url;
                        }
                        link.url = url;
                        link.start = start;
                        link.end = end;
                        arrayList.add(link);
                    }

                    for (URLSpan urlSpan2 : spannableString.getSpans(0, spannableString.length(), URLSpan.class)) {
                        LinkCandidate link = new LinkCandidate();
                        link.span = urlSpan2;
                        link.start = spannableString.getSpanStart(urlSpan2);
                        link.end = spannableString.getSpanEnd(urlSpan2);
                        arrayList.add(link);
                    }

                    // The overlap pass compares only neighbours, so it depends on linkOrder
                    // putting links that could overlap next to each other.
                    Collections.sort(arrayList, BundleFactory.linkOrder);
                    int count = arrayList.size();
                    int c = 0;
                    // Drop overlapping links, keeping the longer one
                    while (c < count - 1) {
                        LinkCandidate link1 = (LinkCandidate) arrayList.get(c);
                        int d = c + 1;
                        LinkCandidate link2 = (LinkCandidate) arrayList.get(d);
                        int start1 = link1.start;
                        int start2 = link2.start;
                        // The pair is left alone when link1 starts after link2 or ends at or
                        // before link2's start; [0,10) and [10,15) do not overlap, and the pass
                        // moves on.
                        if (start1 > start2 || link1.end <= start2) {
                            c = d;
                            continue;
                        }

                        int end1 = link1.end;
                        int end2 = link2.end;

                        int index = -1;
                        // When link2 ends later, the shorter link goes: with [0,10) and [3,20) the
                        // lengths are 10 and 17, so link1 is dropped. Equal lengths keep both
                        // links. If link2 ends at or before link1's end, as with [0,20) and
                        // [5,12), link2 is dropped.
                        if (end2 > end1) {
                            int length1 = end1 - start1;
                            int length2 = end2 - start2;
                            if (length1 > length2) {
                                index = d;
                            } else if (length1 < length2) {
                                index = c;
                            }
                        } else {
                            index = d;
                        }

                        // After a removal c does not move, so the surviving link is compared with
                        // its new neighbour; an existing span that is dropped is also removed from
                        // the text.
                        if (index != -1) {
                            URLSpan spanToRemove = ((LinkCandidate) arrayList.get(index)).span;
                            if (spanToRemove != null) {
                                spannableString.removeSpan(spanToRemove);
                            }
                            arrayList.remove(index);
                            count--;
                        } else {
                            c = d;
                        }
                    }

                    // Only new candidates, whose span is null, get a URLSpan; flag 33 is
                    // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The result is true whenever any candidate
                    // remains.
                    if (arrayList.size() != 0) {
                        for (Object obj2 : arrayList) {
                            LinkCandidate link1 = (LinkCandidate) obj2;
                            if (link1.span == null) {
                                String url = link1.url;
                                int start = link1.start;
                                int end = link1.end;
                                spannableString.setSpan(new URLSpan(url), start, end, 33);
                            }
                        }
                        return true;
                    }
                    return false;
                }
            }
            case 3: {
                ResultKt.throwOnFailure(obj);
                // Reads the current value through the native bridge using the counter's handle and
                // returns it boxed.
                NativeCounter value = (NativeCounter) (Counter) ((CounterOwner) input).counter.getValue();
                int nativeGetCounterValue = value.bridge.nativeGetCounterValue(value.handle);
                return new Integer(nativeGetCounterValue);
            }
            case 4: {
                ResultKt.throwOnFailure(obj);
                TextClassificationHelper helper = (TextClassificationHelper) input;
                // The assignment saves the new classifier on the helper, and the same object is
                // also returned.
                return helper.classifier = ClassifierFactory.create(helper.context, helper.config);
            }
            default: {
                ResultKt.throwOnFailure(obj);
                Function0 nativeLazyValue = (Function0) input;
                // Called only for its side effect; the return value is ignored and Unit is
                // returned.
                nativeLazyValue.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
