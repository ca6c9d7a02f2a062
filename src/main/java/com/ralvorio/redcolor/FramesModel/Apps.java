package com.ralvorio.redcolor.FramesModel;

import java.util.ArrayList;

/**
 * The "apps" object of the custom ads JSON: a shared text and the list of house-ad entries.
 */
public class Apps {
    private String app_content;
    private ArrayList<Category> category;

    public String getApp_content() {
        return app_content;
    }

    public ArrayList<Category> getCategory() {
        return category;
    }
}
