package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import io.ktor.util.AttributeKey;

import androidx.datastore.preferences.core.Preferences;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

/**
 * Suspend lambda of arity three whose behaviour is picked by variant; L$0 and L$1 carry the two
 * inputs into invokeSuspend.
 */
public final class RequestPipelineStep extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int variant;
    public Object L$0;
    public Object L$1;

    public RequestPipelineStep(Repository repository, ChatSource chatSource, Continuation continuation) {
        super(3, continuation);
        this.variant = 1;
        this.L$0 = repository;
        this.L$1 = chatSource;
    }

    /**
     * Each call makes a fresh instance bound to this continuation so concurrent calls do not share
     * L$0 and L$1.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Continuation continuation = (Continuation) obj3;
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                RequestPipelineStep requestPipelineStep = new RequestPipelineStep(3, 0, continuation);
                requestPipelineStep.L$0 = (List) obj;
                requestPipelineStep.L$1 = (String) obj2;
                return requestPipelineStep.invokeSuspend(unit);
            case 1: {
                RequestBuilder requestBuilder = (RequestBuilder) obj;
                Payload payload = (Payload) obj2;
                // This variant builds an instance it never uses and always returns null.
                new RequestPipelineStep((Repository) this.L$0, (ChatSource) this.L$1, continuation);
                ResultKt.throwOnFailure(unit);
                return null;
            }
            case 2:
                RequestPipelineStep requestPipelineStep2 = new RequestPipelineStep((DefaultRequestHandler) this.L$1, continuation);
                requestPipelineStep2.L$0 = (PipelineContext) obj;
                // Runs synchronously and returns Unit whatever the body yields.
                requestPipelineStep2.invokeSuspend(unit);
                return unit;
            case 3:
                RequestPipelineStep requestPipelineStep3 = new RequestPipelineStep(3, 3, continuation);
                requestPipelineStep3.L$1 = (String) obj;
                requestPipelineStep3.L$0 = (NotificationSystemState) obj2;
                return requestPipelineStep3.invokeSuspend(unit);
            case 4:
                RequestPipelineStep requestPipelineStep4 = new RequestPipelineStep(3, 4, continuation);
                requestPipelineStep4.L$0 = (ItemKey) obj;
                requestPipelineStep4.L$1 = (OnboardingStep) obj2;
                return requestPipelineStep4.invokeSuspend(unit);
            case 5:
                RequestPipelineStep requestPipelineStep5 = new RequestPipelineStep(3, 5, continuation);
                requestPipelineStep5.L$0 = (PreferencesSource) obj;
                requestPipelineStep5.L$1 = (MutablePreferences) obj2;
                return requestPipelineStep5.invokeSuspend(unit);
            case 6:
                RequestPipelineStep requestPipelineStep6 = new RequestPipelineStep(3, 6, continuation);
                requestPipelineStep6.L$1 = (Uuid) obj;
                requestPipelineStep6.L$0 = (List) obj2;
                return requestPipelineStep6.invokeSuspend(unit);
            default:
                RequestPipelineStep requestPipelineStep7 = new RequestPipelineStep(3, 7, continuation);
                requestPipelineStep7.L$0 = (List) obj;
                requestPipelineStep7.L$1 = (Set) obj2;
                return requestPipelineStep7.invokeSuspend(unit);
        }
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        Object smsContent;
        int i = 0;
        switch (this.variant) {
            case 0: {
                List list = (List) this.L$0;
                String str = (String) this.L$1;
                ResultKt.throwOnFailure(obj);
                // Returns the first message whose sender id equals str, or null when none matches
                // or the list is empty.
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        smsContent = null;
                        break;
                    }
                    smsContent = it.next();
                    if (ErrorHandler.areEqual(((SmsContent) smsContent).content.sender.id, str)) {
                        break;
                    }
                }
                return smsContent;
            }
            case 1:
                ResultKt.throwOnFailure(obj);
                return null;
            case 2: {
                PipelineContext pipelineContext = (PipelineContext) this.L$0;
                ResultKt.throwOnFailure(obj);
                // Kept before merging so the trace shows the URL before and after.
                String originalUrl = ((RequestBuilder) pipelineContext.subject).url.toString();
                RequestDefaults defaults = new RequestDefaults();
                DefaultRequestHandler handler = (DefaultRequestHandler) this.L$1;
                HeaderValues headers = defaults.headers;
                Map map = (Map) headers.values;
                RequestBuilder requestBuilder = (RequestBuilder) pipelineContext.subject;
                // The request's own headers are copied in first, so this snapshot is what the
                // request had before defaults were applied.
                ValuesCopier.copyInto(headers, requestBuilder.headers);
                HeaderMap headerMapK = headers.build();
                // The handler's block fills in the defaults after the snapshot.
                handler.block.invoke(defaults);
                for (Map.Entry entry : (Set<Map.Entry>) headerMapK.entries()) {
                    String str2 = (String) entry.getKey();
                    List list2 = (List) entry.getValue();
                    Iterable listV = headers.getAll(str2);
                    if (listV == null) {
                        headers.appendAll(str2, list2);
                    } else if (!listV.equals(list2) && !str2.equals("Cookie")) {
                        // The request's values go in first, then only default values not already
                        // present, so request values win and order is kept.
                        map.remove(str2);
                        headers.appendAll(str2, list2);
                        List list3 = (List) map.get(str2);
                        Set set = list3 != null ? CollectionsKt.toSet(list3) : EmptySet.INSTANCE;
                        ArrayList arrayList = new ArrayList();
                        for (Object obj2 : listV) {
                            if (!set.contains((String) obj2)) {
                                arrayList.add(obj2);
                            }
                        }
                        headers.appendAll(str2, arrayList);
                    }
                }
                ParsedUrl defaultUrl = defaults.url.build();
                PluginKey pluginKey = DefaultRequestHandler.KEY;
                UrlBuilder urlBuilder = requestBuilder.url;
                // A missing protocol is taken from the default URL.
                if (urlBuilder.protocol == null) {
                    urlBuilder.protocol = defaultUrl.protocol;
                }
                // With no host the request is relative, so it is rebuilt on the default URL.
                if (urlBuilder.host.length() <= 0) {
                    UrlBuilder urlBuilder2 = new UrlBuilder();
                    UrlUtils.takeFromUrl(urlBuilder2, defaultUrl);
                    urlBuilder2.protocol = urlBuilder.protocol;
                    int i2 = urlBuilder.port;
                    if (i2 != 0) {
                        urlBuilder2.setPort(i2);
                    }
                    List segments = urlBuilder2.pathSegments;
                    List list4 = urlBuilder.pathSegments;
                    if (!list4.isEmpty()) {
                        // An empty first segment means an absolute path, which replaces the
                        // default path.
                        if (segments.isEmpty() || ((CharSequence) CollectionsKt.first(list4)).length() == 0) {
                            segments = list4;
                        } else {
                            int size = segments.size();
                            // The last default segment is dropped and the request path appended;
                            // e.g. [api, v1] plus [users] gives [api, users].
                            GrowableList growableList = new GrowableList(list4.size() + size - 1);
                            int size2 = segments.size() - 1;
                            while (i < size2) {
                                growableList.add(segments.get(i));
                                i++;
                            }
                            growableList.addAll(list4);
                            segments = CollectionUtilsKt.build(growableList);
                        }
                    }
                    segments.getClass();
                    urlBuilder2.pathSegments = segments;
                    if (urlBuilder.fragment.length() > 0) {
                        String fragment = urlBuilder.fragment;
                        fragment.getClass();
                        urlBuilder2.fragment = fragment;
                    }
                    // Default parameters are saved before the request's parameters replace them.
                    BaseDao baseDaoOh = new QueryParameters(8);
                    ValuesCopier.copyInto(baseDaoOh, urlBuilder2.parameters);
                    QueryParameters parameters = urlBuilder.parameters;
                    urlBuilder2.parameters = parameters;
                    urlBuilder2.parametersView = new ObjectHolder(parameters);
                    for (Map.Entry entry2 : (Set<Map.Entry>) baseDaoOh.entries()) {
                        String str3 = (String) entry2.getKey();
                        List list5 = (List) entry2.getValue();
                        BaseDao baseDao = urlBuilder2.parameters;
                        str3.getClass();
                        // Defaults are added only for names the request lacks, so request
                        // parameters win.
                        if (!((Map) baseDao.values).containsKey(str3)) {
                            urlBuilder2.parameters.appendAll(str3, list5);
                        }
                    }
                    UrlUtils.takeFromBuilder(urlBuilder, urlBuilder2);
                }
                AttributeStore attributes = defaults.attributes;
                // Keys are copied to a list first so the loop is unaffected if the map changes.
                for (AttributeKey attributeKey : (List<AttributeKey>) CollectionsKt.toList((Iterable) attributes.asMap().keySet())) {
                    AttributeKey attributeKey2 = MergedAttributes.KEY;
                    if (ErrorHandler.areEqual(attributeKey, attributeKey2)) {
                        // Merged attributes combine entry by entry, with existing request entries
                        // kept.
                        Map map1 = (Map) requestBuilder.attributes.computeIfAbsent(attributeKey2, new ProvidedValueFactory(7));
                        for (Map.Entry entry3 : (Set<Map.Entry>) ((Map) attributes.get(attributeKey2)).entrySet()) {
                            AttributeEntryKey entryKey = (AttributeEntryKey) entry3.getKey();
                            Object value = entry3.getValue();
                            if (!map1.containsKey(entryKey)) {
                                map1.put(entryKey, value);
                            }
                        }
                    } else if (!requestBuilder.attributes.contains(attributeKey)) {
                        requestBuilder.attributes.put(attributeKey, attributes.get(attributeKey));
                    }
                }
                // Headers are replaced by the merged set built above.
                requestBuilder.headers.clear();
                requestBuilder.headers.appendFrom(headers.build());
                DefaultRequestLog.LOGGER.trace(AnchorTypes.builderOf("Applied DefaultRequest to ", originalUrl, ". New url: ").append(requestBuilder.url).toString());
                return Unit.INSTANCE;
            }
            case 3: {
                String str4 = (String) this.L$1;
                NotificationSystemState notificationState = (NotificationSystemState) this.L$0;
                ResultKt.throwOnFailure(obj);
                // The flag records only whether str4 is non-null.
                return new ValueHolder3(str4 != null, notificationState);
            }
            case 4: {
                app.messenger.core.Settings.SetupState itemKey = (app.messenger.core.Settings.SetupState) this.L$0;
                OnboardingStep onboardingStep = (OnboardingStep) this.L$1;
                ResultKt.throwOnFailure(obj);
                // Once setup is done no onboarding step is returned.
                return itemKey != app.messenger.core.Settings.SetupState.SetupDone ? onboardingStep : null;
            }
            case 5: {
                ResultKt.throwOnFailure(obj);
                PreferencesSource source = (PreferencesSource) this.L$0;
                MutablePreferences target = (MutablePreferences) this.L$1;
                // Names already present in the target are collected so those preferences are not
                // copied over them.
                Iterable iterable = (Iterable) target.asMap().keySet();
                ArrayList arrayList2 = new ArrayList(CollectionUtilsKt.sizeOrDefault(iterable, 10));
                for (Preferences.Key syncResult : (Iterable<Preferences.Key>) iterable) {
                    arrayList2.add(syncResult.name);
                }
                LinkedHashMap allValues = source.getAll();
                LinkedHashMap filtered = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) allValues.entrySet()) {
                    if (!arrayList2.contains((String) entry.getKey())) {
                        filtered.put(entry.getKey(), entry.getValue());
                    }
                }
                MutablePreferences mutableTarget = target.toMutablePreferences();
                for (Map.Entry entry4 : (Set<Map.Entry>) filtered.entrySet()) {
                    String str5 = (String) entry4.getKey();
                    Object value2 = entry4.getValue();
                    // Only these value types are copied; other types are silently dropped.
                    if (value2 instanceof Boolean) {
                        mutableTarget.set(new Preferences.Key(str5), value2);
                    } else if (value2 instanceof Float) {
                        mutableTarget.set(new Preferences.Key(str5), value2);
                    } else if (value2 instanceof Integer) {
                        mutableTarget.set(new Preferences.Key(str5), value2);
                    } else if (value2 instanceof Long) {
                        mutableTarget.set(new Preferences.Key(str5), value2);
                    } else if (value2 instanceof String) {
                        mutableTarget.set(new Preferences.Key(str5), value2);
                    } else if (value2 instanceof Set) {
                        mutableTarget.set(new Preferences.Key(str5), (Set) value2);
                    }
                }
                return mutableTarget.toPreferences();
            }
            case 6: {
                Uuid uuid = (Uuid) this.L$1;
                List list6 = (List) this.L$0;
                ResultKt.throwOnFailure(obj);
                // A null id yields an empty list rather than filtering.
                if (uuid == null) {
                    return new Argument(EmptyList.INSTANCE, uuid);
                }
                ArrayList arrayList4 = new ArrayList();
                for (Object obj4 : list6) {
                    ChatInfo2 recipientChat = (ChatInfo2) obj4;
                    recipientChat.getClass();
                    // Keeps active chats that do not involve uuid.
                    if (ReflectionUtils.isActive(recipientChat) && !ReflectionUtils.involves(recipientChat, uuid)) {
                        arrayList4.add(obj4);
                    }
                }
                return new Argument(arrayList4, uuid);
            }
            default: {
                List list7 = (List) this.L$0;
                Set set = (Set) this.L$1;
                ResultKt.throwOnFailure(obj);
                ItemCollector collector;
                // An empty input returns the shared empty collector instead of allocating.
                if (list7.isEmpty()) {
                    collector = ItemLists.EMPTY;
                } else {
                    collector = new ItemCollector();
                    Iterator iterator = list7.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        ContactEntry contact = (ContactEntry) next;
                        // identifiers starting with "+" are phone numbers, not ids
                        Uuid contactId;
                        if (StringChecks.startsWith(contact.details.identifier, "+", false)) {
                            contactId = null;
                        } else {
                            contactId = UuidUtils.parseOrNull(contact.details.identifier);
                        }
                        // Entries that are not a parsed id, or whose id is not in the set, are
                        // kept.
                        if (contactId != null && set.contains(contactId)) {
                            continue;
                        }
                        collector.append(next);
                    }
                }
                return collector;
            }
        }
    }

    /**
     * i is the lambda arity passed to the base; i2 selects the variant.
     */
    public RequestPipelineStep(int i, int i2, Continuation continuation) {
        super(i, continuation);
        this.variant = i2;
    }

    public RequestPipelineStep(DefaultRequestHandler handler, Continuation continuation) {
        super(3, continuation);
        this.variant = 2;
        this.L$1 = handler;
    }
}
