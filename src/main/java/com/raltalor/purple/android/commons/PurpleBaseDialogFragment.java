package com.raltalor.purple.android.commons;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.Metadata;

@Metadata(mv = {1, 1, 16}, d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0006\b&\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\r\u0010\u000f\u001a\u0004\u0018\u00010\u0010\u00a2\u0006\u0002\u0010\u0011J\u0010\u0010\u0012\u001a\u00020\u00102\u0006\u0010\u0013\u001a\u00020\u0014H\u0016J\u0012\u0010\u0015\u001a\u00020\u00102\b\u0010\u0016\u001a\u0004\u0018\u00010\u000bH\u0016J\b\u0010\u0017\u001a\u00020\u0010H\u0016J\u0010\u0010\u0018\u001a\u00020\u00102\u0006\u0010\u0013\u001a\u00020\u0014H\u0016J\b\u0010\u0019\u001a\u00020\u0010H\u0016R\u001a\u0010\u0003\u001a\u00020\u0004X\u0084\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u000e\u0010\t\u001a\u00020\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0015\u0010\n\u001a\u00020\u000b*\u00020\f8F\u00a2\u0006\u0006\u001a\u0004\b\r\u0010\u000e\u00a8\u0006\u001a", d2 = {"Lcom/raltalor/purple/android/commons/PurpleBaseDialogFragment;",
        "Landroidx/fragment/app/DialogFragment;", "()V", "cancelled", "", "getCancelled", "()Z", "setCancelled", "(Z)V",
        "viewDestroyed", "requireArguments", "Landroid/os/Bundle;", "Landroidx/fragment/app/Fragment;",
        "getRequireArguments", "(Landroidx/fragment/app/Fragment;)Landroid/os/Bundle;", "cancel", "", "()Lkotlin/Unit;",
        "onCancel", "dialog", "Landroid/content/DialogInterface;", "onCreate", "savedInstanceState", "onDestroyView",
        "onDismiss", "onStart", "commons_release"})
public abstract class PurpleBaseDialogFragment extends DialogFragment {
    private boolean cancelled;
    private boolean viewDestroyed;

    public final Bundle getRequireArguments(Fragment fragment) {
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            throw new NullPointerException();
        }
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.cancelled = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        this.viewDestroyed = false;
    }

    @Override
    public void onDestroyView() {
        // Keeps a retained dialog from being dismissed together with its view
        Dialog dialog = this.getDialog();
        if (dialog != null && this.getRetainInstance()) {
            dialog.setDismissMessage(null);
        }
        this.viewDestroyed = true;
        super.onDestroyView();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        this.cancelled = true;
        Fragment fragment = this.getParentFragment();
        if (fragment instanceof DialogResultListener) {
            ((DialogResultListener)fragment).onDialogResult(this, Activity.RESULT_CANCELED);
        } else {
            FragmentActivity activity = this.getActivity();
            if (activity instanceof DialogResultListener) {
                ((DialogResultListener)activity).onDialogResult(this, Activity.RESULT_CANCELED);
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!this.cancelled) {
            if (this.viewDestroyed) {
                return;
            }
            Fragment fragment = this.getParentFragment();
            if (fragment instanceof DialogResultListener) {
                ((DialogResultListener)fragment).onDialogResult(this, Activity.RESULT_OK);
            } else {
                FragmentActivity activity = this.getActivity();
                if (activity instanceof DialogResultListener) {
                    ((DialogResultListener)activity).onDialogResult(this, Activity.RESULT_OK);
                }
            }
        }
    }
}
