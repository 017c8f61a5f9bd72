/*
 * Holds a Moshi instance built with no added adapters. It uses that instance to turn JSON text
 * into an untyped map and back, returning an empty map or "{}" on any failure. Its annotated
 * methods map QuestionType to and from its code string, so an instance can serve as an adapter
 * object for Moshi.
 */
package com.garvivel.messenger.bots.builtin.survey;

import support.AdapterSupport;

import survey.QuestionType;

import unnamed.EmptyMap;

import java.util.Map;

import checks.NullChecks;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.ToJson;

public final class SurveyConverter {
    public final Moshi moshi;

    public SurveyConverter() {
        Moshi.Builder builder = new Moshi.Builder();
        this.moshi = builder.build();
    }

    public final Map jsonToMap(String str) {
        Map result = EmptyMap.INSTANCE;
        try {
            Moshi registry = this.moshi;
            NullChecks.checkExpressionNotNull(registry, "moshi");
            // A null result, such as for the input "null", leaves the empty map in place; parse
            // errors are swallowed by the catch.
            Map map = (Map) registry.adapter(Map.class, AdapterSupport.NO_ANNOTATIONS, null).fromJson(str);
            if (map != null) {
                result = map;
            }
        } catch (Throwable unused) {
        }
        return result;
    }

    public final String mapToJson(Map map) {
        String str = "{}";
        try {
            Moshi registry = this.moshi;
            NullChecks.checkExpressionNotNull(registry, "moshi");
            str = registry.adapter(Map.class, AdapterSupport.NO_ANNOTATIONS, null).toJson(map);
            return str;
        } catch (Throwable unused) {
            return str;
        }
    }

    @ToJson
    public final String toDatabase(QuestionType value) {
        NullChecks.checkParameterNotNull(value, "value");
        // Writes the enum's code field, the same value that typeFromDatabase matches on.
        return value.code;
    }

    @FromJson
    public final QuestionType typeFromDatabase(String value) {
        QuestionType match;
        NullChecks.checkParameterNotNull(value, "value");
        QuestionType[] values = QuestionType.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                match = null;
                break;
            }
            QuestionType candidate = values[i];
            if (candidate.code.equals(value)) {
                match = candidate;
                break;
            }
            i++;
        }
        // Linear search by code; an unknown code falls back to QuestionType.Free rather than
        // failing.
        return match == null ? QuestionType.Free : match;
    }
}
