package com.garvivel.messenger.bots.builtin.survey;

import text.StringHelper;

import kotlin.collections.EmptySet;

import java.util.List;

import checks.NullChecks;

import keys.KeyOptions;

import json.AdapterRegistry;
import json.TypeFactory;
import json.ValueAdapter;
import json.JsonInput;
import json.JsonOutput;

import support.AdapterSupport;

/**
 * Reads ApiBotSurvey; title is optional and may be null, while id and questions are required.
 */
public final class ApiBotSurveyJsonAdapter extends ValueAdapter {
    public final KeyOptions options;
    public final ValueAdapter titleAdapter;
    public final ValueAdapter idAdapter;
    public final ValueAdapter questionsAdapter;

    public ApiBotSurveyJsonAdapter(AdapterRegistry moshi) {
        NullChecks.checkParameterNotNull(moshi, "moshi");
        // Index 0 is "title", 1 is "id", 2 is "questions".
        this.options = KeyOptions.of("title", "id", "questions");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.titleAdapter = moshi.adapter(String.class, emptySet, "title");
        this.idAdapter = moshi.adapter(Long.TYPE, emptySet, "id");
        // The list adapter delegates each element to the ApiBotSurveyQuestion adapter registered
        // in moshi.
        this.questionsAdapter = moshi.adapter(TypeFactory.parameterized(List.class, ApiBotSurveyQuestion.class), emptySet, "question");
    }

    @Override
    public final Object read(JsonInput reader) {
        NullChecks.checkParameterNotNull(reader, "reader");
        reader.beginObject();
        String title = null;
        Long id = null;
        List list = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2 && (list = (List) this.questionsAdapter.read(reader)) == null) {
                            // Errors report the property name "question" with the JSON key
                            // "questions".
                            throw AdapterSupport.unexpectedNull("question", "questions", reader);
                        }
                    } else if ((id = (Long) this.idAdapter.read(reader)) == null) {
                        throw AdapterSupport.unexpectedNull("id", "id", reader);
                    }
                } else {
                    // Title accepts an explicit null with no check.
                    title = (String) this.titleAdapter.read(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Id must be present; a missing id is reported before a missing questions list.
        if (id == null) {
            throw AdapterSupport.missingProperty("id", "id", reader);
        } else if (list != null) {
            return new ApiBotSurvey(title, id, list);
        } else {
            throw AdapterSupport.missingProperty("question", "questions", reader);
        }
    }

    @Override
    public final void write(JsonOutput writer, Object obj) {
        ApiBotSurvey apiBotSurvey = (ApiBotSurvey) obj;
        NullChecks.checkParameterNotNull(writer, "writer");
        // A null survey is refused; wrap with nullSafe() for nullable values.
        if (apiBotSurvey != null) {
            writer.beginObject();
            writer.name("title");
            this.titleAdapter.write(writer, apiBotSurvey.getTitle());
            writer.name("id");
            this.idAdapter.write(writer, Long.valueOf(apiBotSurvey.getId()));
            writer.name("questions");
            this.questionsAdapter.write(writer, apiBotSurvey.getQuestions());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringHelper.build(34, "GeneratedJsonAdapter(ApiBotSurvey)");
    }
}
