package com.solrolor.lib.bean;

/**
 * Login result: state code (1 when the login is accepted) and the user name, 0 and null when missing.
 */
public class LoginResponse {

    private int state;
    private String username;

    public int getState() {
        return state;
    }

    public String getUsername() {
        return username;
    }

    public boolean isAlive() {
        return state == 1;
    }
}
