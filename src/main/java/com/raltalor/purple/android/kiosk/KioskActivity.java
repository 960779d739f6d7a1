/*
 * Lets its fragments set the title through ActionBarTitleHost. When there is no support action
 * bar, the title call is simply skipped.
 */
package com.raltalor.purple.android.kiosk;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.raltalor.purple.android.app.ActionBarTitleHost;

/**
 * The launcher activity, which also receives the app's own action URLs.
 */
public final class KioskActivity extends AppCompatActivity implements ActionBarTitleHost {

    @Override
    public void setActionBarTitle(@NonNull final String title) {
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }
}
