package com.fensalor.adxp.util.validation;

import java.io.FileInputStream;

/**
 * 用于对文件流的验证<br/>
 * 目前暂未对流进行校验<br/>
 */
public class FileValidationUtil {

    /**
     * 对读取文件的流进行校验
     * 
     * @param inputStream 读取文件的流
     * 
     * @return 经校验后的文件输入流
     */
    public static FileInputStream validateFileInputStream(FileInputStream inputStream) {
        // TODO 对读取文件的流进行校验,暂时不对文件流做校验
        return inputStream;
    }
}
