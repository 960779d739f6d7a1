package com.raltalor.purple.android.commons;

/**
 * Receives the result of a PurpleBaseDialogFragment: Activity.RESULT_CANCELED when it was
 * cancelled, Activity.RESULT_OK when it was dismissed otherwise.
 */
public interface DialogResultListener {

    /**
     * dialogFragment tells one listener apart which of several dialogs finished.
     */
    void onDialogResult(PurpleBaseDialogFragment dialogFragment, int result);
}
