/*
 * Writes an input stream into a file inside a folder, returning the file, or null when any I/O
 * step fails.
 */
package com.yc.nadalsdk.protocol;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class FileUtils {
    /**
     * The path is folderPath + filename with no separator added, so folderPath must end with one.
     * The stream is copied in 4096-byte chunks, flushing after each; the output is closed but the
     * input is left open.
     */
    public static File saveStream(String folderPath, String filename, InputStream inputStream) {
        File file = null;
        OutputStream outputStream = null;
        try {
            makeDirectory(folderPath);
            file = createFile(folderPath + filename);
            outputStream = new FileOutputStream(file);
            byte[] bArr = new byte[4096];
            int read;
            while ((read = inputStream.read(bArr)) != -1) {
                outputStream.write(bArr, 0, read);
                outputStream.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
            file = null;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }

    public static void makeDirectory(String folderPath) {
        // mkdir makes only one level and its result is ignored; a missing parent makes the later
        // file creation throw, and saveStream then returns null.
        new File("" + folderPath).mkdir();
    }

    public static File createFile(String folderPath) throws IOException {
        File file = new File("" + folderPath);
        // An existing file is kept here, and FileOutputStream then truncates it.
        file.createNewFile();
        return file;
    }
}
