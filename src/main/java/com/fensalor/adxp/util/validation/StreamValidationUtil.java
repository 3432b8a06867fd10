package com.fensalor.adxp.util.validation;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * 用于对输入输出流的验证<br/>
 * 目前暂未对流进行校验<br/>
 */
public class StreamValidationUtil {

    /**
     * 对用于文件上传的流进行校验
     * 
     * @param inputStream 文件上传的流
     * 
     * @return 经校验后的输入流
     */
    public static InputStream validateInputStream(InputStream inputStream) {
        // TODO 对用于文件上传的流进行校验,暂时不对上传文件的流做校验
        return inputStream;
    }

    /**
     * 对用于下载文件的流进行校验
     * 
     * @param outputStream 下载文件的流
     * 
     * @return 经校验后的下载文件的流
     */
    public static OutputStream validateOutputStream(OutputStream outputStream) {
        // TODO 对用于下载文件的流进行校验,暂时不对下载文件的流做校验
        return outputStream;
    }
}
