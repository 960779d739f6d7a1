/*
 * Wraps a received intent as a no-argument function that returns the debug text for the receiver's
 * log, built from the intent's own string form.
 */
package com.raltalor.purple.android.app.tracking.appboy;

import android.content.Intent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily builds the log message for a received intent.
 */
final class HandleReceiveMessage extends Lambda<Object> implements Function0<Object> {
   final Intent intent;

   HandleReceiveMessage(Intent intent) {
      // Arity 0 matches Function0, whose invoke takes no arguments.
      super(0);
      this.intent = intent;
   }

   @Override
   public Object invoke() {
      return this.describe();
   }

   public final String describe() {
      return "handleReceive[intent=" + this.intent + ']';
   }
}
