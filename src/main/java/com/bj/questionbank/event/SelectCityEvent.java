package com.bj.questionbank.event;

/**
 * Posted when the user picks an exam region; carries its name.
 */
public class SelectCityEvent {

    /**
     * Kept as given; null or empty names are not rejected here.
     */
    private String cityName;

    public SelectCityEvent(String cityName) {
        this.cityName = cityName;
    }

    public String getCityName() {
        return cityName;
    }
}
