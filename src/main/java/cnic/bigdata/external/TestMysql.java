/*
 * Inserts one comma-separated line as a row of id, name and age into the MySQL table test, opening
 * and closing a new JDBC connection on each call.
 */
package cnic.bigdata.external;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class TestMysql {

    public static void processLine(String schema, String line){
        //将该行数据插入到数据库
        Connection con = null; //定义一个MYSQL链接对象
        try {
            // 注册 MYSQL JDBC 驱动
            Class.forName("com.mysql.jdbc.Driver").newInstance();
            // The URL comes from the mysql.url system property, with a built-in default when it is
            // unset.
            con = DriverManager.getConnection(
                    System.getProperty("mysql.url", "jdbc:mysql://10.0.71.1:3306/spark") , "root","<password>"); //链接MYSQL
            PreparedStatement prep = null; // 创建预编译语句对象;
            try {
                prep = con.prepareStatement(
                        "INSERT INTO test (id, name, age) VALUES (?, ?, ?) ");
            } catch (SQLException e1) {
                e1.printStackTrace();
            }
            // For example, "7,Ann,30" gives id 7, name Ann and age 30; fewer than three fields or
            // a non-numeric id or age throws.
            String[] columns = line.split(",");
            prep.setInt(1, Integer.parseInt(columns[0]));
            prep.setString(2, columns[1]);
            prep.setInt(3, Integer.parseInt(columns[2]));
            prep.executeUpdate();
        }catch (Exception e){
            // Errors are only printed, so the caller cannot tell whether the row was inserted.
            System.out.print("MYSQL ERROR:" + e.getMessage());
        }finally {
            // Closing in finally releases the connection on both success and failure.
            try { if (con != null) con.close(); } catch (SQLException e) {}
        }
    }
}
