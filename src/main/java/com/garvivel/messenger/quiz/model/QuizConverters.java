package com.garvivel.messenger.quiz.model;

import unnamed.PrizeType;

import vb.i_2;

import com.squareup.moshi.ToJson;
import com.squareup.moshi.FromJson;

public final class QuizConverters {

    @FromJson
    public final PrizeType prizeType(String value) {
        i_2.f(value, "value");
        for (PrizeType e : PrizeType.values()) {
            if ("item".equals(value)) {
                return e;
            }
        }
        return null;
    }

    @ToJson
    public final String toJson(PrizeType value) {
        i_2.f(value, "value");
        return "item";
    }

}
