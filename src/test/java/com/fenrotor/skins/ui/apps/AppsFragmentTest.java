/*
 * Checks that after the start-up sync the apps page lists what the stub server holds. It also
 * checks that tapping a row starts an ACTION_VIEW intent for that row's URL. Robolectric records
 * started activities instead of launching them, so getNextStartedActivity returns the intent
 * produced by the click.
 */
package com.fenrotor.skins.ui.apps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.skins.R;
import com.fenrotor.skins.ui.RootActivity;
import com.fenrotor.skins.ui.RootStarter;

import app.data.local.AppDatabaseProvider;

import stubserver.ContentServer;
import app.skins.list.AppsAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppsFragmentTest {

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
    public void afterASyncTheAppsPageListsTheStoredAppsAndATapOpensTheLink() {
        RootActivity activity = RootStarter.start();
        RootStarter.waitForSync(activity);
        activity.bottomNav.setSelectedItemId(R.id.page_apps);
        RootStarter.idle();
        RecyclerView appsRv = activity.findViewById(R.id.apps_rv);

        // the stub server holds three apps
        RootStarter.waitUntil(() -> appsRv.getAdapter().getItemCount() == 3, 10_000);
        // Measuring and laying out by hand gives the list a 1000x2000 area so it binds rows;
        // without a layout, findViewHolderForAdapterPosition returns null.
        appsRv.measure(0, 0);
        appsRv.layout(0, 0, 1000, 2000);
        AppsAdapter adapter = (AppsAdapter) appsRv.getAdapter();
        appsRv.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The expected URL is read from the adapter's item at position 1, the row that was
        // clicked, so the test does not depend on the stub app's URL.
        assertEquals(adapter.items.get(1).url, opened.getDataString());
    }
}
