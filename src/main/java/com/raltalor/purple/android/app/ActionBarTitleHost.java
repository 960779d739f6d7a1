package com.raltalor.purple.android.app;

import androidx.annotation.NonNull;

/**
 * An activity whose action bar title its fragments set.
 */
public interface ActionBarTitleHost {

    /**
     * Fragments call this with the title their screen should show in the host's action bar.
     */
    void setActionBarTitle(@NonNull final String title);
}
