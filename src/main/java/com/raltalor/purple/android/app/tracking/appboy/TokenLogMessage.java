/*
 * Builds a debug message naming the push token it was given; invoke() delegates to getMessage(),
 * so the string is concatenated only if the logger calls it.
 */
package com.raltalor.purple.android.app.tracking.appboy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TokenLogMessage extends Lambda<String> implements Function0<String> {
    private final String token;

    TokenLogMessage(String token) {
        super(0);
        this.token = token;
    }

    public final String getMessage() {
        return "Appboy configured for FCM with token: " + this.token;
    }

    @Override
    public String invoke() {
        return getMessage();
    }
}
