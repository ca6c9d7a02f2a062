package com.ralvorio.redcolor.FramesModel;

/**
 * One house-ad entry of the custom ads JSON, filled by Gson from the field names. Image paths are
 * relative to CustomUtility.SS_Primary.
 */
public class Category {
    private String app_name;
    private String app_content;
    private String app_package;
    private String app_banner;
    private String app_image;

    public String getApp_name() {
        return app_name;
    }

    public String getApp_content() {
        return app_content;
    }

    public String getApp_package() {
        return app_package;
    }

    public String getApp_banner() {
        return app_banner;
    }

    public String getApp_image() {
        return app_image;
    }
}
