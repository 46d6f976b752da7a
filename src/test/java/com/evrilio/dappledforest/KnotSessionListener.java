package com.evrilio.dappledforest;

import net.fabricmc.loader.impl.launch.knot.KnotClient;
import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/**
 * Boots the launcher stand-in once per JVM, then makes its Mixin class loader the context loader so
 * JUnit loads the test classes through it and the tests see the mixins applied.
 */
public class KnotSessionListener implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        // Must run before any test class loads. A class loaded outside this loader would not see
        // the mixins.
        Thread.currentThread().setContextClassLoader(KnotClient.launch());
    }
}
