/*
 * Holds an upgrade reply's status, version code and name, download link, update notes, update time
 * and md5 in fields with plain accessors. A static helper XORs a string's characters with two
 * alternating constants.
 */
package com.solrolor.lib.bean;

/**
 * 版本升级返回数据类
 */
public class UpgradeResponse {

    private String md5;
    private String url;                     // 升级链接
    private int status;
    private int vercode;                    // app的版本码
    /**
     * A String here; the numeric code is kept separately in vercode.
     */
    private String ver;                     // app的版本
    private String updatecontent;           // 更新内容
    private String updatetime;              // 更新时间


    public String getMd5() {
        return md5;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdatecontent() {
        return updatecontent;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public String getUrl() {
        return url;
    }

    public String getVer() {
        return ver;
    }

    public int getVercode() {
        return vercode;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdatecontent(String updatecontent) {
        this.updatecontent = updatecontent;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public void setVercode(int vercode) {
        this.vercode = vercode;
    }

    /**
     * The argument must be a non-null String. The character at the last index and every second one
     * before it are XOR-ed with 0x15, and the others with 0x1a. For length 2, index 1 gets 0x15
     * and index 0 gets 0x1a. An empty input yields an empty string.
     */
    public static String decodeXorUpgradeResponseString(Object object) {
        String string = (String) object;
        int length = string.length();
        char[] charArray = new char[length];
        int i = length - 1;
        // XOR alternately with two keys, starting from the last character
        while (i >= 0) {
            char current = string.charAt(i);
            int previous = i - 1;
            charArray[i] = (char) (current ^ 0x15);
            if (previous < 0) {
                break;
            }
            i -= 2;
            charArray[previous] = (char) (string.charAt(previous) ^ 0x1a);
        }
        return new String(charArray);
    }
}
