/*
 * Part of the stand-in for the Google Drive v3 client (com.google.api.services.drive): reads the q and
 * orderBy of files().list() for the local Drive.
 * q: terms joined with and / or / not and parentheses. Terms: '<id>' in parents, 'me' in owners,
 * name = | != | contains '<text>' (contains: any part, ignoring case), mimeType = | != | contains '<type>',
 * trashed = | != true|false, modifiedTime / createdTime = != < <= > >= '<RFC 3339 time>'.
 * orderBy: comma list of folder (folders first), name, name_natural, modifiedTime, createdTime,
 * quotaBytesUsed, each optionally followed by desc. Anything else is refused like Drive refuses it.
 */
package com.google.api.services.drive;

import com.google.api.client.util.DateTime;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Only the terms and sort keys handled below are known. Drive search terms such as fullText
 * contains, starred or sharedWithMe, and sort keys such as recency, starred or viewedByMeTime,
 * which Drive accepts, throw IOException here.
 */
final class DriveQuery {
    interface Condition {
        boolean test(LocalDriveStore.Entry entry);
    }

    private final String q;
    private final List<String> tokens = new ArrayList<>();
    private int pos;

    private DriveQuery(String q) throws IOException {
        this.q = q;
        tokenize();
    }

    /**
     * The condition q sets; an empty or null q matches every file.
     */
    static Condition parse(String q) throws IOException {
        if (q == null || q.trim().isEmpty()) {
            return entry -> true;
        }
        DriveQuery query = new DriveQuery(q);
        Condition condition = query.or();
        if (query.pos != query.tokens.size()) {
            throw query.invalid();
        }
        return condition;
    }

    static Comparator<LocalDriveStore.Entry> order(String orderBy, LocalDriveStore store) throws IOException {
        Comparator<LocalDriveStore.Entry> order = (a, b) -> 0;
        if (orderBy == null || orderBy.trim().isEmpty()) {
            return order;
        }
        for (String part : orderBy.split(",")) {
            String[] words = part.trim().split("\\s+");
            boolean desc = words.length == 2 && words[1].equalsIgnoreCase("desc");
            if (words.length > 2 || (words.length == 2 && !desc && !words[1].equalsIgnoreCase("asc"))) {
                throw new IOException("Invalid orderBy: " + orderBy);
            }
            Comparator<LocalDriveStore.Entry> key;
            switch (words[0]) {
                case "folder":
                    key = Comparator.comparing(entry -> !LocalDriveStore.FOLDER_MIME.equals(entry.mimeType));
                    break;
                case "name":
                // name_natural sorts exactly like name here, ignoring case only, so file10 comes
                // before file2, where Drive's natural order puts file2 first.
                case "name_natural":
                    key = Comparator.comparing(entry -> entry.name, String.CASE_INSENSITIVE_ORDER);
                    break;
                case "modifiedTime":
                    key = Comparator.comparingLong(entry -> entry.modifiedTime);
                    break;
                case "createdTime":
                    key = Comparator.comparingLong(entry -> entry.createdTime);
                    break;
                case "quotaBytesUsed":
                    key = Comparator.comparingLong(store::size);
                    break;
                default:
                    throw new IOException("Invalid orderBy: " + orderBy);
            }
            order = order.thenComparing(desc ? key.reversed() : key);
        }
        return order;
    }

    private Condition or() throws IOException {
        Condition condition = and();
        while (nextIs("or")) {
            pos++;
            Condition left = condition;
            Condition right = and();
            condition = entry -> left.test(entry) || right.test(entry);
        }
        return condition;
    }

    private Condition and() throws IOException {
        Condition condition = unary();
        while (nextIs("and")) {
            pos++;
            Condition left = condition;
            Condition right = unary();
            condition = entry -> left.test(entry) && right.test(entry);
        }
        return condition;
    }

    private Condition unary() throws IOException {
        if (nextIs("not")) {
            pos++;
            Condition inner = unary();
            return entry -> !inner.test(entry);
        }
        if (nextIs("(")) {
            pos++;
            Condition inner = or();
            expect(")");
            return inner;
        }
        return term();
    }

