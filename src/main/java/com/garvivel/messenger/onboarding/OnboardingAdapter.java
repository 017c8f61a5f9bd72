/*
 * Maps the MessageChannel and SentTo enums to and from their string value field for Moshi, through
 * methods marked FromJson and ToJson. Decoding never fails on an unrecognised string and falls
 * back to a fixed default constant instead.
 */
package com.garvivel.messenger.onboarding;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import kotlin.jvm.internal.Intrinsics;

import messaging.MessageChannel;
import messaging.SentTo;

public final class OnboardingAdapter {
    @FromJson
    public final MessageChannel messageChannelFromJson(String value) {
        MessageChannel channel;
        Intrinsics.checkNotNullParameter(value, "value");
        // Scans every constant in a linear pass and compares the value field exactly, case
        // included. The first match wins, and a string that matches none, such as an empty one,
        // yields Email.
        MessageChannel[] values = MessageChannel.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i < length) {
                channel = values[i];
                if (channel.value.equals(value)) {
                    break;
                }
                i++;
            } else {
                channel = null;
                break;
            }
        }
        return channel == null ? MessageChannel.Email : channel;
    }

    @FromJson
    public final SentTo sentToFromJson(String value) {
        SentTo sentTo;
        Intrinsics.checkNotNullParameter(value, "value");
        // Same scan as for channels, with User as the result for an unmatched string.
        SentTo[] values = SentTo.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i < length) {
                sentTo = values[i];
                if (sentTo.value.equals(value)) {
                    break;
                }
                i++;
            } else {
                sentTo = null;
                break;
            }
        }
        return sentTo == null ? SentTo.User : sentTo;
    }

    @ToJson
    public final String toJson(SentTo value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value.value;
    }

    @ToJson
    public final String toJson(MessageChannel value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value.value;
    }
}
