/*
 * Follows the app from its launcher entry to the shop grid and back. The first test resolves the
 * launch intent, taps Start, and builds MainActivity from the intent that start produced. The
 * second checks that Back on the grid opens start and finishes the grid.
 */
package com.alrobex.vivek.usashoppingexplorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.gridlayout.widget.GridLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Starts the app as the launcher does, then opens the shop grid with the Start button. */
    @Test
    public void launchOpensGrid() {
        Context context = RuntimeEnvironment.getApplication();
        // Resolving the launch intent from the package manager checks that the manifest marks
        // start as the launcher activity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(start.class.getName(), launch.getComponent().getClassName());

        start launcher = Robolectric.buildActivity(start.class, launch).setup().get();
        launcher.findViewById(R.id.startButton).performClick();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity grid = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("USA Shopping Explorer", grid.getTitle().toString());
        // The grid is built from the intent start sent, and holds 45 shop cards.
        assertEquals(45, ((GridLayout) grid.findViewById(R.id.mainGrid)).getChildCount());
    }

    @Test
    public void backFromGridOpensStartAndFinishes() {
        MainActivity grid = Robolectric.buildActivity(MainActivity.class).setup().get();
        grid.onBackPressed();
        assertEquals(start.class.getName(), shadowOf(grid).getNextStartedActivity().getComponent().getClassName());
        // The grid finishes as well, so it does not stay beneath the new start screen.
        assertTrue(grid.isFinishing());
    }
}
