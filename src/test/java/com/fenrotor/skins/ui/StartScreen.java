/*
 * Runs as a single Robolectric test with native graphics, so the decor view can be drawn into a
 * real bitmap. The steps are fixed: start the server and activity, wait for the sync, optionally
 * navigate by a resource id named in a system property, then let the page settle. After that, the
 * recursive print walk writes a text dump and the same decor view is drawn into the PNG.
 */
package com.fenrotor.skins.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;

import stubserver.ContentServer;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README start command (mvn -B -o -q test -Pstart [-Dpage=page_games] [-DpageArgs=gameId=g1]):
 * runs RootActivity with the stub content server up, waits for the start-up sync, opens the page
 * given by its id (with string arguments "key=value,..."), prints what the screen shows and saves
 * target/screen-PAGE.png. Not part of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

    @Test
    public void start() throws Exception {
        ContentServer server = RootStarter.startServer();
        System.out.println("stub content server: " + server.catalogUrl());
        RootActivity activity = RootStarter.start();
        RootStarter.waitForSync(activity);

        String page = System.getProperty("page", "");
        if (!page.isEmpty()) {
            // getIdentifier returns 0 when no id resource has this name, so a mistyped page fails
            // here with its name rather than inside navigation.
            int id = activity.getResources().getIdentifier(page, "id", activity.getPackageName());
            if (id == 0) {
                throw new IllegalArgumentException("no page " + page);
            }
            Bundle args = new Bundle();
            // Reads the args property as comma-separated key=value pairs. An empty property splits
            // into one empty string, and a pair with no '=' or with '=' first (eq 0) is skipped.
            // Only the first '=' splits, so the value keeps any later ones; for example
            // "gameId=g1,x" yields the single argument gameId=g1.
            for (String pair : System.getProperty("args", "").split(",")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    args.putString(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
            // navigate accepts either a destination id or an action id valid from the current
            // destination; every argument arrives as a string.
            activity.navController.navigate(id, args);
        }
        // let the page read its data (the database answers on a background thread)
        long settle = System.currentTimeMillis() + 1500;
        // The condition only turns true once 1.5 s have passed, so this keeps running the main
        // looper for that long; the 5 s timeout cannot fire first.
        RootStarter.waitUntil(() -> System.currentTimeMillis() > settle, 5_000);

        View root = activity.getWindow().getDecorView();
        System.out.println("=== screen ===");
        // Destination ids are resource ids, so their entry name is the page name as written in the
        // navigation graph.
        System.out.println("page: " + activity.getResources().getResourceEntryName(
                activity.navController.getCurrentDestination().getId()));
        // isShown also checks ancestors, so a toolbar inside a hidden container is reported as
        // hidden.
        System.out.println("toolbar title: " + (activity.toolbar.isShown() ? activity.getSupportActionBar().getTitle() : "(toolbar hidden)"));
        print(root, activity);

        // Named after the page property, or "start" when none was given; FileOutputStream fails if
        // the target directory does not exist.
        File png = new File("target/screen-" + (page.isEmpty() ? "start" : page) + ".png");
        // Uses the decor view's laid-out size; a width or height of zero would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getPath());
    }

    /**
     * Pre-order walk that prints one line for each visible list, pager, tab row or non-empty text,
     * then descends into children. A hidden view ends the walk for its whole subtree. A TabLayout
     * returns after its summary, so its tab labels are not printed a second time.
     */
    private static void print(View view, RootActivity activity) {
        if (!view.isShown()) {
            return;
        }
        // Only ids in the app's own resource range are named, because getResourceEntryName throws
        // on an id it does not know; views with no id or a runtime id print with an empty name.
        String name = view.getId() != View.NO_ID && view.getId() > 0x7f000000 && view.getId() < 0x80000000L
                ? activity.getResources().getResourceEntryName(view.getId()) : "";
        // A ViewPager2 keeps a RecyclerView as its child, so a ViewPager2 prints both a pager line
        // and a list line for its inner list.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            System.out.println("list " + name + ": " + ((RecyclerView) view).getAdapter().getItemCount() + " items");
        } else if (view instanceof ViewPager2 && ((ViewPager2) view).getAdapter() != null) {
            System.out.println("pager " + name + ": " + ((ViewPager2) view).getAdapter().getItemCount() + " pages");
        } else if (view instanceof ViewPager && ((ViewPager) view).getAdapter() != null) {
            System.out.println("pager " + name + ": " + ((ViewPager) view).getAdapter().getCount() + " pages");
        } else if (view instanceof TabLayout) {
            TabLayout tabs = (TabLayout) view;
            StringBuilder sb = new StringBuilder("tabs:");
            for (int i = 0; i < tabs.getTabCount(); i++) {
                sb.append(" [").append(tabs.getTabAt(i).getText()).append(']');
            }
            System.out.println(sb);
            return;
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text " + name + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), activity);
            }
        }
    }
}
