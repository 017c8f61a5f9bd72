package com.garvivel.messenger.quiz.model;

import unnamed.PrizeType;

import vb.i_2;

import z8.O_2;
import z8.p_2;

public final class QuizConverters {

    @p_2
    public final PrizeType prizeType(String value) {
        i_2.f(value, "value");
        for (PrizeType e : PrizeType.values()) {
            if ("item".equals(value)) {
                return e;
            }
        }
        return null;
    }

    @O_2
    public final String toJson(PrizeType value) {
        i_2.f(value, "value");
        return "item";
    }

}
