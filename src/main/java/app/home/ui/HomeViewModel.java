package app.home.ui;

import n.o.c0;

/**
 * It declares no state or methods of its own.
 */
public final class HomeViewModel extends c0 {
}
