/*
 * Robolectric tests of how PurpleBaseDialogFragment reports a result through DialogResultListener,
 * to a parent fragment or to the hosting activity. Each test shows a fresh dialog with showNow,
 * closes it in some way, then runs the main looper so the queued dialog callbacks fire before the
 * results are checked. The listeners record every result code in arrival order, so one list
 * comparison checks both the values and their order.
 */
package com.raltalor.purple.android.commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PurpleBaseDialogFragmentTest {

    /**
     * A concrete subclass with no members, so only inherited behaviour is exercised.
     */
    public static class TestDialogFragment extends PurpleBaseDialogFragment {
    }

    public static class ListeningActivity extends FragmentActivity implements DialogResultListener {
        final List<Integer> results = new ArrayList<>();

        @Override
        public void onDialogResult(final PurpleBaseDialogFragment dialogFragment, final int result) {
            results.add(result);
        }
    }

    public static class ListeningFragment extends Fragment implements DialogResultListener {
        final List<Integer> results = new ArrayList<>();

        @Override
        public void onDialogResult(final PurpleBaseDialogFragment dialogFragment, final int result) {
            results.add(result);
        }
    }

    /**
     * A new activity for every test, since JUnit builds a new test instance per method; setup()
     * drives it to resumed so dialogs can be shown on it.
     */
    private final ListeningActivity activity = Robolectric.buildActivity(ListeningActivity.class).setup().get();

    @Test
    public void cancelReportsZeroAndDismissReportsMinusOneToTheActivity() {
        // A cancel reports 0 only, with no extra -1 from the dismiss that follows it, since the
        // list holds exactly two entries; idling after each close fixes their order.
        show(activity.getSupportFragmentManager()).getDialog().cancel();
        idle();
        show(activity.getSupportFragmentManager()).dismiss();
        idle();

        assertEquals(List.of(0, -1), activity.results);
    }

    @Test
    public void aListeningParentFragmentTakesTheResultBeforeTheActivity() {
        final ListeningFragment parent = new ListeningFragment();
        activity.getSupportFragmentManager().beginTransaction().add(parent, "parent").commitNow();

        // The dialog lives in the parent's child manager, so the parent fragment is asked first
        // and the activity receives nothing.
        show(parent.getChildFragmentManager()).dismiss();
        idle();

        assertEquals(List.of(-1), parent.results);
        assertTrue(activity.results.isEmpty());
    }

    @Test
    public void aDismissAfterTheViewWasDestroyedReportsNothing() {
        final TestDialogFragment dialogFragment = show(activity.getSupportFragmentManager());
        // Removing the fragment through a transaction destroys its view and dialog; that dismissal
        // must go unreported, which the empty list confirms.
        activity.getSupportFragmentManager().beginTransaction().remove(dialogFragment).commitNow();
        idle();

        assertTrue(activity.results.isEmpty());
    }

    @Test
    public void requireArgumentsNeedsArguments() {
        final TestDialogFragment dialogFragment = new TestDialogFragment();
        // With no arguments set it throws NullPointerException; once set, it returns the very same
        // Bundle instance, as assertSame checks.
        assertThrows(NullPointerException.class, () -> dialogFragment.getRequireArguments(dialogFragment));

        final Bundle arguments = new Bundle();
        dialogFragment.setArguments(arguments);
        assertSame(arguments, dialogFragment.getRequireArguments(dialogFragment));
    }

    private static TestDialogFragment show(final FragmentManager fragmentManager) {
        final TestDialogFragment dialogFragment = new TestDialogFragment();
        // showNow commits synchronously, so the dialog exists on return and callers can call
        // getDialog() at once.
        dialogFragment.showNow(fragmentManager, "dialog");
        return dialogFragment;
    }

    private static void idle() {
        // Runs every task already queued on the main looper, such as the dialog's listener
        // callbacks, before assertions read the results.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
