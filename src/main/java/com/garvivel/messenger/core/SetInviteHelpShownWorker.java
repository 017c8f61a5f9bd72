/*
 * Account update worker whose request marks the tutorial as shown in the profile, sending the
 * default locale and time zone with the flag; createRequest builds the body and sendRequest hands
 * it to the API.
 */
package com.garvivel.messenger.core;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.Locale;
import java.util.TimeZone;

import unnamed.AccountApi;
import unnamed.ApiSender;
import unnamed.CallerIdentity;
import unnamed.JsonRequest;
import unnamed.ProfileBuilder;
import unnamed.ProfileBuilderImpl;
import kotlin.coroutines.Continuation;
import unnamed.SuspendFrame;
import unnamed.SwitchFunction;

public final class SetInviteHelpShownWorker extends AccountUpdateWorker {
    public SetInviteHelpShownWorker(Context context, WorkerParameters workerParameters, AccountApi apiClient) {
        super(context, workerParameters, apiClient);
    }

    @Override
    public final JsonRequest createRequest(CallerIdentity callerIdentity) {
        // Returns null once the profile already has the flag set, so no body is built.
        if (callerIdentity.profile.tutorialShown) {
            return null;
        }
        JsonRequest jsonRequest = new JsonRequest(0);
        ProfileBuilder profileBuilder = new ProfileBuilderImpl();
        // For example a locale string of en_US and a zone id of Europe/Paris.
        profileBuilder.put("locale", Locale.getDefault().toString());
        profileBuilder.put("timezone", TimeZone.getDefault().getID());
        profileBuilder.putBoolean("tutorial_shown", Boolean.TRUE);
        jsonRequest.content.put("profile", profileBuilder.build());
        return jsonRequest;
    }

    @Override
    public final Object sendRequest(Continuation continuation) {
        // The continuation is passed through unchanged, so this suspends for as long as
        // ApiSender.send does.
        return ApiSender.send(getApi(), new SwitchFunction(29), continuation);
    }
}
