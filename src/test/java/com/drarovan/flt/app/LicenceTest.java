package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import unnamed.LicenseState;

class LicenceTest
{
    @Test
    void theLicenceCheckRefusesAndALoginDoesNotPassIt()
    {
        LicenseState licence = new LicenseState(Application.getServices().getActivation());
        assertFalse(licence.isActivatedForComputer());
        assertThrows(RuntimeException.class,
                () -> Application.getServices().getActivation().login("user", "password"));
        assertFalse(licence.isActivatedForComputer());
        assertFalse(licence.validLicense().getValue());
    }
}
