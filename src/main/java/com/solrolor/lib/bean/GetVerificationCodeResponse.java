/*
 * Reply with integer state and mfday fields, plus a static helper that undoes a two-key character
 * XOR.
 */
package com.solrolor.lib.bean;

public class GetVerificationCodeResponse {

    private int state;
    private int mfday;

    public int getMfday() {
        return mfday;
    }

    public int getState() {
        return state;
    }

    public void setMfday(int mfday) {
        this.mfday = mfday;
    }

    public void setState(int state) {
        this.state = state;
    }

    // XORs character pairs from the end with two alternating keys
    public static String decode(Object object) {
        String str = (String) object;
        char[] charArray = str.toCharArray();
        // Working back from the last index in steps of two, that character is XORed with 0x33 and
        // the one before it with 0x12. For a length of 3, indices 2 and 0 use 0x33 and index 1
        // uses 0x12.
        for (int length = charArray.length - 1; length >= 0; length -= 2) {
            charArray[length] = (char) (str.charAt(length) ^ 0x33);
            if (length - 1 < 0) {
                break;
            }
            charArray[length - 1] = (char) (str.charAt(length - 1) ^ 0x12);
        }
        return new String(charArray);
    }
}
