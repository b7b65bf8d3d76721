/*
 * Carries a content string, an oldcontent string and an integer state. A static helper undoes a
 * two-key character XOR on a string.
 */
package com.solrolor.lib.bean;

public class ChanelMessageResponse {
    private String content;
    private String oldcontent;

    private int state;

    public String getContent() {
        return content;
    }

    public String getOldcontent() {
        return oldcontent;
    }

    public int getState() {
        return state;
    }

    public void setOldcontent(String oldcontent) {
        this.oldcontent = oldcontent;
    }

    public void setState(int state) {
        this.state = state;
    }

    // XORs character pairs from the end with two alternating keys
    public static String decode(Object object) {
        String str = (String) object;
        char[] charArray = str.toCharArray();
        // Starting at the last index and moving back two at a time, that character is XORed with
        // 0x52 and the one before it with 0x7b. For a length of 3, indices 2 and 0 use 0x52 and
        // index 1 uses 0x7b; at index 0 the break ends the loop. XOR undoes itself, so running the
        // method twice returns the input. A null argument throws NullPointerException, and a
        // non-String throws ClassCastException.
        for (int length = charArray.length - 1; length >= 0; length -= 2) {
            charArray[length] = (char) (str.charAt(length) ^ 0x52);
            if (length - 1 < 0) {
                break;
            }
            charArray[length - 1] = (char) (str.charAt(length - 1) ^ 0x7b);
        }
        return new String(charArray);
    }

    public void setContent(String content) {
        this.content = content;
    }
}
