/*
 * Reply with furl, md5 and state, plus an integer usemd5 that GetOtherfileResponse lacks, each
 * with a getter and setter.
 */
package com.solrolor.lib.bean;

public class GetWxOtherfileResponse {

    private String furl;
    private String md5;
    private int state;
    private int usemd5;

    public String getFurl() {
        return furl;
    }

    public String getMd5() {
        return md5;
    }

    public int getState() {
        return state;
    }

    public int getUsemd5() {
        return usemd5;
    }

    public void setFurl(String furl) {
        this.furl = furl;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUsemd5(int usemd5) {
        this.usemd5 = usemd5;
    }
}
