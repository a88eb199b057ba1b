package com.ralronex.wujiaxinli.module.login.bean;

import java.io.Serializable;

/**
 * Answer to an SMS code request: the token that the code check sends back with the code.
 */
public class CodeSmsBean implements Serializable {
    public String smsToken;

    public String getSmsToken() {
        return smsToken;
    }
}
