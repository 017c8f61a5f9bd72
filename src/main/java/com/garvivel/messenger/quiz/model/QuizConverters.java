/*
 * Supplies Moshi with a PrizeType reader and writer. Writing always yields the string "item".
 * Reading returns the first PrizeType constant when the input is exactly "item", and null
 * otherwise.
 */
package com.garvivel.messenger.quiz.model;

import unnamed.PrizeType;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.ToJson;
import com.squareup.moshi.FromJson;

public final class QuizConverters {

    @FromJson
    public final PrizeType prizeType(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        for (PrizeType e : PrizeType.values()) {
            if ("item".equals(value)) {
                return e;
            }
        }
        return null;
    }

    @ToJson
    public final String toJson(PrizeType value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return "item";
    }

}
