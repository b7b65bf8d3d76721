/*
 * Carries an error message together with device, app and channel details for an exception report.
 * Each value is stored in a private field behind a getter and a setter with no checks. The package
 * name is held in packageX and mapped to the JSON key package by the Gson annotation. A static
 * helper, separate from the fields, XORs each character of a string with one of two constants.
 */
package com.solrolor.lib.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 异常信息请求数据类
 */
public class SaveExceptionRequest {

    private String md5;
    private String errormsg;           // 错误信息
    private String uniqueid;           // 唯一ID
    /**
     * package is a Java keyword, so the field is named packageX, and the annotation makes Gson
     * read and write it under the key package.
     */
    @SerializedName("package")
    private String packageX;           // 包名
    private String imei;               // imei
    /**
     * An int version code, while ver and androidvercode below hold versions as strings.
     */
    private int appvercode;           // App版本

    private String model;               // 设备的型号
    private String ver;                 // App的版本
    private int chanleid;               // 渠道id
    private int type;                   // 上传的类型
    private String machinemac;          // 设备的mac地址
    private String androidvercode;    // 安卓的版本

    public String getAndroidvercode() {
        return androidvercode;
    }

    public int getAppvercode() {
        return appvercode;
    }

    public int getChanleid() {
        return chanleid;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public String getImei() {
        return imei;
    }

    public String getMachinemac() {
        return machinemac;
    }

    public String getMd5() {
        return md5;
    }

    public String getModel() {
        return model;
    }

    public String getPackageX() {
        return packageX;
    }

    public int getType() {
        return type;
    }

    public String getUniqueid() {
        return uniqueid;
    }

    public String getVer() {
        return ver;
    }

    public void setAndroidvercode(String androidvercode) {
        this.androidvercode = androidvercode;
    }

    public void setAppvercode(int appvercode) {
        this.appvercode = appvercode;
    }

    public void setChanleid(int chanleid) {
        this.chanleid = chanleid;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setMachinemac(String machinemac) {
        this.machinemac = machinemac;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUniqueid(String uniqueid) {
        this.uniqueid = uniqueid;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    /**
     * Starts at the last index and steps back by two. Each such character is XOR-ed with 0x6a, and
     * the one just before it with 0x7a. For length 4, indexes 3 and 1 get 0x6a and indexes 2 and 0
     * get 0x7a. The argument must be a non-null String, and an empty one returns an empty string.
     */
    public static String decodeXorSaveExceptionString(Object object) {
        String string = (String) object;
        int length = string.length();
        char[] charArray = new char[length];
        int i = length - 1;
        // XOR alternately with two keys, starting from the last character
        while (i >= 0) {
            char current = string.charAt(i);
            int previous = i - 1;
            charArray[i] = (char) (current ^ 0x6a);
            if (previous < 0) {
                break;
            }
            i -= 2;
            charArray[previous] = (char) (string.charAt(previous) ^ 0x7a);
        }
        return new String(charArray);
    }
}
