package com.raltalor.purple.android.commons;

import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.raltalor.purple.android.app.ActionBarTitleHost;
import com.raltalor.purple.android.app.BaseFragment;
import com.raltalor.purple.android.commons.util.ActivityLookup;
import com.raltalor.purple.android.commons.util.FragmentNavigator;

import kotlin.Metadata;

@Metadata(mv = {1, 1, 16}, d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b&\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0003\u001a\u00020\u0004H\u0016J\u0010\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0016J\u0010\u0010\t\u001a\u00020\u00042\u0006\u0010\n\u001a\u00020\u000bH\u0004\u00a8\u0006\f", d2 = {"Lcom/raltalor/purple/android/commons/PurpleBaseFragment;",
        "Lcom/raltalor/purple/android/app/BaseFragment;", "()V", "closeIfPossible", "", "onOptionsItemSelected", "",
        "item", "Landroid/view/MenuItem;", "setActionBarTitle", "title", "", "commons_release"})
public abstract class PurpleBaseFragment
extends BaseFragment {
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.closeIfPossible();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void closeIfPossible() {
        FragmentNavigator.closeIfPossible(this);
    }

    protected final void setActionBarTitle(String title) {
        ActionBarTitleHost actionBarTitleHost;
        AppCompatActivity candidate = ActivityLookup.getAppCompatActivity(this);
        if (!(candidate instanceof ActionBarTitleHost)) {
            candidate = null;
        }
        if ((actionBarTitleHost = (ActionBarTitleHost)candidate) != null) {
            actionBarTitleHost.setActionBarTitle(title);
        }
    }
}
