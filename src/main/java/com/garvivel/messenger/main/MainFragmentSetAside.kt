// MainFragment.Model's set-aside init block. This file stays out of the build.
//
// The Model's init collected `websocket.events` and called `event.handle(context)`
// for each one. No file declares either: this version's WebSocketClient has no event flow; it hands
// every incoming message to the message channel its owner gives it, and CallSettings (the one owner,
// whose `channel` ComponentFactory2 binding 122 passes to the Model) gives it
// ServiceLocator2.handleSocketMessage (CoroutineBlock's lambda, first commit), which parses the event
// and launches SocketEventTask for it. Writing `events`/`handle` here would handle every socket event
// a second time, so the block is kept out; the lines below are the init block as it stood in the
// Model (com.garvivel.messenger.main.MainFragment.Model).

package com.garvivel.messenger.main

/*
        init {
            // Websocket events are collected in the view model scope, so handling continues across
            // view recreation and stops when the model is cleared.
            websocket.events.collectIn(viewModelScope) { event ->
                event.handle(context)
            }
        }
*/
