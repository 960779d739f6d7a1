/*
 * Stand-in for the Appboy SDK's in-app message, with only the members that the app calls.
 */
package com.appboy.models;

import android.net.Uri;

import com.appboy.enums.inappmessage.ClickAction;

public interface IInAppMessage {

    ClickAction getClickAction();

    Uri getUri();
}
