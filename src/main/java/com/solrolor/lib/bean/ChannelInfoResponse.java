/*
 * Channel settings reply with content, state, memo, reward, share and notice fields, each with a
 * getter and setter.
 */
package com.solrolor.lib.bean;

public class ChannelInfoResponse {

    private String content;
    /**
     * These fields get explicit defaults of 0, empty string or false, so readers see those values
     * when a field is never set. content and state have no initializer and start as null and 0.
     */
    private int memotype = 0;
    private String memotext = "";
    private int state;
    private boolean isreward= false;
    private String sharedata = "";
    /**
     * Unlike the other fields, shareurl is public, so code can read or write it directly as well
     * as through getShareurl and setShareurl.
     */
    public String shareurl = "";
    private int noticeid = 0;
    private String noticetext = "";

    public String getContent() {
        return content;
    }

    public boolean getIsreward() {
        return isreward;
    }

    public String getMemotext() {
        return memotext;
    }

    public int getMemotype() {
        return memotype;
    }

    public int getNoticeid() {
        return noticeid;
    }

    public String getNoticetext() {
        return noticetext;
    }

    public String getSharedata() {
        return sharedata;
    }

    public String getShareurl() {
        return shareurl;
    }

    public int getState() {
        return state;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIsreward(boolean isreward) {
        this.isreward = isreward;
    }

    public void setMemotext(String memotext) {
        this.memotext = memotext;
    }

    public void setMemotype(int memotype) {
        this.memotype = memotype;
    }

    public void setNoticeid(int noticeid) {
        this.noticeid = noticeid;
    }

    public void setNoticetext(String noticetext) {
        this.noticetext = noticetext;
    }

    public void setSharedata(String sharedata) {
        this.sharedata = sharedata;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }

    public void setState(int state) {
        this.state = state;
    }

}
