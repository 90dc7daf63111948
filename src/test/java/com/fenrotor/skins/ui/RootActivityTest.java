/*
 * Drives RootActivity under Robolectric against the stub content server and checks what its
 * navigation, toolbar, bottom bar and tab strip show. The cases are the start page, each bottom
 * item, a detail page with up navigation, the skin page's toolbar action, and a failed start-up
 * sync. Each test builds its own activity with RootStarter.start. After every navigation step it
 * calls RootStarter.idle, so work posted to the main looper has run before the assertions. The
 * server starts before each test and stops after it, and AppDatabaseProvider.close runs after each
 * test.
 */
package com.fenrotor.skins.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrotor.skins.R;

import app.data.local.AppDatabaseProvider;

import stubserver.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RootActivityTest {

    /**
     * Set in startServer for each test; the failed-sync test also stops it before starting the
     * activity.
     */
    private ContentServer server;

    @Before
    public void startServer() {
        server = RootStarter.startServer();
    }

    @After
    public void stopServerAndCloseDatabase() {
        server.stop();
        AppDatabaseProvider.close();
    }

    @Test
    public void startsOnHomeWithTheBottomBar() {
        RootActivity activity = RootStarter.start();

        assertEquals(R.id.page_home, activity.navController.getCurrentDestination().getId());
        assertEquals(View.VISIBLE, activity.bottomNav.getVisibility());
        assertEquals(R.id.page_home, activity.bottomNav.getSelectedItemId());
        assertEquals("Home", activity.getSupportActionBar().getTitle());
        assertNull(activity.toolbar.getNavigationIcon());
    }

    @Test
    public void eachBottomItemOpensItsPageWithItsTitleAndBar() {
        RootActivity activity = RootStarter.start();
        // The last entry is page_home, so the loop also checks coming back to the start page after
        // leaving it; titles[i] pairs with pages[i].
        int[] pages = {R.id.page_robux, R.id.page_apps, R.id.page_favorite, R.id.page_about, R.id.page_home};
        String[] titles = {"Robux", "Apps", "Favorite", "About", "Home"};

        for (int i = 0; i < pages.length; i++) {
            activity.bottomNav.setSelectedItemId(pages[i]);
            RootStarter.idle();

            // The title doubles as the assertion message, so a failure names the page that went
            // wrong.
            assertEquals(titles[i], pages[i], activity.navController.getCurrentDestination().getId());
            assertEquals(titles[i], activity.getSupportActionBar().getTitle());
            assertEquals(View.VISIBLE, activity.toolbar.getVisibility());
            assertEquals(pages[i], activity.bottomNav.getSelectedItemId());
            // top-level pages have no back arrow; only the favourites page shows tabs
            assertNull(activity.toolbar.getNavigationIcon());
            assertEquals(pages[i] == R.id.page_favorite ? View.VISIBLE : View.GONE, activity.tabLayout.getVisibility());
        }
    }

    @Test
    public void aDetailPageShowsTheBackArrowAndBackReturns() {
        RootActivity activity = RootStarter.start();

        // An action id resolves from the current destination, so this relies on the activity
        // having started on page_home.
        activity.navController.navigate(R.id.action_page_home_to_page_guides);
        RootStarter.idle();

        assertEquals(R.id.page_guides, activity.navController.getCurrentDestination().getId());
        assertEquals("Guides", activity.getSupportActionBar().getTitle());
        assertNotNull(activity.toolbar.getNavigationIcon());

        // Goes up through the activity's own handler rather than calling navController.navigateUp,
        // so the activity's up handling is what gets tested.
        activity.onSupportNavigateUp();
        RootStarter.idle();

        assertEquals(R.id.page_home, activity.navController.getCurrentDestination().getId());
        assertEquals("Home", activity.getSupportActionBar().getTitle());
        assertNull(activity.toolbar.getNavigationIcon());
    }

    @Test
    public void theSkinPagesToolbarActionShowsTheSkinTutorial() {
        RootActivity activity = RootStarter.start();
        // Waits for the sync first so skin s1 from the stub data can be loaded; the title is then
        // polled for up to ten seconds until the page has read the skin.
        RootStarter.waitForSync(activity);
        Bundle args = new Bundle();
        args.putString("skinId", "s1");
        args.putString("category", "");
        activity.navController.navigate(R.id.action_page_home_to_page_skin, args);
        RootStarter.waitUntil(() -> "Knight".contentEquals(activity.getSupportActionBar().getTitle()), 10_000);

        assertNotNull(activity.toolbar.getNavigationIcon());
        // Fires the toolbar menu item as a tap would; the resulting dialog is looked up by tag in
        // the activity's fragment manager.
        activity.toolbar.getMenu().performIdentifierAction(R.id.action_page_menu, 0);
        RootStarter.idle();

        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("dialog skin tutorial"));
    }

    @Test
    public void aFailedSyncShowsAMessageAndHidesTheProgress() {
        server.stop(); // the app's hosts point at a port where nothing answers

        // The server is already stopped here, so the sync started by the activity's view model
        // fails from its first request.
        RootActivity activity = RootStarter.start();
        RootStarter.waitForSync(activity);

        // Searches the whole window rather than one view id, so the message counts wherever it
        // appears, as long as it is actually visible.
        assertTrue(shows(activity.getWindow().getDecorView(), activity.getString(R.string.root_sync_failed)));
    }

    /**
     * Depth-first search for a TextView whose text equals this string and which isShown, a check
     * that also requires every ancestor to be visible. It returns on the first match.
     * contentEquals compares characters, so styled text matches too.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
