/*
 * Static helpers that read one value from an HttpServletRequest, copy it into a new String, pass
 * it through validateMethod and return it. Each getter catches any exception, logs it at debug
 * level and returns null instead of throwing. A missing parameter or header therefore comes back
 * as null: the request returns null, and the String copy constructor throws NullPointerException
 * on it.
 */
package com.fensalor.adxp.util.validation;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * 提供对request的安全性验证
 * </p>
 */
@SuppressWarnings("javadoc")
public class RequestValidationUtil {
    private static final Logger LOGGER = LoggerFactory.getLogger(RequestValidationUtil.class);
    
    /**
     * Returns its argument unchanged; every getter in this class routes its value through it.
     */
    private static String validateMethod(String s) {
        return s;
    }
    
    /**
     * Example: for a request with no such parameter, getParameter returns null, new String throws
     * NullPointerException, the parameter name is logged and the method returns null.
     */
    public static String getParameter(HttpServletRequest request, String param) {
        String value = null;
        try {
            value = validateMethod(new String(request.getParameter(param))); 
        } catch (Exception ex) {
            LOGGER.debug("获取request参数为空:"+param, ex);
        }
        
        return value;
    }
    
    /**
     * Same flow for headers. An absent header gives null, but the debug message does not include
     * the header name.
     */
    public static String getHeader(HttpServletRequest request, String param) {
        String head = null;
        try {
            head = validateMethod(new String(request.getHeader(param)));
        } catch (Exception ex) {
            LOGGER.debug("获取request头参数为空", ex);
        }
        
        return head;
    }
    
    public static String getRemoteHost(HttpServletRequest request) {
        String host = null;
        try {
            host = validateMethod(new String(request.getRemoteHost()));
        } catch (Exception ex) {
            LOGGER.debug("获取RemoteHost为空", ex);
        }
        
        return host;
    }
    
    /**
     * Returns null if the container returns null for the servlet path.
     */
    public static String getServletPath(HttpServletRequest request) {
        String path = null;
        try {
            path = validateMethod(new String(request.getServletPath()));
        } catch (Exception ex) {
            LOGGER.debug("获取RemoteHost为空", ex);
        }
        
        return path;
    }
    
    public static String getMethod(HttpServletRequest request) {
        String method = null;
        try {
            method = validateMethod(new String(request.getMethod()));
        } catch (Exception ex) {
            LOGGER.debug("获取method为空", ex);
        }
        
        return method;
    }
    
    public static String getRemoteAddr(HttpServletRequest request) {
        String remoteAddr = null;
        try {
            remoteAddr = validateMethod(new String(request.getRemoteAddr()));
        } catch (Exception ex) {
            LOGGER.debug("获取remoteAddr为空", ex);
        }
        
        return remoteAddr;
    }

    /**
     * An empty context path is returned as an empty String, not null; only a null from the request
     * leads to the catch branch.
     */
    public static String getContextPath(HttpServletRequest request) {
        String contextPath = null;
        try {
            contextPath = validateMethod(new String(request.getContextPath()));
        } catch (Exception ex) {
            LOGGER.debug("获取remoteAddr为空", ex);
        }
        
        return contextPath;
    }
}
