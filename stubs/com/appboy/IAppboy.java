/*
 * Stand-in for the Appboy SDK's interface, with only the members that the app calls.
 */
package com.appboy;

import java.math.BigDecimal;

public interface IAppboy {

    void logCustomEvent(String eventName);

    void logPurchase(String productId, String currencyCode, BigDecimal price);

    AppboyUser getCurrentUser();

    void registerAppboyPushMessages(String registrationId);
}
