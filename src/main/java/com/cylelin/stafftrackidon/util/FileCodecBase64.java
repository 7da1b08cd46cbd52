package com.cylelin.stafftrackidon.util;

import android.util.Base64;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Class for file encode and decode by Base64 algorithm
 */
public class FileCodecBase64 {
    private static final boolean IS_CHUNKED = true;

    public static byte[] encode(String srcFilePath, String destFilePath, boolean isChunked) throws Exception {
        byte[] encodedBase64;
        byte[] buffer = loadFileAsBytesArray(srcFilePath);

        // NO_PADDING drops the trailing '=' signs, so a 4-byte file encodes to 6 characters, not
        // 8. NO_WRAP is added when isChunked is false, so only chunked output gets line breaks.
        // decode must use the same padding flag.
        encodedBase64 = Base64.encode(buffer,
                isChunked ? Base64.NO_PADDING : Base64.NO_PADDING | Base64.NO_WRAP);

        writeByteArraysToFile(destFilePath, encodedBase64);
        return encodedBase64;
    }


    public static void decode(String srcFilePath, String destFilePath) throws Exception {
        byte[] decoder = Base64.decode(loadFileAsBytesArray(srcFilePath), Base64.NO_PADDING);
        writeByteArraysToFile(destFilePath, decoder);
    }

    /**
     * Reads the whole file into one array sized by File.length(). A missing file throws
     * FileNotFoundException.
     */
    public static byte[] loadFileAsBytesArray(String fileName) throws Exception {

        File file = new File(fileName);
        int length = (int) file.length();
        BufferedInputStream reader = new BufferedInputStream(new FileInputStream(file));
        byte[] bytes = new byte[length];
        reader.read(bytes, 0, length);
        reader.close();
        return bytes;
    }


    /**
     * Creates the file, or replaces any existing content.
     */
    public static void writeByteArraysToFile(String fileName, byte[] content) throws IOException {

        File file = new File(fileName);
        BufferedOutputStream writer = new BufferedOutputStream(new FileOutputStream(file));
        writer.write(content);
        writer.flush();
        writer.close();
    }

}
