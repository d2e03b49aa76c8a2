package com.solneto.xbqcore.net.common.vo;

import lombok.Getter;
import lombok.Setter;

/**
 * The credentials cached after a successful login, used to log in again at launch.
 */
@Getter
@Setter
public class UserPassword {
    private String userName;
    private String password;

    /**
     * Gson can build this without a no-argument constructor, so this one is not called when
     * reading the cache.
     */
    public UserPassword(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }
}
