/*
 * install calls exactly one method, after work returns to IDLE.
 */
package com.drarovan.flt.packaging.manager;

/** Told how an install ended. */
public interface InstallCallback {
    void onSuccess();

    void onFailure(Throwable error);
}
