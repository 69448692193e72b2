/*
 * Declares two strong references, "primary" and "secondary", in an instance initializer so that
 * every instance has them, and exposes each through a getter that looks it up by name.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.ParentRef;
import unnamed.ReferenceStrength;

/**
 * The device package names the document context here; it is the program's one, with the members a
 * dual-slot device owns its two slots under.
 */
public class DocumentContext extends unnamed.DocumentContext {
    {
        references(ReferenceStrength.STRONG, "primary", "secondary");
    }

    public ParentRef getPrimaryContext() { return member("primary"); }
    public ParentRef getSecondaryContext() { return member("secondary"); }
}
