/*
 * Stand-in for the Appboy SDK's closer of a shown in-app message: it shows nothing and keeps how
 * it was closed.
 */
package com.appboy.ui.inappmessage;

public class InAppMessageCloser {

    private Boolean closedAnimated;

    public void close(boolean animate) {
        closedAnimated = animate;
    }

    /** Null while the message is open, else whether it was closed with an animation. */
    public Boolean getClosedAnimated() {
        return closedAnimated;
    }
}
