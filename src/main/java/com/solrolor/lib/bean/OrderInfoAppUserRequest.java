/*
 * Holds the device, app-build, backup and account values for an order-info request in private
 * fields. Each field has a getter and a setter that store and return the value with no checks or
 * conversion. It carries the same fields as OrderInfoRequest plus a user id and a token. A static
 * helper, unrelated to the fields, rebuilds a string by XOR-ing each character with one of two
 * constants, chosen by the character's position counted from the end.
 */
package com.solrolor.lib.bean;

/**
 * App订单信息请求数据类
 */
public class OrderInfoAppUserRequest {

    private String md5;
    private String androidver;           // 安卓系统版本
    private String brand;                // 制造商
    private String model;                // 设备型号
    private String imei;                 // imei码
    private String uniqueid;             // uniqueid
    private String packagename;          // 包名
    private String svername;             // app的版本
    private int vercode;                 // app版本码
    private int chanleid;                // 渠道
    private  String bakid;               // 备份id
    private long baktime;                // 备份时间

    /**
     * Its default of 0 is what is sent when the setter is never called.
     */
    private int isf;
    private String uid;                  // 用户id
    private String token;                // token

    public String getAndroidver() {
        return androidver;
    }

    public String getBakid() {
        return bakid;
    }

    public long getBaktime() {
        return baktime;
    }

    public String getBrand() {
        return brand;
    }

    public int getChanleid() {
        return chanleid;
    }

    public String getImei() {
        return imei;
    }

    public int getIsf() {
        return isf;
    }

    public String getMd5() {
        return md5;
    }

    public String getModel() {
        return model;
    }

    public String getPackagename() {
        return packagename;
    }

    public String getSvername() {
        return svername;
    }

    public String getToken() {
        return token;
    }

    public String getUid() {
        return uid;
    }

    public String getUniqueid() {
        return uniqueid;
    }

    public int getVercode() {
        return vercode;
    }

    public void setAndroidver(String androidver) {
        this.androidver = androidver;
    }

    public void setBakid(String bakid) {
        this.bakid = bakid;
    }

    public void setBaktime(long baktime) {
        this.baktime = baktime;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setChanleid(int chanleid) {
        this.chanleid = chanleid;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setIsf(int isf) {
        this.isf = isf;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public void setSvername(String svername) {
        this.svername = svername;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUniqueid(String uniqueid) {
        this.uniqueid = uniqueid;
    }

    public void setVercode(int vercode) {
        this.vercode = vercode;
    }

    /**
     * Takes an Object that must be a String; anything else throws ClassCastException, and null
     * throws NullPointerException at length(). It returns a string of the same length. Working
     * backward in pairs, the last character and every second one before it are XOR-ed with 0x7c,
     * and the character just before each of them with 0x25. For length 3, index 2 gets 0x7c, index
     * 1 gets 0x25 and index 0 gets 0x7c. An empty string skips the loop and comes back empty. XOR
     * is its own inverse, so applying the method twice returns the input.
     */
    public static String decodeXorAppUserRequestString(Object object) {
        String string = (String) object;
        int length = string.length();
        char[] charArray = new char[length];
        int i = length - 1;
        // XOR alternately with two keys, starting from the last character
        while (i >= 0) {
            char current = string.charAt(i);
            int previous = i - 1;
            charArray[i] = (char) (current ^ 0x7c);
            // previous is -1 only when the length is odd and index 0 has just taken the first key,
            // so no partner character is left.
            if (previous < 0) {
                break;
            }
            // Moves to the next pair. With even length the loop ends after index 0 is written just
            // below, because i has become -1; for length 2, index 1 gets 0x7c and index 0 gets
            // 0x25.
            i -= 2;
            charArray[previous] = (char) (string.charAt(previous) ^ 0x25);
        }
        return new String(charArray);
    }
}
