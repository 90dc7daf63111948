/*
 * Shows one legal text, the privacy policy or the terms, as a full-screen, frameless dialog
 * fragment. Factory.newInstance stores the chosen DocsType name in the arguments under
 * "docs_type", and onCreate reads it back into type. onActivityCreated then sets the title, splits
 * the chosen string resources on newlines and adds one TextView per line to the text_wrap
 * container. onResume stretches the dialog window to fill the screen. View lookups go through
 * cachedView, whose map onDestroyView empties so that a recreated view never gets views from the
 * old one.
 */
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

import com.fenrotor.skins.R;

import java.util.HashMap;
import java.util.List;

import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/*
Show legal documents: policy or terms.
 */
public final class DocsDialog extends DialogFragment {

    /**
     * Build instances through Companion.newInstance so that the argument key matches the one
     * onCreate reads.
     */
    public static final Factory Companion = new Factory(null);
    /**
     * Maps a view id to the view found in the current fragment view; cachedView fills it lazily
     * and onDestroyView empties it.
     */
    public HashMap viewCache;
    /**
     * Set in onCreate; onActivityCreated throws if it is read while still null.
     */
    public DocsType type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // DialogFragment only applies setStyle if it is called before the dialog is created, which
        // is why it runs in onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme);

        Bundle arguments = getArguments();
        // If there are no arguments, or no "docs_type" key, the dialog falls back to POLICY;
        // valueOf throws IllegalArgumentException for any name that is not a DocsType constant.
        String typeStr = arguments != null ? arguments.getString("docs_type") : null;
        if (typeStr == null) {
            typeStr = DocsType.POLICY.name();
        }
        type = DocsType.valueOf(typeStr);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkParameterIsNotNull(inflater, "inflater");
            throw null;
        }

        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater.inflate(R.layout.dialog_docs, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ((ImageView) cachedView(R.id.close_btn)).setOnClickListener(new View.OnClickListener() {
            // Tapping close_btn dismisses the dialog; cachedView finds it because
            // onActivityCreated runs after onCreateView has produced the view.
            @Override
            public final void onClick(View view) {
                DocsDialog.this.dismiss();
            }
        });

        DocsType type = this.type;
        if (type == null) {
            Intrinsics.throwUninitializedPropertyAccessException("type");
            throw null;
        }

        String text;
        TextView titleTv;
        // TERMS joins its two parts with no separator, so a break between them must come from the
        // strings themselves: "a\nb" + "c" becomes the lines "a" and "bc".
        switch (type) {
            case POLICY:
                titleTv = (TextView) cachedView(R.id.title_tv);
                Intrinsics.checkExpressionValueIsNotNull(titleTv, "title_tv");
                titleTv.setText(getString(R.string.docs_title_policy));
                text = getString(R.string.privacy_policy);
                break;
            case TERMS:
                titleTv = (TextView) cachedView(R.id.title_tv);
                Intrinsics.checkExpressionValueIsNotNull(titleTv, "title_tv");
                titleTv.setText(getString(R.string.docs_title_terms));
                String text1 = getString(R.string.terms_of_use_1);
                String text2 = getString(R.string.terms_of_use_2);
                text = text1 + text2;
                break;
            // Not reachable with the two current constants.
            default:
                throw new NoWhenBranchMatchedException();
        }

        // One TextView per line of the document.
        List<String> paragraphs = StringsKt.split(text, new String[]{"\n"}, false, 0);
        // Split with limit 0 keeps every piece, including empty ones: "A\n\nB" gives "A", "", "B",
        // so a blank line becomes an empty TextView that acts as a gap.
        for (String paragraph : paragraphs) {
            // Only the first lookup calls findViewById; later iterations get text_wrap from
            // viewCache.
            LinearLayout textWrap = (LinearLayout) cachedView(R.id.text_wrap);
            TextView tv = new TextView(getContext());
            tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // removePrefix drops at most one leading space: "  X" becomes " X".
            tv.setText(StringsKt.removePrefix(paragraph, " "));
            textWrap.addView(tv);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Both getDialog and getWindow are forced non-null here and throw a NullPointerException
        // otherwise.
        Dialog dialog = getDialog();
        if (dialog == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog!!");
        Window window = dialog.getWindow();
        if (window == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(window, "dialog!!.window!!");
        // The attributes object is edited and then handed back through setAttributes, which is
        // what makes the window apply the new size.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog = getDialog();
        if (dialog == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog!!");
        window = dialog.getWindow();
        if (window == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(window, "dialog!!.window!!");
        window.setAttributes(layoutParams);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // viewCache is still null if cachedView was never called.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * The first call for an id searches the fragment view and stores the result. If there is no
     * view yet, it returns null without caching. A stored null looks like a miss, so the search
     * repeats on the next call.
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
     * The constant name is what travels in the arguments bundle, so renaming a constant changes
     * the stored string.
     */
    public enum DocsType {
        POLICY, TERMS
    }

    public static final class Factory {
        /**
         * The marker parameter is ignored; the Companion field passes null.
         */
        public Factory(DefaultConstructorMarker constructorMarker) {
        }

        /**
         * Throws on a null type. Arguments set on a fragment are kept by the framework when it
         * recreates the fragment, so onCreate still finds the type after recreation.
         */
        public final DocsDialog newInstance(DocsType type) {
            if (type == null) {
                Intrinsics.checkParameterIsNotNull(type, "type");
                throw null;
            }

            DocsDialog dialog = new DocsDialog();
            Pair[] pairs = new Pair[1];
            pairs[0] = new Pair("docs_type", type.name());
            Bundle arguments = BundleKt.bundleOf(pairs);
            dialog.setArguments(arguments);
            return dialog;
        }
    }
}