    private Condition term() throws IOException {
        String first = take();
        if (first.startsWith("'")) {
            String value = unquote(first);
            expect("in");
            String field = take();
            if (field.equals("parents")) {
                return entry -> entry.parents.contains(value);
            }
            if (field.equals("owners")) {
                // Owners are not stored, so 'me' in owners matches every file and any other owner
                // matches none, whereas Drive tests each file's actual owners.
                boolean me = value.equals("me");
                return entry -> me;
            }
            throw invalid();
        }
        String op = take();
        String value = take();
        switch (first) {
            case "name":
                return text(op, unquote(value), entry -> entry.name);
            case "mimeType":
                return text(op, unquote(value), entry -> entry.mimeType);
            case "trashed": {
                if (!value.equals("true") && !value.equals("false")) {
                    throw invalid();
                }
                boolean wanted = Boolean.parseBoolean(value);
                if (op.equals("=")) {
                    return entry -> entry.trashed == wanted;
                }
                if (op.equals("!=")) {
                    return entry -> entry.trashed != wanted;
                }
                throw invalid();
            }
            case "modifiedTime":
                return time(op, unquote(value), true);
            case "createdTime":
                return time(op, unquote(value), false);
            default:
                throw invalid();
        }
    }

    private interface Text {
        String of(LocalDriveStore.Entry entry);
    }

    private Condition text(String op, String value, Text text) throws IOException {
        switch (op) {
            case "=":
                return entry -> value.equals(text.of(entry));
            case "!=":
                return entry -> !value.equals(text.of(entry));
            // For name, Drive matches contains only as a prefix, while this stub matches any
            // substring ignoring case, so name contains 'port' also finds report.txt here.
            case "contains":
                String part = value.toLowerCase(Locale.ROOT);
                return entry -> text.of(entry).toLowerCase(Locale.ROOT).contains(part);
            default:
                throw invalid();
        }
    }

    private Condition time(String op, String value, boolean modified) throws IOException {
        long time;
        try {
            time = DateTime.parseRfc3339(value).getValue();
        } catch (NumberFormatException e) {
            throw invalid();
        }
        switch (op) {
            case "=":
                return entry -> timeOf(entry, modified) == time;
            case "!=":
                return entry -> timeOf(entry, modified) != time;
            case "<":
                return entry -> timeOf(entry, modified) < time;
            case "<=":
                return entry -> timeOf(entry, modified) <= time;
            case ">":
                return entry -> timeOf(entry, modified) > time;
            case ">=":
                return entry -> timeOf(entry, modified) >= time;
            default:
                throw invalid();
        }
    }

    private static long timeOf(LocalDriveStore.Entry entry, boolean modified) {
        return modified ? entry.modifiedTime : entry.createdTime;
    }

    /**
     * Splits q into quoted strings (kept with their quotes), parentheses, operators and words.
     */
    private void tokenize() throws IOException {
        int i = 0;
        while (i < q.length()) {
            char c = q.charAt(i);
            if (Character.isWhitespace(c)) {
                i++;
            } else if (c == '\'') {
                StringBuilder token = new StringBuilder("'");
                i++;
                while (i < q.length() && q.charAt(i) != '\'') {
                    if (q.charAt(i) == '\\' && i + 1 < q.length()) {
                        i++;
                    }
                    token.append(q.charAt(i++));
                }
                if (i >= q.length()) {
                    throw invalid();
                }
                i++;
                tokens.add(token.append('\'').toString());
            } else if (c == '(' || c == ')') {
                tokens.add(String.valueOf(c));
                i++;
            } else if (c == '=' || c == '!' || c == '<' || c == '>') {
                int start = i++;
                if (i < q.length() && q.charAt(i) == '=') {
                    i++;
                }
                tokens.add(q.substring(start, i));
            } else {
                int start = i;
                while (i < q.length() && !Character.isWhitespace(q.charAt(i)) && "'()=!<>".indexOf(q.charAt(i)) < 0) {
                    i++;
                }
                tokens.add(q.substring(start, i));
            }
        }
    }

    private boolean nextIs(String token) {
        return pos < tokens.size() && tokens.get(pos).equals(token);
    }

    private String take() throws IOException {
        if (pos >= tokens.size()) {
            throw invalid();
        }
        return tokens.get(pos++);
    }

    private void expect(String token) throws IOException {
        if (!take().equals(token)) {
            throw invalid();
        }
    }

    private String unquote(String token) throws IOException {
        if (!token.startsWith("'")) {
            throw invalid();
        }
        return token.substring(1, token.length() - 1);
    }

    private IOException invalid() {
        return new IOException("Invalid Value: q = " + q);
    }
}
