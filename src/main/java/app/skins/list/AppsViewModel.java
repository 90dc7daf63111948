package app.skins.list;

import n.o.c0;

/**
 * Adds no state or behaviour of its own beyond c0.
 */
public final class AppsViewModel extends c0 {
}
