/*
 * Data holder for one review row: the user name, the comment text and a star count, each with a
 * getter and setter. CommentRateAdapter reads the user and the comment when it binds a row.
 */
package com.miretra.document.reader.purchase.model;

public class CommentRateInfo {
    public String user;
    public String comment;
    public int rateStar;

    public CommentRateInfo(String user, String comment, int rateStar) {
        this.user = user;
        this.comment = comment;
        this.rateStar = rateStar;
    }

    public String getComment() {
        return comment;
    }

    public int getRateStar() {
        return rateStar;
    }

    public String getUser() {
        return user;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setRateStar(int rateStar) {
        this.rateStar = rateStar;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
