/*
 * Tests XmlUtil's JAXB conversion with a small note bean: to XML and back from a string and from a
 * file, a FileNotFoundException for a missing file, and no expansion of an external entity.
 */
package com.fensalor.adxp.util.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.xml.bind.annotation.XmlRootElement;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class XmlUtilTest {

    @XmlRootElement(name = "note")
    public static class Note {
        public String text;
    }

    /**
     * JUnit gives each test a fresh temporary directory and deletes it afterwards.
     */
    @TempDir
    Path dir;

    @Test
    void beanGoesToXmlAndBackFromStringAndFile() throws Exception {
        Note note = new Note();
        // Chinese characters and ü check that non-ASCII text appears literally in the XML and
        // survives the round trip.
        note.text = "数据库密码 ü";
        String xml = XmlUtil.getXmlFromBean(note, Note.class);
        assertTrue(xml.contains("<text>数据库密码 ü</text>"), xml);
        assertEquals(note.text, XmlUtil.getBeanFromXml(xml, Note.class).text);

        File file = Files.writeString(dir.resolve("note.xml"), xml).toFile();
        assertEquals(note.text, XmlUtil.getBeanFromXml(file, Note.class).text);
        assertThrows(FileNotFoundException.class,
                () -> XmlUtil.getBeanFromXml(new File(dir.toFile(), "missing.xml"), Note.class));
    }

    @Test
    void externalEntityIsNotResolved() throws Exception {
        Path secret = Files.writeString(dir.resolve("secret.txt"), "top-secret");
        // The DOCTYPE declares entity x pointing at a local file.
        String xml = "<?xml version=\"1.0\"?><!DOCTYPE note [<!ENTITY x SYSTEM \"" + secret.toUri()
                + "\">]><note><text>a&x;</text></note>";
        // The expected text a shows the reference was dropped, not replaced by the file's
        // contents.
        assertEquals("a", XmlUtil.getBeanFromXml(xml, Note.class).text);
    }
}
