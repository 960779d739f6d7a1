/*
 * Stand-in for the Appboy SDK's in-app message button.
 */
package com.appboy.models;

import android.net.Uri;

import com.appboy.enums.inappmessage.ClickAction;

public class MessageButton {

    private final ClickAction clickAction;
    private final Uri uri;

    public MessageButton(ClickAction clickAction, Uri uri) {
        this.clickAction = clickAction;
        this.uri = uri;
    }

    public ClickAction getClickAction() {
        return clickAction;
    }

    public Uri getUri() {
        return uri;
    }
}
