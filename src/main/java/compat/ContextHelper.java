package compat;

import androidx.core.content.ContextCompat;

/** androidx's ContextCompat under the name the invite screen calls it by (getSystemService). */
public class ContextHelper extends ContextCompat {
    protected ContextHelper() {
    }
}
