package com.solneto.xbqcore.net.common.dto;

import com.solneto.xbqcore.net.BaseDto;

/**
 * Request body for register; the user name is the phone number.
 */
public class RegisterDto extends BaseDto {
    public String userName;
    public String password;

    /**
     * The field names are the JSON keys of the register body; nothing is cached.
     */
    public RegisterDto(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }
}
