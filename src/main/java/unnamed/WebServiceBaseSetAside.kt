package unnamed

import android.content.Context

// WebServiceBase's kind-2 constructor (context + dispatcher), set aside; this file
// stays out of the build. Nothing creates kind 2: every web service (ApiClient, ChildrenApi,
// AvatarRemoteSource, LinkMetaApi, SharedRequestsApi, DeviceSdkApi, CatalogWebService, KeyProvider)
// passes the HTTP client (kind 0), and no file reads a kind-2 payload. Its EventDispatcher is the
// recompose lambda of the xavatar gifts screen (CallViewModel), which nothing creates and which
// needs classes whose content nothing shows (ViewModelState, ItemListEffect). The lines are
// WebServiceBase's own, unchanged.

// the kind-2 constructor WebServiceBase(context: Context, dispatcher: EventDispatcher)
fun WebServiceBase.initDispatcher(context: Context, dispatcher: EventDispatcher) { // was: constructor(context: Context, dispatcher: EventDispatcher) {
        this.kind = 2
        this.holder = context
        this.payload = dispatcher
    }
