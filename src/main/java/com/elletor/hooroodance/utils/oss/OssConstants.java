package com.elletor.hooroodance.utils.oss;

public class OssConstants {
    /**
     * ENDPOINT 上传地址
     * BUCKET_NAME 空间名字
     * */
    public static final String ENDPOINT = "oss-cn-shenzhen.aliyuncs.com";
    /**
     * Bucket name and endpoint together identify where every PutObjectRequest is sent.
     */
    public static final String BUCKET_NAME = "your-bucket-name";
    /**
     * Public base URL prefixed to the object key to build the address reported to listeners on
     * success.
     */
    public static final String OSS_URL = "http://oss.cdn.example/";

    /**
     * Where uploads go: the server of the host setting (LocalSave.testHost), which takes path-style
     * PutObject and serves each object back under "oss/".
     */
    public static String endpoint() { return com.elletor.hooroodance.base.LocalSave.INSTANCE.getTestHost(); }
    public static String ossUrl() { return endpoint() + "oss/"; }

    /**
     * TEST 目录
     */
    public static final String TEST = "test";

    /**
     * MY_PHOTO 我的照片
     * DEFAULT_DIR 通用文件夹
     * APK_DIR
     * OTHER_DIR
     * RESOURCES_DIR 素材文件
     * CERTIFICATION 认证文件
     * VOICE_INTRODUCTION 介绍语音
     */
    public static final String MY_PHOTO = "album";
    /**
     * Directory names are used as the key prefix, as in "<dir>/<uuid><ext>", so changing one moves
     * where new uploads land.
     */
    public static final String DEFAULT_DIR = "default";
    public static final String APK_DIR = "apk";
    public static final String OTHER_DIR = "other";
    public static final String RESOURCES_DIR = "v2_5_0_resources";
    public static final String CERTIFICATION = "cooperation";
    public static final String VOICE_INTRODUCTION = "voice_introduction";

    /**
     * 头像地址
     * */
    public static final String HEAD_PORTRAIT_FOLDER = "image";
    /**
     * 相册图片
     * */
    public static final String HEAD_ALBUM_FOLDER = "album";
    /**
     * 视频地址
     * */
    public static final String HEAD_VIDEO_FOLDER = "video";
}
