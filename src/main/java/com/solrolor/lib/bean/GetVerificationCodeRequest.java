/*
 * Request bean of nine fields, each with a getter and setter: username, androidid, pkey, vercode,
 * chanleid, model, packagename, imei and uniqueid. A static helper undoes a two-key character XOR.
 */
package com.solrolor.lib.bean;

public class GetVerificationCodeRequest {
    private String username;
    private String androidid;
    private String pkey;
    /**
     * vercode and chanleid are ints and start at 0; the seven string fields start as null.
     */
    private int vercode;
    private int chanleid;
    private String model;
    private String packagename;
    private String imei;
    private String uniqueid;

    public String getAndroidid() {
        return androidid;
    }

    public int getChanleid() {
        return chanleid;
    }

    public String getImei() {
        return imei;
    }

    public String getModel() {
        return model;
    }

    public String getPackagename() {
        return packagename;
    }

    public String getPkey() {
        return pkey;
    }

    public String getUniqueid() {
        return uniqueid;
    }

    public String getUsername() {
        return username;
    }

    public int getVercode() {
        return vercode;
    }

    public void setAndroidid(String androidid) {
        this.androidid = androidid;
    }

    public void setChanleid(int chanleid) {
        this.chanleid = chanleid;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public void setPkey(String pkey) {
        this.pkey = pkey;
    }

    public void setUniqueid(String uniqueid) {
        this.uniqueid = uniqueid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVercode(int vercode) {
        this.vercode = vercode;
    }

    // XORs character pairs from the end with two alternating keys
    public static String decode(Object object) {
        String str = (String) object;
        char[] charArray = str.toCharArray();
        // Working back from the last index in steps of two, that character is XORed with 0x4a and
        // the one before it with 0x30. For a length of 3, indices 2 and 0 use 0x4a and index 1
        // uses 0x30. Running it twice returns the input, and a null or non-String argument throws.
        for (int length = charArray.length - 1; length >= 0; length -= 2) {
            charArray[length] = (char) (str.charAt(length) ^ 0x4a);
            if (length - 1 < 0) {
                break;
            }
            charArray[length - 1] = (char) (str.charAt(length - 1) ^ 0x30);
        }
        return new String(charArray);
    }
}
