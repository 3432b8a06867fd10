package com.fensalor.adxp.util.xml;

import com.fensalor.adxp.util.io.IOUtil;
import com.fensalor.adxp.util.validation.FileValidationUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

/**
 * XML 相关的工具类
 */
public class XmlUtil {
    
    /**
     * 获取指定类型的JavaBean转换成XML后的字符串
     * @param bean JavaBean对象
     * @param classType JavaBean类的class对象
     * @param <T> JavaBean的指定类型
     * @return JavaBean转换后的XML字符串
     * @throws Exception JavaBean转换为XML过程失败时抛出异常
     */
    public static <T> String getXmlFromBean(T bean, Class<T> classType) throws Exception {
        ByteArrayOutputStream os = null;
        try{
            os = new ByteArrayOutputStream();
            JAXBContext context = JAXBContext.newInstance(classType);
            Marshaller marshaller = context.createMarshaller();
            // The encoding set here must match the charset used in toString below, or non-ASCII
            // text is garbled.
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            marshaller.marshal(bean, os);
            return os.toString("utf-8");
        }finally{
            IOUtil.close(os);
        }
    }
    
    /**
     * 获取指定类型XML字符串转换成JavaBean
     * @param xml XML字符串
     * @param classType JavaBean类的class对象
     * @param <T> JavaBean的指定类型
     * @return XML字符串转换成JavaBean后的bean对象
     * @throws Exception XML转换为JavaBean过程失败时抛出异常
     */
    public static <T> T getBeanFromXml(String xml, Class<T> classType) throws Exception {
        InputStream inputStream = null;
        try{
            // The string is always encoded as UTF-8, whatever encoding its XML declaration names.
            inputStream = new ByteArrayInputStream(xml.getBytes("utf-8"));
            return getBeanFromXml(inputStream, classType);
        }finally{
            IOUtil.close(inputStream);
        }
    }
    
    /**
     * 获取指定类型XML文件转换成JavaBean
     * @param file XML文件
     * @param classType JavaBean类的class对象
     * @param <T> JavaBean的指定类型
     * @return XML文件转换成JavaBean后的bean对象
     * @throws Exception XML转换为JavaBean过程失败时抛出异常
     */
    public static <T> T getBeanFromXml(File file, Class<T> classType) throws Exception {
        // The stream opened here is closed here. The InputStream overload leaves closing to its
        // caller.
        FileInputStream inputStream = null;
        try{
            inputStream = FileValidationUtil.validateFileInputStream(
                            new FileInputStream(file));
            return getBeanFromXml(inputStream, classType);
        }finally{
            IOUtil.close(inputStream);
        }
    }
    
    /**
     * 获取指定类型XML输入流转换成JavaBean
     * @param inputStream XML输入流
     * @param classType JavaBean类的class对象
     * @param <T> JavaBean的指定类型
     * @return XML输入流转换成JavaBean后的bean对象
     * @throws Exception XML转换为JavaBean过程失败时抛出异常
     */
    @SuppressWarnings("unchecked")
    public static <T> T getBeanFromXml(InputStream inputStream, Class<T> classType) throws Exception {
        // A new JAXBContext is built on every call.
        JAXBContext context = JAXBContext.newInstance(classType);
        Unmarshaller unmarshaller = context.createUnmarshaller();
        // 不解析外部实体
        XMLInputFactory inputFactory = XMLInputFactory.newInstance();
        // This must be set before createXMLStreamReader, because a reader uses the factory
        // settings in force when it is made.
        inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
        XMLStreamReader reader = inputFactory.createXMLStreamReader(inputStream);
        // The cast is unchecked. If the root element maps to another class, the ClassCastException
        // appears at the caller's assignment, not here.
        return (T) unmarshaller.unmarshal(reader);
    }
}
