/*
 * Reply with furl, md5 and an integer state. A static helper undoes a two-key character XOR on a
 * string.
 */
package com.solrolor.lib.bean;

public class GetOtherfileResponse {
    private String furl;
    private String md5;
    private int state;

    public String getFurl() {
        return furl;
    }

    public String getMd5() {
        return md5;
    }

    public int getState() {
        return state;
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

    // XORs character pairs from the end with two alternating keys
    public static String decode(Object object) {
        String str = (String) object;
        char[] charArray = str.toCharArray();
        // Working back from the last index in steps of two, that character is XORed with 0x7a and
        // the one before it with 0x21. For a length of 3, indices 2 and 0 use 0x7a and index 1
        // uses 0x21. A null or non-String argument throws.
        for (int length = charArray.length - 1; length >= 0; length -= 2) {
            charArray[length] = (char) (str.charAt(length) ^ 0x7a);
            if (length - 1 < 0) {
                break;
            }
            charArray[length - 1] = (char) (str.charAt(length - 1) ^ 0x21);
        }
        return new String(charArray);
    }

}
