/*
 * Computes MD5 digests and returns them as text from HexDump.toHex. getStringMD5 encodes a
 * non-blank string as UTF-8 and passes the bytes to getMD5, while getStreamMD5 hashes a file in
 * 4096-byte chunks.
 */
package com.elletor.hooroodance.utils;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public class MD5 {


    /**
     * 获取字符串的Md5码
     */
    public static String getStringMD5(String inputSread) {
        // Null or whitespace-only input yields null instead of a digest. The trim is used only for
        // this check, so the digest covers the untrimmed string and " a" and "a" hash differently.
        if(inputSread != null && inputSread.trim().length() >= 1) {
            try {
                return getMD5(inputSread.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e.getMessage(), e);
            }
        } else {
            return null;
        }
    }

    /**
     * 获取byte类型的Md5码
     */
    public static String getMD5(byte[] b) {
        String md5;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] digest = messageDigest.digest(b);
            md5 = HexDump.toHex(digest);
        } catch (Exception e) {
            // Checked errors, such as a missing MD5 algorithm, are rethrown unchecked, so this
            // method returns a digest or throws and never returns null.
            throw new RuntimeException(e.getMessage(), e);
        }
        return md5;
    }

    public static String getStreamMD5(String filePath) {
        BufferedInputStream in = null;
        String md5 = null;

        try {
            // md5 digester
            MessageDigest md5Digester = MessageDigest.getInstance("MD5");

            // the bytes array
            byte[] buffer = new byte[4096];

            // input stream
            in = new BufferedInputStream(new FileInputStream(filePath));

            // read the file
            int readSize;
            // The loop ends when read returns -1 at end of file. Only the first readSize bytes are
            // fed, so a short last chunk does not carry stale bytes from the previous read.
            while ((readSize = in.read(buffer)) > 0) {
                md5Digester.update(buffer, 0, readSize);
            }

            // close the stream
            in.close();
            in = null;

            // get the MD5 bytes array
            byte[] md5Bytes = md5Digester.digest();
            md5 = HexDump.toHex(md5Bytes);
        } catch (Exception ex) {
            // print the error
            ex.printStackTrace();

            // Any failure here, such as a missing or unreadable file, yields null instead of
            // throwing, unlike getMD5.
            md5 = null;
        } finally {
            // close the stream
            if (in != null) {
                // The stream is still non-null here only when an exception happened before the
                // explicit close above.
                try {
                    in.close();
                } catch (Exception ex) {
                    // print the error
                    ex.printStackTrace();
                }

                in = null;
            }

        }

        return md5;
    }


}
