/*
 * Reads a system property or environment variable, copies it into a new String, passes it through
 * validateMethod and returns it. When the variable is unset, the copy throws NullPointerException,
 * which is logged at debug level and turned into a null result.
 */
package com.fensalor.adxp.util.validation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * 提供对System的安全验证
 * </p>
 */
public class SystemValidationUtil {
    private static Logger logger = LoggerFactory.getLogger(SystemValidationUtil.class);

    public static String validateMethod(String s) {
        return s;
    }

    public static String getProperty(String property) {
        String s = null;
        try {
            s = validateMethod(new String(System.getProperty(property)));
        } catch (Exception ex) {
            logger.debug("参数为空", ex);
        }

        return s;
    }

    public static String getenv(String property) {
        String s = null;
        try {
            s = validateMethod(new String(System.getenv(property)));
        } catch (Exception ex) {
            logger.debug("参数为空", ex);
        }

        return s;
    }
}
