/*
 * Reads the Appboy vendor id from the app's string resources when invoked. AppboyTrackingService
 * wraps it in a lazy value, so the resource is read on the first getVendorId() call and the result
 * is reused afterward.
 */
package com.raltalor.purple.android.app.tracking.appboy;

import com.raltalor.purple.android.app.tracking.TrackingServiceContext;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class VendorIdLookup extends Lambda<String> implements Function0<String> {
    private final TrackingServiceContext trackingServiceContext;

    VendorIdLookup(TrackingServiceContext trackingServiceContext) {
        super(0);
        this.trackingServiceContext = trackingServiceContext;
    }

    public final String getVendorId() {
        return this.trackingServiceContext.getApplication().getString(R.string.cmp_vendor_id_appboy);
    }

    @Override
    public String invoke() {
        return getVendorId();
    }
}
