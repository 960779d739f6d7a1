package com.raltalor.purple.android.commons.util;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FragmentNavigator {

    private FragmentNavigator() {
    }

    /**
     * Pops the fragment's back stack when it holds an entry, else finishes its activity.
     */
    public static void closeIfPossible(@NonNull final Fragment fragment) {
        final FragmentManager fragmentManager = fragment.getParentFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            // popBackStack is asynchronous; the entry goes when the manager next runs pending
            // transactions.
            fragmentManager.popBackStack();
        } else {
            // requireActivity throws IllegalStateException when the fragment is not attached.
            fragment.requireActivity().finish();
        }
    }
}
