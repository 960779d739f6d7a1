package com.raltalor.purple.android.app.tracking.appboy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the log message lazily, so the string is only assembled when the logger actually emits
 * it. The token is written in full.
 */
final class TokenLogMessage extends Lambda<String> implements Function0<String> {
    private final String token;

    TokenLogMessage(String str) {
        super(0);
        this.token = str;
    }

    public final String getMessage() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Appboy configured for FCM with token: ");
        stringBuilder.append(this.token);
        return stringBuilder.toString();
    }

    @Override
    public String invoke() {
        return getMessage();
    }
}
