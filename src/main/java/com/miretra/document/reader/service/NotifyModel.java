package com.miretra.document.reader.service;

/**
 * One entry of a push message's "listContent" JSON list.
 */
public class NotifyModel {
    public String title;
    public String body;
    public String target;
}
