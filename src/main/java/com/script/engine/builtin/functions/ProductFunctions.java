/*
 * Answers two names with the matching ProductConfig constant wrapped in a ParameterObject. It
 * ignores any arguments and returns null for other names.
 */
package com.script.engine.builtin.functions;

import com.telbenex.base.config.ProductConfig;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctionProvider;

/**
 * ProductConfig's values, reached through the "Product" name.
 */
public class ProductFunctions implements ScriptFunctionProvider {

    @Override
    public ParameterObject runCommand(String key, ParameterObject... value) {
        if ("getProductId".equals(key)) {
            return new ParameterObject(ProductConfig.PRODUCT_ID);
        } else if ("isEnabled".equals(key)) {
            return new ParameterObject(ProductConfig.IS_ENABLED);
        }
        return null;
    }
}
