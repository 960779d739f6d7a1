/*
 * Stand-in for the Appboy SDK's click actions of in-app messages.
 */
package com.appboy.enums.inappmessage;

public enum ClickAction {
    NEWS_FEED,
    URI,
    NONE
}
