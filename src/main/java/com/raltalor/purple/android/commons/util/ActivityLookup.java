/*
 * Gives fragments their host activity typed as AppCompatActivity without a cast that could fail. A
 * detached fragment, or one hosted by a plain Activity, gets null, so callers must check the
 * result.
 */
package com.raltalor.purple.android.commons.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public final class ActivityLookup {

    private ActivityLookup() {
    }

    /**
     * The fragment's activity when it is an AppCompatActivity, else null.
     */
    @Nullable
    public static AppCompatActivity getAppCompatActivity(@NonNull final Fragment fragment) {
        return fragment.getActivity() instanceof AppCompatActivity ? (AppCompatActivity) fragment.getActivity() : null;
    }
}
