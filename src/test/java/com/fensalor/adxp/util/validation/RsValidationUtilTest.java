/*
 * Runs RsValidationUtil against an in-memory H2 table with one filled row and one all-NULL row.
 * Reads are checked by column name and by 1-based index. SQL NULL must become null for objects and
 * 0 for numbers. An unknown column, an out-of-range index or a closed result set must give null or
 * 0 instead of throwing.
 */
package com.fensalor.adxp.util.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;

import org.junit.jupiter.api.Test;

class RsValidationUtilTest {

    @Test
    void readsColumnsAndGivesNullOrZeroInsteadOfThrowing() throws Exception {
        // This in-memory database lasts only while its connection is open, so the table does not
        // outlive the test.
        try (Connection connection = DriverManager.getConnection("jdbc:h2:mem:rs");
                Statement statement = connection.createStatement()) {
            statement.execute("CREATE TABLE t (s VARCHAR(10), i INT, l BIGINT, f REAL, ts TIMESTAMP(9))");
            // 8000000000 exceeds the int range, so the BIGINT column shows whether getLong keeps
            // the full value.
            statement.execute("INSERT INTO t VALUES ('abc', 7, 8000000000, 1.5,"
                    + " TIMESTAMP '2026-01-02 03:04:05.123456789'), (NULL, NULL, NULL, NULL, NULL)");
            // NULLS LAST puts the abc row first, so the first next() lands on the filled row.
            ResultSet rs = statement.executeQuery("SELECT * FROM t ORDER BY s NULLS LAST");

            rs.next();
            assertEquals("abc", RsValidationUtil.getString(rs, "s"));
            assertEquals("abc", RsValidationUtil.getString(rs, 1));
            assertEquals(7, RsValidationUtil.getInt(rs, "i"));
            assertEquals(7, RsValidationUtil.getInt(rs, 2));
            assertEquals(8000000000L, RsValidationUtil.getLong(rs, "l"));
            assertEquals(1.5f, RsValidationUtil.getFloat(rs, "f"));
            // The column stores nanoseconds but the expected value has milliseconds: .123456789
            // must come back as .123.
            Timestamp expected = Timestamp.valueOf("2026-01-02 03:04:05.123");
            assertEquals(expected, RsValidationUtil.getTimestamp(rs, "ts"));
            assertEquals(expected, RsValidationUtil.getTimestamp(rs, 5));
            // Five columns: s, i, l, f, ts.
            assertEquals(5, RsValidationUtil.getMetaData(rs).getColumnCount());

            // SQL NULL
            rs.next();
            assertNull(RsValidationUtil.getString(rs, "s"));
            assertEquals(0, RsValidationUtil.getInt(rs, "i"));
            assertEquals(0L, RsValidationUtil.getLong(rs, "l"));
            assertEquals(0f, RsValidationUtil.getFloat(rs, "f"));
            assertNull(RsValidationUtil.getTimestamp(rs, "ts"));

            // unknown column, closed result set
            assertNull(RsValidationUtil.getString(rs, "nope"));
            // Index 99 lies past the five columns.
            assertEquals(0, RsValidationUtil.getInt(rs, 99));
            assertNull(RsValidationUtil.getTimestamp(rs, 99));
            rs.close();
            // After close, getMetaData is expected to give null rather than throw.
            assertNull(RsValidationUtil.getMetaData(rs));
        }
    }
}
