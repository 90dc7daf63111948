package com.google.android.ads.nativetemplates;

/**
 * Stand-in for the native templates' style holder: the app only uses the default style (no
 * overrides), which TemplateView draws plainly.
 */
public class NativeTemplateStyle {
}
