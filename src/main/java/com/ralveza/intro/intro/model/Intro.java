package com.ralveza.intro.intro.model;

import java.io.Serializable;

/**
 * One intro page: a picture, a title and a description, all resource ids of the app.
 */
public class Intro implements Serializable {
    public final int image;
    public final int title;
    public final int description;

    public Intro(int image, int title, int description) {
        this.image = image;
        this.title = title;
        this.description = description;
    }
}
