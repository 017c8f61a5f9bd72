package com.garvivel.messenger.bots.builtin.survey;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import json.AdapterQualifier;

/**
 * Qualifier kept at runtime so the adapter registry can select a qualified adapter.
 */
@Retention(RetentionPolicy.RUNTIME)
@AdapterQualifier
public @interface UserAnswerValue {
}
