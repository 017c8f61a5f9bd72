package com.garvivel.messenger.voip.call;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention lets the annotation be seen while the program runs.
 */
@Retention(RetentionPolicy.RUNTIME)
@z8.v_2
public @interface StringOrList {
}
