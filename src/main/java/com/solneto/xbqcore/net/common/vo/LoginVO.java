package com.solneto.xbqcore.net.common.vo;

import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

/**
 * What login returns: the user, the features the user has paid for, and the app settings as
 * string values. The getConfig methods fall back to the given default when a key is absent.
 */
@Getter
@Setter
public class LoginVO {
    private String userName;
    private Map<String, String> config;
    private List<UserFeatureVO> userFeatures;

    /**
     * A key that is present but mapped to null also gives def.
     */
    public String getConfig(String key, String def) {
        if (config == null || config.get(key) == null) {
            return def;
        }
        return config.get(key);
    }

    /**
     * Anything other than "true" (in any case) reads as false, so a malformed value gives false,
     * not def.
     */
    public boolean getConfigBoolean(String key, boolean def) {
        return Boolean.parseBoolean(getConfig(key, String.valueOf(def)));
    }

    /**
     * A value that is not a number gives the default.
     */
    public int getConfigInt(String key, int def) {
        // "15" gives 15, while "abc" or "1.5" gives def.
        try {
            return Integer.parseInt(getConfig(key, String.valueOf(def)));
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
