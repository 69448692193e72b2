package com.drarovan.flt.app;

import org.junit.jupiter.api.extension.AfterEachCallback;
import org.junit.jupiter.api.extension.ExtensionContext;

/** For tests that start the application: after each, it goes, so that a later test starts its own. */
public class ForgetApplication implements AfterEachCallback {
    @Override
    public void afterEach(ExtensionContext context) throws Exception {
        forget();
    }

    public static void forget() throws Exception {
        java.lang.reflect.Field instance = Application.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
