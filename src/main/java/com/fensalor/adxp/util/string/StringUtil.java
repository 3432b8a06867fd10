package com.fensalor.adxp.util.string;

import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * 与字符串处理有关的方法
 * </p>
 */
@SuppressWarnings("javadoc")
public class StringUtil {
    private static Logger logger = LoggerFactory.getLogger(StringUtil.class);

    /**
     * Holds at most 1024 pre-made UUIDs. When it is full, the generator waits up to 100 ms for
     * getUUID to take one, then checks genRunning again.
     */
    private static BlockingQueue<String> UUID_QUEUE = new ArrayBlockingQueue<String>(1024);
    private static volatile boolean genRunning = true;

    /**
     * 将输入的数组组合为按照指定符分割的字符串
     *
     * @param array  数组
     * @param splite 分割符
     * @return 组合后的字符串
     */
    public static String join(String[] array, String splite) {
        // A null array or separator gives null. An empty array gives "". Null items are appended
        // as "null", e.g. {"a", null} with "," gives "a,null".
        if (array != null && splite != null) {
            StringBuffer buffer = new StringBuffer();
            String seperator = "";

            for (String item : array) {
                buffer.append(seperator).append(item);
                // The separator is set only after the first item, so none comes first: {"a","b"}
                // with "," gives "a,b".
                seperator = splite;
            }

            return buffer.toString();
        }

        return null;
    }

    /**
     * 得到uuid字符串
     *
     * @return uuid字符串
     */
    public static String getUUID() {
        try {
            // Blocks until the generator thread has queued a value. If interrupted, this logs the
            // error, keeps the interrupt flag set and returns null.
            return UUID_QUEUE.take();
        } catch (InterruptedException e) {
            logger.error("得到UUID字符串失败", e);
            Thread.currentThread().interrupt();
        }

        return null;
    }

    public static void setGenRunning(boolean genRunning) {
        StringUtil.genRunning = genRunning;
    }

    public static boolean isGenRunning() {
        return genRunning;
    }

    // 后台守护线程预先生成UUID放入队列
    static {
        Thread gen = new Thread("uuid-gen") {
            @Override
            public void run() {
                // The flag is checked between offers. An offer on a full queue gives up after
                // 100 ms and its UUID is dropped, so a stop is seen even when nothing takes.
                while (isGenRunning()) {
                    // Dashes are removed, leaving 32 hex characters.
                    String uuid = UUID.randomUUID().toString().replace("-", "");

                    try {
                        UUID_QUEUE.offer(uuid, 100, TimeUnit.MILLISECONDS);
                    } catch (InterruptedException e) {
                        logger.error("生成UUID字符串失败", e);
                    }
                }
            }
        };
        gen.setDaemon(true);
        gen.start();
    }
}
