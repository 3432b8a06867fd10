/*
 * Ant task that reads the project property named by param, passes its value to
 * AdxpCryptoUtil.encrypt and writes the result back under the same property name, so later build
 * steps see only the encrypted value.
 */
package com.fensalor.adxp.util.security.anttask;

import com.fensalor.adxp.util.security.AdxpCryptoUtil;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * <p>
 * 加密的 Ant Task
 */
public class SecurityTask extends Task {
    private String param;

    @Override
    public void execute() throws BuildException {
        String value = getProject().getProperty(param);

        try {
            String passWord = AdxpCryptoUtil.encrypt(value);
            getProject().setProperty(param, passWord);
        } catch (Exception e) {
            // Any exception from encryption fails the Ant build, with the original exception kept
            // as the cause.
            throw new BuildException("加密失败", e);
        }
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }
}
