package com.ZalvaVik.JeetendraDialogues.GetterSetter;

/**
 * One row of the dialogue list: a title as the string array gives it.
 */
public class RowLyricsGetterSetter {

    String title;

    public RowLyricsGetterSetter(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
