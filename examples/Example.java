/*
 * Runs each utility once and prints the result: joins the command-line arguments with commas,
 * takes a UUID, turns a User into XML and back, and reads one set and one unset system property.
 * After getUUID has been called, setGenRunning(false) must be the last step.
 */
import javax.xml.bind.annotation.XmlRootElement;

import com.fensalor.adxp.util.string.StringUtil;
import com.fensalor.adxp.util.validation.SystemValidationUtil;
import com.fensalor.adxp.util.xml.XmlUtil;

/**
 * 工具类的使用示例: 连接命令行参数, 取UUID, JavaBean 与 XML 互转, 读取系统属性
 */
public class Example {

    @XmlRootElement(name = "user")
    public static class User {
        public String name;
    }

    public static void main(String[] args) throws Exception {
        System.out.println("join: " + StringUtil.join(args, ","));
        System.out.println("uuid: " + StringUtil.getUUID());

        User user = new User();
        // With no arguments the name falls back to a fixed value, so the XML round trip always has
        // content to show.
        user.name = args.length > 0 ? args[0] : "张三";
        String xml = XmlUtil.getXmlFromBean(user, User.class);
        System.out.println("xml:\n" + xml);
        System.out.println("bean name: " + XmlUtil.getBeanFromXml(xml, User.class).name);

        System.out.println("java.version: " + SystemValidationUtil.getProperty("java.version"));
        // The property is unset, so the printed value is expected to be null.
        System.out.println("unset property: " + SystemValidationUtil.getProperty("adxp.unset"));

        // 停止后台生成UUID的线程
        StringUtil.setGenRunning(false);
    }
}
