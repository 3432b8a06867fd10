/*
 * Static wrappers around ResultSet getters that pass each value through an overloaded
 * validateMethod, which returns it unchanged. Each wrapper catches any exception raised inside its
 * try block, SQLException included, and logs it at debug level instead of throwing. On failure the
 * String, Timestamp and metadata getters return null, while the numeric getters return 0.
 */
package com.fensalor.adxp.util.validation;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * 提供对ResultSet的安全性验证
 * </p>
 */
@SuppressWarnings("javadoc")
public class RsValidationUtil {
    private static final Logger LOGGER = LoggerFactory.getLogger(RsValidationUtil.class);
    
    public static String getString(ResultSet rs, String columnName) throws SQLException {
        String s = null;
        try {
            // new String copies the column text. For SQL NULL, rs.getString returns null, the
            // constructor throws NullPointerException, and the method returns null.
            s = validateMethod(new String(rs.getString(columnName)));
        } catch (Exception ex) {
            LOGGER.debug(columnName + "为空", ex);
        }
        
        return s;
    }
    
    public static String getString(ResultSet rs, int columnIndex)  throws SQLException {
        String s = null;
        try {
            s = validateMethod(new String(rs.getString(columnIndex)));
        } catch (Exception ex) {
            LOGGER.debug(columnIndex + "为空", ex);
        }
        
        return s;
    }
    
    private static String validateMethod(String s) {
        return s;
    }
    
    /**
     * JDBC getInt returns 0 for SQL NULL, so a NULL column, a 0 value and a caught failure all
     * yield 0 and can't be told apart from the result.
     */
    public static int getInt(ResultSet rs, String columnName) throws SQLException { 
        int i = 0;
        try {
            i = validateMethod(rs.getInt(columnName));
        } catch (Exception ex) {
            LOGGER.debug(columnName + "值非数字", ex);
        }
        
        return i;
    }
    
    public static int getInt(ResultSet rs, int columnIndex) throws SQLException {
        int i = 0;
        try {
            i = validateMethod(rs.getInt(columnIndex));
        } catch (Exception ex) {
            LOGGER.debug(columnIndex + "值非数字", ex);
        }
        
        return i;
    }
    
    /**
     * The overload is picked by the argument's static type, so getInt reaches this int version and
     * not the String one.
     */
    private static int validateMethod(int i) {
        return i;
    }
    
    public static long getLong(ResultSet rs, String columnName) throws SQLException {
        long l = 0;
        try {
            l = validateMethod(rs.getLong(columnName));
        } catch (Exception ex) {
            LOGGER.debug(columnName + "值非数字", ex);
        }
        
        return l;
    }
    
    private static long validateMethod(long l) {
        return l;
    }
    
    public static float getFloat(ResultSet rs, String columnName) throws SQLException {
        float f = 0;
        try {
            f = validateMethod(rs.getFloat(columnName));
        } catch (Exception ex) {
            LOGGER.debug(columnName + "值非数字", ex);
        }
        
        return f;
    }
    
    private static float validateMethod(float f) {
        return f;
    }
    
    public static Timestamp getTimestamp(ResultSet rs, int columnIndex) throws SQLException {
        Timestamp t = null;
        try {
            // A SQL NULL makes getTimestamp return null, so getTime throws NullPointerException
            // and null is returned. Copying through milliseconds drops sub-millisecond precision:
            // nanos 123456789 come back as 123000000.
            t = validateMethod(new Timestamp(rs.getTimestamp(columnIndex).getTime()));
        } catch (Exception ex) {
            LOGGER.debug(columnIndex + "值非时间", ex);
        }
        
        return t;
    }
    
    public static Timestamp getTimestamp(ResultSet rs, String columnName) throws SQLException {
        Timestamp t = null;
        try {
            t = validateMethod(new Timestamp(rs.getTimestamp(columnName).getTime()));
        } catch (Exception ex) {
            LOGGER.debug(columnName + "值非时间", ex);
        }
        
        return t;
    }
    
    private static Timestamp validateMethod(Timestamp t) {
        return t;
    }

    /**
     * Returns null when getMetaData throws, for example on a closed result set.
     */
    public static ResultSetMetaData getMetaData(ResultSet rs) throws SQLException {
        ResultSetMetaData metaData=null;
        try {
            metaData = validateMethod(rs.getMetaData());
        } catch (Exception ex) {
            LOGGER.debug("未能正确获取MetaData", ex);
        }
        return metaData;
    }

    private static ResultSetMetaData validateMethod(ResultSetMetaData o) {
        return o;
    }
}
