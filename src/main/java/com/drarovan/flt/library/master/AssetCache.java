/*
 * Registers the library's asset cache component under the fixed context key "asset_cache".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the asset cache.
 */
public class AssetCache extends ContextHolder {

    public AssetCache() {
        super("asset_cache");
    }
}
