/*
 * Holds a plain Moshi instance for turning a Map into a JSON string and back, with any failure
 * reported as null. It also pairs QuestionType values with their stored strings through @ToJson
 * and @FromJson methods, so an instance can act as a Moshi adapter object.
 */
package com.garvivel.messenger.model.serverside;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.ToJson;
import com.squareup.moshi.internal.Util;

import survey.QuestionType;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class SurveyConverter
{
    public final Moshi moshi;

    public SurveyConverter()
    {
        this.moshi = new Moshi.Builder().build();
    }

    /**
     * Returns null both for a null map and for any Throwable thrown while serializing, so a null
     * result does not tell the caller which happened.
     */
    @Nullable
    public final String mapToJson( @Nullable Map map )
    {
        if ( map == null )
            return null;

        try
        {
            Moshi moshi = this.moshi;
            Intrinsics.checkNotNullExpressionValue(moshi, "moshi");
            return moshi.adapter(Map.class, Util.NO_ANNOTATIONS).toJson(map);

        } catch ( Throwable ignored )
        {
            return null;
        }
    }

    @Nullable
    public final Map jsonToMap( @Nullable String str ) {
        // Starts null and stays null if parsing throws, so malformed JSON yields null instead of
        // an exception.
        Map map = null;

        if (str == null) {
                return null;
        }
        try {
                Moshi moshi = this.moshi;
                Intrinsics.checkNotNullExpressionValue(moshi, "moshi");
                map = (Map) moshi.adapter(Map.class, Util.NO_ANNOTATIONS).fromJson(str);
        } catch (Throwable unused) {
        }

        return map;
    }

    @ToJson
    @NonNull
    public final String toDatabase( @NonNull QuestionType value )
    {
        Intrinsics.checkNotNullParameter(value, "value");
        switch ( value )
        {
            case Free:
                return "free";

            case Choices:
                return "multichoice";

            case YesOrNo:
                return "yesno";

            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @FromJson
    @NonNull
    public final QuestionType typeFromDatabse( @NonNull String value )
    {
        Intrinsics.checkNotNullParameter(value, "value");

        // Unrecognised text falls through to Free, so "free" and "open" both give Free;
        // toDatabase(Choices) gives "multichoice", which reads back as Choices.
        if ( Intrinsics.areEqual(value, "yesno") ) return QuestionType.YesOrNo;
        if ( Intrinsics.areEqual(value, "multichoice") ) return QuestionType.Choices;

        return QuestionType.Free;
    }
}
