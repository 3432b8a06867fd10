/*
 * Tests the Ant task that replaces a project property with its encrypted form. A helper builds the
 * task in an initialised Project, registers it under the name encrypt and points it at the
 * db.password property. One test decrypts the new property value with the AdxpCryptoUtil constants
 * and compares it with the original. The other checks that a missing property fails the build.
 */
package com.fensalor.adxp.util.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.junit.jupiter.api.Test;

import com.fensalor.adxp.util.security.anttask.SecurityTask;

class SecurityTaskTest {

    private static SecurityTask task(Project project) {
        project.init();
        project.addTaskDefinition("encrypt", SecurityTask.class);
        SecurityTask task = (SecurityTask) project.createTask("encrypt");
        task.setParam("db.password");
        return task;
    }

    @Test
    void replacesPropertyWithCipherText() throws Exception {
        Project project = new Project();
        project.setProperty("db.password", "秘密 secret");
        task(project).perform();

        byte[] data = Base64.getDecoder().decode(project.getProperty("db.password"));
        int ivLength = AdxpCryptoUtil.IV_LENGTH;
        Cipher cipher = Cipher.getInstance(AdxpCryptoUtil.TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, AdxpCryptoUtil.KEY,
                new GCMParameterSpec(AdxpCryptoUtil.TAG_LENGTH, data, 0, ivLength));
        // Ciphertext and tag start right after the IV. doFinal checks the tag, so altered data or
        // a wrong key throws instead of returning text.
        byte[] plain = cipher.doFinal(data, ivLength, data.length - ivLength);
        assertEquals("秘密 secret", new String(plain, StandardCharsets.UTF_8));
    }

    @Test
    void unsetPropertyFailsTheBuild() {
        // No db.password is set on this project, so perform must throw a BuildException whose
        // message is 加密失败.
        BuildException e = assertThrows(BuildException.class, () -> task(new Project()).perform());
        assertEquals("加密失败", e.getMessage());
    }
}
