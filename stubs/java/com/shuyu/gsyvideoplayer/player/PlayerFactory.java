/*
 * Stand-in for GSYVideoPlayer 7.1.x PlayerFactory (not served by any registry reached here). Only the members this
 * project calls.
 */
package com.shuyu.gsyvideoplayer.player;

/** Chooses the playback engine. */
public class PlayerFactory {
    private static Class<? extends IPlayerManager> sPlayManager;

    public static void setPlayManager(Class<? extends IPlayerManager> playManager) {
        sPlayManager = playManager;
    }

    /** A new engine of the chosen class (the system one if none was chosen). */
    public static IPlayerManager getPlayManager() {
        if (sPlayManager == null) {
            return new SystemPlayerManager();
        }
        try {
            return sPlayManager.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create player manager " + sPlayManager.getName(), e);
        }
    }
}
