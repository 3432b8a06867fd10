/*
 * Closes a stream quietly: null input is ignored, and an IOException from close is logged as a
 * warning instead of reaching the caller.
 */
package com.fensalor.adxp.util.io;

import java.io.Closeable;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * 与输入输出流有关的方法
 * </p>
 */
public class IOUtil {
    private static final Logger LOGGER = LoggerFactory.getLogger(IOUtil.class);

    /**
     * 关闭流, 为null时不做处理, 关闭失败只记录日志而不抛出异常
     *
     * @param closeable 需要关闭的流
     */
    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }

        try {
            closeable.close();
        } catch (IOException ex) {
            LOGGER.warn("关闭流失败", ex);
        }
    }
}
