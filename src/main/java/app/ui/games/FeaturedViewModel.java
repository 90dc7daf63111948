package app.ui.games;

import n.o.c0;

/**
 * Featured view model, with no state or behaviour of its own.
 */
public final class FeaturedViewModel extends c0 {}
