/*
 * Holds a product id and a flag that is true only in preview or test mode.
 */
package com.telbenex.base.config;

public class ProductConfig {
    public static final String PRODUCT_ID = "0024025";
    public static final boolean IS_ENABLED = FeatureFlags.IS_PREVIEW || FeatureFlags.IS_TEST_MODE;
}
