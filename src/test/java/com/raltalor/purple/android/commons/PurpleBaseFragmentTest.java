/*
 * Robolectric tests of two PurpleBaseFragment behaviours: the home menu item either pops the back
 * stack or finishes the host activity, and setActionBarTitle reaches the action bar of a
 * KioskActivity but leaves a plain FragmentActivity's title unchanged. Fragments are added with no
 * container through the add helper.
 */
package com.raltalor.purple.android.commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.raltalor.purple.android.kiosk.KioskActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class PurpleBaseFragmentTest {

    public static class TestFragment extends PurpleBaseFragment {
    }

    /**
     * A resumed KioskActivity for each test; it supplies the support action bar that the title
     * test reads.
     */
    private final KioskActivity kiosk = Robolectric.buildActivity(KioskActivity.class).setup().get();

    @Test
    public void homePopsTheBackStackOrElseFinishesTheActivity() {
        final TestFragment first = add(kiosk, false);
        final TestFragment second = add(kiosk, true);

        // With one back-stack entry, home returns true and pops it: after pending transactions
        // run, the count drops from 1 to 0, the second fragment is removed and the activity keeps
        // running.
        assertTrue(second.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        kiosk.getSupportFragmentManager().executePendingTransactions();
        assertEquals(0, kiosk.getSupportFragmentManager().getBackStackEntryCount());
        assertFalse(second.isAdded());
        assertFalse(kiosk.isFinishing());

        // With the stack now empty, home on the remaining fragment finishes the activity instead.
        assertTrue(first.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(kiosk.isFinishing());
    }

    @Test
    public void theTitleIsSetOnlyOnAnActionBarTitleHost() {
        add(kiosk, false).setActionBarTitle("Settings");
        assertEquals("Settings", kiosk.getSupportActionBar().getTitle());

        final FragmentActivity other = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The title is read first, so an equal title afterwards shows that the fragment set
        // nothing on this host.
        final CharSequence title = other.getTitle();
        add(other, false).setActionBarTitle("Settings");
        assertEquals(title, other.getTitle());
    }

    private static TestFragment add(final FragmentActivity activity, final boolean toBackStack) {
        final TestFragment fragment = new TestFragment();
        if (toBackStack) {
            // addToBackStack cannot be combined with commitNow, so this branch uses commit and
            // then executes pending transactions to add the fragment before returning.
            activity.getSupportFragmentManager().beginTransaction().add(fragment, null).addToBackStack(null).commit();
            activity.getSupportFragmentManager().executePendingTransactions();
        } else {
            activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        }
        return fragment;
    }
}
