/*
 * Stand-in for the Appboy SDK's answers to an in-app message that is about to be shown.
 */
package com.appboy.ui.inappmessage;

public enum InAppMessageOperation {
    DISPLAY_NOW,
    DISPLAY_LATER,
    DISCARD
}
