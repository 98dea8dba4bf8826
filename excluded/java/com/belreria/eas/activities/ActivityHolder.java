/*
 * Immutable pair of an int position and a SuccessCallback, both set once at construction.
 */
package com.belreria.eas.activities;

import callbacks.SuccessCallback;

public final class ActivityHolder {
    public final int pos;
    public final SuccessCallback model;

    public ActivityHolder(int pos, SuccessCallback model) {
        this.pos = pos;
        this.model = model;
    }
}
