package com.belreria.eas.chatFeature.activities;

import android.util.TypedValue;
import android.view.View;

import utils.ThemeValues;

public final class ChatClickListener implements View.OnClickListener {
    public final int action;

    /**
     * The action is fixed at construction. Codes other than 0 and 1 fall through to the default
     * branch and do nothing.
     */
    public ChatClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Each case only reads a static value; nothing else happens on click.
        switch (action) {
            case 0:
                ChatActivity.Companion companion = ChatActivity.Companion;
                return;
            case 1:
                TypedValue value = ThemeValues.typedValue;
                return;
            default:
                return;
        }
    }

    private final void handleClick(View view) {
    }
}
