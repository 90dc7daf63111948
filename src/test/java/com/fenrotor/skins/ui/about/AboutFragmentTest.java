/*
 * Opens the about page through the bottom bar and taps its terms button. It checks that the docs
 * dialog shows the terms title and one text view per line of the two terms strings joined
 * together. It then checks that the close button removes the dialog. The dialog lives in the about
 * fragment's child fragment manager, so the test first reaches that fragment through the nav host.
 */
package com.fenrotor.skins.ui.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenrotor.skins.R;
import com.fenrotor.skins.ui.RootActivity;
import com.fenrotor.skins.ui.RootStarter;

import app.data.local.AppDatabaseProvider;

import stubserver.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {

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
    public void theAboutPageOpensTheTermsWithTheirLinesAndCloses() {
        RootActivity activity = RootStarter.start();
        activity.bottomNav.setSelectedItemId(R.id.page_about);
        RootStarter.idle();
        // The nav host fragment's child manager holds the shown page; getPrimaryNavigationFragment
        // returns that page, the about fragment here.
        Fragment about = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();

        activity.findViewById(R.id.terms_btn).performClick();
        RootStarter.idle();

        Fragment dialog = about.getChildFragmentManager().findFragmentByTag("dialog docs");
        View docs = dialog.getView();
        assertEquals("Terms of use", ((TextView) docs.findViewById(R.id.title_tv)).getText().toString());
        // The two strings are joined with no separator and then split on newlines. String.split
        // drops trailing empty strings, so a final newline adds no expected row, while a blank
        // line in the middle expects an empty text view.
        String terms = activity.getString(R.string.terms_of_use_1) + activity.getString(R.string.terms_of_use_2);
        String[] lines = terms.split("\n");
        LinearLayout textWrap = docs.findViewById(R.id.text_wrap);
        assertEquals(lines.length, textWrap.getChildCount());
        for (int i = 0; i < lines.length; i++) {
            assertEquals(lines[i], ((TextView) textWrap.getChildAt(i)).getText().toString());
        }

        docs.findViewById(R.id.close_btn).performClick();
        RootStarter.idle();

        assertNull(about.getChildFragmentManager().findFragmentByTag("dialog docs"));
    }
}
