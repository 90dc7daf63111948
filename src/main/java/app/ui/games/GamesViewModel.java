package app.ui.games;

import n.o.c0;

/**
 * View model for GamesFragment, used only as a lifecycle-scoped instance.
 */
public final class GamesViewModel extends c0 {}
