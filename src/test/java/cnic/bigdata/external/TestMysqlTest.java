package cnic.bigdata.external;

import static org.junit.Assert.assertEquals;

import java.sql.DriverManager;
import java.sql.ResultSet;
import org.junit.Test;

public class TestMysqlTest {

    private static int count(String where) throws Exception {
        ResultSet rs = DriverManager.getConnection(System.getProperty("mysql.url"), "root", "<password>")
                .createStatement().executeQuery("SELECT COUNT(*) FROM test" + where);
        rs.next();
        return rs.getInt(1);
    }

    @Test
    public void goodLineLandsAsRow() throws Exception {
        String row = " WHERE id=1 AND name='Tom' AND age=20";
        int before = count(row);
        TestMysql.processLine("test", "1,Tom,20");
        assertEquals(before + 1, count(row));
    }

    @Test
    public void lineWithMissingFieldInsertsNothing() throws Exception {
        int before = count("");
        for (int i = 0; i < 20; i++) TestMysql.processLine("test", "2,Jerry");
        assertEquals(before, count(""));
    }
}
