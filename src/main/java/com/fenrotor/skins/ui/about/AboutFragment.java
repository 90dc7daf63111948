/*
 * Inflates the about layout and wires its two buttons to open the privacy policy or the terms in a
 * DocsDialog.
 */
package com.fenrotor.skins.ui.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.fenrotor.skins.R;

import app.docs.DocsDialog;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The about page: the app's name and the two legal documents, each opened in DocsDialog.
 */
public final class AboutFragment extends Fragment {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_about, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The listeners are set on each newly created view, so they are wired again whenever the
        // view is recreated.
        view.findViewById(R.id.policy_btn).setOnClickListener(v -> showDocs(DocsDialog.DocsType.POLICY));
        view.findViewById(R.id.terms_btn).setOnClickListener(v -> showDocs(DocsDialog.DocsType.TERMS));
    }

    private void showDocs(DocsDialog.DocsType type) {
        // The child fragment manager ties the dialog to this fragment, and the fixed tag names it
        // within that manager.
        DocsDialog.Companion.newInstance(type).show(getChildFragmentManager(), "dialog docs");
    }
}
