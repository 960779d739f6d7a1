/*
 * Stand-in for the Appboy SDK, which no registry here serves. It sends nothing anywhere: it keeps
 * what the app hands it, so that a run can read what reached the SDK.
 */
package com.appboy;

import android.content.Context;

import com.appboy.configuration.AppboyConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Appboy implements IAppboy {

    private static AppboyConfig configuration;
    private static Appboy instance;

    private final Context applicationContext;
    private final List<String> customEvents = new ArrayList<>();
    private final List<String> purchases = new ArrayList<>();
    private final AppboyUser currentUser = new AppboyUser();
    private String pushToken;

    private Appboy(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static void configure(Context context, AppboyConfig config) {
        configuration = config;
    }

    /** One instance per application: a new application starts with an empty one. */
    public static synchronized Appboy getInstance(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (instance == null || instance.applicationContext != applicationContext) {
            instance = new Appboy(applicationContext);
        }
        return instance;
    }

    public static AppboyConfig getConfiguration() {
        return configuration;
    }

    @Override
    public void logCustomEvent(String eventName) {
        customEvents.add(eventName);
    }

    /** Each purchase is kept as "productId currencyCode price". */
    @Override
    public void logPurchase(String productId, String currencyCode, BigDecimal price) {
        purchases.add(productId + " " + currencyCode + " " + price);
    }

    @Override
    public AppboyUser getCurrentUser() {
        return currentUser;
    }

    @Override
    public void registerAppboyPushMessages(String registrationId) {
        if (registrationId == null || registrationId.isEmpty()) {
            throw new IllegalArgumentException("A push registration id is required");
        }
        pushToken = registrationId;
    }

    public List<String> getCustomEvents() {
        return customEvents;
    }

    public List<String> getPurchases() {
        return purchases;
    }

    public String getPushToken() {
        return pushToken;
    }
}
