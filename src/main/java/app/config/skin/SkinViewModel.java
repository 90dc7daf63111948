package app.config.skin;

import n.o.c0;

import app.repository.SkinRepository;

/**
 * Every instance refers to the same SkinRepository.INSTANCE.
 */
public final class SkinViewModel extends c0 {
    public final SkinRepository state = SkinRepository.INSTANCE;
}
