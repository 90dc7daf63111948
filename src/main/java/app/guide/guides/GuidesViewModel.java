package app.guide.guides;

import n.o.c0;

/**
 * View model for the guides page; it declares no state or methods of its own.
 */
public final class GuidesViewModel extends c0 {
}
