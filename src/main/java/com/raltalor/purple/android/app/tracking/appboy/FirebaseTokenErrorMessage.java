/*
 * Supplies the fixed error text for a failed push token registration as a no-argument function, so
 * the logger builds it only when needed; the single INSTANCE serves every call.
 */
package com.raltalor.purple.android.app.tracking.appboy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FirebaseTokenErrorMessage extends Lambda<String> implements Function0<String> {
    public static final FirebaseTokenErrorMessage INSTANCE = new FirebaseTokenErrorMessage();

    FirebaseTokenErrorMessage() {
        super(0);
    }

    public final String getMessage() {
        return "Exception while automatically registering Firebase token with Appboy.";
    }

    @Override
    public String invoke() {
        return getMessage();
    }
}
