/*
 * Writes one log entry to the console, framed by BaseLog top and bottom lines, and appends it to a
 * text file. printFile picks a default file name when none is given, prints the message, then
 * hands a timestamped copy to save. save creates the folder and file if needed and reports failure
 * by returning false rather than throwing.
 */
package com.galdelio.library_log.logger;

import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class FileLog {


    /**
     * 保存日志到文件
     *
     * @param tag        TAG
     * @param json       日志信息
     * @param folder     指定文件夹 确保有读写权限
     * @param fileName   自定义文件名 确保不同名
     */
    public static void printFile(LogTag tag, String json, String headString,
                                 String headString1, File folder, String fileName) {

        // A null or empty name falls back to "Log_" plus TimeUitls.nowDate() plus ".txt", so calls
        // for which nowDate returns the same string share one file.
        fileName = (TextUtils.isEmpty(fileName)) ? getFileName() : fileName;

        BaseLog.printLine(LogType.FILE,tag, true);
        BaseLog.printSub(LogType.FILE, tag, "║ " + json);
        // The text is prefixed with a time label formatted yyyy-MM-dd HH:mm:ss. Because save takes
        // its header arguments by position, headString lands on the AbsolutePath line and
        // headString1 on the Details line.
        if (save(tag, folder, fileName, "\n   时间:" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()))+" \n"+json, headString, headString1)) {
            String successInfo = "\n║ save log success ! location is >> " + folder.getAbsolutePath() + "/" + fileName;
        }
        BaseLog.printLine(LogType.FILE, tag,false);
    }

    private static boolean save(LogTag tag, final File source,
                                String fileName, String json, String headString1, String headString2) {
        String infoLine = null;
        // A null folder, or one that mkdirs could not create, yields a message; an existing folder
        // leaves infoLine null and passes.
        if (source == null) {
            infoLine = "Source must not be null";
        } else if (!source.exists()) {
            source.mkdirs();
            if (source.exists())
                infoLine = null;
            else
                infoLine = "Source '" + source.getAbsolutePath()+ "' can't create";
        }

        if (!TextUtils.isEmpty(infoLine)) {
            BaseLog.printSub(LogType.FILE, tag, "║ " + infoLine);
            return false;
        }
        File file = new File(source, fileName);
        // If createNewFile fails, the exception is only printed, and the FileOutputStream below
        // still tries to open the file.
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        FileOutputStream outputStream = null;
        OutputStreamWriter writer = null;
        StringBuffer data = new StringBuffer();
        data.append(json).append("\n").append("* AbsolutePath:").append(headString1).append("\n* Details:\n").append(headString2).append("\n\n");
        try {
            // Opened in append mode, so each call adds to the end and earlier entries stay.
            outputStream = new FileOutputStream(file, true);
            writer = new OutputStreamWriter(outputStream, "UTF-8");
            writer.write(json);
            writer.write("\n* AbsolutePath:"+headString1);
            writer.write( "\n* Details:"+ headString2 + "\n\n");
            writer.flush();
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Also runs after return true, so the writer and stream are closed on both success and
            // failure; close errors are only printed.
            try {
                if (writer != null) {
                    writer.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    private static String getFileName() {
        new Random();
        return  "Log_" + TimeUitls.nowDate() +".txt";
    }

}
