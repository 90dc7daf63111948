package app.docs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ViewIds;

import com.fenrotor.skins.R;

import java.util.HashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import n.l.d.b;
import n.w.u_2;

import r.m.c.f;
import r.m.c.i;
import r.r.h;

/*
Show legal documents: policy or terms.
 */
public final class LegalDialogLauncher extends b {

    /**
     * Static entry point for creating the dialog; use Companion.newInstance so the "docs_type"
     * argument is set.
     */
    public static final Factory Companion = new Factory(null);
    /**
     * Views are cached by id. The cache is cleared in onDestroyView so views from a destroyed
     * hierarchy are not handed out again.
     */
    public HashMap viewCache;
    /**
     * Stays null until onCreate runs; onActivityCreated relies on it being set.
     */
    public DocsType type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(2, R.style.AppTheme);

        Bundle arguments = getArguments();
        // Missing arguments or a missing "docs_type" key both fall back to POLICY.
        String typeStr = arguments != null ? arguments.getString("docs_type") : null;
        if (typeStr == null) {
            typeStr = DocsType.POLICY.name();
        }
        // valueOf throws IllegalArgumentException for a name that is not a DocsType constant. The
        // stored string must be exactly a constant's name().
        type = DocsType.valueOf(typeStr);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (inflater == null) {
            i.a("inflater");
            throw null;
        }

        return inflater.inflate(R.layout.dialog_docs, container);
    }

    /**
     * Views are looked up here rather than in onCreate because cachedView returns null until
     * onCreateView has produced a view.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ((ImageView) cachedView(ViewIds.close_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LegalDialogLauncher.this.dismiss();
            }
        });

        // Reaching the throw means onCreate never assigned type.
        DocsType type = this.type;
        if (type == null) {
            i.b("type");
            throw null;
        }

        String text;
        TextView titleTv;
        // Each branch sets the title and builds the body text for one document type.
        switch (type) {
            case POLICY:
                titleTv = (TextView) cachedView(ViewIds.title_tv);
                i.a(titleTv, "title_tv");
                titleTv.setText(u_2.c(this, R.string.docs_title_policy));
                text = u_2.c(this, R.string.privacy_policy);
                break;
            case TERMS:
                titleTv = (TextView) cachedView(ViewIds.title_tv);
                i.a(titleTv, "title_tv");
                titleTv.setText(u_2.c(this, R.string.docs_title_terms));
                String text1 = u_2.c(this, R.string.terms_of_use_1);
                String text2 = u_2.c(this, R.string.terms_of_use_2);
                // The two parts are joined with no separator. If part 1 does not end with a line
                // break, its last line and part 2's first line become one paragraph.
                text = text1 + text2;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // One TextView per line of the document.
        List<String> paragraphs = (List<String>) h.a(text, new String[]{"\n"}, false, 0, 6);
        for (String text1 : paragraphs) {
            // After the first pass this lookup is served from viewCache.
            LinearLayout textWrap = (LinearLayout) cachedView(ViewIds.text_wrap);
            TextView tv = new TextView(getContext());
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT: full width, height fitted to the text.
            tv.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            tv.setText(h.a(text1, " "));
            textWrap.addView(tv);
        }
    }

    /**
     * Runs on every resume to make the dialog window fill the screen.
     */
    @Override
    public void onResume() {
        super.onResume();

        Dialog it = getDialog();
        if (it == null) {
            i.a();
            throw null;
        }
        i.a(it, "dialog!!");
        Window window = it.getWindow();
        if (window == null) {
            i.a();
            throw null;
        }
        i.a(window, "dialog!!.window!!");
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        it = getDialog();
        if (it == null) {
            i.a();
            throw null;
        }
        i.a(it, "dialog!!");
        window = it.getWindow();
        if (window == null) {
            i.a();
            throw null;
        }
        i.a(window, "dialog!!.window!!");
        // Changes to the attributes object only take effect once they are passed back through
        // setAttributes.
        window.setAttributes(layoutParams);
    }

    @Override
    public void onDestroyView() {
        // Drops cached views so a later onCreateView starts with fresh lookups.
        super.onDestroyView();
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Returns null, and caches nothing, while there is no view. An id that findViewById cannot
     * find is looked up again on every call.
     */
    public View cachedView(int id) {
        View result;
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        result = (View) viewCache.get(id);
        if (result == null) {
            View view = getView();
            if (view == null) {
                return null;
            }
            result = view.findViewById(id);
            viewCache.put(id, result);
        }
        return result;
    }

    /**
     * Constant names are stored in the arguments Bundle, so renaming one makes valueOf fail for
     * instances restored with the old name.
     */
    public enum DocsType {
        POLICY, TERMS
    }

    public static final class Factory {
        public Factory(f constructorMarker) {
        }

        /**
         * Stores type.name() under "docs_type", the key onCreate reads back.
         */
        public final LegalDialogLauncher newInstance(DocsType type) {
            if (type == null) {
                i.a("type");
                throw null;
            }

            LegalDialogLauncher legalDialog = new LegalDialogLauncher();
            r.d[] pairs = new r.d[1];
            pairs[0] = new r.d("docs_type", type.name());
            Bundle arguments = m.a.a.a.a.a(pairs);
            legalDialog.setArguments(arguments);
            return legalDialog;
        }
    }
}
