package com.raltalor.purple.android.commons;

/**
 * Receives the result of a PurpleBaseDialogFragment: 0 when it was cancelled, -1 when it was
 * dismissed otherwise.
 */
public interface DialogResultListener {

    void onDialogResult(PurpleBaseDialogFragment dialogFragment, int result);
}
