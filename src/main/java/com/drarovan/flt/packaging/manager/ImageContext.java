/*
 * The lower-cased constant name becomes the image file name.
 */
package com.drarovan.flt.packaging.manager;

/** Where a package's image is shown, which picks the image. */
public enum ImageContext {
    PACKAGE_MANAGER_LIST
}
