package com.solneto.xbqcore.bean;

/**
 * Wraps an item of a list with a checked flag.
 */
public class CheckableBean<T> {
    private T data;
    /**
     * A new item starts unchecked.
     */
    private boolean checked;

    public CheckableBean(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
