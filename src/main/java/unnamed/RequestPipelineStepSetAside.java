package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import io.ktor.util.AttributeKey;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.coroutines.Continuation;

/**
 * RequestPipelineStep's set-aside kinds 0, 1, 2 and 5. This file stays OUT of the build (it is not in
 * build/sources.txt).
 *
 * Nothing creates them: kinds 0 and 5 are made only by RequestPipelineStep's own invoke; kind 1 only
 * by MultiTaskFunction's kind 22 (Ktor's ContentEncoding install) and kind 2 only by
 * MultiRoleNodeFactory.install's kind 13 (Ktor's DefaultRequest plugin), and no file creates
 * MultiTaskFunction(22) or MultiRoleNodeFactory(13). Each needs more than small mends:
 *  0  SmsContent (content.sender.id) is missing and nothing shows it;
 *  1  ChatSource, RequestBuilder and Payload are missing (Ktor's HttpRequestBuilder is final);
 *  2  Ktor's DefaultRequest merge (io.ktor.client.plugins.DefaultRequest, in the library): PipelineContext,
 *     DefaultRequestHandler, HeaderValues, ParsedUrl, QueryParameters, ValuesCopier, AttributeStore,
 *     MergedAttributes, DefaultRequestLog, GrowableList, ... are missing, and the URL/header members it
 *     reads are the library's own;
 *  5  PreferencesSource is missing, and Preferences.Key's name field and constructor are internal to
 *     DataStore (SharedPreferencesMigration's copy).
 * The lines below are moved unchanged from RequestPipelineStep.java: its two kind-specific
 * constructors (their first lines became static method heads), then each kind's branch of invoke and of
 * invokeSuspend, with method heads put around them.
 */
final class RequestPipelineStepSetAside {
    private RequestPipelineStepSetAside() {
    }

    // Kind 1's constructor
    static void initKind1(RequestPipelineStep self, Repository repository, ChatSource chatSource, Continuation continuation) {
        super(3, continuation);
        this.variant = 1;
        this.L$0 = repository;
        this.L$1 = chatSource;
    }

    // Kind 2's constructor
    static void initKind2(RequestPipelineStep self, DefaultRequestHandler handler, Continuation continuation) {
        super(3, continuation);
        this.variant = 2;
        this.L$1 = handler;
    }

    static Object invoke(RequestPipelineStep self, Object obj, Object obj2, Object obj3) {
        Continuation continuation = (Continuation) obj3;
        int i = self.variant;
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
            case 5:
                RequestPipelineStep requestPipelineStep5 = new RequestPipelineStep(3, 5, continuation);
                requestPipelineStep5.L$0 = (PreferencesSource) obj;
                requestPipelineStep5.L$1 = (MutablePreferences) obj2;
                return requestPipelineStep5.invokeSuspend(unit);
        }
        return null;
    }

    static Object invokeSuspend(RequestPipelineStep self, Object obj) {
        Object smsContent;
        int i = 0;
        switch (self.variant) {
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
        }
        return null;
    }
}
