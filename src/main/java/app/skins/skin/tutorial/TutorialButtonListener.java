/*
 * One click-handler class serves every control of TutorialDialog, and index picks the action. Each
 * button gets its own instance, built with the dialog and its index. Page jumps go through
 * setPageWithDefaults with mask 2, so the pager also scrolls to the chosen page.
 */
package app.skins.skin.tutorial;

import android.view.View;

public final class TutorialButtonListener implements View.OnClickListener {
    public final Object dialog;
    public final int index;

    // 0 closes, 1-3 jump to a page, 4 advances or closes on the last page.
    @Override
    public final void onClick(View view) {
        int i = this.index;
        if (i != 0) {
            if (i == 1) {
                TutorialDialog tutorialDialog = (TutorialDialog) this.dialog;
                // Skipped when that page is already current, so the pager is not asked to scroll
                // to where it already is.
                if (tutorialDialog.currentPage != 0) {
                    TutorialDialog.setPageWithDefaults(tutorialDialog, 0, false, 2);
                }
            } else if (i == 2) {
                TutorialDialog tutorialDialog = (TutorialDialog) this.dialog;
                if (tutorialDialog.currentPage != 1) {
                    TutorialDialog.setPageWithDefaults(tutorialDialog, 1, false, 2);
                }
            } else if (i == 3) {
                TutorialDialog tutorialDialog = (TutorialDialog) this.dialog;
                if (tutorialDialog.currentPage != 2) {
                    TutorialDialog.setPageWithDefaults(tutorialDialog, 2, false, 2);
                }
            } else if (i == 4) {
                TutorialDialog tutorialDialog = (TutorialDialog) this.dialog;
                // Page 2 is the last page, so there the button dismisses the dialog. Otherwise it
                // moves to currentPage + 1; for example, from page 0 it goes to page 1.
                TutorialDialog lastPageDialog = tutorialDialog.currentPage == 2 ? tutorialDialog : null;
                if (lastPageDialog != null) {
                    lastPageDialog.dismiss();
                } else {
                    TutorialDialog.setPageWithDefaults(tutorialDialog, tutorialDialog.currentPage + 1, false, 2);
                }
            } else {
                // Any index outside 0 to 4 ends in a NullPointerException from throw null.
                throw null;
            }
        } else {
            ((TutorialDialog) this.dialog).dismiss();
        }
    }

    public TutorialButtonListener(int index, Object dialog) {
        this.index = index;
        this.dialog = dialog;
    }
}
