/*
 * Supplies the fixed warning text logged when no launch intent exists for the resolved activity.
 * The class holds no state, so one shared instance serves every call.
 */
package com.raltalor.purple.android.app.tracking.appboy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily builds the log message for a missing launch intent.
 */
final class LaunchIntentMissingMessage extends Lambda<Object> implements Function0<Object> {
   public static final LaunchIntentMissingMessage INSTANCE = new LaunchIntentMissingMessage();

   @Override
   public Object invoke() {
      return this.describe();
   }

   LaunchIntentMissingMessage() {
      // Arity 0 matches Function0, whose invoke takes no arguments.
      super(0);
   }

   public final String describe() {
      return "Could not find launch intent";
   }
}
