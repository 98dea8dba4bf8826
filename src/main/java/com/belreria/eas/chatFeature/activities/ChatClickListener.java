package com.belreria.eas.chatFeature.activities;

import android.view.View;

public final class ChatClickListener implements View.OnClickListener {
    public final int action;

    /**
     * The action is fixed at construction. Codes other than 0 fall through to the default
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
            default:
                return;
        }
    }

    private final void handleClick(View view) {
    }
}
