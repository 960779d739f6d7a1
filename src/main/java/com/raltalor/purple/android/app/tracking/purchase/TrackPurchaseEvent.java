/*
 * Holds one purchase as product id, currency code and price for a tracking service to forward. In
 * AppboyTrackingServiceTest, ("issue-7", "EUR", 4.99) reaches the SDK as "issue-7 EUR 4.99".
 */
package com.raltalor.purple.android.app.tracking.purchase;

import androidx.annotation.NonNull;

/**
 * A completed purchase of a product.
 */
public final class TrackPurchaseEvent {

    @NonNull
    private final String productId;
    @NonNull
    private final String currencyCode;
    private final Double price;

    public TrackPurchaseEvent(@NonNull final String productId, @NonNull final String currencyCode, final Double price) {
        this.productId = productId;
        this.currencyCode = currencyCode;
        this.price = price;
    }

    @NonNull
    public String getProductId() {
        return productId;
    }

    @NonNull
    public String getCurrencyCode() {
        return currencyCode;
    }

    public Double getPrice() {
        return price;
    }
}
