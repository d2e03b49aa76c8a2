package com.solneto.xbqcore.net.common.dto;

import com.solneto.xbqcore.net.BaseDto;

/**
 * Request body for login; the user name is the phone number.
 */
public class LoginDto extends BaseDto {
    public String userName;
    public String password;

    /**
     * The field names are the JSON keys of the login body.
     */
    public LoginDto(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }
}
