package com.eldavel.codes.sql;

/**
 * One skin: its name, its code (text, so leading zeros stay) and the R.drawable id of its photo.
 */
public class Skin {

    private String name;
    private String code;
    private int photo;

    public Skin() {
    }

    public Skin(String name, String code, int photo) {
        this.name = name;
        this.code = code;
        this.photo = photo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getPhoto() {
        return photo;
    }

    public void setPhoto(int photo) {
        this.photo = photo;
    }
}
